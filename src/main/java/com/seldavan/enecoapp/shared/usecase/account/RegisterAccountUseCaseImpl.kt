/*
 * Registers an account by passing every argument, in the same order, to the account repository and
 * returning its ApiResponse.
 */
package com.seldavan.enecoapp.shared.usecase.account

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.Address
import com.seldavan.enecoapp.shared.repository.account.AccountRepository
import org.koin.core.annotation.Factory

@Factory
internal class RegisterAccountUseCaseImpl(private val accountRepository: AccountRepository) : RegisterAccountUseCase {
    /**
     * The null defaults for primaryEmailOverride and source come from the interface, because an
     * override cannot restate default values.
     */
    override suspend fun execute(
        customerNumber: String,
        emailAddress: String,
        address: Address,
        password: String,
        primaryEmailOverride: String?,
        source: String?,
    ) = accountRepository.registerAccount(customerNumber, emailAddress, address, password, primaryEmailOverride, source)
}
