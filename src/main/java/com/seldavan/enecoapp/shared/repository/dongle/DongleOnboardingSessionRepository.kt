package com.seldavan.enecoapp.shared.repository.dongle

/**
 * Interface for storing and retrieving information used as part of dongle onboarding
 */
interface DongleOnboardingSessionRepository {
    /**
     * Store the dongle ID
     */
    fun storeDongleId(dongleId: String)

    /**
     * Store the wifi ssid
     */
    fun storeSsid(ssid: String?)

    /**
     * Store the wifi password. Make sure you call [storeSsid] before storing the password
     */
    fun storePassword(password: String?)

    /**
     * Get the dongle ID
     */
    fun getDongleId(): String?

    /**
     * Get the wifi ssid
     */
    fun getSsid(): String?

    /**
     * Get the wifi ssid password
     */
    fun getPassword(): String?

    /**
     * Clear the values
     */
    fun clear()
}
