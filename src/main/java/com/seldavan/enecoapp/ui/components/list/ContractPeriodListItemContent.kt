/*
 * Lays out a contract period as two columns. The left column holds the labels for the start and
 * end dates and the right column holds their dates, aligned to the end. Both columns share the
 * style's spacing and title text style. The end-date line appears in both columns only when
 * contractEndDate is non-null, so each label stays level with its date.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContractPeriodListItemDefinition
import com.seldavan.enecoapp.ui.components.text.TextComponent

internal class ContractPeriodListItemContent(
    private val style: ContractPeriodListItemDefinition.Style,
    private val definition: ContractPeriodListItemDefinition,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
        ) {
            // Weight 1f gives the label column all the width the date column does not need, which
            // pushes the dates to the trailing edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(style.spacing.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // With spacing 8, the row puts 8dp between the columns and each column puts 8dp
                // between its two lines.
                TextComponent(
                    text = definition.contractStartDate.title,
                    style = style.titleTextStyle,
                )
                // This null check must match the one in the date column, or a label would sit
                // beside the wrong date.
                definition.contractEndDate?.let {
                    TextComponent(
                        text = it.title,
                        style = style.titleTextStyle,
                    )
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(style.spacing.dp),
                horizontalAlignment = Alignment.End,
            ) {
                TextComponent(
                    text = definition.contractStartDate.date,
                    style = style.titleTextStyle,
                )
                definition.contractEndDate?.let {
                    TextComponent(
                        text = it.date,
                        style = style.titleTextStyle,
                    )
                }
            }
        }
    }
}
