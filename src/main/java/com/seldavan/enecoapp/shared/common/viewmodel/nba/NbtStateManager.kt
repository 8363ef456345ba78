/*
 * Keeps in memory which banners were dismissed, each keyed by an action id and a treatment
 * variation id. Nothing is persisted, so the set lasts only as long as this instance.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import kotlinx.coroutines.flow.MutableStateFlow

class NbtStateManager {
    private val stateFlow = MutableStateFlow(NbtState())

    fun isDismissed(
        actionId: Int,
        treatmentVariationId: Int,
    ): Boolean {
        // For example, actionId 12 and variation 3 give the key "12_3".
        val variation = "${actionId}_$treatmentVariationId"
        return stateFlow.value.dismissedBanners.contains(variation)
    }

    fun markBannerAsDismissed(
        actionId: Int,
        treatmentVariationId: Int,
    ) {
        val variation = "${actionId}_$treatmentVariationId"
        // Re-adding a key already present leaves an equal set, so the StateFlow does not emit
        // again.
        val allDismissed = stateFlow.value.dismissedBanners.toMutableSet()
        allDismissed.add(variation)
        stateFlow.value =
            stateFlow.value.copy(
                dismissedBanners = allDismissed,
            )
    }
}
