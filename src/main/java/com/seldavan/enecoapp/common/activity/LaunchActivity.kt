/*
 * Routes an app start using the single action from LaunchViewModel. Logged-in users reach the
 * subclass's launchIntent, or the ex-customer fallback when appModel calls for it. Logged-out
 * users go to WelcomeActivity through an activity-result launcher unless the incoming deep link
 * path is public, and only an OK login result forwards the original intent.
 */
package com.seldavan.enecoapp.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.seldavan.enecoapp.excustomer.ExCustomerFallbackActivity
import com.seldavan.enecoapp.excustomer.navigateToExCustomerFallback
import com.seldavan.enecoapp.login.WelcomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Locale

abstract class LaunchActivity : BaseActivity() {

    private val launchViewModel: LaunchViewModel by viewModel()

    /**
     * Compared by exact string match, so case and a trailing slash matter.
     */
    private val publicDeeplinks = listOf(
        "/login/change_login_details",
        "/welcome/register",
    )

    /**
     * Registered as a field because result launchers must be registered before the activity
     * reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        StartActivityForResult(),
        ::handleLoginResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchViewModel.action.observe(this, ::handleLaunchAction)
    }

    abstract fun launchIntent(intent: Intent)

    private fun handleLaunchAction(action: LaunchViewModel.Action) {
        when (action) {
            LaunchViewModel.Action.LOGIN -> {
                // Marks the intent before it reaches launchIntent, now or after login.
                intent.putExtra("isLoggedIn", false)
                val data = intent.data
                // Path sources are tried in order: the path of the link query parameter, the
                // RemoteActivity:path extra, then the lowercased data path. For example, a link
                // whose path is /welcome/register matches a public entry and skips login.
                var path = data?.getQueryParameter("link")?.let{ Uri.parse(it).path }
                if (path == null){
                    path = intent.getStringExtra("RemoteActivity:path")
                }
                if (path == null)
                    // With no intent data, the null path becomes the string "null", so path is
                    // never null after this line and leads to login.
                    path = intent.data?.path.toString().lowercase(Locale.getDefault())

                if (path in publicDeeplinks) {
                    launchIntent(intent)
                } else {
                    resultLauncher.launch(
                        Intent(this, WelcomeActivity::class.java).apply {
                            // Tells WelcomeActivity that it was opened from the launcher.
                            putExtra("registerLoginActivity:fromLauncher", true)
                        }
                    )
                }
            }

            LaunchViewModel.Action.CONTINUE -> {
                if (appModel.navigateToExCustomerFallback()) {
                    startActivity(ExCustomerFallbackActivity.getIntent(this))
                    // Finished so that back navigation does not return here.
                    finish()
                } else {
                    intent.putExtra("isLoggedIn", true)
                    launchIntent(intent)
                }
            }

            else -> Unit
        }
    }

    private fun handleLoginResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The forwarded intent still carries isLoggedIn as false, set before login.
            launchIntent(intent)
        } else {
            // No intent is launched, so the user stays on this activity.
            Timber.w("Received a not ok result from the login activity.")
        }
    }
}
