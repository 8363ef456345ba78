/*
 * Wraps a screen's content with a dialog slot driven by a MutableState. While the state holds a
 * DialogDefinition, BasicDialogComponent shows it, and dismissing writes null back to the state.
 * The content lambda is invoked with the view model on every non-skipped run, whether or not a
 * dialog is present.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition;
import com.seldavan.enecoapp.ui.components.dialog.BasicDialogComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogContent implements Function2 {
    /**
     * Holds the pending DialogDefinition or null. Writing a definition shows the dialog on the
     * next recomposition, and dismiss clears it.
     */
    public final androidx.compose.runtime.MutableState dialogState;
    public final Function3 content;
    public final Object viewModel;

    public DialogContent(androidx.compose.runtime.MutableState dialogState, Function3 content, Object viewModel) {
        this.dialogState = dialogState;
        this.content = content;
        this.viewModel = viewModel;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Reading getValue during composition subscribes this scope to the state, so setting or
        // clearing a definition triggers recomposition.
        DialogDefinition definition = (DialogDefinition) this.dialogState.getValue();
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-219674450);
        // Show the pending dialog on top of the content
        if (definition != null) {
            androidx.compose.runtime.MutableState dialogState = this.dialogState;
            composerImpl.startReplaceGroup(-899033652);
            // Keys the remembered dismiss lambda to the state object, so a different MutableState
            // instance gets a fresh callback that clears that instance.
            boolean stateChanged = composerImpl.changed(dialogState);
            Object rememberedValue = composerImpl.rememberedValue();
            if (stateChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> dismiss(dialogState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            BasicDialogComponentKt.BasicDialogComponent(definition, onDismiss, composerImpl, 0, 0);
        }
        composerImpl.endReplaceGroup();
        // This runs after the dialog group closes and outside the null check, so the screen stays
        // composed while the dialog shows. The view model is the content's first argument.
        this.content.invoke(this.viewModel, composerImpl, 0);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: a definition is set and the dialog shows; onDismiss stores null, and the next
     * composition skips the dialog branch.
     */
    public static final Unit dismiss(androidx.compose.runtime.MutableState dialogState) {
        dialogState.setValue(null);
        return Unit.INSTANCE;
    }
}
