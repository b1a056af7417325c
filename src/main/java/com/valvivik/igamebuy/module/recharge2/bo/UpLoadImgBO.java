/*
 * Holds one upload slot's image URL and state, which starts at 1.
 */
package com.valvivik.igamebuy.module.recharge2.bo;

public class UpLoadImgBO {

    public String url = "";
    public int state = 1; //空：0、上传中：1

}
