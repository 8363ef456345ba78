/*
 * Holds the dongle onboarding values in plain memory fields of one Koin singleton, so every screen
 * that receives it reads and writes the same dongle ID, SSID and password. Storing an SSID also
 * nulls the password, so the password has to be stored after its network. Clear resets all three
 * fields to null.
 */
package com.seldavan.enecoapp.shared.repository.dongle

import org.koin.core.annotation.Single

@Single
class DongleOnboardingSessionRepositoryImpl : DongleOnboardingSessionRepository {
    private var dongleId: String? = null
    private var ssid: String? = null
    private var password: String? = null

    override fun storeDongleId(dongleId: String) {
        this.dongleId = dongleId
    }

    override fun storeSsid(ssid: String?) {
        this.ssid = ssid
        // A password stored for the previous network no longer applies
        this.password = null
    }

    override fun storePassword(password: String?) {
        this.password = password
    }

    override fun getDongleId(): String? {
        return dongleId
    }

    override fun getSsid(): String? {
        return ssid
    }

    override fun getPassword(): String? {
        return password
    }

    override fun clear() {
        dongleId = null
        ssid = null
        password = null
    }
}
