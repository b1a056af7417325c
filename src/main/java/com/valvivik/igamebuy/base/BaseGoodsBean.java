/*
 * Plain data holder for one goods item shared by goods lists in fragments and activities.
 * BaseGoodsAdapter reads the title, picture URL and extra3 tag.
 */
package com.valvivik.igamebuy.base;

import androidx.annotation.NonNull;

//所有fragment 和Activity 里的商品单独抽出来
public class BaseGoodsBean {

    public String id;
    public String title;
    public String pic_url;
    public String extra3; //标记

    @NonNull
    @Override
    public String toString() {
        // Only the title is included in the text.
        return "BaseGoodsBean{" +
                "title='" + title + '\'' +
                '}';
    }
}
