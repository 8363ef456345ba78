/*
 * Builds the shared subscription-choice view models for the boiler-comfort flow, either from a
 * comfort offer or from a cross-sell offer id. It also holds a loader flag. Both factories hand
 * over this view model's viewModelScope, so work they start there is cancelled when this view
 * model is cleared.
 */
package com.seldavan.enecoapp.boilercomfort.subscription;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel;
import com.seldavan.enecoapp.shared.common.model.AppModel;
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.ChooseBoilerComfortSubscriptionViewModelImpl;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BoilerComfortSubscriptionViewModel extends BaseViewModel {
    public static final int $stable = 8;
    @NotNull
    private final AppModel appModel;

    @NotNull
    private final MutableLiveData<Boolean> showLoader;

    public BoilerComfortSubscriptionViewModel(@NotNull AppModel appModel) {
        Intrinsics.checkNotNullParameter(appModel, "appModel");
        this.appModel = appModel;
        // Starts as TRUE, so the first observer sees the loader shown until something sets it
        // otherwise.
        this.showLoader = new MutableLiveData<>(Boolean.TRUE);
    }

    /**
     * Each call builds a new instance, so calling it twice gives two separate objects that share
     * one scope.
     */
    @NotNull
    public final ChooseBoilerComfortSubscriptionViewModelImpl getFromComfortOffer() {
        return ChooseBoilerComfortSubscriptionViewModelImpl.Companion.createFromBoilerComfortOffer(this.appModel, ViewModelKt.getViewModelScope(this));
    }

    @NotNull
    public final ChooseBoilerComfortSubscriptionViewModelImpl getFromCrossSell(@NotNull String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        return ChooseBoilerComfortSubscriptionViewModelImpl.Companion.createFromAfco(this.appModel, offerId, IgnoreOfferIdCallback.instance, ViewModelKt.getViewModelScope(this));
    }

    @NotNull
    public final MutableLiveData<Boolean> getShowLoader() {
        return this.showLoader;
    }
}
