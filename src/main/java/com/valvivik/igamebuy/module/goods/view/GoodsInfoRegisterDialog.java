/*
 * Collects contact details in a dialog that neither the back key nor an outside tap can close. A
 * spinner of areas decides both the form's layout and its validation. Callers chain newInstance()
 * with setListener(areaList, listener) before showing it. onViewCreated starts from the first
 * area; after that, each spinner pick updates areaCode and areaKey and shows five extra views only
 * when the key is "hk". The submit button validates with checkParmsHK or checkParms to match and
 * then hands a ContactsInfo to onCommit. The dialog stays open afterwards, and the close icon
 * dismisses it.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoRegisterDialog extends DialogFragment {

    @BindView(R.id.igb2_information_register_close)
    public ImageView igb2_information_register_close;
    @BindView(R.id.editText1)
    public EditText editText1;
    @BindView(R.id.editText2)
    public EditText editText2;
    @BindView(R.id.spinner)
    public Spinner spinner;
    @BindView(R.id.editText3)
    public EditText editText3;
    @BindView(R.id.editText4)
    public EditText editText4;
    @BindView(R.id.editText5)
    public EditText editText5;
    @BindView(R.id.editText6)
    public EditText editText6;
    @BindView(R.id.button10)
    public Button button10;
    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.textView94)
    public TextView textView94;
    @BindView(R.id.textView97)
    public TextView textView97;
    /**
     * Track the selected area: areaCode becomes the phone prefix and areaKey picks the layout and
     * the validation. Both are set in onViewCreated and then again on each spinner selection.
     */
    private String areaCode;
    private String areaKey;

    /**
     * Must hold at least one entry, because onViewCreated reads index 0 and an empty list throws
     * IndexOutOfBoundsException there.
     */
    private List<AreaBean.DataBean> mAreaList;

    private GoodsInfoRegisterListener mListener;

    /**
     * Spinner labels, built in the same order as the area list, so a spinner position indexes both
     * lists.
     */
    private List<String> mList = new ArrayList<>();

    public static GoodsInfoRegisterDialog newInstance() {
        return new GoodsInfoRegisterDialog();
    }

    /**
     * Stores references only and saves nothing with the fragment, so after recreation mAreaList is
     * null and onViewCreated dismisses.
     */
    public GoodsInfoRegisterDialog setListener(List<AreaBean.DataBean> areaList , GoodsInfoRegisterListener listener){
        mAreaList = areaList;
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.igb2_information_register_dialog, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mAreaList == null) {
            dismiss();
            return;
        }
        // The first area is the default, matching the spinner's initial position 0.
        areaCode = mAreaList.get(0).value;
        areaKey = mAreaList.get(0).key;
        // GONE rather than INVISIBLE, so the hidden views take no space. The same toggle runs
        // again in onItemSelected.
        if(areaKey.equals("hk")){
            textView94.setVisibility(View.VISIBLE);
            editText2.setVisibility(View.VISIBLE);
            textView97.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            editText5.setVisibility(View.VISIBLE);
        }else{
            textView94.setVisibility(View.GONE);
            editText2.setVisibility(View.GONE);
            textView97.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            editText5.setVisibility(View.GONE);
        }
        initSpinnerPhoneData(mAreaList);
        igb2_information_register_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All seven fields are read whatever the area. In a non-hk form the hidden views
                // still supply their current text to ContactsInfo.
                String contactsName = editText1.getText().toString();
                String nickName = editText2.getText().toString();
                String phone = editText3.getText().toString();
                String email = editText4.getText().toString();
                String cardType = textView.getText().toString();
                String cardNo = editText5.getText().toString();
                String address = editText6.getText().toString();
                if(areaKey.equals("hk")){
                    if(checkParmsHK()){
                        // The phone number is joined to the area code with a dash: areaCode "44"
                        // and phone "12345678" give "44-12345678". Note that nickName comes before
                        // contactsName in this constructor call.
                        mListener.onCommit(new ContactsInfo(nickName , contactsName ,areaCode+"-"+ phone , email , cardType , cardNo , address));

                    }
                }else{
                    if(checkParms()){
                        mListener.onCommit(new ContactsInfo(nickName , contactsName ,areaCode+"-"+ phone , email , cardType , cardNo , address));
                    }
                }

            }
        });
    }


    /**
     * Checks the fields in a fixed order and toasts only the first empty one. Text made only of
     * spaces counts as filled, because isEmpty does not trim.
     */
    private boolean checkParmsHK(){
        String msg = null;
        if(editText1.getText().toString().isEmpty()){
            msg = "中文姓名不能爲空";
        }else if(editText2.getText().toString().isEmpty()){
            msg = "英文姓名不能爲空";
        }else if(editText3.getText().toString().isEmpty()){
            msg = "電話不能爲空";
        }else if(editText4.getText().toString().isEmpty()){
            msg = "電郵不能爲空";
        }else if(editText5.getText().toString().isEmpty()){
            msg = "證件號碼不能為空";
        }else if(editText6.getText().toString().isEmpty()){
            msg = "地址不能爲空";
        }
        if(msg != null){
            Toast.makeText(getContext() , msg , Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }


    /**
     * Same checks without editText2 and editText5, the two fields hidden outside the hk layout.
     */
    private boolean checkParms(){
        String msg = null;
        if(editText1.getText().toString().isEmpty()){
            msg = "中文姓名不能爲空";
        }else if(editText3.getText().toString().isEmpty()){
            msg = "電話不能爲空";
        }else if(editText4.getText().toString().isEmpty()){
            msg = "電郵不能爲空";
        }else if(editText6.getText().toString().isEmpty()){
            msg = "地址不能爲空";
        }
        if(msg != null){
            Toast.makeText(getContext() , msg , Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }


    private void initSpinnerPhoneData(List<AreaBean.DataBean> data){
        // Cleared first so that a repeat call does not append a second set of labels.
        mList.clear();
        for(AreaBean.DataBean dataBean : data){
            // Name and number are concatenated with no separator between them.
            mList.add(dataBean.area_name + dataBean.area_number);
        }

        ArrayAdapter    mArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, mList);
        mArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spinner.setAdapter(mArrayAdapter);

        //绑定默认值
        int position1 = mList.indexOf(mList.get(0));
        // indexOf(mList.get(0)) is always 0, even with duplicate labels, because indexOf returns
        // the first match; so the default is the first area.
        spinner.setSelection(position1);

        //设置事件
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // position indexes data directly because mList was built from it in the same order.
            // The view toggle mirrors the one in onViewCreated.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //获取代码
                areaCode = data.get(position).value;
                areaKey = data.get(position).key;
                if(areaKey.equals("hk")){
                    textView94.setVisibility(View.VISIBLE);
                    editText2.setVisibility(View.VISIBLE);
                    textView97.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    editText5.setVisibility(View.VISIBLE);
                }else{
                    textView94.setVisibility(View.GONE);
                    editText2.setVisibility(View.GONE);
                    textView97.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    editText5.setVisibility(View.GONE);
                }
            }
            // Leaves the previous areaCode and areaKey in place.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }
    /**
     * Called on each successful submit while the dialog is still open.
     */
    public interface GoodsInfoRegisterListener{
        void onCommit(ContactsInfo contactsInfo);
    }
}
