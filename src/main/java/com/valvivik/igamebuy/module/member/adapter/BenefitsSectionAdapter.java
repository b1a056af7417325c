/*
 * Shows benefit sections as a vertical list in which each row has a title and its own nested list
 * of coupons driven by a BenefitsCenterAdapter. setData copies the sections into an owned list,
 * and each SectionViewHolder creates its inner adapter once, then feeds it the section's items,
 * the coupon click listener and the current level on every bind. updateCouponStatus writes a new
 * status into the matching coupon and, when setRecyclerView was called and that section's row is
 * laid out, also tells the row's inner adapter.
 */
package com.valvivik.igamebuy.module.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.member.model.BenefitSection;
import com.valvivik.igamebuy.module.member.model.CouponItem;
import com.valvivik.igamebuy.module.member.model.MemberLevel;

import java.util.ArrayList;
import java.util.List;

public class BenefitsSectionAdapter extends RecyclerView.Adapter<BenefitsSectionAdapter.SectionViewHolder> {
    private final Context context;
    /**
     * Owned list; setData clears and refills it, so later changes to the caller's list object do
     * not reach the adapter, though the section objects are shared.
     */
    private final List<BenefitSection> sections = new ArrayList<>();
    private MemberLevel currentLevel;
    private BenefitsCenterAdapter.OnCouponClickListener couponClickListener;
    /**
     * Used only by updateCouponStatus to find the laid-out row; without it status changes still
     * reach the model but no row is told directly.
     */
    private RecyclerView recyclerView; // 宿主 RecyclerView 引用

    public BenefitsSectionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BenefitSection> newSections) {
        sections.clear();
        if (newSections != null) {
            sections.addAll(newSections);
        }
        notifyDataSetChanged();
    }

    public void setOnCouponClickListener(BenefitsCenterAdapter.OnCouponClickListener listener) {
        this.couponClickListener = listener;
    }

    public int getSectionCount() { 
        return sections.size(); 
    }
    
    /**
     * The position must lie within 0 to getSectionCount() - 1, otherwise ArrayList.get throws.
     */
    public String getSectionId(int position) {
        return sections.get(position).id;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.igb_item_benefit_section, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        holder.bind(sections.get(position));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView sectionTitle;
        RecyclerView innerList;
        BenefitsCenterAdapter innerAdapter;

        SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionTitle = itemView.findViewById(R.id.section_title);
            innerList = itemView.findViewById(R.id.section_list);
            innerList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Nested scrolling is off so scroll gestures go to the host list rather than the inner
            // one.
            innerList.setNestedScrollingEnabled(false);
        }

        void bind(BenefitSection section) {
            sectionTitle.setText(section.title);
            // The inner adapter lives as long as the holder and is reused when the holder is
            // rebound to another section.
            if (innerAdapter == null) {
                innerAdapter = new BenefitsCenterAdapter(context, new ArrayList<>());
                innerAdapter.setOnCouponClickListener(couponClickListener);
                innerList.setAdapter(innerAdapter);
            }
            // Set again on every bind because the listener may have been replaced after this
            // holder's adapter was created.
            innerAdapter.setOnCouponClickListener(couponClickListener);
            innerAdapter.setData(section.items);
            // With no level set, the inner adapter keeps whatever level it had.
            if (currentLevel != null) {
                innerAdapter.updateCurrentLevel(currentLevel);
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds each row, which is what forwards the new level to the inner
     * adapters.
     */
    public void updateCurrentLevel(MemberLevel level) {
        this.currentLevel = level;
        notifyDataSetChanged();
    }
    
    /**
     * 设置 RecyclerView 引用
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    /**
     * 更新优惠券状态
     * @param couponId 优惠券ID
     * @param status 新的状态
     * @return 是否更新成功
     */
    public boolean updateCouponStatus(int couponId, int status) {
        // Stops at the first coupon whose id matches, so with duplicate ids only the first one in
        // section order changes; returns false when none matches.
        for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
            BenefitSection section = sections.get(sectionIndex);
            if (section != null && section.items != null) {
                for (CouponItem coupon : section.items) {
                    if (coupon != null && coupon.id == couponId) {
                        // 找到目标优惠券，更新状态
                        coupon.status = status;
                        
                        // 通知内部适配器更新
                        if (recyclerView != null) {
                            // The coupon object is already updated, so a row that is not laid out
                            // shows the new status once it is bound again from section.items.
                            SectionViewHolder holder = findViewHolderForSection(sectionIndex);
                            if (holder != null && holder.innerAdapter != null) {
                                holder.innerAdapter.updateCouponStatus(couponId, status);
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * 根据 section 索引查找对应的 ViewHolder
     * @param sectionIndex section 索引
     * @return SectionViewHolder 或 null
     */
    private SectionViewHolder findViewHolderForSection(int sectionIndex) {
        if (recyclerView == null) {
            return null;
        }
        
        // 通过 RecyclerView 查找对应的 SectionViewHolder
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(sectionIndex);
        if (viewHolder instanceof SectionViewHolder) {
            return (SectionViewHolder) viewHolder;
        }
        return null;
    }
}
