/*
 * Builds a dialog form from a list of charge fields, where each non-hidden field becomes a
 * drop-down (type "2") or a text input, added in list order. User entries are written straight
 * back into the caller's ChargeBO objects. On save, required and pattern checks run before that
 * same list is handed to the listener. Options whose parentId points to another option form a
 * tree, so picking a root option refills the child field's drop-down. Each edit or pick also
 * schedules a debounced request to the listener for options of later fields that started empty;
 * the caller returns the answers through updateDynamicSpinnerData or updateDynamicSpinnerError.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2GoodsRoleInfoDialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ChargeBO;
import com.valvivik.igamebuy.module.goods.business_object.GoodSpinnerBO;
import com.valvivik.igamebuy.module.goods.business_object.OptionsBO;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.IGBGoodsRoleInfoEditText;
import com.valvivik.igamebuy.view.IGBGoodsRoleInfoSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsRoleInfoDialog extends DialogFragment implements View.OnClickListener, IGBGoodsRoleInfoEditText.IGBGoodsRoleInfoEdittextListener, IGBGoodsRoleInfoSpinner.IGBGoodsRoleInfoSpinnerListener {
    private static final String TAG = "GoodsRoleInfoDialog";
    /**
     * Debounce window: each new change cancels the pending request round and restarts this wait,
     * so a burst of typing sends one round.
     */
    private static final long REQUEST_DELAY_MILLIS = 1000;

    private Igb2GoodsRoleInfoDialogBinding binding;

    private int mGoodsCode;
    private Listener mListener;
    /**
     * Holds the caller's list itself, so values set here are visible to the caller; it starts
     * empty so the loops never see null.
     */
    private List<ChargeBO> mChargeList = new ArrayList<>();
    /**
     * Drop-down views keyed by chargeFieldName; created in initView, so the update methods must
     * only be called after the view exists.
     */
    private HashMap<String, IGBGoodsRoleInfoSpinner> spinnerMap;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keys of drop-down fields that had no root options at build time; only these are targets of
     * dynamic option requests.
     */
    private final List<String> dynamicSpinnerKeyList = new ArrayList<>();
    private Runnable requestCharactersRunnable;
    /**
     * Root options (parentId null or "0") keyed by option id; every other linked option hangs in
     * its parent's children.
     */
    private Map<String, TreeNode> tree;

    public static GoodsRoleInfoDialog newInstance() {
        return new GoodsRoleInfoDialog();
    }

    public GoodsRoleInfoDialog setListener(List<ChargeBO> chargeList, Listener listener) {
        return setListener(0, chargeList, listener);
    }

    /**
     * goodsCode is only passed back in onRequestDynamicOptions; a null or empty list keeps the
     * previous one, and this must run before the view is created because initView reads the list.
     */
    public GoodsRoleInfoDialog setListener(int goodsCode, List<ChargeBO> chargeList, Listener listener) {
        mGoodsCode = goodsCode;
        mListener = listener;
        if (chargeList != null && chargeList.size() > 0) {
            mChargeList = chargeList;
        }

        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = Igb2GoodsRoleInfoDialogBinding.inflate(inflater, container, false);
        // Makes the window background transparent so only the inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so this is 16 px, not 16 dp.
        layoutParams.setMargins(0, 16, 0, 16);

        //获取提示内容
        spinnerMap = new HashMap<>();
        List<TreeNode> spinnerTreeList = new ArrayList<>();
        if (mChargeList != null) {
            for (ChargeBO chargeBO : mChargeList) {
                Log.i(TAG, "chargeBO.type: " + chargeBO.type);
                // Hidden fields get no view and are also skipped by validation and by the input
                // maps sent to the listener.
                if (isHiddenType(chargeBO)) continue;
                // Every field with a non-empty payDesc overwrites the title text, so the last such
                // field wins.
                if (chargeBO.payDesc != null && !chargeBO.payDesc.equals("")) {
                    binding.idIgbGoodsRoleInfoTitle.setVisibility(View.VISIBLE);
                    binding.idIgbGoodsRoleInfoTitleContent.setText(chargeBO.payDesc);
                }
                if ("2".equals(chargeBO.type)) {
                    // Hint falls back from placeHolder to alias to the default string.
                    String hintText = (chargeBO.placeHolder != null && !chargeBO.placeHolder.isEmpty()) ? chargeBO.placeHolder : (chargeBO.alias != null && !chargeBO.alias.isEmpty()) ? chargeBO.alias : getContext().getString(R.string.igb_goods_input_selected_tip);
                    List<OptionsBO> optionsBOList;
                    if (chargeBO.optionsBOList == null) {
                        optionsBOList = new ArrayList<>();
                    } else {
                        optionsBOList = chargeBO.optionsBOList;
                    }

                    if (!optionsBOList.isEmpty()) {
                        for (OptionsBO options : optionsBOList) {
                            // Every option is recorded with its field's key, so a picked parent
                            // can later route its children to the right spinner.
                            spinnerTreeList.add(new TreeNode(options.id, options.parentId, chargeBO.chargeFieldName, options.name, hintText));
                        }
                    }

                    List<GoodSpinnerBO> goodSpinnerBOList = new ArrayList<>();
                    // The spinner starts filled with all of the field's options only when the
                    // first option is a root; otherwise it starts empty and waits for a parent
                    // pick or dynamic data.
                    if (!optionsBOList.isEmpty() && "0".equals(optionsBOList.get(0).parentId)) {
                        for (OptionsBO options : optionsBOList) {
                            goodSpinnerBOList.add(new GoodSpinnerBO(options.id, options.name));
                        }
                    }
                    IGBGoodsRoleInfoSpinner commonSpinner = new IGBGoodsRoleInfoSpinner(getContext(), chargeBO.chargeFieldName, hintText, goodSpinnerBOList, this);
                    binding.viewLinear.addView(commonSpinner, layoutParams);
                    spinnerMap.put(chargeBO.chargeFieldName, commonSpinner);
                    // Example: a field whose options all have parentId "5" starts with no items
                    // and is registered here as dynamic.
                    if (goodSpinnerBOList.isEmpty()) {
                        dynamicSpinnerKeyList.add(chargeBO.chargeFieldName);
                    }
                } else {
                    String inputHintText = (chargeBO.placeHolder != null && !chargeBO.placeHolder.isEmpty()) ? chargeBO.placeHolder : (chargeBO.alias != null && !chargeBO.alias.isEmpty()) ? chargeBO.alias : getContext().getString(R.string.igb_goods_input_role_info);
                    IGBGoodsRoleInfoEditText commonEditView = new IGBGoodsRoleInfoEditText(getContext(), chargeBO.roleIdPicUrl, chargeBO.chargeFieldName, inputHintText, this);
                    binding.viewLinear.addView(commonEditView, layoutParams);
                }
            }
        }
        // Built after every field is read, because a child option's parent may belong to any
        // field.
        buildChargeOptionTree(spinnerTreeList);
        binding.imgRoleInfoDialogClose.setOnClickListener(this);
        binding.btnRoleInfoDialogSave.setOnClickListener(this);
    }


    @Override
    public void dismiss() {
        // Cancels a pending request so the listener is not called after the dialog closes.
        if (requestCharactersRunnable != null) {
            handler.removeCallbacks(requestCharactersRunnable);
        }
        super.dismiss();

        // Clears every input in the shared list after closing; since save calls onResult before
        // this, the listener has to read the values during that call.
        for (ChargeBO chargeBO : mChargeList) {
            chargeBO.userInputValue = null;
            chargeBO.userInputId = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Also covers closing by back press or outside touch, which reach onDismiss without going
        // through dismiss().
        if (requestCharactersRunnable != null) {
            handler.removeCallbacks(requestCharactersRunnable);
        }
        super.onDismiss(dialog);
    }

    /**
     * Two passes: first index every node by id, then link each one to its parent. A node whose
     * parent id is not found ends up in neither tree nor any children list; with duplicate ids the
     * last node wins the index.
     */
    private void buildChargeOptionTree(List<TreeNode> list) {
        tree = new HashMap<>();
        Map<String, TreeNode> idMap = new HashMap<>();
        for (TreeNode node : list) {
            idMap.put(node.id, node);
        }
        for (TreeNode node : list) {
            if (node.parentId == null || node.parentId.equals("0")) {
                tree.put(node.id, node);
            } else {
                TreeNode parent = idMap.get(node.parentId);
                if (parent != null) parent.children.add(node);

            }
        }
    }

    /**
     * Replaces the options, clears the shown selection and the stored value of the first matching
     * field so a stale pick cannot be saved; an unknown key does nothing.
     */
    public void updateDynamicSpinnerData(String chargeKey, List<GoodSpinnerBO> newOptions) {
        IGBGoodsRoleInfoSpinner spinner = spinnerMap.get(chargeKey);
        if (spinner != null) {
            spinner.updateData(newOptions);
            spinner.clearSelectedText();
            for (ChargeBO chargeBO : mChargeList) {
                if (chargeBO.chargeFieldName.equals(chargeKey)) {
                    chargeBO.userInputValue = null;
                    chargeBO.userInputId = null;
                    break;
                }
            }
        }
    }

    /**
     * Shows the error hint and clears the stored value but leaves the current options in the
     * spinner.
     */
    public void updateDynamicSpinnerError(String chargeKey, String tipText) {
        IGBGoodsRoleInfoSpinner spinner = spinnerMap.get(chargeKey);
        if (spinner != null) {
            spinner.setErrorHint(tipText);
            for (ChargeBO chargeBO : mChargeList) {
                if (chargeBO.chargeFieldName.equals(chargeKey)) {
                    chargeBO.userInputValue = null;
                    chargeBO.userInputId = null;
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.img_role_info_dialog_close) {
            this.dismiss();
        } else if (id == R.id.btn_role_info_dialog_save) {
            // 必填项校验
            for (ChargeBO chargeBO : mChargeList) {
                // Null and hidden fields are skipped; any other field with an empty value stops
                // the save, so every visible field is required.
                if (chargeBO != null && !isHiddenType(chargeBO)) {
                    if (chargeBO.userInputValue == null || chargeBO.userInputValue.isEmpty()) {
                        IGBToast.makeText(getContext(), getContext().getString(R.string.igb_goods_input_role_info_tip));
                        return;
                    }
                    // 格式校验：type=="1" 表示需要格式校验，且 validatorRule 不为空时才校验
                    if ("1".equals(chargeBO.type) && (chargeBO.validatorRule != null && !chargeBO.validatorRule.isEmpty())) {
                        if (!chargeBO.userInputValue.matches(chargeBO.validatorRule)) {
                            Toast.makeText(getContext(), getString(R.string.igb_fill_correct_field,chargeBO.alias), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }

            if (mListener != null) {
                // The listener receives the same list instance that dismiss() clears right after.
                mListener.onResult(mChargeList);
            }
            this.dismiss();
        }
    }

    @Override
    public void onSpinnerSelected(String chargeKey, GoodSpinnerBO goodSpinnerBO) {
        Log.d(TAG, "callBackKey() called with: key = [" + chargeKey + "], id = [" + goodSpinnerBO.id + "]");
        for (int i = 0; i < mChargeList.size(); i++) {
            // Only the first field with this key stores the picked name and id.
            if (mChargeList.get(i).chargeFieldName.equals(chargeKey)) {
                mChargeList.get(i).userInputValue = goodSpinnerBO.name;
                mChargeList.get(i).userInputId = goodSpinnerBO.id;
                break;
            }
        }

        // Debounced request is scheduled before the child refill below, which runs at once.
        requestDynamicSpinnerDataDelay(chargeKey);
        // tree holds only root options, so a pick of a non-root option finds nothing and refills
        // no further field.
        TreeNode currentNode = tree.get(goodSpinnerBO.id);

        if (currentNode != null && !currentNode.children.isEmpty()) {
            List<GoodSpinnerBO> childOptions = new ArrayList<>();
            String childChargeKey = null;
            for (TreeNode child : currentNode.children) {
                childOptions.add(new GoodSpinnerBO(child.id, child.showName));
                // Ends with the last child's field key, so all children are sent to that one
                // field's spinner.
                childChargeKey = child.chargeKey;
            }
            // 更新子选项
            if (childChargeKey != null) {
                IGBGoodsRoleInfoSpinner childSpinner = spinnerMap.get(childChargeKey);
                if (childSpinner != null) {
                    // This also clears the child field's stored value, so a parent change forces a
                    // new child pick.
                    updateDynamicSpinnerData(childChargeKey, childOptions);
                }
            }
        }
    }

    @Override
    public void onEditViewCallBack(String chargeKey, String inputText) {
        for (int i = 0; i < mChargeList.size(); i++) {
            if (mChargeList.get(i).chargeFieldName.equals(chargeKey)) {
                // Typed text stores no id, so any id left from an earlier pick is cleared.
                mChargeList.get(i).userInputValue = inputText;
                mChargeList.get(i).userInputId = null;
                break;
            }
        }
        requestDynamicSpinnerDataDelay(chargeKey);
    }

    /**
     * 延迟请求动态下拉框数据给外部列表
     *
     * @param changedKey 发生改变的chargeKey
     */
    private void requestDynamicSpinnerDataDelay(String changedKey) {
        // Without a listener or any dynamic field, nothing is scheduled.
        if (mListener == null || dynamicSpinnerKeyList.isEmpty()) return;
        if (requestCharactersRunnable != null) handler.removeCallbacks(requestCharactersRunnable);
        requestCharactersRunnable = new Runnable() {
            @Override
            public void run() {
                List<String> targetKeyList = dynamicSpinnerKeyList;
                for (String targetKey : targetKeyList) {
                    // Only fields placed after the changed one in list order are refreshed.
                    if (!shouldRequestDynamicOptions(changedKey, targetKey)) continue;
                    Map<String, String> inputMap = buildInputMapBeforeTarget(targetKey);
                    // Empty means some earlier visible field is blank, the target has no visible
                    // field before it, or it was not found; no request is sent then.
                    if (inputMap.isEmpty()) continue;
                    mListener.onRequestDynamicOptions(mGoodsCode, targetKey, inputMap);
                }
            }
        };
        handler.postDelayed(requestCharactersRunnable, REQUEST_DELAY_MILLIS);
    }

    /**
     * 判断是否需要刷新用户角色信息
     *
     * @param changedKey      发生改变的chargeKey
     * @param dynamicSpinnerKey 动态下拉框的chargeKey
     * @return true 需要刷新 false 不需要刷新
     */
    private boolean shouldRequestDynamicOptions(String changedKey, String dynamicSpinnerKey) {
        int changedIndex = findChargeIndex(changedKey);
        int dynamicSpinnerKeyIndex = findChargeIndex(dynamicSpinnerKey);
        // Example: changed at index 1 and target at 3 gives true; changed at 3 and target at 1
        // gives false; a missing key (-1) gives false.
        return changedIndex >= 0 && dynamicSpinnerKeyIndex >= 0 && changedIndex < dynamicSpinnerKeyIndex;
    }

    /**
     * 构建目标 dynamicSpinnerKey 之前的 chargeKey-value 参数
     * 如果前面存在空字符或空校验，说明规则限制并不满足
     * 返回空Map；未找到目标时同样返回空Map
     *
     * @param dynamicSpinnerKey 动态下拉框的chargeKey
     * @return 目标 dynamicSpinnerKey 之前的 chargeKey-value 参数
     */
    private Map<String, String> buildInputMapBeforeTarget(String dynamicSpinnerKey) {
        // Walks the list in order, collecting visible fields until the target. Example: server
        // filled with "S1" then target role gives {server=S1}; a blank server gives an empty map.
        Map<String, String> inputMap = new HashMap<>();
        for (ChargeBO chargeBO : mChargeList) {
            if (chargeBO == null || isHiddenType(chargeBO)) continue;
            // 当前目标角色的chargeKey，则不需要动态加载角色数据，返回完整的chargeKey-value参数
            if (chargeBO.chargeFieldName.equals(dynamicSpinnerKey)) return inputMap;
            // 前面的选项存在空字符、空校验，说明不满足动态加载角色数据的规则限制
            if (chargeBO.userInputValue == null || chargeBO.userInputValue.trim().isEmpty()) return new HashMap<>();
            inputMap.put(chargeBO.chargeFieldName, chargeBO.userInputValue);
        }
        return new HashMap<>();
    }

    private int findChargeIndex(String chargeKey) {
        for (int i = 0; i < mChargeList.size(); i++) {
            // Returns the first field with this key, or -1 if none matches.
            if (mChargeList.get(i).chargeFieldName.equals(chargeKey)) return i;
        }
        return -1;
    }

    private boolean isHiddenType(ChargeBO chargeBO) {
        // A null entry counts as not hidden.
        return chargeBO != null && "0".equals(chargeBO.type);
    }

    @Override
    public void onClickImageProblem(String chargeKey) {
        // Forwards the image help tap on a text field to the listener.
        mListener.onImageProblem(chargeKey);
    }

    /**
     * Callbacks to the dialog's host: the saved result, an image help tap, and requests for a
     * dynamic field's options given the values of the fields before it.
     */
    public interface Listener {
        void onResult(List<ChargeBO> chargeList);

        void onImageProblem(String chargeKey);

        void onRequestDynamicOptions(int goodsCode, String chargeKey, Map<String, String> inputMap);
    }


    /**
     * One drop-down option: chargeKey is the field it belongs to, and children are filled by
     * buildChargeOptionTree.
     */
    static class TreeNode {
        String id;
        String parentId;
        String chargeKey;
        String showName;
        String hint;
        List<TreeNode> children;

        public TreeNode(String id, String parentId, String chargeKey, String showName, String hint) {
            children = new ArrayList<>();
            this.id = id;
            this.parentId = parentId;
            this.chargeKey = chargeKey;
            this.showName = showName;
            this.hint = hint;
        }
    }
}
