/*
 * Starts account creation by passing the zipcode, house number and suffix unchanged to the account
 * repository.
 */
package com.seldavan.enecoapp.shared.usecase.account

import com.seldavan.enecoapp.shared.repository.account.AccountRepository
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance each time this use case is injected.
 */
@Factory
internal class InitiateAccountCreateUseCaseImpl(private val accountRepository: AccountRepository) :
    InitiateAccountCreateUseCase {
    override suspend fun execute(zipcode: String, houseNumber: Int, suffix: String?) =
        accountRepository.initiateAccountCreate(zipcode, houseNumber, suffix)
}
