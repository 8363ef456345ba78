/*
 * Draws a drawable resource using the scaling, modifier and accessibility text from an
 * ImageDefinition, with getModifier and getContentScale working out the scale and modifier.
 */
package com.seldavan.enecoapp.ui.components.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun ImageContent(
    resId: Int,
    definition: ImageDefinition,
    modifier: Modifier = Modifier
) {
    val finalModifier = getModifier(definition, modifier)
    val painter = painterResource(resId)
    val contentScale = getContentScale(definition)

    // A null tint leaves the drawable's own colours; otherwise ColorFilter.tint recolours its
    // drawn pixels with the token's colour.
    Image(
        modifier = finalModifier,
        painter = painter,
        contentDescription = definition.contentDescription,
        contentScale = contentScale,
        colorFilter = definition.tint?.let { tint ->
            ColorFilter.tint(tint.toColor())
        }
    )
}
