/*
 * Shows a solar product page whose content comes from a view model, and fits its toolbar and
 * dismiss menu to the flow type passed in the launching intent. onCreate inflates the binding and
 * starts the view model with that flow type before setupViews, setupObserver and
 * setupClickListeners use the binding. The observed output switches between an error view and the
 * content sections. The continue button opens the onboarding screen through an activity result
 * contract, and this page finishes when that screen returns.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonProductPageViewModel
import com.seldavan.enecoapp.databinding.ActivityStukjezonProductPageBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel.FlowType
import org.koin.androidx.viewmodel.ext.android.viewModel

class StukjeZonProductPageActivity : BaseActivity() {

    companion object {
        private const val FLOWTYPE = "FLOWTYPE"

        /**
         * The flow type travels as a serializable extra under FLOWTYPE and is read back by the
         * lazy flowType property, so callers should build the intent here.
         */
        fun getIntent(context: Context, flowType: FlowType): Intent =
            Intent(context, StukjeZonProductPageActivity::class.java)
                .putExtra(FLOWTYPE, flowType)
    }

    private lateinit var binding: ActivityStukjezonProductPageBinding

    private val viewModel: StukjeZonProductPageViewModel by viewModel()

    /**
     * Lazy because the intent is not available while the activity is being constructed; the first
     * access happens in onCreate.
     */
    private val flowType by lazy { intent.getSerializableExtra(FLOWTYPE) as FlowType }

    /**
     * Registered as a property initializer so registration happens before the activity is started.
     * The callback ignores the result and closes this page whatever the onboarding screen returns.
     */
    private val onboardingConfirmationContract = registerForActivityResult(
        StukjeZonActivity.StukjeZonContract()
    ) {
        finish()
    }

    init {
        // Set in init so the screen name is in place before any base class lifecycle code runs.
        analyticsScreenName = Analytics.Screen.SOLAR_STUKJE_ZON_PRODUCT.screenName
    }

    private fun setupClickListeners() {
        binding.chatButton.setOnClickListener {
            CustomerCareActivity.forCustomerCareEnum(this, CustomerCareEnum.ALL_ABOUT_STUKJE_ZON)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
        }
        binding.continueButton.setOnClickListener {
            // Always starts onboarding in the SALES flow, even when this page was opened for AFCO.
            onboardingConfirmationContract.launch(
                StukjeZonActivity.getBundle(FlowType.SALES)
            )
        }
    }

    private fun setupObserver() {
        viewModel.output.observe(this) {
            // A null output counts as not an error: content is shown, every section is skipped and
            // the bottom container is hidden.
            if (it?.isError == true) {
                binding.error.visibility = View.VISIBLE
                binding.contentBottomContainer.visibility = View.GONE
                binding.contentScroll.visibility = View.GONE
            } else {
                binding.error.visibility = View.GONE
                binding.contentBottomContainer.visibility = View.VISIBLE
                binding.contentScroll.visibility = View.VISIBLE

                // Only the top section is hidden when its data is absent; missing main, footer or
                // chat data leaves those views as they were.
                it?.topSection?.let { topSection ->
                    binding.topTitle.setLoadableAttributedText(topSection.header)
                    binding.topDescription.setLoadableAttributedText(topSection.text)
                    binding.topImage.setImageDrawable(topSection.image?.drawable(this))
                    binding.topSection.visibility = View.VISIBLE
                } ?: run {
                    binding.topSection.visibility = View.GONE
                }
                it?.mainSection?.let { mainSection ->
                    binding.mainTitle.setLoadableAttributedText(mainSection.header)
                    binding.mainDescription.setLoadableAttributedText(mainSection.text)
                    binding.mainImage.setImageDrawable(mainSection.image?.drawable(this))
                }
                it?.footer?.let { footer ->
                    binding.footerTitle.setLoadableAttributedText(footer.header)
                    binding.footerDescription.setLoadableAttributedText(footer.text)
                }
                it?.chatSection?.let { chatSection ->
                    binding.chatTitle.setLoadableAttributedText(chatSection.header)
                    binding.chatDescription.setLoadableAttributedText(chatSection.text)
                    binding.chatButtonLabel.setLoadableAttributedText(chatSection.button)
                }
                // Overrides the VISIBLE set above, so the bottom button area shows only when the
                // output asks for it.
                binding.contentBottomContainer.isVisible = it?.hasBottomButton == true
            }
        }
    }

    private fun setupViews() {
        // AFCO gets an untitled white toolbar with no back arrow; SALES gets a titled toolbar with
        // a back arrow (its word untinted) on the StukjeZon colours.
        when (flowType) {
            FlowType.AFCO -> {
                binding.toolbar.title = ""
                binding.toolbarLayout.setBackgroundResource(R.color.white_bg)
            }
            FlowType.SALES -> {
                binding.toolbar.title = Localization.solarinsight.pieceOfSunProduct.title()
                binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                toolbarTextColor = R.color.stukjezon_onToolbar
                binding.toolbarLayout.setBackgroundResource(R.color.stukjezon_topsection_background)
            }
        }
        // The status bar colour and dark icons apply to both flows.
        statusBarColor = R.color.stukjezon_statusbar
        lightStatusBar = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStukjezonProductPageBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        // The view model is started before it is handed to the binding, so bound views see the
        // state for this flow.
        viewModel.init(flowType)
        binding.viewModel = viewModel
        setContentView(binding.root)

        setupViews()
        setupObserver()
        setupClickListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only AFCO gets the dismiss button; returning true still shows the empty menu for SALES.
        if (flowType == FlowType.AFCO) {
            menuInflater.inflate(R.menu.dismiss_circle, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Dismiss closes the page without setting a result.
            R.id.dismiss -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the up arrow stays hidden for AFCO each time the page comes
        // back.
        if (flowType == FlowType.AFCO) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }
}
