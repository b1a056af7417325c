/*
 * Base class for order detail fragments, generic over an MVP presenter and a view binding. The
 * host sets an ActionListener through setListener, and subclasses call it for pay, receipt,
 * buy-again, card-code and customer-service actions. Three showGameInfoDialog overloads pass their
 * arguments to GameInfoUtil together with this fragment's child fragment manager and context.
 */
package com.valvivik.igamebuy.module.order_detail.fragment;

import androidx.viewbinding.ViewBinding;

import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.order_detail.bo.OrderInfoBO;
import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;
import com.valvivik.igamebuy.utils.GameInfoUtil;

import java.util.List;

public abstract class BaseOrderDetailFragment<T extends BaseMVPPresenter,VB extends ViewBinding> extends BaseFragment<T,VB> {
    /**
     * Stays null until setListener is called, so subclasses calling it earlier would meet null.
     */
    protected ActionListener mActionListener;
    private static final String TAG = "BaseOrderDetailFragment";

    public interface  ActionListener{

        /**
         * @param OrderId 订单Id
         * */
          void onActionPay(String OrderId) ;

        /**
         * 发票
         * */
        void onActionReceipt(OrderInfoBO CartOrder) ;

        /**
         * 再购一次
         * */
        void onActionBuyAgain(List<OrderGoodInfo> list);

        void onActionCardCodeSelected(String orderId, String orderType);

        void onActionCS() ;
    }

    public void  setListener(ActionListener listener){
        mActionListener=listener;
    }

    /**
     * Uses the child fragment manager, which ties the dialog to this fragment. getContext()
     * returns null while the fragment is detached, so call this only when the fragment is
     * attached.
     */
    public void showGameInfoDialog(List<GameInfoSettingBO> map, int codePos, String userId, List<String> fields){
        GameInfoUtil.showGameInfoDialog(getChildFragmentManager(), this.getContext(),map, codePos , userId, fields);
    }

    /**
     * Same as above, with an extra namePos passed straight through to GameInfoUtil.
     */
    public void showGameInfoDialog(List<GameInfoSettingBO> map, int codePos, int namePos, String userId, List<String> fields){
        GameInfoUtil.showGameInfoDialog(getChildFragmentManager(), this.getContext(), map, codePos, namePos, userId, fields);
    }

    /**
     * Same as above, with userPos and userValue passed straight through to GameInfoUtil.
     */
    public void showGameInfoDialog(List<GameInfoSettingBO> map, int codePos, String userId, int userPos, String userValue, List<String> fields){
        GameInfoUtil.showGameInfoDialog(getChildFragmentManager(), this.getContext(), map, codePos, userId, userPos, userValue, fields);
    }
}
