/*
 * Shows the organisation email step of registration, with a primary email field, an extra email
 * field revealed on demand, and a link to a separate explanation screen. onCreate reads the
 * Purpose and binds the layout and view model. It then calls setupView, setupObservers and
 * setupClickListeners, so binding is assigned before any of them uses it. Both fields are
 * prefilled from RegistrationData. Of the actions the view model emits, only ZIPCODE and
 * REGISTER_PASSWORD_ORGANISATION open the next activity, carrying the same purpose; any other
 * action is ignored here.
 */
package com.seldavan.enecoapp.register.organisation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.TextViewClickableClickListener
import com.seldavan.enecoapp.common.extensions.clickable
import com.seldavan.enecoapp.common.extensions.scrollUpOnFocusEditText
import com.seldavan.enecoapp.databinding.ActivityRegisterUsernameBinding
import com.seldavan.enecoapp.register.RegisterBaseActivity
import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.register.viewmodel.organisation.RegisterEmailViewModel
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.util.toSpannedString
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterEmailActivity : RegisterBaseActivity() {
    /**
     * Assigned in onCreate before any setup method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityRegisterUsernameBinding
    val viewModel: RegisterEmailViewModel by viewModel()

    private fun setupClickListeners() {
        binding.nextButton.setOnClickListener {
            binding.viewModel?.next()
        }
        binding.emailExplanation.setOnClickListener {
            showEmailExplanation()
        }
    }

    private fun setupObservers() {
        viewModel.action.observe(this) { action ->
            if (action == Action.ZIPCODE || action == Action.REGISTER_PASSWORD_ORGANISATION) {
                startActivity(Intent(this, action.activityClass).putExtra("PURPOSE", purpose))
            }
        }
    }

    private fun setupView() {
        title()?.let { binding.title.setText(it) }
        body()?.let { binding.body.setText(it) }
        binding.emailExplanation.setText(
            AttributedText.Text(
                getString(R.string.l_register_businessEmails_hint),
                AttributedText.Attribute.Font(FontToken.BODY_S_DEFAULT),
                AttributedText.Attribute.Underline(AttributedText.Attribute.Underline.Style.SINGLE),
            ).toSpannedString(this),
        )
        // The text class is combined with the email-address variation so the keyboard suits email
        // entry.
        binding.email.textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.email.setValue(RegistrationData.email)
        binding.additionalEmail.textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.additionalEmail.setValue(RegistrationData.additionalEmail)
        binding.additionalEmailOption.text = getString(
            R.string.l_register_businessEmails_primaryEmailOverrideHint_text,
            getString(R.string.l_register_businessEmails_primaryEmailOverrideHint_parameter),
        )
        // Only the parameter substring inside the hint becomes tappable. The Uri passed is empty
        // and the listener ignores it, doing nothing but revealing the extra email field.
        binding.additionalEmailOption.clickable(
            getString(R.string.l_register_businessEmails_primaryEmailOverrideHint_parameter),
            Uri.EMPTY,
            ContextCompat.getColor(this, R.color.text_low_emphasis),
            object : TextViewClickableClickListener {
                override fun onLinkClicked(uri: Uri) {
                    showAdditionalEmail()
                }
            },
        )
        binding.scrollview.scrollUpOnFocusEditText()
    }

    /**
     * Relabels the first field as the primary email and the second as its override, and swaps the
     * hint for a subtext. It then makes the extra field and its subtext visible; no code here
     * hides them again.
     */
    private fun showAdditionalEmail() {
        binding.email.label = getString(R.string.l_register_businessEmails_primaryEmail)
        binding.additionalEmail.label = getString(R.string.l_register_businessEmails_primaryEmailOverride)
        binding.additionalEmailOption.text =
            getString(R.string.l_register_businessEmails_primaryEmailSubtext)
        binding.additionalEmail.visibility = View.VISIBLE
        binding.additionalEmailSubtext.visibility = View.VISIBLE
    }

    private fun showEmailExplanation() {
        startActivity(RegisterEmailExplanationActivity.getIntent(this))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the PURPOSE extra is missing or holds another type.
        purpose = intent.getSerializableExtra("PURPOSE") as Purpose
        screen = RegisterBaseActivity.Screen.ORGANISATION_EMAIL
        binding =
            DataBindingUtil.setContentView<ActivityRegisterUsernameBinding>(
                this,
                R.layout.activity_register_username,
            )
        // Needed so LiveData values used in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        analyticsScreenName = Analytics.Screen.REGISTER_EMAIL.screenName

        setupView()

        setupObservers()
        setupClickListeners()
    }
}
