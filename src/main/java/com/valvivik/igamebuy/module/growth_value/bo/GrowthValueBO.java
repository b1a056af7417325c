/*
 * Plain holder for one month of growth value records: a month string and a list of ValueBO
 * entries, each with an order id, time and point kept as strings and an int event code.
 */
package com.valvivik.igamebuy.module.growth_value.bo;

import java.util.List;

public class GrowthValueBO {

    public String         month;
    public List<ValueBO> valueList;

    public GrowthValueBO(String month, List<ValueBO> valueList) {
        this.month = month;
        this.valueList = valueList;
    }

    public static class ValueBO {
        public String orderId;
        public String time;
        public String point;
        public int    event;

        public ValueBO(String orderId, String time, String point, int event) {
            this.orderId = orderId;
            this.time = time;
            this.point = point;
            this.event = event;
        }

        @Override
        public String toString() {
            // Prints every field in quotes, the int event included, for logging.
            return "ValueBO{" + "orderId='" + orderId + '\'' + ", time='" + time + '\'' + ", point='" + point + '\''
                    + ", event='" + event + '\'' + '}';
        }
    }


}
