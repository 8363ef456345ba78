/*
 * Shows a bottom sheet that describes one customer care option and lets the user open it. A caller
 * starts it through a companion launcher, which packs the option and an optional screen name into
 * the intent. onCreate reads both back, fills the title and body from the option, and wires the
 * button to send an analytics button event, start CustomerCareActivity with the same option and
 * close the sheet. Tapping the container slides the sheet out and finishes it with
 * RESULT_CANCELED.
 */
package com.seldavan.enecoapp.more.customercare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ActivityCustomercaseOpenBottomsheetBinding
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import org.koin.android.ext.android.inject

class CustomerCareOpenBottomSheetActivity : BaseBottomSheetActivity() {
    private val analyticsEvents by inject<AnalyticsEvents>()

    private lateinit var binding: ActivityCustomercaseOpenBottomsheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCustomercaseOpenBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The content is set before super.onCreate, so the binding's views already exist when the
        // base class setup runs.
        super.onCreate(savedInstanceState)

        analyticsScreenName = intent.getStringExtra(SCREEN_NAME)

        binding.container.setOnClickListener { onContainerClick(it) }

        // The safe cast yields null when the extra is missing or of another type; the title and
        // body then keep their layout text and the button gets no listener.
        val customerCareEnum = intent.getSerializableExtra(CUSTOMERCARE_BOTTOMSHEET_INTENT) as? CustomerCareEnum

        customerCareEnum?.let {
            binding.titleTextView.text = it.localizedName
            binding.bodyTextView.text = it.localizedBody

            binding.button.setClickListenerAvoidingDoubleClicks {
                openCustomerCare(this, it)
            }
        }
    }

    companion object {
        const val SCREEN_NAME = "screenName"
        const val CUSTOMERCARE_BOTTOMSHEET_INTENT = "customerCareActivity.open.intent"

        /**
         * For an argument typed as Activity, Kotlin picks this more specific overload, which
         * always applies the fade transition.
         */
        fun forCustomerCareEnum(
            activity: Activity,
            customerCareEnum: CustomerCareEnum,
            screenName: String? = null
        ) {
            val intent = Intent(activity, CustomerCareOpenBottomSheetActivity::class.java)
            intent.putExtra(CUSTOMERCARE_BOTTOMSHEET_INTENT, customerCareEnum)
            intent.putExtra(SCREEN_NAME, screenName)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        /**
         * Any other Context gets the transition only when it is really an Activity at runtime.
         */
        fun forCustomerCareEnum(
            context: Context,
            customerCareEnum: CustomerCareEnum,
            screenName: String? = null
        ) {
            val intent = Intent(context, CustomerCareOpenBottomSheetActivity::class.java)
            intent.putExtra(CUSTOMERCARE_BOTTOMSHEET_INTENT, customerCareEnum)
            intent.putExtra(SCREEN_NAME, screenName)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }

        /**
         * Declared as an extension inside the companion so it can reach the activity's private
         * members; the cancelled result is set inside the slide-out callback.
         */
        private fun CustomerCareOpenBottomSheetActivity.onContainerClick(it: View) {
            this.slideOutAndFinish {
                this.setResult(Activity.RESULT_CANCELED)
            }
        }

        private fun openCustomerCare(
            activity: CustomerCareOpenBottomSheetActivity,
            customerCareEnum: CustomerCareEnum
        ) {
            // The button's current label is sent as the event name, and an empty screen name is
            // sent when no screen name was passed in.
            activity.analyticsEvents.sendButtonEvent(
                activity.binding.button.text.toString(),
                activity.analyticsScreenName ?: ""
            )
            CustomerCareActivity.forCustomerCareEnum(activity, customerCareEnum)
            // Finishing after the launch takes the sheet off the back stack, so going back skips
            // it.
            activity.finish()
        }
    }
}
