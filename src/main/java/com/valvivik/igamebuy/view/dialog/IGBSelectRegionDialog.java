/*
 * A modal dialog for picking a region, a display language and a currency, which reports the chosen
 * area and language code to a listener on confirm. Region and currency share one index into a
 * private copy of the area list, so picking a currency selects the area recorded for that
 * currency, while language is kept as a separate "en" or "zh" code. Tapping a summary row toggles
 * a PopupWindow dropdown that is rebuilt from the current state each time and kept within the
 * display bounds. An item click updates state, redraws the summary rows and closes the dropdown;
 * closing or confirming the dialog first closes any dropdown.
 */
package com.valvivik.igamebuy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.databinding.IgbSelectRegionDialogBinding;
import com.valvivik.igamebuy.databinding.IgbSelectRegionDropdownBinding;
import com.valvivik.igamebuy.databinding.IgbSelectRegionDropdownItemBinding;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.utils.AreaCodeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class IGBSelectRegionDialog extends Dialog implements View.OnClickListener {

    /**
     * Called only from the confirm button; closing with the close button, back or an outside touch
     * never reaches it.
     */
    public interface Listener {
        void onConfirm(AreaBO area, String languageCode);
    }

    /**
     * Selects which anchor and item builder a dropdown uses, and is kept in activeDropdown so a
     * second tap on the same row closes its dropdown instead of rebuilding it.
     */
    private enum DropdownType {
        REGION,
        LANGUAGE,
        CURRENCY
    }

    private static class LanguageOption {

        private final String code;

        private LanguageOption(String code) {
            this.code = code;
        }
    }

    /**
     * areaCode is the code of the first area listed with this currency, so choosing a currency is
     * really choosing that area.
     */
    private static class CurrencyOption {

        private final String areaCode;
        private final String label;

        private CurrencyOption(String areaCode, String label) {
            this.areaCode = areaCode;
            this.label = label;
        }
    }

    /**
     * A copy of the caller's list, so indexes stay valid if the caller later changes its list;
     * getSelectedArea assumes it has at least one entry, which show() enforces.
     */
    private final List<AreaBO> areaOptions;
    /**
     * Only these two codes exist; normalizeLanguageCode maps any input onto one of them, so
     * exactly one language row is marked selected.
     */
    private final List<LanguageOption> languageOptions = Arrays.asList(
            new LanguageOption("zh"),
            new LanguageOption("en")
    );
    private final List<CurrencyOption> currencyOptions;
    private final Listener mListener;
    private final LayoutInflater inflater;
    private final IgbSelectRegionDialogBinding binding;
    /**
     * Written by both the region and currency dropdowns; getSelectedArea resets it to 0 when it is
     * out of range.
     */
    private int selectedAreaIndex;
    private String selectedLanguageCode;
    /**
     * The single live popup, or null; the posted show task compares against it to decide whether
     * to show.
     */
    private PopupWindow dropdownWindow;
    /**
     * Cleared by dismissDropdown and also by the popup's own dismiss listener, so a dropdown
     * closed by an outside touch does not leave toggle state behind.
     */
    private DropdownType activeDropdown;

    /**
     * Returns null and shows nothing for an empty list, because the dialog cannot render without a
     * selected area.
     */
    public static IGBSelectRegionDialog show(Context context, List<AreaBO> areaOptions,
                                             String currentAreaCode, String currentLanguageCode,
                                             Listener listener) {
        if (areaOptions.isEmpty()) {
            return null;
        }
        IGBSelectRegionDialog dialog = new IGBSelectRegionDialog(
                context, areaOptions, currentAreaCode, currentLanguageCode, listener
        );
        dialog.show();
        return dialog;
    }

    public IGBSelectRegionDialog(Context context, List<AreaBO> areaOptions,
                                 String currentAreaCode, String currentLanguageCode,
                                 Listener listener) {
        super(context, com.valvivik.igamebuy.R.style.activity_style);
        // Must come before setContentView, because the window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflater = LayoutInflater.from(context);
        // The copy must exist before the currency options and the selected index are derived from
        // it, and both are needed by renderSelections below.
        this.areaOptions = new ArrayList<>(areaOptions);
        this.currencyOptions = buildCurrencyOptions(this.areaOptions);
        // A null, empty or unmatched area code falls back to the first area.
        this.selectedAreaIndex = findAreaIndex(currentAreaCode);
        this.selectedLanguageCode = normalizeLanguageCode(currentLanguageCode);
        this.mListener = listener;
        binding = IgbSelectRegionDialogBinding.inflate(inflater);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setupClickListeners();
        renderSelections();
    }

    /**
     * Window attributes are set after super.show(): transparent background so only the layout's
     * own background shows, full width, centred, with a 45% dim behind.
     */
    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setDimAmount(0.45f);
        }
    }

    @Override
    public void dismiss() {
        // The popup is anchored to this dialog's views, so it is closed before the dialog window
        // goes away.
        dismissDropdown();
        super.dismiss();
    }

    private void setupClickListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.regionItem.setOnClickListener(this);
        binding.languageItem.setOnClickListener(this);
        binding.currencyItem.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    /**
     * The currency row shows the selected area's currency, so it changes whenever the region
     * changes.
     */
    private void renderSelections() {
        AreaBO selectedArea = getSelectedArea();
        loadAreaIcon(binding.regionFlag, selectedArea);
        binding.regionValue.setText(AreaCodeUtil.getDisplayAreaName(getContext(), selectedArea));
        binding.languageValue.setText(formatLanguageLabel(selectedLanguageCode));
        binding.currencyValue.setText(selectedArea.currency);
    }

    private void toggleDropdown(DropdownType type) {
        // A second tap on the row whose dropdown is showing closes it; any other tap goes to
        // showDropdown, which replaces whatever dropdown is open.
        if (dropdownWindow != null && dropdownWindow.isShowing() && activeDropdown == type) {
            dismissDropdown();
            return;
        }
        if (type == DropdownType.REGION) {
            showDropdown(type, binding.regionAnchor);
        } else if (type == DropdownType.LANGUAGE) {
            showDropdown(type, binding.languageAnchor);
        } else if (type == DropdownType.CURRENCY) {
            showDropdown(type, binding.currencyAnchor);
        }
    }

    /**
     * Builds a new popup for the given type and places it below the anchor, or above it when there
     * is too little room below.
     */
    private void showDropdown(DropdownType type, View anchor) {
        dismissDropdown();
        IgbSelectRegionDropdownBinding dropdownBinding = IgbSelectRegionDropdownBinding.inflate(inflater);
        if (type == DropdownType.REGION) {
            populateRegionItems(dropdownBinding.dropdownContainer);
        } else if (type == DropdownType.LANGUAGE) {
            populateLanguageItems(dropdownBinding.dropdownContainer);
        } else if (type == DropdownType.CURRENCY) {
            populateCurrencyItems(dropdownBinding.dropdownContainer);
        }

        // Order matters: the width is fixed first, the height is measured at that width, and the y
        // offset depends on the height. At density 2 a 300px anchor asks for 300 + 128 = 428px; on
        // a 400px-wide display the width is capped at 400 - 32 = 368.
        Rect displayFrame = getVisibleDisplayFrame(anchor);
        int desiredWidth = calculateDropdownWidth(anchor.getWidth() + dpToPx(64), displayFrame);
        int xOffset = calculateDropdownXOffset(anchor, desiredWidth, displayFrame);
        int dropdownHeight = calculateDropdownHeight(dropdownBinding.getRoot(), anchor, desiredWidth, displayFrame);
        int yOffset = calculateDropdownYOffset(anchor, dropdownHeight, displayFrame);

        // The root gets the final size and is measured exactly so the popup content matches the
        // window size passed below.
        ViewGroup.LayoutParams rootLayoutParams = dropdownBinding.getRoot().getLayoutParams();
        if (rootLayoutParams == null) {
            rootLayoutParams = new ViewGroup.LayoutParams(desiredWidth, dropdownHeight);
        } else {
            rootLayoutParams.width = desiredWidth;
            rootLayoutParams.height = dropdownHeight;
        }
        dropdownBinding.getRoot().setLayoutParams(rootLayoutParams);
        dropdownBinding.getRoot().measure(
                View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dropdownHeight, View.MeasureSpec.EXACTLY)
        );

        dropdownWindow = new PopupWindow(
                dropdownBinding.getRoot(),
                desiredWidth,
                dropdownHeight,
                true
        );
        dropdownWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dropdownWindow.setOutsideTouchable(true);
        dropdownWindow.setFocusable(true);
        // Clipping is off, so placement follows the offsets computed here rather than being pushed
        // back by the system; the offsets are already kept within the margins.
        dropdownWindow.setClippingEnabled(false);
        dropdownWindow.setElevation(dpToPx(16));
        // An outside touch closes the popup without going through dismissDropdown, so the type is
        // cleared here; the field keeps the closed window, which is why toggleDropdown also checks
        // isShowing.
        dropdownWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activeDropdown = null;
            }
        });
        activeDropdown = type;
        // Shown on a later pass of the anchor's message queue. The field is read when this runs,
        // so a window already cleared or replaced by a later dropdown is not shown.
        final PopupWindow window = dropdownWindow;
        anchor.post(new Runnable() {
            @Override
            public void run() {
                if (dropdownWindow == window) {
                    window.showAsDropDown(anchor, xOffset, yOffset);
                }
            }
        });
    }

    /**
     * Measures the content at the fixed width with unbounded height to get its natural height,
     * then caps it at the space on the chosen side. At density 2 (margin 16), display bottom 2000,
     * anchor top 1700, height 100: spaceBelow = 184 ≥ 128, so it opens below and 600px of content
     * becomes 184px; Math.max(1, …) keeps the height positive when there is no room.
     */
    private int calculateDropdownHeight(View content, View anchor, int dropdownWidth, Rect displayFrame) {
        content.measure(
                View.MeasureSpec.makeMeasureSpec(dropdownWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int margin = dpToPx(8);
        int spaceBelow = displayFrame.bottom - location[1] - anchor.getHeight() - margin;
        int spaceAbove = location[1] - displayFrame.top - margin;
        int availableHeight = shouldShowDropdownBelow(spaceBelow, spaceAbove) ? spaceBelow : spaceAbove;
        return Math.min(content.getMeasuredHeight(), Math.max(1, availableHeight));
    }

    /**
     * Caps the width at the display width less an 8dp margin on each side, never below 1px.
     */
    private int calculateDropdownWidth(int desiredWidth, Rect displayFrame) {
        int margin = dpToPx(8);
        int maxWidth = Math.max(1, displayFrame.width() - margin * 2);
        return Math.min(desiredWidth, maxWidth);
    }

    /**
     * Aims the popup's left edge 32dp left of the anchor, clamps it inside the margins and returns
     * it relative to the anchor. Density 2, anchor left 40, width 368, display 400: desired −24,
     * min 16, max 16, so left is 16 and the offset is 16 − 40 = −24.
     */
    private int calculateDropdownXOffset(View anchor, int dropdownWidth, Rect displayFrame) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int margin = dpToPx(8);
        int leftExtend = dpToPx(32);
        int minLeft = displayFrame.left + margin;
        int maxLeft = displayFrame.right - margin - dropdownWidth;
        int desiredLeft = location[0] - leftExtend;
        int clampedLeft = Math.max(minLeft, Math.min(desiredLeft, maxLeft));
        return clampedLeft - location[0];
    }

    /**
     * showAsDropDown measures from the anchor's bottom, so opening below needs only the margin,
     * while opening above moves up by popup height, anchor height and margin; for height 184,
     * anchor 100 and margin 16 that is −300.
     */
    private int calculateDropdownYOffset(View anchor, int dropdownHeight, Rect displayFrame) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int margin = dpToPx(8);
        int spaceBelow = displayFrame.bottom - location[1] - anchor.getHeight() - margin;
        int spaceAbove = location[1] - displayFrame.top - margin;
        if (shouldShowDropdownBelow(spaceBelow, spaceAbove)) {
            return margin;
        }
        return -(dropdownHeight + anchor.getHeight() + margin);
    }

    /**
     * Shared by the height and y-offset calculations so both pick the same side: below wins with
     * at least 64dp of room, or with no less room than above.
     */
    private boolean shouldShowDropdownBelow(int spaceBelow, int spaceAbove) {
        return spaceBelow >= dpToPx(64) || spaceBelow >= spaceAbove;
    }

    /**
     * Returns the full display size from the display metrics with its origin at 0,0; all margin
     * and clamp maths above is done in these bounds.
     */
    private Rect getVisibleDisplayFrame(View anchor) {
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        return new Rect(0, 0, width, height);
    }

    private void populateRegionItems(LinearLayout container) {
        container.removeAllViews();
        for (int i = 0; i < areaOptions.size(); i++) {
            AreaBO area = areaOptions.get(i);
            String label = AreaCodeUtil.getDisplayAreaName(getContext(), area);
            boolean selected = (i == selectedAreaIndex);
            boolean isLast = (i == areaOptions.size() - 1);
            IgbSelectRegionDropdownItemBinding itemBinding = createDropdownItemBinding(container, area, label, selected, isLast);
            // Copied to a final local so each click handler keeps its own row index.
            final int index = i;
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedAreaIndex = index;
                    renderSelections();
                    dismissDropdown();
                }
            });
            container.addView(itemBinding.getRoot());
        }
    }

    private void populateLanguageItems(LinearLayout container) {
        container.removeAllViews();
        for (int i = 0; i < languageOptions.size(); i++) {
            LanguageOption option = languageOptions.get(i);
            String label = formatLanguageLabel(option.code);
            // The options are exactly "zh" and "en", and the stored code is normalised to one of
            // them, so one row matches.
            boolean selected = option.code.equals(selectedLanguageCode);
            boolean isLast = (i == languageOptions.size() - 1);
            IgbSelectRegionDropdownItemBinding itemBinding = createDropdownItemBinding(container, null, label, selected, isLast);
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedLanguageCode = option.code;
                    renderSelections();
                    dismissDropdown();
                }
            });
            container.addView(itemBinding.getRoot());
        }
    }

    private void populateCurrencyItems(LinearLayout container) {
        container.removeAllViews();
        // A currency row is marked when its label equals the selected area's currency;
        // Objects.equals also handles a null currency.
        String selectedCurrency = getSelectedArea().currency;
        for (int i = 0; i < currencyOptions.size(); i++) {
            CurrencyOption option = currencyOptions.get(i);
            String label = option.label;
            boolean selected = Objects.equals(option.label, selectedCurrency);
            boolean isLast = (i == currencyOptions.size() - 1);
            IgbSelectRegionDropdownItemBinding itemBinding = createDropdownItemBinding(container, null, label, selected, isLast);
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the currency back to its recorded area; if that code is not found,
                    // findAreaIndex returns 0.
                    selectedAreaIndex = findAreaIndex(option.areaCode);
                    renderSelections();
                    dismissDropdown();
                }
            });
            container.addView(itemBinding.getRoot());
        }
    }

    private IgbSelectRegionDropdownItemBinding createDropdownItemBinding(LinearLayout container,
                                                                         AreaBO area,
                                                                         String label,
                                                                         boolean selected,
                                                                         boolean isLast) {
        // Inflated against the container for its layout params but not attached; the callers add
        // the row themselves.
        IgbSelectRegionDropdownItemBinding itemBinding =
                IgbSelectRegionDropdownItemBinding.inflate(inflater, container, false);
        // Only region rows pass an area, so only they show a flag badge.
        if (area == null) {
            itemBinding.itemBadge.setVisibility(View.GONE);
        } else {
            itemBinding.itemBadge.setVisibility(View.VISIBLE);
            loadAreaIcon(itemBinding.itemBadge, area);
        }
        itemBinding.itemLabel.setText(label);
        itemBinding.itemLabel.setTextColor(ContextCompat.getColor(
                getContext(),
                selected ? com.valvivik.igamebuy.R.color.igb_global_theme_orange : com.valvivik.igamebuy.R.color.igb_global_text_deep_black
        ));
        // INVISIBLE rather than GONE keeps the check mark's space, so labels stay aligned across
        // rows.
        itemBinding.itemCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // The last row hides its divider.
        itemBinding.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        return itemBinding;
    }

    private void loadAreaIcon(AppCompatImageView imageView, AreaBO area) {
        // Glide loads the area's icon cropped to a circle, using the same drawable while loading
        // and when loading fails.
        Glide.with(getContext())
                .load(area.icon)
                .circleCrop()
                .placeholder(com.valvivik.igamebuy.R.drawable.igb_error_img_icon)
                .error(com.valvivik.igamebuy.R.drawable.igb_error_img_icon)
                .into(imageView);
    }

    /**
     * Resets an out-of-range index to 0 as a side effect before reading; this needs areaOptions to
     * be non-empty.
     */
    private AreaBO getSelectedArea() {
        if (selectedAreaIndex < 0 || selectedAreaIndex >= areaOptions.size()) {
            selectedAreaIndex = 0;
        }
        return areaOptions.get(selectedAreaIndex);
    }

    /**
     * Case-insensitive match on area code that returns the first matching index, and 0 for a null
     * or empty code or when nothing matches.
     */
    private int findAreaIndex(String areaCode) {
        if (areaOptions.isEmpty()) {
            return 0;
        }
        if (areaCode == null || areaCode.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < areaOptions.size(); i++) {
            AreaBO area = areaOptions.get(i);
            if (areaCode.equalsIgnoreCase(area.code)) {
                return i;
            }
        }
        return 0;
    }

    private String normalizeLanguageCode(String languageCode) {
        // Trims and lower-cases before checking, so "EN-us" gives "en"; null and any other value
        // give "zh".
        if (languageCode != null && languageCode.trim().toLowerCase(Locale.ROOT).startsWith("en")) {
            return "en";
        }
        return "zh";
    }

    private String formatLanguageLabel(String languageCode) {
        // Any code other than exactly "en" gets the Chinese label.
        if ("en".equals(languageCode)) {
            return getContext().getString(com.valvivik.igamebuy.R.string.igb_language_english) + " - EN";
        }
        return getContext().getString(com.valvivik.igamebuy.R.string.igb_language_zh) + " - ZH";
    }

    /**
     * Keeps one option per distinct currency in first-seen order, tied to the first area that
     * lists it. Areas A(USD), B(HKD), C(USD) give [USD→A, HKD→B].
     */
    private List<CurrencyOption> buildCurrencyOptions(List<AreaBO> areaOptions) {
        Map<String, CurrencyOption> options = new LinkedHashMap<>();
        for (AreaBO area : areaOptions) {
            if (!options.containsKey(area.currency)) {
                options.put(area.currency, new CurrencyOption(area.code, area.currency));
            }
        }
        return new ArrayList<>(options.values());
    }

    private void dismissDropdown() {
        if (dropdownWindow != null) {
            dropdownWindow.dismiss();
            // Clearing the field also stops a show task that is still pending, since it compares
            // against this field.
            dropdownWindow = null;
        }
        activeDropdown = null;
    }

    /**
     * Reads the selection before closing, then calls super.dismiss because the dropdown is already
     * closed, and calls the listener only after the dialog is gone.
     */
    private void confirmSelection() {
        AreaBO selectedArea = getSelectedArea();
        String selectedLanguageCode = this.selectedLanguageCode;
        dismissDropdown();
        super.dismiss();
        if (mListener != null) {
            mListener.onConfirm(selectedArea, selectedLanguageCode);
        }
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel; 8dp at density 2.625 gives 21px.
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Handles the dialog's own buttons by view id; dropdown rows have their own listeners.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.valvivik.igamebuy.R.id.close_button) {
            dismiss();
        } else if (id == com.valvivik.igamebuy.R.id.region_item) {
            toggleDropdown(DropdownType.REGION);
        } else if (id == com.valvivik.igamebuy.R.id.language_item) {
            toggleDropdown(DropdownType.LANGUAGE);
        } else if (id == com.valvivik.igamebuy.R.id.currency_item) {
            toggleDropdown(DropdownType.CURRENCY);
        } else if (id == com.valvivik.igamebuy.R.id.confirm_button) {
            confirmSelection();
        }
    }
}
