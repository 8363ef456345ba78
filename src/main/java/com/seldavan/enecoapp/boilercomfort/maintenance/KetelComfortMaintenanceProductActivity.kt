/*
 * Shows a boiler maintenance product screen: it fills its views from the view model's output and
 * turns each new view state into one navigation. In onCreate the binding is inflated and given the
 * view model, then setupViews wires the click and status bar, then setupObservers attaches both
 * observers. The output observer toggles the maintenance window, shows the first product and shows
 * or hides the last service date. The viewState observer opens the planner website, the details
 * screen or a customer care chat.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.ActivityKetelComfortMaintenanceProductBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableString
import com.seldavan.enecoapp.util.viewer.IntentHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

class KetelComfortMaintenanceProductActivity : BaseActivity() {

    companion object {
        fun getIntent(context: Context) = Intent(context, KetelComfortMaintenanceProductActivity::class.java)
    }

    /**
     * Created through Koin with the viewModel() delegate, so it outlives recreation, and its
     * viewState still holds the last action when a new activity attaches.
     */
    private val viewModel: KetelComfortMaintenanceProductViewModel by viewModel()
    private lateinit var binding: ActivityKetelComfortMaintenanceProductBinding

    /**
     * Only the two maintenance chat types send an analytics event; any other type still opens
     * customer care, just without tracking.
     */
    private fun askQuestion(customerCareEnum: CustomerCareEnum) {
        when (customerCareEnum) {
            CustomerCareEnum.MAINTENANCE_BOILER_DISRUPTION -> sendEvent(EventContainer("kc_maintenance_chat_disruption"))
            CustomerCareEnum.MAINTENANCE_BOILER_OTHER -> sendEvent(EventContainer("kc_maintenance_chat_question"))
            else -> Unit
        }

        CustomerCareActivity.forCustomerCareEnum(this, customerCareEnum)
    }

    private fun openMaintenanceDetails() {
        sendEvent(EventContainer("kc_maintenance_cta_contract_details"))
        startActivity(KetelComfortMaintenanceDetailsActivity.getIntent(this))
    }

    private fun openMaintenancePlanner(url: String) {
        // The URL from the view state is parsed as is and handed to the website helper.
        IntentHelper.openWebsite(this, Uri.parse(url))
    }

    private fun setupObservers() {
        viewModel.apply {
            output.observe(this@KetelComfortMaintenanceProductActivity, Observer { model ->
                model.maintenanceWindow?.let {
                    binding.maintenanceWindow.setMaintenanceWindow(it, viewModel::planMaintenance)
                    binding.maintenanceWindow.isVisible = true
                } ?: run {
                    binding.maintenanceWindow.isVisible = false
                }

                // Only the first product is shown. An empty list leaves the product views
                // untouched, neither filled nor hidden.
                model.products.firstOrNull()?.let { product ->
                    binding.productImage.setImageDrawable(product.image.drawable(this@KetelComfortMaintenanceProductActivity))
                    binding.productTitle.text = product.title
                    // The subtitle is visible only once it is a loaded Value that is not blank;
                    // any other LoadableString state hides it.
                    when (val subtitle = product.subtitle) {
                        is LoadableString.Value -> {
                            binding.productSubtitle.apply {
                                text = subtitle.value
                                isVisible = !subtitle.value.isNullOrBlank()
                            }
                        }
                        else -> binding.productSubtitle.isVisible = false
                    }
                }

                // The section title and the date are hidden or shown together through
                // showLastMaintenanceDate, so a title is never shown without a date.
                when (val lastServiceDate = model.lastServiceDate) {
                    is LoadableString.Value -> {
                        binding.lastmaintenance.text = lastServiceDate.value
                        showLastMaintenanceDate(!lastServiceDate.value.isNullOrBlank())
                    }
                    else -> showLastMaintenanceDate(false)
                }
            })
            // Each new view state triggers one navigation; the value is kept in LiveData, so the
            // one already held when this observer is attached, for example after recreation, is
            // skipped instead of navigating again.
            var skipHeldViewState = viewState.value != null
            viewState.observe(this@KetelComfortMaintenanceProductActivity, Observer { viewState ->
                if (skipHeldViewState) {
                    skipHeldViewState = false
                    return@Observer
                }
                // The when covers every ViewState subclass, so a new subclass must get a branch
                // here.
                when (viewState) {
                    is KetelComfortMaintenanceProductViewModel.ViewState.PlanMaintenance -> {
                        openMaintenancePlanner(viewState.url)
                    }

                    is KetelComfortMaintenanceProductViewModel.ViewState.OpenDetails -> {
                        openMaintenanceDetails()
                    }

                    is KetelComfortMaintenanceProductViewModel.ViewState.AskQuestion -> {
                        askQuestion(viewState.type)
                    }
                }
            })
        }
    }

    private fun setupViews() {
        toolbarTextColor = R.color.text_color_primary
        statusBarColor = R.color.ketelcomfort_maintenance_status_bar

        // Light status bar icons are used only outside dark theme, to keep them readable on the
        // status bar color.
        val lightStatusBar = !this@KetelComfortMaintenanceProductActivity.isDarkTheme()
        this.lightStatusBar = lightStatusBar

        // The click goes through the view model rather than starting the screen directly, so
        // details open only through the viewState observer.
        binding.maintenanceKetelcomfort.setOnClickListener { viewModel.openDetails() }
    }

    private fun showLastMaintenanceDate(visible: Boolean) {
        binding.lastmaintenanceSectionTitle.isVisible = visible
        binding.lastmaintenance.isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout gets the view model and a lifecycle owner so its bindings can observe
        // LiveData. binding is lateinit and must be set before setupViews and setupObservers touch
        // it.
        binding = ActivityKetelComfortMaintenanceProductBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
            setContentView(it.root)
        }

        analyticsScreenName = Analytics.Screen.MAINTENANCE.screenName

        setupViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()

        // The back arrow is replaced only in light theme; in dark theme the toolbar keeps its
        // default up indicator.
        if (!this@KetelComfortMaintenanceProductActivity.isDarkTheme()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
    }
}
