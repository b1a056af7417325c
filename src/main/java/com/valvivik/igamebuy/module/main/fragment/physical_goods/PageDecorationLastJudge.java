/*
 * Declares three checks telling whether the item at a position ends a page, column or row.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods;

/**
 * 是否是最后一列的接口
 */

public interface PageDecorationLastJudge {

    boolean isPageLast(int position);

    boolean isLastColumn(int position);

    boolean isLastRow(int position);

}
