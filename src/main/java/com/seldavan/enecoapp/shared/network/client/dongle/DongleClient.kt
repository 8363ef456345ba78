package com.seldavan.enecoapp.shared.network.client.dongle

/**
 * Dongle agreement calls; every result is returned untyped as Any.
 */
interface DongleClient {

    suspend fun getDongleAgreement(): Any

    suspend fun pairDongle(
        dongleId: String,
    ): Any

    suspend fun unpairDongle(): Any
}
