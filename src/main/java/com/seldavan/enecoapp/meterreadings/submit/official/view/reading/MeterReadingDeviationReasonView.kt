/*
 * Lets the user pick and confirm a reason for a deviating meter reading. Setting readingPage fills
 * the spinner, usage line, meter type and free-text field from the page; spinner picks are held in
 * selectedReason, and the confirm button copies that and the typed explanation back onto the page
 * before checking validity. The outcome reaches the host through onCloseListener, with DISMISSED
 * from the close icon and SUBMITTED_AND_VALID only after both checks pass.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.reading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMeterReadingDeviationReasonBinding
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.shared.common.domain.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reason
import logging.AppLogger

class MeterReadingDeviationReasonView constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = ViewMeterReadingDeviationReasonBinding.inflate(context.layoutInflater, this)

    var readingPage: Page.ReadingPage? = null
            set(value) {
                field = value
                // Clearing the page leaves the view as it was.
                value?.let {
                    updateView(it)
                }
            }

    private fun updateView(readingPage: Page.ReadingPage) {
        // Without a deviating counter the spinner is not set up and the usage line keeps its
        // previous state.
        readingPage.firstCounterWhichDeviates?.let {
            setupReasons(it, readingPage.meter.getDeviationReason(readingPage.meterData),readingPage)
            with(binding.usage) {
                isVisible = readingPage.hasOnlyOneCounterWhichDeviates()
                if (readingPage.hasOnlyOneCounterWhichDeviates()) {
                    // The usage reads the recorded amount and unit, or just the unit when nothing
                    // is recorded.
                    val usageAmount = it.counter.recordedMeasurement?.format() ?: ""
                    text = "$usageAmount ${it.counter.createDenotationTypeEnum().string()}"
                }
            }
        }
        with(binding.meterType) {
            text = readingPage.getProductTypeStringResource(this@MeterReadingDeviationReasonView.context)
            setCompoundDrawablesWithIntrinsicBounds(readingPage.getProductTypeIcon(this@MeterReadingDeviationReasonView.context), null, null, null)
        }
        // The free-text field shows only for an Other reason; no reason hides it.
        binding.customReason.isVisible = readingPage.meter.getDeviationReason(readingPage.meterData)?.isOther() ?: false
        binding.customReason.setText(
            readingPage.meter.deviationReasonExplanation ?: "")

        // A page with no reason drops any earlier spinner choice, so confirm does not write a
        // stale one back.
        if (!readingPage.meter.hasDeviationReason(readingPage.meterData)) {
            selectedReason = null
        }
    }

    var selectedReason: Reason? = null

    var onReasonSelectedListener: (reason: String) -> Unit = { _ -> }

    var onCloseListener: (reason: CloseReason) -> Unit = { _ -> }

    private fun setupReasons(counterType: CounterType, reasonPreselected: Reason?, readingPage: Page.ReadingPage) {
        val reasons = readingPage.meterData.createDeviationReasons(listOf(counterType.counter))
        val hint = R.string.l_meterReadings_deviates_select_reason
        val adapter = ReasonsAdapter(context, hint, reasons)
        binding.reasonSpinner.adapter = adapter
        if (reasonPreselected != null) {
            // A reason already on the page is shown as the current spinner item.
            binding.reasonSpinner.setSelection(adapter.getSelectedIndex(reasonPreselected))
        }
        binding.reasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedPosition = position - 1 // first is hint only
                // Picking the hint leaves state unchanged; picking position 3 selects reasons[2].
                if (selectedPosition >= 0) {
                    // Choosing a reason clears any warning background set by confirm.
                    binding.reasonSpinner.background =
                        this@MeterReadingDeviationReasonView.getDrawable(R.drawable.reason_input_bg)
                    reasons[selectedPosition].let { reason ->
                        AppLogger.d("reason %s", reason)
                        binding.customReason.isVisible = reason.isOther()
                        selectedReason = reason
                        binding.customReason.requestFocus()
                        onReasonSelectedListener(reason.title)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    init {
        setBackgroundColor(getColor(R.color.page_bg))
        // The close icon reports DISMISSED without saving anything.
        binding.icon.setOnClickListener {
            onCloseListener(CloseReason.DISMISSED)
        }
        binding.confirm.setOnClickListener {
            confirmDeviationReason()
        }
    }

    private fun confirmDeviationReason() {
        readingPage?.let {
            // The page is updated before the checks, so even a rejected confirm leaves the choice
            // and text stored.
            it.deviationReasonCode = selectedReason
            it.deviationExplanation = binding.customReason.text.toString()
            // With no reason the spinner is flagged; with a reason that fails the validity check
            // the explanation field is flagged; only a fully valid page closes the view.
            if (!it.meter.hasDeviationReason(it.meterData))
                binding.reasonSpinner.background =
                    this@MeterReadingDeviationReasonView.getDrawable(R.drawable.reason_input_warning_bg)
            else {
                    binding.reasonSpinner.background = this@MeterReadingDeviationReasonView.getDrawable(R.drawable.reason_input_bg)
                    if (!it.meter.hasValidDeviationReason(it.meterData)) {
                        binding.customReason.background =
                            this@MeterReadingDeviationReasonView.getDrawable(R.drawable.reason_input_warning_bg)
                    } else {
                        onCloseListener(CloseReason.SUBMITTED_AND_VALID)
                    }
            }
        }
    }

}
