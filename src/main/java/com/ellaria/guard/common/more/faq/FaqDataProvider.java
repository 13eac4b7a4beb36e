/*
 * Builds the eight FAQ entries from string resources, question_id_1 to question_id_8 in order,
 * pairing each question with its answer. Format arguments are the app name or a support address. A
 * null context gives null; otherwise each call returns a new list.
 */
package com.ellaria.guard.common.more.faq;

import com.ellaria.guard.common.R;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public class FaqDataProvider {

    public static List<FaqItem> buildFaqList(Context context) {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        // Fetched once and reused as the format argument for most entries.
        String current_app_name = resources.getString(R.string.app_name_str);
        List<FaqItem> faqList = new ArrayList<>();
        String question_id_1 = resources.getString(R.string.question_id_1);
        String answer_id_1 = resources.getString(R.string.answer_id_1);
        // Entries 1 and 8 take no format arguments.
        faqList.add(new FaqItem(question_id_1, answer_id_1));

        String question_id_2 = resources.getString(R.string.question_id_2, current_app_name);
        String answer_id_2 = resources.getString(R.string.answer_id_2, current_app_name);
        faqList.add(new FaqItem(question_id_2, answer_id_2));

        String question_id_3 = resources.getString(R.string.question_id_3, current_app_name);
        String answer_id_3 = resources.getString(R.string.answer_id_3, current_app_name);
        faqList.add(new FaqItem(question_id_3, answer_id_3));

        String question_id_4 = resources.getString(R.string.question_id_4, current_app_name);
        // Passes the app name twice. String.format ignores surplus arguments but throws if the
        // resource expects more than it is given.
        String answer_id_4 = resources.getString(R.string.answer_id_4, current_app_name, current_app_name);
        faqList.add(new FaqItem(question_id_4, answer_id_4));

        String question_id_5 = resources.getString(R.string.question_id_5);
        // Entries 5 and 7 fill their answers with the support address instead of the app name.
        String answer_id_5 = resources.getString(R.string.answer_id_5, "support@app.example");
        faqList.add(new FaqItem(question_id_5, answer_id_5));

        String question_id_6 = resources.getString(R.string.question_id_6, current_app_name);
        String answer_id_6 = resources.getString(R.string.answer_id_6, current_app_name);
        faqList.add(new FaqItem(question_id_6, answer_id_6));

        String question_id_7 = resources.getString(R.string.question_id_7, current_app_name);
        String answer_id_7 = resources.getString(R.string.answer_id_7, "support@app.example");
        faqList.add(new FaqItem(question_id_7, answer_id_7));

        String question_id_8 = resources.getString(R.string.question_id_8);
        String answer_id_8 = resources.getString(R.string.answer_id_8);
        faqList.add(new FaqItem(question_id_8, answer_id_8));

        return faqList;
    }
}
