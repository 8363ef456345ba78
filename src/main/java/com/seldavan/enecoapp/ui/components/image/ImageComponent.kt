/*
 * Shows an image from a URL or from a bundled resource, and the URL wins when both are set.
 * getModifier turns the definition's width and height into size constraints, and getContentScale
 * maps its scale enum onto Compose's; both branches use them. Only the URL branch applies a tint,
 * and only the resource branch is wrapped in ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.extensions.token.resId
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * A missing size counts as 0 on both sides. Positive values give fixed dp sizes, -1 fills the
 * parent on that axis, and any other value leaves the size to the content.
 */
internal fun getModifier(properties: ImageDefinition, modifier: Modifier): Modifier {
    val imageWidth: Int = properties.size?.width ?: 0
    val imageHeight: Int = properties.size?.height ?: 0

    // The loadable modifier sits outermost, ahead of the caller's modifier.
    var finalModifier: Modifier = Modifier.loadable() then modifier
    // Apply dynamic modifiers based on image dimensions
    finalModifier = when {
        imageWidth > 0 && imageHeight > 0 -> finalModifier.size(
            imageWidth.dp,
            imageHeight.dp
        )

        // This branch is reached when only one side is positive. For example, width 120 and height
        // -1 give width(120.dp) alone, so the fill request on the height is not applied.
        imageWidth > 0 -> finalModifier.width(imageWidth.dp)
        imageHeight > 0 -> finalModifier.height(imageHeight.dp)
        // The fill cases are checked only when neither side is positive, so 0 or other negative
        // values fall through to the default.
        imageWidth == -1 && imageHeight == -1 -> finalModifier.fillMaxWidth().fillMaxHeight()
        imageHeight == -1 -> finalModifier.fillMaxHeight()
        imageWidth == -1 -> finalModifier.fillMaxWidth()
        else -> finalModifier // Default behavior
    }

    return finalModifier
}

/**
 * The when has no else branch, so every value of the definition's ContentScale must be listed here
 * for this to compile.
 */
internal fun getContentScale(properties: ImageDefinition): ContentScale {
    return when (properties.contentScale) {
        ImageDefinition.ContentScale.CROP -> ContentScale.Crop
        ImageDefinition.ContentScale.FIT -> ContentScale.Fit
    }
}

@Composable
fun ImageComponent(properties: ImageDefinition, modifier: Modifier = Modifier) {
    when {
        properties.imageUrl != null -> {
            AsyncImage(
                model = properties.imageUrl,
                modifier = getModifier(properties, modifier),
                contentDescription = properties.contentDescription,
                contentScale = getContentScale(properties),
                colorFilter = properties.tint?.let {
                    ColorFilter.tint(it.toColor())
                }
            )
        }

        else -> {
            // When there is no resource id, nothing is drawn.
            properties.image?.resId()?.let { resId ->
                ComponentLayout(modifier, properties) {
                    Image(
                        painter = painterResource(id = resId),
                        contentDescription = properties.contentDescription,
                        modifier = getModifier(properties, modifier),
                        contentScale = getContentScale(properties)
                    )
                }
            }
        }
    }
}

@Composable
fun ImageDefinition.asComponent(modifier: Modifier = Modifier) {
    ImageComponent(this, modifier)
}
