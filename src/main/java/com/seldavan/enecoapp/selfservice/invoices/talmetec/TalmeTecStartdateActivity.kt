/*
 * Lets the user pick the start date of a payment arrangement on a calendar. Each pick goes to the
 * shared common view model's setStartDate, while the startDate output is observed to set the
 * calendar's selected day and allowed range. The button records the click and then continues
 * through nextToConfirm, and every resume reports the START_DATE step.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec

import android.os.Bundle

import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ActivityTalmeTecSelectStartdateBinding
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.StartDate

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

class TalmeTecStartdateActivity : BaseActivity() {
    /**
     * The view model is a shared instance held by TalmeTecViewModel, so every screen of
     * the arrangement flow reads and writes the same state.
     */
    private val viewModel = TalmeTecViewModel.talmeTecViewModel
    private lateinit var binding: ActivityTalmeTecSelectStartdateBinding

    private fun setupInteractors() {
        binding.run {
            calendarView.setOnDateChangeListener { _, year, month, day ->
                // CalendarView months are zero-based
                this@TalmeTecStartdateActivity.viewModel.commonViewModel.setStartDate(
                    LocalDate(year, month + 1, day)
                )
            }
            // Inside run, this is the binding, so handleButtonClick gets the binding and reads the
            // button label from it.
            binding.button.setClickListenerAvoidingDoubleClicks { handleButtonClick(this) }
        }
    }

    private fun setupObserver() = viewModel.startDate.observe(this) {
        handleStartDate(it)
    }

    override fun onBackArrowClicked() {
        // The back arrow is only reported as a "Back" link click on the START_DATE step; this
        // override does not call super.
        viewModel.onLinkClicked("Back", Step.START_DATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTalmeTecSelectStartdateBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@TalmeTecStartdateActivity
            viewModel = this@TalmeTecStartdateActivity.viewModel
            setContentView(root)
            binding = this
        }
        analyticsScreenName = Analytics.Screen.PAYMENT_ARRANGEMENT_START_DATE.screenName
        // Both setup calls must come after binding is assigned above, because handleStartDate and
        // the listeners read the lateinit binding and would throw if it were unset.
        setupObserver()
        setupInteractors()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a later screen, so the step is reported
        // again each time.
        viewModel.onStep(Step.START_DATE)
    }

    companion object {
        /**
         * Extension functions in the companion can still reach the activity's private viewModel
         * and binding. The click is recorded with the button's label before nextToConfirm is
         * handed this activity.
         */
        private fun TalmeTecStartdateActivity.handleButtonClick(
            binding: ActivityTalmeTecSelectStartdateBinding
        ) {
            viewModel.onButtonClicked(binding.button.buttonLabel, Step.START_DATE)
            viewModel.nextToConfirm(this)
        }

        private fun TalmeTecStartdateActivity.handleStartDate(date: StartDate) {
            // The three dates are turned into instants and destructured in order. If either bound
            // is null, the calendar is left as it is. Otherwise the selection is the chosen date,
            // or the first allowed day when no date is chosen yet.
            listOf(date.date, date.firstDate, date.lastDate).map { it.instant }
                .let { (date, first, last) ->
                    if (first != null && last != null) binding.calendarView.run {
                        setDate(date?.toEpochMilliseconds() ?: first.toEpochMilliseconds())
                        minDate = first.toEpochMilliseconds()
                        maxDate = last.toEpochMilliseconds()
                    }
                }
        }

        // 01:00 local time on the given day
        private val LocalDate?.instant
            get() = this?.let {
                // A null date gives null. The millis depend on the device's current time zone.
                LocalDateTime(it.year, it.monthNumber, it.dayOfMonth, 1, 0, 0, 0)
                    .toInstant(TimeZone.currentSystemDefault())
            }
    }
}
