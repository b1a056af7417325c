/*
 * Shows a game account's details as a list of label/value rows. newInstance stores a JSON object
 * string in arguments. onViewCreated iterates its keys and drops identity_data, any key containing
 * subtype, and any empty value. It renames known keys to localized labels through
 * convertGameInfoKey and hands the rows to a GoodsGameInfoAdapter in a vertical RecyclerView. The
 * confirm and close buttons both dismiss the dialog.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseDialogFragment;
import com.valvivik.igamebuy.databinding.Igb2GoodsRoleInfoViewDialogBinding;
import com.valvivik.igamebuy.module.goods.adapter.GoodsGameInfoAdapter;
import com.valvivik.igamebuy.module.goods.business_object.GoodsGameInfoBO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsGameInfoDialog extends BaseDialogFragment {

    private static final String USER_GAME_INFO = "user_game_info";
    private Igb2GoodsRoleInfoViewDialogBinding binding;
    private GoodsGameInfoAdapter mAdapter;

    public GoodsGameInfoDialog() {

    }

    public static GoodsGameInfoDialog newInstance(String userGameInfo) {
        GoodsGameInfoDialog fragment = new GoodsGameInfoDialog();
        Bundle args = new Bundle();
        args.putString(USER_GAME_INFO, userGameInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Igb2GoodsRoleInfoViewDialogBinding.inflate(inflater, container, false);
        // getDialog() is null when the fragment is not shown as a dialog, so the window is made
        // transparent only when one exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, no rows are built and neither button gets a click listener.
        if (getArguments() != null) {
            String userGameInfo = getArguments().getString(USER_GAME_INFO);
            try {
                // Malformed JSON throws a JSONException, caught below; the list is then not set
                // up, but the buttons are still wired.
                JSONObject userGameInfoJson = new JSONObject(userGameInfo);
                List<GoodsGameInfoBO> userGameInfoList = new ArrayList<>();
                for (Iterator<String> it = userGameInfoJson.keys(); it.hasNext(); ) {
                    String key = it.next();
                    if (key.equals("identity_data")) {
                        continue;
                    }
                    // Uses contains rather than equals, so any key with subtype anywhere in it is
                    // dropped.
                    if (key.contains("subtype")) {
                        continue;
                    }
                    // optString gives text for any value type, and values that come out empty are
                    // skipped.
                    String value = userGameInfoJson.optString(key);
                    if (value.isEmpty()) continue;
                    // The skips above test the raw key before it is renamed.
                    key = convertGameInfoKey(key);
                    userGameInfoList.add(new GoodsGameInfoBO(key, value));
                }
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mAdapter = new GoodsGameInfoAdapter(userGameInfoList);
                binding.recyclerView.setAdapter(mAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            binding.btnConfirm.setOnClickListener(v -> dismiss());
            binding.imgClose.setOnClickListener(v -> dismiss());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Maps raw keys to string resources. role and role_name, roleid and role_id, and server and
     * server_name each share one label. Any other key is shown unchanged.
     */
    private String convertGameInfoKey(String key) {
        switch (key) {
            case "password":
                key = getString(R.string.igb_goods_dialog_password_value);
                break;
            case "account":
                key = getString(R.string.igb_goods_wallet_pay_account);
                break;
            case "role":
            case "role_name":
                key = getString(R.string.igb_order_payment_entity_game_info_role_name);
                break;
            case "account_id":
                key = getString(R.string.igb_goods_wallet_pay_account_id);
                break;
            case "roleid":
            case "role_id":
                key = getString(R.string.igb_order_payment_entity_game_info_role_id);
                break;
            case "level":
                key = getString(R.string.igb_role_manage_role_level);
                break;
            case "server":
            case "server_name":
                key = getString(R.string.igb_order_payment_entity_game_info_server_name);
                break;
            default:
                break;
        }
        return key;
    }
}
