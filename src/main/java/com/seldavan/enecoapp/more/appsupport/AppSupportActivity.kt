/*
 * Shows the app support menu and sends each of its three buttons to another screen: the mail
 * choice sheet, the customer care flow for the app support service, or the FAQ. The layout is
 * inflated with view binding in onCreate. The click handlers live in the companion object and take
 * the activity as an argument, so they can start the next screen from it.
 */
package com.seldavan.enecoapp.more.appsupport

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityAppsupportBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.more.faq.FaqActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.Analytics

class AppSupportActivity : BaseActivity() {

    init {
        // Assigned at construction, so the screen name is already set before onCreate or any other
        // lifecycle callback runs.
        analyticsScreenName = Analytics.Screen.APP_SUPPORT.screenName
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAppsupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppsupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.emailButton.setOnClickListener { openMailBottomSheet(this, it) }
        binding.customerService.setOnClickListener { openCustomerCare(this, it) }
        binding.faq.setOnClickListener { openFaq(this, it) }
    }

    companion object {
        /**
         * Starts the sheet with a plain intent that has no recipient extra, so
         * MailBottomSheetViewModel falls back to the remote config support address.
         */
        private fun openMailBottomSheet(activity: AppSupportActivity, it: View) =
            activity.startActivity(Intent(activity, MailBottomSheetActivity::class.java))

        private fun openFaq(activity: AppSupportActivity, it: View) {
            activity.startActivity(Intent(activity, FaqActivity::class.java))
        }

        private fun openCustomerCare(activity: AppSupportActivity, it: View) {
            CustomerCareActivity.forCustomerCareEnum(
                activity,
                CustomerCareEnum.APP_SUPPORT_SERVICE
            )
            // Sets a slide-up enter animation; it has to come right after the start call to apply
            // to that transition.
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
        }
    }
}
