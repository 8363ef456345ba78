/*
 * Lays out a preset button's label: the preset name stacked above its subtitle, both centred
 * horizontally, each drawn with its own text style from the definition.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonDefinition
import com.seldavan.enecoapp.ui.components.text.TextComponent

class PresetButtonContent(
    private val definition: PresetButtonDefinition<*>
) {

    @Composable
    operator fun invoke(buttonComponent: RowScope) {
        // Top arrangement keeps the two lines packed at the top when the column is given more
        // height than they need.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextComponent(
                text = definition.presetName,
                style = definition.nameTextStyle
            )
            TextComponent(
                text = definition.subTitle,
                style = definition.subTitleTextStyle
            )
        }
    }
}
