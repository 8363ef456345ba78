/*
 * Runs the onboarding flow as a chain of screens chosen by OnboardingViewModel. Each finished step
 * passes a page tag string through doNavigation to viewModel.next, and the view model answers with
 * a NavigationState that the observer in onCreate turns into the next screen launch. Screens
 * started with request codes come back through onActivityResult, which moves on only for
 * RESULT_OK. The TeldaDor and LorveZo screens come back through result contracts whose callbacks
 * always move on. The chain starts from the intro page's next button, or from login when the
 * intent asks for it, and ends by starting StartActivity or the ex-customer fallback and
 * finishing.
 */
package com.seldavan.enecoapp.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.domain.persist
import com.seldavan.enecoapp.databinding.ActivityOnboardingBinding
import com.seldavan.enecoapp.excustomer.ExCustomerFallbackActivity
import com.seldavan.enecoapp.login.WelcomeActivity
import com.seldavan.enecoapp.onboarding.addressselection.SelectAccountActivity
import com.seldavan.enecoapp.onboarding.notifications.ShowNotificationsActivity
import com.seldavan.enecoapp.onboarding.view.OnboardingPage
import com.seldavan.enecoapp.onboarding.view.OnboardingPageItem
import com.seldavan.enecoapp.onboarding.viewmodel.NavigationState
import com.seldavan.enecoapp.onboarding.viewmodel.OnboardingViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.teldador.TeldaDorActivity
import com.seldavan.enecoapp.lorvezo.LorveZoFinishedActivity
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingActivity : BaseActivity() {
    private val viewModel by viewModel<OnboardingViewModel>()
    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Registered while the activity is constructed, because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    val startTeldaDor =
        registerForActivityResult(TeldaDorActivity.Contract()) { setupSuccessful ->
            // we call doNavigation only once the flow has been completed, so even when the user didn't complete the
            // setup, we should call doNavigation
            if (setupSuccessful) {
                // The two tags differ, so the view model can tell a finished setup from a skipped
                // one.
                doNavigation(getString(R.string.teldador_finished))
            } else {
                doNavigation(getString(R.string.teldador_skipped))
            }
        }

    /**
     * The returned value is ignored, so any way of leaving the LorveZo screen sends the same
     * intro-seen tag.
     */
    private val startLorveZoFinished =
        registerForActivityResult(LorveZoFinishedActivity.Contract()) {
            doNavigation(getString(R.string.lorvezo_finished_intro_seen))
        }

    /**
     * Set in the constructor, so the screen name is in place before any lifecycle callback runs.
     */
    init { analyticsScreenName = Analytics.Screen.ONBOARDING.screenName }

    /**
     * The tag names the step that just ended. The view model alone picks what follows, and its
     * answer arrives later through navigationState, not as a return value.
     */
    internal fun doNavigation(currentPageTag: String) {
        viewModel.next(currentPageTag)
    }

    /**
     * The flag comes from NavigationState.Done. finish removes onboarding from the back stack, so
     * pressing back on the dashboard does not return here.
     */
    private fun navigateToDashboardActivity(teldaDorSetupSuccess: Boolean) {
        registerLaunchAndPersist()

        startActivity(StartActivity.getIntent(this, isTeldaDorSetupSuccess = teldaDorSetupSuccess))
        finish()
    }

    /**
     * Ends onboarding just like the dashboard path, but without registering the launch.
     */
    private fun navigateToExCustomerFallbackActivity() {
        startActivity(ExCustomerFallbackActivity.getIntent(this))
        finish()
    }

    private fun navigateToLorveZoFinishedActivity() {
        startLorveZoFinished.launch(Unit)
    }

    private fun registerLaunchAndPersist() {
        // Called only from navigateToDashboardActivity, so only the path that ends on the
        // dashboard records the launch.
        appModel.registerLaunch("8.60.1")
        appModel.persist(this)
    }

    private fun setupViewFlipper() {
        with(binding) {
            // Builds the one static intro page from its title, body, image and text colour
            // resources, shown at index 0.
            val pageItem = OnboardingPageItem(
                OnboardingPage(
                    R.string.l_onboarding_main_title,
                    R.string.l_onboarding_main_body,
                    R.drawable.onboarding_intro,
                    R.color.onboarding_intro_page_text,
                )
            )
            introPage.update(pageItem, 0)
        }
    }

    private fun startAddressSelection() {
        startActivityForResult(Intent(this, SelectAccountActivity::class.java),
            ADDRESS_SELECTION_REQUEST_CODE
        )
    }

    private fun startLoginActivity() {
        val loginIntent = Intent(this, WelcomeActivity::class.java).apply {
            // Marks the login screen as opened from onboarding.
            putExtra("registerLoginActivity:fromOnboarding", true)
        }
        startActivityForResult(loginIntent, LOGIN_REQUEST_CODE)
    }

    private fun startMandateActivity(showInsightsMandate: Boolean, showIsmaMandate: Boolean) {
        // Each flag is added as its own path segment, so true and false give "<mandateOnboarding
        // destination>/true/false".
        val mandateIntent = ComposeActivity.createIntent(
            context = this,
            route = NavigationRoute("${NavigationRoutes.mandateOnboarding.destination}/$showInsightsMandate/$showIsmaMandate")
        )
        startActivityForResult(mandateIntent, MANDATE_REQUEST_CODE)
    }

    private fun startNotificationsActivity() {
        val notificationsIntent = Intent(this, ShowNotificationsActivity::class.java)
        startActivityForResult(notificationsIntent, NOTIFICATIONS_REQUEST_CODE)
    }

    private fun startTeldaDorActivity() {
        startTeldaDor.launch(Unit)
    }

    /**
     * Any result other than RESULT_OK, such as RESULT_CANCELED after pressing back, and any
     * request code not listed, calls nothing, so the flow stays where it is.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Depending on the result call the corresponding doNavigation()
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                LOGIN_REQUEST_CODE -> doNavigation(getString(R.string.logged_in_tag))
                ADDRESS_SELECTION_REQUEST_CODE -> doNavigation(getString(R.string.account_selected_tag))
                MANDATE_REQUEST_CODE -> doNavigation(getString(R.string.mandate_accepted_rejected))
                NOTIFICATIONS_REQUEST_CODE -> doNavigation(getString(R.string.notifications_configured))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater).also { binding ->
            binding.viewModel = viewModel
            // Lets the layout, which is bound to the view model, follow LiveData updates while
            // this activity is active.
            binding.lifecycleOwner = this
            setContentView(binding.root)
            // Needed here because setupViewFlipper reads the lateinit field before the outer
            // assignment of this also block's result has taken place.
            this.binding = binding

            // A white status bar with the light flag set, so the system icons are drawn dark and
            // stay readable.
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            setupViewFlipper()

            binding.next.setOnClickListener {
                doNavigation(getString(R.string.intro_page_tag))
            }
        }

        // Every state that opens a screen leads later, through that screen's result, back to
        // doNavigation and so to the next state.
        viewModel.navigationState.observe(this) { navigationState ->
            when (navigationState) {
                is NavigationState.RequireLogin -> startLoginActivity()
                is NavigationState.RequireMandate ->
                    startMandateActivity(navigationState.showInsightsMandate, navigationState.showIsmaMandate)
                is NavigationState.RequireSelectAddress -> startAddressSelection()
                is NavigationState.Notifications -> startNotificationsActivity()
                is NavigationState.ExCustomerFallback -> navigateToExCustomerFallbackActivity()
                is NavigationState.LorveZoFinishedIntro -> navigateToLorveZoFinishedActivity()
                is NavigationState.TeldaDor -> startTeldaDorActivity()
                is NavigationState.Done -> navigateToDashboardActivity(navigationState.teldaDorSetupSuccess)
                // The other states only decide the next state and open no screen.
                else -> Unit
            }
        }

        // Show the login screen right away when requested
        if (savedInstanceState == null && intent.getBooleanExtra(INTENT_SHOW_LOGIN_IMMEDIATELY, false)) {
            // The null check limits this to a first start, so recreating the activity does not
            // open login a second time.
            startLoginActivity()
        }
    }

    companion object {
        /**
         * Each child screen has its own code so onActivityResult can tell the results apart. Only
         * the login code is visible outside this class.
         */
        const val LOGIN_REQUEST_CODE = 100
        private const val ADDRESS_SELECTION_REQUEST_CODE = 101
        private const val MANDATE_REQUEST_CODE = 102
        private const val NOTIFICATIONS_REQUEST_CODE = 103

        // If the intent has this set to true, the login activity is started right away
        const val INTENT_SHOW_LOGIN_IMMEDIATELY = "OnboardingActivity.showLoginImmediately"
    }
}
