/*
 * Start screen for submitting official meter readings: it asks the view model to load meter data
 * for the bound layout, then sends the user on to the submission flow or to customer care. The
 * reading id and house number come in one of two extra formats: string extras under "readingId"
 * and "houseNumber", or the typed extras that getIntent writes. onCreate and the next button both
 * pick the format by checking for "readingId".
 */
package com.seldavan.enecoapp.meterreadings.submit.official.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ActivityStartSubmitMeterReadingsBinding
import com.seldavan.enecoapp.meterreadings.submit.official.SubmitOfficialMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.submit.official.start.viewmodel.StartSubmitMeterReadingsViewModel
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.Analytics.Screen.SERVICE_SUBMIT_METER_READINGS
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartSubmitMeterReadingsActivity : BaseActivity() {

    val viewModel by viewModel<StartSubmitMeterReadingsViewModel>()
    private lateinit var binding: ActivityStartSubmitMeterReadingsBinding

    companion object {

        private const val KEY_READING_ID = "key_reading_id"
        private const val KEY_HOUSE_NUMBER = "key_house_number"

        /**
         * Stores the house number as a nullable boxed Int, and a null one reads back through
         * getIntExtra as the -1 default, which callers turn back into null, so null in gives null
         * out.
         */
        fun getIntent(context: Context, readingId: String?, houseNumber: Int?): Intent {
            val intent = Intent(context, StartSubmitMeterReadingsActivity::class.java)
            intent.putExtra(KEY_READING_ID, readingId)
            intent.putExtra(KEY_HOUSE_NUMBER, houseNumber)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_start_submit_meter_readings
        )
        analyticsScreenName = SERVICE_SUBMIT_METER_READINGS.screenName
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        if (intent.hasExtra("readingId")) {
            // This format carries the house number as a string, parsed here: a missing string
            // gives null, and non-numeric text makes toInt throw.
            viewModel.getMeterReadings(intent.getStringExtra("readingId"), intent.getStringExtra("houseNumber")?.toInt())
        } else {
            // -1 marks a missing house number
            val houseNumber = intent.getIntExtra(KEY_HOUSE_NUMBER, -1)
            viewModel.getMeterReadings(intent.getStringExtra(KEY_READING_ID), if (houseNumber == -1) null else houseNumber)
        }
        binding.close.setOnClickListener {
            viewModel.trackOnCloseButtonClicked()
            finish()
        }

        binding.startSubmitReadings.setOnClickListener {

            // Finishing after starting the submit screen takes this start screen off the back
            // stack, so Back from the flow does not return here.
            val openSubmitFlow: (Intent) -> Unit = {
                startActivity(it)
                finish()
            }

            (it as? AppCompatButton)?.run {
                viewModel.trackOnNextButtonClicked(text.toString())
            }

            // This local shadows the activity's own intent, so the incoming extras are read
            // through this.intent.
            val intent = Intent(this, SubmitOfficialMeterReadingsActivity::class.java)
            if (this.intent.hasExtra("readingId")) {
                intent.putExtra("readingId", this.intent.getStringExtra("readingId"))
                // The string format is forwarded unchanged, house number still as text, for the
                // submit activity to read.
                intent.putExtra("houseNumber", this.intent.getStringExtra("houseNumber"))
                openSubmitFlow(intent)
            } else {
                // Same -1 to null mapping as in onCreate: a typed house number of 7 is passed on
                // as 7, an absent one as null.
                val houseNumber = this.intent.getIntExtra(KEY_HOUSE_NUMBER, -1)
                intent.putExtras(
                    SubmitOfficialMeterReadingsActivity.getBundle(
                        this.intent.getStringExtra(KEY_READING_ID),
                        if (houseNumber == -1) null else houseNumber
                    )
                )
                openSubmitFlow(intent)
            }
        }

        binding.meterReadingsChat.setClickListenerAvoidingDoubleClicks {
            val buttonTitle = binding.meterReadingsChatText.text.toString()
            viewModel.trackOnChatButtonClicked(buttonTitle)

            // Opens the customer-care bottom sheet on the meter-readings topic, passing this
            // screen's name after the visible chat label has been tracked.
            CustomerCareOpenBottomSheetActivity.forCustomerCareEnum(
                this,
                CustomerCareEnum.METER_READINGS_SERVICE,
                SERVICE_SUBMIT_METER_READINGS.screenName
            )
        }
    }
}
