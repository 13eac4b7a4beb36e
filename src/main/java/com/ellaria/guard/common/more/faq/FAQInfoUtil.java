/*
 * Builds the FAQ list shown by the adapter: eight question and answer pairs read from string
 * resources. The app name is formatted into those strings that take it, and the two contact
 * answers get a support mail address.
 */
package com.ellaria.guard.common.more.faq;

import android.content.Context;
import android.content.res.Resources;

import com.ellaria.guard.common.R;

import java.util.ArrayList;
import java.util.List;

public class FAQInfoUtil {

    public static List<FAQBean> loadFAQInfoConf(Context context) {
        // A null context gives null, not an empty list, so callers must check before use.
        if (context == null){
            return null;
        }
        Resources resources = context.getResources();
        // Read once and passed as a format argument to every entry that names the app.
        String appName = resources.getString(R.string.app_name_str);
        List<FAQBean> listFAQ = new ArrayList<>();
        listFAQ.add(new FAQBean(resources.getString(R.string.question_id_1), resources.getString(R.string.answer_id_1)));
        listFAQ.add(new FAQBean(resources.getString(R.string.question_id_2, appName), resources.getString(R.string.answer_id_2, appName)));
        listFAQ.add(new FAQBean(resources.getString(R.string.question_id_3, appName), resources.getString(R.string.answer_id_3, appName)));
        // Answer 4 receives the app name twice, once for each of its placeholders.
        listFAQ.add(new FAQBean(resources.getString(R.string.question_id_4, appName), resources.getString(R.string.answer_id_4, appName, appName)));
        // Answers 5 and 7 are formatted with the support address instead of the app name.
        listFAQ.add(new FAQBean(resources.getString(R.string.question_id_5), resources.getString(R.string.answer_id_5, "support@app-mail.example")));
        listFAQ.add(new FAQBean(resources.getString(R.string.question_id_6, appName), resources.getString(R.string.answer_id_6, appName)));
        listFAQ.add(new FAQBean(resources.getString(R.string.question_id_7, appName), resources.getString(R.string.answer_id_7, "support@app-mail.example")));
        listFAQ.add(new FAQBean(resources.getString(R.string.question_id_8), resources.getString(R.string.answer_id_8)));

        return listFAQ;
    }
}
