/*
 * Shows the boiler comfort product page, filling price, promotion and text views from a view
 * model's output flow and turning the view model's actions into navigation. onCreate inflates the
 * binding and gives the panels rounded backgrounds. It then starts two coroutines in the lifecycle
 * scope: one renders each output and rebinds the click listeners with that output's promotion, and
 * the other maps each action to opening the questions flow, opening the subscription chooser, or
 * finishing. Every call-to-action button logs an analytics event unless the close-on-choose extra
 * is set, then calls viewModel.next(), whose resulting action arrives through the second
 * collector. The info links open a bottom sheet using labels from the selected account's offer
 * info.
 */
package com.seldavan.enecoapp.boilercomfort.intro

import androidx.core.os.bundleOf
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionErrorBottomSheet
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionsActivity
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.uiState
import com.seldavan.enecoapp.databinding.ActivityBoilercomfortIntroBinding
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModelOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.drawables.Radius
import com.seldavan.enecoapp.util.drawables.RoundedDrawable
import com.seldavan.enecoapp.util.setText
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BoilerComfortIntroActivity : BaseActivity() {

    private lateinit var binding: ActivityBoilercomfortIntroBinding

    /**
     * Koin resolves the view model lazily on first access, when the intent is already attached. It
     * receives fromAfco and its negation as two positional parameters, in that order.
     */
    private val viewModel: BoilerComfortInfoViewModel by inject {
        parametersOf(
            fromAfco,
            !fromAfco
        )
    }

    /**
     * This is read from the intent on every access and is false when the extra is absent.
     */
    private val fromAfco: Boolean
        get() = intent.getBooleanExtra(INTENT_CLOSE_ON_CHOOSE, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoilercomfortIntroBinding.inflate(layoutInflater)
        // Setting lifecycleOwner lets data-bound expressions in the layout follow this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // The views are set up before the observers, because the collectors write into the
        // binding.
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        statusBarColor = R.color.seldavan_paars_d
        analyticsScreenName = Analytics.Screen.KC_PRODUCTPAGE.screenName

        // 6 dp is converted to pixels for this device and shared by every rounded background
        // below.
        val radiusAndroid = 6f.toDip(this)
        binding.optionsHolder.background = getRoundedDrawable(R.color.panel_bg) { it.allCorners(radiusAndroid) }
        binding.subscriptionContainer.background = getRoundedDrawable(R.color.panel_bg) { it.allCorners(radiusAndroid) }
        binding.bottomHolder.background = getRoundedDrawable(R.color.panel_bg) { it.allCorners(radiusAndroid) }
        // Only the header's top two corners are rounded, so its bottom corners stay square.
        binding.header.background = getRoundedDrawable(R.color.seldavan_paars_e) {
            it.topLeft = radiusAndroid
            it.topRight = radiusAndroid
        }
    }

    /**
     * Resolves the color resource to a color int and passes the builder's Radius receiver to
     * setRadius, so each caller chooses which corners to round.
     */
    private fun getRoundedDrawable(color: Int, setRadius: (Radius) -> Unit): RoundedDrawable =
        DrawableBuilders.drawable(ContextCompat.getColor(this, color)) { setRadius(this) }

    private fun openBottomSheet(title: String?, body: String?) {
        // Both texts must be non-blank, otherwise the tap does nothing. For example, when there is
        // no offer info, both labels are null.
        if (!title.isNullOrBlank() && !body.isNullOrBlank()) {
            startActivity(
                BoilerComfortQuestionErrorBottomSheet.getIntent(
                    this,
                    title,
                    body,
                    R.drawable.info_icon
                )
            )
            // Replaces the default activity transition with a fade for the sheet.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    private fun setupObservers() {
        // Each flow gets its own coroutine because collect suspends while the flow is active. A
        // single launch would not reach the second collect until the first flow ended.
        lifecycleScope.launch {
            viewModel.output.collect {
                setupView(it)
                // The listeners are rebound on every emission, so the analytics lambdas capture
                // the latest promotion.
                setupClickListeners(it.promotion)
            }
        }
        lifecycleScope.launch {
            viewModel.action.collect { action ->
                when (action) {
                    BoilerComfortInfoViewModel.Action.OPEN_BOILER_COMFORT_CHECK -> {
                        // Seeds the shared questions state with the current offer info before
                        // opening the questions screen. When offer info is null, the screen opens
                        // without seeding.
                        appModel.data?.selectedAccountData?.boilerComfortOfferInfo?.let { InitBoilerComfortStateModel.INSTANCE.init(flowOf(it)) }
                        startActivity(BoilerComfortQuestionsActivity.getIntent(this@BoilerComfortIntroActivity))
                    }
                    BoilerComfortInfoViewModel.Action.OPEN_CHOOSE_SUBSCRIPTION ->
                        startActivity(Intent(this@BoilerComfortIntroActivity, BoilerComfortSubscriptionActivity::class.java))
                    BoilerComfortInfoViewModel.Action.DISMISS -> finish()
                }
            }
        }
    }

    /**
     * The same promotion text feeds three views, and all three are hidden when it is null or
     * blank.
     */
    fun setupView(output: BoilerComfortInfoViewModelOutput) = with(binding) {
        val dash = "".attributed()
        val hasPromotion = !output.promotion.isNullOrBlank()
        subscriptionPromotion.text = output.promotion
        subscriptionPromotion.isVisible = hasPromotion
        monthlyAmount.setText(output.pricePerMonth ?: dash)
        yearlyAmountMonth.setText(output.yearlyMaintenancePricePerMonth ?: dash)
        materialCostAmount.setText(output.materialPricePerMonth ?: dash)
        bottomHolderPromotion.text = output.promotion
        bottomHolderPromotion.isVisible = hasPromotion
        bottomHolderText.text = output.bodyText
        body.text = output.subscriptionsText
        topPromotion.text = output.promotion
        topPromotion.isVisible = hasPromotion

        // Both primary buttons get the same UI state, derived from the output's loading state.
        val uiState = output.loadingState.uiState
        binding.button.setUiState(uiState)
        binding.button2.setUiState(uiState)
    }

    fun setupClickListeners(promotion: String?) {
        // The labels are looked up once per binding. They are null when there is no account data
        // or offer info, which leaves the info links inert through openBottomSheet's check.
        val offerInfo = appModel.data?.selectedAccountData?.boilerComfortOfferInfo
        val maintenanceDialogTitle = offerInfo?.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogTitle)
        val maintenanceDialogBody = offerInfo?.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogBody)
        val materialDialogTitle = offerInfo?.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogTitle)
        val materialDialogBody = offerInfo?.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogBody)

        binding.moreInfo.setOnClickListener {
            openBottomSheet(maintenanceDialogTitle, maintenanceDialogBody)
        }
        binding.moreInfoMaterialCost.setOnClickListener {
            openBottomSheet(materialDialogTitle, materialDialogBody)
        }
        binding.button.setClickListenerAvoidingDoubleClicks {
            // The event is skipped when fromAfco is true. The banner parameter carries the
            // promotion, which may be null.
            if (!fromAfco) countEvent("kc_productpage_cta_1", bundleOf("banner" to promotion))
            viewModel.next()
        }
        binding.addYearlyMaintenance.setClickListenerAvoidingDoubleClicks {
            if (!fromAfco) countEvent("kc_productpage_cta_1", bundleOf("banner" to promotion))
            viewModel.next()
        }
        binding.addMaterialCost.setClickListenerAvoidingDoubleClicks {
            if (!fromAfco) countEvent("kc_productpage_cta_1", bundleOf("banner" to promotion))
            viewModel.next()
        }
        binding.button2.setClickListenerAvoidingDoubleClicks {
            if (!fromAfco) countEvent("kc_productpage_cta_1", bundleOf("banner" to promotion))
            viewModel.next()
        }
    }

    companion object {
        /**
         * This key is shared by getIntent, which writes the extra, and the fromAfco getter, which
         * reads it.
         */
        private const val INTENT_CLOSE_ON_CHOOSE = "boilerComfortIntroActivity:closeOnChoose"

        fun getIntent(context: Context, closeOnChoose: Boolean): Intent {
            return Intent(context, BoilerComfortIntroActivity::class.java).apply {
                putExtra(INTENT_CLOSE_ON_CHOOSE, closeOnChoose)
            }
        }
    }
}
