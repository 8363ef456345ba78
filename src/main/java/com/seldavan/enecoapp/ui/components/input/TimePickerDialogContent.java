/*
 * Composable content that TimePickerScreen uses as its confirm button. It remembers a
 * DelegatingFunction0 built from the time-selected callback, the picker state and dismiss. It then
 * passes that to a_2.g along with a remembered TextButtonLabel for the confirm text.
 * handleTimeConfirmed reads hour and minute from the state, reports them as a TimeOfDay with the
 * last two fields set to zero, and then calls dismiss.
 */
package com.seldavan.enecoapp.ui.components.input;

import app.dispatch3.DelegatingFunction0;

import androidx.compose.material3.TimePickerState;

import datetime.TimeOfDay;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimePickerDialogContent implements Function2 {
    public final String $confirmText;
    public final Function0 $onDismiss;
    public final Function1 $onTimeSelected;
    public final TimePickerState $state;

    public TimePickerDialogContent(Function1 function1, TimePickerState timeState, Function0 function0, String str) {
        this.$onTimeSelected = function1;
        this.$state = timeState;
        this.$onDismiss = function0;
        this.$confirmText = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        renderTimePicker((Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTimePicker(Composer composer, int i) {
        // This is the inverted skip check: content is built unless the low two bits equal 2 and
        // the composer can skip.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(545034490);
            // The state is compared with changedInstance, which checks identity, so a different
            // TimePickerState object rebuilds the callback even if it compares equal. The two
            // callbacks use changed. The | operator makes all three checks run.
            boolean changed = composerImpl.changed(this.$onTimeSelected) | composerImpl.changedInstance(this.$state) | composerImpl.changed(this.$onDismiss);
            Function1 function1 = this.$onTimeSelected;
            TimePickerState timeState = this.$state;
            Function0 function0 = this.$onDismiss;
            Object remembered = composerImpl.rememberedValue();
            // EMPTY means nothing is remembered yet, so the first composition always builds the
            // callback.
            if (changed || remembered == ComposerCompanion.EMPTY) {
                // 18 selects the confirm-time callback
                remembered = new DelegatingFunction0(function1, timeState, function0, 18);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceGroup();
            // The label lambda is remembered under its own fixed key, so recompositions reuse it.
            ComposableLambda confirmLabel = ComposableLambdaKt.rememberComposableLambda(-1857386511, composerImpl, new TextButtonLabel(this.$confirmText));
            Composer composer2 = composerImpl;
            android.support.v4.media.session.a_2.g((Function0) remembered, null, confirmLabel, composer2, 510);
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * For example, hour 14 and minute 5 give TimeOfDay(14, 5, 0, 0). Unlike the date handler, this
     * one always reports a value before calling dismiss.
     */
    public static final Unit handleTimeConfirmed(Function1 function1, TimePickerState timeState, Function0 function0) {
        function1.invoke(new TimeOfDay(timeState.getHour(), timeState.getMinute(), 0, 0));
        function0.invoke();
        return Unit.INSTANCE;
    }
}
