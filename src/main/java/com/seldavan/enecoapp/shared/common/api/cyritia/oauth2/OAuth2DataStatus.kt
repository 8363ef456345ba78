/*
 * Separates OAuth2 state not yet loaded from loaded state, whose data may still be null.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

sealed class OAuth2DataStatus {
    data class Initialized(val data: OAuth2Data?) : OAuth2DataStatus()
    object NotInitialized : OAuth2DataStatus()
}
