package com.seldavan.enecoapp.shared.usecase.account

/**
 * Initiates the account reset for the customer at the given address.
 */
interface InitiateAccountResetUseCase {
    /**
     * Initiates the account reset for the customer at the given address.
     */
    suspend fun execute(zipcode: String, houseNumber: Int, suffix: String? = null)
}
