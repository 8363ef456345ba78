/*
 * Binds a navigation bar definition to the composable that draws it, passing along the current
 * event handler and the caller's navigate-up action as the back action. The default height is 0.dp
 * in dark theme and the Material top app bar elevation otherwise.
 */
@file:JvmName("NavigationBarComponentKt")

package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.AppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.localEventHandler

@Composable
@JvmName("NavigationBarComponent_hGBTI10")
fun <Event : AbstractEvent> NavigationBarComponent(
    properties: NavigationBarDefinition<Event>,
    modifier: Modifier = Modifier,
    style: NavigationBarDefinition.Style = properties.provideStyle(
        appStyling,
    ),
    height: Dp = if (isSystemInDarkTheme()) 0.dp else AppBarDefaults.TopAppBarElevation,
    navigateUp: () -> Unit,
) {
    // Read once from the composition local and handed on, so bar events go to whichever handler
    // the enclosing layout provides.
    val handler = localEventHandler<AbstractEvent>().current

    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        NavigationBarComponent(
            definition = properties,
            style = style,
            height = height,
            handler = handler,
            onBackAction = navigateUp,
        )(it)
    }
}
