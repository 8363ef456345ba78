/*
 * Suspends on the wrapper's oauth2 fetchUserAndCustomer call and passes its Result straight to the
 * callback.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

@Suppress("unused")
suspend fun FetchUserAndCustomerCoroutine(
    callback: (Result<UserAndCustomerData>) -> Unit,
    wrapper: OAuth2IOSWrapper
) {
    callback.invoke(wrapper.oauth2.fetchUserAndCustomer())
}
