package com.soltefen.qwcy.baen;

import java.io.Serializable;
import java.util.List;

/**
 * Withdraw dialog data: the exchange rate (credit gold = money yuan), the user's gold and the amounts on offer.
 */
public class TXPageDialogInFoBean implements Serializable {
    private int credit;
    private String money;
    private String credit6;
    private List<WithdrawDataBean> withdraw_data;

    public int getCredit() {
        return credit;
    }

    public String getMoney() {
        return money;
    }

    public String getCredit6() {
        return credit6;
    }

    public List<WithdrawDataBean> getWithdraw_data() {
        return withdraw_data;
    }

    public static class WithdrawDataBean implements Serializable {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
