/*
 * RecyclerView adapter for the FAQ list. Each row shows a question, an answer and a numbered icon.
 * Tapping a row asks the KeepOneH helper to toggle the row's answer view. The helper's animation
 * callback turns the arrow and shows or hides the divider to match. Holders are built from
 * faq_list_item and filled from the FAQBean data.
 */
package com.ellaria.guard.common.more.faq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.common.R;
import com.ellaria.guard.common.base.BaseRecyclerViewAdapter;
import com.ellaria.guard.common.base.BaseRecyclerViewHolder;
import com.ellaria.guard.common.more.faq.animation.ExpandableViewHoldersUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FAQListAdapter extends BaseRecyclerViewAdapter<FAQBean> {

    private int mPosition;
    /**
     * Expansion helper shared by all rows; bind and toggle go through this one instance.
     */
    public ExpandableViewHoldersUtil.KeepOneH<FAQViewHolder> keepOne;
    /**
     * Passed to every toggle; it updates the arrow and divider when a row opens or closes.
     */
    public ExpandableViewHoldersUtil.ExpandableAnimationListener listener;
    /**
     * Seven icons, copied into a modifiable ArrayList; row icons cycle through them by position.
     */
    private List<Integer> iconList;

    /**
     * The answer TextView returned by getExpandView is the part the helper expands and collapses.
     */
    public class FAQViewHolder extends BaseRecyclerViewHolder implements ExpandableViewHoldersUtil.Expandable {

        TextView mTvFaqQuestion;
        TextView mTvFaqAnswer;
        ImageView mIvFaqNum;
        ImageView mIvForward;
        View mDivideLine;
        public ViewGroup mParent;

        public FAQViewHolder(View view, ViewGroup parent) {
            super(view, parent);
            mParent = parent;
            mTvFaqQuestion = (TextView) view.findViewById(R.id.tv_faq_question);
            mTvFaqAnswer = (TextView) view.findViewById(R.id.tv_faq_answer);
            mIvFaqNum = (ImageView) view.findViewById(R.id.iv_faq_num);
            mIvForward = (ImageView) view.findViewById(R.id.iv_faq_forward);
            mDivideLine = view.findViewById(R.id.divide_line);
        }

        @Override
        public View getExpandView() {
            return mTvFaqAnswer;
        }

    }

    public FAQListAdapter(Activity activity) {
        super(activity);
        List<Integer> list = Arrays.asList(R.mipmap.swift_ic_q1, R.mipmap.swift_ic_q2, R.mipmap.swift_ic_q3, R.mipmap.swift_ic_q4,
                R.mipmap.swift_ic_q5, R.mipmap.swift_ic_q6, R.mipmap.swift_ic_q7);
        iconList = new ArrayList<>(list);

        keepOne = new ExpandableViewHoldersUtil.KeepOneH<>();
        listener = new ExpandableViewHoldersUtil.ExpandableAnimationListener() {
            @Override
            public void change(RecyclerView.ViewHolder holder, boolean expand) {
                // Holders of any other type are ignored, so the casts below cannot fail.
                if (!(holder instanceof FAQViewHolder)) {
                    return;
                }
                if (expand) {
                    FAQViewHolder faqHolder = (FAQViewHolder) holder;
                    // A 180-degree turn flips the arrow while open, and the divider shows only in
                    // that state.
                    faqHolder.mIvForward.setRotation(180);
                    faqHolder.mDivideLine.setVisibility(View.VISIBLE);
                } else {
                    FAQViewHolder faqHolder = (FAQViewHolder) holder;
                    // Collapsing resets the arrow to 0 degrees and removes the divider from layout
                    // with GONE.
                    faqHolder.mIvForward.setRotation(0);
                    faqHolder.mDivideLine.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.faq_list_item, parent, false);
        // Returns null rather than building a holder around a missing view.
        if (convertView == null) {
            return null;
        }
        // Tags the row view with its parent RecyclerView.
        convertView.setTag(parent);
        return new FAQViewHolder(convertView, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof test also rejects null, so the explicit null check is covered twice.
        if (null == holder || !(holder instanceof FAQViewHolder)) {
            return;
        }
        // Rows whose item is not a FAQBean are left unbound.
        if (!(getItem(position) instanceof FAQBean)) {
            return;
        }
        FAQViewHolder faqViewHolder = (FAQViewHolder) holder;

        faqViewHolder.mTvFaqQuestion.setText(mData.get(position).getQuestion());
        faqViewHolder.mTvFaqAnswer.setText(mData.get(position).getAnswer());

        // Modulo wraps the seven icons. With eight FAQ entries, position 7 gives 7 % 7 = 0, so the
        // eighth row shows the first icon.
        int index = position % iconList.size();
        faqViewHolder.mIvFaqNum.setImageResource(iconList.get(index));

        // Binding happens on every call, because the recycled holder now shows this position and
        // the helper needs the current position.
        keepOne.bind(faqViewHolder, position);
        // A fresh click listener replaces the previous one on each bind, so a tap always toggles
        // the row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the toggle is printed and swallowed, so a failing toggle does
                // not end the click handler abnormally.
                try {
                    keepOne.toggle(faqViewHolder, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setOpenItemPosition(int position) {
        this.mPosition = position;
    }

}
