/*
 * Screen that lists the selectable areas and returns the one the user taps to its caller. The base
 * activity supplies the view binding and the presenter, and the presenter fills mList through
 * getAreaListSuccess. The adapter reads that same list object, so the list is cleared and refilled
 * in place rather than replaced. A tap stores the area through the presenter, hands it back as
 * JSON under AREA_SWITCH_RESULT with RESULT_OK, and closes the screen.
 */
package com.valvivik.igamebuy.module.area_switch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.Igb2AreaSwitchLayoutBinding;
import com.valvivik.igamebuy.module.area_switch.adapter.AreaSwitchAdapter;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class IGBAreaSwitchA extends BaseActivity<IGBAreaSwitchP, Igb2AreaSwitchLayoutBinding> implements IGBAreaSwitchC.V {

  private static final String TAG = "IGBAreaSwitchA";
  private List<AreaBO> mList;
  private AreaSwitchAdapter mAdapter;
  public static final String AREA_SWITCH_RESULT = "area_switch_result";

  /**
   * The caller receives the chosen area in onActivityResult with this requestCode; the extra is a
   * Gson JSON string of an AreaBO.
   */
  public static void startActivityForResult(Activity context, int requestCode) {
    context.startActivityForResult(new Intent(context, IGBAreaSwitchA.class), requestCode);
  }

  @Override
  protected void initData() {
    // The list has to exist before the adapter is built in initView, because the adapter keeps
    // this same reference.
    mList = new ArrayList<>();
  }

  @Override
  protected void initView() {
    if (mToolbarTitle != null) {
      mToolbarTitle.setText(R.string.igb2_switch_area);
    }
    mAdapter = new AreaSwitchAdapter(this, mList, new AreaSwitchAdapter.OnClickedListener() {
      @Override
      public void onClicked(int position) {
        // switchArea runs before setResult, so the stored current area is already updated when the
        // caller reads the result.
        getPresenter().switchArea(mList.get(position));
        Log.d(TAG, "onClicked() called with: position = [" + position + "]");
        setResult(RESULT_OK, new Intent().putExtra(AREA_SWITCH_RESULT, new Gson().toJson(mList.get(position))));
        finish();
      }
    });
    binding.rlArea.setAdapter(mAdapter);
    binding.rlArea.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
  }

  @Override
  protected Igb2AreaSwitchLayoutBinding getViewBinding() {
    return Igb2AreaSwitchLayoutBinding.inflate(getLayoutInflater());
  }




  @Override
  protected IGBAreaSwitchP createPresenter() {
    return new IGBAreaSwitchP(this);
  }

  @Override
  public void getAreaListSuccess(List<AreaBO> list) {
    // Refilling the existing list keeps the adapter's reference valid; assigning a new list to
    // mList would leave the adapter showing the old one.
    mList.clear();
    mList.addAll(list);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void getAreaListFail(String msg) {
    IGBToast.makeText(getContext(), msg);
  }

  @Override
  public Context getContext() {
    return this;
  }
}
