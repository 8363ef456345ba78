/*
 * Shows a heat pump product page. onCreate binds the layout to HeatPumpViewModel through
 * binding.model, and each Offer the view model emits is turned into header and body text views
 * appended to binding.container. The advice button logs an analytics event and opens the intake
 * bottom sheet for the HEATPUMP product, and an OK result from that sheet closes this screen.
 * onCreate has to run before onResume and the helper methods, because they all read the lateinit
 * binding.
 */
package com.seldavan.enecoapp.heatpump.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.viewmodelsupport.setAttributedText
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeBottomSheetActivity
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeProduct
import com.seldavan.enecoapp.databinding.ActivityHeatPumpProductBinding
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class HeatPumpProductActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin on first access, which happens in onCreate when it is assigned
     * to binding.model.
     */
    val viewModel: HeatPumpViewModel by viewModel()

    /**
     * Set once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHeatPumpProductBinding

    // Closes this screen once the intake form reports success
    private val intakeFormContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as RESULT_CANCELED when the sheet is dismissed, leaves
            // this screen open.
            if (it.resultCode == Activity.RESULT_OK) finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityHeatPumpProductBinding.inflate(layoutInflater)
        binding.model = viewModel
        // Without a lifecycle owner, LiveData used by the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // The local binding is used for setup first and then stored, so later callbacks reach the
        // same instance.
        this.binding = binding

        analyticsScreenName = Analytics.Screen.HEAT_PUMP_PRODUCT.screenName
        setupObservers()
        setupView()
        setupClickListeners()
    }

    override fun onResume() {
        statusBarColor = R.color.page_bg
        lightStatusBar = !isDarkTheme()
        super.onResume()

        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Tints the toolbar's back arrow; the ?. call does nothing when no navigation icon is set.
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, R.color.arrow_color))
    }

    private fun setupClickListeners() {
        binding.heatPumpContactFormExpand.setOnClickListener {
            sendEvent("heatpump_pdp_cta_advice")
            // HEATPUMP tells the shared intake sheet which product the request is for; its result
            // returns to intakeFormContract.
            intakeFormContract.launch(SuniverseIntakeBottomSheetActivity.getIntent(this, SuniverseIntakeProduct.HEATPUMP))
            // Replaces the default transition of the launch just made with a fade.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    private fun setupObservers() {
        viewModel.output.observe(this) {
            // Each Offer delivered appends its sections after whatever views the container already
            // holds.
            buildLowerRegion(it.bottomSections)
        }
    }

    private fun setupView() {
        binding.heatPumpDetails.setCardBackgroundColor(colorDefinition.infoBoxBackground().getColor())
    }

    companion object {
        /**
         * Callers start this screen with this intent; it carries no extras.
         */
        fun getIntent(context: Context) = Intent(context, HeatPumpProductActivity::class.java)
    }

    private fun buildLowerRegion(bottomSections: List<HeatPumpProductCommonViewModel.Output.Offer.Section>) {
        // For each section in list order, a header and then its text view are appended, so three
        // sections add six views; an empty list adds nothing.
        bottomSections.forEach {
            createHeader(it.header)
            textSection(it.text)
        }
    }

    private fun createHeader(text: AttributedText): AppCompatTextView {
        val headerView = AppCompatTextView(binding.container.context)
        // generateViewId gives each runtime view an id that does not clash with ids from the
        // inflated layout.
        headerView.id = View.generateViewId()
        headerView.setTextColor(
            ContextCompat.getColor(
                headerView.context,
                R.color.text_color_primary
            )
        )
        setAttributedText(headerView, text)
        binding.container.addView(headerView)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Header margins are spacing_4x on both sides and spacing_6x on top, so a header sits
        // further from the text above it than body text (spacing_5x) sits from its header.
        val leftMargin = resources.getDimensionPixelSize(R.dimen.spacing_4x)
        val topMargin = resources.getDimensionPixelSize(R.dimen.spacing_6x)
        val rightMargin = leftMargin
        val bottomMargin = 0
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)

        // Assigning layoutParams after addView replaces the container's default params and
        // requests a new layout.
        headerView.layoutParams = layoutParams
        return headerView
    }

    /**
     * Works like createHeader, except that it builds a MaterialTextView and uses a spacing_5x top
     * margin.
     */
    private fun textSection(text: AttributedText): AppCompatTextView {
        val textView = MaterialTextView(binding.container.context)
        textView.id = View.generateViewId()
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.text_color_primary
            )
        )
        setAttributedText(textView, text)
        binding.container.addView(textView)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val leftMargin = resources.getDimensionPixelSize(R.dimen.spacing_4x)
        val topMargin = resources.getDimensionPixelSize(R.dimen.spacing_5x)
        val rightMargin = leftMargin
        val bottomMargin = 0
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)

        textView.layoutParams = layoutParams
        return textView
    }
}
