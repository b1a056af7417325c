/*
 * Shows a bottom sheet listing strings and reports the tapped entry by its index. The constructor
 * inflates the sheet, binds the recycler through ButterKnife and then installs an adapter. The
 * adapter's row clicks go to a lambda that passes the index to the caller's Listener and then
 * closes the dialog. The index refers to the list the caller passed in, which the adapter reads
 * directly for its text and count.
 */
package com.valvivik.igamebuy.module.active_article.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class SelectDialog extends BottomSheetDialog {

    private final Context mContext;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private final List<String> mList;
    private final Listener mListener;

    public SelectDialog(@NonNull Context context, List<String> list, Listener listener) {
        super(context);
        mContext = context;
        mList = list;
        mListener = listener;
        // The layout is inflated with a null parent because setContentView places it in the sheet.
        // ButterKnife.bind must run after this and before initView, since recycler stays null
        // until it is bound.
        View view = getLayoutInflater().inflate(R.layout.igb_select_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        initView();

    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter has its own Listener type, and this lambda bridges it to the outer one. A
        // tap calls mListener first and then dismisses, so the caller sees the choice before the
        // sheet closes.
        recycler.setAdapter(new Adapter(mList, index -> {
            mListener.onSelected(index);
            dismiss();
        }));
    }

    public interface Listener {
        void onSelected(int index);
    }

    public static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private final List<String> list;
        private final Listener listener;

        public Adapter(List<String> list, Listener listener) {
            this.list = list;
            this.listener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.igb_select_dialog_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_select_item.setText(list.get(position));
            // The position is read from the holder when the click happens rather than taken from
            // the bind-time position. For example, tapping the third row reports 2, which is the
            // index of its string in list.
            holder.itemView.setOnClickListener((v) -> listener.onSelected(holder.getLayoutPosition()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        interface Listener {
            void onSelected(int index);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_select_item)
            TextView tv_select_item;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // This looks up tv_select_item inside this row view, using the holder's matching
                // binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
