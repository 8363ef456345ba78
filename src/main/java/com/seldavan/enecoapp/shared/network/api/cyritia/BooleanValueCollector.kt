package com.seldavan.enecoapp.shared.network.api.cyritia

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Stores each emitted Boolean in the given ref.
class BooleanValueCollector<T>(private val ref: Ref.BooleanRef) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emit overwrites the ref, so it holds the last value. A non-Boolean throws
        // ClassCastException.
        ref.element = value as Boolean
    }
}
