package com.valvivik.igamebuy.module.news_and_announcements;

import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

/**
 * 新闻与公告的模型类
 */
public class NewsM implements NewsC.M {

    /**
     * 获取新闻列表
     * @param category 资讯类别
     * @param pageNo 页码
     * @param pageSize 每页个数
     * @param keyword 搜索关键字
     */
    @Override
    public Observable<AtricleBean> articleList(String category, final int pageNo, final int pageSize, String keyword) {
        // pageNo and pageSize are sent as decimal strings, so page 2 of 20 becomes "2" and "20".
        return ServiceBuild.getHomeService().atricleApi("","15",category,"" + pageNo,"" + pageSize,"asc","sequence",keyword);
    }
}
