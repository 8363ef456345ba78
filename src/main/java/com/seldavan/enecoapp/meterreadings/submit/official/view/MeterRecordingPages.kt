/*
 * Flips between the pages of the meter reading flow, one MeterReadingPage child per Page. Setting
 * `activePage` shows a child and chooses the slide direction by comparing the old and new indexes.
 * `setPages` builds the children, and each child copies `scrollToListener` at build time, so the
 * listener must be set before `setPages`.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.common.PageItem
import kotlin.properties.Delegates

class MeterRecordingPages(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    var scrollToListener: ((newPosition: Int, currentTop: Int) -> Unit)? = null
    /**
     * For example, moving from 1 to 2 slides in from the right, and moving from 2 to 0 slides in
     * from the left. Assigning the current value does nothing.
     */
    var activePage: Int by Delegates.observable(0) { _, old, new ->
        if (old != new) {
            when {
                old < new -> {
                    setInAnimation(context, R.anim.slide_in_right)
                    setOutAnimation(context, R.anim.slide_out_left)
                }
                old > new -> {
                    setInAnimation(context, R.anim.slide_in_left)
                    setOutAnimation(context, R.anim.slide_out_right)
                }
                else -> clearAnimation()
            }
            // The new value is used directly as a child index, so it must lie within the number of
            // pages added.
            displayedChild = new
        }
    }

    fun setPages(
        pages: List<Page>,
        editReasonListener: (Page.ReadingPage) -> (Unit),
        editReadingsListener: (Page.ReadingPage) -> (Unit),
        onErrorShown: (String) -> Unit,
        onCheckedChangeListener: (Boolean, String) -> (Unit),
    ) {
        // Children are appended without clearing, so calling this twice doubles the pages.
        pages.forEach {
            addView(MeterReadingPage(context).apply {
                scrollToListener = this@MeterRecordingPages.scrollToListener
                update(
                    PageItem(it),
                    pages.filterIsInstance<Page.ReadingPage>(),
                    editReasonListener,
                    editReadingsListener,
                    onErrorShown,
                    onCheckedChangeListener
                )
            })
        }
    }
}
