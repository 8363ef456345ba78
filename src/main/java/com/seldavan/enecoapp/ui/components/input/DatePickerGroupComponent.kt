/*
 * Provides the date picker group and a loading placeholder of the same shape. The real group hands
 * its frame to ComponentLayout and the drawing to DatePickerGroupContent, so spacing and fields
 * are defined there. The placeholder needs no definition and only mimics the layout with shimmers.
 */
package com.seldavan.enecoapp.ui.components.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.shimmer.ShimmerComponent
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Title, two date fields side by side and an optional helper line, laid out through
 * ComponentLayout.
 */
@Composable
fun DatePickerGroupComponent(
    properties: PlatformDatePickerGroupDefinition<*>,
    modifier: Modifier = Modifier,
    style: PlatformDatePickerGroupDefinition.Style = properties.provideStyle(appStyling),
) {
    // ComponentLayout receives the definition and gives its content lambda a value, which is
    // passed unchanged to Content.
    ComponentLayout(modifier, properties) {
        DatePickerGroupContent(properties, style).Content(it)
    }
}

/**
 * Placeholder of the date picker group while its data loads: a title line and two field-high
 * shimmers with the group's spacing.
 */
@Composable
fun DatePickerGroupLoadingComponent(modifier: Modifier = Modifier) {
    // X_3 separates the title line from the field row, and X_4 separates the two field shimmers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_3.toDp()),
    ) {
        // The title shimmer takes its line height from the BODY_M_DEFAULT font token.
        TextShimmerComponent(token = FontToken.BODY_M_DEFAULT)
        Row(horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp())) {
            // Each shimmer has weight 1f, so the two split the row width equally. Both are as high
            // as a text field's minimum height.
            ShimmerComponent(Modifier.weight(1f).height(TextFieldDefaults.MinHeight))
            ShimmerComponent(Modifier.weight(1f).height(TextFieldDefaults.MinHeight))
        }
    }
}
