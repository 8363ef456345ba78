package com.seldavan.enecoapp.meterreadings.submit.adhoc.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewAdhocMeterRecordingSummaryViewBinding
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel
import com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel

/**
 * One page of the ad hoc flow: a reading page shows one input per counter type of that page, the
 * summary page lists every counter type of the flow and the readings reminder.
 */
class AdhocMeterReadingPage(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val summaryCallbacks = mutableListOf<Pair<CounterType, Observable.OnPropertyChangedCallback>>()

    companion object {
        /**
         * Plus and minus taps on a reading input are tracked by the flow's view model.
         */
        @JvmStatic
        fun onAnalyticsEvent(viewModel: SubmitAdhocMeterReadingsViewModel, event: AdhocMeterReadingView.AnalyticsEvent) =
            viewModel.trackOnPlusMinusButtonsClicked(event)
    }

    fun update(
        item: PageItem,
        types: List<CounterType>,
        reminderViewModel: ReadingsReminderViewModel?,
        viewModel: SubmitAdhocMeterReadingsViewModel?
    ) {
        removeAllViews()
        summaryCallbacks.forEach { (t, c) -> t.removeOnPropertyChangedCallback(c) }
        summaryCallbacks.clear()
        when (val page = item.page) {
            is Page.ReadingPage -> {
                val holder = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                page.types.forEach { type ->
                    holder.addView(AdhocMeterReadingView.create(context, type, page).apply {
                        onAnalyticsEvent = { event ->
                            viewModel?.let { AdhocMeterReadingPage.onAnalyticsEvent(it, event) }
                        }
                    })
                }
                addView(holder)
            }
            is Page.SummaryPage -> {
                val binding = ViewAdhocMeterRecordingSummaryViewBinding.inflate(context.layoutInflater, this, true)
                binding.lifecycleOwner = context as? LifecycleOwner
                binding.setAdhocMeterReadingViewModel(viewModel)
                binding.setViewModel(reminderViewModel)
                binding.reminderView.viewModel = reminderViewModel
                // Every row but the last gets a divider below it.
                types.forEachIndexed { index, type ->
                    val row = AdhocSummaryTypeRow.create(context).apply { updateView(type, index < types.lastIndex) }
                    // The row follows the reading typed on its page, so the check shows what is sent.
                    val callback = object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = row.updateView(type, index < types.lastIndex)
                    }
                    type.addOnPropertyChangedCallback(callback)
                    summaryCallbacks += type to callback
                    binding.typeHolder.addView(row)
                }
            }
        }
    }
}
