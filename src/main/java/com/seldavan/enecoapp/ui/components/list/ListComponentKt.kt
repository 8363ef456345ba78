package com.seldavan.enecoapp.ui.components.list

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.text.TextComponent

@Composable
fun <Event : AbstractEvent> ListComponent(
    properties: ListDefinition<Event>,
    modifier: Modifier = Modifier,
    style: ListDefinition.Style = appStyling.listStyleProvider.listStyle(ListToken.MENU),
) {
    // The caller's modifier comes first and the horizontal list padding after it, so the padding
    // sits inside whatever the caller set.
    Column(
        modifier = modifier.then(Modifier.padding(horizontal = style.horizontalListPadding.dp))
    ) {
        // Title
        val title = properties.title
        // Without a title, no text or title padding is emitted, so the first item starts right
        // under the list's top edge.
        if (title != null) {
            val titlePadding = style.titlePadding
            TextComponent(
                title,
                style = style.titleStyle,
                modifier = Modifier.padding(
                    start = titlePadding.leading.dp,
                    top = titlePadding.top.dp,
                    end = titlePadding.trailing.dp,
                    bottom = titlePadding.bottom.dp,
                ),
            )
        }
        // Failed entries are left out of the list
        val items: List<Loadable<*, Event>> = properties.items.filter { loadExpression ->
            !loadExpression.isError
        }
        // Indices come from the filtered list, and that same list goes to ListItemWithDivider, so
        // divider placement counts only non-error entries.
        for (item in items.withIndex()) {
            LoadableContent(
                loadExpression = item.value,
            ) {
                ListItemWithDivider(
                    index = item.index,
                    items = items,
                    style = style,
                )
            }
        }
    }
}
