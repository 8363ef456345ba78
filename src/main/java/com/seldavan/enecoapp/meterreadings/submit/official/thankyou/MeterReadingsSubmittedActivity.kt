/*
 * Shows the confirmation screen after meter readings are submitted. The `create` companion method
 * writes a boolean extra into the intent, and `isTmeFlow` reads it back when Koin builds the view
 * model. The activity then observes the view model's output and puts its title and body into the
 * layout. Both close controls first report a click to the view model and then finish the activity.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.thankyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityMeterReadigsSubmittedBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.meterreadings.MeterReadingsSubmittedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val PARAM_IS_TME = "param_is_tme"

class MeterReadingsSubmittedActivity : BaseActivity() {
    /**
     * The Koin delegate builds the view model on first access, which comes in onCreate once
     * `intent` is available.
     */
    private val viewModel: MeterReadingsSubmittedViewModel by viewModel { parametersOf(MeterReadingsSubmittedActivity.isTmeFlow(intent)) }
    private lateinit var binding: ActivityMeterReadigsSubmittedBinding

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeterReadigsSubmittedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener {
            // If the view is not a TextView or has no text, the label tracked is an empty string.
            val buttonText = (it as? TextView)?.text?.toString() ?: ""
            viewModel.trackCloseButtonClick(buttonText)
            finish()
        }
        binding.close.setOnClickListener {
            viewModel.trackCloseIconClick()
            finish()
        }
        analyticsScreenName = Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_SUCCESS.screenName

        // Observing with the activity as lifecycle owner sets the title and body only while the
        // screen is active.
        viewModel.output
            .asLiveData()
            .observe(this) { output ->
                binding.title.setText(output.title)
                binding.body.setText(output.body)
            }
    }
    // endregion

    companion object {
        fun create(context: Context, isTmeFlow: Boolean = false): Intent =
            Intent(context, MeterReadingsSubmittedActivity::class.java).apply {
                putExtra(PARAM_IS_TME, isTmeFlow)
            }

        /**
         * A missing extra reads as false, the same default that `create` uses.
         */
        fun isTmeFlow(intent: Intent): Boolean = intent.getBooleanExtra(PARAM_IS_TME, false)
    }
}
