/*
 * Adapts a two-argument call into one of two ComposeLifecycleKt handlers, passing the stored
 * Function0 and the two arguments cast to G_2 and x_2.
 */
package com.seldavan.enecoapp.ui.lifecycle;

import androidx.lifecycle.G_2;
import androidx.lifecycle.x_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LifecycleEventHandler implements Function2 {
    // Selects which callback invoke() dispatches to.
    public final int classId;
    public final Function0 callback;

    public LifecycleEventHandler(int i, Function0 function0) {
        this.classId = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 picks onResumeEvent; every other classId, including negative values, reaches
        // onStartEvent.
        switch (this.classId) {
            case 0:
                return ComposeLifecycleKt.onResumeEvent(this.callback, (G_2) obj, (x_2) obj2);
            default:
                return ComposeLifecycleKt.onStartEvent(this.callback, (G_2) obj, (x_2) obj2);
        }
    }
}
