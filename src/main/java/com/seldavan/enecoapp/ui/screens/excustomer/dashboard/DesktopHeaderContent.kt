/*
 * Puts the dashboard body inside a desktop header component and makes the whole column scroll
 * vertically as one piece. A lifecycle callback registered while composing forwards ON_CREATE to
 * the view model as MaybeOpenLanding. Other lifecycle events are ignored.
 */
package com.seldavan.enecoapp.ui.screens.excustomer.dashboard

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel
import com.seldavan.enecoapp.ui.components.content.DesktopHeaderComponent
import com.seldavan.enecoapp.ui.lifecycle.OnLifecycleEvent

/**
 * Screen content that wraps the dashboard body in a [DesktopHeaderComponent]
 */
internal class DesktopHeaderContent(
    private val model: ExCustomerDashboardViewModel,
    private val style: ExCustomerDashboardViewModel.Style,
) {
    /**
     * The lint suppression covers the lowercase name of a Unit-returning composable.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    fun renderHeader(output: ExCustomerDashboardViewModel.Output) {
        OnLifecycleEvent { _, event ->
            onLifecycleEvent(model, event)
        }
        // The scroll sits on the outer Box, so the header and the body scroll together.
        // rememberScrollState keeps the scroll offset across recompositions.
        Box(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            DesktopHeaderComponent(
                properties = output.header,
                contentModifier = Modifier.fillMaxWidth(),
                style = style.desktopHeaderStyle,
                topContent = { DashboardBodyContent(style, output).invoke() }
            )
        }
    }

    companion object {
        /**
         * Only ON_CREATE leads to an event, and every other lifecycle event falls through to Unit.
         */
        private fun onLifecycleEvent(model: ExCustomerDashboardViewModel, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> model.emitEvent(ExCustomerDashboardViewModel.Event.MaybeOpenLanding)
                else -> Unit
            }
        }
    }
}
