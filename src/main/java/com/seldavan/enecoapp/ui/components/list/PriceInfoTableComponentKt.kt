/*
 * Draws price info tables. The public entry point wraps the table in ComponentLayout and delegates
 * to an overload that takes a style and a definition. TableSection renders one section as a
 * vertically spaced column: an optional title row with an optional info icon button, then one row
 * per item separated by dividers. If no style is passed, the DEFAULT price info table token is
 * used.
 */
package com.seldavan.enecoapp.ui.components.list

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceInfoTableToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent

@Composable
fun <Event : AbstractEvent> PriceInfoTableComponent(
    properties: PriceInfoTableDefinition<Event>,
    modifier: Modifier = Modifier,
    style: PriceInfoTableDefinition.Style =
        appStyling.componentStyleProvider.priceInfoTableStyleProvider.style(
            PriceInfoTableToken.DEFAULT,
        ),
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        // The named arguments select the overload that takes a style and a definition, and its
        // result is invoked with the value ComponentLayout provides.
        PriceInfoTableComponent(style = style, definition = properties)(it)
    }
}

@Composable
internal fun <Event : AbstractEvent> TableSection(
    section: PriceInfoTableDefinition.Section<Event>,
    style: PriceInfoTableDefinition.Style,
) {
    // The spacing applies between every child, dividers included, so each divider sits
    // verticalSpacing away from the rows on either side.
    Column(verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp)) {
        section.sectionTitle?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextComponent(
                    it,
                    style = style.sectionTitleTextStyle,
                )

                // The info icon is drawn only inside the title row, so a section without a title
                // never shows it, even when one is defined.
                section.infoIconButton?.let { infoIconDefinition ->
                    IconButtonComponent(
                        definition = infoIconDefinition,
                        style = style.sectionInfoIconButtonStyle,
                    )
                }
            }
        }

        // A divider goes before an item rather than after it. With a title, three items get three
        // dividers. Without a title, the first divider is skipped, so three items get two.
        section.items.forEachIndexed { index, item: PriceInfoTableDefinition.Section.Item ->
            if (index != 0 || section.sectionTitle != null) {
                DividerComponent(style = style.itemDividerStyle)
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight with fill set to true makes the title take all the width left over by
                // the optional left and right texts, which pushes them to the end of the row.
                TextComponent(
                    item.title,
                    style = style.itemTitleTextStyle,
                    modifier = Modifier.weight(1.0f, true),
                )

                item.leftText?.let {
                    TextComponent(it, style = style.leftTextStyle)
                }

                item.rightText?.let {
                    TextComponent(it, style = style.rightTextStyle)
                }
            }
        }
    }
}
