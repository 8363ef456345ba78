/*
 * Shows the boiler-comfort maintenance details screen and redraws it from each Output the view
 * model emits. onCreate inflates the data-binding layout, sets up the toolbar and
 * swipe-to-refresh, then observes viewModel.output through OutputObserver, which hands every value
 * to OutputRenderer. The renderer switches the screen between an error panel and a values panel,
 * and rebuilds the price, additional and cost rows from scratch on each emission. Both the retry
 * button and a swipe call refreshView, which asks the view model to refresh with fromErrorState
 * set to false.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceCostsBlock
import com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceTextRow
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityKetelComfortMaintenanceDetailsBinding
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableString
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.MaintenanceDetailCommonViewModel.Output
import com.seldavan.enecoapp.ui.extensions.token.resId
import org.koin.androidx.viewmodel.ext.android.viewModel

class KetelComfortMaintenanceDetailsActivity : BaseActivity() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, KetelComfortMaintenanceDetailsActivity::class.java)
        }
    }

    /**
     * Supplied by Koin's viewModel delegate and created lazily on first access, so it survives
     * configuration changes.
     */
    private val viewModel: KetelComfortMaintenanceDetailsViewModel by viewModel()

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityKetelComfortMaintenanceDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKetelComfortMaintenanceDetailsBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Needed so LiveData used in the layout's binding expressions updates the views on this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setupView()
        // Runs after binding is assigned and setupView has run, because the renderer writes
        // straight into binding.
        setupObservers()
    }

    private fun setupObservers() {

        val renderer = OutputRenderer()
        // The activity is the lifecycle owner, so updates stop once it is destroyed, and LiveData
        // replays the latest Output to the new observer after recreation.
        viewModel.output.observe(this, OutputObserver(renderer))
    }

    /**
     * Adapts the renderer function to LiveData's Observer interface.
     */
    private class OutputObserver(private val renderer: (Output) -> Unit) : Observer<Output> {
        override fun onChanged(value: Output) {
            renderer(value)
        }
    }

    private inner class OutputRenderer : (Output) -> Unit {
        override fun invoke(output: Output) {
            // When resId returns null for the image, the header keeps whatever image it already
            // shows.
            output.image.resId(this@KetelComfortMaintenanceDetailsActivity)?.let {
                binding.headerImage.setImageResource(it)
            }

            // Every Output ends the pull-to-refresh spinner, whether it carries values or an
            // error.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.title.text = output.title

            when (val type = output.type) {
                is Output.OutputType.Error -> {
                    binding.values.visibility = View.GONE
                    binding.error.visibility = View.VISIBLE
                    // Set again on each error Output, which replaces the previous listener rather
                    // than adding another.
                    binding.retryButton.setOnClickListener {
                        refreshView()
                    }
                }
                is Output.OutputType.Values -> {
                    binding.values.visibility = View.VISIBLE
                    binding.error.visibility = View.GONE
                    // A subtitle that is still loading hides the field instead of leaving old text
                    // visible.
                    when (val subtitle = type.subtitle) {
                        is LoadableString.Loading -> {
                            binding.subtitle.visibility = View.GONE
                        }
                        is LoadableString.Value -> {
                            binding.subtitle.text = subtitle.value
                            binding.subtitle.visibility = View.VISIBLE
                        }
                    }

                    binding.pricesTitle.setData(
                        type.pricesAndDuration.header,
                        type.pricesAndDuration.popup?.text,
                        type.pricesAndDuration.popup?.event
                    )
                    // The container is cleared before rebuilding, so repeated Outputs do not
                    // append duplicates: with three items each time, it holds three rows, not six.
                    binding.pricesItems.removeAllViews()
                    // Each price row gets its name and value, with null for the two middle
                    // arguments. A value that is not yet a LoadableString.Value renders as an
                    // empty string.
                    type.pricesAndDuration.items.forEach { item ->
                        KetelComfortMaintenanceTextRow(binding.pricesItems.context).also { maintenanceTextRow ->
                            maintenanceTextRow.setData(
                                item.name,
                                null,
                                null,
                                (item.value as? LoadableString.Value)?.value.orEmpty(),
                            )
                            binding.pricesItems.addView(maintenanceTextRow)
                        }
                    }

                    binding.additionalItems.removeAllViews()
                    // Rebuilt the same way as the price rows, with the same empty-string rule for
                    // values still loading.
                    type.additionalItems.forEach { item ->
                        KetelComfortMaintenanceTextRow(binding.additionalItems.context).also { maintenanceTextRow ->
                            maintenanceTextRow.setData(
                                item.name,
                                null,
                                null,
                                (item.value as? LoadableString.Value)?.value.orEmpty(),
                            )
                            binding.additionalItems.addView(maintenanceTextRow)
                        }
                    }

                    binding.costItems.removeAllViews()
                    // Each cost entry becomes its own block holding its header, the optional popup
                    // text and event, and its item list.
                    type.costs.forEach { item ->
                        KetelComfortMaintenanceCostsBlock(binding.costItems.context).also { maintenanceTextRow ->
                            maintenanceTextRow.setData(
                                item.header,
                                item.popup?.text,
                                item.popup?.event,
                                item.items
                            )
                            binding.costItems.addView(maintenanceTextRow)
                        }
                    }
                }
            }
        }
    }

    private fun setupView() {
        val toolbar: Toolbar = binding.toolbar
        // Blanks the toolbar title, because the screen heading is set on binding.title from each
        // Output.
        toolbar.title = ""
        setSupportActionBar(toolbar)

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshView()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dismiss, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.dismiss -> {
                // The dismiss menu item closes the screen the same way as the back button.
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.apply {
            // Hides the up arrow each time the screen resumes, which leaves the dismiss item as
            // the toolbar's way out.
            setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun refreshView() {
        // Reads the view model through the binding, which onCreate set to the same instance, and
        // passes fromErrorState = false for both swipe and retry.
        binding.viewModel?.refresh(false)
    }
}
