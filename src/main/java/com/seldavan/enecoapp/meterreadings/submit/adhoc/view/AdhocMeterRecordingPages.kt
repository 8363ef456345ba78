/*
 * A view flipper that builds one AdhocMeterReadingPage per page, in list order. Each page gets its
 * page wrapped in a PageItem, the counter types gathered from every reading page, and both view
 * models, so those view models need to be set before setPages is called.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.view

import android.content.Context
import android.util.AttributeSet

import com.seldavan.enecoapp.common.views.AnimatingViewFlipper
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel
import com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel

/**
 * The ViewFlipper that displays the different Pages.
 */
class AdhocMeterRecordingPages(context: Context, attrs: AttributeSet? = null) : AnimatingViewFlipper(context, attrs) {

    var reminderViewModel: ReadingsReminderViewModel? = null
    var submitAdhocMeterReadingsViewModel: SubmitAdhocMeterReadingsViewModel? = null

    fun setPages(pages: List<Page>) {
        // Types from all reading pages are flattened in order, and every page receives the full
        // list, non-reading pages included.
        val readingPages = pages.filterIsInstance<Page.ReadingPage>()
        val types = mutableListOf<CounterType>().apply {
            readingPages.forEach { addAll(it.types) }
        }
        pages.forEach {
            val page = AdhocMeterReadingPage(context)
            page.update(PageItem(it), types, reminderViewModel, submitAdhocMeterReadingsViewModel)
            addView(page)
        }
    }
}
