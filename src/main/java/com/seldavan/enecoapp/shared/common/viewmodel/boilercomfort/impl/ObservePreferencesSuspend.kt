package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Null preferences are skipped; collectLatest cancels an unfinished refresh when newer preferences
 * arrive.
 */
private suspend fun ChooseBoilerComfortSubscriptionViewModelImpl.observePreferencesSuspend() {
    preferences
        .filter { it != null }
        .map { it!! }
        .collectLatest {
            _preferences.value = it
            // State is posted before offers are fetched so the UI reflects new preferences first.
            postState(reduceState(uiState.localStateFlow.value))
            fetchOffers()
        }
}
