package com.seldavan.enecoapp.common.extensions.ui

import androidx.annotation.IdRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigation

/**
 * The bottom-navigation menu id for a tab. Tab variants (dynamic pricing, track and trace, ex
 * customer) share the id of the tab they stand in for, so NavigatorItem.create always finds one;
 * PRICES has no tab of its own and opens home.
 */
@IdRes
fun BottomNavigation.MenuItem.getMenuId(): Int = when (this) {
    BottomNavigation.MenuItem.USAGE,
    BottomNavigation.MenuItem.USAGE_DYNAMIC_PRICING -> R.id.navigation_usage
    BottomNavigation.MenuItem.STORE -> R.id.navigation_enecohome
    BottomNavigation.MenuItem.YEARCHECK -> R.id.navigation_yearcheck
    BottomNavigation.MenuItem.SELF_SERVICE,
    BottomNavigation.MenuItem.SELF_SERVICE_TRACK_AND_TRACE,
    BottomNavigation.MenuItem.SELF_SERVICE_DYNAMIC_PRICING -> R.id.navigation_arrange
    BottomNavigation.MenuItem.HOME,
    BottomNavigation.MenuItem.DASHBOARD_EX_CUSTOMER,
    BottomNavigation.MenuItem.DASHBOARD_TRACK_AND_TRACE,
    BottomNavigation.MenuItem.DASHBOARD_DYNAMIC_PRICING,
    BottomNavigation.MenuItem.PRICES -> R.id.navigation_home
}
