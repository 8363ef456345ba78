/*
 * Wraps two draw callbacks in one Function1. target and timestamp are captured at construction,
 * and invoke casts target according to selector, then passes it, timestamp and the argument to the
 * matching draw function.
 */
package app.ui.dispatch2;

import com.seldavan.enecoapp.ui.components.graphs.Sun;
import com.seldavan.enecoapp.ui.components.graphs.SunComponentKt;
import com.seldavan.enecoapp.ui.components.loader.ShimmerModifier;

import kotlin.jvm.functions.Function1;

import s0.p_2;

import u0.c_2;
import u0.e_2;

public final class GraphInvoker implements Function1 {
    public final int selector;
    public final long timestamp;
    public final Object target;

    public GraphInvoker(int i, long j, Object obj) {
        selector = i;
        target = obj;
        timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 needs a p_2 target and a c_2 argument; any other selector needs a
        // Sun.Properties target and an e_2 argument. target is cast only here, so a mismatch
        // surfaces as ClassCastException when invoked, not when constructed.
        switch (selector) {
            case 0:
                long j = timestamp;
                return ShimmerModifier.drawShimmerBrush((p_2) target, j, (c_2) obj);
            default:
                return SunComponentKt.drawSunCanvas((Sun.Properties) target, timestamp, (e_2) obj);
        }
    }
}
