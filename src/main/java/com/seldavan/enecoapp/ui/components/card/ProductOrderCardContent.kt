/*
 * Lays out a product order card inside padding taken from style.extraCardPadding, with each side
 * converted to dp. The header comes from Default or Loading according to the definition's subtype.
 * It is followed by a titleSpacingBottom gap and then the definition's list properties, drawn with
 * the product list style from appStyling.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

@Composable
internal fun <Event : AbstractEvent> ProductOrderCardContent(
    style: ProductOrderCardDefinition.Style,
    definition: ProductOrderCardDefinition<Event>,
) {
    // The with scope lets leading, top, trailing and bottom refer to the padding fields. Leading
    // and trailing map onto start and end, so they follow the layout direction.
    with(style.extraCardPadding) {
        Column(
            modifier = Modifier.padding(
                start = leading.dp,
                top = top.dp,
                end = trailing.dp,
                bottom = bottom.dp,
            ),
        ) {
            // Binding to d smart-casts the Default branch so it can be passed to Default with its
            // Event type.
            when (val d = definition) {
                is ProductOrderCardDefinition.Default<Event> -> Default(d, style)
                is ProductOrderCardDefinition.Loading -> Loading(style)
            }

            SpacingComponent(height = style.titleSpacingBottom)

            // The list is drawn in both states, so a loading card still shows its list properties
            // below the shimmers.
            ListComponent(
                properties = definition.listProperties,
                style = appStyling.listStyleProvider.listStyle(ListToken.PRODUCT)
            )
        }
    }
}
