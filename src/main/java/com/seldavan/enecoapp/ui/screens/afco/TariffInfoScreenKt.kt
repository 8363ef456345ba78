/*
 * Shows tariff information in a bottom sheet whose view model is resolved for the given offer
 * type. Closing calls onNavigateUp, and every action is ignored by the empty handler.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModel
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun TariffInfoScreen(
    offerType: String,
    model: TariffsInfoViewModel = koinViewModel { parametersOf(offerType) },
    onNavigateUp: () -> Unit,
) {
    // The style is wrapped in one remembered MutableState, read once on first composition and
    // shared by title and content as their style holder.
    val style = remember { mutableStateOf(model.provideStyle()) }

    // For each output, the title is drawn before the content, and both are built from the same
    // style holder.
    BottomSheetLayout(
        model = model,
        onClose = onNavigateUp,
        onAction = { },
        content = { output ->
            TariffInfoTitle(styleHolder = style)(output)
            TariffInfoContent(styleHolder = style)(output)
        },
    )
}
