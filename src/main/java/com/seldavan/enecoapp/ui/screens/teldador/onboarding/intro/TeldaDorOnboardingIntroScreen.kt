/*
 * Shows the onboarding intro page, using the text and image content from the intro output and
 * pushing it down by the X_5 spacing token.
 */
package com.seldavan.enecoapp.ui.screens.teldador.onboarding.intro

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingIntroOutput
import com.seldavan.enecoapp.ui.components.content.TextImageContentComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun TeldaDorOnboardingIntroScreen(
    output: TeldadorOnboardingIntroOutput,
    modifier: Modifier = Modifier,
) {
    // then keeps the caller's modifiers first and appends the top padding after them.
    TextImageContentComponent(
        properties = output.textImageContentProperties,
        modifier = modifier.then(Modifier.padding(top = SpacingToken.X_5.toDp())),
    )
}
