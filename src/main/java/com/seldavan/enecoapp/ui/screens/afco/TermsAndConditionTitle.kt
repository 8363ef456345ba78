/*
 * Shows the navigation bar title of a terms and conditions output as text in the holder's title
 * style. Reading the holder's value here recomposes the title when the style state changes.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

class TermsAndConditionTitle(
    private val styleHolder: MutableState<TermsAndConditionViewModel.Style>
) {
    @Composable
    operator fun invoke(output: TermsAndConditionViewModel.Output) {
        TextComponent(
            output.navigationBarProperties.title,
            styleHolder.value.titleTextStyle
        )
    }
}
