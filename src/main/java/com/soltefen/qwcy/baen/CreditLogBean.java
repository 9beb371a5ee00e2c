/*
 * Read-only model of the gold balance and its log rows; with no setters, each field stays null
 * unless filled by deserializing into these exact field names.
 */
package com.soltefen.qwcy.baen;

import java.io.Serializable;
import java.util.List;

/**
 * The user's gold now and one page of the gold log.
 */
public class CreditLogBean implements Serializable {
    private String sum;
    private List<ListBean> list;

    public String getSum() {
        return sum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each row keeps money, type and time as raw strings; nothing here parses them.
     */
    public static class ListBean implements Serializable {
        private String money;
        private String type;
        private String set_id;
        private String createtime;

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getSet_id() {
            return set_id;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
