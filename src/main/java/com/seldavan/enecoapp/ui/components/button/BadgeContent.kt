/*
 * Draws the text of a chat button's badge. An 18 by 18 dp box centers the definition's badge text,
 * uses the style's badge text style and adds one spacing token of horizontal padding.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.text.asComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class BadgeContent(
    val definition: ChatButtonDefinition<*>,
    val style: ChatButtonDefinition.Style
) {
    @Composable
    operator fun invoke() {
        // During ChatButton's scale-out exit the content keeps composing after the badge turns
        // null. A null badge therefore falls back to an empty string.
        val text = definition.badge ?: ""

        Box(contentAlignment = Alignment.Center, modifier = Modifier
            .size(width = 18.dp, height = 18.dp), content = {
            style.badgeTextStyle.asComponent(
                text,
                Modifier.padding(horizontal = SpacingToken.X.toDp())
            )
        })
    }
}
