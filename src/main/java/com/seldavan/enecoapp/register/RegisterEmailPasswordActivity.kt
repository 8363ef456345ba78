/*
 * Runs the email-and-password step of registration for a given purpose. It reads the Purpose from
 * the launching intent, shows a data-bound form and passes that purpose to the view model when
 * Next is tapped. Each action the view model emits opens that action's activity class, with the
 * same purpose passed along, so every later step knows which flow it is in.
 */
package com.seldavan.enecoapp.register

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.common.extensions.scrollUpOnFocusEditText
import com.seldavan.enecoapp.databinding.ActivityRegisterEmailPasswordBinding
import com.seldavan.enecoapp.register.viewmodel.RegisterEmailPasswordViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterEmailPasswordActivity : RegisterBaseActivity() {

    val viewModel: RegisterEmailPasswordViewModel by viewModel()
    private lateinit var binding: ActivityRegisterEmailPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra makes this cast throw, so every launcher must set "PURPOSE".
        purpose = intent.getSerializableExtra("PURPOSE") as Purpose
        screen = Screen.EMAIL_PASSWORD
        binding = ActivityRegisterEmailPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needed so LiveData used in the layout's bindings updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        title()?.let { binding.title.setText(it) }
        body()?.let { binding.body.setText(it) }
        binding.scrollview.scrollUpOnFocusEditText()
        binding.nextButton.setOnClickListener { viewModel.next(purpose) }

        viewModel.action.observe(this, Observer { action ->
            val intent = Intent(this, action.activityClass)
            // Carries the purpose on to the next screen under the same key.
            intent.putExtra("PURPOSE", purpose)
            startActivity(intent)
        })
        analyticsScreenName = Analytics.Screen.REGISTER.screenName
    }
}
