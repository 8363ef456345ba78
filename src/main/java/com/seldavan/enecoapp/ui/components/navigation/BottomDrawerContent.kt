/*
 * Renders a bottom drawer panel from a style and a definition: a full-width column with the
 * style's background and padding taken from spacing tokens, an optional title followed by a gap,
 * and then the definition's stacked button group. Calling the instance with a modifier draws it,
 * and nothing is remembered between compositions.
 */
package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.StackedButtonGroupComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

class BottomDrawerContent<Event : com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent>(
    val style: BottomDrawerDefinition.Style,
    val definition: BottomDrawerDefinition<Event>,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Background colour is applied before the padding, so it also fills the padded area, and
        // the column spans full width. Bottom padding uses the larger X_8 token while the sides
        // share X_5 and the top uses X_4.
        Column(
            modifier = modifier
                .background(style.backgroundColor.toColor(), RectangleShape)
                .fillMaxWidth()
                .padding(
                    start = SpacingToken.X_5.toDp(),
                    top = SpacingToken.X_4.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_8.toDp(),
                ),
        ) {
            // Copying the title into a local lets the null check smart-cast it to non-null for
            // TextComponent.
            val title = definition.title
            if (title != null) {
                TextComponent(title, style.titleStyle)
                // titleSpacing is a plain number turned into dp. With no title, neither the text
                // nor this spacer is drawn, so the buttons start right below the top padding.
                Spacer(modifier = Modifier.height(style.titleSpacing.dp))
            }
            // The button group is drawn whether or not there is a title, with its own style taken
            // from the drawer style.
            StackedButtonGroupComponent(
                definition.stackedButtonGroupDefinition,
                style = style.buttonGroupStyle,
            )
        }
    }
}
