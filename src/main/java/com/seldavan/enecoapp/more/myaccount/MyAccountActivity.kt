/*
 * Shows the account settings, bound to MyAccountViewModel through data binding, and navigates when
 * the view model's state emits. Changing the account name runs as an activity for result with
 * request code 100. A RESULT_OK reply writes the returned username into accountname, which the
 * binding displays. Logout starts the view model's session clearing and clears both home screen
 * widgets at once. Navigation waits until state emits.
 */
package com.seldavan.enecoapp.more.myaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityMyaccountBinding
import com.seldavan.enecoapp.more.changepassword.ChangePasswordActivity
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameActivity
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.util.restartApp
import com.seldavan.enecoapp.widget.SydaVik
import com.seldavan.enecoapp.widget.UsageWidget
import com.seldavan.enecoapp.widget.WidgetUpdater
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAccountActivity : BaseActivity() {

    private lateinit var binding: ActivityMyaccountBinding

    val viewModel: MyAccountViewModel by viewModel()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code used when changing the account name is handled. A cancelled result
        // leaves the name unchanged, and a reply without the username extra sets it to null.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK)
            viewModel.accountname.value = data?.getStringExtra("username")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_myaccount)
        binding.setViewModel(viewModel)
        // The lifecycle owner lets the layout's LiveData bindings update while this activity is
        // active.
        binding.setLifecycleOwner(this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.accountName.key = "username"
        analyticsScreenName = Analytics.Screen.MY_ACCOUNT.screenName

        // Every emitted Action finishes this activity. LOGIN goes through restartApp with the
        // showLoginImmediately extra set to true, and any other action just starts its activity
        // class.
        viewModel.state.observe(this) { action ->
            if (action == Action.LOGIN) {
                restartApp(this, action.activityClass) {
                    it.putExtra("OnboardingActivity.showLoginImmediately", true)
                }
            } else {
                startActivity(Intent(this, action.activityClass))
            }
            finish()
        }

        binding.changePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        binding.changeAccountName.setOnClickListener {
            startActivityForResult(Intent(this, ChangeUsernameActivity::class.java), 100)
        }
        binding.logout.setOnClickListener {
            // logout returns before its coroutine finishes, so the widgets are cleared before the
            // session clearing ends.
            viewModel.logout()
            WidgetUpdater.clearWidget(
                this,
                "seldavan.clearUsageWidget",
                UsageWidget::class.java
            )
            WidgetUpdater.clearWidget(
                this,
                "seldavan.clearSydaVik",
                SydaVik::class.java
            )
        }
    }
}
