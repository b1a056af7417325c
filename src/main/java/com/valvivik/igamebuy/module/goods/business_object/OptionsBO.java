/*
 * One selectable choice in a charge template, with its own id, its parent's id and a display name.
 * The children list starts empty and nothing in this class fills it.
 */
package com.valvivik.igamebuy.module.goods.business_object;

import androidx.annotation.NonNull;

import com.valvivik.igamebuy.bean.goods.ListGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class OptionsBO {
    public OptionsBO(ListGoodsBean.DataBean.RecordsBean.ChargeTemplateListBean.OptionsBean optionsBean) {
        this.id = optionsBean.id;
        this.parentId = optionsBean.parent_id;
        this.name = optionsBean.name;
    }

    public List<OptionsBO> children = new ArrayList<>();
    public String id;
    public String parentId; // 父id
    public String name;

    @NonNull
    @Override
    public String toString() {
        // Each child's toString is nested in the output, so a deep tree prints recursively.
        return "OptionsBO{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", name='" + name + '\'' +
                ", children=" + children +
                '}';
    }
}
