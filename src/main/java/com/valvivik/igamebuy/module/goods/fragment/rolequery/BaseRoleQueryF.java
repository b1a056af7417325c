/*
 * Keeps the arguments and host link shared by every role-query step fragment, and saves, clears or
 * restores the chosen role for one goods id and query type. onAttach requires the activity to be a
 * RoleQueryHost and keeps its application context. onCreate then reads the goods id, extras, flags
 * and type that RoleQueryFragmentFactory puts in the arguments. Subclasses call
 * publishReserveRole, clearReserveRole and restoreReserveRole. These store the role in preferences
 * only for non-dynamic goods, as DynamicGoodsPolicy decides, and report each change to the host.
 */
package com.valvivik.igamebuy.module.goods.fragment.rolequery;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;

/**
 * Base class for role-query step fragments hosted by a {@link RoleQueryHost}.
 */
public abstract class BaseRoleQueryF<T extends BaseMVPPresenter, VB extends ViewBinding>
        extends BaseFragment<T, VB> {

    public static final String ARG_GOODS_ID = "goods_id";
    public static final String ARG_EXTRAS = "extras";
    public static final String ARG_CHECK_ROLE = "check_role";
    public static final String ARG_ENABLE_DYNAMIC_ITEM = "enable_dynamic_item";
    public static final String ARG_ROLE_QUERY_TYPE = "role_query_type";

    protected String mGoodsId;
    protected String mExtras;
    protected boolean mCheckRole;
    protected boolean mEnableDynamicItem;
    protected String mRoleQueryType;

    private RoleQueryHost mRoleQueryHost;
    private Context mAppContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Failing here surfaces a wrong host activity at attach time instead of silently dropping
        // callbacks later.
        if (!(context instanceof RoleQueryHost)) {
            throw new IllegalStateException("Role query fragments require a RoleQueryHost activity");
        }
        mRoleQueryHost = (RoleQueryHost) context;
        // The application context is kept past onDetach, so publishReserveRole can still write
        // preferences after the host link is cleared.
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments every field keeps its default: null strings and false flags.
        if (args == null) {
            return;
        }
        // Missing string keys become "" rather than null, so preference keys built from them are
        // never null.
        mGoodsId = args.getString(ARG_GOODS_ID, "");
        mExtras = args.getString(ARG_EXTRAS, "");
        mCheckRole = args.getBoolean(ARG_CHECK_ROLE);
        mEnableDynamicItem = args.getBoolean(ARG_ENABLE_DYNAMIC_ITEM);
        mRoleQueryType = args.getString(ARG_ROLE_QUERY_TYPE, "");
    }

    protected final void publishReserveRole(ReserveBO reserveBO) {
        // Example: enableDynamicItem true with type "22" is dynamic, so nothing is stored, but the
        // host is still notified below. reserveBO must not be null, because its identity_data is
        // read below.
        if (DynamicGoodsPolicy.shouldPersistRole(mEnableDynamicItem, mRoleQueryType)) {
            new ArticleGameRoleSharePreferences(mAppContext).saveReserve(mGoodsId, mRoleQueryType, reserveBO);
        }
        if (mRoleQueryHost == null) {
            return;
        }
        mRoleQueryHost.onRoleQueryReserveSaved(reserveBO);
        // A null identity_data is sent as "", so the host never receives null.
        mRoleQueryHost.onRoleQuerySourceDataChanged(
                reserveBO.identity_data == null ? "" : reserveBO.identity_data
        );
    }

    protected final void clearReserveRole() {
        // Clears whatever the dynamic policy says. requireContext throws IllegalStateException
        // when the fragment is not attached.
        new ArticleGameRoleSharePreferences(requireContext()).clearReserve(mGoodsId, mRoleQueryType);
        if (mRoleQueryHost == null) {
            return;
        }
        mRoleQueryHost.onRoleQueryReserveCleared();
        mRoleQueryHost.onRoleQuerySourceDataChanged("");
    }

    protected final ReserveBO restoreReserveRole() {
        ArticleGameRoleSharePreferences preferences = new ArticleGameRoleSharePreferences(requireContext());
        // For dynamic goods any stored role is deleted and null returned, so a role saved earlier
        // under a non-dynamic setup is not reused.
        if (!DynamicGoodsPolicy.shouldPersistRole(mEnableDynamicItem, mRoleQueryType)) {
            preferences.clearReserve(mGoodsId, mRoleQueryType);
            return null;
        }
        return preferences.getReserve(mGoodsId, mRoleQueryType);
    }

    /**
     * Defaults to ready; subclasses can override this to block purchase until a role is chosen.
     */
    public boolean isPurchaseReady() {
        return true;
    }

    @Override
    public void onDetach() {
        // Cleared before the fragment leaves, so publish and clear calls made after detach skip
        // the host callbacks.
        mRoleQueryHost = null;
        super.onDetach();
    }
}
