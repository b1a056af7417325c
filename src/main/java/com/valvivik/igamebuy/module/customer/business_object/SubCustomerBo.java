/*
 * Holds a key value, a key name and a list of Man entries, each Man carrying a tel value, an
 * avatar URL and two content strings. All fields are public and can be changed after construction.
 */
package com.valvivik.igamebuy.module.customer.business_object;

import java.util.List;
import java.util.Objects;

/**
 * 在线客户
 */
public class SubCustomerBo {

    public String keyValue;

    public String keyName;

    public List<Man> manList;

    public SubCustomerBo(String keyValue, String keyName, List<Man> manList) {
        this.keyValue = keyValue;
        this.keyName = keyName;
        this.manList = manList;
    }

    /**
     * Equality and hashCode use only keyValue and keyName, so two objects whose manList contents
     * differ still count as equal and share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubCustomerBo bo = (SubCustomerBo) o;
        return Objects.equals(keyValue, bo.keyValue) && Objects.equals(keyName, bo.keyName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyValue, keyName);
    }

    @Override
    public String toString() {
        return "Bean{" +
                "keyValue='" + keyValue + '\'' +
                "keyName='" + keyName + '\'' +
                ", manList=" + manList +
                '}' + "\n";
    }

    public static class Man {

        public String telValue;

        public String avatarUrl;

        public String contentValue;
        public String contentValue2;

        public Man(String avatarUrl, String telValue, String contentValue, String contentValue2) {
            this.avatarUrl = avatarUrl;
            this.telValue = telValue;
            this.contentValue = contentValue;
            this.contentValue2 = contentValue2;
        }

        /**
         * Prints only telValue, with a trailing newline so a printed manList shows one entry per
         * line.
         */
        @Override
        public String toString() {
            return "Man{" +
                    "telValue='" + telValue + '\'' +
                    '}' + "\n";
        }
    }
}
