/*
 * Suspends on the wrapper's oauth2 fetchUser call and hands its ApiResponse, which may be null, to
 * the callback.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

@Suppress("unused")
suspend fun FetchUserCoroutine(
    callback: (ApiResponse<UserResponse>?) -> Unit,
    wrapper: OAuth2IOSWrapper
) {
    callback.invoke(wrapper.oauth2.fetchUser())
}
