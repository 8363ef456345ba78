/*
 * Kotlin suspend lambda of two arguments that reacts to a requested StartViewModel.Page. invoke
 * first copies the lambda through create, which stores the incoming page in the page field, and
 * then runs the body once with Unit. The body hands the page to the view model and then notifies
 * the navigator, in that order.
 */
package com.seldavan.enecoapp.ui.screens.start;

import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel;

import kotlin.coroutines.Continuation;

import ef.CoroutineSingletons;

import ff.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenPageContinuation extends SuspendLambda implements Function2 {
    public Object page;
    public final StartNavigator navigator;
    public final StartViewModel viewModel;

    public OpenPageContinuation(StartViewModel startViewModel, StartNavigator startNavigator, Continuation continuation) {
        super(2, continuation);
        this.viewModel = startViewModel;
        this.navigator = startNavigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OpenPageContinuation openPageContinuation = new OpenPageContinuation(this.viewModel, this.navigator, continuation);
        // Each call works on a fresh copy, so repeated or overlapping calls each hold their own
        // page rather than sharing one field.
        openPageContinuation.page = obj;
        return openPageContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenPageContinuation) create((StartViewModel.Page) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Opens the requested page, if any, and marks the navigation as handled.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        StartViewModel.Page page = (StartViewModel.Page) this.page;
        // A null page skips both calls. The body then returns Unit rather than the suspended
        // marker, so the lambda completes without suspending.
        if (page != null) {
            StartViewModel startViewModel = this.viewModel;
            StartNavigator startNavigator = this.navigator;
            // openPage runs before onNavigated, so the navigator is told only after the view model
            // has received the page.
            startViewModel.openPage(page);
            startNavigator.onNavigated();
        }
        return Unit.INSTANCE;
    }
}
