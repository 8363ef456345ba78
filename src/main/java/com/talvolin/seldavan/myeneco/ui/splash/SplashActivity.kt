/*
 * Picks the first screen at app start from the stored app model. A logged-in user with no loaded
 * profile is sent to FetchProfileActivity first. A true result from it reruns the same decision.
 * Otherwise the first-launch flag, login state and the ex-customer and LorveZo checks choose
 * onboarding, home, fallback or welcome. The splash then finishes.
 */
package com.talvolin.seldavan.myeneco.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.excustomer.ExCustomerFallbackActivity
import com.seldavan.enecoapp.excustomer.navigateToExCustomerFallback
import com.seldavan.enecoapp.login.WelcomeActivity
import com.seldavan.enecoapp.onboarding.OnboardingActivity
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.model.data

class SplashActivity : BaseActivity() {

    override val performInAppUpdate: Boolean = false
    /**
     * Registered while the activity is constructed, before it starts, as result launchers require.
     * A false result starts nothing and leaves the splash open.
     */
    private var fetchProfileResultLauncher: ActivityResultLauncher<Unit>? = registerForActivityResult(
        FetchProfileActivity.Contract()
    ) { result ->
        if (result) {
            startApp()
        }
    }

    private fun startApp() {
        val isLoggedIn = appModel.oauth2.isLoggedIn
        // Checked before any navigation. After a successful fetch, startApp passes this check only
        // if the profile is now set; otherwise it launches the fetch again.
        if (isLoggedIn && appModel.data?.profile == null) {
            fetchProfileResultLauncher?.launch(Unit)
            return
        }

        val isFirstLaunch = appModel.data?.appData?.launchData?.isFirstLaunch
        println("login: In splash ${appModel.oauth2}")
        // A null flag, as when app data is missing, counts as a first launch. Only an explicit
        // false skips onboarding.
        if (isFirstLaunch != false) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
        } else if (appModel.oauth2.isLoggedIn) {
            startHomeActivity()
            finish()
        } else {
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        }
    }

    private fun startHomeActivity() {
        val hasLorveZo = appConfiguration.hasLorveZo
        // The ex-customer fallback is checked first. hasSeenLorveZo must be exactly true, together
        // with hasLorveZo, to reach onboarding; null or false go to StartActivity.
        if (appModel.navigateToExCustomerFallback()) {
            startActivity(ExCustomerFallbackActivity.getIntent(this))
        } else if (hasLorveZo
            && appModel.data?.appData?.hasSeenLorveZo == true
        ) {
            startActivity(Intent(this, OnboardingActivity::class.java))
        } else {
            startActivity(StartActivity.getIntent(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsScreenName = "splash"

        appModel.api.appVersion = "8.60.1"

        startApp()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleared on destroy, so the ?. launch call in startApp does nothing after that.
        fetchProfileResultLauncher = null
    }
}
