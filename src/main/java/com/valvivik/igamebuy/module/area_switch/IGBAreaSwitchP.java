/*
 * Presenter that loads the area list when started and records the area the user picks. getAreaList
 * shows a loading state, runs the model request through BaseRx.io4main, and maps each response
 * item to an AreaBO. It then reports either the list or the server message to the view, and the
 * loading state is cleared on completion or error. switchArea writes the pick to AreaCodeUtil and
 * to the static IGBApplication.sAreaCode.
 */
package com.valvivik.igamebuy.module.area_switch;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.NumberUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBAreaSwitchP extends BaseMVPPresenter<IGBAreaSwitchC.V> implements IGBAreaSwitchC.P {

  private IGBAreaSwitchM mModel;

  protected IGBAreaSwitchP(IGBAreaSwitchC.V view) {
    super(view);
  }

  @Override
  protected void start() {
    // mModel is only created here, so getAreaList must not be called before start.
    mModel = new IGBAreaSwitchM();
    getAreaList();
  }

  @Override
  public void getAreaList() {
    showLoading();
    mModel.getAreaList()
        .compose(BaseRx.io4main())
        .subscribe(new Observer<GetAreaBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            // The Disposable is passed to addDisposable so that the base presenter tracks the
            // subscription.
            addDisposable(d);
          }

          @Override
          public void onNext(GetAreaBean getAreaBean) {
            // Only the code "1000" counts as success; any other code sends the server's message to
            // the view as a failure.
            if (getAreaBean.code.equals("1000")) {
              List<AreaBO> list = new ArrayList<>();
              for (GetAreaBean.DataBean bean : getAreaBean.data) {
                // integral_rate is divided by 10000 as a double, so a value of 250 becomes 0.025.
                // The currency sign is derived from the currency code by NumberUtils.
                list.add(new AreaBO(
                    bean.area_code,
                    bean.area_name,
                    bean.area_language,
                    bean.area_currency,
                    NumberUtils.formatCurrencySign(bean.area_currency),
                    bean.phone_area_code,
                    bean.integral_rate / 10000D,
                    bean.icon
                  ));
              }
              mView.getAreaListSuccess(list);
            } else {
              mView.getAreaListFail(getAreaBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.getAreaListFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  @Override
  public void switchArea(AreaBO areaBO) {
    AreaCodeUtil.getInstance(mView.getContext()).setCurrentArea(areaBO);
    // The area code is also copied into the static IGBApplication.sAreaCode, which is shared
    // across the whole process.
    IGBApplication.sAreaCode = areaBO.code;
  }
}
