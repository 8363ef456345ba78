package com.seldavan.enecoapp.ui.components.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroInvertedDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Renders the [HeroInvertedDefinition] inside a component layout, taking the style
 * from the app styling when none is given.
 */
@Composable
internal fun HeroInvertedComponent(
    properties: HeroInvertedDefinition,
    modifier: Modifier = Modifier,
    style: HeroInvertedDefinition.Style = properties.provideStyle(appStyling),
) {
    // The style default is evaluated at call time, so a caller passing its own style skips the app
    // styling lookup entirely.
    ComponentLayout(modifier = modifier, properties = properties) {
        // Both the layout and the section get the same definition; the section draws the inverted
        // hero inside the frame the layout builds.
        HeroInvertedSection(modifier = it, heroInvertedDefinition = properties, heroInvertedStyle = style)
    }
}
