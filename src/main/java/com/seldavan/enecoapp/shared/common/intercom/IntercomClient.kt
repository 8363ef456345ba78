/*
 * Exposes the calls an app makes to a chat messaging service, but none of them starts work or
 * keeps state, so unread conversation counts are always zero.
 */
package com.seldavan.enecoapp.shared.common.intercom

import android.app.Application

import kotlinx.coroutines.CoroutineScope

import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash

import kotlinx.coroutines.flow.MutableStateFlow

// No-op client: every call is accepted and ignored.
class IntercomClient(scope: CoroutineScope) {
    fun initialise(application: Application, appKey: String, appId: String) {}
    fun logout() {}
    fun setUserHash(hash: IntercomHash) {}
    fun setCustomerNumber(customerNumber: String) {}
    fun registerData(data: Map<String, Any?>, emailAddress: String, customerId: String) {}
    fun openInbox() {}

    /**
     * A new flow is built on every call, so a value one caller sets never reaches another caller.
     */
    fun unreadConversationCountFlow(): MutableStateFlow<Int> = MutableStateFlow(0)

    fun unreadConversationCount(): Int = 0
}
