/*
 * Renders a usage products list card as a start-aligned column with X_2 spacing between items. It
 * shows an optional header text, then one usage indicator for each row in the card data. Each
 * row's style and size are resolved through the shared appStyling providers.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorSize
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageProductsListCard
import com.seldavan.enecoapp.ui.components.card.UsageIndicatorComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

import com.seldavan.enecoapp.ui.extensions.token.dp

class UsageProductsListContent(
    val card: UsageProductsListCard<*>
) {

    /**
     * Runs in the caller's ColumnScope, while the inner Column applies its own spacing and
     * alignment to the header and rows.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Each row's style is looked up from its own style token, and when rows is null only the
        // header is drawn.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingToken.X_2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The header is optional: when it is null nothing is drawn for it and the rows start
            // at the top.
            card.data.header?.let {
                AttributedTextComponent(it)
            }

            // Rows that show an indicator get the small size, the others the medium size
            card.data.rows?.forEach { UsageIndicatorComponent(it.properties, style = appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(it.styleToken), size = if (it.properties.indicator != null) appStyling.usageIndicatorSizeProvider.usageIndicatorSize(
                UsageIndicatorSize.SMALL) else appStyling.usageIndicatorSizeProvider.usageIndicatorSize(
                UsageIndicatorSize.MEDIUM)) }
        }

    }
}
