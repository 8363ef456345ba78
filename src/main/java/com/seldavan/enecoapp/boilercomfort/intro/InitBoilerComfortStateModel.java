/*
 * Process-wide holder for one BoilerComfortStateModel, which must be stored through an init
 * overload before getInstance is called. One overload builds the model from an offer-info flow and
 * a new DatetimeNowProvider; the other stores a ready-made model. Each init call replaces whatever
 * was stored before. getInstance throws while nothing has been stored.
 */
package com.seldavan.enecoapp.boilercomfort.intro;

import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo;
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortStateModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.flow.Flow;

public final class InitBoilerComfortStateModel {

    public static final int $stable = 8;
    @NotNull
    public static final InitBoilerComfortStateModel INSTANCE;
    @Nullable
    private static BoilerComfortStateModel boilerComfortStateModel;

    static {
        INSTANCE = new InitBoilerComfortStateModel();
    }

    private InitBoilerComfortStateModel() {
    }

    @NotNull
    public final BoilerComfortStateModel getInstance() {
        // When the model is unset, a plain checked Exception is thrown. The catch passes it
        // through sneakyThrow unchanged, so callers receive a checked exception that getInstance
        // does not declare.
        try {
            if (boilerComfortStateModel == null) {
                throw new Exception("InitBoilerComfortStateModel should be initialised");
            }
            Intrinsics.checkNotNull(boilerComfortStateModel);
            return boilerComfortStateModel;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void init(@NotNull Flow<BoilerComfortOfferInfo> boilerComfortOfferInfo) {
        Intrinsics.checkNotNullParameter(boilerComfortOfferInfo, "boilerComfortOfferInfo");
        // Each call creates a new model and DatetimeNowProvider, discarding any model stored
        // earlier.
        boilerComfortStateModel = new BoilerComfortStateModel(boilerComfortOfferInfo, new DatetimeNowProvider());
    }

    public final void init(@NotNull BoilerComfortStateModel boilerComfortStateModel) {
        Intrinsics.checkNotNullParameter(boilerComfortStateModel, "boilerComfortStateModel");
        InitBoilerComfortStateModel.boilerComfortStateModel = boilerComfortStateModel;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original Throwable is thrown as is and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
