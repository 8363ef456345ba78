/*
 * Runs a boiler comfort subscription chooser. It reads a maintenance and material type from its
 * intent, passes them to the shared view model, and rebuilds the section views and summary
 * whenever the model's output changes. Option clicks go to the model's toggle and then redraw the
 * section they came from, and a summary click calls order. The model's action flow picks the exit:
 * ORDER opens the confirm screen, while COMPLETE returns the chosen types as an OK result.
 * totalPrice, taken from the latest summary title, is logged with either exit.
 */
package com.seldavan.enecoapp.boilercomfort.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.afco.AfcoActivity
import com.seldavan.enecoapp.boilercomfort.confirm.BoilerComfortConfirmActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityBoilercomfortSubscriptionBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.util.AnimUtil
import com.seldavan.enecoapp.util.toSpannedString
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BoilerComfortSubscriptionActivity: BaseActivity() {
    private var boilerComfortOffer: BoilerComfortOfferInterface? = null
    /**
     * Null until the model emits a non-null output with at least one section, so the logged
     * analytics value can be null.
     */
    private var totalPrice: AttributedText? = null

    internal val boilerComfortViewModel: ChooseBoilerComfortSubscriptionCommonViewModel by viewModel()

    /**
     * Null when the extra is missing or is not a MaintenanceType, which includes the null that
     * getIntent may put.
     */
    private val maintenanceType: PromotionType.MaintenanceType? by lazy {
        (this.intent?.getSerializableExtra(MAINTENANCE_TYPE) as? PromotionType.MaintenanceType)
    }

    private val materialType: PromotionType.MaterialType? by lazy {
        (this.intent?.getSerializableExtra(MATERIAL_TYPE) as? PromotionType.MaterialType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBoilercomfortSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        // React to the actions emitted by the view model
        lifecycleScope.launch {
            // The collection is bound to lifecycleScope, so actions are handled until the activity
            // is destroyed, including while it is stopped.
            boilerComfortViewModel.action.collect { action ->
                when (action) {
                    ChooseBoilerComfortSubscriptionCommonViewModel.Action.ORDER -> navigateToConfirmActivity()
                    ChooseBoilerComfortSubscriptionCommonViewModel.Action.COMPLETE -> finishWithResult()
                }
            }
        }

        // distinctUntilChanged skips an output equal to the previous one, so views are rebuilt
        // only on a real change. removeAllViews clears the old section views first so that
        // sections are not added twice.
        boilerComfortViewModel.output.distinctUntilChanged().asLiveData().observe(this) { output ->
            if (output != null) {
                binding.sections.removeAllViews()
                for (section in output.sections) {
                    val sectionView = BoilerComfortSubscriptionSectionsView(this)
                    // The lambda captures this sectionView, so a click redraws only the section it
                    // came from.
                    sectionView.clicked = { option, inSection -> clicked(option, inSection, sectionView) }
                    sectionView.setSection(section)
                    binding.sections.addView(sectionView)
                    // This runs once per section. With three sections, the summary is set and
                    // expanded three times with the same data. With no sections, the summary and
                    // totalPrice keep their previous values.
                    val summary = binding.summary
                    summary.clicked = boilerComfortViewModel::order
                    val outputSummary = output.summary
                    summary.setSummary(outputSummary)
                    totalPrice = outputSummary.title
                    AnimUtil.expand(summary)
                }
            }
        }
        boilerComfortViewModel.chosenOffer.asLiveData().observe(this) { offer ->
            boilerComfortOffer = offer
        }

        statusBarColor = R.color.seldavan_paars_d
        analyticsScreenName = Analytics.Screen.KC_CHOICES_SUBSCRIPTION.screenName
        // setState is called only when both extras are present. If either one is null, the model
        // keeps its own starting state.
        maintenanceType?.let { maintenanceType ->
            materialType?.let { materialType ->
                boilerComfortViewModel.setState(maintenanceType, materialType)
            }
        }
    }

    private fun clicked(
        option: ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option,
        inSection: ChooseBoilerComfortSubscriptionViewModelOutput.Section,
        sectionView: BoilerComfortSubscriptionSectionsView
    ) {
        // The toggle runs before update, so the section is redrawn after the model has handled the
        // click.
        boilerComfortViewModel.toggle(option, inSection)
        sectionView.update(inSection)
    }

    internal fun finishWithResult() {
        countEvent("kc_cta_subscritption_next",
            bundleOf("value" to totalPrice?.toSpannedString(this)))
        // When the state holds no type, TWO_YEARLY and WITHOUT_MATERIAL are used instead, so the
        // caller always receives both extras.
        val intent = Intent().apply {
            putExtra(
                MAINTENANCE_TYPE,
                boilerComfortViewModel.state.maintenanceType ?: PromotionType.MaintenanceType.TWO_YEARLY
            )
            putExtra(
                MATERIAL_TYPE,
                boilerComfortViewModel.state.materialType ?: PromotionType.MaterialType.WITHOUT_MATERIAL
            )
        }
        this.setResult(
            Activity.RESULT_OK,
            intent
        )
        this.finish()
    }

    /**
     * Unlike finishWithResult, this leaves the activity on the back stack beneath the confirm
     * screen.
     */
    internal fun navigateToConfirmActivity() {
        countEvent("kc_cta_subscritption_next",
            bundleOf("value" to totalPrice?.toSpannedString(this)))
        startActivity(Intent(this, BoilerComfortConfirmActivity::class.java))
    }

    companion object {
        /**
         * The same keys are used both for the incoming extras and for the result intent.
         */
        const val MATERIAL_TYPE = "MATERIAL_TYPE"
        const val MAINTENANCE_TYPE = "MAINTENANCE_TYPE"

        /**
         * The subscription choice for an offer, with the maintenance and material type this
         * activity reads back (either may be null); the offer id travels under AfcoActivity's
         * offer id key.
         */
        fun getIntent(
            context: Context,
            offerId: String,
            maintenanceType: PromotionType.MaintenanceType?,
            materialType: PromotionType.MaterialType?,
        ): Intent =
            Intent(context, BoilerComfortSubscriptionActivity::class.java)
                .putExtra(AfcoActivity.INTENT_OFFER_ID, offerId)
                .putExtra(MAINTENANCE_TYPE, maintenanceType)
                .putExtra(MATERIAL_TYPE, materialType)
    }
}
