/*
 * Wraps the back callback, URI handler and action callback into one action lambda that passes each
 * incoming action, together with all three, on to handleAction.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.ui.platform.UriHandler
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel

internal fun EnergyRadarActionHandler(
    onBackClick: () -> Unit,
    uriHandler: UriHandler,
    onAction: (EnergyRadarProductViewModel.Action) -> Unit,
): (EnergyRadarProductViewModel.Action) -> Unit =
    { action: EnergyRadarProductViewModel.Action ->
        handleAction(onBackClick, uriHandler, onAction, action)
    }
