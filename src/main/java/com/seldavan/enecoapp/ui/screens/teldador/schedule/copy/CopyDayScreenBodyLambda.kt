/*
 * Lays out the copy-day screen body from a view-model output, with no state of its own. A
 * scrollable, full-size column stacks an attributed intro text, a checkbox-styled list and, after
 * a weighted spacer, a bottom drawer. Every piece of content comes from the output, so changing
 * what is shown means changing the view model rather than this layout.
 */
package com.seldavan.enecoapp.ui.screens.teldador.schedule.copy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy.CopyDayScheduleViewModel
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

object CopyDayScreenBodyLambda {
    @Composable
    operator fun invoke(output: CopyDayScheduleViewModel.Output) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The horizontal padding of X_5 matches the list below so that the text and the list
            // line up, and the top padding is larger than the bottom.
            AttributedTextComponent(
                output.body,
                modifier = Modifier.padding(
                    start = SpacingToken.X_5.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    top = SpacingToken.X_10.toDp(),
                    bottom = SpacingToken.X_6.toDp(),
                ),
            )
            // The row appearance comes from the app-wide style provider through the CHECKBOX
            // token, not from listProperties, so the two must be kept consistent.
            ListComponent(
                output.listProperties,
                Modifier.padding(horizontal = SpacingToken.X_5.toDp()),
                appStyling.listStyleProvider.listStyle(ListToken.CHECKBOX),
            )
            Spacer(Modifier.weight(1f))
            // The drawer is the last child, so it is placed below the list and the spacer within
            // the scrolling column.
            BottomDrawerComponent(output.bottomDrawerProperties)
        }

    }
}
