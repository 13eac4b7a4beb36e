/*
 * Binds question-and-answer entries to list rows and lets one row at a time show its answer. Each
 * bind writes the texts and a cycling number icon, then asks the shared expand manager to set the
 * answer to its expanded or collapsed state without animation, because recycled rows may still
 * show another row's state. A click on a row hands its holder to the manager, which animates this
 * row open or closed and closes the row that was open before. When each animation finishes, the
 * listener sets the arrow and divider to match.
 */
package com.ellaria.guard.common.more.faq;

import com.ellaria.guard.common.R;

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

public class FaqAdapter extends com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewAdapter<FaqItem> {

    /**
     * Icons are picked by position modulo the list size, so the seven images repeat: positions 0
     * to 6 use them in order and position 9 uses the third.
     */
    private List<Integer> numberIcons = new ArrayList<Integer>(Arrays.asList(
            R.mipmap.swift_ic_q1,
            R.mipmap.swift_ic_q2,
            R.mipmap.swift_ic_q3,
            R.mipmap.swift_ic_q4,
            R.mipmap.swift_ic_q5,
            R.mipmap.swift_ic_q6,
            R.mipmap.swift_ic_q7
    ));
    private int defaultExpandedPosition;

    /**
     * Holds the single expanded position for every row of this adapter; it lives on the adapter
     * rather than a holder because holders are reused across positions.
     */
    public ExpandTransition.ExpandManager<FaqViewHolder> expandManager = new ExpandTransition.ExpandManager<>();

    public FaqAdapter(Activity contxt) {
        super(contxt);
    }

    public void setDefaultExpandedPosition(int position) {
        this.defaultExpandedPosition = position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows that are not FAQ holders or FAQ items are left untouched.
        if (holder == null) {
            return;
        }
        if (!(holder instanceof FaqViewHolder)) {
            return;
        }
        if (!(getItem(position) instanceof FaqItem)) {
            return;
        }

        final FaqViewHolder viewHolder = (FaqViewHolder) holder;

        // Text is read from mData with the same position that passed the FaqItem check
        // above.
        viewHolder.questionView.setText(mData.get(position).getQuestion());
        viewHolder.answerView.setText(mData.get(position).getAnswer());

        int numberIndex = position % numberIcons.size();
        viewHolder.numberView.setImageResource(numberIcons.get(numberIndex));

        // Must run on each bind so a reused holder drops the answer visibility left over from its
        // previous position.
        expandManager.applyState(viewHolder, position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling can throw, for example when the row has no parent view to measure
                // against; the error is printed and the click has no effect.
                try {
                    expandManager.toggle(viewHolder, expandListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Runs only after an animated toggle ends, never from applyState, so the arrow and divider
     * follow the state the animation reached.
     */
    public ExpandTransition.OnExpandStateListener expandListener = new ExpandTransition.OnExpandStateListener() {
        @Override
        public void onExpandChanged(RecyclerView.ViewHolder holder, boolean isExpanded) {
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        View faqView = mInflater.inflate(R.layout.faq_list_item,
                parent, false);
        if (faqView == null) {
            return null;
        }

        faqView.setTag(parent);
        return new FaqViewHolder(faqView, parent);
    }

    public class FaqViewHolder extends com.ellaria.guard.common.base.BaseRecyclerViewHolder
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
            questionView = (TextView) view.findViewById(R.id.tv_faq_question);
            answerView = (TextView) view.findViewById(R.id.tv_faq_answer);
            numberView = (ImageView) view.findViewById(R.id.iv_faq_num);
            arrowView = (ImageView) view.findViewById(R.id.iv_faq_forward);
            dividerView = view.findViewById(R.id.divide_line);

        }

        /**
         * The answer view is the part that the expand transitions show and hide.
         */
        @Override
        public View getContentView() {
            return answerView;
        }
    }
}
