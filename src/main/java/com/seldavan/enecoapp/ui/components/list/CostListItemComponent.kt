/*
 * Renders a cost list item by drawing CostListItemContent inside ComponentLayout, using the
 * app-wide cost list style unless a style is passed in.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostListItemDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * CostListItemContent(style, properties) returns something callable, which is invoked with the
 * value ComponentLayout hands to its lambda.
 */
@Composable
fun CostListItemComponent(
    properties: CostListItemDefinition,
    style: CostListItemDefinition.Style = appStyling.componentStyleProvider.costListItemStyle,
) = ComponentLayout(properties = properties) { CostListItemContent(style, properties)(it) }
