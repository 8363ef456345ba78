/*
 * Exposes the screen's output stream and a call that expands or collapses one card by its id.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface KetelCheckCommonViewModel {
    val output: CFlow<KetelCheckViewModelOutput>

    fun toggleCard(cardId: Int)
}
