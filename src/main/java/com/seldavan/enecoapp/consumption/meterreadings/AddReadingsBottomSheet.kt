/*
 * Runs a bottom sheet that asks the user to add meter readings, backed by
 * ViewMeterReadingsViewModel. On creation it binds the view model, starts loading readings and
 * wires three buttons: close and not now slide the sheet out, while add readings passes the choice
 * to the view model. The SubmitReadingsState it then emits picks the screen to open, ad hoc or
 * official, or an error toast. Once a screen has been opened, the sheet slides out and finishes.
 */
package com.seldavan.enecoapp.consumption.meterreadings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityAddReadingsBinding
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.SubmitReadingsState
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddReadingsBottomSheet : BaseBottomSheetActivity() {
    private lateinit var binding: ActivityAddReadingsBinding
    private val viewModel by viewModel<ViewMeterReadingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate, so the base class's own creation runs
        // with the layout already in place.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_readings)
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        // Readings are requested as soon as the sheet opens, before the user taps anything.
        viewModel.loadMeterReadings(false)

        binding.close.setOnClickListener(this::onCloseClicked)
        binding.notNow.setOnClickListener(this::onNotNowClicked)
        binding.addReadings.setOnClickListener(this::onAddReadingsClicked)
        // The observer is tied to this activity, so state changes are delivered only while it is
        // active.
        viewModel.submitReadingState.observe(this, this::handleSubmitReadingsState)
    }

    /**
     * Empty callbacks passed as onFinished, so nothing extra runs after the slide-out.
     */
    private fun ignoreFirstAction() {}
    private fun ignoreSecondAction() {}

    private fun onAddReadingsClicked(v: View) = viewModel.addMeterReadings()
    private fun onNotNowClicked(v: View) {
        // The view model is told first, and only then does the sheet slide out.
        viewModel.notNow()
        slideOutAndFinish()
    }

    private fun onCloseClicked(v: View) {
        slideOutAndFinish()
    }

    private fun handleSubmitReadingsState(state: SubmitReadingsState) {
        when (state) {
            is SubmitReadingsState.Adhoc -> {
                startActivity(Intent(this, SubmitAdhocMeterReadingsActivity::class.java))
                // Replaces the default animation for the activity just started with a fade.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                slideOutAndFinish(onFinished = this::ignoreFirstAction)
            }

            is SubmitReadingsState.Official -> {
                startActivity(Intent(this, StartSubmitMeterReadingsActivity::class.java))
                // The official path keeps the default transition for the new activity.
                slideOutAndFinish(onFinished = this::ignoreSecondAction)
            }

            is SubmitReadingsState.Error -> InfoToast.showAsError(
                this,
                R.string.l_general_error_title,
                R.string.l_meterReadings_add_error_description
            )

            // Nothing to show while there is no request or it is still running.
            SubmitReadingsState.None, SubmitReadingsState.Loading -> Unit
        }
    }
}
