/*
 * Shows one tab of goods as a vertical list built from the fragment's arguments and forwards item
 * taps to the host activity. onAttach keeps the activity as the GoodsFListener if it implements
 * that interface. initView reads the list and tab type, builds a GoodsAdapter whose item taps
 * report type and position to that listener and whose description taps open a dialog, and
 * preselects the first item on type 1. When the wallet-area flag is set, the list is hidden and a
 * tip naming the current area is shown instead. The newInstance factories of the subclasses fill
 * in the arguments.
 */
package com.valvivik.igamebuy.module.goods.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.databinding.Igb2ActivityGoodsTabItemBinding;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.goods.adapter.GoodsAdapter;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.view.IGBDescriptionShowDialog;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.ScreenUtils;

import java.util.List;

public class GoodsF extends BaseFragment<GoodsP, Igb2ActivityGoodsTabItemBinding> implements GoodsC.V{
    /**
     * Bundle keys shared with the subclasses' newInstance factories; renaming one on only one side
     * leaves initView reading defaults.
     */
    protected static final String GOODS_LIST = "goods_list";
    protected static final String TYPE = "type";
    protected static final String WALLET_AREA_UNSUPPORTED = "wallet_area_unsupported";
    public List<Igb2GoodInfoBO> mGoodsList;
    public int mType;
    private GoodsAdapter mAdapter;
    private GoodsFListener mListener;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mListener stays null when the activity does not implement GoodsFListener, so item taps
        // depend on the host implementing it.
        if (context instanceof GoodsFListener){
            mListener = (GoodsFListener) context;
        }
    }

    @Override
    public void initView(View view) {
        // Without arguments mGoodsList stays null and mType stays 0, and the adapter is built with
        // a null list.
        if (getArguments() != null) {
            mGoodsList = getArguments().getParcelableArrayList(GOODS_LIST);
            mType = getArguments().getInt(TYPE);
        }
        binding.idIgb2TabRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new GoodsAdapter(getActivity(), mGoodsList, new GoodsAdapter.OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                // Sends mType along so a host that shows several tabs can tell which list the
                // position belongs to.
                mListener.onItem(mType, position);
            }

            @Override
            public void onClickDescription(String description) {
                IGBDescriptionShowDialog.newInstance().setContent(description).show(getChildFragmentManager(), "");
            }
        });
        // Only type 1 preselects, and only when the list has at least one item, so position 0
        // always exists when it is selected.
        if (mType == 1) {
            if (mGoodsList != null && !mGoodsList.isEmpty()) {
                mAdapter.setSelectedPosition(0);
            }
        }
        binding.idIgb2TabRecyclerview.setAdapter(mAdapter);
        // Defaults to false when the key is absent, which is always the case for GoodsF_Mall and
        // for the two-argument wallet factories.
        boolean walletAreaUnsupported = getArguments() != null
                && getArguments().getBoolean(WALLET_AREA_UNSUPPORTED, false);
        if (walletAreaUnsupported) {
            AreaBO currentArea = AreaCodeUtil.getInstance(requireContext()).getCurrentArea();
            // With no current area the tip keeps the layout's own text, but the list is still
            // hidden and the tip still shown.
            if (currentArea != null) {
                // Prefers the area's display name and falls back to its code when the name is null
                // or "".
                String displayCode = TextUtils.isEmpty(currentArea.name) ? currentArea.code : currentArea.name;
                binding.tvWalletAreaUnsupported.setText(getString(R.string.igb_goods_unsupported_area_tip, displayCode));
            }
            binding.idIgb2TabRecyclerview.setVisibility(View.GONE);
            binding.tvWalletAreaUnsupported.setVisibility(View.VISIBLE);
        }

        // Adds a 10 dp gap under every item, converted to pixels for the current screen density.
        binding.idIgb2TabRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dpToPx(getContext(), 10.0F);
            }
        });
    }

    @Override
    protected Igb2ActivityGoodsTabItemBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Igb2ActivityGoodsTabItemBinding.inflate(inflater,container,false);
    }

    @Override
    protected GoodsP createPresenter() {
        return new GoodsP(this);
    }

    public interface GoodsFListener{
        public void onItem(int type,int position);

    }
}
