/*
 * Lays out the time slot editing screen from the view model's Output. The state decides what fills
 * the upper area: nothing, an error, a loading indicator or the editor. The bottom drawer is drawn
 * below that area in every state. The editor stacks an optional top slot, a card holding the
 * middle section and an optional bottom slot, with fixed spacing between them.
 */
package com.seldavan.enecoapp.ui.screens.teldador.timeslot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel.Output
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import com.seldavan.enecoapp.ui.components.schedule.TimeSlotComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * The card keeps the section's style but forces its padding to zero, so the middle content sits
 * edge to edge inside the card.
 */
@Composable
private fun EditTimeSlotMiddleSectionLayout(
    middleSection: TeldaDorEditTimeSlotViewModel.Output.State.EditTimeslot.MiddleSection,
    modifier: Modifier
) = CardLayout(
    style = middleSection.cardStyle.copy(
        padding = Padding(0)
    ),
    modifier = modifier
) {
    TimeSlotMiddleSectionContent(
        middleSection
    )
}

@Composable
private fun TeldaDorEditTimeSlotContent(
    timeslot: TeldaDorEditTimeSlotViewModel.Output.State.EditTimeslot
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = SpacingToken.X_4.toDp()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // A null top section draws nothing, but the spacer below is still drawn.
    timeslot.topSection?.let {
        TimeSlotComponent(it)
    }
    SpacingComponent(height = SpacingToken.X_6.toDp())
    // weight(1f) gives the card all the height left after both slots and both spacers, so the
    // slots keep their natural size while the card stretches or shrinks.
    EditTimeSlotMiddleSectionLayout(
        middleSection = timeslot.middleSection,
        modifier = Modifier.weight(1f)
    )

    SpacingComponent(height = SpacingToken.X_6.toDp())

    // A null bottom section likewise draws nothing, leaving the trailing spacer under the card.
    timeslot.bottomSection?.let {
        TimeSlotComponent(it)
    }
}

@Composable
fun TeldaDorTimeSlotScreenContent(
    output: Output
) = Column(
    modifier = Modifier.background(color = ColorToken.BACKGROUND_SECONDARY.toColor(), shape = RectangleShape),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Weighting this column lets the drawer be measured at its own height first, and the state
    // content gets what remains above it.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
       ) {
            when (val state = output.state) {
                // Empty renders nothing, leaving the area above the drawer blank.
                Output.State.Empty -> {}
                is Output.State.Error ->
                    ErrorComponent(
                        properties = state.properties,
                        modifier = Modifier.padding(SpacingToken.X_5.toDp())
                    )
                is Output.State.Loading ->
                    LoadingComponent()
                is Output.State.EditTimeslot ->
                    TeldaDorEditTimeSlotContent(
                        timeslot = state
                    )
            }
        }

    // The drawer sits outside the state switch, so it shows even during loading or error.
    BottomDrawerComponent(
            properties = output.bottomDrawerProperties
    )
}
