/*
 * Lays out the middle card of the time slot editor from a MiddleSection. The card has a dashed
 * border, a coloured bar down the leading edge, and a column with the stepper title, time stepper
 * and subtitle at the top and the presets title and preset buttons below. Every value shown comes
 * from the section object, and the composable keeps no state of its own.
 */
package com.seldavan.enecoapp.ui.screens.teldador.timeslot

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel
import com.seldavan.enecoapp.ui.components.button.PresetButtonGroupComponent
import com.seldavan.enecoapp.ui.components.stepper.TimeStepperComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.DashedBorder
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
internal fun TimeSlotMiddleSectionContent(
    middleSection: TeldaDorEditTimeSlotViewModel.Output.State.EditTimeslot.MiddleSection,
) {
    Box(
        modifier = Modifier
            .background(ColorToken.BACKGROUND_PRIMARY.toColor())
            .fillMaxSize(),
    ) {
        // Box paints its children in order, so the Row drawn next, bar included, covers the border
        // wherever they overlap.
        DashedBorder(middleSection.border)
        // barWidth is a plain number turned into dp, so a barWidth of 4 gives a 4 dp bar spanning
        // the full card height.
        Row(modifier = Modifier.fillMaxSize()) {
            // Coloured bar along the leading edge of the card
            Box(
                modifier = Modifier
                    .background(middleSection.barColor.toColor())
                    .width(middleSection.barWidth.dp)
                    .fillMaxHeight(),
            )
            // The padding belongs to the column only, so the bar stays flush with the card's edge
            // while the text sits inset beside it.
            Column(
                modifier = Modifier.padding(SpacingToken.X_5.toDp()),
                verticalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp()),
            ) {
                AttributedTextComponent(middleSection.stepperTitle)
                TimeStepperComponent(middleSection.stepper)
                AttributedTextComponent(middleSection.stepperSubtitle)
                // With fill = true, this spacer takes whatever height the column has left after
                // its other children. That keeps the presets at the bottom and the stepper block
                // at the top. If no height is left, the two groups sit directly under each other.
                Spacer(modifier = Modifier.weight(1f, fill = true))
                AttributedTextComponent(middleSection.presetsTitle)
                PresetButtonGroupComponent(middleSection.presetGroup)
            }
        }
    }
}
