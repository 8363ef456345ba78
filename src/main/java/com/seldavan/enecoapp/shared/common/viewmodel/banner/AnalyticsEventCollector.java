/*
 * A single shared, stateless flow collector that passes each emitted value to the analytics sender
 * as it arrives.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner;

import com.seldavan.enecoapp.shared.common.util.AnalyticsKt;
import com.seldavan.enecoapp.shared.common.util.EventContainer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AnalyticsEventCollector implements FlowCollector {
    public static final AnalyticsEventCollector instance = new AnalyticsEventCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Each value must be an EventContainer; any other type fails this cast with
        // ClassCastException before anything is sent.
        AnalyticsKt.sendEvent((EventContainer) obj);
        return Unit.INSTANCE;
    }
}
