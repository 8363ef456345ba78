/*
 * Shows the boiler comfort order summary, binding its view model to the layout and reacting to its
 * live data. onCreate inflates the binding, then sets up views, click listeners and observers in
 * that order. Submitting asks the view model to order, and its action event logs an analytics
 * event with the monthly price, opens the thanks screen and finishes. The first disclaimer's text
 * and links are rebuilt whenever the promotion or promotion type changes, with link URLs read from
 * remote config.
 */
package com.seldavan.enecoapp.boilercomfort.confirm

import android.animation.ObjectAnimator
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.net.toUri
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.TextViewClickableClickListener
import com.seldavan.enecoapp.common.extensions.clickable
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.databinding.ActivityBoilercomfortConfirmBinding
import com.seldavan.enecoapp.mitanex.onboarding.DocumentWebViewActivity
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.getActieVoorwaardenUrlRemoteConfigKey
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.getVoorwaardenUrlRemoteConfigKey
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.actionText
import com.seldavan.enecoapp.shared.common.localization.link1
import com.seldavan.enecoapp.shared.common.localization.link2
import com.seldavan.enecoapp.shared.common.localization.link3
import com.seldavan.enecoapp.shared.common.localization.link4
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.util.AnimUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class BoilerComfortConfirmActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any setup method runs; reading it earlier throws.
     */
    private lateinit var binding: ActivityBoilercomfortConfirmBinding
    /**
     * Resolved lazily through Koin on first access, scoped to this activity.
     */
    val viewModel: BoilerComfortConfirmViewModel by viewModel()

    /**
     * Tracks whether the disclaimers section is expanded; starts collapsed and flips on each tap
     * of the open button.
     */
    private var isDisclaimerVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBoilercomfortConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views come first so the layout has its view model and lifecycle owner before observers
        // can deliver values.
        setupViews()
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        with(binding) {
            // Turns the privacy statement phrase inside disclaimerText2 into a link to the privacy
            // URL held in remote config.
            disclaimerText2.clickable(
                clickableString = getString(R.string.l_solarinsight_disclaimer2_privacystatement),
                uri = remoteConfig.getString(RemoteConfigKey.PRIVACY_URL.key).toUri()
            )

            openButton.setOnClickListener {
                // Collapsing restores the down chevron and rotates the button back from 180 to 0
                // degrees around the X axis over 300 ms.
                if (isDisclaimerVisible) {
                    AnimUtil.collapse(disclaimers)
                    openButton.setImageResource(R.drawable.chevron_down_black)
                    val animation =
                        ObjectAnimator.ofFloat(openButton, "rotationX", 180f, 0f).apply {
                            duration = 300
                            interpolator = AccelerateDecelerateInterpolator()
                        }
                    animation.start()
                } else {
                    // Expanding rotates the button from 0 to 180 degrees, the reverse of the
                    // collapse animation.
                    AnimUtil.expand(disclaimers)
                    // Drawn upside down, so the flip to 180 degrees shows Collapse upright.
                    openButton.setImageResource(R.drawable.collapse_flipped_placeholder)
                    val animation =
                        ObjectAnimator.ofFloat(openButton, "rotationX", 0f, 180f).apply {
                            duration = 300
                            interpolator = AccelerateDecelerateInterpolator()
                        }
                    animation.start()
                }
                // Flipped after either branch, so the next tap takes the opposite one.
                isDisclaimerVisible = isDisclaimerVisible.not()
            }

            submitButton.setOnClickListener {
                viewModel?.orderBoilerComfort()
            }

            cancelButton.setOnClickListener {
                // Cancel closes the screen with RESULT_OK without placing an order.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun setupObservers() {
        // updateDisclaimer1 reads both promotion values itself, so a change to either one rebuilds
        // the whole disclaimer.
        viewModel.promotion.observe(this) { updateDisclaimer1() }

        viewModel.promotionType.observe(this) { updateDisclaimer1() }

        // Each emission is treated as a finished order; finishing removes this screen so going
        // back from the thanks screen skips it.
        viewModel.action.observe(this) {
            val bundle = Bundle().apply {
                // If pricePerMonth has no value yet, the bundle stores null under this key.
                putString("value", viewModel.pricePerMonth.value)
            }
            countEvent("kc_cta_order_confirm", bundle)
            startActivity(BoilerComfortThanksActivity.getIntent(this@BoilerComfortConfirmActivity))
            finish()
        }

        // Every change of the checkbox is logged, true as yes and false as empty.
        viewModel.disclaimerChecked.observe(this) {
            val bundle = Bundle().apply {
                putString("value", if (it) "yes" else "empty")
            }
            countEvent("kc_checkbox_privacy", bundle)

            // Only checking scrolls down; unchecking leaves the scroll position where it is.
            if (it) {
                binding.scrollview.smoothScrollTo(
                    0,
                    convertToPixels(400f)
                )
            }
        }
    }

    private fun setupViews() {
        statusBarColor = R.color.seldavan_paars_d
        analyticsScreenName = Analytics.Screen.KC_CHOICES_ORDER_SUMMARY.screenName

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The OR adds strike-through while keeping every flag already set on the paint, such as
        // anti-aliasing.
        binding.pricePerYearStrikethrough.paintFlags =
            binding.pricePerYearStrikethrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.pricePerYearTotalStrikethrough.paintFlags =
            binding.pricePerYearTotalStrikethrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun updateDisclaimer1() {
        // A null or blank promotion shows the plain text; any non-blank promotion shows the action
        // variant.
        binding.disclaimerText1.text = if (viewModel.promotion.value.isNullOrBlank())
            Localization.solarinsight.disclaimer1.text()
        else
            Localization.solarinsight.disclaimer1.actionText()

        // Links are attached only once a promotion type is known, so with a null type the text
        // stays without links. Links 1 and 4 take their URL keys from the type; links 2 and 3 use
        // fixed keys.
        viewModel.promotionType.value?.let { type ->
            setupClickToUrl(
                linkText = Localization.solarinsight.disclaimer1.link1(),
                url = remoteConfig.getString(type.getVoorwaardenUrlRemoteConfigKey().key)
            )
            setupClickToUrl(
                linkText = Localization.solarinsight.disclaimer1.link2(),
                url = remoteConfig.getString(RemoteConfigKey.KWALITEITSCRITERIA_URL.key)
            )
            setupClickToUrl(
                linkText = Localization.solarinsight.disclaimer1.link3(),
                url = remoteConfig.getString(RemoteConfigKey.VOORWAARDEN_OVERZICHT_URL.key)
            )
            setupClickToUrl(
                linkText = Localization.solarinsight.disclaimer1.link4(),
                url = remoteConfig.getString(type.getActieVoorwaardenUrlRemoteConfigKey().key)
            )
        }
    }

    /**
     * Marks linkText inside disclaimerText1 as clickable. The click listener opens the captured
     * url in DocumentWebViewActivity and does not use the uri it receives.
     */
    private fun setupClickToUrl(linkText: String, url: String) {
        binding.disclaimerText1.clickable(
            clickableString = linkText,
            uri = url.toUri(),
            clickableColor = null,
            clickListener = object : TextViewClickableClickListener {
                override fun onLinkClicked(uri: Uri) {
                    // The link text, with a capitalized first letter, is used as the page title
                    DocumentWebViewActivity.openWebPage(
                        this@BoilerComfortConfirmActivity,
                        linkText.replaceFirstChar {
                            // Only a lowercase first character changes, using the device locale:
                            // "terms" becomes "Terms", a leading digit or capital stays as it is,
                            // and an empty title stays empty.
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        },
                        url,
                        null,
                    )
                }
            }
        )
    }

}
