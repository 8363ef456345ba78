/*
 * Lets the temperature-preset view model's event handler pause and pick up again later as a Kotlin
 * coroutine continuation. When the awaited work finishes, invokeSuspend stores the outcome and
 * calls handleEvent$common_release again with this object. Both arguments of that call are null,
 * so the handler has to read what it needs from this object's fields.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit;

import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {

    public Object result;

    public TeldadorEditTemperaturePresetsViewModelImpl viewModelRef;

    public ExpandableCardGroupDefinition.ViewModel.Action.StepperValueChanged.Properties properties;

    public int label;

    /**
     * Fixed at construction and used only to re-enter the handler. viewModelRef is the separate,
     * mutable slot that the handler itself fills.
     */
    public final TeldadorEditTemperaturePresetsViewModelImpl viewModel;

    public HandleEventContinuation(TeldadorEditTemperaturePresetsViewModelImpl teldadorEditTemperaturePresetsViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = teldadorEditTemperaturePresetsViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result has to be stored before re-entry, because the handler reads the outcome of
        // the awaited call from this field.
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended handler
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent$common_release(null, null, this);
    }
}
