/*
 * Wraps an access token string; toString returns the raw value.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

class AccessToken(val value: String) {
    override fun toString(): String = value
}
