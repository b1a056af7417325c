/*
 * Runs role-list lookups with BaseRx.io4main and turns responses into ReserveBO lists for the
 * view, dropping any response that a newer or invalidated request has superseded. A counter shared
 * by invalidateRequests and getRoleList decides which response is current. Codes "10" and "1000"
 * count as success; anything else reports the response message as a failure.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type13;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBRoleType13P extends BaseMVPPresenter<IGBRoleType13C.V> implements IGBRoleType13C.P {

	private final IGBRoleType13M model = new IGBRoleType13M();
	// Bumped on every new or invalidated request; responses from older versions are ignored.
	private long roleRequestVersion;

	protected IGBRoleType13P(IGBRoleType13C.V v) {
		super(v);
	}

	@Override
	protected void start() {

	}

	@Override
	public void invalidateRequests() {
		roleRequestVersion++;
	}

	@Override
	public void getRoleList(String goodsId, String account, String password) {
		// Records this request's version. For example, request 4 is sent, then an edit calls
		// invalidateRequests and bumps the counter to 5, so request 4's response is ignored.
		final long requestVersion = ++roleRequestVersion;
		model.getRoleList(goodsId,account,password)
				.compose(BaseRx.io4main())
				.subscribe(new Observer<ReserveListBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onNext(ReserveListBean bean) {
						if (requestVersion != roleRequestVersion) {
							return;
						}
						List<ReserveBO> reserveBOList = new ArrayList<>();
						// Success with null data still reports an empty list, which the view shows
						// as no roles.
						if ("10".equals(bean.code)|| "1000".equals(bean.code)){
							if (bean.data!=null){
								for (ReserveListBean.DataBean dataBean : bean.data) {
									ReserveBO reserveBO = new ReserveBO(dataBean.user_id, dataBean.role_id, "", dataBean.role_name, dataBean.server_name, dataBean.identity_data, "", "");
									reserveBOList.add(reserveBO);
								}
								mView.getRoleListSuccess(reserveBOList);
							}else {
								mView.getRoleListSuccess(reserveBOList);
							}
						}else {
							mView.getRoleListFail(bean.message);
						}
					}

					@Override
					public void onError(Throwable e) {
						// Errors are filtered by version too, so a stale failure cannot clear a
						// newer result.
						if (requestVersion != roleRequestVersion) {
							return;
						}
						mView.getRoleListFail(e.getLocalizedMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}
}
