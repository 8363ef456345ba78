/*
 * Shows an order confirmation screen for a StukjeZonOffer and a chosen amount, both passed in
 * through the intent that getIntent builds. onCreate reads both values, hands them to the view
 * model, turns phrases in the disclaimer texts into links to remote-config URLs, and wires the
 * buttons. Submitting asks the view model to place the order. When the view model's action emits,
 * the activity logs an analytics event with the amount and finishes with RESULT_OK. The disclaimer
 * block expands and collapses with a flip animation tracked by isDisclaimerVisible, and checking
 * the disclaimer box logs an event and scrolls the page.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.clickable
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.TextViewClickableClickListener
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel
import com.seldavan.enecoapp.databinding.ActivityStukjezonConfirmBinding
import com.seldavan.enecoapp.mitanex.onboarding.DocumentWebViewActivity
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.util.AnimUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class StukjeZonConfirmActivity : BaseActivity() {

    /**
     * Starts false, so the first tap on openButton takes the expand branch of toggleDisclaimers;
     * it is a plain field and is not written to the saved state.
     */
    private var isDisclaimerVisible: Boolean = false

    val viewModel: StukjeZonConfirmViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsScreenName = Analytics.Screen.SOLAR_STUKJE_ZON_ORDER_CONFIRM.screenName

        val binding =
            DataBindingUtil.setContentView<ActivityStukjezonConfirmBinding>(this, R.layout.activity_stukjezon_confirm)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Both extras must be present, because the helpers cast the result of getSerializableExtra
        // without a null check; launching through getIntent guarantees this.
        val stukjeZon = getStukjeZon(intent)
        val amount = getAmount(intent)
        viewModel.init(stukjeZon, amount)

        // Make the links in the disclaimer texts clickable.
        binding.disclaimerText2.clickable(
            getString(R.string.l_solarinsight_disclaimer2_privacystatement),
            Uri.parse(remoteConfig.getString(RemoteConfigKey.PRIVACY_URL.key)),
        )
        // The three calls on disclaimerText1 each make a different phrase clickable. Their
        // listeners ignore the uri argument, read the URL again from remote config and open it in
        // DocumentWebViewActivity, with the phrase itself as the title.
        binding.disclaimerText1.clickable(
            getString(R.string.l_solarinsight_disclaimer1_link1),
            Uri.parse(remoteConfig.getString(RemoteConfigKey.STUKJE_ZON_VOORWAARDEN_URL.key)),
            clickListener = object : TextViewClickableClickListener {
                override fun onLinkClicked(uri: Uri) {
                    DocumentWebViewActivity.openWebPage(
                        this@StukjeZonConfirmActivity,
                        getString(R.string.l_solarinsight_disclaimer1_link1),
                        remoteConfig.getString(RemoteConfigKey.STUKJE_ZON_VOORWAARDEN_URL.key)
                    )
                }
            },
        )
        binding.disclaimerText1.clickable(
            getString(R.string.l_solarinsight_disclaimer1_link2),
            Uri.parse(remoteConfig.getString(RemoteConfigKey.KWALITEITSCRITERIA_URL.key)),
            clickListener = object : TextViewClickableClickListener {
                override fun onLinkClicked(uri: Uri) {
                    DocumentWebViewActivity.openWebPage(
                        this@StukjeZonConfirmActivity,
                        getString(R.string.l_solarinsight_disclaimer1_link2),
                        remoteConfig.getString(RemoteConfigKey.KWALITEITSCRITERIA_URL.key)
                    )
                }
            },
        )
        binding.disclaimerText1.clickable(
            getString(R.string.l_solarinsight_disclaimer1_link3),
            Uri.parse(remoteConfig.getString(RemoteConfigKey.VOORWAARDEN_OVERZICHT_URL.key)),
            clickListener = object : TextViewClickableClickListener {
                override fun onLinkClicked(uri: Uri) {
                    DocumentWebViewActivity.openWebPage(
                        this@StukjeZonConfirmActivity,
                        getString(R.string.l_solarinsight_disclaimer1_link3),
                        remoteConfig.getString(RemoteConfigKey.VOORWAARDEN_OVERZICHT_URL.key)
                    )
                }
            },
        )

        // Set listeners
        binding.openButton.setOnClickListener { toggleDisclaimers(binding) }
        // Submit only starts the order; the screen closes later, when the action LiveData emits,
        // not here.
        binding.submitButton.setOnClickListener { onSubmitButtonClicked() }
        binding.cancelButton.setOnClickListener { onCancelButtonClicked() }

        // Every emission closes the screen whatever its value, and amount is the value captured
        // from the intent in onCreate.
        viewModel.action.observe(
            this@StukjeZonConfirmActivity,
            { onOrderPlaced(amount, it) },
        )

        viewModel.disclaimerChecked.observe(this, { onDisclaimerCheckedChanged(binding, it) })
    }

    /**
     * The drawable is swapped before the flip starts. For example, from collapsed: expand, show
     * the flipped image, rotate rotationX from 0 to 180 over 300 ms; the next tap collapses, shows
     * the chevron and rotates back from 180 to 0.
     */
    private fun toggleDisclaimers(binding: ActivityStukjezonConfirmBinding) {
        if (isDisclaimerVisible) {
            AnimUtil.collapse(binding.disclaimers)
            binding.openButton.setImageResource(R.drawable.chevron_down_black)
            val animator = ObjectAnimator.ofFloat(binding.openButton, "rotationX", 180f, 0f)
            animator.duration = 300L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        } else {
            AnimUtil.expand(binding.disclaimers)
            // Drawn upside down, so the flip to 180 degrees shows Collapse upright.
            binding.openButton.setImageResource(R.drawable.collapse_flipped_placeholder)
            val animator = ObjectAnimator.ofFloat(binding.openButton, "rotationX", 0f, 180f)
            animator.duration = 300L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }
        // The flag flips only after the branch has run, so each tap alternates between the two
        // branches.
        isDisclaimerVisible = !isDisclaimerVisible
    }

    private fun onSubmitButtonClicked() {
        viewModel.orderStukjeZon()
    }

    private fun onCancelButtonClicked() {
        countEvent("solar_stukje_zon_order_cancel")
        // Cancelling returns the same result code as a placed order, so the caller cannot tell the
        // two apart from the code alone.
        setResult(RESULT_OK)
        finish()
    }

    private fun onOrderPlaced(amount: Int, action: Action) {
        // The amount goes in as text; for example, an amount of 3 is sent as "3" under
        // "stukjes_zon".
        val bundle = Bundle().apply {
            putString("stukjes_zon", amount.toString())
        }
        countEvent("solar_stukje_zon_bestelling_plaatsen", bundle)
        setResult(RESULT_OK)
        finish()
    }

    private fun onDisclaimerCheckedChanged(binding: ActivityStukjezonConfirmBinding, checked: Boolean) {
        // Every change is logged, both checking and unchecking, as "On" or "Off".
        val bundle = Bundle().apply {
            putString("checked", if (checked) "On" else "Off")
        }
        countEvent("solar_stukje_zon_voorwaarden_checkbox", bundle)

        // Smooth scroll down once the disclaimer is checked
        if (checked) {
            // The scroll happens only when the box becomes checked. It targets a vertical offset
            // that convertToPixels derives from 400; unchecking leaves the scroll position as it
            // is.
            binding.scrollview.smoothScrollTo(0, convertToPixels(400f))
        }
    }

    companion object {
        private const val STUKJEZON = "STUKJEZON"
        private const val AMOUNT = "AMOUNT"

        private fun getStukjeZon(intent: Intent) = intent.getSerializableExtra(STUKJEZON) as StukjeZonOffer
        private fun getAmount(intent: Intent) = intent.getSerializableExtra(AMOUNT) as Int

        /**
         * The amount is stored as a boxed Int, which is Serializable, so getAmount can read it
         * back with getSerializableExtra; the offer is read back the same way under STUKJEZON.
         */
        fun getIntent(context: Context, amount: Int, stukjeZon: StukjeZonOffer): Intent {
            val intent = Intent(context, StukjeZonConfirmActivity::class.java)
            intent.putExtra(AMOUNT, amount)
            intent.putExtra(STUKJEZON, stukjeZon)
            return intent
        }
    }
}
