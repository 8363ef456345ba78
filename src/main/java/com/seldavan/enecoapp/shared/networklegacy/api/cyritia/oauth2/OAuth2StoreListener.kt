/*
 * Callback contract for keeping OAuth2 data per environment: loading it as a JSON string, saving
 * it, deleting it and reporting when there is none.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data

interface OAuth2StoreListener {
    fun retrieve(environment: String, retrieveJSONString: (String?) -> Unit)
    fun update(data: OAuth2Data, json: String, environment: String, refreshTokenChanged: Boolean)
    fun remove(data: OAuth2Data, environment: String)
    fun noData(environment: String)
}
