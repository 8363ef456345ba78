/*
 * Builds the time picker dialog. It remembers an IndexedFunction0 wrapping dismiss, then creates
 * remembered lambdas for the confirm content (TimePickerDialogContent), the dismiss content
 * (ConfirmButtonContent, given the dismiss text) and the picker body (TimePickerFieldContent). It
 * passes these, together with the title, to TimePickerComponentKt.TimePickerDialog. The same
 * onDismiss reaches the wrapper, confirm and dismiss, and the same TimePickerState reaches both
 * the confirm content and the body.
 */
package com.seldavan.enecoapp.ui.components.input;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;

import actions.IndexedFunction0;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimePickerScreen implements Function2 {
    public final String $confirmText;
    public final TimePickerColors $colors;
    public final String $dismissText;
    public final Function0 $onDismiss;
    public final Function1 $onTimeSelected;
    public final TimePickerState $state;
    public final String $title;

    public TimePickerScreen(String str, Function0 function0, Function1 function1, TimePickerState timeState, String str2, String str3, TimePickerColors colors) {
        this.$title = str;
        this.$onDismiss = function0;
        this.$onTimeSelected = function1;
        this.$state = timeState;
        this.$confirmText = str2;
        this.$dismissText = str3;
        this.$colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        renderContent((Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int i) {
        // When the low two bits equal 2 and the composer can skip, it skips the whole dialog and
        // returns.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String str = this.$title;
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-910611957);
        // Only onDismiss is checked, because it is the sole input to the remembered wrapper.
        boolean changed = composerImpl.changed(this.$onDismiss);
        Function0 function0 = this.$onDismiss;
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == ComposerCompanion.EMPTY) {
            remembered = new IndexedFunction0(4, function0);
            composerImpl.updateRememberedValue(remembered);
        }
        // The remembered wrapper is the callback that TimePickerDialog receives directly.
        Function0 function02 = (Function0) remembered;
        composerImpl.endReplaceGroup();
        ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1846391884, composerImpl, new TimePickerDialogContent(this.$onTimeSelected, this.$state, this.$onDismiss, this.$confirmText));
        // ConfirmButtonContent fills the dismiss slot here and is given the dismiss text and the
        // dismiss callback.
        ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-919637131, composerImpl, new ConfirmButtonContent(this.$onDismiss, this.$dismissText));
        ComposableLambda pickerContent = ComposableLambdaKt.rememberComposableLambda(7117622, composerImpl, new TimePickerFieldContent(this.$state, this.$colors));
        Composer composer2 = composerImpl;
        TimePickerComponentKt.TimePickerDialog(str, function02, confirmButton, dismissButton, pickerContent, composer2, 28032, 0);
    }

    /**
     * Runs the given callback once and returns Unit. Nothing is checked or caught, so a null or
     * throwing callback propagates to the caller.
     */
    public static final Unit runAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }
}
