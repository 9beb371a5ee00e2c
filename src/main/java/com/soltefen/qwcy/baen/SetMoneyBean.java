package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * Gold credited for a watched rewarded video.
 */
public class SetMoneyBean implements Serializable {
    private double money;

    public double getMoney() {
        return money;
    }
}
