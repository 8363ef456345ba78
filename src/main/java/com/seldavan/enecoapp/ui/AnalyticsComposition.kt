/*
 * Supplies AnalyticsHandler instances to Compose code: LocalAnalytics defaults to a handler
 * resolved from Koin with ScreenProperties(""), while getAnalyticsHandler injects one built from a
 * screen's properties.
 */
package com.seldavan.enecoapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

val LocalAnalytics = staticCompositionLocalOf { getDefaultAnalyticsHandler() }

@Composable
fun getAnalyticsHandler(
    screenProperties: ScreenProperties,
    screenName: String?,
    analyticsHandler: AnalyticsHandler = koinInject(
        parameters = remember(screenProperties, screenName) {
            {
                // A non-empty screenName produces screenProperties.copy(screenName); a null or
                // empty one passes screenProperties unchanged.
                parametersOf(
                    if (!screenName.isNullOrEmpty()) screenProperties.copy(screenName) else screenProperties
                )
            }
        }
    ),
): AnalyticsHandler = analyticsHandler

// Resolves the handler from Koin outside of a composition
fun getDefaultAnalyticsHandler(): AnalyticsHandler =
    object : KoinComponent {
        // The injection is lazy, so Koin resolves the handler only when let reads value.
        val value: AnalyticsHandler by inject(parameters = { parametersOf(ScreenProperties("")) })
    }
        .let { it.value }
