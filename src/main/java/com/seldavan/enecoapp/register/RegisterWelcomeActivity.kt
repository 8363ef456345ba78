/*
 * Collects the user's first name after registration. The name field and Next button stay hidden
 * until the user taps the prompt. While the user types, each change is checked against
 * FIRSTNAME_MIN, which turns Next on or off and sets or clears the field error. Tapping Next
 * checks the text again against the shared FIRSTNAME pattern and only then calls viewModel.save().
 * Any action the view model emits, or a tap on Skip, finishes the screen with RESULT_OK. While the
 * keyboard is open, the Skip button is hidden.
 */
package com.seldavan.enecoapp.register

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityRegisterWelcomeBinding
import com.seldavan.enecoapp.register.viewmodel.RegisterWelcomeViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networklegacy.util.FIRSTNAME
import com.seldavan.enecoapp.util.KeyboardUtils
import com.seldavan.enecoapp.util.OnKeyboardVisibilityListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterWelcomeActivity : BaseActivity(), OnKeyboardVisibilityListener {

    private lateinit var binding: ActivityRegisterWelcomeBinding
    val viewModel: RegisterWelcomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_welcome)
        super.onCreate(savedInstanceState)
        analyticsScreenName = Analytics.Screen.UPDATE_FIRSTNAME.screenName
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.buttonSkip.setOnClickListener { onSkipClick() }
        statusBarColor = R.color.selfservice_background
        // Next starts disabled and is only turned on by the text watcher below.
        binding.nextButton.setEnable(false)

        binding.firstname.textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Regex.matches must match the whole text. So "Anne-Marie" enables Next, and so
                // does an empty field. A 26-letter name or "Jos3" disables it.
                if (FIRSTNAME_MIN.matches(s.toString())) {
                    binding.nextButton.setEnable(true)
                    binding.firstname.setError(null)
                } else {
                    binding.nextButton.setEnable(false)
                    binding.firstname.setError(R.string.l_register_welcome_error)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        setKeyboardVisibilityListener(this)
        viewModel.action.observe(this, Observer {
            // The emitted value is not read. Any emission counts as a successful save.
            setResult(Activity.RESULT_OK)
            finish()
        })
        binding.nextButton.setOnClickListener {
            // A second check on tap, using a different pattern from the one used while typing.
            // Failing it shows the same error and disables Next until the text changes.
            if (FIRSTNAME.matches(binding.firstname.textField.text.toString())) {
                viewModel.save()
            } else {
                binding.nextButton.setEnable(false)
                binding.firstname.setError(R.string.l_register_welcome_error)
            }
        }

        binding.tapToStartTextView.setOnClickListener {
            // Swaps the tap prompt for the name field and button, then focuses the field and opens
            // the keyboard.
            binding.tapToStartTextView.visibility = View.GONE
            binding.firstname.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE
            binding.firstname.textField.requestFocus()
            KeyboardUtils.showKeyboard(binding.firstname.textField)
        }
    }

    private fun onSkipClick() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Skip is shown only while the keyboard is closed. The 200-pixel scroll runs on every
        // change, whether the keyboard opens or closes.
        binding.buttonSkip.visibility = if (!visible) View.VISIBLE else View.GONE
        binding.scrollview.smoothScrollBy(0, 200)
    }

    companion object {
        /**
         * Allows 0 to 25 characters from the A-z range, spaces or hyphens. Only used for the live
         * check while typing.
         */
        private val FIRSTNAME_MIN = Regex("[A-z -]{0,25}")
    }
}
