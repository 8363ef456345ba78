/*
 * Exposes a flow of states holding the next button's enabled flag, its title and whether buttons
 * hide.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.flow.Flow

interface PageStateViewModel {
    val state: Flow<State>

    data class State(
        val isNextButtonEnabled: Boolean,
        val nextButtonTitle: String,
        val hideButtons: Boolean = false
    )
}
