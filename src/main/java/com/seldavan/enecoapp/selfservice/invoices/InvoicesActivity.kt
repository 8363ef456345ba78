/*
 * Shows the invoice list screen, loading invoices through InvoicesViewModel in onCreate and again
 * with true on every resume. When the view model reports invoices in TalmeTec, two tabs are built
 * once. Selecting a tab switches between the invoice list with the CyneVia view and the TalmeTec
 * view, and each switch is reported to the view model. Tapping an invoice opens
 * InvoicesBottomSheetActivity for a result, and an OK result selects the second tab. The CyneVia
 * view model can launch a bottom sheet whose OK result finishes this screen with OK as well.
 */
package com.seldavan.enecoapp.selfservice.invoices

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.doOnTabSelected
import com.seldavan.enecoapp.databinding.ActivityInvoicesBinding
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecExplanationActivity
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicesActivity : BaseActivity() {

    private lateinit var binding: ActivityInvoicesBinding
    private val viewModel: InvoicesViewModel by viewModel()
    private val cyneViaViewModel: CyneViaBottomSheetViewModel by viewModel()
    private val contentOnToolbarColor = R.color.white
    /**
     * Becomes true at the end of setupViewModel. Because onResume follows onCreate, the first
     * resume already calls loadInvoices(true) right after loadInvoices(refresh).
     */
    private var didSetupViewModel = false
    /**
     * Read from the launching intent on each access, and false unless getIntent was called with
     * refresh = true.
     */
    private val refresh: Boolean
        get() = intent.getBooleanExtra(INTENT_REFRESH, false)

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val cyneViaLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        // Any other result code, including a cancel, leaves this screen open.
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsScreenName = viewModel.screenName
        toolbarTextColor = contentOnToolbarColor
        // The binding must hold the view model before setupView runs, because setupView reads
        // binding.viewModel with !!.
        binding = ActivityInvoicesBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@InvoicesActivity
            viewModel = this@InvoicesActivity.viewModel
        }
        setContentView(binding.root)

        setupView()
        setupViewModel()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        if (didSetupViewModel) {
            // Reload the invoices
            viewModel.loadInvoices(true)
        }
    }

    override fun onBackArrowClicked() {
        viewModel.onBackArrowClicked()
    }

    private fun setupView() {
        binding.refreshLayout.setOnRefreshListener {
            binding.viewModel?.refresh()
        }
        binding.talmeTecView.setViewModel(binding.viewModel!!, this)
        binding.cyneViaView.update(cyneViaViewModel, this, viewModel.screenName)

        // The clicked item must carry a non-null invoice or the !! throws. The result comes back
        // through onActivityResult under EXPAND_INVOICE_REQUEST_CODE.
        binding.invoices.onInvoiceClickListener = {
            startActivityForResult(
                InvoicesBottomSheetActivity.getIntent(
                    this,
                    it.invoice!!
                ),
                EXPAND_INVOICE_REQUEST_CODE
            )
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        binding.invoices.onRequestTalmeTecClicked = {
            val isTalmeTecPossible = binding.viewModel?.talmeTecPossible ?: false
            val targetIntent = if (isTalmeTecPossible) {
                Intent(this, TalmeTecExplanationActivity::class.java)
            } else {
                ComposeActivity.createIntent(
                    context = this,
                    route = NavigationRoutes.talmeTecNotPossible,
                )
            }
            startActivity(targetIntent)
        }
    }

    private fun setupObservers() {
        cyneViaViewModel.showCyneViaBottomSheet.observe(this) {
            // Only true emissions launch the sheet, and false ones are ignored.
            if (it) {
                cyneViaLauncher.launch(CyneViaBottomSheetActivity.getIntent(this))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    private fun setupViewModel() {
        viewModel.loadInvoices(refresh)
        viewModel.hasInvoicesInTalmeTec.observe(this) {
            // The tabCount check keeps repeated true emissions, for example after a reload on
            // resume, from adding tabs or selection listeners again. The first true emission sees
            // 0 tabs and adds two, and a later one sees 2 and does nothing.
            if (it && binding.tabLayout.tabCount != 2) {
                binding.tabLayout.setTabRippleColor(null)
                val tabInvoicesOverview = addTab(R.string.l_invoices_tab_overview, true)
                val tabTalmeTec = addTab(R.string.l_payment_arrangement_title, false)
                // Both labels are resolved once here and passed to onTabSelected as (selected tab,
                // other tab).
                val analyticsStringInvoicesOverviewTabSelected = getString(R.string.l_invoices_tab_overview)
                val analyticsStringPaymentArrangementsTabSelected = getString(R.string.l_payment_arrangement_title)

                binding.tabLayout.doOnTabSelected { selectedTab ->
                    val invoicesOverviewTabSelected = selectedTab.position == 0
                    val talmeTecTabSelected = !invoicesOverviewTabSelected
                    binding.invoices.isGone = talmeTecTabSelected
                    binding.cyneViaView.isGone = talmeTecTabSelected
                    binding.talmeTecView.isVisible = talmeTecTabSelected
                    setTabSelected(tabInvoicesOverview, invoicesOverviewTabSelected)
                    setTabSelected(tabTalmeTec, talmeTecTabSelected)

                    if (talmeTecTabSelected)
                        viewModel.onTabSelected(analyticsStringPaymentArrangementsTabSelected, analyticsStringInvoicesOverviewTabSelected)
                    else
                        viewModel.onTabSelected(analyticsStringInvoicesOverviewTabSelected, analyticsStringPaymentArrangementsTabSelected)
                }
                // The tab bar is shown only once both tabs exist.
                binding.tabLayout.isVisible = true
            }
        }
        didSetupViewModel = true
    }

    private fun addTab(
        @StringRes text: Int,
        selected: Boolean
    ): TabLayout.Tab {
        // A custom text view is used so that setTabSelected can swap between the Default and
        // Strong text appearances.
        val textView = MaterialTextView(this).apply {
            setTextAppearance(R.style.TextAppearance_MultiLabel_Body_M_Default)
            setText(text)
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(
                ContextCompat.getColor(
                    context,
                    contentOnToolbarColor
                )
            )
        }
        val tab: TabLayout.Tab = binding.tabLayout.newTab().apply {
            customView = textView
        }
        // The tab is styled before it is added, so it appears with the right weight immediately.
        setTabSelected(tab, selected)
        binding.tabLayout.addTab(tab)
        return tab
    }

    private fun setTabSelected(
        tab: TabLayout.Tab,
        selected: Boolean
    ) {
        (tab.customView as? MaterialTextView)?.run {
            setTextAppearance(
                if (selected) R.style.TextAppearance_MultiLabel_Body_M_Strong
                else R.style.TextAppearance_MultiLabel_Body_M_Default
            )
            // The toolbar color is applied again because setTextAppearance can replace the text
            // color with the style's own.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    contentOnToolbarColor
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            EXPAND_INVOICE_REQUEST_CODE -> {
                if (resultCode == RESULT_OK)
                    // getTabAt(1) is null until the TalmeTec tabs have been added, so an OK result
                    // is ignored in that case.
                    binding.tabLayout.getTabAt(1)?.select()
            }
        }
    }

    companion object {
        private const val EXPAND_INVOICE_REQUEST_CODE = 100
        private const val INTENT_REFRESH = "refresh"

        /**
         * The refresh extra is only written when it is true, and an absent extra reads back as
         * false. The clearTop option assigns flags outright rather than adding to them.
         */
        fun getIntent(
            context: Context,
            refresh: Boolean = false,
            clearTop: Boolean = false
        ) = Intent(context, InvoicesActivity::class.java).apply {
            if (refresh) {
                putExtra(INTENT_REFRESH, true)
            }
            if (clearTop) {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
