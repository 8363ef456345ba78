/*
 * Builds the input for an expandable card group from the onboarding state and a data container
 * holding a TeldaDorConfiguration. invoke copies the first and third arguments into a fresh
 * instance and runs invokeSuspend once. The presets come from the user state first, then from the
 * container's actual or stale configuration. They are then turned into card properties, with each
 * card wired to the view model's stepperFlow and its viewModelScope. A missing list anywhere gives
 * an Input wrapping an empty list.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding;

import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.ViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ext.TeldaDorConfigurationPresettingsKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class ExpandableCardGroupLambda extends SuspendLambda implements Function5 {
    public TeldadorOnboardingViewModelImpl.State state;
    public CommonDataContainer container;
    public final TeldadorOnboardingViewModelImpl viewModel;

    public ExpandableCardGroupLambda(TeldadorOnboardingViewModelImpl teldadorOnboardingViewModelImpl, Continuation continuation) {
        super(5, continuation);
        this.viewModel = teldadorOnboardingViewModelImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The second and fourth arguments are ignored, and obj5 is the continuation for the new
        // instance.
        ExpandableCardGroupLambda expandableCardGroupLambda = new ExpandableCardGroupLambda(this.viewModel, (Continuation) obj5);
        expandableCardGroupLambda.state = (TeldadorOnboardingViewModelImpl.State) obj;
        expandableCardGroupLambda.container = (CommonDataContainer) obj3;
        return expandableCardGroupLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TeldadorOnboardingViewModelImpl.State state = this.state;
        CommonDataContainer container = this.container;
        // fall back to the stored configuration's presets when the user has none yet
        List<TeldaDorConfigurationPreSetting> userPresets = state.getUserPresets();
        if (userPresets == null) {
            // Only reached when the state has no user presets; a null container value also leaves
            // userPresets null.
            TeldaDorConfiguration configuration = (TeldaDorConfiguration) container.getActualOrStaleData();
            if (configuration != null) {
                userPresets = configuration.getPreSettings();
            } else {
                userPresets = null;
            }
        }
        List list;
        if (userPresets != null) {
            ViewModel model = this.viewModel;
            // StepperFlowReference binds stepperFlow on this view model as a one-argument
            // callable, which the card properties can call per preset.
            list = TeldaDorConfigurationPresettingsKt.expandablePresetCardProperties(userPresets,
                    new StepperFlowReference(1, 0, TeldadorOnboardingViewModelImpl.class, model, "stepperFlow",
                    "stepperFlow(Lcom/seldavan/enecoapp/shared/networkcore/legacy/domain/teldador/TeldaDorConfigurationPreSetting;)Lkotlinx/coroutines/flow/Flow;"),
                    model.getViewModelScope());
            // Example: user presets null and a stored configuration with two presets gives two
            // card entries; if expandablePresetCardProperties returns null, the group is empty
            // instead.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return new ExpandableCardGroupDefinition.Input(list);
    }
}
