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
            // The offers and output are refreshable flows of the view model, so a refresh
            // re-fetches the offers for the new preferences.
            refresh()
        }
}
