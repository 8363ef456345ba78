/*
 * Composable body that shows the meter-disruption component with horizontal spacing taken from
 * SpacingToken.X_5. It builds the component's callback from the current Android Context and keeps
 * that callback across recompositions until the Context changes.
 */
package com.seldavan.enecoapp.home;

import callbacks.ContextCallback;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken;
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.Modifier;
import ui.ModifierCompanion;

public final class MeterDisruptionContent implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call site.
     */
    public static final MeterDisruptionContent INSTANCE = new MeterDisruptionContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // The body is skipped only when the low two bits of changedFlags equal 2 and the composer
        // is skipping. For example, flags 2 give 2 & 3 = 2, so the body can be skipped, while
        // flags 0 or 6 always run it.
        if (((((Number) changedFlags).intValue() & 3) != 2 || !(((ComposerImpl) composer).getSkipping()))) {
            Context context = (Context) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.b);
            Modifier modifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, androidx.appcompat.widget.b_2.c(SpacingToken.X_5), 0.0f, 2);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(1659999075);
            boolean contextChanged = composerImpl.changed(context);
            Object callback = composerImpl.rememberedValue();
            // The callback is rebuilt only when the Context changed or nothing has been remembered
            // yet. Otherwise later recompositions pass the same ContextCallback instance to the
            // component.
            if (contextChanged || callback == ComposerCompanion.empty) {
                callback = new ContextCallback(context, 4);
                composerImpl.updateRememberedValue(callback);
            }
            composerImpl.p(false);
            // The callback is the only behaviour handed in; the two nulls leave those component
            // parameters unset.
            MeterDisruptionComponentKt.MeterDisruptionComponent(modifier, null, null, (Function1) callback, composerImpl, 0, 6);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
