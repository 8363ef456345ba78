/*
 * Returns the address repository's flow for the given zipcode, house number and suffix, passing
 * forceRefresh through.
 */
package com.seldavan.enecoapp.shared.usecase.address

import com.seldavan.enecoapp.shared.repository.address.AddressRepository
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance.
 */
@Single
internal class GetAddressUseCaseImpl(private val addressRepository: AddressRepository) : GetAddressUseCase {
    override fun execute(zipCode: String, houseNumber: Int, suffix: String?, forceRefresh: Boolean) =
        addressRepository.getAddress(zipCode, houseNumber, suffix, forceRefresh)
}
