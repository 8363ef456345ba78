package com.seldavan.enecoapp.breakdown.profile.onboarding.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class MandateNavStateCollector implements FlowCollector<Mandate> {
    public final ElmeVelOnboardingViewModel viewModel;

    public MandateNavStateCollector(ElmeVelOnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Mandate mandate, Continuation<? super Unit> continuation) {
        // A null mandate is treated the same as one that does not ask for a mandate.
        // HAS_NO_MANDATE is set only when a mandate is present and shouldAskForMandate returns
        // true; every other case, including null, sets HAS_MANDATE.
        if (mandate != null && mandate.shouldAskForMandate()) {
            viewModel.getNavState().setValue(ElmeVelOnboardingViewModel.NavState.HAS_NO_MANDATE);
        } else {
            viewModel.getNavState().setValue(ElmeVelOnboardingViewModel.NavState.HAS_MANDATE);
        }

        // Completes without suspending, so the collector never pauses the upstream flow.
        return Unit.INSTANCE;
    }
}
