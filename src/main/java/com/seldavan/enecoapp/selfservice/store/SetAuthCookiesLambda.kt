/*
 * Takes the first cookie getCookiesUseCase emits, passes any non-null value to
 * setAuthBrowserCookies, then calls onDone either way.
 */
package com.seldavan.enecoapp.selfservice.store

import com.seldavan.enecoapp.shared.core.model.cookie.Cookie
import flow.firstValue

suspend fun setAuthCookies(
    activity: WebViewActivity,
    onDone: () -> Unit,
) {
    val loginCredentials = activity
        .getCookiesUseCase
        .execute()
        .firstValue() as Cookie?
    loginCredentials?.value?.let { activity.setAuthBrowserCookies(it) }
    onDone()
}
