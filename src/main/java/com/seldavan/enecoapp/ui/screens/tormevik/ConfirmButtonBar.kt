/*
 * Draws the confirmation button inside a full-width rectangular bar whose background colour,
 * padding and button style all come from the week-schedule style held in a shared MutableState.
 * Every value is read through styleFrom while composing, so a new style written into that state is
 * reflected the next time the bar is composed.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

class ConfirmButtonBar(
    private val styleState: MutableState<TormeVikWeekScheduleViewModel.Style>,
) {
    @Composable
    operator fun invoke(
        definition: ButtonDefinition<*>,
    ) {
        // The padding is read once into a local because four edges come from it; leading maps to
        // start and trailing to end, and each raw number is turned into dp.
        val buttonPadding = styleFrom(styleState).buttonPadding
        Box(
            modifier = Modifier
                .background(
                    color = styleFrom(styleState).buttonBarBackgroundColor.toColor(),
                    shape = RectangleShape,
                ).padding(
                    start = buttonPadding.leading.dp,
                    top = buttonPadding.top.dp,
                    end = buttonPadding.trailing.dp,
                    bottom = buttonPadding.bottom.dp,
                ),
        ) {
            // The caller's definition is passed through untouched, and only the confirmation
            // button style from the screen style is applied to it.
            ButtonComponent(
                definition = definition,
                style = styleFrom(styleState).confirmationButtonStyle,
            )
        }
    }
}
