/*
 * Registers a tab-selection callback that ignores reselection and unselection; each call adds
 * another listener, and none is removed.
 */
package com.seldavan.enecoapp.common.extensions

import com.google.android.material.tabs.TabLayout

fun TabLayout.doOnTabSelected(tabSelected: (tab: TabLayout.Tab) -> Unit) {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab) {
            tabSelected(tab)
        }
    }
    addOnTabSelectedListener(listener)
}
