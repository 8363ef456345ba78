package com.seldavan.enecoapp.ui.components.list

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

import java.util.ArrayList

class ListItemWithDivider(
    val index: Int,
    val items: ArrayList<ListDefinition.Item>,
    val style: ListDefinition.Style
) : Function3<ListDefinition.Item, Composer, Int, Unit> {

    @ExperimentalMaterial3Api
    @ExperimentalLayoutApi
    @Composable
    override fun invoke(item: ListDefinition.Item, composer: Composer, p2: Int) {
        ComponentLayout(
            properties = item,
            content = ListItemRenderer(item)
        )

        if (index != items.size - 1 && !item.hideDivider) {
            // The row reserves the gap between items; the divider is centred in it
            Row(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = style.gap.dp)
            ) {
                style.divider?.let {
                    DividerComponent(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        it
                    )
                }
            }
        }
    }
}
