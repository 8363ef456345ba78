/*
 * Lets the user change their password on a screen whose layout is data-bound to
 * ChangePasswordViewModel, and closes the screen once the change succeeds. The activity only wires
 * things up: it binds the view model, sets the colours and analytics name used by BaseActivity,
 * and watches the view model's action to know when to finish.
 */
package com.seldavan.enecoapp.more.changepassword

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.ActivityChangepasswordBinding
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.util.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity() {

    val viewModel: ChangePasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate, so BaseActivity's own onCreate already
        // finds the layout in place.
        val binding: ActivityChangepasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_changepassword)
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this

        toolbarTextColor = R.color.text_color_primary
        statusBarColor = R.color.statusbar_selfservice
        analyticsScreenName = Analytics.Screen.CHANGE_PASSWORD.screenName
        lightStatusBar = !isDarkTheme()

        // The view model sets READY only after the server accepts the change, so this closes the
        // screen on success only.
        viewModel.action.observe(this) { action ->
            if (action == Action.READY) {
                finish()
            }
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

}
