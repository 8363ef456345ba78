/*
 * Maps every value it receives, treated as ModelData?, to its selectedAccount and emits that to
 * the wrapped collector, one output per input.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import kotlinx.coroutines.flow.FlowCollector

public class AfcoAccountCollector<T>(private val collector: FlowCollector<ProfileAccount?>)
    : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        collector.emit((value as ModelData?)?.selectedAccount)
    }
}
