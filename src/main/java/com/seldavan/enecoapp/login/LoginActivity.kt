/*
 * Login screen that connects the login and service-message view models to the layout and turns the
 * login view model's actions into navigation. Intent extras tell the view model whether the screen
 * was opened from the launcher or from onboarding. Two activity-result contracts handle what
 * happens after password recovery and after the first-name step. A shake detector is created in
 * onResume and stopped in onPause, and a shake offers a demo-profile dialog. While the keyboard is
 * showing, the title and logo are hidden.
 */
package com.seldavan.enecoapp.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.scrollUpOnFocusEditText
import com.seldavan.enecoapp.databinding.ActivityLoginBinding
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.more.developer.mock.MockProfilesActivity
import com.seldavan.enecoapp.more.recoverpassword.RecoverPasswordActivity
import com.seldavan.enecoapp.more.recoverpassword.RecoverPasswordPopupWindow
import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.util.OnKeyboardVisibilityListener
import com.squareup.seismic.ShakeDetector
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A login screen that offers login via email/password.
 */
class LoginActivity : BaseActivity(), OnKeyboardVisibilityListener, ShakeDetector.Listener {

    companion object {
        const val INTENT_FROM_LAUNCHER: String = "registerLoginActivity:fromLauncher"
        const val INTENT_FROM_ONBOARDING: String = "registerLoginActivity:fromOnboarding"
        const val LOGIN_FIRSTNAME: Int = 1001
    }

    private lateinit var binding: ActivityLoginBinding

    val viewModel: LoginViewModel by viewModel()

    private val serviceMessageViewModel: ServiceMessageViewModel by viewModel()

    var sd: ShakeDetector? = null

    /**
     * On RESULT_OK the popup is posted to the scroll view's queue instead of being shown inside
     * the result callback, and it is anchored at the start edge of the scroll view.
     */
    private val passwordRecoveryContract =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    binding.scrollview.post {
                        val popupWindow = RecoverPasswordPopupWindow(this, binding.scrollview)
                        popupWindow.showAtLocation(binding.scrollview, Gravity.START, 0, 0)
                    }
                }
            }

    /**
     * Only RESULT_OK continues. An onboarding launch hands off to continueWithOnboarding; any
     * other launch starts StartActivity and leaves this screen open.
     */
    private val loginFirstTimeContract =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    if (viewModel.fromOnboarding) continueWithOnboarding() else startActivity(Intent(this, StartActivity::class.java))
                }
            }

    /**
     * StartActivity starts only when the application is a SeldavanApplication and its callbacks
     * report that onboarding is inactive. In every case the caller gets RESULT_OK and this screen
     * finishes.
     */
    private fun continueWithOnboarding() {
        val application = this.applicationContext as? SeldavanApplication
        if (application != null && !application.activityCallbacks.onboardingActive) {
            startActivity(Intent(this, StartActivity::class.java))
        }

        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun setObservers() {

        // LOGIN_FIRSTNAME goes through loginFirstTimeContract so its result comes back here.
        // EXCUSTOMER, HOME and NO_APP log an "authenticated" event and replace this screen with
        // the action's activity. FINISH only returns RESULT_OK to the caller.
        viewModel.action.observe(this) {
            when (it) {
                LoginViewModel.Action.ONBOARDING -> {
                    continueWithOnboarding()
                }
                LoginViewModel.Action.LOGIN_FIRSTNAME -> {
                    loginFirstTimeContract.launch(Intent(this, it.activityClass))
                }
                LoginViewModel.Action.EXCUSTOMER, LoginViewModel.Action.HOME, LoginViewModel.Action.NO_APP -> {
                    countEvent("authenticated")
                    startActivity(Intent(this, it.activityClass))
                    finish()
                }
                LoginViewModel.Action.FINISH -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding.nextButton.setOnClickListener {
            viewModel.nextNativeLogin()
        }

        binding.password.setLinkLabelOnClickListener {

            // The typed email is saved in RegistrationData before recovery starts. onResume writes
            // RegistrationData.email back into the field, so whatever value is there when the user
            // returns replaces the text.
            RegistrationData.email = binding.email.textField.text.toString()

            passwordRecoveryContract.launch(Intent(this, RecoverPasswordActivity::class.java))

        }

    }

    /**
     * A new detector is built on every call, and onResume is the only shown caller. onPause stops
     * the previous detector before the next one is made.
     */
    private fun setupShakeGesture() {
        // ShakeDetector initialization
        sd = ShakeDetector(this)
        val sensorManager = ContextCompat.getSystemService(this, SensorManager::class.java)
        sd?.start(sensorManager)
    }

    /**
     * Shows the demo dialog and returns true, which is the shape a touch or long-click handler
     * uses to report the event as consumed.
     */
    private fun onShakeGestureTouch(@Suppress("UNUSED_PARAMETER") view: View) = true.also { hearShake() }

    /**
     * ShakeDetector.Listener callback. Cancel only closes the dialog, while the positive button
     * opens MockProfilesActivity on top of this screen without finishing it.
     */
    override fun hearShake() {
        // show dialog demo access
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setTitle(R.string.l_demo_ask_title)
        alertDialog.setMessage(getString(R.string.l_demo_ask_body))
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.l_general_button_cancel)) { dialog, _ -> dialog.dismiss() }
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.l_demo_ask_button)) { dialog, _ ->
            dialog.dismiss()

            startActivity(Intent(this, MockProfilesActivity::class.java))
        }
        alertDialog.show()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.serviceMessageViewModel = serviceMessageViewModel
        binding.lifecycleOwner = this

        serviceMessageViewModel.retrieveServiceMessages(ServiceMessage.Target.LOGIN)

        // A missing extra reads as false. fromOnboarding later decides which branch
        // loginFirstTimeContract takes.
        viewModel.fromOnboarding = intent.getBooleanExtra(INTENT_FROM_ONBOARDING, false)
        viewModel.fromLauncher = intent.getBooleanExtra(INTENT_FROM_LAUNCHER, false)

        // Combines the text class with the email-address variation so the email field gets an
        // email-style keyboard.
        binding.email.textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        binding.scrollview.scrollUpOnFocusEditText()

        // Set up the login form.
        setOnClickListeners()
        setObservers()

        // Registers this activity, so onVisibilityChanged receives the keyboard's show and hide
        // events.
        setKeyboardVisibilityListener(this)

        analyticsScreenName = Analytics.Screen.LOGIN.screenName
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.login_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.login_menu_chat -> {
                // Opens customer care with a slide-in-from-bottom animation, and returns true to
                // mark the menu item as handled.
                CustomerCareActivity.forCustomerCareEnum(this, CustomerCareEnum.CUSTOMER_SERVICE)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Stops the sensor listening before the activity pauses, to pair with the new detector
        // started in onResume.
        sd?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs only when a saved email exists, so a null value leaves the current text alone.
        RegistrationData.email?.let { binding.email.textField.setText(it) }
        setupShakeGesture()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Hide the title and logo while the keyboard is shown.
        binding.loginTitle.visibility = if (!visible) View.VISIBLE else View.GONE
        binding.loginSeldavanLogo.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Keeps the action bar but hides its title text.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
