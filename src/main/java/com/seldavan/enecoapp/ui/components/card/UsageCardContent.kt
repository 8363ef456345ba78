package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardDefinition
import com.seldavan.enecoapp.ui.components.text.IconTextComponent
import com.seldavan.enecoapp.ui.components.text.NumberCircleComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * Content composable for UsageCard.
 * Renders: Title -> Number Circle -> Optional IconText
 */
class UsageCardContent(
    val style: UsageCardDefinition.Style,
    val definition: UsageCardDefinition<*>
) {
    /**
     * The box scope is not used; the nested Column centres its children horizontally no matter
     * how the card column aligns them.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // Additional padding is added inside the card's own padding, so the total inset is the
        // card padding plus this value.
        Column(
            modifier = Modifier.padding(
                start = style.additionalPadding.leading.dp,
                top = style.additionalPadding.top.dp,
                end = style.additionalPadding.trailing.dp,
                bottom = style.additionalPadding.bottom.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            TextComponent(definition.title, style.titleTextStyle)

            // Number Circle (reuse NumberCircleComponent)
            NumberCircleComponent(
                definition.numberCircleProperties,
                Modifier.padding(top = style.numberCircleTopSpacing.dp)
            )

            // Optional IconText (reuse IconTextComponent)
            definition.iconTextProperties?.let { iconTextProps ->
                IconTextComponent(
                    iconTextProps,
                    Modifier.padding(top = style.iconTextTopSpacing.dp),
                    style.iconTextStyle
                )
            }
        }
    }
}
