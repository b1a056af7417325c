/*
 * Holds one named category and the goods listed under it, as a plain value with public fields.
 * Equality and hashing use only the title, so two instances with the same title but different
 * lists count as equal, for example when stored in a HashSet.
 */
package com.valvivik.igamebuy.module.main.business_object;

import com.valvivik.igamebuy.bean.home.MemberCommodityBean;

import java.util.List;
import java.util.Objects;

public class SubCategoryGoodsBO {

    public String title;//分类名
    public List<MemberCommodityBean.DataBean> list;//游戏列表

    public SubCategoryGoodsBO(String title, List<MemberCommodityBean.DataBean> list) {
        this.title = title;
        this.list = list;
    }

    @Override
    public String toString() {
        return "{" +
                "title='" + title + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SubCategoryGoodsBO that = (SubCategoryGoodsBO) o;
        return Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title);
    }
}
