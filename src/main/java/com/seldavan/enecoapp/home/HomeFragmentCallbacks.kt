/*
 * Binds a HomeFragment and forwards each one-argument invocation to one of fourteen handlers
 * chosen by the selector, always passing the fragment first. Selectors 0 to 12 cast the value and
 * delegate to a HomeFragment function. Every other selector opens the usage detail screen for the
 * month of a date derived here.
 */
package com.seldavan.enecoapp.home

import Xg.u_2
import Ze.k_2
import com.seldavan.enecoapp.MainNavigator
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.HomeAction
import com.seldavan.enecoapp.consumption.usageEnergyType
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.SubmitReadingsState
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ConventionalReadingState
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime

// One-argument callback bound to a HomeFragment; the selector picks the handler.
class HomeFragmentCallbacks(val fragment: HomeFragment, val selector: Int) : (Any?) -> Any? {

    /**
     * Returns the delegate's result, or Unit for the fallback case. A value of the wrong type for
     * the selector throws ClassCastException.
     */
    override fun invoke(arg0: Any?): Any? =
        when (selector) {
            0 -> HomeFragment.onMonthSummaryLoaded(fragment, arg0 as MonthSummary)
            1 -> HomeFragment.onVisibilityChanged(fragment, arg0 as Boolean)
            2 -> HomeFragment.onSubmitReadingsState(fragment, arg0 as SubmitReadingsState)
            3 -> HomeFragment.onStateReceived(fragment, arg0 as k_2)
            4 -> HomeFragment.onLoadingChanged(fragment, arg0 as Boolean)
            5 -> HomeFragment.onRefreshingChanged(fragment, arg0 as Boolean)
            6 -> HomeFragment.onTormeVikOutput(fragment, arg0 as TormeVikDashboardViewModel.Output)
            7 -> HomeFragment.onEnabledChanged(fragment, arg0 as Boolean)
            8 -> HomeFragment.onConventionalReadingState(fragment, arg0 as ConventionalReadingState)
            9 -> HomeFragment.onAvailabilityChanged(fragment, arg0 as Boolean)
            10 -> HomeFragment.onHomeAction(fragment, arg0 as HomeAction)
            11 -> HomeFragment.onFeatureToggled(fragment, arg0 as Boolean)
            12 -> HomeFragment.onMonthSummaryChanged(fragment, arg0 as MonthSummary)
            else -> {
                // The fallback requires a UsageOverviewType, which is mapped to an energy type for
                // the detail screen.
                val type = arg0 as UsageOverviewType
                // The date produced by u_2 is read through localDate, and only its year and month
                // are used further on.
                val localDate = (u_2(h.e_2.n("instant(...)"))).localDate
                // The safe cast means a null activity, or one that is not a MainNavigator, skips
                // navigation silently rather than failing.
                val navigator = fragment.activity as? MainNavigator
                // Year and monthNumber become the UsageDateTime. A date in the third month of a
                // year yields month 3 with that year.
                navigator?.openUsageDetail(
                    type.usageEnergyType(),
                    UsageDateTime(localDate.year, localDate.monthNumber),
                    null,
                    false,
                    true,
                )
                // Unit is returned whether or not navigation happened.
                Unit
            }
        }
}
