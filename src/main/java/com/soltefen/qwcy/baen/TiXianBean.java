package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * A withdrawal made: its amount and type (2 WeChat, 3 Alipay).
 */
public class TiXianBean implements Serializable {
    private String money;
    private int type;

    public String getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }
}
