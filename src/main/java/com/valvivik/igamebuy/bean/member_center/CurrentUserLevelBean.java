/*
 * Holds one response: a code, a message and a data object with the current level's name, theme,
 * picture, description, times and consumption figures, plus two lists of int benefit ids. The
 * classes carry no logic, so any field the response leaves out stays null for objects and 0 for
 * numbers.
 */
package com.valvivik.igamebuy.bean.member_center;

import java.util.List;

public class CurrentUserLevelBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int current_level_id;
        public String level_code;
        public String level_name;
        public String level_theme;
        public String level_pic_url;
        public String level_description;
        public int current_timestamp;
        public String level_end_time;
        public int level_end_timestamp;
        public int current_consumption;
        public int current_level_need_value;
        public int next_level_consumption;
        public List<HasBenefitsBean> has_benefits;
        public List<NotHasBenefitsBean> not_has_benefits;

        public static class HasBenefitsBean {

            public int benefit_id;
        }

        public static class NotHasBenefitsBean {

            public int benefit_id;
        }
    }
}
