/*
 * Composable content that DatePickerScreen uses as its confirm button. It remembers a
 * DelegatingFunction0 built from the picker state and both callbacks, then passes it to a_2.g with
 * a label lambda from ComposableSingletons$DatePickerComponentKt. handleDateSelected reads the
 * selected milliseconds, converts them to a local date through DateParser and DateTimeUtilsKt, and
 * reports that date through the change callback. It then calls dismiss.
 */
package com.seldavan.enecoapp.ui.components.input;

import app.dispatch3.DelegatingFunction0;

import androidx.compose.material3.DatePickerState;
import material.DateSelectionStateImpl;

import datetime.DateParser;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

import com.seldavan.enecoapp.shared.core.formatting.DateTimeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable implements Function2 {
    public final Function1 $onDateChange;
    public final Function0 $onDismiss;
    public final DatePickerState $state;

    public DatePickerComposable(DatePickerState dateState, Function1 function1, Function0 function0) {
        this.$state = dateState;
        this.$onDateChange = function1;
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        renderDatePicker((Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderDatePicker(Composer composer, int i) {
        // This is the inverted form of the skip check. Content is built unless the low two bits
        // equal 2 and the composer can skip; otherwise control falls through to skipToGroupEnd.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(1464024449);
            // The non-short-circuit | makes all three changed() calls run on every pass, so each
            // input is checked and recorded. If any one differs, the callback is rebuilt.
            boolean changed = composerImpl.changed(this.$state) | composerImpl.changed(this.$onDateChange) | composerImpl.changed(this.$onDismiss);
            DatePickerState dateState = this.$state;
            Function1 function1 = this.$onDateChange;
            Function0 function0 = this.$onDismiss;
            Object remembered = composerImpl.rememberedValue();
            // EMPTY marks a slot that holds nothing remembered yet, so the first composition
            // always builds the callback.
            if (changed || remembered == ComposerCompanion.EMPTY) {
                // 17 selects the confirm-date callback
                remembered = new DelegatingFunction0(dateState, function0, function1, 17);
                composerImpl.updateRememberedValue(remembered);
            }
            // This closes the replace group opened above. Start and end must stay paired.
            composerImpl.endReplaceGroup();
            Function2 lambda$1$ui_flavor_seldavanStage_prodRelease = ComposableSingletons$DatePickerComponentKt.INSTANCE.getLambda_1$ui_flavor_seldavanStage_prodRelease();
            Composer composer2 = composerImpl;
            android.support.v4.media.session.a_2.g((Function0) remembered, null, lambda$1$ui_flavor_seldavanStage_prodRelease, composer2, 510);
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * If nothing is selected, the change callback is skipped, but dismiss still runs. Dismiss is
     * always called last, after any date has been reported.
     */
    public static final Unit handleDateSelected(DatePickerState dateState, Function0 function0, Function1 function1) {
        // The cast requires the state to be a DateSelectionStateImpl; any other DatePickerState
        // throws ClassCastException here.
        Number selectedMillis = ((DateSelectionStateImpl) dateState).getSelectedMillis();
        if (selectedMillis != null) {
            long millis = selectedMillis.longValue();
            function1.invoke(DateTimeUtilsKt.getLocalDate(DateParser.fromEpochMillis(millis)));
        }
        function0.invoke();
        return Unit.INSTANCE;
    }
}
