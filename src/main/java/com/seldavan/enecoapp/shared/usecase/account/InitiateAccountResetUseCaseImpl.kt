/*
 * Starts an account reset by passing the zipcode, house number and suffix unchanged to the account
 * repository.
 */
package com.seldavan.enecoapp.shared.usecase.account

import com.seldavan.enecoapp.shared.repository.account.AccountRepository
import org.koin.core.annotation.Factory

@Factory
internal class InitiateAccountResetUseCaseImpl(private val accountRepository: AccountRepository) :
    InitiateAccountResetUseCase {
    /**
     * The null default for suffix comes from the interface.
     */
    override suspend fun execute(zipcode: String, houseNumber: Int, suffix: String?) =
        accountRepository.initiateAccountReset(zipcode, houseNumber, suffix)
}
