package com.seldavan.enecoapp.excustomer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.asFlow
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.ui.screens.excustomer.ExCustomerFallbackScreen
import com.seldavan.enecoapp.util.restartApp
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fallback activity shown to offboarding customers.
 *
 * This screen:
 * - Displays ExCustomerFallbackScreen
 * - Provides a Logout button to leave the screen
 */
class ExCustomerFallbackActivity : BaseActivity() {

    /**
     * Shared MyAccountViewModel used to:
     * - Observe the current UI state (e.g. loading indicator)
     * - Trigger logout
     */
    val viewModel: MyAccountViewModel by viewModel()

    /**
     * Sets up the Compose UI and forwards the logout callback to the ViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observe ViewModel logout result/state
        viewModel.state.observe(this, ::onActionResult)

        // Compose-only UI for the fallback screen
        setContent {
            // Until uiState emits its first value the screen is shown as loading, so the logout
            // button starts in its loading state.
            val state by viewModel.uiState.asFlow().collectAsState(initial = UIState.Loading())

            // Logout only calls the ViewModel; leaving this screen happens through the state
            // observer in onActionResult.
            ExCustomerFallbackScreen(
                enabled = state !is UIState.Loading,
                onLogoutClicked = viewModel::logout,
            )
        }
    }

    /**
     * Handles the action result coming from the ViewModel.
     *
     * Behaviour:
     * - If the action is LOGIN, restart the app into the action's activity.
     * - Always finish this activity afterwards.
     */
    private fun onActionResult(action: Action) {
        // Only LOGIN restarts the app; any other action just closes this screen.
        if (action == Action.LOGIN) {
            // finish() still runs after the restart, so this activity never stays on the back
            // stack.
            restartApp(this, action.activityClass)
        }
        // Close this screen once the flow completes
        finish()
    }

    /**
     * Disables default back navigation.
     *
     * Users cannot navigate back from this screen; they leave it through the Logout button.
     */
    override fun onBackPressed() = Unit

    companion object {
        /**
         * Builds an intent to start the ExCustomerFallbackActivity.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, ExCustomerFallbackActivity::class.java)
    }
}
