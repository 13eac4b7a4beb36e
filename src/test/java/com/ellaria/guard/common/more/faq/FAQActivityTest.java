/*
 * Checks the FAQ list: eight questions, the first answer open by itself, and a tap that opens one
 * answer and folds the open one.
 */
package com.ellaria.guard.common.more.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.common.WithBackend;
import com.ellaria.guard.common.R;
import com.ellaria.guard.common.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest extends WithBackend {

    @Test
    public void showsTheEightQuestionsAndATapExpandsOneAndFoldsTheOpenOne() {
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_faq_list);
        // Waits until all eight items exist and at least two rows are bound, so both view holders
        // below can be found.
        Waits.until(() -> list.getAdapter().getItemCount() == 8 && list.getChildCount() > 1);
        FaqAdapter.FaqViewHolder first = (FaqAdapter.FaqViewHolder) list.findViewHolderForAdapterPosition(0);
        FaqAdapter.FaqViewHolder second = (FaqAdapter.FaqViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(activity.getString(R.string.question_id_1), first.questionView.getText().toString());
        Waits.until(() -> first.answerView.getVisibility() == View.VISIBLE);   // the first opens by itself
        assertEquals(View.GONE, second.answerView.getVisibility());
        // The answer's top must lie below the question's top, so the answer is laid out under its
        // question.
        assertTrue("an answer drawn above its question", first.answerView.getTop() > first.questionView.getTop());

        second.itemView.performClick();

        assertEquals(View.VISIBLE, second.answerView.getVisibility());
        // Only one answer is open at a time; opening the second folds the first.
        assertEquals(View.GONE, first.answerView.getVisibility());
    }
}
