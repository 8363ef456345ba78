/*
 * Flow that passes through only true values from the upstream Boolean flow and drops every false,
 * so collectors see nothing until the upstream emits true.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UsagesIsEmptyFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    collector.emit(value)
                }
            }
        })
    }

}
