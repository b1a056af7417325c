/*
 * Holds a code, a message and a list of DataBean entries, each with an id, title, link, picture
 * URL and two untyped extra fields. Both levels override toString so that printing the outer
 * object shows every entry field by field.
 */
package com.valvivik.igamebuy.bean.home;

import java.util.List;

//用于构造会员广告位的实体类
public class MemberAdvertisementBean {

    public String code;
    public String message;
    public List<DataBean> data;


    /**
     * Printing data relies on DataBean.toString below, so the whole list appears with each entry's
     * fields.
     */
    @Override
    public String toString() {
        return "MemberAdvertisementBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * extra1 and extra2 are Object; string concatenation prints a null one as the text null
         * instead of throwing.
         */
        public Object extra1;
        public Object extra2;
        public long id;
        public String link;
        public String pic_url;
        public String title;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", link='" + link + '\'' +
                    ", pic_url='" + pic_url + '\'' +
                    ", extra1=" + extra1 +
                    ", extra2=" + extra2 +
                    '}';
        }
    }
}
