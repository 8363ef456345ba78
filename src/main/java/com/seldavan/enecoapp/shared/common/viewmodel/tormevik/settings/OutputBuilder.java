/*
 * Builds the settings screen output from three inputs: the schedule container, the CMS text and
 * the view model state. The output takes one of three forms. If a schedule is present, it is a
 * Default output with two linked charge sliders and a save button. If there is no schedule but the
 * container is loading, it is a placeholder Default output with loading previews. Otherwise it is
 * an Error output with a retry button. The body never suspends, so every call returns its output
 * at once.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings;

import af.p_2;
import af.q_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState;
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinitionPreview;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeMode;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule;
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikSettingsCmsContent;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.mock.continuations.BoundArgFunction;

/**
 * A four-argument suspend function. The first three arguments are the container, content and
 * state, and the fourth is the continuation.
 */
public final class OutputBuilder extends SuspendLambda implements Function4 {
    /**
     * Set by invoke on a fresh instance and read back by invokeSuspend.
     */
    public CommonDataContainer L$0;
    public TormeVikSettingsCmsContent L$1;
    public TormeVikChargingSettingsViewModelImpl.State L$2;
    public final TormeVikChargingSettingsViewModelImpl viewModel;

    public OutputBuilder(final TormeVikChargingSettingsViewModelImpl viewModel, final Continuation continuation) {
        super(4, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        CommonDataContainer container = (CommonDataContainer) p1;
        TormeVikSettingsCmsContent content = (TormeVikSettingsCmsContent) p2;
        TormeVikChargingSettingsViewModelImpl.State state = (TormeVikChargingSettingsViewModelImpl.State) p3;
        Continuation continuation = (Continuation) p4;
        // Each call gets its own instance, so one call's arguments are never left in another
        // call's fields.
        OutputBuilder outputBuilder = new OutputBuilder(this.viewModel, continuation);
        outputBuilder.L$0 = container;
        outputBuilder.L$1 = content;
        outputBuilder.L$2 = state;
        return outputBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed value is a failure. The Unit passed by invoke always goes
        // through.
        ResultKt.throwOnFailure(o);
        CommonDataContainer container = this.L$0;
        TormeVikSettingsCmsContent content = this.L$1;
        TormeVikChargingSettingsViewModelImpl.State state = this.L$2;
        // The same navigation bar is used by all three outputs. Its close action emits
        // Event.Close.
        NavigationBarDefinition<TormeVikChargingSettingsViewModel.Event> navigationBar = new NavigationBarDefinition<>(content.getPageTitle(),
                null, true, null, false, null, TormeVikChargingSettingsViewModel.Event.Close.INSTANCE, 42, null);
        // getActualOrStaleData may return null. In that case no schedule is chosen and the code
        // falls through to the loading or error branch.
        List schedules = (List) container.getActualOrStaleData();
        Integer smartTarget = null;
        TormeVikSchedule schedule;
        if (schedules != null) {
            schedule = (TormeVikSchedule) p_2.V0(schedules);
        } else {
            schedule = null;
        }
        TormeVikChargingSettingsViewModel.Output output;
        if (schedule != null) {
            // A value the user has changed takes priority. Otherwise the stored DIRECT target is
            // used, and if there is none, the value is 0.
            Integer modifiedDirectValue = state.getModifiedDirectValue();
            int directValue;
            if (modifiedDirectValue == null) {
                Iterator iterator = ((Iterable) schedule.getChargeModeSettings()).iterator();
                Object candidate;
                // Scans for the first charge mode of type DIRECT. If no element matches, the loop
                // exits with candidate set to null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((TormeVikChargeMode) candidate).getChargeMode() != TormeVikChargeModeType.DIRECT);
                TormeVikChargeMode mode = (TormeVikChargeMode) candidate;
                if (mode != null) {
                    modifiedDirectValue = mode.getTargetStateOfCharge();
                } else {
                    modifiedDirectValue = null;
                }
                if (modifiedDirectValue == null) {
                    directValue = 0;
                } else {
                    directValue = modifiedDirectValue;
                }
            } else {
                directValue = modifiedDirectValue;
            }
            // The smart value works the same way, but its fallback depends on directValue, so
            // directValue must be worked out first.
            Integer modifiedSmartValue = state.getModifiedSmartValue();
            int smartValue;
            if (modifiedSmartValue == null) {
                Iterator iterator = ((Iterable) schedule.getChargeModeSettings()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((TormeVikChargeMode) candidate).getChargeMode() != TormeVikChargeModeType.SMART);
                TormeVikChargeMode mode = (TormeVikChargeMode) candidate;
                if (mode != null) {
                    smartTarget = mode.getTargetStateOfCharge();
                }
                if (smartTarget != null) {
                    smartValue = smartTarget;
                } else {
                    // With no smart target, the smart value goes one above the direct value. For
                    // example, a direct value of 80 gives a smart value of 81, which keeps the
                    // smart value above the direct one.
                    smartValue = directValue + 1;
                }
            } else {
                smartValue = modifiedSmartValue;
            }
            List errors = q_2.e0(state.getPutError());
            String pageHeader = content.getPageHeader();
            String directChargingHeader = content.getDirectChargingHeader();
            String directChargingBody = content.getDirectChargingBody();
            String limitationsHeader = content.getLimitationsHeader();
            String limitationsBody = content.getLimitationsBody();
            String pageFooter = content.getPageFooter();
            // Each slider is built from the other slider's current value. The boost slider uses
            // directValue, 0 and smartValue - 1, and the smart slider uses smartValue, directValue
            // + 1 and 100. For example, direct 40 and smart 70 give 0 to 69 and 41 to 100, so each
            // slider stays one step clear of the other's value.
            SliderDefinition boostSlider = new SliderDefinition<>(content.getBoostSliderTitle(), true, directValue, 0, smartValue - 1, 0,
                    0, new BoundArgFunction(smartValue, 8), 96, null);
            Loadable.Companion companion = Loadable.Companion;
            Loadable boostSliderLoadable = companion.data(boostSlider);
            Loadable smartSliderLoadable = companion.data(new SliderDefinition<>(content.getSmartSliderTitle(), false, smartValue, directValue + 1,
                    100, 0, 0, new BoundArgFunction(directValue, 9), 96, null));
            ButtonDefinition saveButton;
            // While a save is in progress, state.isLoading() shows the button as LOADING.
            // Otherwise it is ACTIVE and emits Event.Save.
            saveButton = new ButtonDefinition<>(null, content.getButtonText(), null,
                    state.isLoading() ? ComponentState.LOADING : ComponentState.ACTIVE, null, null,
                    TormeVikChargingSettingsViewModel.Event.Save.INSTANCE, 53, null);
            Loadable saveButtonLoadable = companion.data(saveButton);
            output = new TormeVikChargingSettingsViewModel.Output.Default(navigationBar, errors, pageHeader,
                    directChargingHeader, directChargingBody, limitationsHeader, limitationsBody, boostSliderLoadable, smartSliderLoadable,
                    pageFooter, saveButtonLoadable);
        } else if (container.isLoading()) {
            String pageHeader = content.getPageHeader();
            String directChargingHeader = content.getDirectChargingHeader();
            String directChargingBody = content.getDirectChargingBody();
            String limitationsHeader = content.getLimitationsHeader();
            String limitationsBody = content.getLimitationsBody();
            String pageFooter = content.getPageFooter();
            SliderDefinition minimumSlider = new SliderDefinitionPreview().minimumSlider();
            Loadable.Companion companion = Loadable.Companion;
            Loadable minimumSliderLoadable = companion.loading(minimumSlider);
            Loadable maximumSliderLoadable = companion.loading(new SliderDefinitionPreview().maximumSlider());
            Loadable saveButtonLoadable = companion.loading(new ButtonDefinition<>(null, content.getButtonText(), null,
                    ComponentState.DISABLED, null, null, null, 117, null));
            output = new TormeVikChargingSettingsViewModel.Output.Default(navigationBar, null, pageHeader,
                    directChargingHeader, directChargingBody, limitationsHeader, limitationsBody, minimumSliderLoadable, maximumSliderLoadable,
                    pageFooter, saveButtonLoadable, 2, null);
        } else {
            // Reached when there is no schedule and no loading. This covers a null list or no
            // schedule chosen from it. Retry emits Event.Retry, and the message text comes from
            // the view model's loadScheduleError.
            ButtonDefinition retryButton = new ButtonDefinition<>(null, content.getButtonRetryText(), null,
                    ComponentState.ACTIVE, null, null, TormeVikChargingSettingsViewModel.Event.Retry.INSTANCE, 53,
                    null);
            Loadable retryButtonLoadable = Loadable.Companion.data(retryButton);
            InlineMessageDefinition errorMessage = this.viewModel.loadScheduleError();
            output = new TormeVikChargingSettingsViewModel.Output.Error(errorMessage, navigationBar, retryButtonLoadable);
        }
        // No suspending call occurs above, so the coroutine-suspended marker is never returned.
        return output;
    }
}
