/*
 * Suspend lambda of three arguments that reacts to a scroll offset. Each invoke creates a fresh
 * instance carrying the captured scope, picker state, items, selection, item height, enabled flag
 * and callback. It stores the offset there and runs the body at once. The body hands a
 * PickerSnapToItem built from those values to D_2.D with the scope, then returns Unit without
 * waiting.
 */
package com.seldavan.enecoapp.ui.components.picker;

import kotlinx.coroutines.CoroutineScope;
import Lg.D_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PickerSnapSuspendLambda extends ff.j_2 implements Function3 {
    /**
     * Set by invoke on the new instance before invokeSuspend reads it. The instance that receives
     * invoke keeps its own value.
     */
    public float scrollOffset;
    public final x.c_2 $state;
    public final List $items;
    public final Object $selected;
    public final float $itemHeight;
    public final boolean $enabled;
    public final Function1 $onSelected;
    public final CoroutineScope $scope;

    public PickerSnapSuspendLambda(CoroutineScope scope, x.c_2 state, List list, Object obj, float itemHeight, boolean enabled, Function1 onSelected, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.$scope = scope;
        this.$state = state;
        this.$items = list;
        this.$selected = obj;
        this.$itemHeight = itemHeight;
        this.$enabled = enabled;
        this.$onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first argument is ignored. Only the float offset and the continuation are used.
        float floatValue = ((Number) p2).floatValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p3;
        // A new instance per call keeps each offset and continuation separate, so overlapping
        // calls do not overwrite each other's scrollOffset.
        PickerSnapSuspendLambda lambda = new PickerSnapSuspendLambda(this.$scope, this.$state, this.$items, this.$selected, this.$itemHeight, this.$enabled, this.$onSelected, continuation);
        lambda.scrollOffset = floatValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G($result);
        float scrollOffset = this.scrollOffset;
        // D_2.D receives the scope, two nulls, the PickerSnapToItem and 3. PickerSnapToItem gets
        // the offset read just above and a null last argument.
        D_2.D(this.$scope, null, null, new PickerSnapToItem(this.$state, scrollOffset, this.$items, this.$selected, this.$itemHeight, this.$enabled, this.$onSelected, null), 3);
        return Unit.INSTANCE;
    }
}
