/*
 * Code, message and a nested data object whose only field, the int left_integral, matches the keys
 * in the sample above.
 */
package com.valvivik.igamebuy.bean.physical;

/**
 * /igbGain/preDeductIgb-预扣igb
 *
 * 返回值
 *  {
 *     "code":"00000",
 *     "message":"游戏币抵扣扣减成功",
 *     "data":{
 *         "left_integral":126
 *     }
 * }
 */

public class PreDeductIgbBean {
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int left_integral;
    }
}
