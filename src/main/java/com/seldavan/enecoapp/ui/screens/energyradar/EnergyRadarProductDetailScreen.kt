/*
 * Builds the energy radar product detail bottom sheet for one date. The view model's output feeds
 * a title and a body, in that order.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import kotlinx.datetime.LocalDate

@Composable
fun EnergyRadarProductDetailScreen(
    scaffoldStateManager: ScaffoldStateManager,
    onBack: () -> Unit = {},
    date: LocalDate,
    model: EnergyRadarProductDetailViewModel = koinViewModel { parametersOf(date) },
) = BottomSheetLayout(
    model = model,
    scaffoldStateManager = scaffoldStateManager,
    onClose = onBack,
    content = { output ->
        EnergyRadarProductDetailTitle(output)
        EnergyRadarProductDetailContent(output)
    },
)
