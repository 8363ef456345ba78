/*
 * Lays out a usage info block's items as columns in one full-width row. Each column shows the
 * item's title and, when present, its text below it, with the style's rowSpacing between the two.
 * Columns are centred vertically, so items with and without text line up.
 */
package com.seldavan.enecoapp.ui.components.usage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition
import com.seldavan.enecoapp.ui.components.text.TextComponent

class UsageInfoBlockCardContent(
    private val definition: UsageInfoBlockDefinition,
    private val style: UsageInfoBlockDefinition.Style,
) {

    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each item gets weight 1f, so the columns split the row evenly; three items each take
            // a third. The item id tags the column for tests.
            definition.items.forEach { row ->
                Column(modifier = Modifier.weight(1f, fill = true).testTag(row.id),
                    verticalArrangement = Arrangement.spacedBy(style.rowSpacing.dp)) {
                    TextComponent(
                        text = row.title,
                        style = style.titleTextStyle
                    )
                    // Items with null text show only the title. The text reuses the item id as its
                    // textId.
                    row.text?.let { text ->
                        TextComponent(
                            properties = TextDefinition(text,
                                textId = row.id),
                            style = style.infoTextStyle
                        )
                    }
                }
            }
        }
    }
}
