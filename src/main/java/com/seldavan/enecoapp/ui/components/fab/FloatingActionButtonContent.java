/*
 * Composer callback that lays out the floating action button for the captured ActionAware and
 * hands FloatingActionButtonLayout a nested ChatButtonContent built from the captured
 * ChatButtonDefinition. It skips its group only when changed & 3 is 2 and the composer is
 * skipping.
 */
package com.seldavan.enecoapp.ui.components.fab;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonContent implements Function2 {
    public final ActionAware $actionAware;
    public final ChatButtonDefinition $chatButtonDefinition;

    public FloatingActionButtonContent(ActionAware actionAware, ChatButtonDefinition chatButtonDefinition) {
        this.$actionAware = actionAware;
        this.$chatButtonDefinition = chatButtonDefinition;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // A new ChatButtonContent is made on each run that is not skipped; the key and the 48
            // are passed through as given.
            FloatingActionButtonKt.FloatingActionButtonLayout(this.$actionAware, ComposableLambdaKt.c(-398493851, composer, new ChatButtonContent(this.$chatButtonDefinition)), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
