/*
 * Read-only model of two payout accounts that share one nested type, so the WeChat account has the
 * same fields as the Alipay one.
 */
package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * The user's Alipay and WeChat payout accounts.
 */
public class TiXianPageBean implements Serializable {
    private AlipayBean alipay;
    private AlipayBean wx;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public AlipayBean getWx() {
        return wx;
    }

    public static class AlipayBean implements Serializable {
        /**
         * is_binding is an int flag, 0 when unfilled.
         */
        private int is_binding;
        private String account;

        public int getIs_binding() {
            return is_binding;
        }

        public String getAccount() {
            return account;
        }
    }
}
