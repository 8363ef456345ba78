/*
 * Shows the privacy screen, with nine mandate rows and a privacy-policy link, bound through data
 * binding to a PrivacyViewModel supplied by Koin. onCreate sets the status bar colours, inflates
 * the binding and then wires the rows, passing each one its mandate type. Five rows also get a
 * click handler built in the companion object, which passes the clicked type on to the view
 * model's onMandateClicked. The view model is updated in every onResume, and the privacy link
 * opens a URL read from remote config.
 */
package com.seldavan.enecoapp.more.privacy

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.ActivityPrivacyBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.util.viewer.IntentHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyActivity : BaseActivity() {

    /**
     * Runs when the activity is constructed, so the screen name is already set before any
     * lifecycle callback runs.
     */
    init {
        analyticsScreenName = Analytics.Screen.PRIVACY.screenName
    }

    private val privacyViewModel: PrivacyViewModel by viewModel()

    private lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These colours are set before the content view is attached, and the light status bar
        // style is used only outside dark theme.
        toolbarTextColor = R.color.statusbar_privacy_text_color
        statusBarColor = R.color.statusbar_privacy
        lightStatusBar = !this.isDarkTheme()

        // Setting lifecycleOwner lets binding expressions track observable values from the view
        // model, following this activity's lifecycle.
        binding = ActivityPrivacyBinding.inflate(layoutInflater).apply {
            viewModel = privacyViewModel
            lifecycleOwner = this@PrivacyActivity
        }

        setContentView(binding.root)
        // This call must come after the binding is assigned, because setupView reads the lateinit
        // binding and would throw before that.
        setupView()
    }

    override fun onResume() {
        super.onResume()

        // Updates the view model every time the screen comes back to the foreground, not only when
        // it is first created.
        privacyViewModel.update()
    }

    private fun setupView() {
        binding.dpInsightMandate.apply {
            update(Mandate.MandateType.DP_INSIGHTS)
            setMandateClickListener(onDpInsightMandateClicked(this@PrivacyActivity))
        }
        binding.dpInsightMandateElectricity.apply {
            update(Mandate.MandateType.DP_INSIGHTS_ELECTRICITY)
            setMandateClickListener(onDpInsightsElectricityMandateClicked(this@PrivacyActivity))
        }
        binding.dpInsightMandateGas.apply {
            update(Mandate.MandateType.DP_INSIGHTS_GAS)
            setMandateClickListener(onDpInsightsGasMandateClicked(this@PrivacyActivity))
        }
        binding.dpIsmaMandate.apply {
            update(Mandate.MandateType.DP_ISMA)
            setMandateClickListener(onDpIsmaMandateClicked(this@PrivacyActivity))
        }
        binding.hemsCarMandate.apply {
            update(Mandate.MandateType.HEMSCAR)
            setMandateClickListener(onHemsCarMandateClicked(this@PrivacyActivity))
        }
        // These four mandates get no click listener (which only sends an analytics event); their
        // buttons still open the mandate screen.
        binding.insightMandate.update(Mandate.MandateType.INSIGHTS)
        binding.breakdownMandate.update(Mandate.MandateType.BREAKDOWN)
        binding.ismaMandate.update(Mandate.MandateType.ISMA)
        binding.p1Mandate.update(Mandate.MandateType.P1)
        binding.privacy.setOnClickListener { view -> privacyLinkClick(this, view) }
    }

    /**
     * The handler factories take the activity as a parameter because companion members have no
     * instance. Each lambda they return passes the type given by the row's callback to
     * onMandateClicked.
     */
    private companion object Interactions {

        fun onDpInsightMandateClicked(activity: PrivacyActivity) =
            { type: Mandate.MandateType -> insightMandateClick(activity, type) }

        fun onDpInsightsElectricityMandateClicked(activity: PrivacyActivity) =
            { type: Mandate.MandateType -> electricityMandateClick(activity, type) }

        fun onDpInsightsGasMandateClicked(activity: PrivacyActivity) =
            { type: Mandate.MandateType -> gasMandateClick(activity, type) }

        fun onDpIsmaMandateClicked(activity: PrivacyActivity) =
            { type: Mandate.MandateType -> dpIsmaMandateClick(activity, type) }

        fun onHemsCarMandateClicked(activity: PrivacyActivity) =
            { type: Mandate.MandateType -> hemsCarMandateClick(activity, type) }

        fun insightMandateClick(activity: PrivacyActivity, type: Mandate.MandateType) =
            activity.privacyViewModel.onMandateClicked(type)

        fun electricityMandateClick(activity: PrivacyActivity, type: Mandate.MandateType) =
            activity.privacyViewModel.onMandateClicked(type)

        fun gasMandateClick(activity: PrivacyActivity, type: Mandate.MandateType) =
            activity.privacyViewModel.onMandateClicked(type)

        fun dpIsmaMandateClick(activity: PrivacyActivity, type: Mandate.MandateType) =
            activity.privacyViewModel.onMandateClicked(type)

        fun hemsCarMandateClick(activity: PrivacyActivity, type: Mandate.MandateType) =
            activity.privacyViewModel.onMandateClicked(type)

        fun privacyLinkClick(activity: PrivacyActivity, view: View) {
            // The URL is read from remote config on every click rather than cached, so the current
            // value is always the one opened.
            val privacyUrl =
                Uri.parse(activity.remoteConfig.getString(RemoteConfigKey.PRIVACY_URL.key))
            IntentHelper.openWebsite(activity, privacyUrl)
        }
    }
}
