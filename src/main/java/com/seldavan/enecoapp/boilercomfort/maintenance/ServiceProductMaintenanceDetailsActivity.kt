/*
 * Shows the details of a maintenance service product and redraws the screen each time the view
 * model's output emits. The activity inflates a data-bound layout, hands it the view model, then
 * observes the output. Each emission sets the header image and title, then shows either an error
 * panel with a retry button or the subtitle, price rows, additional rows and cost blocks.
 * Pull-to-refresh and retry both call the view model's refresh, with false and true respectively.
 * The toolbar offers only a dismiss action, which behaves like back.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.boilercomfort.maintenance.views.ServiceProductMaintenanceDetailsCostsBlock
import com.seldavan.enecoapp.boilercomfort.maintenance.views.ServiceProductMaintenanceDetailsTextRow
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityServiceProductMaintenanceDetailsBinding
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableString
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductMaintenanceDetailViewModel
import com.seldavan.enecoapp.ui.extensions.token.resId
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceProductMaintenanceDetailsActivity : BaseActivity() {

    companion object {
        fun getIntent(context: Context) = Intent(context, ServiceProductMaintenanceDetailsActivity::class.java)
    }

    /**
     * Assigned in onCreate before setupView and setupObservers run; both read it, so those calls
     * must stay after the inflate.
     */
    private lateinit var binding: ActivityServiceProductMaintenanceDetailsBinding
    private val viewModel: ServiceProductMaintenanceDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceProductMaintenanceDetailsBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setupView()
        setupObservers()
    }

    private fun setupView() {
        // Cleared before the toolbar becomes the action bar so no activity label shows there; the
        // title text goes into binding.title instead.
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Passes false so the view model knows this refresh came from the pull gesture, not
            // from the error state.
            binding.viewModel?.refresh(false)
        }
    }

    private fun setupObservers() {
        viewModel.output.observe(this) { viewModelOutput ->
            viewModelOutput.image.resId(this)?.let { binding.headerImage.setImageResource(it) }
            // Every emission, error or values, stops the spinner, whether a swipe or the retry
            // button started it.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.title.text = viewModelOutput.title
            when (val subOutput = viewModelOutput.type) {
                is SharedServiceProductMaintenanceDetailViewModel.Output.OutputType.Error -> {
                    binding.values.visibility = View.GONE
                    binding.error.visibility = View.VISIBLE
                    // The listener is set again on each error emission. The spinner is turned on
                    // by hand because a button tap does not trigger the swipe layout's own
                    // indicator.
                    binding.retryButton.setOnClickListener {
                        binding.viewModel?.refresh(true)
                        binding.swipeRefreshLayout.isRefreshing = true
                    }
                }
                is SharedServiceProductMaintenanceDetailViewModel.Output.OutputType.Values -> {
                    val values = binding.values
                    values.visibility = View.VISIBLE
                    binding.error.visibility = View.GONE
                    // A subtitle that is still loading hides the row instead of showing a
                    // placeholder.
                    when (val subtitle = subOutput.subtitle) {
                        is LoadableString.Loading -> {
                            binding.subtitle.visibility = View.GONE
                        }
                        is LoadableString.Value -> {
                            binding.subtitle.apply {
                                text = subtitle.value
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    binding.pricesTitle.setData(
                        subOutput.pricesAndDuration.header,
                        subOutput.pricesAndDuration.popup?.text,
                        subOutput.pricesAndDuration.popup?.event
                    )
                    // Clearing first makes each emission replace the rows rather than add to them:
                    // two emissions of three items leave three rows, not six.
                    binding.pricesItems.apply {
                        removeAllViews()
                        subOutput.pricesAndDuration.items.forEach { priceItem ->
                            val newItem = ServiceProductMaintenanceDetailsTextRow(context)
                            val priceValue = priceItem.value
                            // A value that is still loading shows as an empty string, so the name
                            // appears beside a blank value.
                            newItem.setData(priceItem.name, null, null, if (priceValue is LoadableString.Value) priceValue.value else "")
                            addView(newItem)
                        }
                    }
                    binding.additionalItems.apply {
                        removeAllViews()
                        subOutput.additionalItems.forEach { additionalItem ->
                            val newItem = ServiceProductMaintenanceDetailsTextRow(context)
                            val additionalValue = additionalItem.value
                            newItem.setData(additionalItem.name, null, null, if (additionalValue is LoadableString.Value) additionalValue.value else "")
                            addView(newItem)
                        }
                    }
                    binding.costItems.apply {
                        removeAllViews()
                        subOutput.costs.forEach { cost ->
                            val newItem = ServiceProductMaintenanceDetailsCostsBlock(context)
                            // A cost with no popup passes null text and event, like the price
                            // header above.
                            newItem.setData(cost.header, cost.popup?.text, cost.popup?.event, cost.items)
                            addView(newItem)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the up arrow stays hidden; the dismiss menu item is the only
        // toolbar exit.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dismiss, menu)
        return true
    }

    /**
     * Dismiss acts as back and reports the item as handled; any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.dismiss -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }
}
