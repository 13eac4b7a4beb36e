package com.ellaria.guard.common.more.faq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.common.more.faq.animation.ExpandTransition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaqAdapter extends com.bribeza.base.widget.baserecyclerview.TeraTransZooAD_2<FaqItem> {

    /**
     * Icons cycle by position. With seven entries, position 9 uses index 2, the third icon. An
     * empty list would make the modulo below throw.
     */
    private List<Integer> numberIcons = new ArrayList<Integer>(Arrays.asList(
            SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_q1,
            SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_q2,
            SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_q3,
            SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_q4,
            SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_q5,
            SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_q6,
            SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_q7
    ));
    private int defaultExpandedPosition;

    /**
     * One manager per adapter, so at most one row is expanded at a time and the state survives
     * rebinding.
     */
    public ExpandTransition.ExpandManager<FaqViewHolder> expandManager = new ExpandTransition.ExpandManager<>();

    public FaqAdapter(Activity contxt) {
        super(contxt);
    }

    public void setDefaultExpandedPosition(int position) {
        this.defaultExpandedPosition = position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.IzeInIzeMicroBroad_2 holder, int position) {
        // Bind silently skips null holders, other holder types and positions whose item is not a
        // FaqItem, leaving that row's views unchanged.
        if (holder == null) {
            return;
        }
        if (!(holder instanceof FaqViewHolder)) {
            return;
        }
        if (!(ProtoHyperDagger(position) instanceof FaqItem)) {
            return;
        }

        final FaqViewHolder viewHolder = (FaqViewHolder) holder;

        // Text is read from InfraHydroList with the same position that passed the FaqItem check
        // above.
        viewHolder.questionView.setText(InfraHydroList.get(position).getQuestion());
        viewHolder.answerView.setText(InfraHydroList.get(position).getAnswer());

        int numberIndex = position % numberIcons.size();
        viewHolder.numberView.setImageResource(numberIcons.get(numberIndex));

        // The expanded or collapsed state is reapplied without animation, because a recycled
        // holder can still show the answer of another position.
        expandManager.applyState(viewHolder, position);

        // A fresh listener is set on every bind. Toggling goes through the shared manager, so
        // tapping one row also collapses the previously expanded row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    expandManager.toggle(viewHolder, expandListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * When the row expands, the arrow turns 180 degrees and the divider shows. Both revert on
     * collapse. Holders of other types are ignored.
     */
    public ExpandTransition.OnExpandStateListener expandListener = new ExpandTransition.OnExpandStateListener() {
        @Override
        public void onExpandChanged(RecyclerView.IzeInIzeMicroBroad_2 holder, boolean isExpanded) {
            if (!(holder instanceof FaqViewHolder)) {
                return;
            }

            if (isExpanded) {
                ((FaqViewHolder) holder).arrowView.setRotation(180f);
                ((FaqViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
            } else {
                ((FaqViewHolder) holder).arrowView.setRotation(0f);
                ((FaqViewHolder) holder).dividerView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public RecyclerView.IzeInIzeMicroBroad_2 onCreateViewHolder(ViewGroup parent, int viewType) {

        View faqView = TeraTransZooAD.inflate(SyvoVan.IshMorphoSuperBroad_2.UltraPreTransSwitch_2.faq_list_item,
                parent, false);
        // If inflation gives no view, no holder is created.
        if (faqView == null) {
            return null;
        }

        faqView.setTag(parent);
        return new FaqViewHolder(faqView, parent);
    }

    /**
     * Holds one row's views. Only the answer view expands and collapses.
     */
    public class FaqViewHolder extends com.bribeza.base.widget.baserecyclerview.InfraHydroList_2
            implements ExpandTransition.ExpandableHolder {
        public ViewGroup parentGroup;
        TextView questionView;
        TextView answerView;
        ImageView numberView;
        ImageView arrowView;
        View dividerView;

        public FaqViewHolder(View view, ViewGroup parent) {
            super(view, parent);
            parentGroup = parent;
            questionView = (TextView) view.findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.tv_faq_question);
            answerView = (TextView) view.findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.tv_faq_answer);
            numberView = (ImageView) view.findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.iv_faq_num);
            arrowView = (ImageView) view.findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.iv_faq_forward);
            dividerView = view.findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.divide_line);

        }

        /**
         * Show and hide toggle this view, not the whole row.
         */
        @Override
        public View getContentView() {
            return answerView;
        }
    }
}
