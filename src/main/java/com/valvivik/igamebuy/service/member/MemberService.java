/*
 * Declares member-center Retrofit calls for coupon lists, the current user level, level and
 * benefit lists, and description text. All of them are GETs that return Observables. The coupon
 * lists page with int page and pagerow values, unlike the String paging in the other services.
 */
package com.valvivik.igamebuy.service.member;

import com.valvivik.igamebuy.bean.member.CouponsAllListBean;
import com.valvivik.igamebuy.bean.member.CouponsV2ListBean;
import com.valvivik.igamebuy.bean.member.DescriptionsBean;
import com.valvivik.igamebuy.bean.member_center.CurrentUserLevelBean;
import com.valvivik.igamebuy.bean.member_center.MemberBenefitsListBean;
import com.valvivik.igamebuy.bean.member_center.MemberLevelListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MemberService {


    //优惠券列表
    @GET("/coupons/all/list")
    Observable<CouponsAllListBean> couponsAllListApi(@Query("type") int type, @Query("page") int page, @Query("pagerow") int
            pagerow);


    /**
     * Puts a coupon_group filter in front of the same type, page and pagerow parameters that
     * couponsAllListApi takes. An int query can't be null, so every request carries all of them.
     */
    @GET("/coupons/v2/list")
    Observable<CouponsV2ListBean> couponsV2ListApi(@Query("coupon_group") String coupon_group, @Query("type") int type,
                                                   @Query("page") int page, @Query("pagerow") int pagerow);


    @GET("/current_user_level")
    Observable<CurrentUserLevelBean> currentUserLevelApi();


    @GET("/igamebuy/descriptions")
    Observable<DescriptionsBean> descriptionsApi(@Query("type") String type);


    @GET("/member/benefits/list")
    Observable<MemberBenefitsListBean> memberBenefitsListApi();


    //等级列表
    @GET("/member/level/list")
    Observable<MemberLevelListBean> memberLevelListApi();


}
