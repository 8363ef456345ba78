/*
 * Builds the customer service screen, where each topic button opens a chat and a feedback button
 * loads a Lorrovia form. View-model output decides whether the feedback button is shown and which
 * remote config key it passes to Lorrovia. Lorrovia answers through the activity's callback
 * methods, which show the loaded form as a dialog fragment under a shared tag. A separate
 * collector removes the fragment stored under that same tag when Lorrovia reports that a passive
 * feedback form was closed.
 */
package com.seldavan.enecoapp.selfservice.customerservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ActivityCustomerserviceBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService.CustomerServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService.FeedbackType
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import com.lorrovia.sdk.ubform.sdk.form.FormType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerServiceActivity : BaseActivity(), LorroviaFormCallback {

    /**
     * Lorrovia calls back with the loaded form and it is shown at once as a dialog fragment under
     * fragmentTag.
     */
    override fun formLoadSuccess(form: FormClient) {
        displayForm(form)
    }

    /**
     * A failed load is ignored, so the user sees no form and no message.
     */
    override fun formLoadFail() {}

    override fun mainButtonTextUpdated(text: String) {}

    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Shared by displayForm and the close collector, so the fragment that is shown is the one that
     * gets removed.
     */
    private val fragmentTag = "feedbackFragment"

    private val model: CustomerServiceViewModel by viewModel()

    companion object {
        // Callers start the screen with this intent; it carries no extras.
        fun getIntent(context: Context): Intent = Intent(context, CustomerServiceActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = ActivityCustomerserviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        analyticsScreenName = Analytics.Screen.CUSTOMER_SERVICE.screenName

        toolbarTextColor = R.color.customer_service_toolbar_color
        statusBarColor = R.color.statusbar_selfservice
        // The status bar uses light styling only when the app is not in dark theme.
        lightStatusBar = !isDarkTheme()

        // After recreation the fragment manager restores and shows the form fragment under this
        // tag itself, without reloading it from Lorrovia, so it must not be shown again here.

        baseScope.launch {
            // collectLatest drops work on an older output when a new one arrives. A FeedbackType
            // of UNAVAILABLE hides the button. A null key installs no listener, so any listener
            // set from an earlier output stays in place.
            model.output.collectLatest { output ->
                binding.giveFeedback.visibility =
                    if (output.feedbackType == FeedbackType.UNAVAILABLE)
                        View.GONE
                    else
                        View.VISIBLE

                output.feedbackRemoteConfigKey?.key?.let { remoteConfigKey ->
                    binding.giveFeedback.setClickListenerAvoidingDoubleClicks {
                        // The activity passes itself as the callback, so a successful load goes to
                        // formLoadSuccess and then to displayForm.
                        Lorrovia.loadFeedbackForm(remoteConfigKey, callback = this@CustomerServiceActivity)
                    }
                }
            }
        }

        fun startChat(customerCareEnum: CustomerCareEnum) {
            CustomerCareActivity.forCustomerCareEnum(this, customerCareEnum)
            // Applied right after the chat is requested, so the chat screen slides in from the
            // bottom while this screen stays still.
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
        }

        // Each button opens the same chat screen with a different CustomerCareEnum topic.
        binding.appSupport.setClickListenerAvoidingDoubleClicks { startChat(CustomerCareEnum.APP_SUPPORT_SERVICE) }
        binding.askQuestion.setClickListenerAvoidingDoubleClicks { startChat(CustomerCareEnum.CUSTOMER_SERVICE) }
        binding.usage.setClickListenerAvoidingDoubleClicks { startChat(CustomerCareEnum.USAGE_CUSTOMER_SERVICE) }
        binding.readings.setClickListenerAvoidingDoubleClicks { startChat(CustomerCareEnum.ALL_ABOUT_METER_READINGS) }
        binding.payment.setClickListenerAvoidingDoubleClicks { startChat(CustomerCareEnum.ALL_ABOUT_PAYMENTS) }

        initLorroviaClosePassiveFeedback()
    }

    private fun displayForm(formClient: FormClient) {
        formClient.getFragment().show(supportFragmentManager, fragmentTag)
    }

    private fun initLorroviaClosePassiveFeedback() {
        lifecycleScope.launch {
            // whenStarted pauses the block while the activity is below STARTED, so the remove
            // transaction is only committed while the screen is started.
            lifecycle.whenStarted {
                // Remove the shown feedback form once Lorrovia reports it was closed
                Lorrovia.sharedFlowClosingForm.collectLatest { closingData ->
                    if (closingData.formType == FormType.PASSIVE_FEEDBACK) {
                        // Only PASSIVE_FEEDBACK closings are acted on. If no fragment is stored
                        // under the tag, nothing is removed.
                        supportFragmentManager.findFragmentByTag(fragmentTag)?.let { fragment ->
                            supportFragmentManager.beginTransaction().remove(fragment).commit()
                        }
                    }
                }
            }
        }
    }
}
