/*
 * Runs the organisation password step of registration. It binds a data-bound layout to
 * RegisterPasswordViewModel and reads the registration purpose from the launching intent. It
 * passes that purpose to the view model when the next button is tapped. When the view model emits
 * an Action, it starts that action's activity and forwards the same purpose, so every following
 * screen receives it unchanged.
 */
package com.seldavan.enecoapp.register.organisation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.scrollUpOnFocusEditText
import com.seldavan.enecoapp.databinding.ActivityRegisterPasswordBinding
import com.seldavan.enecoapp.register.RegisterBaseActivity
import com.seldavan.enecoapp.register.viewmodel.organisation.RegisterPasswordViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterPasswordActivity : RegisterBaseActivity() {

    /**
     * Resolved lazily through Koin on first access, so the same instance is used by the binding,
     * the observer and the click listener.
     */
    val viewModel: RegisterPasswordViewModel by viewModel()
    private lateinit var binding: ActivityRegisterPasswordBinding

    private fun setupClickListeners() {
        binding.nextButton.setOnClickListener {
            viewModel.next(purpose)
        }
    }

    /**
     * Builds the Intent from action.activityClass, the screen the view model chose.
     */
    private fun setupObservers() {
        viewModel.action.observe(this) { action ->
            val intent = Intent(this, action.activityClass)
            intent.putExtra("PURPOSE", purpose)
            startActivity(intent)
        }
    }

    private fun setupView() {
        // title() and body() may return null, in which case the text defined in the layout stays.
        title()?.let {
            binding.title.setText(it)
        }
        body()?.let {
            binding.body.setText(it)
        }
        binding.scrollview.scrollUpOnFocusEditText()
        binding.scrollview.scrollUpOnFocusEditText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_password)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The cast throws if the launching intent has no PURPOSE extra. It runs before
        // setupClickListeners, so next always receives a purpose.
        purpose = intent.getSerializableExtra("PURPOSE") as Purpose
        screen = Screen.ORGANISATION_PASSWORD
        setupView()
        setupObservers()
        setupClickListeners()
        analyticsScreenName = Analytics.Screen.REGISTER.screenName
    }
}
