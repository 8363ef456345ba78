/*
 * Sends each item of an upstream string stream through a DeleteMitaNexMutationsCollector, which
 * passes the deletion set, or null, to the downstream collector.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel.MitaNexCalendarMutations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteMitaNexMutationsFlow(private val upstream: Flow<String>, private val model: MitaNexModelImpl) : Flow<MitaNexCalendarMutations?> {
    override suspend fun collect(collector: FlowCollector<MitaNexCalendarMutations?>) {
        upstream.collect(DeleteMitaNexMutationsCollector(collector, model))
    }
}
