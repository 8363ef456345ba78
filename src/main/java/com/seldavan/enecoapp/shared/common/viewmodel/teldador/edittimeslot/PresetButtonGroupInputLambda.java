/*
 * Builds the input for the preset button group from three values: the cached configuration, the
 * view model State and the edit output properties. invoke copies these onto a new instance created
 * with arity 4 and runs invokeSuspend at once, which never suspends. The selected preset is the
 * state's preset value when set, otherwise the pre-setting id of the slot being edited.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot;

import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PresetButtonGroupInputLambda extends SuspendLambda implements Function4 {

    public CommonDataContainer container;

    public AbstractTeldaDorEditTimeSlotViewModel.State state;

    public AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties properties;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CommonDataContainer commonDataContainer = (CommonDataContainer) obj;
        AbstractTeldaDorEditTimeSlotViewModel.State state = (AbstractTeldaDorEditTimeSlotViewModel.State) obj2;
        AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties editOutputStateProperties = (AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties) obj3;
        Continuation continuation2 = (Continuation) obj4;
        // An arity of 4 matches Function4: three values plus the continuation.
        PresetButtonGroupInputLambda suspendLambda = new PresetButtonGroupInputLambda(4, continuation2);
        suspendLambda.container = commonDataContainer;
        suspendLambda.state = state;
        suspendLambda.properties = editOutputStateProperties;
        return suspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommonDataContainer commonDataContainer = this.container;
        AbstractTeldaDorEditTimeSlotViewModel.State state = this.state;
        AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties editOutputStateProperties = this.properties;
        // Unlike the output lambdas, this one does not check the configuration for null; it is
        // handed to the input as it is.
        TeldaDorConfiguration teldaDorConfiguration = (TeldaDorConfiguration) commonDataContainer.getActualOrStaleData();
        Integer presetValue = state.getPresetValue();
        // falls back to the preset of the slot being edited when none was picked yet
        return new PresetButtonGroupDefinition.Input(teldaDorConfiguration, presetValue == null ? editOutputStateProperties.getCurrentTimeSlot().getPreSettingId() : presetValue, false, false, null, 28, null);
    }

    public PresetButtonGroupInputLambda(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }
}
