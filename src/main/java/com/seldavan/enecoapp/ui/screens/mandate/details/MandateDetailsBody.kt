/*
 * Renders the body of the mandate detail screen from a view-model output. It draws a full-size
 * column with the primary background colour, padded below the status bar. The column shows a
 * loading indicator or the mandate content, depending on the output's content state, and the held
 * back callback is passed on only to the mandate content.
 */
package com.seldavan.enecoapp.ui.screens.mandate.details

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

class MandateDetailsBody(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(output: MandateDetailCommonViewModel.Output) {
        with (output) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorToken.BACKGROUND_PRIMARY.toColor(), RectangleShape)
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                when (val content = this@with.content) {
                    is MandateDetailCommonViewModel.Content.Loading -> LoadingComponent()
                    is MandateDetailCommonViewModel.Content.Mandate -> MandateContent(content, onBack)
                }
            }
        }
    }
}
