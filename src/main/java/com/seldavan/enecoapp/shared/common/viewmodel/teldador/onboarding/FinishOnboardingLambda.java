/*
 * Chooses the output flow for the onboarding screen from the current state and a proceed flag.
 * invoke copies both arguments into a fresh instance and runs invokeSuspend once. If proceed is
 * false, it emits a Dismiss(false) event right away and returns an object built around the
 * NoThermostat output. Otherwise it returns a flow combining the configuration, skip-dialog and
 * phase-3 flows through OnboardingOutputCollector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowKt;

public final class FinishOnboardingLambda extends SuspendLambda implements Function3 {
    public TeldadorOnboardingViewModelImpl.State state;
    public boolean proceed;
    public final TeldadorOnboardingViewModelImpl viewModel;

    public FinishOnboardingLambda(TeldadorOnboardingViewModelImpl teldadorOnboardingViewModelImpl, Continuation continuation) {
        super(3, continuation);
        this.viewModel = teldadorOnboardingViewModelImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FinishOnboardingLambda finishOnboardingLambda = new FinishOnboardingLambda(this.viewModel, (Continuation) obj3);
        finishOnboardingLambda.state = (TeldadorOnboardingViewModelImpl.State) obj;
        // Unboxing the Boolean throws NullPointerException if the second argument is null.
        finishOnboardingLambda.proceed = (Boolean) obj2;
        return finishOnboardingLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TeldadorOnboardingViewModelImpl.State state = this.state;
        boolean z = this.proceed;
        Object flow;
        if (!z) {
            // The dismiss event is emitted as a side effect while the flow is being chosen, not
            // when it is collected.
            this.viewModel.emitEvent(new TeldadorOnboardingViewModel.Event.Dismiss(false), null);
            TeldadorOnboardingViewModel.Output.NoThermostat noThermostat = TeldadorOnboardingViewModel.Output.NoThermostat.INSTANCE;
            flow = new Og.l(noThermostat, 0);
        } else {
            // The combined flow emits only after each of the three source flows has emitted at
            // least once. The state captured here is handed to the collector and stays fixed for
            // this flow.
            flow = FlowKt.combine(this.viewModel._teldaDorConfiguration, this.viewModel._showSkipDialog, this.viewModel._isPhase3Enabled, new OnboardingOutputCollector(this.viewModel, state, null));
        }
        return flow;
    }
}
