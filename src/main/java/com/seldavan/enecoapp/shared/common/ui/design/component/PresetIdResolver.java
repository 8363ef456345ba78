/*
 * Works out which preset id the button group should use, given the current id and the input. When
 * forceRefresh is set, the result is null. Otherwise a non-null current id is kept. If it is null,
 * the input's selected preset id is used, then the configuration's set-point pre-setting id, and
 * null if there is no configuration. invoke builds a new instance that holds both arguments and
 * runs the non-suspending body at once.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PresetIdResolver extends SuspendLambda implements Function3 {
    public Integer presetId;
    public PresetButtonGroupDefinition.Input input;

    public PresetIdResolver(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object num, Object input, Object continuation) {
        PresetIdResolver presetIdResolver = new PresetIdResolver(3, (Continuation) continuation);
        presetIdResolver.presetId = (Integer) num;
        presetIdResolver.input = (PresetButtonGroupDefinition.Input) input;
        return presetIdResolver.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Integer num = this.presetId;
        PresetButtonGroupDefinition.Input input = this.input;
        // forceRefresh takes priority over every id, so even a non-null current id gives null.
        if (input.getForceRefresh()) {
            return null;
        }
        // Fall back to the selected preset, then to the configured one
        if (num == null) {
            num = input.getSelectedPresetId();
            if (num == null) {
                // Example: current and selected ids are both null and the configuration's
                // pre-setting id is 3, so the result is 3.
                TeldaDorConfiguration teldaDorConfiguration = input.getConfiguration();
                if (teldaDorConfiguration != null) {
                    num = teldaDorConfiguration.getSetPointValuePreSettingId();
                } else {
                    num = null;
                }
            }
        }
        return num;
    }
}
