/*
 * Text helpers for TextView: clickable turns the first occurrence of a substring into a link that
 * calls a listener or opens a website, and setTextOrHide shows non-blank text or hides the view.
 */
package com.seldavan.enecoapp.common.extensions

import android.net.Uri
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.seldavan.enecoapp.util.viewer.IntentHelper

/**
 * If a string-region is set on [clickableString], then we will make it clickable.
 * If it is clicked then the [clickListener] is notified, or else the [uri] is opened as a website.
 */
fun TextView.clickable(
    clickableString: String,
    uri: Uri,
    clickableColor: Int? = null,
    clickListener: TextViewClickableClickListener? = null
) {
    // A blank substring, or one not found in the text, leaves the text and movement method
    // unchanged.
    if (clickableString.isNotBlank() && text.contains(clickableString) ) {
        // Only the first occurrence is linked; for the text "Read terms" and the substring
        // "terms", the span covers 5 to 10.
        val startClickableRegion = Math.max(0, text.indexOf(clickableString))
        val endClickableRegion = startClickableRegion + clickableString.length
        val clickableSpan = object: ClickableSpan() {
            override fun onClick(widget: View) {
                // When a listener is given, it takes the click and the website is not opened.
                clickListener?.run { onLinkClicked(uri) } ?: IntentHelper.openWebsite(context, uri)
            }
        }
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        // The spans are applied to a copy of the text, and that copy then replaces the view's
        // text.
        SpannableStringBuilder(text).apply {
            setSpan(clickableSpan, startClickableRegion, endClickableRegion, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (clickableColor != null)
                setSpan(
                    ForegroundColorSpan(clickableColor),
                    startClickableRegion, endClickableRegion,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }.also { text = it }
    }
}

/**
 * Null or blank text hides the view with GONE, so it takes no layout space, and the previous text
 * is kept.
 */
fun TextView.setTextOrHide(possibleText: String?) {
    visibility = if (possibleText.isNullOrBlank()) {
        View.GONE
    } else {
        text = possibleText
        View.VISIBLE
    }
}
