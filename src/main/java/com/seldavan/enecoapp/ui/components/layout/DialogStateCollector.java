package com.seldavan.enecoapp.ui.components.layout;

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition;

import kotlin.Unit;

/**
 * Flow collector that copies each emitted dialog definition into the mutable state, so the dialog
 * host recomposes.
 */
public final class DialogStateCollector implements Og.k_2 {
    public final Y.Z_2 dialogState;

    public DialogStateCollector(Y.Z_2 mutableState) {
        this.dialogState = mutableState;
    }

    @Override
    public final Object emit(Object obj, df.d_2 continuation) {
        DialogDefinition dialogDefinition = (DialogDefinition) obj;
        // Null values are stored as well, so null clears the shown dialog.
        this.dialogState.setValue(dialogDefinition);
        return Unit.INSTANCE;
    }
}
