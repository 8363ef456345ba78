/*
 * Builds its page views once, at construction, and serves the same instances to the ViewPager for
 * its whole lifetime.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.home.advertisement.AdvertisementView
import com.seldavan.enecoapp.shared.common.di.AdvertisementQualifier

class SimulationBannersViewPagerAdapter(
    val context: Context, solarViewModel: SolarViewModel? = null, lifecycleOwner: LifecycleOwner
) : PagerAdapter() {

    private val views: MutableList<View> = mutableListOf()

    init {
        if (solarViewModel != null) {
            // transitioning is read as a snapshot here, so later emissions need a new adapter.
            // Pages keep this order: heat pump, intake, then the stukjeZon banner.
            if (solarViewModel.transitioning.value?.solarPanelsHeatpump != null) {
                views.add(SolarPanelsHeatPumpView(context, solarViewModel))
            }
            if (solarViewModel.transitioning.value?.solarPanels != null) {
                views.add(SolarIntakeBannerView(context, solarViewModel, lifecycleOwner))
            }
            if (solarViewModel.transitioning.value?.stukjeZon != null) {
                views.add(StukjeZonBannerView(context, solarViewModel, lifecycleOwner))
            }
        } else {
            // Without a solar view model, the only page is the heat pump advertisement, so
            // hasItems is then true.
            views.add(AdvertisementView(context, advertisementQualifier = AdvertisementQualifier.HEATPUMP))
        }
    }

    fun hasItems() = views.isNotEmpty()

    fun hasMultipleItems() = views.size > 1

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]

        // Since destroyItem leaves views attached, a page instantiated again may still have a
        // parent, and addView throws for a child that already has one.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        container.addView(views[position])

        return views[position]

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // do nothing
    }
}
