/*
 * A three-argument Kotlin suspend lambda that builds the input for an expandable card group of
 * temperature presets. Each invoke creates a fresh instance bound to the same view model. It
 * stores the data container and presets state on that copy and runs invokeSuspend. invokeSuspend
 * reads the container's actual-or-stale configuration and returns null when there is none. Presets
 * already held in the state are preferred over those in the configuration. Each card receives a
 * stepper flow taken from the view model, plus the view model's scope.
 */
package app.teldador;

import ff.j_2;

import df.d_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ext.TeldaDorConfigurationPresettingsKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TeldaDorPresetsCardInvoker extends j_2 implements Function3 {
    public final TeldadorEditTemperaturePresetsViewModelImpl viewModel;

    /**
     * This is set only on the copy created by invoke, before invokeSuspend reads it; an instance
     * built directly by the constructor leaves it null.
     */
    public CommonDataContainer container;
    public HandleEventContinuation presetsState;

    public TeldaDorPresetsCardInvoker(
            TeldadorEditTemperaturePresetsViewModelImpl teldadorEditTemperaturePresetsViewModelImpl,
            d_2 continuation) {
        super(3, continuation);
        this.viewModel = teldadorEditTemperaturePresetsViewModelImpl;
    }

    @Override
    public final Object invoke(Object configuration, Object managedDataState, Object continuation) {
        // Building a new instance per call keeps one call's arguments off the instance that holds
        // the view model.
        TeldaDorPresetsCardInvoker localPresetsCardInvoker = new TeldaDorPresetsCardInvoker(viewModel, (d_2) continuation);
        localPresetsCardInvoker.container = (CommonDataContainer) configuration;
        localPresetsCardInvoker.presetsState = (HandleEventContinuation) managedDataState;
        // Unit is passed as the initial result. invokeSuspend never returns the suspended marker,
        // so the card input or null comes back directly.
        return localPresetsCardInvoker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final HandleEventContinuation presetsState;
        final TeldaDorConfiguration configuration;
        ef.a_2 suspended = ef.a_2.COROUTINE_SUSPENDED;

        a.a_2.G(result);

        final CommonDataContainer container = this.container;
        presetsState = this.presetsState;
        // Stale data is accepted, so the cards can be built from a configuration that is not
        // current.
        configuration = (TeldaDorConfiguration) container.getActualOrStaleData();

        if (configuration != null) {
            // Presets held in the state take precedence over the stored configuration.
            List persistedPresetSettings = presetsState.preSettings;

            if(persistedPresetSettings == null)
                persistedPresetSettings = configuration.getPreSettings();

            // ErrorHandlingLambda wraps a reference to the view model's stepperFlow, which maps
            // one preset setting to a Flow. The card properties are built from the chosen preset
            // list.
            return new ExpandableCardGroupDefinition.Input(TeldaDorConfigurationPresettingsKt.expandablePresetCardProperties
                    (persistedPresetSettings, new ErrorHandlingLambda (1, 0, TeldadorEditTemperaturePresetsViewModelImpl.class, viewModel, "stepperFlow", "stepperFlow(Lcom/seldavan/enecoapp/shared/networkcore/legacy/domain/teldador/TeldaDorConfigurationPreSetting;)Lkotlinx/coroutines/flow/Flow;"), viewModel.getViewModelScope()));
        }
        // With no configuration available, no card group input is produced.
        return null;
    }

}
