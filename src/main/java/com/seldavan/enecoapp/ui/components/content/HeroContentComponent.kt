package com.seldavan.enecoapp.ui.components.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Renders the [HeroContentDefinition] inside a component layout, taking the style
 * from the app styling when none is given.
 */
@Composable
internal fun HeroContentComponent(
    properties: HeroContentDefinition,
    modifier: Modifier = Modifier,
    style: HeroContentDefinition.Style = properties.provideStyle(appStyling),
) {
    // The style default is evaluated at call time, so a caller passing its own style skips the app
    // styling lookup entirely.
    ComponentLayout(modifier = modifier, properties = properties) {
        // Both the layout and the section get the same definition; the section draws the hero
        // content inside the frame the layout builds.
        HeroContentSection(modifier = it, heroDefinition = properties, heroStyle = style)
    }
}
