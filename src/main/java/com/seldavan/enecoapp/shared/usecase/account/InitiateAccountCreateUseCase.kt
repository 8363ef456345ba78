package com.seldavan.enecoapp.shared.usecase.account

/**
 * Initiates the account creation for the customer at the given address.
 */
interface InitiateAccountCreateUseCase {
    /**
     * Initiates the account creation for the customer at the given address.
     */
    suspend fun execute(zipcode: String, houseNumber: Int, suffix: String? = null)
}
