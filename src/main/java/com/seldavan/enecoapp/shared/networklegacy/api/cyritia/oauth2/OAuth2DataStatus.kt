/*
 * Tells whether OAuth2 data has been loaded yet; Initialized(null) means loaded but with no data.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data

sealed class OAuth2DataStatus {
    object NotInitialized : OAuth2DataStatus()
    data class Initialized(val data: OAuth2Data?) : OAuth2DataStatus()
}
