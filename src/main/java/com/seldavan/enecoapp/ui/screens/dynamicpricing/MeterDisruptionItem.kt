/*
 * Wraps one meter disruption definition as a lazy list item, drawn by MeterDisruptionComponent
 * inside a box padded on start, end and bottom with the X_5 spacing token. The style is read from
 * appStyling, not supplied by the caller.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

internal class MeterDisruptionItem(
    val definition: MeterDisruptionDefinition<*>,
) {
    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier =
                Modifier.padding(
                    start = SpacingToken.X_5.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_5.toDp(),
                ),
        ) {
            // The definition's type argument is a star projection, so a definition of any type
            // argument is accepted and handed on unchanged.
            MeterDisruptionComponent(
                output = definition,
                style = appStyling.componentStyleProvider.meterDisruptionDpStyle,
            )
        }
    }
}
