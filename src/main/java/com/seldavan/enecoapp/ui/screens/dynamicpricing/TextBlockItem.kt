/*
 * Shows a text block in the small default body font with low-emphasis text colour, in a box with
 * more space below than above. Unlike the other entries in this package, it is a plain composable
 * function that takes only the definition, not a class invoked with a scope.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.content.TextBlockComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun TextBlockItem(definition: TextBlockDefinition) =
    Box(
        modifier =
            Modifier
                .padding(horizontal = SpacingToken.X_5.toDp())
                .padding(
                    top = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_12.toDp(),
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        TextBlockComponent(
            properties = definition,
            style =
                appStyling.componentStyleProvider.textBlockStyleProvider
                    .textBlockStyle(
                        FontToken.BODY_S_DEFAULT,
                        null,
                        ColorToken.TEXT_LOW_EMPHASIS,
                    ),
        )
    }
