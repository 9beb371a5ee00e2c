/*
 * Read-only model of invite records; fields have no setters and are filled only by deserializing
 * into these exact names.
 */
package com.soltefen.qwcy.baen;

import java.io.Serializable;
import java.util.List;

/**
 * Invited friends, one page of them, with their count and the gold they earned in all.
 */
public class InviteFriendsRecordBean implements Serializable {
    /**
     * count is a value separate from the size of list, since list holds one page only.
     */
    private int count;
    private String sum_money;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public String getSum_money() {
        return sum_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each row carries its own sum_money, distinct from the outer field of the same name.
     */
    public static class ListBean implements Serializable {
        private String nickname;
        private String createtime;
        private String sum_money;

        public String getNickname() {
            return nickname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getSum_money() {
            return sum_money;
        }
    }
}
