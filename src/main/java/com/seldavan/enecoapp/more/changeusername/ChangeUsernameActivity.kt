/*
 * Lets the user change their username and returns the new name to the caller as the result. The
 * layout is bound to ChangeUsernameViewModel. The view model's isOrganisaton value decides whether
 * an extra business-email hint appears, with a link to a web page. Its action value tells the
 * screen to finish with the username in the result Intent. A clickable phrase in the info text
 * opens the customer details screen. The binding must be set in onCreate before the observers and
 * click listeners are set up, since both use it.
 */
package com.seldavan.enecoapp.more.changeusername

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.TextViewClickableClickListener
import com.seldavan.enecoapp.common.extensions.clickable
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.ActivityChangeusernameBinding
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsActivity
import com.seldavan.enecoapp.selfservice.store.WebViewActivity
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeUsernameActivity : BaseActivity() {

    /**
     * The binding is assigned first in onCreate; the observer and click-listener setup both read
     * it, so they must run after that.
     */
    private lateinit var binding: ActivityChangeusernameBinding

    val viewModel: ChangeUsernameViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_changeusername)
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        toolbarTextColor = R.color.text_color_primary
        statusBarColor = R.color.statusbar_selfservice
        analyticsScreenName = Analytics.Screen.CHANGE_USERNAME.screenName
        lightStatusBar = !isDarkTheme()

        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        // Only a true value changes the view: it shows the hint. A later false does not hide it
        // again.
        viewModel.isOrganisaton.observe(this) { show ->
            if (show) {
                with(binding) {
                    // The parameter string is put into the hint text, and the same string is then
                    // passed to clickable, so that part of the hint becomes the link.
                    businessEmailHint.text = getString(R.string.l_changeusername_businessEmail_hint, getString(R.string.l_changeusername_businessEmail_parameter))
                    // Uri.EMPTY is passed because the listener ignores the uri it is given and
                    // reads the target from remote config.
                    businessEmailHint.clickable(
                        getString(R.string.l_changeusername_businessEmail_parameter),
                        Uri.EMPTY,
                        ContextCompat.getColor(this@ChangeUsernameActivity, R.color.text_color_primary),
                        object : TextViewClickableClickListener {
                            override fun onLinkClicked(uri: Uri) {
                                // The URL is read from remote config on each click, not when the
                                // hint is built.
                                val url = Uri.parse(remoteConfig.getString(RemoteConfigKey.BUSINESS_CHANGE_USERNAME_URL.key)).toString()
                                WebViewActivity.openWebPage(url, this@ChangeUsernameActivity)
                            }
                        }
                    )
                    businessEmailHint.visibility = View.VISIBLE
                }
            }
        }
        viewModel.action.observe(this) { action ->
            if (action == Action.READY) {
                // The caller reads the new name from the "username" extra, taken from the view
                // model when the change completes.
                setResult(Activity.RESULT_OK, Intent().putExtra("username", viewModel.username.value))
                finish()
            }
        }
    }

    private fun setupClickListeners() {
        binding.infoText.apply {
            // As with the business hint, the parameter string is both inserted into the text and
            // made clickable.
            text = getString(R.string.l_myaccount_changeUsernameText_text, getString(R.string.l_myaccount_changeUsernameText_parameter))
            this.clickable(
                getString(R.string.l_myaccount_changeUsernameText_parameter),
                Uri.EMPTY,
                ContextCompat.getColor(this@ChangeUsernameActivity, R.color.text_color_primary),
                object : TextViewClickableClickListener {
                    override fun onLinkClicked(uri: Uri) {
                        startActivity(CustomerDetailsActivity.getIntent(this@ChangeUsernameActivity).apply {
                            // bring an existing CustomerDetailsActivity to the front instead of stacking a new one
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        })
                    }
                }
            )

        }

    }

    override fun setupToolbar() {
        super.setupToolbar()
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    companion object {
        /**
         * Callers build the intent here; the activity reads no extras from it.
         */
        fun getIntent(context: Context) = Intent(context, ChangeUsernameActivity::class.java)
    }

}
