/*
 * Shows a transition block inside the shared ComponentLayout, using the style the definition
 * provides for appStyling unless the caller passes one. The content comes from
 * TransitionBlockCardContent. The private helper below stacks a from section and an optional to
 * section, each drawn by Section as a title over its text.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionBlockDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent

@Composable
public fun TransitionBlockComponent(
    properties: TransitionBlockDefinition,
    modifier: Modifier = Modifier,
    style: TransitionBlockDefinition.Style = properties.provideStyle(appStyling),
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        // TransitionBlockCardContent returns a value that is then called with it, the argument
        // ComponentLayout passes to this lambda.
        TransitionBlockCardContent(
            style = style,
            definition = properties,
        )(it)
    }
}

@Composable
private fun TransitionBlockContent(
    style: TransitionBlockDefinition.Style,
    definition: TransitionBlockDefinition,
) {
    // The same verticalContentSpacing separates the two sections here and the title from the text
    // inside each Section.
    Column(verticalArrangement = Arrangement.spacedBy(style.verticalContentSpacing.dp)) {
        Section(
            section = definition.fromSection,
            style = style,
        )
        // When toSection is null, only the from section is shown, with no gap after it, since
        // spacedBy only adds space between children.
        definition.toSection?.let {
            Section(
                section = it,
                style = style,
            )
        }
    }
}

/**
 * One section of the block: its title above its text.
 */
@Composable
internal fun Section(
    section: TransitionBlockDefinition.Section,
    style: TransitionBlockDefinition.Style,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(style.verticalContentSpacing.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TextComponent(
            text = section.title,
            style = style.titleStyle,
        )
        TextComponent(
            text = section.text,
            style = style.bodyStyle,
        )
    }
}
