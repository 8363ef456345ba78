/*
 * View model for the boiler-comfort questions screen. It keeps an app model and a context
 * provider, and it exposes one mutable live string for the roof area estimate.
 */
package com.seldavan.enecoapp.boilercomfort.questions;

import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.common.resources.ContextProvider;
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel;
import com.seldavan.enecoapp.shared.common.model.AppModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BoilerComfortQuestionsViewModel extends BaseViewModel {
    public static final int $stable = 8;
    @NotNull
    private final AppModel appModel;

    @NotNull
    private final ContextProvider contextProvider;

    @NotNull
    private final MutableLiveData<String> roofAreaEstimate;

    public BoilerComfortQuestionsViewModel(@NotNull AppModel appModel, @NotNull ContextProvider contextProvider) {
        Intrinsics.checkNotNullParameter(appModel, "appModel");
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        this.appModel = appModel;
        this.contextProvider = contextProvider;
        // The live data is created without an initial value, so getValue returns null and
        // observers receive nothing until something sets or posts a value.
        this.roofAreaEstimate = new MutableLiveData<>();
    }

    /**
     * Returns the same mutable instance, so callers can both observe it and write to it.
     */
    @NotNull
    public final MutableLiveData<String> getRoofAreaEstimate() {
        return this.roofAreaEstimate;
    }
}
