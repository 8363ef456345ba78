/*
 * Maps a button press to its press event from the current state and the user's consent; the JVM
 * class holding onClick is named TormeVikButtonViewModelImplKt for Java callers.
 */
@file:JvmName("TormeVikButtonViewModelImplKt")

package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState

/**
 * Missing consent comes first for every button type and gives DidPressButtonNoConsent. Otherwise
 * the state flags are checked in written order and the first true one picks the event; null means
 * the press yields no event. Example: hasConsent true, isSmart true, type STOP gives
 * DidPressStopTransitionFromSmartToStop.
 */
fun TormeVikState.onClick(hasConsent: Boolean, type: TormeVikButtonViewModelImpl.ButtonTypes): TormeVikButtonViewModel.Event? =
    when (type) {
        TormeVikButtonViewModelImpl.ButtonTypes.SMART -> {
            if (!hasConsent) {
                TormeVikButtonViewModel.Event.DidPressButtonNoConsent
            } else if (isConnected) TormeVikButtonViewModel.Event.DidPressSmartTransitionFromStopToSmart
            else if (isDirect) TormeVikButtonViewModel.Event.DidPressSmartTransitionFromDirectToSmart
            else null
        }
        TormeVikButtonViewModelImpl.ButtonTypes.STOP -> {
            if (!hasConsent) {
                TormeVikButtonViewModel.Event.DidPressButtonNoConsent
            } else if (isSmart) TormeVikButtonViewModel.Event.DidPressStopTransitionFromSmartToStop
            else if (isDirect) TormeVikButtonViewModel.Event.DidPressStopTransitionFromDirectToStop
            else null
        }
        TormeVikButtonViewModelImpl.ButtonTypes.DIRECT -> {
            if (!hasConsent) {
                TormeVikButtonViewModel.Event.DidPressButtonNoConsent
            } else if (isSmart) TormeVikButtonViewModel.Event.DidPressDirectTransitionFromSmartToDirect
            else if (isConnected) TormeVikButtonViewModel.Event.DidPressDirectTransitionFromStopToDirect
            else null
        }
    }
