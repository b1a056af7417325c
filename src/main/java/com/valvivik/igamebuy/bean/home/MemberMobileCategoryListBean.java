/*
 * Holds a code, a message and a list of category DataBean entries whose identity is their id
 * alone, so hash-based sets and list lookups treat entries with the same id as one.
 */
package com.valvivik.igamebuy.bean.home;

import java.util.List;
import java.util.Objects;

public class MemberMobileCategoryListBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String extra1;
        public String extra2;
        public String groupkey;
        public long id;
        public String keyvalue;
        public int pid;

        @Override
        public String toString() {
            return "{" +
                    "id=" + id +
                    ", keyvalue='" + keyvalue + '\'' +
                    '}';
        }

        /**
         * Two entries are equal when both are exactly DataBean and share an id; keyvalue and the
         * other fields are ignored, so two entries with id 5 and different names compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DataBean dataBean = (DataBean) o;
            return id == dataBean.id;
        }

        /**
         * Hashes only id, matching equals, so equal entries produce the same hash code.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }
}
