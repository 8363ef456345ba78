/*
 * Checks that removing and swapping widgets for the HOME render target leave the widgets of other
 * targets untouched.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets

import org.junit.Assert.assertEquals
import org.junit.Test

class WidgetsTest {

    /**
     * There are two home widgets with orders 0 and 1. The store widget also has order 0, the same
     * index the tests remove and swap on the home side.
     */
    private val homeA = Widget("usage", 0, "home")
    private val homeB = Widget("costs", 1, "home")
    private val storeA = Widget("offer", 0, "store")
    private val widgets = Widgets(widgets = listOf(homeA, homeB, storeA))

    @Test
    fun removingAHomeWidgetKeepsTheStoreWidgets() {
        val result = widgets.removeAndReOrder(0, RenderTargetEnum.HOME)

        assertEquals(listOf(storeA), result.getWidgetsToRender(RenderTargetEnum.STORE))
        // After the order-0 home widget is removed, the one remaining home widget is renumbered to
        // order 0.
        assertEquals(listOf(0), result.getWidgetsToRender(RenderTargetEnum.HOME).map { it.order })
    }

    @Test
    fun swappingHomeWidgetsKeepsTheStoreWidgets() {
        val result = widgets.swap(0, 1, RenderTargetEnum.HOME)

        assertEquals(listOf(storeA), result.getWidgetsToRender(RenderTargetEnum.STORE))
        assertEquals(listOf("costs", "usage"), result.getWidgetsToRender(RenderTargetEnum.HOME).map { it.type })
    }
}
