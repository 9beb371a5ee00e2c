package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * Whether withdrawing is open (1) in this app.
 */
public class WithdrawStatusBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
