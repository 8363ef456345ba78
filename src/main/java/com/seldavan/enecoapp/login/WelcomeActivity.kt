/*
 * Runs the welcome screen, which starts sign-in and routes the user onward once login succeeds. In
 * a MOCK environment a login click goes straight to a native login. Otherwise it builds an OAuth2
 * authorize URL with a random state and a PKCE challenge, and opens it in
 * OktaLoginWebviewActivity. The returned authorization code and the matching verifier are then
 * passed to LoginViewModel. The view model's action LiveData decides which screen follows, and the
 * state and verifier survive activity recreation through the saved instance bundle. A shake opens
 * a demo dialog, and non-production builds show a developer settings link.
 */
package com.seldavan.enecoapp.login

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.databinding.ActivityWelcomeBinding
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.more.developer.mock.MockProfilesActivity
import com.seldavan.enecoapp.register.RegisterBaseActivity
import com.seldavan.enecoapp.register.RegisterZipcodeActivity
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.configuration.MultiLabelEnvironment
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.PKCE
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.PKCEEncoder
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent
import com.seldavan.enecoapp.util.isNotProduction
import com.squareup.seismic.ShakeDetector
import java.net.URLEncoder
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ShakeDetector.Listener so the detector started in onResume can call hearShake.
 */
class WelcomeActivity : BaseActivity(), ShakeDetector.Listener {

    companion object {
        /**
         * When an incoming intent carries true under this key, onCreate clicks the login button
         * itself.
         */
        const val FROM_REGISTRATION = "FROM_REGISTRATION"
        /**
         * This key and the next save oktaState and codeVerifier in onSaveInstanceState, and
         * onCreate restores them.
         */
        private const val OKTA_STATE_KEY = "OKTA_STATE_KEY"
        private const val PKCE_CODE_VERIFIER_KEY = "PKCE_CODE_VERIFIER_KEY"
    }

    val viewModel: LoginViewModel by viewModel()
    private val serviceMessageViewModel: ServiceMessageViewModel by viewModel()
    private lateinit var binding: ActivityWelcomeBinding
    private var sd: ShakeDetector? = null

    private val pkceEncoder = PKCEEncoder()

    /**
     * The challenge is derived from the verifier by the encoder's SHA-256 and Base64 function.
     */
    private val pkce = PKCE(pkceEncoder::pkceSHA256AndBase64Encoded)
    /**
     * Holds the verifier paired with the challenge in the last authorize URL, so the token
     * exchange in onActivityResult sends the matching value.
     */
    private var codeVerifier = pkce.codeVerifier
    /**
     * Stays empty until a login click sets it, and a returned state must equal it before the code
     * is used.
     */
    private var oktaState = ""

    /**
     * When true, any login action only returns RESULT_OK to the caller instead of navigating.
     */
    private var fromLauncher: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromLauncher =
            intent.getBooleanExtra("registerLoginActivity:fromLauncher", false)
        viewModel.fromOnboarding =
            intent.getBooleanExtra("registerLoginActivity:fromOnboarding", false)
        // Restores the values used to build the last authorize URL, so a result delivered to a
        // recreated activity is still checked against them.
        savedInstanceState?.also {
            it.getString(OKTA_STATE_KEY)?.also { savedOktaState -> oktaState = savedOktaState }
            it.getString(PKCE_CODE_VERIFIER_KEY)?.also { savedPkceCodeVerifier ->
                codeVerifier = savedPkceCodeVerifier
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        binding.viewModel = viewModel
        binding.serviceMessageViewModel = serviceMessageViewModel
        binding.lifecycleOwner = this

        // Loads service messages aimed at the login screen for the bound view model to show.
        serviceMessageViewModel.retrieveServiceMessages(ServiceMessage.Target.LOGIN)

        viewModel.passwordError.observe(
            this,
            Observer { resId ->
                onErrorMessage(resId)
            }
        )

        viewModel.action.observe(
            this,
            Observer { action: LoginViewModel.Action? ->
                handleLoginAction(action)
            }
        )

        binding.welcomeLoginButton.setOnClickListener { onLoginClick() }
        binding.welcomeRegisterButton?.setOnClickListener { onRegisterClick() }
        // Runs after the listeners are attached, so the simulated click actually starts login.
        if (intent.getBooleanExtra(WelcomeActivity.FROM_REGISTRATION, false)) {
            binding.welcomeLoginButton.performClick()
        }
        statusBarColor = R.color.statusbar_welcome
        initDeveloperSettings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results from the Okta webview are handled here, and a cancelled login
        // does nothing.
        if (requestCode == OktaLoginWebviewActivity.resultRequestCode &&
            resultCode == RESULT_OK
        ) {
            val resultCode = data?.getStringExtra(OktaLoginWebviewActivity.authorizationCodeKey)
            val resultState = data?.getStringExtra(OktaLoginWebviewActivity.stateKey)

            // The code is forwarded only when it is present and the returned state equals the one
            // generated at click time; otherwise the result is dropped.
            if (resultCode != null && resultState == oktaState) {
                viewModel.nextWidgetLogin(resultCode, codeVerifier)
            }
        } else if (requestCode == 1001) {
            if (viewModel.fromOnboarding) {
                continueWithOnboarding()
            } else {
                startActivity(Intent(this, StartActivity::class.java))
                finish()
            }
        }
    }

    private fun handleLoginAction(action: LoginViewModel.Action?) {
        // Called for every action emission, including null; from the launcher the action itself is
        // ignored.
        if (fromLauncher) {
            setResult(RESULT_OK)
            finish()
        } else {
            when (action) {
                LoginViewModel.Action.HOME,
                LoginViewModel.Action.NO_APP,
                LoginViewModel.Action.EXCUSTOMER -> {
                    countEvent("authenticated")
                    // Each of these actions carries its own target activity class.
                    startActivity(Intent(this, action.activityClass))
                    finish()
                }
                // Passes control to continueWithOnboarding, the same method onActivityResult uses
                // for its onboarding branch.
                LoginViewModel.Action.ONBOARDING -> continueWithOnboarding()
                LoginViewModel.Action.LOGIN_FIRSTNAME -> startActivityForResult(
                    Intent(this, action.activityClass),
                    1001
                )

                else -> {}
            }
        }
    }

    /**
     * Starts StartActivity only when the application reports no active onboarding, then always
     * finishes with RESULT_OK. If the application context is not a SeldavanApplication, it only
     * finishes.
     */
    private fun continueWithOnboarding() {
        (applicationContext as? SeldavanApplication)?.apply {
            if (this.activityCallbacks.onboardingActive.not()) {
                startActivity(Intent(this@WelcomeActivity, StartActivity::class.java))
            }
        }
        setResult(RESULT_OK)
        finish()
    }

    private fun onLoginClick() {
        // The MOCK environment skips the webview and logs in natively with fixed credentials.
        if (this.appModel.environment == Environment.MOCK) {
            viewModel.nextNativeLogin("a", "a")
        } else {
            oktaState = generateStateString()
            // The environment is looked up by the key stored in AppPreferences. If there is no
            // entry, every login field below is null.
            val selectedEnvironment =
                appConfiguration
                    .environments[AppPreferences.getEnvironment(this@WelcomeActivity)]
                        as MultiLabelEnvironment?
            val baseUrl = selectedEnvironment?.loginConfig?.baseUrl
            val issuer = selectedEnvironment?.loginConfig?.issuer
            val clientId = selectedEnvironment?.loginConfig?.clientId
            val scope = selectedEnvironment?.loginConfig?.scopes
            val redirectUri =
                URLEncoder.encode(selectedEnvironment?.loginConfig?.redirectUrl)
            val state = oktaState
            // The verifier read here is the one paired with the challenge on the next line and is
            // kept for the token exchange.
            codeVerifier = pkce.codeVerifier
            val pkceChallenge = pkce.codeChallenge
            // Produces e.g.
            // base/oauth2/issuer/v1/authorize?inApp=true&client_id=…&response_type=code&…&code_challenge_method=S256&code_challenge=…,
            // with state and challenge echoing the values above.
            val url =
                "${baseUrl}/oauth2/$issuer/v1/" +
                    "authorize?" +
                    "inApp=true&" +
                    "client_id=$clientId&" +
                    "response_type=code&" +
                    "scope=$scope&" +
                    "redirect_uri=$redirectUri&" +
                    "state=$state&" +
                    "code_challenge_method=S256&" +
                    "code_challenge=$pkceChallenge"

            val intent = Intent(this, OktaLoginWebviewActivity::class.java).apply {
                putExtra("intent::url", url)
            }

            // The result comes back to onActivityResult under the same request code.
            startActivityForResult(intent, OktaLoginWebviewActivity.resultRequestCode)
        }
    }

    /**
     * Builds 32 characters, each drawn by SecureRandom from 62 letters and digits, for example
     * "aZ3…", so there are 62^32 possible states.
     */
    private fun generateStateString(): String {
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        return (1..32)
            .map { allowedChars.random(random) }
            .joinToString("")
    }

    private fun initDeveloperSettings() {
        // Outside production the hidden link is shown underlined and opens DeveloperActivity.
        if (isNotProduction()) {
            binding.developerSettingsLink.apply {
                visibility = View.VISIBLE
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Ignores repeated rapid taps, so a double tap does not open two developer
                // screens.
                setClickListenerAvoidingDoubleClicks {
                    startActivity(
                        Intent(
                            this@WelcomeActivity,
                            DeveloperActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Creates a new detector on each resume; onPause stops it, so sensor listening only happens
     * while the screen is in the foreground.
     */
    private fun setupShakeGesture() {
        sd = ShakeDetector(this)
        sd?.start(
            ContextCompat.getSystemService(this, SensorManager::class.java),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    private fun onRegisterClick() {
        startActivity(RegisterZipcodeActivity.getIntent(this, RegisterBaseActivity.Purpose.REGISTRATION))
    }

    override fun onPause() {
        sd?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setupShakeGesture()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved even when empty, so a recreated activity keeps comparing against the same state.
        outState.putString(OKTA_STATE_KEY, oktaState)
        outState.putString(PKCE_CODE_VERIFIER_KEY, codeVerifier)
        super.onSaveInstanceState(outState)
    }

    /**
     * Offers three choices: cancel, open developer settings, or open mock profiles.
     */
    override fun hearShake() {
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle(R.string.l_demo_ask_title)
        dialog.setMessage(getString(R.string.l_demo_ask_body))
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.l_general_button_cancel)) { di: DialogInterface, _: Int ->
            di.dismiss()
        }
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.l_demo_settings_menu_settings)) { di: DialogInterface, _: Int ->
            di.dismiss()
            startActivity(Intent(this@WelcomeActivity, DeveloperActivity::class.java))
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.l_demo_ask_button)) { di: DialogInterface, _: Int ->
            di.dismiss()
            startActivity(Intent(this@WelcomeActivity, MockProfilesActivity::class.java))
        }
        dialog.show()
    }

    /**
     * A null id yields null data, which clears any inline error that is currently shown.
     */
    private fun onErrorMessage(errorMessageId: Int?) {
        val data = errorMessageId?.let {
            InlineMessageViewComponent.Data(
                InlineMessageDefinition(
                    icon = Images.INLINE_MESSAGE_ERROR_ICON,
                    message = getString(it).attributed(FontToken.BODY_S_DEFAULT)
                )
            )
        }
        binding.message.properties = data
    }
}
