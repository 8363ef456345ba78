package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Consent card drawn from its definition; the style defaults to the definition's own style.
 */
@Composable
fun <Event : AbstractEvent> ConsentCard(
    definition: ConsentCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: ConsentCardDefinition.Style = definition.provideStyle(appStyling),
) = ConsentCardLayout(style = style, definition = definition, modifier = modifier)
