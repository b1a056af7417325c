/*
 * Feeds a RecyclerView with the reward entries of a mission, each shown as a title, an image and
 * an optional status label over a background. onBindViewHolder picks one of two looks per row:
 * textInit shows the plain image with the label hidden, and initText greys the image and
 * background and shows the label, into which the caller then writes a status string. For type "7"
 * the entry's own counts choose the look; for other types the redemption code shared by all rows
 * chooses it. updateData replaces both list and code and redraws everything.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionSubBO;
import com.valvivik.igamebuy.utils.GrayscaleTransformation;

import java.util.List;

public class GoodsMainMissionSubAdapter extends RecyclerView.Adapter<GoodsMainMissionSubAdapter.ViewHolder> {

    private List<MainMissionSubBO> mList;
    private Context mContext;
    /**
     * String code that decides the look of every entry whose type is not "7".
     */
    private String mRedemptionType;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView10)
        public TextView textView10;
        @BindView(R.id.imageView10)
        public ImageView imageView10;
        @BindView(R.id.textView)
        public TextView textView;
        @BindView(R.id.constraintLayout26)
        public ConstraintLayout constraintLayout26;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public GoodsMainMissionSubAdapter(Context context, String redemptionType, List<MainMissionSubBO> list) {
        this.mContext = context;
        this.mList = list;
        this.mRedemptionType = redemptionType;
    }

    @NonNull
    @Override
    public GoodsMainMissionSubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.igb2_reward_preview_item, viewGroup, false);
        return new GoodsMainMissionSubAdapter.ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull GoodsMainMissionSubAdapter.ViewHolder viewHolder, int i) {
        MainMissionSubBO bo = mList.get(i);
        // Type "6" joins title, point and currency with no separator, e.g. "Gold", 50 and "pts"
        // give "Gold50pts".
        if (bo.type.equals("6")) {
            viewHolder.textView10.setText(bo.title + bo.point + bo.currency);
        } else {
            viewHolder.textView10.setText(bo.title);
        }

        // Type "7" ignores the redemption code. A count below 1 shows the greyed look with the
        // collected label, otherwise a positive alreadyCount shows it with the received label,
        // otherwise the row is plain. The count test comes first, so count 0 with alreadyCount 2
        // shows collected.
        if (bo.type.equals("7")) {
            if (bo.count < 1) {
                initText(viewHolder, bo);
                viewHolder.textView.setText(R.string.igb2_activity_collected);
            } else if (bo.alreadyCount > 0){
                //已领取过
                initText(viewHolder, bo);
                viewHolder.textView.setText(R.string.igb_active_status_received);
            } else{
                textInit(viewHolder, bo);
            }

        } else { //其它
            // Codes "0", "3" and "4" show the plain look, "1" runs the same steps inline, and "2"
            // shows the greyed look with the collected label. Any other code leaves the row's
            // views as they were last bound.
            switch (mRedemptionType) {
                case "0":
                case "3":
                case "4":
                    textInit(viewHolder, bo);
                    break;

                case "1":
                    viewHolder.textView.setVisibility(View.GONE);
                    Glide.with(mContext).load(bo.picUrl).into(viewHolder.imageView10);
                    viewHolder.constraintLayout26.getBackground().clearColorFilter();
                    break;
                case "2":
                    initText(viewHolder, bo);
                    viewHolder.textView.setText(R.string.igb2_activity_collected);
                    break;
            }
        }
    }

    /**
     * Resets a row to the plain look. The visibility and filter resets matter because a recycled
     * holder may still carry the greyed state of an earlier row.
     */
    private void textInit (ViewHolder viewHolder, MainMissionSubBO bo) {
        viewHolder.textView.setVisibility(View.GONE);
        Glide.with(mContext).load(bo.picUrl).into(viewHolder.imageView10);
        viewHolder.constraintLayout26.getBackground().clearColorFilter();
    }

    // Shows the item greyed out: grayscale image and desaturated background
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initText(ViewHolder viewHolder, MainMissionSubBO bo) {
        viewHolder.textView.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(bo.picUrl).transform(new GrayscaleTransformation()).into(viewHolder.imageView10);
        Drawable drawable = viewHolder.constraintLayout26.getBackground();
        if (drawable != null) {
            // mutate keeps the saturation filter from reaching other views that share this
            // background's drawable state. With no background, only the image is greyed.
            drawable = DrawableCompat.wrap(drawable.mutate());
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            drawable.setColorFilter(new ColorMatrixColorFilter(cm));
            viewHolder.constraintLayout26.setBackground(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Swaps list and redemption code together and rebinds every row, since any row's look may
     * depend on the code.
     */
    public void updateData(String rewardStatus, List<MainMissionSubBO> list) {
        this.mList = list;
        this.mRedemptionType = rewardStatus;
        notifyDataSetChanged();
    }
}
