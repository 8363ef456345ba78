package com.seldavan.enecoapp.ui.navigation

import com.seldavan.enecoapp.ui.navigation.NavigationRoutes.Arguments
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The route patterns that AppNavigation registers and the destinations that callers navigate to
 * (J65 mandate details, J22 hourly prices): required arguments are path segments, optional ones
 * query parameters, and only the optional ones passed are put in the destination.
 */
class NavigationRouteTest {

    @Test
    fun requiredArgumentsArePathSegments() {
        val mandate = NavigationRoutes.mandateDetails
        assertEquals("mandateDetails/{${Arguments.MANDATE_TYPE}}/{${Arguments.MANDATE_FAILURE_IS_SUCCESS}}", mandate.route)
        assertEquals(
            "mandateDetails/HEMSCAR/false",
            mandate.getDestination(
                NavigationArgument(Arguments.MANDATE_FAILURE_IS_SUCCESS, "false"),
                NavigationArgument(Arguments.MANDATE_TYPE, "HEMSCAR"),
            ),
        )
        // a route without arguments is its destination
        assertEquals("afco", NavigationRoutes.afco.route)
        assertEquals("afco", NavigationRoutes.afco.getDestination())
    }

    @Test
    fun onlyPassedOptionalArgumentsAreInTheQuery() {
        val overview = NavigationRoutes.teldeLixOverview
        assertEquals(
            "teldeLixOverview?${Arguments.DYNAMIC_PRICES_OVERVIEW_SELECTED_PRODUCT}={${Arguments.DYNAMIC_PRICES_OVERVIEW_SELECTED_PRODUCT}}" +
                "&${Arguments.DYNAMIC_PRICES_OVERVIEW_SELECTED_INTERVAL}={${Arguments.DYNAMIC_PRICES_OVERVIEW_SELECTED_INTERVAL}}" +
                "&${Arguments.DYNAMIC_PRICES_OVERVIEW_SHOW_TOMORROW_PRICES}={${Arguments.DYNAMIC_PRICES_OVERVIEW_SHOW_TOMORROW_PRICES}}",
            overview.route,
        )
        assertEquals("teldeLixOverview", overview.getDestination())
        assertEquals(
            "teldeLixOverview?${Arguments.DYNAMIC_PRICES_OVERVIEW_SHOW_TOMORROW_PRICES}=true",
            overview.getDestination(NavigationArgument(Arguments.DYNAMIC_PRICES_OVERVIEW_SHOW_TOMORROW_PRICES, "true")),
        )
    }
}
