/*
 * Declares the Retrofit endpoints behind home-screen data: adverts, article lists and view counts,
 * mobile categories, commodity search, the contact list, areas, hot search words, home goods, the
 * purchase list and menu data. Each method is a GET that returns an RxJava Observable of the named
 * bean, so the request is sent only when a caller subscribes. No state is shared between the
 * methods, and they can be called in any order.
 */
package com.valvivik.igamebuy.service.home;

import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.bean.home.AtriclePvBean;
import com.valvivik.igamebuy.bean.home.CustomerBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.ListUserBuyGoods;
import com.valvivik.igamebuy.bean.home.MemberAdvertisementBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.bean.home.MemberMobileGoodsBean;
import com.valvivik.igamebuy.bean.home.MenuDataListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeService {


    @GET("/advertisement")
    Observable<MemberAdvertisementBean> advertisementApi(@Query("arid") String arid);


    /**
     * Every paging and sorting value is a String query parameter, so callers format numbers
     * themselves: page 2 of 20 becomes pageid "2" and pageSize "20". Retrofit leaves out any
     * argument passed as null.
     */
    @GET("/atricle")
    Observable<AtricleBean> atricleApi(@Query("areaid") String areaid, @Query("moduleid") String moduleid,
                                       @Query("typeid") String typeid, @Query("pageid") String pageid,
                                       @Query("pageSize") String pageSize, @Query("sort") String sort,
                                       @Query("sortType") String sortType, @Query("keyword") String keyword);


    @GET("/atricle/pv")
    Observable<AtriclePvBean> atriclePvApi(@Query("arid") String arid);


    @GET("/mobile/category_list")
    Observable<MemberMobileCategoryListBean> categoryListApi(@Query("arid") String arid, @Query("version") String version);


    /**
     * Takes the same filters as atricleApi except sort, but keyword comes first, so positional
     * arguments can't be copied between the two calls unchanged.
     */
    @GET("/commodity")
    Observable<MemberCommodityBean> commodityListApi(@Query("keyword") String keyword, @Query("areaid") String areaid,
                                                     @Query("moduleid") String moduleid, @Query("typeid") String typeid,
                                                     @Query("pageid") String pageid, @Query("pageSize") String pageSize,
                                                     @Query("sortType") String sortType);


    //联系我们
    @GET("/mobile/customer_list")
    Observable<CustomerBean> customerListApi();


    @GET("/getArea")
    Observable<GetAreaBean> getArea();

    //搜索热词
    @GET("/serch_board")
    Observable<HotSearchBean> getHotSearchApi();


    //首页商品模块
    @GET("/mobile/goods")
    Observable<MemberMobileGoodsBean> goodsApi(@Query("pageid") String pageid, @Query("pageSize") String pageSize);

    //购买列表
    @GET("/goods/list_user_buygoods")
    Observable<ListUserBuyGoods> listUserBuyGoodsApi();




    /**
     * Takes no parameters; the whole menu comes back in one MenuDataListBean.
     */
    @GET("/mobile/menudata_list")
    Observable<MenuDataListBean> menuDataListApi();



}
