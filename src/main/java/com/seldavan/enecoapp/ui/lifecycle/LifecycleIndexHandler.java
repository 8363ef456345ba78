/*
 * Forwards a Composer and an Integer to onResumeContent or onStartContent in ComposeLifecycleKt,
 * together with the stored callback and index.
 */
package com.seldavan.enecoapp.ui.lifecycle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LifecycleIndexHandler implements Function2 {
    public final int $index;
    // Selects which callback invoke() dispatches to.
    public final int classId;
    public final Function0 callback;

    /**
     * Arguments arrive as (index, classId, callback), but classId is assigned first; swapping the
     * two ints at a call site silently changes the branch.
     */
    public LifecycleIndexHandler(int i, int i2, Function0 function0) {
        this.classId = i2;
        this.$index = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The second argument is unboxed with intValue(), so a null or non-Integer value
                // throws before the content function runs.
                return ComposeLifecycleKt.onResumeContent(this.callback, this.$index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ComposeLifecycleKt.onStartContent(this.callback, this.$index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
