/*
 * Pairs a category id and title with a list of MemberMobileCategoryListBean.DataBean entries, all
 * held in mutable public fields.
 */
package com.valvivik.igamebuy.module.main.business_object;

import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;

import java.util.List;

public class CategoryBO {
    public long id;
    public String title;
    public List<MemberMobileCategoryListBean.DataBean> mBeanList;

    public CategoryBO(long id, String title, List<MemberMobileCategoryListBean.DataBean> mBeanList) {
        this.id = id;
        this.title = title;
        this.mBeanList = mBeanList;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so element text depends on DataBean.toString;
        // a null list or title prints as "null".
        return "CategoryBO{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", mBeanList=" + mBeanList +
                '}';
    }
}
