/*
 * Holds a status code, a message, a request id and a list of entries. Each entry's id is text
 * while its parent_id is an int, so matching a child to its parent needs a conversion.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class GameInfoCharactersBean {

    public String code;
    public String message;
    public String request_id;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public int parent_id;

    }
}
