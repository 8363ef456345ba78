/*
 * Shows the recover password screen, where the user can request a password reset or leave for the
 * username recovery website. onCreate binds the view model to the layout, prefills the username
 * from RegistrationData, then wires up the clicks and observes the view model's action. A reset
 * click stores the entered text in RegistrationData and calls changePassword. The action that
 * follows decides whether the screen finishes with RESULT_OK or stays open and shows an error
 * toast.
 */
package com.seldavan.enecoapp.more.recoverpassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityRecoverpasswordBinding
import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.util.viewer.IntentHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

class RecoverPasswordActivity : BaseActivity() {

    val viewModel: RecoverPasswordViewModel by viewModel()
    private lateinit var binding: ActivityRecoverpasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRecoverpasswordBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // This must be assigned before setOnClickListeners runs, since that method reads the
        // lateinit field.
        this.binding = binding
        analyticsScreenName = Analytics.Screen.RECOVER_PASSWORD_USERNAME.screenName
        val email = RegistrationData.email
        // The field is prefilled only when an email is stored; with null it keeps the view model's
        // value.
        if (email != null) {
            viewModel.username.value = email
        }
        setOnClickListeners()
        setObservers()
    }

    private fun setObservers() {
        viewModel.action.observe(this) { onActionResult(it) }
    }

    private fun setOnClickListeners() {
        binding.passwordRecoverButton.setOnClickListener { onRecoverPasswordClicked() }
        binding.recoverUsernameButton.setOnClickListener { onRecoverUsernameClicked() }
    }

    private fun onActionResult(action: Action?) {
        // Any action other than READY, null included, counts as a failure: the toast shows and the
        // screen stays open.
        if (action == Action.READY) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            Toast.makeText(this, R.string.l_general_error_tryAgainLater, Toast.LENGTH_LONG).show()
        }
    }

    private fun onRecoverUsernameClicked() {
        // The URL is read from remote config on each click, and the screen then finishes without
        // setting a result.
        val websiteUrl =
            Uri.parse(remoteConfig.getString(RemoteConfigKey.RECOVER_USERNAME_URL.key))
        IntentHelper.openWebsite(this, websiteUrl)
        finish()
    }

    private fun onRecoverPasswordClicked() {
        // RecoverPasswordPopupWindow reads this same value to choose its message.
        RegistrationData.email = binding.username.textField.text.toString()
        viewModel.changePassword()
    }

    companion object {

        fun getIntent(context: Context): Intent {
            return Intent(context, RecoverPasswordActivity::class.java)
        }
    }
}
