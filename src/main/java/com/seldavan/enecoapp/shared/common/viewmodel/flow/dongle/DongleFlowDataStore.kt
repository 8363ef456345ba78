/*
 * Holds an SSID and a password; any assignment to ssid, even of the same value, clears password.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

class DongleFlowDataStore {
    var ssid: String? = null
        set(value) {
            field = value
            password = null
        }

    var password: String? = null

    fun reset() {
        ssid = null
        password = null
    }
}
