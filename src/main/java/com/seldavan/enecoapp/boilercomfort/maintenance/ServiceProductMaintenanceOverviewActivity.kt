/*
 * Shows one service product's maintenance overview and turns the user's actions into navigation.
 * The view model's output LiveData fills in the maintenance window, the first product's image,
 * title and subtitle, and the last service date. Its viewState LiveData carries one-off actions:
 * planning maintenance on a website, opening the details screen, or opening customer care chat.
 * The click handlers here only call the view model, and this activity maps the resulting ViewState
 * to a screen change.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.ActivityServiceProductMaintenanceOverviewBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableString
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductsMaintenanceOverviewViewModel
import com.seldavan.enecoapp.util.viewer.IntentHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceProductMaintenanceOverviewActivity : BaseActivity() {
    private val viewModel: ServiceProductMaintenanceOverviewViewModel by viewModel()
    private lateinit var binding: ActivityServiceProductMaintenanceOverviewBinding

    companion object {
        /**
         * Builds an explicit intent with no extras, because the view model gets its data from its
         * own constructor dependency rather than from the intent.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ServiceProductMaintenanceOverviewActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceProductMaintenanceOverviewBinding.inflate(layoutInflater)
        // Giving the binding the view model and a lifecycle owner lets layout expressions observe
        // the view model's LiveData; without lifecycleOwner those expressions would not refresh.
        binding.apply {
            viewModel = this@ServiceProductMaintenanceOverviewActivity.viewModel
            lifecycleOwner = this@ServiceProductMaintenanceOverviewActivity
        }
        setContentView(binding.root)
        analyticsScreenName = Analytics.Screen.MAINTENANCE.screenName
        setupViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // The back arrow is replaced with ic_arrow_back only in the light theme, and in dark theme
        // the default indicator stays; doing this in onResume applies it each time the screen
        // comes back to the foreground.
        if (!isDarkTheme()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
    }

    private fun setupViews() {
        toolbarTextColor = R.color.text_color_primary
        statusBarColor = R.color.ketelcomfort_maintenance_status_bar
        lightStatusBar = !isDarkTheme()
        binding.maintenanceKetelcomfort.setOnClickListener {
            viewModel.openDetails()
        }
    }

    private fun setupObservers() {
        // Each output emission redraws every section, so a value replayed after recreation just
        // paints the same state again.
        viewModel.output.observe(this, ::onOutputChanged)
        // The view state held when this observer is attached, for example after recreation, is
        // skipped instead of navigating again.
        var skipHeldViewState = viewModel.viewState.value != null
        viewModel.viewState.observe(this) { viewState ->
            if (skipHeldViewState) {
                skipHeldViewState = false
                return@observe
            }
            onViewStateChanged(viewState)
        }
    }

    private fun onOutputChanged(output: SharedServiceProductsMaintenanceOverviewViewModel.Output) {
        // A null maintenance window hides the widget; a non-null one is bound with planMaintenance
        // as its callback, so its action goes back through the view model and comes out as a
        // PlanMaintenance state.
        output.maintenanceWindow?.let {
            binding.maintenanceWindow.setMaintenanceWindow(it, viewModel::planMaintenance)
            binding.maintenanceWindow.isVisible = true
        } ?: run { binding.maintenanceWindow.isVisible = false }

        // Only the first product is rendered; with an empty list the product views are left as
        // they were.
        output.products.firstOrNull()?.let { product ->
            binding.apply {
                productImage.setImageDrawable(product.image.drawable(this@ServiceProductMaintenanceOverviewActivity))
                productTitle.setText(product.title)

                // A subtitle that is not a loaded Value is hidden, and a loaded blank string is
                // hidden too, so Value("") shows nothing.
                when (val subtitle = product.subtitle) {
                    is LoadableString.Value -> {
                        productSubtitle.setText(subtitle.value)
                        productSubtitle.isVisible = subtitle.value.isNotBlank()
                    }
                    else -> {
                        productSubtitle.isVisible = false
                    }
                }
            }
        }
        // The same rule applies to the last service date: the section title and the date appear
        // together only for a non-blank loaded string, and any other state hides both.
        when (val subtitle = output.lastServiceDate) {
            is LoadableString.Value -> {
                binding.lastmaintenance.setText(subtitle.value)
                showLastMaintenanceDate(subtitle.value.isNotBlank())
            }
            else -> showLastMaintenanceDate(false)
        }
    }

    /**
     * Each state is handled once per emission; the value LiveData replays to a recreated activity's
     * observer is skipped, so the last navigation does not run again.
     */
    private fun onViewStateChanged(viewState: ServiceProductMaintenanceOverviewViewModel.ViewState) =
        when (viewState) {
            is ServiceProductMaintenanceOverviewViewModel.ViewState.PlanMaintenance -> openMaintenancePlanner(viewState.url)
            is ServiceProductMaintenanceOverviewViewModel.ViewState.OpenDetails -> openMaintenanceDetails()
            is ServiceProductMaintenanceOverviewViewModel.ViewState.AskQuestion -> askQuestion(viewState.type)
        }

    private fun openMaintenancePlanner(url: String) {
        // The url comes from the maintenance window callback, carried in the PlanMaintenance
        // state.
        IntentHelper.openWebsite(this, Uri.parse(url))
    }

    private fun openMaintenanceDetails() {
        // The analytics event is sent before the details screen is started.
        sendEvent(EventContainer("kc_maintenance_cta_contract_details"))
        startActivity(ServiceProductMaintenanceDetailsActivity.getIntent(this))
    }

    private fun showLastMaintenanceDate(show: Boolean) {
        // Title and value share one visibility flag, so a heading never shows without its date.
        binding.lastmaintenanceSectionTitle.isVisible = show
        binding.lastmaintenance.isVisible = show
    }

    private fun askQuestion(type: CustomerCareEnum) {
        // Only the two boiler maintenance types send an analytics event; any other type opens
        // customer care without one.
        when (type) {
            CustomerCareEnum.MAINTENANCE_BOILER_DISRUPTION -> sendEvent(EventContainer("kc_maintenance_chat_disruption"))
            CustomerCareEnum.MAINTENANCE_BOILER_OTHER -> sendEvent(EventContainer("kc_maintenance_chat_question"))
            else -> {}
        }
        CustomerCareActivity.forCustomerCareEnum(this, type)
    }
}
