/*
 * Shows a swipeable pager of simulation banners and hides itself when there is nothing to show.
 * Each setter stores a view model and a lifecycle owner, then observes a LiveData. Every emission
 * calls prepareRendering, which builds a fresh adapter and sets visibility. render then attaches
 * that adapter to the pager and page indicator. The heat pump banner takes priority over the solar
 * banners, and the view stays gone until a setter has supplied a lifecycle owner.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.consumption.heatpumpsimulation.viewmodel.HeatPumpSimulationViewModel
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.databinding.ViewSolarsimulationBannersBinding

class SimulationBannersView(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: ViewSolarsimulationBannersBinding =
        ViewSolarsimulationBannersBinding.inflate(context.layoutInflater, this)
    private var viewModel: SolarViewModel? = null
    private var heatPumpSimulationViewModel: HeatPumpSimulationViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var showHeatPumpBanner = false

    /**
     * Observer-driven calls always pass the default false, so hideSolarSimulation only takes
     * effect when a caller invokes this directly.
     */
    fun prepareRendering(hideSolarSimulation: Boolean = false) {
        // The local copy lets the nullable mutable property be smart-cast to non-null for the
        // adapter constructors.
        val lifecycleOwner = lifecycleOwner
        when {
            lifecycleOwner == null -> visibility = GONE
            showHeatPumpBanner -> {
                val adapter = SimulationBannersViewPagerAdapter(
                    context = context, lifecycleOwner = lifecycleOwner
                )

                // In this branch showHeatPumpBanner is true, so the check reduces to hasItems.
                // With no solar view model, the adapter always holds the heat pump advertisement.
                if (((AppPreferences.isShowSolarInsight && !hideSolarSimulation) || showHeatPumpBanner) && adapter.hasItems()) {
                    visibility = VISIBLE
                    render(adapter)
                } else {
                    visibility = GONE
                }
            }

            // No solar view model and no heat pump banner requested, so there is nothing to show.
            viewModel == null -> visibility = GONE

            else -> {
                val adapter = SimulationBannersViewPagerAdapter(
                    context = context, solarViewModel = viewModel, lifecycleOwner = lifecycleOwner
                )

                // Here showHeatPumpBanner is false, so the pager shows only if the solar insight
                // preference is on, the caller did not hide it, and the transitioning data
                // produced at least one banner.
                if (((AppPreferences.isShowSolarInsight && !hideSolarSimulation) || showHeatPumpBanner) && adapter.hasItems()) {
                    visibility = VISIBLE
                    render(adapter)
                } else {
                    visibility = GONE
                }
            }
        }
    }

    fun render(adapter: SimulationBannersViewPagerAdapter) {

        binding.solarSimulationBannersViewPager.adapter = adapter
        // ViewPager page margin is in pixels, so this gap does not scale with screen density.
        binding.solarSimulationBannersViewPager.pageMargin = 24
        binding.solarSimulationBannersViewPager.clipToPadding = false
        binding.pageIndicator.numberOfPages = adapter.count
        binding.pageIndicator.isVisible = adapter.hasMultipleItems()
        binding.solarSimulationBannersViewPager.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // do nothing
            }

            override fun onPageSelected(position: Int) {
                binding.pageIndicator.activePageIndex = position
                // Page 0 is logged as the left swipe and every other page as the right swipe.
                // Nothing is logged unless the hosting context is a BaseActivity.
                if (position == 0) {
                    (context as? BaseActivity)?.countEvent("solar_swipe_options",
                        Bundle().apply {
                            putString(
                                "swipe_direction", "solar_options_swipe_left_option_2"
                            )
                        })
                } else {
                    (context as? BaseActivity)?.countEvent("solar_swipe_options",
                        Bundle().apply {
                            putString(
                                "swipe_direction", "solar_options_swipe_right_option_1"
                            )
                        })
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // do nothing
            }
        })
    }

    fun setHeatPumpSimulationViewModel(
        viewModel: HeatPumpSimulationViewModel, lifecycleOwner: LifecycleOwner
    ) {
        this.heatPumpSimulationViewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        // Each emission replaces the flag and re-renders, so turning it off falls back to the
        // solar banners if a solar view model was set.
        viewModel.showHeatPumpSimulationBanner.observe(lifecycleOwner) {
            showHeatPumpBanner = it
            prepareRendering()
        }
    }

    fun setSolarViewModel(viewModel: SolarViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        // The emitted value is ignored here, because the adapter reads transitioning.value itself
        // when prepareRendering builds it.
        viewModel.transitioning.observe(lifecycleOwner) {
            prepareRendering()
        }
    }
}
