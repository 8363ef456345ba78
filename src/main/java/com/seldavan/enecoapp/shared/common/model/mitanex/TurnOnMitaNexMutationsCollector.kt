/*
 * For each incoming string, builds a set of mutations that inserts all future dates of the
 * selected account's first active configuration, then sends it downstream. Null is sent when there
 * is no account, configuration list or active configuration.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.domain.AccountDataView
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel.MitaNexCalendarMutations
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import kotlinx.coroutines.flow.FlowCollector

class TurnOnMitaNexMutationsCollector(private val downstream: FlowCollector<MitaNexCalendarMutations?>, private val model: MitaNexModelImpl) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        var mutations: MitaNexCalendarMutations? = null
        // The incoming value is ignored, so the result depends only on the model's state when the
        // value arrives.
        val data = model.root.data
        if (data != null) {
            val selectedAccountData: AccountDataView? = data.selectedAccountData
            if (selectedAccountData != null) {
                val configurations: List<MitaNexConfiguration>? = selectedAccountData.mitaNexConfigurations
                if (configurations != null) {
                    val configuration = configurations.firstOrNull(MitaNexConfiguration::isActive)
                    if (configuration != null) {
                        // Insert all future dates of the active configuration, no deletions
                        mutations = MitaNexCalendarMutations(true, emptyList(), configuration.futureDates, null)
                    }
                }
            }
        }
        downstream.emit(mutations)
    }
}
