/*
 * Builds the date picker dialog. It remembers an IndexedFunction0 wrapping the dismiss callback,
 * then creates remembered lambdas for the confirm content (DatePickerComposable), the dismiss
 * content (DatePickerDialogContent) and the body (DatePickerDialogBody). All of these go to
 * DateDialog.render along with the colors and DialogOptions. The same onDismiss reaches the
 * wrapper and both buttons, and the same DatePickerState reaches both the confirm content and the
 * body.
 */
package com.seldavan.enecoapp.ui.components.input;

import kotlinx.datetime.LocalDate;

import material.DateDialog;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerState;

import actions.IndexedFunction0;

import dialog.DialogOptions;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerScreen implements Function2 {
    public final DatePickerState $dateState;
    public final DatePickerColors $dialogStyle;
    public final Function1 $onDateChange;
    public final Function0 $onDismiss;
    public final LocalDate $max;
    public final LocalDate $min;

    public DatePickerScreen(Function0 function0, DatePickerColors colors, DatePickerState dateState, Function1 function1, LocalDate calendarDate, LocalDate calendarDate2) {
        this.$onDismiss = function0;
        this.$dialogStyle = colors;
        this.$dateState = dateState;
        this.$onDateChange = function1;
        this.$min = calendarDate;
        this.$max = calendarDate2;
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
        DialogOptions dialogOptions = new DialogOptions(7);
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1196548790);
        // Only onDismiss is checked because it is the wrapper's sole input. A new callback
        // instance rebuilds the wrapper; otherwise DateDialog.render gets the same object as
        // before.
        boolean changed = composerImpl.changed(this.$onDismiss);
        Function0 function0 = this.$onDismiss;
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == ComposerCompanion.EMPTY) {
            remembered = new IndexedFunction0(3, function0);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 function02 = (Function0) remembered;
        composerImpl.endReplaceGroup();
        // Each lambda is remembered under its own fixed key, so recompositions reuse the matching
        // instance.
        ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(1980893398, composerImpl, new DatePickerComposable(this.$dateState, this.$onDateChange, this.$onDismiss));
        ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-1422999276, composerImpl, new DatePickerDialogContent(this.$onDismiss));
        DatePickerColors colors = this.$dialogStyle;
        // The min and max dates reach the dialog only through the body lambda, and the colors go
        // to both the dialog and the body.
        DateDialog.render(function02, confirmButton, null, dismissButton, null, 0.0f, colors, dialogOptions, ComposableLambdaKt.rememberComposableLambda(97902623, composerImpl, new DatePickerDialogBody(this.$min, this.$max, this.$dateState, colors)), composerImpl, 113249328);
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
