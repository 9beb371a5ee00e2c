package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * Envelope of every server answer: code 200 is success, any other code carries a message to show.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String message;
    private T result;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
