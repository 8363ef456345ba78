/*
 * Wraps the dots in a padded Box with an optional rounded background, then hands orientation and
 * style to PageIndicatorLayout and Dots. The constructor holds style and definition, so callers
 * only pass a modifier when invoking it.
 */
package com.seldavan.enecoapp.ui.components.pageindicator

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal class PageIndicatorContainer(
    private val style: PageIndicatorDefinition.Style,
    private val definition: PageIndicatorDefinition
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // With a backgroundColor, the background is applied before padding, so the colour also
        // fills the padded area. Without one, only the padding is applied and borderRadius is
        // unused. Leading maps to start and trailing maps to end.
        val containerModifier = style.backgroundColor?.let { backgroundColor ->
            modifier
                .background(
                    color = backgroundColor.toColor(),
                    shape = style.borderRadius.toRoundedCornerShape()
                )
                .padding(start = style.padding.leading.dp, end = style.padding.trailing.dp, top = style.padding.top.dp, bottom = style.padding.bottom.dp)
        } ?: modifier.padding(start = style.padding.leading.dp, end = style.padding.trailing.dp, top = style.padding.top.dp, bottom = style.padding.bottom.dp)

        Box(modifier = containerModifier) {
            PageIndicatorLayout(orientation = definition.orientation, style = style) {
                Dots(definition, style)
            }
        }
    }
}
