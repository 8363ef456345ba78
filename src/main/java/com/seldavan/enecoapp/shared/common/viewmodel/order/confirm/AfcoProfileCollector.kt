/*
 * Maps each value, treated as ModelData?, to profile?.data and emits it; the result is null when
 * the value or its profile is null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import kotlinx.coroutines.flow.FlowCollector

public class AfcoProfileCollector<T>(private val collector: FlowCollector<Profile?>) :
    FlowCollector<T> {
    public override suspend fun emit(value: T) {
        collector.emit((value as ModelData?)?.profile?.data)
    }
}
