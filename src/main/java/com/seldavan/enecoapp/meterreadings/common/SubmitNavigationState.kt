/*
 * Sealed set of screen outcomes after a submit. Two cases carry data: the isTmeFlow flag for the
 * thank-you screen and the realtimeCyneVia to show.
 */
package com.seldavan.enecoapp.meterreadings.common

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia

sealed class SubmitNavigationState {
    object None : SubmitNavigationState()
    class ThankYou(val isTmeFlow: Boolean): SubmitNavigationState()
    object SubmitError: SubmitNavigationState()
    object ShowTryAgain: SubmitNavigationState()
    object HideTryAgain: SubmitNavigationState()
    class ShowRealtimeCyneVia(val realtimeCyneVia: RealtimeCyneVia): SubmitNavigationState()
}
