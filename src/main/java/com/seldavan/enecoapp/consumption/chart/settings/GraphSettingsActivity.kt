/*
 * Presents a bottom sheet for choosing a graph scale (amount or units) and the comparisons to
 * overlay, for one energy type passed in as a lowercase string extra. The companion's start
 * launches it for a result from a fragment. onCreate reads the extra, wires the done and close
 * taps, then attaches the observers. Each tap updates its view at once and forwards the change,
 * with the energy type, to the view model, whose comparisonTypes and selectedDisplayType feed the
 * views back. When the view model emits result, that value becomes the activity result and the
 * sheet slides out.
 */
package com.seldavan.enecoapp.consumption.chart.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ActivityGraphSettingsBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import org.koin.androidx.viewmodel.ext.android.viewModel

class GraphSettingsActivity : BaseBottomSheetActivity() {
    companion object {
        fun start(fragment: Fragment, energyType: UsageEnergyType) {
            // A detached fragment has no context, so nothing is launched.
            val context = fragment.context ?: return
            val intent = Intent(context, GraphSettingsActivity::class.java)
            // The receiver gets the enum name in lowercase, so a constant named GAS would arrive
            // as "gas".
            val energyTypeAsString =  energyType.name.lowercase()
            intent.putExtra("energyType", energyTypeAsString)
            fragment.startActivityForResult(intent, GRAPH_SETTINGS_REQUEST_CODE)
            // The fade transition is only overridden when the fragment's context is an Activity.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out)
            }
        }

        const val GRAPH_SETTINGS_REQUEST_CODE = 100
    }

    private lateinit var binding: ActivityGraphSettingsBinding
    val viewModel: GraphSettingsViewModel by viewModel()
    private lateinit var energyType: String

    /**
     * Any comparison type other than these four yields null, so the observer below skips it
     * instead of failing.
     */
    private fun getComparisonView(comparisonType: GraphComparisonType) : CompareSelectorView? {
        return when (comparisonType) {
            GraphComparisonType.COMPARABLE_HOUSEHOLD -> binding.sameHousehold
            GraphComparisonType.WEATHER -> binding.weather
            GraphComparisonType.BUDGET -> binding.budget
            GraphComparisonType.PREVIOUS_YEAR -> binding.lastYear
            else -> null
        }
    }

    private fun setupCompareWithViews() {

        binding.compareHolder.background = DrawableBuilders.drawable(ContextCompat.getColor(this, R.color.white)) {
            allCorners(5F.toDip(this@GraphSettingsActivity))
        }

        // The observer only ever checks views; a type missing from the emitted list does not
        // uncheck a toggle that is already checked.
        viewModel.comparisonTypes.observe(this, androidx.lifecycle.Observer { all ->
            all.forEach { comparisonType ->
                getComparisonView(comparisonType)?.checked = true
            }
        })

        binding.lastYear.setOnClickListener {
            // The toggle flips locally first, so countComparisonEvent receives the new checked
            // state rather than the previous one.
            binding.lastYear.checked = !binding.lastYear.checked
            viewModel.countComparisonEvent("usage_select_previous_year", binding.lastYear.checked)
            viewModel.toggleComparison(GraphComparisonType.PREVIOUS_YEAR, energyType)
        }

        binding.sameHousehold.setOnClickListener {
            binding.sameHousehold.checked = !binding.sameHousehold.checked
            viewModel.toggleComparison(GraphComparisonType.COMPARABLE_HOUSEHOLD, energyType)
        }

        binding.weather.setOnClickListener {
            binding.weather.checked = !binding.weather.checked
            viewModel.countComparisonEvent("usage_select_weather", binding.weather.checked)
            viewModel.toggleComparison(GraphComparisonType.WEATHER, energyType)
        }

        binding.budget.setOnClickListener {
            binding.budget.checked = !binding.budget.checked
            viewModel.countComparisonEvent("usage_select_budget", binding.budget.checked)
            viewModel.toggleComparison(GraphComparisonType.BUDGET, energyType)
        }
    }

    private fun setupScaleTypeViews() {

        // Both buttons are cleared before one is set, so after each emission at most one of them
        // stays selected.
        viewModel.selectedDisplayType.observe(this, androidx.lifecycle.Observer { scaleType ->
            binding.amount.isSelected = false
            binding.units.isSelected = false

            when (scaleType) {
                GraphScaleType.AMOUNT -> {
                    binding.amount.isSelected = true
                }
                GraphScaleType.DENOTATION -> {
                    binding.units.isSelected = true
                }
            }
        })

        // Setting the selection here gives immediate feedback before the view model reports the
        // new scale through selectedDisplayType.
        binding.amount.setOnClickListener {
            binding.amount.isSelected = true
            binding.units.isSelected = false
            viewModel.updateScaleType(GraphScaleType.AMOUNT, energyType)
        }

        binding.units.setOnClickListener {
            binding.units.isSelected = true
            binding.amount.isSelected = false
            viewModel.updateScaleType(GraphScaleType.DENOTATION, energyType)
        }
    }

    private fun setupViewModel() {
        setupScaleTypeViews()
        setupCompareWithViews()

        // Each emission ends the sheet: the value becomes the result for the fragment that called
        // start, and the activity finishes.
        viewModel.result.observe(this, Observer { result ->
            setResult(result)
            slideOutAndFinish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_graph_settings)
        super.onCreate(savedInstanceState)
        // energyType is lateinit and is read by every click handler, so launches must carry
        // extras. When the extras are present but the key is absent, it becomes an empty string.
        intent.extras?.let {
            energyType = it.getString("energyType") ?: ""
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.show.setOnClickListener { viewModel.doneClicked() }
        // Taps on the outer container close the sheet. The empty listener on contentHolder
        // consumes taps inside the content so they never reach this handler.
        binding.container.setOnClickListener { viewModel.closeClicked(energyType) }
        binding.contentHolder.setOnClickListener { /* make sure it will not be-closed when user clicks on it */ }

        setupViewModel()
    }

}
