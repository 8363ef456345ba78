/*
 * Turns each upstream value, treated as ModelData, into the contact's first name, and emits null
 * when the value or any link of that chain is null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.domain.ModelData

class FirstNameFlow(private val source: Flow<*>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect {
            // A non-null value of another type throws ClassCastException here and ends collection.
            val firstName = (it as ModelData?)?.profile?.data?.contact?.firstName
            collector.emit(firstName)
        }
    }
}
