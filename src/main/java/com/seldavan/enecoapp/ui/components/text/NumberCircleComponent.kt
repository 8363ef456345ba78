/*
 * Draws a number label centred inside a filled circle, wrapped in the shared ComponentLayout. The
 * style comes from the caller, else the definition's own style, else the NORMAL token style. It
 * sets the circle's colour, width, height and the label's text style.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.NumberCircleToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Width and height are read separately, so unequal sizes such as 40 by 24 give a pill shape rather
 * than a circle.
 */
@Composable
fun <Event : AbstractEvent> NumberCircleComponent(
    definition: NumberCircleDefinition<Event>,
    modifier: Modifier = Modifier,
    style: NumberCircleDefinition.Style = definition.style
        ?: NumberCircleToken.NORMAL.style,
) {

    // ComponentLayout receives the outer modifier and hands back contentModifier, which the
    // Surface extends with its fixed size.
    ComponentLayout(modifier, definition) { contentModifier ->
        Surface(
            color = style.backgroundColor.toColor(),
            modifier = contentModifier.width(style.size.width.dp)
                .height(style.size.height.dp),
            shape = CircleShape
        ) {
            // The Surface hands its size on to the text, which centres its number in it; the
            // circle does not clip overflowing digits beyond its shape.
            TextComponent(definition.label, style.valueTextStyle, Modifier.wrapContentSize())
        }

    }
}
