/*
 * Shows the navigation bar title of a tariffs info output in the holder's title style. The title
 * is read on the base Output type, so it works for every output variant.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

class TariffInfoTitle(
    private val styleHolder: MutableState<TariffsInfoViewModel.Style>
) {
    @Composable
    operator fun invoke(output: TariffsInfoViewModel.Output) {
        TextComponent(
            output.navigationBarProperties.title,
            styleHolder.value.titleTextStyle
        )
    }
}
