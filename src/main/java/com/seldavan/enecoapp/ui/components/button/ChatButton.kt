/*
 * Composes the chat button: a pill-shaped gradient button showing icon and title, with a badge in
 * the top-end corner that scales in and out. Both children share one Box aligned TopEnd. The
 * badge's zIndex of 10, above the button's 9, keeps it drawn on top where they overlap. A click
 * runs the definition's onClick through toHandler, which also reports the definition's analytics
 * onClick event to the AnalyticsHandler.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.token.toBrush

class ChatButton(
    val style: ChatButtonDefinition.Style,
    val definition: ChatButtonDefinition<*>,
    val analytics: AnalyticsHandler
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Box(modifier = modifier, contentAlignment = Alignment.TopEnd) {
            // RoundedCornerShape(50) rounds each corner by half the shorter side, giving fully
            // round ends at any width. Padding is taken edge by edge from the style's leading,
            // top, trailing and bottom values.
            GradientButtonComponent(
                gradient = style.backgroundColor.toBrush(),
                modifier = Modifier.zIndex(9f),
                shape = RoundedCornerShape(50),
                elevation = style.elevation.elevation.dp,
                contentPadding = PaddingValues(
                    start = style.contentPadding.leading.dp,
                    top = style.contentPadding.top.dp,
                    end = style.contentPadding.trailing.dp,
                    bottom = style.contentPadding.bottom.dp
                ),
                onClick = definition.onClick.toHandler { analytics.handle(definition.analytics.onClick) },

                content = { ChatButtonTitleContent(style)(this) },
            )
            // Visibility depends only on the badge being non-null. An empty-string badge still
            // shows an empty circle.
            AnimatedVisibility(
                modifier = Modifier.zIndex(10f),
                enter = scaleIn(),
                exit = scaleOut(),
                visible = definition.badge != null,
                content = { BadgeVisibilityContent(style, definition)(this) },
            )
        }
    }
}
