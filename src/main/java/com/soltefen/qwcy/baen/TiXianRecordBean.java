/*
 * Read-only model of the withdrawn total and its rows; with no setters, values come only from
 * deserializing into these names.
 */
package com.soltefen.qwcy.baen;

import java.io.Serializable;
import java.util.List;

/**
 * Total withdrawn and one page of the withdrawals.
 */
public class TiXianRecordBean implements Serializable {
    private String sum;
    private List<ListBean> list;

    public String getSum() {
        return sum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each row keeps time, amount and type as raw strings; nothing here parses or checks them.
     */
    public static class ListBean implements Serializable {
        private String createtime;
        private String amount;
        private String type;

        public String getCreatetime() {
            return createtime;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }
    }
}
