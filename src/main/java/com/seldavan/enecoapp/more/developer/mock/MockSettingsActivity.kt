/*
 * Developer screen that shows the current mock configuration and, when opened in demo mode,
 * switches the app to the mock environment and logs in. onCreate wires the demo button to store
 * Environment.MOCK in preferences, apply it to appModel and request a mock login. It then observes
 * mockLoginSucces and restarts the app from SplashActivity once that reports true. onResume
 * rebuilds the settings list from appModel.mockConfig each time the screen comes to the
 * foreground, so the list matches whatever config is current at that moment.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talvolin.seldavan.myeneco.ui.splash.SplashActivity
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.databinding.ActivityMockSettingsBinding
import com.seldavan.enecoapp.login.LoginViewModel
import com.seldavan.enecoapp.shared.common.mock.getViewModel
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.util.restartApp
import org.koin.androidx.viewmodel.ext.android.viewModel

class MockSettingsActivity : BaseActivity() {
    private lateinit var binding: ActivityMockSettingsBinding
    private val loginViewModel: LoginViewModel by viewModel()

    /**
     * Read from the launch intent on every access; a missing extra counts as false, which hides
     * the demo button.
     */
    private val demoMode: Boolean
        get() = intent.getBooleanExtra(INTENT_DEMO_MODE, false)

    companion object {
        private const val INTENT_DEMO_MODE = "MockSettingsActivity.demoMode"
        // Callers that omit demoMode get false, so only an explicit true shows the start-demo
        // button.
        fun getIntent(context: Context, demoMode: Boolean = false): Intent = Intent(context, MockSettingsActivity::class.java).apply {
            putExtra(INTENT_DEMO_MODE, demoMode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so the layout is
        // already attached when BaseActivity's setup runs.
        binding = ActivityMockSettingsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MockSettingsActivity
            setContentView(root)
        }
        super.onCreate(savedInstanceState)
        toolbarTextColor = R.color.text_color_primary
        statusBarColor = R.color.statusbar_selfservice
        lightStatusBar = !isDarkTheme()

        binding.startDemo.apply {
            visibility = if (demoMode) View.VISIBLE else View.GONE
            setOnClickListener {
                // Inside apply, this is Environment.MOCK, not the activity; preferences and
                // appModel are both updated before the login call is made.
                Environment.MOCK.apply {
                    AppPreferences.setEnvironment(this)
                    appModel.updateEnvironment(this)
                    // The mock environment accepts any credentials
                    loginViewModel.mockEnvironmentLogin("a", "b")
                }
            }
        }

        // Only a true value restarts the app; a false emission leaves the user on this screen.
        loginViewModel.mockLoginSucces.observe(this) {
            if (it) {
                restartApp(SplashActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With no mock config or no view model built from it, the list keeps its previous content.
        val viewModel = appModel.mockConfig?.getViewModel() ?: return
        binding.mockSettings.update(viewModel)
    }
}
