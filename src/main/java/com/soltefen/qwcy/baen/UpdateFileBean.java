package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * Where the server serves an uploaded image.
 */
public class UpdateFileBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
