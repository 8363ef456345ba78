/*
 * Composable content that passes the stored dismiss callback to a_2.g, together with a remembered
 * composable lambda that wraps TextButtonLabelAlt for the stored text. TimePickerScreen uses it as
 * the dismiss button content.
 */
package com.seldavan.enecoapp.ui.components.input;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmButtonContent implements Function2 {
    public final Function0 $onDismiss;
    public final String $text;

    public ConfirmButtonContent(Function0 function0, String str) {
        this.$onDismiss = function0;
        this.$text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        invoke((Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The group is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping. In every other case the content is emitted again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fixed key lets later recompositions reuse the same remembered label lambda at
            // this call site.
            android.support.v4.media.session.a_2.g(this.$onDismiss, null, ComposableLambdaKt.rememberComposableLambda(-930631758, composer, new TextButtonLabelAlt(this.$text)), composer, 510);
        }
    }
}
