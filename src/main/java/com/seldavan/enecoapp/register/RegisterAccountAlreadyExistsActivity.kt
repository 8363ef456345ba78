/*
 * Tells the user that the account being registered already exists. It shows the name held in
 * RegistrationData.usernameAlreadyExists, and the next button opens the login screen.
 */
package com.seldavan.enecoapp.register

import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityRegisterUseralreadyexistsBinding
import com.seldavan.enecoapp.login.LoginActivity
import com.seldavan.enecoapp.shared.common.util.Analytics

class RegisterAccountAlreadyExistsActivity : BaseActivity() {

    private lateinit var binding: ActivityRegisterUseralreadyexistsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterUseralreadyexistsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The name comes from shared registration state, not from the intent, so it must be set
        // before this screen starts.
        binding.username.text = RegistrationData.usernameAlreadyExists
        // This activity is not finished, so pressing back from login returns here.
        binding.nextButton.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
        analyticsScreenName = Analytics.Screen.REGISTER_ACCOUNT_ALREADY_EXISTS.screenName
    }
}
