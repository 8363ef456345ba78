/*
 * Wraps a customer ID string; toString returns the raw value unchanged.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

class CustomerId(val value: String) {
    override fun toString(): String = value
}
