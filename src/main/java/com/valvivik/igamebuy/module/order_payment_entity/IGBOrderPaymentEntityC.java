/*
 * MVP contract for paying an entity order. V lists the callbacks the view implements, P the
 * actions the view asks of the presenter, and M the data calls, each returning an RxJava
 * Observable of one response bean. Apart from checkPassword, checkBindPhone and getCheckLoginBean,
 * every P method returns nothing, so its outcome can reach the screen only through V. M yields raw
 * beans while V receives business objects such as PayChannelBO, DiscountBO and CouponBO, so the
 * mapping between them falls to the layer in between.
 */
package com.valvivik.igamebuy.module.order_payment_entity;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderChannelBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDetailBean;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayKrwBean;
import com.valvivik.igamebuy.bean.order_and_pay.BalancePayBean;
import com.valvivik.igamebuy.bean.order_and_pay.DeductBean;
import com.valvivik.igamebuy.bean.order_and_pay.DiscountCalcBean;
import com.valvivik.igamebuy.bean.order_and_pay.DiscountEventInfoBean;
import com.valvivik.igamebuy.bean.order_and_pay.OctopusOnlineBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.IgUseBean;
import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;
import com.valvivik.igamebuy.bean.physical.AddressLibraryBean;
import com.valvivik.igamebuy.bean.physical.CouponBean;
import com.valvivik.igamebuy.bean.physical.ModifyOrderBean;
import com.valvivik.igamebuy.bean.physical.OrdersDeliveryBean;
import com.valvivik.igamebuy.bean.physical.OrdersUserAddressBean;
import com.valvivik.igamebuy.bean.physical.PreDeductIgbBean;
import com.valvivik.igamebuy.bean.physical.UserDeliverySaveBean;
import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.order_payment.business_object.DiscountBO;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.CouponBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.OrderPaymentEntityBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PhoneAreaBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PickupStoreBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.UserDeliveryBO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface IGBOrderPaymentEntityC {
    /**
     * Callbacks the view implements; several operations report through a success and fail pair,
     * such as modifyPayPassSuccess and modifyPayPassFail.
     */
    interface V extends BaseMVPView {
        //错误提示
        void sendFailMessage(String message);

        //成功提示
        void sendSuccessMessage(String message);

        //显示吐司
        void showToast(String message);

        //联动使用折扣码
        void usedDiscountCodeSuccess(double discountBaseAmount, double discount);

        // 获取支付渠道列表
        void getPayChannelSuccess(List<PayChannelBO> payChannelBOList);

        void getCouponListSuccess(List<CouponBO> couponBOList);

        // 获取充值优惠列表
        void getDiscountListSuccess(List<DiscountBO> discountBOList);

        // 获取订单详情
        void getOrderInfoSuccess(OrderPaymentEntityBO orderPaymentEntityBO);

        // 仅发货的检查登录之后的实现
        void checkLoginSuccess(String nickName, String avatar, int igbAmount, String fastDeliveryTxt, String expressTxt);

        // 流水号返回
        void paymentNumFail(String contact);

        // 设置实物订单邮寄方式
        void setSelectedUserDeliveryId(int userDeliveryId);

        // 超时操作
        void needModifyPW();

        // 使用igb折抵返回
        void onUsedIgbPreDeductSuccess(int igbDeductSuccess);
        // 使用igb折抵返回
        void onUsedIgbPreDeductFail(
                String orderId,
                int problemType,
                String restIgbAmt
        );

        // 获取地址
        void getAddressSuccess(List<PickupStoreBO> pickupStoreBOList, List<UserDeliveryBO> storeDeliveryBOList);

        // 获取地址库
        void getAddressLibrarySuccess(List<AddressLibraryBO> addressLibraryBOList);

        // 获取验证码
        void getVeriCodeResult(String veriCode, String message, String veriMethod);

        void getAreaListSuccess(List<AreaBO> areaList);

        void getAreaListFail();

        /**
         * Phone area codes arrive as an ArrayList of PhoneAreaBO, while getAreaListSuccess takes a
         * List of AreaBO. These are two separate lists of different types.
         */
        void getAreaSuccess(ArrayList<PhoneAreaBO> list);
        // 联动修改密码
        void modifyPayPassSuccess(String msg);

        void modifyPayPassFail(String msg);

        //联动兑换ig
        void exchangeSuccess(String igWithAmount);

        void exchangeFail(String overflowAmt);

        // 联动获取支付宝韩国支付链接
        void aliPayKrw(String paySDKCode);

        // 联动获取章鱼在线支付链接
        void octopusOnline(String returnUrl, String micRefno);

        /**
         * Takes no arguments, so the view must already hold whatever it needs when this is called.
         */
        void payAction();

        // 获取项目积分汇率
        void setIntegralRate(int onlineRate, double otfsRate);

        /**
         * Balance payment outcomes: a plain failure with no details, a password failure carrying
         * version, enNo, enFailTime and overFailTime, and a result carrying a message with a
         * deductUrl.
         */
        void balancePaymentFail();
        void balancePaymentFailPassError(String version, String enNo, String enFailTime, int overFailTime);
        void balancePaymentSuccessOrFail(String msg, String deductUrl);
        /**
         * Deduction reports either a deductUrl or a reason text.
         */
        void deductSuccess(String deductUrl);
        void deductFail(String reason);
        /**
         * Unified channel payment results carry no data, only which branch was taken.
         */
        void UnifiedChannelPaymentSuccess();
        void UnifiedChannelPaymentFail();
    }

    /**
     * Actions the view requests from the presenter; amounts, order numbers and currency codes are
     * passed as strings.
     */
    interface P {
        /**
         * These two answer at once with a boolean instead of going through a V callback.
         */
        boolean checkPassword();
        boolean checkBindPhone();

        // 使用折扣码
        void usedDiscountCode(String curOrderNumber, String discountCode, String cny);
        // 余额支付
        void balancePay(String orderId, String payPassWord, String amount,String currency, int mType,String couponCode);
        // 获取订单详情
        void getOrderInfo(String orderNumber);
        // 仅发货的检查登录接口
        void checkLogin();

        void getDeliveryAddress();

        /**
         * M.setOrderRemark takes the same two arguments in the same order.
         */
        void setOrderRemark(String curOrderNumber, String remark);

        // 优惠券使用
        void couponDeduct(String couponCode,String cny ,String userCouponId,String curOrderNumber);

        /**
         * P splits delivery saving into new-address, pick-up, smart-cabinet and express variants,
         * each taking only its own inputs. M instead offers one saveOrderDelivery that takes every
         * address field.
         */
        void saveOrderDeliveryWithNewAddress(
                String orderNo,
                String userPhone,
                String userName,
                String detailAddr,
                String cny
        );

        void saveOrderDeliveryWithPickUp(
                String orderNo,
                PickupStoreBO checkedPickupStoreBO,
                String cny
        );

        /**
         * Besides the order and currency, the smart-cabinet variant needs a box code, a recipient
         * name and an SFPointInfoBO.
         */
        void saveOrderDeliveryWithSmartCabinet(
                String orderNo,
                String curBoxCode,
                String cny,
                String curRecipientName,
                SFPointInfoBO curSFPointInfoBO
        );

        /**
         * The express variant takes no currency, unlike the other three.
         */
        void saveOrderDeliveryWithExpress(
                String orderNo,
                UserDeliveryBO selectedUserDeliveryBO
        );

        /**
         * Same five parameters, in the same order, as M.createNewUserDelivery.
         */
        void createNewUserDelivery(
                String streetAddr,
                String recipientName,
                String streetNo,
                String recipientNo,
                boolean isDefaultAddress
        );

        /**
         * Both verification actions pass loginType and tag through as strings.
         */
        void sendVeRiCode(String veriSource, String veriType, String loginType, String tag);

        void getVeriCode(String account, String veriTYpe, String veriMethod, String loginType, String tag);

        /**
         * Same arguments in the same order as M.getCouponList.
         */
        void getCouponList(String cny, String curOrderNumber);

        // 联动修改密码
        void modifyPayPass(String payPass, String oldPayPass);

        // 联动兑换ig光
        void exchangeIG(String curOrderNumber);

        void checkScheme(String blankScheme);

        // 联动获取支付宝韩国支付链接
        void getAliPayKrwUrl(String orderIds, String channel, String orderAmt, String returnUrl, String cny);

        // 联动获取章鱼在线支付链接
        void getOctopusOnlineUrl(String orderIds, String channel, String orderAmt, String returnUrl, String cny);

        // 获取仅发货登录模块
        CheckLoginBean getCheckLoginBean();

        // 使用一些igb折扣
        void usedIgbPreDeduct(String discountAmount,int problemType,  String cny, String remark);
    }

    /**
     * Data calls, each returning an io.reactivex Observable of one bean type. usedIgbPreDeduct
     * here takes the amount as an int where P passes a String. balancePay here also needs
     * loginUserNo and remark, which P.balancePay does not take.
     */
    interface M {
        // 获取支付渠道列表
        Observable<IGB2OrderChannelBean> getPayWayList(String orderId);
        // 获取充值优惠列表
        Observable<DiscountEventInfoBean> getDiscountList(String cny, int orderType);
        // 获取订单详情
        Observable<IGB2OrderDetailBean> getOrderInfo(String orderNumber);
        // 检查登录
        Observable<CheckLoginBean> checkLogin(String token);

        Observable<AddressLibraryBean> getAddressLibrary();

        Observable<OrdersUserAddressBean> getOrderUserAddress();

        Observable<ModifyOrderBean> setOrderRemark(String curOrderNumber, String remark);

        Observable<CouponBean> getCouponList(String cny, String curOrderNumber);

        Observable<DeductBean> couponDeduct(String couponCode, String cny, String userCouponId, String curOrderNumber);

        /**
         * One call covers every delivery type. userAddrId is an int, the rest are strings, and
         * streetNo and streetAddr come last, after cny.
         */
        Observable<OrdersDeliveryBean> saveOrderDelivery(
                String orderNo,
                int userAddrId,
                String userPhone,
                String userName,
                String detailAddr,
                String cny,
                String streetNo,
                String streetAddr
        );

        Observable<UserDeliverySaveBean> createNewUserDelivery(
                String streetAddr,
                String recipientName,
                String streetNo,
                String recipientNo,
                boolean isDefaultAddress
        );

        /**
         * Returns SendEmailorPhoneCodeBean, while veriCodeApi below returns a CodeMessageBean and
         * adds verCode between veriSource and veriType.
         */
        Observable<SendEmailorPhoneCodeBean> sendVeRiCode(String veriSource, String veriType, String loginType, String tag);

        Observable<CodeMessageBean> veriCodeApi(String veriSource, String verCode, String veriType, String loginType, String tag);

        /**
         * The two area lookups return different bean types, GetAreaBean and AreaBean.
         */
        Observable<GetAreaBean> getAreaList();

        Observable<AreaBean> getPhoneAreaList();

        /**
         * P.modifyPayPass takes the new and old pay password; this call instead takes loginNo,
         * userPassword and code.
         */
        Observable<PayPasswordBean> modifyPayPass(String loginNo,String userPassword, String code);

        /**
         * Takes an ig value, whereas P.exchangeIG takes the current order number.
         */
        Observable<IgUseBean> exchangeIG(String ig);

        /**
         * The argument order differs from P.usedDiscountCode: here it is discountCode, cny, order
         * number; there it is order number, discountCode, cny. All three are strings, so a swap
         * still compiles.
         */
        Observable<DiscountCalcBean> usedDiscountCode(String discountCode, String cny, String curOrderNumber);
        // 支付宝韩国支付
        Observable<AlipayKrwBean> alipay(
                String orderId,
                String payChannel,
                String totalPrice,
                String cny
        );

        // 章鱼在线支付
        Observable<OctopusOnlineBean> octopusOnline(
                String orderId,
                String payChannel,
                String totalPrice,
                Object payConfig,
                String cny,
                String returnUrl
        );

        // 充值抵扣igb接口
        Observable<PreDeductIgbBean> usedIgbPreDeduct(
                int deductIgb,
                String cny,
                String phoneOrderId,
                int problemType,
                String reason


        );

        // 充值余额支付接口
        Observable<BalancePayBean> balancePay(
                String orderId,
                String loginUserNo,
                String payWord,
                String totalPrice,
                String cny,
                String userCouponId,
                String remark
                );

    }
}
