/*
 * Screen body for view-model-backed screens. It forwards the view model, the scaffold state
 * manager, an event callback and the content lambda to
 * ViewModelScreenLayoutKt.ActionAwareEventHandler and composes nothing else itself.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ViewModelScreenContent implements Function2 {
    public final AbstractViewModel viewModel;
    public final ScaffoldStateManager manager;
    public final Function1 onEvent;
    public final Function3 content;

    public ViewModelScreenContent(AbstractViewModel viewModel, ScaffoldStateManager manager, Function1 onEvent, Function3 content) {
        this.viewModel = viewModel;
        this.manager = manager;
        this.onEvent = onEvent;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // When the change bits are 2 and the composer is skipping, the handler's earlier output is
        // left in place.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // All four fields pass through unchanged, with both trailing flag arguments set to 0.
            ViewModelScreenLayoutKt.ActionAwareEventHandler(this.viewModel, this.manager, this.onEvent, this.content, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
