/*
 * Backs IntercomModel with an IntercomClient created on the caller's coroutine scope. The unread
 * count and inbox opening go straight to that client, while the readiness state lives in a flow
 * held by this class. Nothing in this class changes that state, so it stays IDLE until code with
 * internal access sets _stateFlow.
 */
package com.seldavan.enecoapp.shared.common.model.intercom

import com.seldavan.enecoapp.shared.common.intercom.IntercomClient
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private const val MANDATE_STATUS_YES = "aan"
private const val MANDATE_STATUS_NO = "uit"
private const val INTERCOM_KEY_LAST_LOGIN = "last login date"
private const val INTERCOM_KEY_USER_ID = "user_id"
private const val INTERCOM_KEY_EMAIL = "email"
private const val INTERCOM_KEY_USERNAME = "username"
private const val INTERCOM_KEY_CLIENT_TYPE = "type"
private const val INTERCOM_KEY_CLIENT_NUMBER = "klantnummer"
private const val INTERCOM_KEY_APP_VERSION = "app version number"
private const val INTERCOM_KEY_LOGIN_ERROR = "login error"
private const val INTERCOM_KEY_LOGIN_ERROR_DESCRIPTION = "login error description"
private const val INTERCOM_KEY_LOGIN_ERROR_TIMESTAMP = "login error latest date"
private const val INTERCOM_KEY_LOGIN_ERROR_SECTION = "login error section"
private const val INTERCOM_KEY_METER = "meter"
private const val INTERCOM_KEY_GEHEUGENSTEUNTJE = "geheugensteuntje"
private const val INTERCOM_KEY_CONNECTION = "connection"
private const val INTERCOM_KEY_METER_ENTRY_COUNT = "meterentry number"
private const val INTERCOM_KEY_LAST_METER_ENTRY_DATE = "last meterentry date"
private const val INTERCOM_KEY_HAS_TELECOM = "has telecom"
private const val INTERCOM_KEY_ENERGY_PROFILE = "energie profiel ingevuld"
private const val INTERCOM_KEY_CONTRACT_START_DATE = "contract start date"
private const val INTERCOM_KEY_CONTRACT_ANNUAL_BILLING_DATE = "year bill date"
private const val INTERCOM_KEY_TELECOM_START_DATE = "itb start contract"

/**
 * Intercom over the app's Intercom client: the conversation state, the unread count and the
 * inbox come from the client. The state is READY only once a user hash was handed to the client.
 */
class IntercomModelImpl(
    val root: CyriTiaAppModel,
    scope: CoroutineScope,
) : IntercomModel {

    /**
     * Built once per model instance from the constructor's scope, and both delegating methods
     * below use this one client.
     */
    internal val client = IntercomClient(scope)

    /**
     * Internal and mutable so code in the same module can move it to READY, and it starts at IDLE.
     */
    internal val _stateFlow = MutableStateFlow(IntercomModel.State.IDLE)

    /**
     * Gives a read-only view of _stateFlow, so callers can observe the current value but cannot
     * emit into it.
     */
    override fun state(): StateFlow<IntercomModel.State> = _stateFlow.asStateFlow()

    /**
     * Returns the client's own flow rather than a value held here, so the count follows whatever
     * the client publishes.
     */
    override fun unreadConversationCountFlow(): StateFlow<Int> = client.unreadConversationCountFlow()

    override fun openInbox() {
        client.openInbox()
    }
}
