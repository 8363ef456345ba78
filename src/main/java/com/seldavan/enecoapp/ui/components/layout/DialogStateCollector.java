/*
 * Receives emitted objects in emit, casts each to DialogDefinition and writes it into the shared
 * MutableState, so composables reading dialogState see the latest dialog. emit stores the value
 * and returns Unit without suspending.
 */
package com.seldavan.enecoapp.ui.components.layout;

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition;

import kotlin.Unit;

public final class DialogStateCollector implements Og.k_2 {
    public final androidx.compose.runtime.MutableState dialogState;

    public DialogStateCollector(androidx.compose.runtime.MutableState mutableState) {
        this.dialogState = mutableState;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        DialogDefinition dialogDefinition = (DialogDefinition) obj;
        this.dialogState.setValue(dialogDefinition);
        return Unit.INSTANCE;
    }
}
