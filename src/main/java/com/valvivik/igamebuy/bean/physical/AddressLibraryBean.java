/*
 * Models a two-level tree: each DataBean has an id, addressName, engAddressName, parentId and a
 * list of ChildrenBean nodes.
 */
package com.valvivik.igamebuy.bean.physical;

import java.util.List;

/**
 * 获取默认交货地址返回
 */

public class AddressLibraryBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String addressName;
        public String engAddressName;
        public int parentId;
        public List<ChildrenBean> children;
        public static class ChildrenBean {
            public int id;
            public String addressName;
            public String engAddressName;
            public int parentId;
            /**
             * At the second level, children is a plain list of Strings, so the tree stops here
             * instead of nesting ChildrenBean again.
             */
            public List<String> children;
        }
    }
}
