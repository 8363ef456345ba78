/*
 * Declares what the landing page screen observes: a flow of Output pairing body text with a
 * contract state, plus refresh() to request new data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface AfcoLandingPageCommonViewModel {
    val output: CFlow<Output>

    fun refresh()

    data class Output(
        val body: String,
        val contract: Contract,
    ) {
        // Each Output carries exactly one of three states: a list of items, an error or loading.
        sealed class Contract {
            data class CurrentContract(val items: List<Item>) : Contract() {
                data class Item(val title: String, val subtitle: String)
            }

            object Error : Contract()
            object Loading : Contract()
        }
    }
}
