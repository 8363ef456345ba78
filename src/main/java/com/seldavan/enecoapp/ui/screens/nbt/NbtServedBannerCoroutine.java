/*
 * Coroutine body that, once run, calls servedBanner on the stored NbtViewModel and finishes
 * without suspending.
 */
package com.seldavan.enecoapp.ui.screens.nbt;

import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel;

import kotlin.coroutines.Continuation;

import ff.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NbtServedBannerCoroutine extends j_2 implements Function2 {
    public final NbtViewModel viewModel;

    public NbtServedBannerCoroutine(NbtViewModel nbtViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = nbtViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; a fresh instance bound to the given continuation runs the
        // body directly, so each invoke calls servedBanner once.
        return new NbtServedBannerCoroutine(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the view model; the argument obj is not kept.
        return new NbtServedBannerCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        this.viewModel.servedBanner();
        return Unit.INSTANCE;
    }
}
