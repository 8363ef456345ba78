/*
 * Shows a screen where the user picks an amount and renders each output from StukjeZonViewModel
 * into the layout. It turns the view model's navigation events into a confirm screen, a result for
 * the caller or a product page. The intent extras (flow type, optional cross-sell code, optional
 * preselected amount) are read lazily, first in onCreate, where the view model is initialised with
 * the flow type before the binding gets it. The render and navigation helpers live in the
 * companion as extensions and run from LiveData observers registered in onCreate. In SALES a
 * confirmed order also closes this screen, while in AFCO the choice goes back to the caller
 * through StukjeZonContract.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonViewModel
import com.seldavan.enecoapp.databinding.ActivityStukjezonBinding
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel
import com.seldavan.enecoapp.util.setText
import kotlin.time.Duration.Companion.seconds
import org.koin.androidx.viewmodel.ext.android.viewModel

class StukjeZonActivity : BaseActivity() {

    companion object {
        /**
         * These extra keys are shared by getBundle, getIntent, the lazy extra readers and the
         * result intent; StukjeZonContract.parseResult also looks up STATE_MODEL.
         */
        private const val CROSS_SELL_CODE = "CROSS_SELL_CODE"
        private const val FLOWTYPE = "FLOWTYPE"
        private const val SELECTED_AMOUNT = "SELECTED_AMOUNT"
        private const val REQUESTCODE = 400
        private const val STATE_MODEL = "stateModel"

        /**
         * See docs for StukjeZonActivity.getIntent(). This method is intended for use in a [ActivityResultContract]
         */
        fun getBundle(flowType: PieceOfSunCommonViewModel.FlowType, crossSellCode: String? = null, selectedAmount: Int? = null): Bundle {
            return Bundle().also {
                it.putSerializable(FLOWTYPE, flowType)
                it.putString(CROSS_SELL_CODE, crossSellCode)
                // SELECTED_AMOUNT is put only when non-null, so a missing amount reads back as -1
                // in selectedAmount and onCreate skips setCurrentAmount.
                selectedAmount?.let { sa -> it.putInt(SELECTED_AMOUNT, sa) }
            }
        }

        /**
         * Creates an intent that can be used to start StukjeZonActivity.
         * @param context the Context to start the Activity from.
         * @param flowType the FlowType for which the StukjeZonActivity module should be configured.
         * Supported FlowTypes are [PieceOfSunCommonViewModel.FlowType.AFCO] and [PieceOfSunCommonViewModel.FlowType.SALES]
         * @param crossSellCode The crossSellCode for the corresponding AFCO cross sell
         */
        fun getIntent(context: Context, flowType: PieceOfSunCommonViewModel.FlowType, crossSellCode: String? = null): Intent {
            // Unlike getBundle, this intent carries no selected amount, so onCreate never calls
            // setCurrentAmount for screens started this way.
            return Intent(context, StukjeZonActivity::class.java).also {
                it.putExtra(FLOWTYPE, flowType)
                it.putExtra(CROSS_SELL_CODE, crossSellCode)
            }
        }

        private fun ActivityStukjezonBinding.onRefreshClick() {
            // The binding's viewModel is read with a safe call, so nothing happens if none has
            // been set.
            viewModel?.onRefreshClicked()
        }

        private fun ActivityStukjezonBinding.onContinueClick(activity: StukjeZonActivity, v: View) {
            // The flow type comes from the activity, not from the binding.
            viewModel?.onContinueClicked(activity.flowType)
        }

        private fun StukjeZonActivity.handleNavigation(navigation: StukjeZonViewModel.Navigation) {
            when (navigation) {
                is StukjeZonViewModel.Navigation.ConfirmSales -> {
                    // SALES logs the order event with the chosen amount, then starts the confirm
                    // screen through checkOrderResult, so a RESULT_OK from it finishes this screen
                    // too; the fade applies to that transition.
                    countEvent("solar_stukje_zon_cta_bestellen", bundleOf("stukjes_zon" to navigation.amount))
                    val intent = StukjeZonConfirmActivity.getIntent(this,  navigation.amount, navigation.stukjeZon)
                    checkOrderResult.launch(intent)
                    overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out)
                }
                is StukjeZonViewModel.Navigation.ConfirmAfco -> {
                    countEvent("solar_stukje_zon_cta_bestellen", bundleOf("stukjes_zon" to navigation.amount))
                    // AFCO opens nothing further: the choice is packed into a StukjeZonStateModel
                    // under STATE_MODEL for StukjeZonContract.parseResult, and a missing
                    // cross-sell code becomes an empty string.
                    setResult(Activity.RESULT_OK, Intent().also {
                        it.putExtra(STATE_MODEL, StukjeZonStateModel(
                            navigation.offerId,
                            crossSellCode.orEmpty(),
                            navigation.amount,
                            navigation.pricePerPiece,
                            navigation.reductionAmount,
                            navigation.savingsAmount,
                            5)
                        )
                    })
                    // setResult comes before finish so the result reaches the caller; the fade is
                    // then set for the closing transition.
                    finish()
                    overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out)
                }
                // MoreInfo is an object, matched by equality rather than with is; the product page
                // opens for the same flow type and no result is expected.
                StukjeZonViewModel.Navigation.MoreInfo -> {
                    countEvent("solar_stukje_zon_meer_lezen")
                    startActivity(StukjeZonProductPageActivity.getIntent(this, flowType))
                }
            }
        }

        private fun StukjeZonActivity.renderOutput(output: PieceOfSunCommonViewModel.Output) {
            // On error only the error view is shown, and the early return leaves the content views
            // holding their last values.
            if (output.isError) {
                binding.error.isVisible = true
                binding.contentScroll.isGone = true
                binding.contentBottomContainer.isGone = true
                return
            }
            // Each output without an error shows the content again, undoing an earlier error
            // state.
            binding.error.isGone = true
            binding.contentScroll.isVisible = true
            binding.contentBottomContainer.isVisible = true
            binding.header.setLoadableAttributedText(output.header)
            binding.subHeader.setLoadableAttributedText(output.subHeader)
            // Whether the amount can go down or up is decided by the view model; this screen only
            // mirrors it in the buttons' enabled state.
            binding.counterDecreaseFab.isEnabled = output.decreaseButtonEnabled
            binding.counterText.setLoadableAttributedText(output.currentAmountLabel)
            binding.counterIncreaseFab.isEnabled = output.increaseButtonEnabled
            binding.counterReductionLabel.text = output.reductionAmountLabel
            binding.counterCostsLabel.text = output.oneTimeCostsLabel
            binding.counterSavingsLabel.text = output.savingAmountLabel
            binding.counterReductionAmount.setLoadableAttributedText(output.reductionAmount)
            binding.counterCostsAmount.setLoadableAttributedText(output.oneTimeCosts)
            binding.counterSavingsAmount.setLoadableAttributedText(output.savingAmount)
            binding.summaryPrimaryText.setLoadableAttributedText(output.summaryPrimaryText)
            binding.summarySecondaryText.setLoadableAttributedText(output.summarySecondaryText)
            binding.summaryTertiaryText.setLoadableAttributedText(output.summaryTertiaryText)
            binding.moreInfoButton.isVisible = output.showInformationButton
            binding.bottomTitle.setLoadableAttributedText(output.bottomTitle)
            binding.bottomSubtitle.setLoadableAttributedText(output.bottomSubtitle)
            binding.bottomSubtitleLabel.setLoadableAttributedText(output.bottomSubtitleLabel)
            binding.continueButton.isEnabled = output.bottomButtonEnabled
            binding.continueButton.setText(output.bottomButtonText)
            // The when is an expression, so every ButtonColor constant needs a branch; GREEN and
            // RED each map to one drawable.
            binding.continueButton.setBackgroundResource(
                when (output.bottomButtonColor) {
                    PieceOfSunCommonViewModel.Output.ButtonColor.GREEN -> R.drawable.button_primary_green_pressed
                    PieceOfSunCommonViewModel.Output.ButtonColor.RED -> R.drawable.selector_button_primary_radius_small
                }
            )
        }
    }

    /**
     * A [ActivityResultContract] used for starting StukjeZonActivity expecting a result.
     */
    class StukjeZonContract : ActivityResultContract<Bundle, StukjeZonStateModel?>() {
        override fun createIntent(context: Context, input: Bundle): Intent {
            // The whole input bundle becomes the intent's extras, so when it is built with
            // getBundle the lazy properties read the same keys.
            return Intent(context, StukjeZonActivity::class.java).also { it.putExtras(input) }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): StukjeZonStateModel? {
            // Returns null when there is no intent or no StukjeZonStateModel under STATE_MODEL, as
            // after the dismiss action; only the extra is consulted, not resultCode.
            return intent?.getSerializableExtra(STATE_MODEL) as? StukjeZonStateModel
        }
    }

    /**
     * Koin provides this view model for the activity.
     */
    private val viewModel: StukjeZonViewModel by viewModel()

    private val flowType: PieceOfSunCommonViewModel.FlowType by lazy {
        // The cast is non-null, so a start intent without FLOWTYPE throws on first access, which
        // happens in onCreate.
        intent.getSerializableExtra(FLOWTYPE) as PieceOfSunCommonViewModel.FlowType
    }

    private val crossSellCode: String? by lazy {
        intent.getStringExtra(CROSS_SELL_CODE)
    }

    private val selectedAmount: Int by lazy {
        // -1 means no preselected amount.
        intent.getIntExtra(SELECTED_AMOUNT, -1)
    }

    // Closes this screen as well once the order has been confirmed
    private val checkOrderResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Other result codes leave this screen open.
            finish()
        }
    }

    init {
        // Assigned in init, before onCreate runs.
        analyticsScreenName = Analytics.Screen.SOLAR_STUKJE_ZON_ORDER_SELECTION.screenName
    }

    /**
     * Set in onCreate; the companion helpers read it, so they may only run after that.
     */
    private lateinit var binding: ActivityStukjezonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStukjezonBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            // The view model is initialised with the flow type before the binding receives it;
            // this is the first read of flowType.
            viewModel.init(flowType)
            it.viewModel = viewModel
            lightStatusBar = false
        }

        setContentView(binding.root)

        // The observers are registered before the preselected amount is applied at the end of
        // onCreate.
        setupViews()
        setupObservers()
        animateSun()
        setupClickListeners()
        setupNavigation()

        if (selectedAmount != -1) {
            // The preselected amount is applied after init, so it replaces the amount init leaves
            // in place.
            viewModel.setCurrentAmount(selectedAmount)
        }
    }

    private fun setupViews() {
        // SALES gets a titled toolbar with a back arrow; AFCO blanks the title and relies on the
        // dismiss item from onCreateOptionsMenu.
        when (flowType) {
            PieceOfSunCommonViewModel.FlowType.SALES -> {
                binding.toolbar.apply {
                    title = Localization.solarinsight.pieceOfSunCalculator.title()
                    setNavigationIcon(R.drawable.ic_arrow_back)
                    toolbarTextColor = R.color.stukjezon_onToolbar
                }
            }
            PieceOfSunCommonViewModel.FlowType.AFCO -> {
                binding.toolbar.apply {
                    title = ""
                }
            }
        }

        statusBarColor = R.color.stukjezon_statusbar
    }

    private fun setupObservers() {
        viewModel.output.observe(this) {
            renderOutput(it)
        }
    }

    private fun animateSun() {
        // One full turn takes 50 seconds in dark theme and 10 otherwise, for example 10.seconds
        // gives a duration of 10000 ms.
        val totalDuration = if (isDarkTheme()) 50.seconds else 10.seconds

        // The view rotates from 0 to 360 degrees around its own centre (0.5f of its width and
        // height), repeating forever at constant speed.
        val animation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = totalDuration.inWholeMilliseconds
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        binding.sunStrikes.startAnimation(animation)
    }

    private fun setupClickListeners() {
        // Retry on the error view asks the view model to reload, and continue passes the flow type
        // on.
        binding.error.onRetryClicked { binding.onRefreshClick() }

        binding.continueButton.setOnClickListener { binding.onContinueClick(this, it) }
    }

    private fun setupNavigation() {
        viewModel.navigation.observe(this) {
            handleNavigation(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only AFCO gets the dismiss item; returning true shows the menu either way.
        if (flowType == PieceOfSunCommonViewModel.FlowType.AFCO) {
            menuInflater.inflate(R.menu.dismiss_circle, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Dismiss finishes without setResult, so StukjeZonContract.parseResult yields null for
            // the caller.
            R.id.dismiss -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // The up arrow is hidden again on every resume in AFCO; SALES keeps the navigation icon
        // set in setupViews.
        if (flowType == PieceOfSunCommonViewModel.FlowType.AFCO) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }
}
