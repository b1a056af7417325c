/*
 * Holds a response with a list of levels and a list of benefits. Each level pairs a LevelInfoBean
 * (id, code, name, picture, description, initial amount, sort value and theme) with the benefit
 * ids listed for it. Each benefit carries its own id, name, description, type and two picture
 * addresses. Fields left out of a response stay null or 0.
 */
package com.valvivik.igamebuy.bean.member_center;

import java.util.List;

public class MemberLevelListBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public List<LevelListBean> level_list;
        public List<BenefitsListBean> benefits_list;

        public static class LevelListBean {

            public LevelInfoBean level_info;
            /**
             * Boxed Integer values, because a generic List cannot hold int.
             */
            public List<Integer> benefits_ids;

            public static class LevelInfoBean {

                public int id;
                public String level_code;
                public String level_name;
                public String pic_url;
                public String description;
                public int level_init_amount;
                public int sort;
                public String theme;
            }
        }

        public static class BenefitsListBean {

            public int id;
            public String benefit_name;
            public String benefit_description;
            public String benefit_type;
            public String pic_url;
            public String pic_surl;
        }
    }
}
