/*
 * Hosts the profile-fetch screen as its own activity, which the splash launches for a Boolean
 * result. The Compose screen's Close action sets RESULT_OK and finishes. Contract turns that
 * result code back into true. Any value emitted by the account view model's state also finishes
 * the activity without setting a result. When that value is Action.LOGIN, the app is restarted
 * first.
 */
package com.talvolin.seldavan.myeneco.ui.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.util.restartApp
import org.koin.androidx.viewmodel.ext.android.viewModel

class FetchProfileActivity : AppCompatActivity() {
    val accountViewModel: MyAccountViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every emission ends in finish() with no result set, so the launcher sees false. The
        // LOGIN check only decides whether restartApp runs before that.
        accountViewModel.state.observe(this) {
            if (it == Action.LOGIN) {
                restartApp(this, it.activityClass)
            }

            finish()
        }

        setContent {
            FetchProfileScreen(
                // The profile is loaded: RESULT_OK lets the splash screen continue the start.
                finishActivity = {
                    setResult(RESULT_OK)
                    finish()
                },
                logout = {}
            )
        }
    }

    /**
     * Back would otherwise finish with RESULT_CANCELED, which Contract reports as false, and the
     * splash would stop without navigating.
     */
    override fun onBackPressed() {
        // overridden to do nothing
    }

    class Contract : ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(context, FetchProfileActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Only RESULT_OK gives true. A cancelled or unset result gives false, and the returned
            // intent is ignored.
            return resultCode == Activity.RESULT_OK
        }
    }
}
