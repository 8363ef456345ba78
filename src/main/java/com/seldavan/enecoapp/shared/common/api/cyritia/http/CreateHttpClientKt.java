/*
 * Builds the HTTP client by passing ji.a_2.a and the shared HttpClientConfigurator instance to
 * h_2.a.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.http;

import fi.h_2;

import org.jetbrains.annotations.NotNull;

public final class CreateHttpClientKt {
    @NotNull
    public static final fi.a_2 createHttpClient() {
        return h_2.a(ji.a_2.a, HttpClientConfigurator.instance );
    }
}
