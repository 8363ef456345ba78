/*
 * Returns a composable lambda that shows an output's page title in the style's screen title text
 * style.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

fun ScreenTitleItem(
    style: InstallmentAmountBuildupViewModel.Style,
): @Composable (output: InstallmentAmountBuildupViewModel.Output) -> Unit {
    // Any Output, including an error, can be shown here because pageTitle is read from the base
    // type.
    return { output ->
        TextComponent(
            text = output.pageTitle,
            style = style.screenTitleTextStyle,
        )
    }
}
