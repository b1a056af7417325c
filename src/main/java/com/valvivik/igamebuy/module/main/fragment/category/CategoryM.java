/*
 * Builds the category tree from two chained category-list requests and passes the hot search and
 * goods requests straight through. getAllCategory keeps the first response, minus the entry with
 * id 1049, in mMainList as the top level, then groups the second response under it by matching
 * each entry's pid to a main entry's id. If either response fails the code check, the stream ends
 * with an error instead of a tree.
 */
package com.valvivik.igamebuy.module.main.fragment.category;

import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.module.main.business_object.CategoryBO;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CategoryM implements CategoryC.Model {

    /**
     * These are the first arguments of the two categoryListApi calls: the first call gives the top
     * level and the second gives the entries grouped beneath it.
     */
    private static final String MAIN_ID = "1";
    private static final String SUB_ID = "37";

    /**
     * Set by the first flatMap and read by the second, so it holds data only after the first
     * response has passed its check.
     */
    private List<MemberMobileCategoryListBean.DataBean> mMainList;

    @Override
    public Observable<HotSearchBean> getHotSearch() {
        return ServiceBuild.getHomeService().getHotSearchApi();
    }

    @Override
    public Observable<List<CategoryBO>> getAllCategory(String version) {
        // Created once per getAllCategory call and filled in the second flatMap.
        List<CategoryBO> allCategory = new ArrayList<>();
        return ServiceBuild.getHomeService().categoryListApi(MAIN_ID, version)
                .compose(BaseRx.io4main())
                .flatMap(new Function<MemberMobileCategoryListBean, ObservableSource<MemberMobileCategoryListBean>>() {
                    @Override
                    public ObservableSource<MemberMobileCategoryListBean> apply(MemberMobileCategoryListBean memberMobileCategoryListBean) throws Exception {
                        // Any code other than "1000" throws, which reaches the subscriber as
                        // onError.
                        if (!memberMobileCategoryListBean.code.equals("1000")) throw new Exception();
                        removeActiveArticleData(memberMobileCategoryListBean);
                        mMainList = memberMobileCategoryListBean.data;
                        return ServiceBuild.getHomeService().categoryListApi(SUB_ID, version).compose(BaseRx.io4main());
                    }
                })
                .flatMap(new Function<MemberMobileCategoryListBean, ObservableSource<List<CategoryBO>>>() {
                    @Override
                    public ObservableSource<List<CategoryBO>> apply(MemberMobileCategoryListBean memberMobileCategoryListBean) throws Exception {
                        if (!memberMobileCategoryListBean.code.equals("1000")) throw new Exception();

                        List<MemberMobileCategoryListBean.DataBean> subList = memberMobileCategoryListBean.data;
                        // Removes from the second response every entry equal, by DataBean's
                        // equals, to one in the main list, so a top-level entry isn't also listed
                        // as a child.
                        subList.removeAll(mMainList);

                        // For each main entry, in the main list's order, collects the sub entries
                        // whose pid equals its id; a main id 7 with sub pids 7, 7 and 9 gets the
                        // first two. A sub entry with no matching parent is left out.
                        for (MemberMobileCategoryListBean.DataBean mainData : mMainList) {
                            List<MemberMobileCategoryListBean.DataBean> all = new ArrayList<>();
                            for (MemberMobileCategoryListBean.DataBean subData : subList) {
                                if (subData.pid == mainData.id) {
                                    all.add(subData);
                                }
                            }
                            CategoryBO categoryBO = new CategoryBO(mainData.id, mainData.keyvalue, all);
                            allCategory.add(categoryBO);
                        }

                        return Observable.just(allCategory);
                    }
                });
    }

    /**
     * Removes through the iterator, since removing from the list inside a for-each loop would
     * throw ConcurrentModificationException.
     */
    private void removeActiveArticleData(MemberMobileCategoryListBean bean) {
        Iterator<MemberMobileCategoryListBean.DataBean> iterator = bean.data.iterator();
        while (iterator.hasNext()) {
            MemberMobileCategoryListBean.DataBean data = iterator.next();
            if (data.id == 1049) {
                //active article list, need to be removed
                iterator.remove();
            }
        }
    }

    @Override
    public Observable<MemberCommodityBean> getGoods(long categoryId, String sortStr) {
        // The category id is sent as a decimal string and sortStr is passed unchanged; the other
        // arguments are fixed.
        return ServiceBuild.getHomeService().commodityListApi("", "0", "14", categoryId + "", sortStr, "30", "pv");
    }


}
