/*
 * Collector that turns each NbaViewModel.Output it receives into a true or false call on the
 * callback, true when the output carries a banner.
 */
package com.seldavan.enecoapp.ui.screens.nba;

import Og.k_2;

import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NbaBannerCollector implements k_2 {
    public final Function1 onBannerAvailable;

    public NbaBannerCollector(Function1 function1) {
        this.onBannerAvailable = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        NbaViewModel.Output output = (NbaViewModel.Output) obj;
        // Called on every emit, so repeated outputs pass the same value again.
        this.onBannerAvailable.invoke(output.getBanner() != null);
        return Unit.INSTANCE;
    }
}
