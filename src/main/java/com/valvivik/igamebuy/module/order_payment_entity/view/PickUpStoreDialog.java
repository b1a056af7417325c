/*
 * Bottom sheet listing pickup stores. Tapping a row reports its position to the listener and
 * closes the sheet. When the listener is null, a tap only closes it.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.databinding.IgbDialogMorePickUpStoreBinding;
import com.valvivik.igamebuy.module.order_payment_entity.adapter.PickUpStoreDialogAdapter;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PickupStoreBO;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class PickUpStoreDialog extends BottomSheetDialog {

    private final PickUpStoreDialogAdapter adapter;
    private final IgbDialogMorePickUpStoreBinding binding;

    public PickUpStoreDialog(@NonNull Context context, List<PickupStoreBO> list, OnSelectedListener listener) {
        super(context);
        binding = IgbDialogMorePickUpStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // R is the Material library's R here, which is where design_bottom_sheet comes from;
        // clearing that container's colour lets the layout background show.
        if (getWindow() != null) getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);

        binding.imageButton2.setOnClickListener(view -> dismiss());

        // setup recycler view
        binding.recycleview.setLayoutManager(new LinearLayoutManager(context));
        // The position is the row's index in the list given to the constructor.
        adapter = new PickUpStoreDialogAdapter(list, position -> {
            if (listener != null) listener.onSelected(position);
            dismiss();
        });
        binding.recycleview.setAdapter(adapter);
    }

    public interface OnSelectedListener {
        void onSelected(int index);
    }
}
