/*
 * Shows MainMissionBO entries as fixed-width rows from igb2_main_mission_task_item, drawing each
 * row by its status and tracking one selected row. onBindViewHolder sets the title. For status "1"
 * it shows the collection label with a full-color image, for "2" the collected label, and for any
 * other status it hides the label. The last two cases gray out both text backgrounds and load the
 * image through GrayscaleTransformation. A click calls setSelectedPosition, which rebinds the old
 * and new rows so that only one carries the highlight, then reports the row's position to the
 * listener.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionBO;
import com.valvivik.igamebuy.utils.GrayscaleTransformation;

import java.util.List;

public class GoodsMainMissionAdapter extends RecyclerView.Adapter<GoodsMainMissionAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView27)
        public TextView textView27;

        @BindView(R.id.imageView27)
        public ImageView imageView27;

        @BindView(R.id.textView)
        public TextView textView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private Context mContext;
    private List<MainMissionBO> mList;
    /**
     * Width in pixels forced onto every row in onCreateViewHolder, overriding the layout's own
     * width.
     */
    private int mItemWidth;
    private GoodsMainMissionListener mListener;
    /**
     * -1 means no row has been selected yet.
     */
    private int selectedPosition = -1;

    public interface GoodsMainMissionListener {
        void onClick(int position);
    }

    public GoodsMainMissionAdapter(Context context, List<MainMissionBO> list, int itemWidth, GoodsMainMissionListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mItemWidth = itemWidth;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.igb2_main_mission_task_item, parent, false);
        // Non-null because inflating with the parent gives the view layout params from it, even
        // though the view is not attached.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mItemWidth;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both rows rebind: if row 2 was selected and row 5 is now chosen, row 2 loses the
        // highlight and row 5 gains it.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainMissionBO mainMissionBO = mList.get(position);
        holder.textView27.setText(mainMissionBO.title);
        // Backgrounds are fetched once before the branches; a null background skips its graying
        // step.
        Drawable background1 = holder.textView27.getBackground();
        Drawable background2 = holder.textView.getBackground();

        // status must be non-null, because equals is called on it directly.
        String str = mainMissionBO.status;
        if (str.equals("1")) {
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(R.string.igb2_activity_collection);
            Glide.with(mContext).load(mainMissionBO.picUrl).into(holder.imageView27);

            // Clearing the filters restores color to a recycled row that an earlier bind had
            // grayed.
            holder.textView27.getBackground().clearColorFilter();
            holder.textView.getBackground().clearColorFilter();
        } else if (str.equals("2")) {
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(R.string.igb2_activity_collected);

            if (background1 != null) {
                // mutate gives this row's drawable its own state, so the gray filter does not
                // reach other views that share the same background resource.
                Drawable wrappedDrawable = DrawableCompat.wrap(background1.mutate());
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);  //This is 0 - 1 for "change to Gray"
                wrappedDrawable.setColorFilter(new ColorMatrixColorFilter(matrix));
                holder.textView27.setBackground(wrappedDrawable);
            }

            if (background2 != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(background2.mutate());
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);  //This is 0 - 1 for "change to Gray"
                wrappedDrawable.setColorFilter(new ColorMatrixColorFilter(matrix));
                holder.textView.setBackground(wrappedDrawable);
            }

            holder.textView27.setTextColor(mContext.getResources().getColor(R.color.igb_goods_text_white));

            Glide.with(mContext).load(mainMissionBO.picUrl).transform(new GrayscaleTransformation()).into(holder.imageView27);
        } else {
            holder.textView.setVisibility(View.GONE);

            if (background1 != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(background1.mutate());
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);  //This is 0 - 1 for "change to Gray"
                wrappedDrawable.setColorFilter(new ColorMatrixColorFilter(matrix));
                holder.textView27.setBackground(wrappedDrawable);
            }

            if (background2 != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(background2.mutate());
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);  //This is 0 - 1 for "change to Gray"
                wrappedDrawable.setColorFilter(new ColorMatrixColorFilter(matrix));
                holder.textView.setBackground(wrappedDrawable);
            }

            holder.textView27.setTextColor(mContext.getResources().getColor(R.color.igb_goods_text_white));

            Glide.with(mContext).load(mainMissionBO.picUrl).transform(new GrayscaleTransformation()).into(holder.imageView27);
        }

        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.igb2_main_task_item_selected);
            // 设置选中项的效果
        } else {
            // Resource 0 removes the background, so a recycled row loses a highlight it had
            // before.
            holder.itemView.setBackgroundResource(0); // 设置未选中项的效果
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind, so it stays
                // correct after rows are inserted or moved; it can be NO_POSITION while the row is
                // being removed.
                setSelectedPosition(holder.getAbsoluteAdapterPosition());

                if (mListener != null) {
                    mListener.onClick(holder.getAbsoluteAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count is the list size at each call.
        return mList.size();
    }
}
