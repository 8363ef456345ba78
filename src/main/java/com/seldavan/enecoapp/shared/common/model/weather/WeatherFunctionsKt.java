/*
 * Suspending lookup typed to resume with a LatLng for an Address; its body returns null directly,
 * so callers get null without suspending.
 */
package com.seldavan.enecoapp.shared.common.model.weather;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Address;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public final class WeatherFunctionsKt {
    @Nullable
    public static final Object resolveLocation(@NotNull Address address, @NotNull Continuation<? super LatLng> continuation) {
        return null;
    }
}
