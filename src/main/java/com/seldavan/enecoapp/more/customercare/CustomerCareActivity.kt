/*
 * Hosts a customer care chat for one topic, named by a string passed in the intent or bundle
 * extra. The same string is passed to the view model and used as the key when chat state is saved
 * in the chat model. Leaving the screen by back or the home button never finishes directly. It
 * opens CustomerCareCloseBottomSheetActivity for a result, and the activity finishes only if that
 * sheet does not return RESULT_CANCELED. The companion builds the intent or bundles carrying the
 * topic string.
 */
package com.seldavan.enecoapp.more.customercare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityCustomercareBinding
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareViewModel
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CustomerCareActivity : BaseActivity() {

    /**
     * The view model is given the raw topic string from the intent extra, which may be null.
     */
    private val viewModel: CustomerCareViewModel by viewModel {
        parametersOf(intent.getStringExtra(CUSTOMERCARE_INTENT))
    }
    private lateinit var binding: ActivityCustomercareBinding

    private lateinit var customerCareTypeString: String

    /**
     * Logs a chat-stop event and asks the user to confirm through a bottom sheet; onActivityResult
     * acts on the reply.
     */
    private fun showBottomCard() {
        countEvent("chat_stop")
        startActivityForResult(Intent(this, CustomerCareCloseBottomSheetActivity::class.java),
                CUSTOMERCARE_REQ_CLOSE_CONFIRM
        )
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CUSTOMERCARE_REQ_CLOSE_CONFIRM) {
            // Both the close and minimise buttons return RESULT_OK, so either one ends this
            // screen; tapping outside returns RESULT_CANCELED and keeps the chat open.
            if (resultCode != Activity.RESULT_CANCELED) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        showBottomCard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomercareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showFloatingChatTooptip = false
        analyticsScreenName = Analytics.Screen.CUSTOMER_CARE.screenName

        // Without a topic extra, onCreate stops here: the chat view is not started and no state is
        // reset.
        val intentExtra = intent.getStringExtra(CUSTOMERCARE_INTENT) ?: return
        customerCareTypeString = intentExtra
        // Each chat state change is saved under this topic's key.
        binding.customerCareView.chatStateListener = { chatState ->
            AppLogger.logger.i("ChatState: update for $customerCareTypeString $chatState")
            appModel.chatModel.setChatState(chatState, customerCareTypeString)
        }
        binding.customerCareView.start(viewModel, this)
        AppLogger.logger.i("ChatState: reset for $customerCareTypeString")
        countEvent("chat_start")
        // Clears any saved state for this topic to an empty string each time the screen is
        // created.
        appModel.chatModel.setChatState("", customerCareTypeString)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                showBottomCard()
            }
        }
        // Returns true for every menu item, so all selections count as handled here.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Hides the up arrow on every resume.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    companion object {
        private const val CUSTOMERCARE_INTENT = "customerCareActivity.intent"
        private const val CUSTOMERCARE_REQ_CLOSE_CONFIRM = 100

        fun forCustomerCareEnum(context: Context, customerCareEnum: CustomerCareEnum) {
            val intent = Intent(context, CustomerCareActivity::class.java)
            intent.putExtra(CUSTOMERCARE_INTENT, customerCareEnum.key.key)
            context.startActivity(intent)
        }

        /**
         * Accepts any topic string, including ones that have no CustomerCareEnum value.
         */
        fun forUnsupportedTopic(typeString: String): Bundle {
            val data = Bundle()
            data.putString(CUSTOMERCARE_INTENT, typeString)
            return data
        }

        fun getBundle(customerCareEnum: CustomerCareEnum): Bundle {
            val data = Bundle()
            data.putString(CUSTOMERCARE_INTENT, customerCareEnum.key.key)
            return data
        }
    }
}
