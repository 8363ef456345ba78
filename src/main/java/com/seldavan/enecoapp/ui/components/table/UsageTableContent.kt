/*
 * Draws a usage table as a rounded, bordered column. All Header rows come first, then the optional
 * title bar, then every row in list order, each picked out by its type. Default rows also get the
 * whole row list and their index so they can work out their own divider and expansion. Sub and
 * TariffBox rows are skipped in this pass. TitleRow sits outside the class so the same title bar
 * can be drawn from other places.
 */
package com.seldavan.enecoapp.ui.components.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.border
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

internal class UsageTableContent(
    private val style: UsageTableDefinition.Style,
    private val definition: UsageTableDefinition<*>,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The fill and the clip use the same rounded shape, so children cannot draw past the
        // corners that the background shows.
        Column(
            modifier = modifier
                .background(
                    color = style.backgroundColor.toColor(),
                    shape = style.borderStyle.radius.toRoundedCornerShape(),
                )
                .clip(style.borderStyle.radius.toRoundedCornerShape())
                .border(style.borderStyle),
        ) {
            // Headers are pulled out ahead of the title, so they sit above it wherever they appear
            // in the list. The main loop below then draws nothing for them.
            definition.rows
                .filterIsInstance<UsageTableDefinition.Row.Header>()
                .forEach { HeaderRow(it) }

            // Draws nothing when the definition has no title text.
            TitleRow(definition, style)

            // index counts positions in the full list, Headers included. For example, a Default
            // row that follows one Header gets index 1, not 0.
            definition.rows.forEachIndexed { index, row ->
                when (row) {
                    is UsageTableDefinition.Row.Markdown -> MarkdownRow(row)

                    is UsageTableDefinition.Row.Default -> {
                        // showInfoIcon is one table-wide flag shared by every Default row, not
                        // this row's own expandability. The divider is worked out from where this
                        // row sits in the full list.
                        UsageTableComponentDefaultRow(
                            row = row,
                            showInfoIcon = definition.tableContainsExpandableRow,
                            showDivider = row.showDivider(rows = definition.rows),
                            rows = definition.rows,
                            analytics = definition.analytics,
                            index = index,
                        )
                    }

                    is UsageTableDefinition.Row.Cashback<*> -> {
                        // The row is drawn through a copy whose infoIcon is replaced by the
                        // table's cashbackInfoIcon, so any icon set on the row itself is ignored.
                        CashbackRow(
                            cashback = row.copy(infoIcon = definition.cashbackInfoIcon),
                        )
                    }

                    is UsageTableDefinition.Row.Total -> {
                        // Uses the same table-wide info icon flag as the Default rows.
                        UsageTableComponentTotalRow(
                            row = row,
                            showInfoIcon = definition.tableContainsExpandableRow,
                        )
                    }

                    is UsageTableDefinition.Row.Header,
                    is UsageTableDefinition.Row.Sub,
                    is UsageTableDefinition.Row.TariffBox,
                    -> Unit // Rendered on a different area
                }
            }
        }
    }
}

/** The table's title bar with its info icon (UsageTableComponent draws it through this too). */
@Composable
internal fun TitleRow(
    definition: UsageTableDefinition<*>,
    style: UsageTableDefinition.Style,
) {
    // With no title text the whole bar is left out, so the info icon is never shown on its own.
    definition.titleTextDefinition?.let { titleTextDefinition ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingToken.X_3.toDp()),
        ) {
            // The title takes the width that the info icon leaves, which pushes the icon to the end
            Box(modifier = Modifier.weight(1f)) {
                TextComponent(
                    properties = titleTextDefinition,
                    style = style.titleTextStyle,
                )
            }

            // The icon is optional. Without it, the weighted title box takes the full width.
            definition.infoIcon?.let {
                IconButtonComponent(
                    it,
                    style = style.infoIconStyle,
                )
            }
        }
    }
}
