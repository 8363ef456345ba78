/*
 * Shows the account settings screen, binds its rows to a MyAccountViewModel and starts the
 * matching screen or web page when a row is tapped. Every tap that has a tracked link reports it
 * through onLinkClicked before navigating. The view model's state LiveData drives leaving the
 * screen: each emitted Action starts that action's activity and finishes this one. Username
 * changes return through onActivityResult under request code 100 and are written back into the
 * view model. Mock settings visibility is checked again on every resume.
 */
package com.seldavan.enecoapp.selfservice.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.extensions.setVisibility
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.databinding.ActivitySettingsnewBinding
import com.seldavan.enecoapp.more.changepassword.ChangePasswordActivity
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameActivity
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.more.disclaimer.DisclaimerActivity
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel
import com.seldavan.enecoapp.more.privacy.PrivacyActivity
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.changePassword
import com.seldavan.enecoapp.shared.common.localization.changeUsername
import com.seldavan.enecoapp.shared.common.localization.disclaimer
import com.seldavan.enecoapp.shared.common.localization.deleteAccount
import com.seldavan.enecoapp.shared.common.localization.notifications
import com.seldavan.enecoapp.shared.common.localization.privacy
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.util.isNotProduction
import com.seldavan.enecoapp.util.restartApp
import com.seldavan.enecoapp.util.viewer.IntentHelper
import com.seldavan.enecoapp.widget.SydaVik
import com.seldavan.enecoapp.widget.UsageWidget
import com.seldavan.enecoapp.widget.WidgetUpdater
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : BaseActivity() {

    companion object {

        fun getIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    private lateinit var binding: ActivitySettingsnewBinding

    /**
     * Request code 100 must match the one used when launching ChangeUsernameActivity below. If the
     * result carries no "username" extra, accountname is set to null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            viewModel.accountname.value = data?.getStringExtra("username")
        }
    }

    /**
     * Resolved lazily through Koin on first access, so onActivityResult and onCreate both reach
     * the same instance.
     */
    private val viewModel: MyAccountViewModel by viewModel()

    /**
     * The "Close" event is reported after the default back handling has already started finishing
     * the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.onButtonClicked("Close")
    }

    /**
     * Any menu item, not only the home arrow, reports "Close" before the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.onButtonClicked("Close")
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsnewBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Same string as the extra read from the ChangeUsernameActivity result in
        // onActivityResult.
        binding.accountName.key = "username"
        // The notifications row is removed from layout (GONE) when the app configuration has no
        // notification settings.
        binding.notifications.setVisibility(appConfiguration.hasNotificationsSettings, View.GONE)

        analyticsScreenName = Analytics.Screen.SETTINGS.screenName
        statusBarColor = R.color.statusbar_selfservice
        // Light status bar only when dark mode is supported and not active: support=true,
        // dark=false gives !(false||false)=true; support=true, dark=true gives false;
        // support=false gives false whatever the theme.
        lightStatusBar = !(!appConfiguration.darkModeSupport || isDarkTheme())


        // Every emitted Action leaves this screen, because finish() runs on both branches.
        viewModel.state.observe(this) {
            if (it == Action.LOGIN) {
                // LOGIN restarts the app at its activity class and sets a flag so onboarding goes
                // straight to login.
                restartApp(it.activityClass) { intent ->
                    intent.putExtra("OnboardingActivity.showLoginImmediately", true)
                }
            } else {
                startActivity(Intent(this, it.activityClass))
            }
            finish()
        }
        binding.changePassword.setClickListenerAvoidingDoubleClicks {
            binding.viewModel?.onLinkClicked(Localization.myaccount.changePassword(), Analytics.Screen.CHANGE_PASSWORD.screenName)
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }

        binding.changeAccountName.setClickListenerAvoidingDoubleClicks {
            binding.viewModel?.onLinkClicked(Localization.myaccount.changeUsername(), Analytics.Screen.CHANGE_USERNAME.screenName)
            // Started for a result so the new username can update the view model without reloading
            // it.
            startActivityForResult(
                Intent(this, ChangeUsernameActivity::class.java),
                100
            )
        }

        binding.developer.run {
            // The developer row is shown only outside production.
            setVisibility(isNotProduction())
            setClickListenerAvoidingDoubleClicks {
                startActivity(Intent(this@SettingsActivity, DeveloperActivity::class.java))
            }
        }

        binding.privacy.setClickListenerAvoidingDoubleClicks {
            binding.viewModel?.onLinkClicked(Localization.privacy.privacy(), Analytics.Screen.PRIVACY.screenName)
            startActivity(Intent(this, PrivacyActivity::class.java))
        }

        binding.disclaimer.setOnClickListener {
            binding.viewModel?.onLinkClicked(Localization.disclaimer.disclaimer(), Analytics.Screen.DISCLAIMER.screenName)
            startActivity(Intent(this, DisclaimerActivity::class.java))
        }
        binding.deleteAccount.setOnClickListener {
            binding.viewModel?.onLinkClicked(Localization.more.deleteAccount(), Analytics.Screen.DELETE_ACCOUNT.screenName)
            // The URL is read from remote config on each tap, so it follows the latest fetched
            // value.
            val deleteUrl = Uri.parse(
                remoteConfig.getString(RemoteConfigKey.DELETE_ACCOUNT_URL.key)
            )
            IntentHelper.openWebsite(this, deleteUrl)
        }
        binding.notifications.run {
            setClickListenerAvoidingDoubleClicks {
                binding.viewModel?.onLinkClicked(
                    Localization.more.notifications(),
                    Analytics.Screen.PUSH_NOTIFICATIONS.screenName
                )
                ComposeActivity.createIntent(this@SettingsActivity, NavigationRoutes.notificationPreferences)
                    .also { startActivity(it) }
            }
        }
        // Logs out through the view model, then clears both home screen widgets using their own
        // clear actions.
        binding.logout.setClickListenerAvoidingDoubleClicks {
            binding.viewModel?.logout()
            WidgetUpdater.clearWidget(this, "seldavan.clearUsageWidget", UsageWidget::class.java)
            WidgetUpdater.clearWidget(
                this,
                "seldavan.clearSydaVik",
                SydaVik::class.java
            )
        }

        // Hands the activity's appModel and this screen's view model to the mock settings view so
        // it can work on the same state.
        binding.mockSettings.run {
            appModel = this@SettingsActivity.appModel
            myAccountViewModel = binding.viewModel
        }
    }

    override fun onResume() {
        super.onResume()
        // Show the mock settings only while the mock environment is selected
        binding.mockSettings.setVisibility(AppPreferences.getEnvironment(this) == Environment.MOCK)
    }
}
