/*
 * Builds a developer settings screen. onCreate inflates the binding, sets up the toolbar, and
 * wires buttons that do one of three things: post locally built push messages through
 * MessageHandler, open other screens, or reset campaign and user data. It then fills the links
 * container with one tappable row per deep-link matcher, plus a fixed query-parameter link. The
 * environment spinner stores the chosen Environment in AppPreferences and passes it to appModel
 * and Firebase Analytics; choosing MOCK also does a mock login and seeds a default MockConfig.
 * Checkboxes generated from LocalFeatureToggle flip local toggles, and a last checkbox stores the
 * dev menu flag in ModulePreferences.
 */
package com.seldavan.enecoapp.more.developer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.CustomSpinnerAdapter
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.doOnItemSelected
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.databinding.ActivityDeveloperBinding
import com.seldavan.enecoapp.login.LoginViewModel
import com.seldavan.enecoapp.more.developer.mock.MockSettingsActivity
import com.seldavan.enecoapp.notifications.handlers.MessageHandler
import com.seldavan.enecoapp.notifications.handlers.MessageTypes
import com.seldavan.enecoapp.persistence.ModulePreferences
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.core.logging.info
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.usecase.user.ClearUserDataUseCase
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.util.isProduction
import com.seldavan.enecoapp.util.remote.RemoteActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.lorrovia.sdk.ubform.Lorrovia
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeveloperActivity : BaseActivity() {
    private lateinit var binding: ActivityDeveloperBinding
    /**
     * Used only by the spinner listener, to log in when the MOCK environment is picked.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Resolved by Koin on first access, which happens when the flush cache button is tapped.
     */
    internal val clearUserDataUseCase: ClearUserDataUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, because createEnvironmentSpinner, getToken and initFeatureToggles all
        // read the lateinit binding and would throw if it were still unset.
        binding = ActivityDeveloperBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // The toolbar is installed as action bar only if the inflated layout has a view with this
        // id; otherwise supportActionBar may be null and the safe call below does nothing.
        if (findViewById<Toolbar?>(R.id.toolbar) != null) {
            toolbar = findViewById(R.id.toolbar)
            toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
            setSupportActionBar(toolbar)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbarTextColor = R.color.text_color_primary
        statusBarColor = R.color.statusbar_selfservice
        // The light status bar flag is set only when the current theme is not dark.
        lightStatusBar = !isDarkTheme()

        createEnvironmentSpinner()
        // Returns at once; pushToken is filled later, when the Firebase task completes.
        getToken()
        analyticsScreenName = Analytics.Screen.DEVELOPER.screenName

        binding.resetCampaignButton.setOnClickListener {
            Lorrovia.resetCampaignData(this)
            Toast.makeText(this, R.string.l_lorrovia_campaignIsBeingReset, Toast.LENGTH_SHORT).show()
        }

        binding.sendHPNotificationButton.setOnClickListener {
            // Copies the first mock product with configurationId 222, drops any existing 222
            // entries and appends the copy. Example: ids [5, 222, 7] become [5, 7, 222], where the
            // new 222 is a copy of product 5. If mockConfig is null or has no products, the list
            // is left unchanged.
            appModel.mockConfig?.mitaNexProducts?.firstOrNull()?.copy(configurationId = 222)?.let { product ->
                val productList = appModel.mockConfig?.mitaNexProducts
                    ?.filter { it.configurationId != 222 }
                    ?.toMutableList()?.also { it.add(product) }
                // productList is null only when mockConfig is null, in which case this assignment
                // is skipped by the safe call anyway.
                appModel.mockConfig?.mitaNexProducts = productList ?: emptyList()
            }
            // The message is built on the device and passed straight to MessageHandler, and
            // createNotification is called on the resulting handler; FCM delivery is not involved.
            // The configurationID matches the product id set up just above.
            val message = RemoteMessage.Builder("SENDER_ID@gcm.googleapis.com.")
                .addData("type", MessageTypes.MITANEX_LANDINGPAGE.code)
                .addData("configurationID", "222")
                .addData("title", "Happy Power")
                .addData("body", "This is nice!")
                .build()
            MessageHandler.createMessageHandler(this, message).createNotification()
        }

        binding.sendCyneviaNotificationButton.setOnClickListener {
            // Same local-message pattern as above, without a configurationID entry.
            val message = RemoteMessage.Builder("SENDER_ID@gcm.googleapis.com.")
                .addData("type", MessageTypes.CYNEVIA_AVAILABLE.code)
                .addData("title", "Cynevia")
                .addData("body", "This is nice!")
                .build()
            MessageHandler.createMessageHandler(this, message).createNotification()
        }

        binding.sendSHNotificationButton.setOnClickListener {
            val message = RemoteMessage.Builder("SENDER_ID@gcm.googleapis.com.")
                .addData("type", MessageTypes.SMART_HEATING.code)
                .addData("title", "Smart Heating")
                .addData("body", "This is nice!")
                .build()
            MessageHandler.createMessageHandler(this, message).createNotification()
        }

        binding.connectivityButton.setOnClickListener {
            // Fully qualified because the unqualified ComposeActivity opened by composeComponents
            // below is a different class, from this package.
            startActivity(com.seldavan.enecoapp.ui.compat.ComposeActivity.createIntent(this@DeveloperActivity, NavigationRoutes.developerConnectivity))
        }

        binding.mockSettings.setOnClickListener {
            startActivity(MockSettingsActivity.getIntent(this@DeveloperActivity))
        }

        binding.composeComponents.setOnClickListener {
            startActivity(Intent(this@DeveloperActivity, ComposeActivity::class.java))
        }

        binding.flushCache.setOnClickListener {
            // CoroutineScope tied to this LifecycleOwner's Lifecycle.
            // This scope will be cancelled when the Lifecycle is destroyed.
            lifecycleScope.launch {
                clearUserDataUseCase.execute()
            }
        }

        binding.remoteFeatureToggles.setOnClickListener {
            startActivity(com.seldavan.enecoapp.ui.compat.ComposeActivity.createIntent(this@DeveloperActivity, NavigationRoutes.remoteFeatureToggles))
        }

        binding.directAccess.setOnClickListener {
            startActivity(Intent(this@DeveloperActivity, DirectAccessActivity::class.java))
        }

        // add a text view for every deep-link matcher that we have
        RemoteActivity.remoteActivityHandler.matchers.forEach { matcher ->
            val textView = TextView(this).apply {
                text = matcher.pattern
                setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
                // Every matcher row opens with an Intent carrying isLoggedIn set to true.
                setOnClickListener { RemoteActivity.openActivity(matcher.pattern, this@DeveloperActivity, Intent().apply { putExtra("isLoggedIn", true) }) }
                setPadding(
                    convertToPixels(4F),
                    convertToPixels(4F),
                    convertToPixels(4F),
                    convertToPixels(4F)
                )
            }
            binding.links.addView(textView)
        }

        // add a text view for a deep link with query parameters
        val textView = TextView(this).apply {
            // Unlike the matcher rows, this link is opened with an empty Intent, so it carries no
            // isLoggedIn extra. The label and the target string are separate literals and must be
            // kept identical by hand.
            text = "/invoices?utm_source=testsource&utm_campaign=testcampaign&utm_medium=testmedium"
            setTextColor(ContextCompat.getColor(context, R.color.black))
            setOnClickListener { RemoteActivity.openActivity("/invoices?utm_source=testsource&utm_campaign=testcampaign&utm_medium=testmedium", this@DeveloperActivity, Intent()) }
            setPadding(
                convertToPixels(4F),
                convertToPixels(4F),
                convertToPixels(4F),
                convertToPixels(4F)
            )
        }
        binding.links.addView(textView)

        initFeatureToggles()

        // hide the inner container on production builds
        if (isProduction()) {
            binding.innerContainer.visibility = View.GONE
        }
    }

    private fun createEnvironmentSpinner() {
        val environmentAdapter: CustomSpinnerAdapter<Environment> =
            CustomSpinnerAdapter(
                context = this,
                itemLayout = R.layout.view_development_spinner_item,
                dropDownLayout = R.layout.view_development_spinner_row,
                values = getEnvironments(),
                format = { environment ->
                    environment.name
                }
            )
        binding.environmentSpinner.adapter = environmentAdapter
        val currentEnvironment = AppPreferences.getEnvironment(this)
        // The stored environment is selected before the listener is attached below.
        binding.environmentSpinner.setSelection(environmentAdapter.getPosition(currentEnvironment))
        binding.environmentSpinner.doOnItemSelected { _, _, position, _ ->
            val environment = environmentAdapter.getItem(position)
            // Saving the preference first means that the getEnvironment reads in the log line and
            // the analytics call report the newly chosen value.
            AppPreferences.setEnvironment(environment)
            appModel.updateEnvironment(environment)

            // A MockConfig is created only when none exists, so a config already edited in
            // MockSettingsActivity survives picking MOCK again.
            if (environment == Environment.MOCK) {
                // do a mock login for the mock environment
                loginViewModel.mockEnvironmentLogin("a", "b")

                // set the default mock configuration if it is not present yet
                if (appModel.mockConfig == null) appModel.mockConfig = MockConfig.default
            }

            // The mock settings button is shown only while MOCK is selected.
            binding.mockSettings.visibility = if (environment == Environment.MOCK) View.VISIBLE else View.GONE

            info("Setting user property environment to ${AppPreferences.getEnvironment(this).code}")

            // Whenever environment is changed, update the `environment` property within FirebaseAnalytics
            FirebaseAnalytics.getInstance(SeldavanApplication.instance).setUserProperty(
                "environment",
                AppPreferences.getEnvironment(this).code
            )
        }
    }

    private fun getEnvironments(): Array<Environment> {
        // The array order fixes the spinner rows: position 0 is LOCAL_HTTP and position 4 is PROD.
        return arrayOf(Environment.LOCAL_HTTP, Environment.MOCK, Environment.TEST, Environment.ACC, Environment.PROD)
    }

    private fun getToken() {
        // On failure the callback returns silently, so pushToken keeps whatever text the layout
        // gave it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) return@OnCompleteListener

            // Get new FCM registration token
            task.result.also {
                AppLogger.d(it)
                binding.pushToken.text = it
            }
        })
    }

    private fun initFeatureToggles() {
        // Every toggle except STUKJE_ZON_BANNERS gets a checkbox. If none remain, the features
        // section is hidden, but the dev menu checkbox is still added to featureToggleContainer.
        val toggles = LocalFeatureToggle.entries.filterNot { it in listOf(LocalFeatureToggle.STUKJE_ZON_BANNERS) }
        binding.features.visibility = if (toggles.isNotEmpty()) View.VISIBLE else View.GONE

        toggles.forEach { toggle ->
            val featureToggleCheckbox = CheckBox(this).apply {
                // The label is built from the enum name; for example NEW_HOME_SCREEN becomes "New
                // home screen".
                text = toggle.name.replace("_", " ").lowercase().replaceFirstChar { it.uppercase() }
                // The initial state is read once, when the checkbox is created.
                isChecked = isFeatureEnabled(toggle)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The new checked value is ignored; the provider is asked to flip the toggle, so
                // each check change flips it once.
                setOnCheckedChangeListener { _, _ ->
                    appModel.localFeatureToggleProvider.toggleLocalFeatureToggle(toggle)
                }
            }
            binding.featureToggleContainer.addView(featureToggleCheckbox)
        }

        val showDevMenuCheckbox = CheckBox(this).apply {
            text = "Show dev menu"
            isChecked = ModulePreferences.getShowDevMenu(this@DeveloperActivity)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Unlike the feature toggles, this stores the checked value itself instead of flipping
            // the stored one.
            setOnCheckedChangeListener { _, isChecked ->
                ModulePreferences.setShowDevMenu(this@DeveloperActivity, isChecked)
            }
        }
        binding.featureToggleContainer.addView(showDevMenuCheckbox)
    }
}
