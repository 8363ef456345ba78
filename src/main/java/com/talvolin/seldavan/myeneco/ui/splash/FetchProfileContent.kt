/*
 * Draws the fetch-profile screen for a single view-model Output inside a full-size, padded box
 * that centres its content. Loading shows a brand-coloured spinner in the middle. Error replaces
 * it with a column: the error component at the top and the logout button pushed to the bottom.
 * Both the error and button properties come from the Output, so this file chooses only layout,
 * colour and button style.
 */
package com.talvolin.seldavan.myeneco.ui.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile.FetchProfileViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
internal fun FetchProfileContent(output: FetchProfileViewModel.Output) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(SpacingToken.X_5.toDp()),
        contentAlignment = Alignment.Center
    ) {
        // Loading is matched as a single value. Error is matched by type because it carries
        // errorProperties and logoutButtonProperties.
        when (output) {
            FetchProfileViewModel.Output.Loading ->
                CircularProgressIndicator(
                    color = ColorToken.FOREGROUND_BRAND.toColor()
                )

            is FetchProfileViewModel.Output.Error ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The column's top/start arrangement places the error in the top-left of the
                    // padded area, not in the centre the box would give.
                    ErrorComponent(output.errorProperties)
                    // The weighted spacer takes all free height in the column, which moves the
                    // button to the bottom edge. Without it, the button would sit directly under
                    // the error.
                    Spacer(Modifier.weight(1f))
                    // Label and behaviour come from logoutButtonProperties in the Output. Only the
                    // big primary style is fixed here.
                    ButtonComponent(
                        output.logoutButtonProperties,
                        style = ButtonToken.PRIMARY_BIG.style
                    )
                }
        }
    }
}
