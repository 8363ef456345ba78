/*
 * Shows one page of the meter reading flow. A vertical LinearLayout inside this FrameLayout holds
 * either one SummaryView or one OfficialMeterReadingView for each type on a reading page. `update`
 * rebuilds those children and, for a reading page, registers a property callback on it. When the
 * page fires a change with property id 0 and has a positive `firstInvalidTypeIndex`, the callback
 * passes that index and the matching child's top offset to `scrollToListener`. The callback is
 * removed from the current page on detach.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.Observable
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.common.PageItem
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.OfficialMeterReadingView
import com.seldavan.enecoapp.meterreadings.submit.official.view.summary.SummaryView

class MeterReadingPage(context: Context) : FrameLayout(context) {
    private var holder: LinearLayout? = null
    /**
     * The owner must assign this before `update` runs. It receives a child index in `holder` and
     * that child's top in pixels within `holder`.
     */
    var scrollToListener: ((newPosition: Int, currentTop: Int) -> Unit)? = null

    init {
        layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        holder = LinearLayout(context).also {
            it.layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            it.orientation = LinearLayout.VERTICAL
            addView(it)
        }
    }

    private var page: Page? = null
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Property id 0 is the data binding id for a whole-object change, so changes to
            // individual properties are ignored here.
            if (propertyId == 0) page?.apply {
                // Only indexes above zero scroll. For example, index 2 scrolls to the third child,
                // while index 0 or a negative value does nothing.
                firstInvalidTypeIndex.takeIf { it > 0 }?.let { newPosition ->
                    val holder = this@MeterReadingPage.holder
                    // Posting runs the lookup later on the UI thread, so the child's `top` is read
                    // from the laid-out view rather than inside the change notification.
                    holder?.post {
                        this@MeterReadingPage.scrollToListener?.invoke(newPosition, holder.getChildAt(newPosition).top)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Only the page most recently passed to `update` is unregistered.
        page?.removeOnPropertyChangedCallback(callback)
        super.onDetachedFromWindow()
    }

    fun update(
        item: PageItem,
        allReadingPages: List<Page.ReadingPage>,
        editReasonListener: (Page.ReadingPage) -> (Unit),
        editReadingsListener: (Page.ReadingPage) -> (Unit),
        onErrorShown: (String) -> Unit,
        onCheckedChangeListener: (Boolean, String) -> (Unit),
    ) {
        // All existing children are cleared, so calling this again replaces the page's content
        // instead of appending to it.
        holder?.let { holder ->
            holder.removeAllViews()
            page = item.page
            if (item.page is Page.SummaryPage) {
                holder.addView(
                    SummaryView.create(
                        holder.context,
                        item.page as Page.SummaryPage,
                        allReadingPages,
                        editReasonListener,
                        editReadingsListener,
                        onCheckedChangeListener
                    )
                )
            } else {
                (item.page as? Page.ReadingPage)?.apply {
                    // Registering on the page lets later validation changes trigger the scroll
                    // logic above.
                    addOnPropertyChangedCallback(callback)
                    types.forEach { type ->
                        holder.addView(
                            OfficialMeterReadingView.create(
                                this@MeterReadingPage.context,
                                type,
                                this,
                                editReasonListener,
                                onErrorShown
                            )
                        )
                    }
                }
            }
        }
    }
}
