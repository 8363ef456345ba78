/*
 * Draws one dot per page in a row or column, showing the current page in the active colour.
 * PageIndicatorComponent places PageIndicatorContainer inside ComponentLayout. PageIndicatorLayout
 * chooses a Column or a Row from the orientation. Dots crossfades each dot as it becomes or stops
 * being current.
 */
package com.seldavan.enecoapp.ui.components.pageindicator

import androidx.compose.animation.Crossfade
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition.Orientation
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * The style comes from the definition's provideStyle with appStyling unless the caller passes one.
 * ComponentLayout supplies the modifier that the container's invoke receives.
 */
@Composable
fun PageIndicatorComponent(
    properties: PageIndicatorDefinition,
    style: PageIndicatorDefinition.Style = properties.provideStyle(appStyling),
    modifier: Modifier = Modifier
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties
    ) { contentModifier ->
        PageIndicatorContainer(
            style = style,
            definition = properties
        )(contentModifier)
    }
}

@Composable
internal fun PageIndicatorLayout(
    orientation: Orientation,
    style: PageIndicatorDefinition.Style,
    content: @Composable () -> Unit
) {
    // Spacing goes only between dots, so n dots get n-1 gaps; for example, 4 dots with dotSpacing
    // 8 add 24 dp.
    when (orientation) {
        Orientation.VERTICAL -> Column(
            verticalArrangement = Arrangement.spacedBy(style.dotSpacing.dp),
            content = { content() }
        )
        Orientation.HORIZONTAL -> Row(
            horizontalArrangement = Arrangement.spacedBy(style.dotSpacing.dp),
            content = { content() }
        )
    }
}

@Composable
internal fun Dots(
    definition: PageIndicatorDefinition,
    style: PageIndicatorDefinition.Style
) {
    // A dot is active only when its index equals currentIndex. If currentIndex is outside 0 until
    // totalDotsCount, no dot is active, and a count of zero draws nothing.
    repeat(definition.totalDotsCount) { index ->
        Crossfade(targetState = index == definition.currentIndex, label = "") { active ->
            DotComponent(
                style = style,
                active = active
            )
        }
    }
}

@Composable
private fun DotComponent(
    style: PageIndicatorDefinition.Style = appStyling.componentStyleProvider.pageIndicatorStyle,
    active: Boolean = false,
    shape: Shape = CircleShape
) {
    val color = when (active) {
        true -> style.activeColor
        false -> style.inactiveColor
    }

    // Clip comes first, so the background after it is drawn inside the shape.
    Box(
        modifier = Modifier
            .clip(shape)
            .size(style.dotSize)
            .background(color = color.toColor())
            .loadable()
    )
}
