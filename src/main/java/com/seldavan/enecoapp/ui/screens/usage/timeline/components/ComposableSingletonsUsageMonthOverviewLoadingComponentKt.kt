/*
 * Keeps a single shared lambda built from TimelineShimmerLayout, created once when the object is
 * first used.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.runtime.Composer

internal object ComposableSingletonsUsageMonthOverviewLoadingComponentKt {
    internal val lambda1: Function3<D.y_2, Composer, Int, Unit> =
        g0.m_2(-1350108770, TimelineShimmerLayout.INSTANCE, false)
}
