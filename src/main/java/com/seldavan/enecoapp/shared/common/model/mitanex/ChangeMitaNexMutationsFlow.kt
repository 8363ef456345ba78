/*
 * Wraps a stream of model snapshots so that each collection sends every snapshot through a
 * ChangeMitaNexMutationsCollector, which is bound to the caller's collector and the model.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel.MitaNexCalendarMutations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeMitaNexMutationsFlow(private val upstream: Flow<ModelData?>, private val model: MitaNexModelImpl) : Flow<MitaNexCalendarMutations?> {
    override suspend fun collect(collector: FlowCollector<MitaNexCalendarMutations?>) {
        upstream.collect(ChangeMitaNexMutationsCollector(collector, model))
    }
}
