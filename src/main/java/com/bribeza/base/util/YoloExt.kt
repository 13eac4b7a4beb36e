/*
 * View helpers: visibility switches, one clickable link inside a text, and opening a URL in the
 * store or in a browser, where a failed start is only logged.
 */
package com.bribeza.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Hides the view (GONE). */
fun gone(view: View) {
    view.visibility = View.GONE
}

/** Shows the view. */
fun visible(view: View) {
    view.visibility = View.VISIBLE
}

/**
 * Sets fullText on the text view with the first occurrence of linkText as a link in linkColor that
 * calls onClick; without linkText in fullText the text is set plainly.
 */
fun setClickableText(
    textView: TextView,
    fullText: String,
    linkText: String,
    linkColor: Int,
    onClick: View.OnClickListener
) {
    val start = fullText.indexOf(linkText)
    // indexOf("") is 0, so the empty check stops a zero-length span. For example, fullText "Read
    // the Terms" with linkText "Terms" gives start 9 and a span from 9 to 14.
    if (start < 0 || linkText.isEmpty()) {
        textView.text = fullText
        return
    }
    val text = SpannableString(fullText)
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick.onClick(widget)

        override fun updateDrawState(ds: TextPaint) {
            ds.color = linkColor
            ds.isUnderlineText = true
        }
    }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = text
    // LinkMovementMethod is what sends taps to the ClickableSpan; without it, the link would not
    // react.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/** Opens url in the Play store app, or in a browser when the store app cannot open it. */
fun openInStore(context: Context, url: String) {
    val store = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.vending")
    // If the browser also fails, nothing opens and the failure is only logged.
    if (!ActivityUtils.safeStartActivityWithIntent(context, store)) {
        openInBrowser(context, url)
    }
}

/** Opens url in a browser. */
fun openInBrowser(context: Context, url: String) {
    ActivityUtils.safeStartActivityWithIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
