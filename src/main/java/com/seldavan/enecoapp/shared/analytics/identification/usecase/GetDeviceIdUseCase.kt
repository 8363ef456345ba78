/*
 * Contract for obtaining the device id from a suspending call.
 */
package com.seldavan.enecoapp.shared.analytics.identification.usecase

interface GetDeviceIdUseCase {
    suspend fun execute(): String?
}
