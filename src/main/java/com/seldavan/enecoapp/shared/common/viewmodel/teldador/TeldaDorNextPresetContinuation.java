/*
 * Holds the saved state of a suspended emitNextPreset call on TeldaDorWidgetCommonViewModelImpl:
 * the preset list, the current schedule item and two ints named index and size. On resumption,
 * invokeSuspend records the result, flags the label and calls emitNextPreset again with null and
 * zero arguments, so this object supplies the real values.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Continuation state of TeldaDorWidgetCommonViewModelImpl.emitNextPreset.
public final class TeldaDorNextPresetContinuation extends ContinuationImpl {
    public TeldaDorWidgetCommonViewModelImpl viewModelRef;
    public FlowCollector emitter;
    public List presets;
    public TeldaDorSchedule.Item item;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final TeldaDorWidgetCommonViewModelImpl viewModel;

    public TeldaDorNextPresetContinuation(Continuation continuation, TeldaDorWidgetCommonViewModelImpl teldaDorWidgetCommonViewModelImpl) {
        super(continuation);
        this.viewModel = teldaDorWidgetCommonViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is added while the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emitNextPreset(null, 0, 0, null, this);
    }
}
