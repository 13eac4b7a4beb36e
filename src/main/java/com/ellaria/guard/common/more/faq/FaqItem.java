/*
 * Holds the question and answer text that the adapter reads when binding a row.
 */
package com.ellaria.guard.common.more.faq;

public class FaqItem {
    private String question;
    private String answer;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
