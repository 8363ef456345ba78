/*
 * Draws the navigation bar title in a full-width box. The text is vertically centred and placed at
 * the start, centre or end of the box according to the definition's titleAlignment.
 */
package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.ui.components.text.TextComponent

class NavigationBarTitle(
    val definition: NavigationBarDefinition<*>,
    val style: NavigationBarDefinition.Style,
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Maps the app's own Alignment values to Compose alignments, which are written with
            // their full name to avoid the clash with the imported type. With no else branch, this
            // when must be extended if a new alignment value is added.
            val horizontal =
                when (definition.titleAlignment) {
                    Alignment.START -> androidx.compose.ui.Alignment.CenterStart
                    Alignment.CENTER -> androidx.compose.ui.Alignment.Center
                    Alignment.END -> androidx.compose.ui.Alignment.CenterEnd
                }
            TextComponent(
                definition.title,
                style.textStyle,
                Modifier.align(horizontal),
            )
        }
    }
}
