/*
 * Supplies a Ktor HttpClient, so callers can swap how clients are built.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import io.ktor.client.HttpClient

fun interface HttpClientProvider {
    fun provideHttpClient(): HttpClient
}
