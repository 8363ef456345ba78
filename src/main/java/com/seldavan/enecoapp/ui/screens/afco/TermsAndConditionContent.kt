/*
 * Renders the terms and conditions body from the view model output using the shared style holder.
 * A Default output becomes a list in the holder's list style. An Error output shows the error
 * inline message in errorStyle, inside a box padded by the style's padding.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModel
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.list.ListComponent

class TermsAndConditionContent(
    private val styleHolder: MutableState<TermsAndConditionViewModel.Style>
) {
    @Composable
    operator fun invoke(output: TermsAndConditionViewModel.Output) {
        when (output) {
            is TermsAndConditionViewModel.Output.Default ->
                ListComponent(output.list, style = styleHolder.value.listStyle)
            is TermsAndConditionViewModel.Output.Error -> {
                // Both branches read styleHolder.value during composition, so replacing the style
                // state recomposes this content.
                with(styleHolder.value) {
                    Box(
                        modifier = paddingModifier(
                            padding.bottom,
                            padding.leading,
                            padding.top,
                            padding.trailing,
                            Modifier
                        )
                    ) {
                        // The error style comes from the holder, not from the error definition
                        // itself.
                        InlineMessageComponent(
                            definition = output.errorProperties,
                            style = errorStyle,
                        )
                    }
                }
            }
        }
    }
}
