/*
 * Lays out a content card body from top to bottom: a padded title, an optional full-width ribbon,
 * a divider, a fixed gap, the USP list and trailing spacing. Text styles and most spacing come
 * from ContentCardDefinition.Style, except the gap after the divider, which is read from the
 * global appStyling spacing provider.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.ribbon.RibbonComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

@Composable
internal fun ContentCardContent(
    definition: ContentCardDefinition<*>,
    style: ContentCardDefinition.Style
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the title receives contentPadding; leading maps to start and trailing to end so
            // they follow layout direction, and the numeric values are taken as dp.
            val contentPadding = style.contentPadding
            TextComponent(
                text = definition.title,
                style = style.titleTextStyle,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = contentPadding.leading.dp,
                        top = contentPadding.top.dp,
                        end = contentPadding.trailing.dp,
                        bottom = contentPadding.bottom.dp
                    )
            )
        }
        // The ribbon is skipped when the definition has none, so the divider then follows the
        // title directly.
        definition.ribbon?.let {
            RibbonComponent(
                modifier = Modifier.fillMaxWidth(),
                properties = it,
                style = style.ribbonStyle
            )
        }
        DividerComponent();
        // This gap uses the X_5 token from appStyling, so it does not change with the card style.
        SpacingComponent(height = appStyling.spacingProvider.spacing(SpacingToken.X_5));
        ListComponent(definition.uspList, style = style.uspListStyle);
        // The style's uspBottomSpacing closes the column after the list.
        SpacingComponent(height = style.uspBottomSpacing)
    }
}
