/*
 * Draws one child row that belongs to a Default row, taking an AnimatedVisibilityScope from the
 * caller. Sub and TariffBox rows decide their divider from the parent Default row and the full row
 * list. Markdown rows draw just as they do at the top level. All other row types draw nothing
 * here.
 */
package com.seldavan.enecoapp.ui.components.table

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition

internal class UsageTableRowContent(
    private val row: UsageTableDefinition.Row,
    private val showInfoIcon: Boolean,
    private val defaultRow: UsageTableDefinition.Row.Default,
    private val rows: List<UsageTableDefinition.Row>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // showInfoIcon is handed down unchanged, so child rows follow the same flag as their
        // parent. Only the divider depends on defaultRow and rows.
        when (val row = row) {
            is UsageTableDefinition.Row.Sub -> SubRow(
                sub = row,
                showInfoIcon = showInfoIcon,
                showDivider = row.showDivider(parent = defaultRow, rows = rows),
            )

            is UsageTableDefinition.Row.TariffBox -> TariffBoxRow(
                box = row,
                showInfoIcon = showInfoIcon,
                showDivider = row.showDivider(parent = defaultRow, rows = rows),
            )

            is UsageTableDefinition.Row.Markdown -> MarkdownRow(row)

            is UsageTableDefinition.Row.Default,
            is UsageTableDefinition.Row.Cashback<*>,
            is UsageTableDefinition.Row.Header,
            is UsageTableDefinition.Row.Total,
            -> Unit // Rendered above
        }
    }
}
