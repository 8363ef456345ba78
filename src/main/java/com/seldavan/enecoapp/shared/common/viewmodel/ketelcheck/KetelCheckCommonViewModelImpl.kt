/*
 * Keeps the set of expanded card ids as state and rebuilds the full screen output from it on every
 * state change, with toggleCard flipping one id in that set.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class KetelCheckCommonViewModelImpl(val appModel: AppModel, scope: CoroutineScope) :
    BaseCommonViewModel<KetelCheckState>(KetelCheckState(), scope), KetelCheckCommonViewModel {

    private val _output = stateFlow.map { createKetelCheckViewModelOutput(it.expandedCardIds) }

    /**
     * Equal outputs in a row are dropped, so data-class equality prevents redundant redraws when
     * the state re-emits unchanged.
     */
    override val output: CFlow<KetelCheckViewModelOutput> = _output
        .distinctUntilChanged()
        .wrap()

    override fun toggleCard(cardId: Int) {
        updateState {
            it.copy(
                expandedCardIds = if (it.expandedCardIds.contains(cardId)) {
                    it.expandedCardIds - cardId
                } else {
                    it.expandedCardIds + cardId
                }
            )
        }
    }

}
