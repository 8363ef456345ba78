/*
 * Draws mandate details as a full-size column on the primary background color. What it draws
 * depends on the output's content: a loading indicator while loading, the mandate view once
 * loaded, and nothing for any other content.
 */
package com.seldavan.enecoapp.ui.screens.mandate.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal val mandateDetailsContentLambda: @Composable (MandateDetailCommonViewModel.Output) -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorToken.BACKGROUND_PRIMARY.toColor(),
                shape = RectangleShape,
            )
    ) {
        // The inner it shadows the lambda's output. Each branch therefore gets the content itself,
        // smart-cast to the matched type and passed straight on.
        @Suppress("NAME_SHADOWING")
        when (val it = it.content) {
            is MandateDetailCommonViewModel.Content.Loading -> LoadingComponent()
            // This singleton lambda captures no close callback, so closing does nothing here.
            is MandateDetailCommonViewModel.Content.Mandate -> MandateContent(it, onClose = {})
            else -> {}
        }
    }
}
