/*
 * Read-only model of a list of entries, each with a name, picture and url as strings; with no
 * setters, values come only from deserializing into these names.
 */
package com.soltefen.qwcy.baen;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the more-gold entries.
 */
public class MoreGoldBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String pic;
        private String url;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
