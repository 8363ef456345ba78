/*
 * Last step of registration or account reset. It shows the confirmation text for the Purpose taken
 * from the intent, and the login button asks the view model to log in. The view model answers
 * through its action LiveData with the activity to open. That activity is started with the same
 * purpose and a FROM_REGISTRATION flag.
 */
package com.seldavan.enecoapp.register

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.databinding.ActivityRegisterConfirmationBinding
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.register.viewmodel.RegisterConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterConfirmationActivity : RegisterBaseActivity() {

    private lateinit var binding: ActivityRegisterConfirmationBinding

    private val viewModel by viewModel<RegisterConfirmationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the PURPOSE extra is absent, so every caller must supply it.
        purpose = intent.getSerializableExtra(PURPOSE) as Purpose
        screen = Screen.CONFIRMATION
        binding = ActivityRegisterConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupObservers()
    }

    private fun setupView() {
        title()?.let { binding.title.setText(it) }
        body()?.let { binding.body.setText(it) }
        binding.loginButton.setOnClickListener { viewModel.login() }
    }

    private fun setupObservers() {
        viewModel.action.observe(this, Observer(::launchAction))
    }

    private fun launchAction(action: Action) {
        val intent = Intent(this, action.activityClass)
        intent.putExtra("FROM_REGISTRATION", true)
        intent.putExtra(PURPOSE, purpose)
        startActivity(intent)
    }
}
