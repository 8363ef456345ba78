/*
 * Turns each upstream value, treated as ModelData, into its selected account, and emits null when
 * the upstream value is null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount

class SelectedAccountFlow(private val source: Flow<*>) : Flow<ProfileAccount?> {
    override suspend fun collect(collector: FlowCollector<ProfileAccount?>) {
        source.collect {
            // A non-null value of another type throws ClassCastException and ends collection.
            val selectedAccount = (it as ModelData?)?.selectedAccount
            collector.emit(selectedAccount)
        }
    }
}
