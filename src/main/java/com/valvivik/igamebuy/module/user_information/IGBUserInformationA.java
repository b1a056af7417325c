/*
 * Edits the signed-in member's profile (avatar, nickname, gender, birthday and industry) and
 * submits it in one request. Data arrives through the view callbacks of IGBUserInformationC.
 * checkLoginSuccess fills nickname, gender and birthday from the stored account, keeps the bean,
 * then asks the presenter for the avatar list and the industry list. Their callbacks preselect the
 * stored avatar and occupation. User choices live in mPicUrl, mSex, mBirthday and
 * selectedIndustry, which onClick reads on confirm to build an IGBAccountData for modifyData; a
 * success toast then closes the screen.
 */
package com.valvivik.igamebuy.module.user_information;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.databinding.IgbPersonalInformationBinding;
import com.valvivik.igamebuy.module.personal_center.account_setting.bean.IGBAccountData;
import com.valvivik.igamebuy.module.user_information.adapter.IGBMemberPicAdapter;
import com.valvivik.igamebuy.module.user_information.business_object.IndustryBO;
import com.valvivik.igamebuy.module.user_information.business_object.NickNameBO;
import com.valvivik.igamebuy.module.user_information.business_object.PicBO;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.IGBToast;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IGBUserInformationA extends BaseActivity<IGBUserInformationP, IgbPersonalInformationBinding> implements IGBUserInformationC.V, View.OnClickListener {

    private static final String TAG = "IGBUserInformationA";

    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, IGBUserInformationA.class);
        activity.startActivity(intent);
    }

    /**
     * Backing list handed to mAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<PicBO> mList;
    private IGBMemberPicAdapter mAdapter;
    private String mPicUrl;//头像URL
    /**
     * Birthday as year-month-day without zero padding, such as "1990-5-7". It is set by
     * updateDateDisplay and sent on confirm.
     */
    private String mBirthday;
    private String mSex;//性別
    /**
     * Account data from checkLoginSuccess. getIndustrySuccess reads its occupation, and here the
     * industry request is issued only after this field is set.
     */
    private CheckLoginBean mCheckLoginBean;
    private IndustryBO selectedIndustry; // 當前選中的行業對象
    private List<IndustryBO> industryList; // 行業列表數據

    @Override
    protected void initData() {
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb_user_information);
        }
    }

    @Override
    protected void initView() {
        // Both lists exist before any presenter callback, because those callbacks clear and refill
        // them.
        mList = new ArrayList<>();
        industryList = new ArrayList<>();
        
        // 设置性别选择监听器
        setupListeners();

        binding.idIgbInformationBirthdaySelect.setOnClickListener(v -> {
            showBirthdayPicker();
        });

        int gridLayoutColumnNumber = 5;
        // Scrolling is turned off in both directions, so the avatar grid only lays out its items
        // inside the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridLayoutColumnNumber) {
            @Override
            public boolean canScrollHorizontally() {
                //返回false表示不能横向滚动
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                //返回false表示不能竖向滚动
                return false;
            }
        };
        binding.idIgbInformationPicList.setLayoutManager(gridLayoutManager);
        mAdapter = new IGBMemberPicAdapter(mList);
        binding.idIgbInformationPicList.setAdapter(mAdapter);
        // Read once while mList is still empty and captured by the lookup below, so later avatar
        // loads do not change it.
        int size = mAdapter.getItemCount();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each item gets 5 / size columns: size 5 gives 1 span and size 2 gives 2. Integer
                // division drops any remainder, and size 0 falls back to 1.
                return size > 0 ? gridLayoutColumnNumber / size : 1;//根据列数计算出每个item应该占据的宽度
            }
        });
        mAdapter.setOnAvatarClickListener(new IGBMemberPicAdapter.OnAvatarClickListener() {
            @Override
            public void onAvatarClick(int position, PicBO bo) {
                // Only remembers the tapped avatar's url; nothing is sent until confirm.
                mPicUrl = bo.url;
            }
        });

        binding.idIgbPersonalInformationInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters, spaces included, while the confirm check uses the trimmed
                // text.
                int length = s.length();// 获取当前输入字符长度
                String text = length + "/10";
                SpannableString spannableString = new SpannableString(text);
                if (length > 10) {
                    // Only the count digits before the slash turn red. For example, 12 characters
                    // show "12/10" with "12" colored.
                    String target = String.valueOf(length);
                    // 创建新的 ForegroundColorSpan，设置字体颜色为红色
                    ForegroundColorSpan coloredSpan = new ForegroundColorSpan(Color.RED);
                    // 应用新的 ForegroundColorSpan, 只改变文字部分的颜色
                    spannableString.setSpan(coloredSpan, 0, target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // 设置文本到目标 TextView
                binding.idIgbInformationNameNumber.setText(spannableString);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.idIgbInformationNameReset.setOnClickListener(this);
        binding.idIgbPersonalInformationConfirm.setOnClickListener(this);
        binding.idIgbPersonalInformationRelative.setOnClickListener(this);
    }

    @Override
    protected IgbPersonalInformationBinding getViewBinding() {
        return IgbPersonalInformationBinding.inflate(getLayoutInflater());
    }

    /**
     * Opens a date dialog at the currently displayed date and writes the pick back through
     * updateDateDisplay.
     */
    private void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();

        // 尝试从TextView中获取当前显示的年月日（去掉空格），失败时使用当前日期
        int currentYear = getIntFromTextView(binding.idIgbInformationYear, calendar.get(Calendar.YEAR));
        // The month is shown as two digits such as "03", which parses to 3.
        int currentMonth = getIntFromTextView(binding.idIgbInformationMoon, calendar.get(Calendar.MONTH) + 1);
        int currentDay = getIntFromTextView(binding.idIgbInformationDay, calendar.get(Calendar.DAY_OF_MONTH));

        // 创建DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
                    // 更新选中的日期
                    updateDateDisplay(year, monthOfYear + 1, dayOfMonth);
                },
                currentYear,
                currentMonth - 1, // DatePickerDialog的月份从0开始
                currentDay
        );

        // 设置日期选择器的最大和最小日期
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // 最大日期设置为当前系统日期
        datePicker.setMaxDate(System.currentTimeMillis());
        // 最小日期设置为当前日期向前推120年
        Calendar minDate = Calendar.getInstance();
        // The allowed range runs from 120 years before now up to now, so a future birthday cannot
        // be picked.
        minDate.add(Calendar.YEAR, -120);
        datePicker.setMinDate(minDate.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * 从TextView中获取整数值（去掉空格）
     */
    private int getIntFromTextView(TextView textView, int defaultValue) {
        // Falls back to the default for an empty or non-numeric view, such as "" or "--".
        try {
            String text = textView.getText().toString().trim();
            if (!text.isEmpty()) {
                return Integer.parseInt(text);
            }
        } catch (NumberFormatException e) {
            // 解析失败，使用默认值
        }
        return defaultValue;
    }

    /**
     * Expects the stored birthday as year-month-day joined by "-", such as "1990-05-07". Each part
     * goes through Integer.parseInt, so "05" becomes 5.
     */
    private void loadDate(String dataStr) {
        // 更新TextView显示
        if (dataStr != null && !dataStr.isEmpty()) {
            String[] dataStrArray = dataStr.split("-");
            String yearStr = dataStrArray[0];
            String monthStr = dataStrArray[1];
            String dayStr = dataStrArray[2];
            int year = Integer.parseInt(yearStr);
            int month = Integer.parseInt(monthStr);
            int day = Integer.parseInt(dayStr);


            // 更新TextView显示
            updateDateDisplay(year, month, day);

        } else {
            // 默认设置为当前日期
            Calendar calendar = Calendar.getInstance();
            // A null or empty birthday shows today, but mBirthday keeps the stored value until the
            // user picks a date.
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // 更新TextView显示
            updateDateDisplay(year, month, day);
            mBirthday = dataStr;
        }
    }

    /**
     * 更新日期显示
     */
    private void updateDateDisplay(int year, int month, int day) {
        // 更新mBirthday变量，格式化为"年-月-日"
        mBirthday = year + "-" + month + "-" + day;

        // 更新日期显示
        binding.idIgbInformationYear.setText(String.valueOf(year));
        // The display pads to two digits while mBirthday does not: month 5 shows as "05" but is
        // stored as "5".
        binding.idIgbInformationMoon.setText(String.format("%02d", month));
        binding.idIgbInformationDay.setText(String.format("%02d", day));

    }

    @Override
    protected IGBUserInformationP createPresenter() {
        return new IGBUserInformationP(this);
    }

    /**
     * 設置監聽器
     */
    private void setupListeners() {
        // 設置性別選擇監聽器
        binding.rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Runs for user taps and for checks made in code, so setChecked in setDefaultGender
            // also refreshes mSex here.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 同步getSelectedGenderText()中文值
                mSex = getSelectedGenderText();
            }
        });
    }

    // 添加getSelectedGenderText()方法
    public String getSelectedGenderText() {
        // Maps the checked button to its localized string. With none checked it returns "", which
        // mSex then becomes.
        int checkedId = binding.rgGender.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_male) {
            return getString(R.string.igb_personal_info_gender_male);
        } else if (checkedId == R.id.rb_female) {
            return getString(R.string.igb_personal_info_gender_female);
        } else if (checkedId == R.id.rb_secret) {
            return getString(R.string.igb_personal_info_gender_secret);
        } else {
            return "";
        }
    }

    /**
     * 根據API數據設置默認性別
     * @param genderText 性別文本（男/女/保密）
     */
    public void setDefaultGender(String genderText) {
        // A null or empty value leaves both mSex and the radio buttons as they were.
        if (genderText == null || genderText.isEmpty()) {
            return;
        }

        mSex = genderText;
        
        // 根據性別文本選中對應的單選按鈕
        switch (mSex) {
            // The stored value is compared with these literal strings. After a match, checking the
            // button fires the group listener, so mSex ends up as the localized string from
            // getSelectedGenderText.
            case "男":
                binding.rbMale.setChecked(true);
                break;
            case "女":
                binding.rbFemale.setChecked(true);
                break;
            case "保密":
                binding.rbSecret.setChecked(true);
                break;
            default:
                // 如果沒有匹配的性別文本，清空選擇
                binding.rgGender.clearCheck();
                break;
        }
    }

    /**
     * 根據API数据设置默认昵称
     * @param nickName 昵称
     */
    private void setDefaultNickName(String nickName) {
        // Setting the text also runs the length watcher, so the counter reflects the stored
        // nickname.
        binding.idIgbPersonalInformationInputName.setText(nickName);
    }

    /**
     * 根據API数据设置默认职业
     * @param industryValue 職業
     */
    private void setDefaultOccupation(String industryValue) {
        if (industryValue == null || industryValue.isEmpty()) {
            // 如果職業為空，顯示默認提示文本
            binding.idIgbPersonalInformationWork.setText(R.string.igb_personal_info_industry_hint);
            return;
        }
        binding.idIgbPersonalInformationWork.setText(industryValue);
        // The hint case above returns first and keeps its own color; only a real value switches to
        // the dark text color.
        binding.idIgbPersonalInformationWork.setTextColor(getResources().getColor(R.color.igb_global_text_deep_black));
        // If industries have not arrived, only the text is shown and selectedIndustry stays as it
        // was. If it is still null, confirm sends the stored occupation.
        if (industryList == null || industryList.isEmpty()) {
            return;
        }
        // 設置選中的行業
        for (IndustryBO bo : industryList){
            // Matched by display value here, while findIndustryPosition matches by key. With no
            // match, selectedIndustry is left unchanged.
            if (bo.value.equals(industryValue)) {
                selectedIndustry = bo;
                break;
            }
        }
    }

    //用戶更換頭像列表
    @Override
    public void getUserPicListSuccess(List<PicBO> listData) {
        mList.clear();
        mList.addAll(listData);
        // Full refresh because the whole list was replaced.
        mAdapter.notifyDataSetChanged();

        // With no photo, index 2 is preselected when the list has at least 3 avatars.
        if (mPicUrl == null || mPicUrl.isEmpty()) {
            if (mList.size() > 2) {
                mAdapter.setSelectedPosition(2);
                mPicUrl = mList.get(2).url;
            }
            return;
        }

        // There is no break, so if several avatars share the url, the last one stays selected.
        // With no match, setSelectedPosition is not called and mPicUrl keeps the stored url.
        for (int i = 0; i < mList.size(); i++) {
            if (mPicUrl.equals(mList.get(i).url)) {
                mAdapter.setSelectedPosition(i);
            }
        }
    }

    @Override
    public void getUserPicListFail(String message) {
        IGBToast.makeText(this, message);
    }

    //更換會員暱稱
    @Override
    public void getNickNameSuccess(NickNameBO nickNameBO) {
        // The cursor moves to the end so typing continues after the supplied nickname.
        binding.idIgbPersonalInformationInputName.setText(nickNameBO.name);
        binding.idIgbPersonalInformationInputName.setSelection(binding.idIgbPersonalInformationInputName.getText().length());
    }

    @Override
    public void getNickNameFail(String message) {
        IGBToast.makeText(this, message);
    }

    //修改個人資料
    @Override
    public void modifyDataSuccess(String message) {
        // The server message is ignored in favor of a fixed success text.
        IGBToast.makeText(this, getString(R.string.igb_user_info_modify_success));
        finish();
    }

    @Override
    public void modifyDataFail(String message) {
        IGBToast.makeText(this, message);
    }

    //獲取個人資料
    @Override
    public void checkLoginSuccess(CheckLoginBean loginBean) {
        // Kept for getIndustrySuccess and for the occupation fallback on confirm.
        mCheckLoginBean = loginBean;
        // 更新區域
        ChooseAreaUtil.updateSpChooseArea(this, loginBean.choose_default_area);

        // Stored before the avatar list is requested, so getUserPicListSuccess can preselect it.
        mPicUrl = loginBean.photo;
        // 顯示生日信息
        loadDate(loginBean.birthday);
        // 设置默认性别
        setDefaultGender(loginBean.sex);
        //设置默认昵称
        setDefaultNickName(loginBean.nickname);
        //设置默认头像
        mPresenter.getUserPicList();
        //获取行业列表
        mPresenter.getIndustry();
    }

    @Override
    public void checkLoginFail(String message) {
        IGBToast.makeText(this, message);
    }

    /**
     * 獲取行業列表
     * @param industryBOList 行業列表
     */
    @Override
    public void getIndustrySuccess(List<IndustryBO> industryBOList) {
        // Cleared and refilled in place, so a repeated success does not duplicate entries.
        industryList.clear();
        industryList.addAll(industryBOList);
        //设置默认职业
        setDefaultOccupation(mCheckLoginBean.occupation);
    }

    @Override
    public void getIndustryFail(String message) {
        // A failure is only logged; the list stays empty, so opening the picker later shows the
        // loading toast instead.
        Log.d(TAG, "getIndustryFail() called with: message = [" + message + "]");
    }

    /**
     * 顯示行業選擇器
     */
    private void showIndustryPicker() {
        // An empty list means industries have not arrived, so a toast shows in place of the
        // picker.
        if (industryList == null || industryList.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_user_info_industry_loading));
            return;
        }
        
        OptionPicker optionPicker = new OptionPicker(this);
        optionPicker.setTitle(getString(R.string.igb_user_info_select_industry));
        optionPicker.setData(industryList);

        // 設置默認選中項
        if (selectedIndustry != null) {
            // Located by key. If it is not found, the picker keeps its own default position.
            int position = findIndustryPosition(selectedIndustry);
            if (position >= 0) {
                optionPicker.setDefaultPosition(position);
            }
        } else {
            // 如果沒有選中的行業，默認選中第一個
            optionPicker.setDefaultPosition(0);
        }

        optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // 獲取完整的IndustryBO對象
                IndustryBO selectedIndustryBO = (IndustryBO) item;
                // The cast relies on setData having been given IndustryBO items.
                selectedIndustry = selectedIndustryBO;
                // 更新行業顯示
                updateIndustryUI(selectedIndustry);
            }
        });
        optionPicker.show();
        // 設置getOkView文本為確定
        optionPicker.getOkView().setText(R.string.igb_confirm);
        
        // 設置TitleView文字顏色並增加字重
        TextView titleView = optionPicker.getTitleView();
        if (titleView != null) {
            // 設置文字顏色為黑色
            titleView.setTextColor(Color.BLACK);
            // 增加字重，使用粗體字
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        }
    }
    
    /**
     * 查找IndustryBO在行業列表中的位置
     */
    private int findIndustryPosition(IndustryBO targetIndustry) {
        // Returns -1 for a null list or target, or when no entry has an equal non-null key.
        if (industryList == null || targetIndustry == null) {
            return -1;
        }
        
        for (int i = 0; i < industryList.size(); i++) {
            IndustryBO industry = industryList.get(i);
            if (industry != null && industry.key != null && industry.key.equals(targetIndustry.key)) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * 更新行業UI顯示
     */
    private void updateIndustryUI(IndustryBO industry) {
        // A null or empty value leaves the previous text and color in place.
        if (industry != null && industry.value != null && !industry.value.isEmpty()) {
            binding.idIgbPersonalInformationWork.setText(industry.value);
            binding.idIgbPersonalInformationWork.setTextColor(getResources().getColor(R.color.igb_global_text_deep_black));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_igb_information_name_reset) {
            //重置昵称
            if (ClickUtils.isFastClick()) {
                // Runs only when ClickUtils.isFastClick() returns true; the new name arrives in
                // getNickNameSuccess.
                mPresenter.getNickName();
            }
        } else if (id == R.id.id_igb_personal_information_confirm) {
            //确定修改
            if (ClickUtils.isFastClick()) {
                // The checks use the trimmed text: not empty, at most 10 chars, no inner spaces.
                // The trimmed text is what gets sent.
                if (binding.idIgbPersonalInformationInputName.getText().toString().trim().isEmpty()) {
                    IGBToast.makeText(this, getString(R.string.igb_user_info_nickname_empty));
                    return;
                }

                // For example, "  abc  " trims to "abc" (3 characters, passes), while "ab cd"
                // passes here but fails the space check next.
                if (binding.idIgbPersonalInformationInputName.getText().toString().trim().length() > 10) {
                    IGBToast.makeText(this, getString(R.string.igb_user_info_nickname_too_long));
                    return;
                }

                if (binding.idIgbPersonalInformationInputName.getText().toString().trim().contains(" ")) {
                    IGBToast.makeText(this, getString(R.string.igb_user_info_nickname_no_spaces));
                    return;
                }

                IGBAccountData accountData = new IGBAccountData();
                // 設置昵稱
                accountData.setNickName(binding.idIgbPersonalInformationInputName.getText().toString().trim());
                // 設置頭像
                accountData.setPhoto(mPicUrl);
                // 設置性別
                accountData.setSex(mSex);
                // 設置生日
                accountData.setBirthday(mBirthday);
                
                // 設置職業
                if (selectedIndustry != null && selectedIndustry.value != null) {
                    // No chosen industry sends the stored occupation, or an empty string rather than null.
                    accountData.setOccupation(selectedIndustry.value);
                } else {
                    accountData.setOccupation(mCheckLoginBean != null && mCheckLoginBean.occupation != null ? mCheckLoginBean.occupation : "");
                }
                
                // 調用Presenter修改個人資料
                mPresenter.modifyData(accountData);
            }
        } else if (id == R.id.id_igb_personal_information_relative) {
            //展示行业列表
            if (ClickUtils.isFastClick()) {
                showIndustryPicker();
            }
        }
    }
}
