/*
 * Composable content that draws the AFCO flow screen for one view-model output. It reads the
 * current style from the shared MutableState on each run, so a change to that state recomposes
 * this content. Default outputs draw the normal content and Error outputs draw the error content.
 * Any other output type throws NoWhenBranchMatchedException.
 */
package com.seldavan.enecoapp.ui.screens.afco;

import androidx.compose.runtime.MutableState;

import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AfcoFlowContent implements Function2 {
    public final AfcoFlowViewModel.Output output;

    public AfcoFlowContent(AfcoFlowViewModel.Output output, MutableState mutableState) {
        this.output = output;
        this.flowState = mutableState;
    }

    public final MutableState flowState;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Skip when the changed flags allow it and the composer is skipping
        if ((((Number) changed).intValue() & 3) == 2) {
            if (((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        AfcoFlowViewModel.Output output2 = this.output;
        if (output2 instanceof AfcoFlowViewModel.Output.Default) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerObject;
            // Each branch opens its own replace group with a different key, so switching between
            // default and error output swaps the composed content rather than reusing it.
            composerImpl.startReplaceGroup(-26128996);
            AfcoFlowScreenKt.GetContent((AfcoFlowViewModel.Output.Default) this.output,
                    (AfcoFlowViewModel.Style) this.flowState.getValue(), composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else if (output2 instanceof AfcoFlowViewModel.Output.Error) {
            androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composerObject;
            composerImpl2.startReplaceGroup(-26126591);
            AfcoFlowScreenKt.GetErrorContent((AfcoFlowViewModel.Output.Error) this.output,
                    (AfcoFlowViewModel.Style) this.flowState.getValue(), composerImpl2, 0);
            composerImpl2.endReplaceGroup();
        } else {
            ((androidx.compose.runtime.Composer) composerObject).startReplaceGroup(-26130979);
            ((androidx.compose.runtime.Composer) composerObject).endReplaceGroup();
            // The group is opened and closed before the throw, so group nesting stays balanced
            // when the exception leaves.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
