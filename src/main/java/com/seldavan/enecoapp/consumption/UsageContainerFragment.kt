/*
 * Hosts a nested NavHostFragment whose navigation graph is chosen at runtime. getBundle packs the
 * arguments for both possible graphs together with a switch, and update later reads that switch to
 * pick one graph and pass it the matching arguments.
 */
package com.seldavan.enecoapp.consumption

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType

class UsageContainerFragment : Fragment(R.layout.fragment_usage_container) {

    companion object {
        private const val KEY_USAGE_MONTH_OVERVIEW_ARGS =
            "usageMonthOverviewFragment.usageMonthOverviewArgs"

        private const val KEY_WITH_MONTH_OVERVIEW =
            "usageMonthOverviewFragment.navigateToDetail"

        private const val KEY_USAGE_DETAIL_ARGS =
            "usageMonthOverviewFragment.usageDetailArgs"

        /**
         * The month overview arguments are always packed, even when withMonthOverview is false.
         * The detail arguments may be null.
         */
        fun getBundle(
            selectedProduct: UsageOverviewType? = null,
            withMonthOverview: Boolean = false,
            usageDetailArguments: Bundle? = null
        ): Bundle {
            return Bundle().apply {
                putBundle(KEY_USAGE_MONTH_OVERVIEW_ARGS, UsageMonthOverviewFragment.getBundle(selectedProduct))
                putBoolean(KEY_WITH_MONTH_OVERVIEW, withMonthOverview)
                putBundle(KEY_USAGE_DETAIL_ARGS, usageDetailArguments)
            }
        }

        fun newInstance(): UsageContainerFragment {
            return UsageContainerFragment()
        }
    }

    fun update(
        arguments: Bundle,
    ) {
        // Needs the layout's navHostFragment child to exist, so it must run after this fragment's
        // view is created.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // If the key is missing, this reads false and the plain usage graph is used.
        val withMonthOverview = arguments.getBoolean(KEY_WITH_MONTH_OVERVIEW, false)
        if (withMonthOverview) {
            // Setting the graph again restarts navigation at that graph's start destination with
            // the given arguments.
            navHostFragment.navController.setGraph(
                R.navigation.nav_graph_usage_with_monthoverview,
                arguments.getBundle(KEY_USAGE_MONTH_OVERVIEW_ARGS)
            )
        } else {
            navHostFragment.navController.setGraph(
                R.navigation.nav_graph_usage,
                arguments.getBundle(KEY_USAGE_DETAIL_ARGS)
            )
        }
    }
}
