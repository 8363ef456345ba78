/*
 * Turns a preset id and the button group's input into the output model for the view. Each invoke
 * builds a new instance that holds the two arguments and runs the body at once. The body never
 * suspends. It passes the id, the input's configuration and its loading flag to
 * PresetButtonGroupViewModelImpl.Companion.properties and wraps the result in a ViewModel.Output.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PresetButtonGroupOutputMapper extends SuspendLambda implements Function3 {
    public Integer presetId;
    public PresetButtonGroupDefinition.Input input;

    public PresetButtonGroupOutputMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object num, Object input, Object continuation) {
        // A new instance per call means concurrent calls never share presetId or input.
        PresetButtonGroupOutputMapper presetButtonGroupOutputMapper = new PresetButtonGroupOutputMapper(3, (Continuation) continuation);
        presetButtonGroupOutputMapper.presetId = (Integer) num;
        presetButtonGroupOutputMapper.input = (PresetButtonGroupDefinition.Input) input;
        return presetButtonGroupOutputMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Integer num = this.presetId;
        PresetButtonGroupDefinition.Input input = this.input;
        // input must not be null here, or the getter calls throw; a null presetId is passed on
        // unchanged.
        return new PresetButtonGroupDefinition.ViewModel.Output(PresetButtonGroupViewModelImpl.Companion.properties(num,
                input.getConfiguration(), input.isLoading()));
    }
}
