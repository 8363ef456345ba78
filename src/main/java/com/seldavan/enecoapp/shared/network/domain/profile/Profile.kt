/*
 * Deserializable customer profile whose nullable account list is normalised once into accounts,
 * from which the filtered account views are derived. Display names prefer person data over
 * organisation data.
 */
package com.seldavan.enecoapp.shared.network.domain.profile

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileOrder
import com.seldavan.enecoapp.shared.network.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.network.domain.registration.CustomerType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Profile(
    val customerId: Int,
    val customerType: CustomerType = CustomerType.UNKNOWN,
    val contact: ProfileContact,
    val person: ProfilePerson?,
    val organisation: ProfileOrganisation?,
    val userAccount: ProfileUserAccount?,
    @SerialName("accounts")
    val optionalAccounts: List<ProfileAccount>?,
    val orders: List<ProfileOrder>? = null,
    val outstandingReadings: List<ProfileOutstandingMeterReading>? = null
) {
    /**
     * Not serialized and set at construction, so a missing or null accounts field becomes an empty
     * list for the filters below.
     */
    @Transient
    val accounts: List<ProfileAccount> = optionalAccounts.orEmpty()

    private fun formatName(name: String, salutation: String?): String = buildString {
        // A null or empty salutation is dropped, leaving only the name; otherwise the salutation
        // and the name are joined by one space.
        salutation?.takeIf { it.isNotEmpty() }?.let { append(salutation).append(" ") }
        append(name)
    }

    /**
     * A null active flag counts as inactive.
     */
    val activeAccounts get() = accounts.filter { it.active == true }

    fun isBusinessCustomer() = organisation != null
    fun hasMultipleActiveAccounts() = activeAccounts.size > 1

    fun shouldAskForFirstName() = person != null && person.name.isNullOrEmpty()
    fun getName(): String = person?.format() ?: organisation?.format() ?: ""
    /**
     * A person with a null name falls through to the organisation, but an empty name is returned
     * as is.
     */
    fun getChatName(): String = person?.name ?: organisation?.format() ?: ""

    val contactName get() = formatName(contact.name, person?.salutation)

    companion object {
        private val supportedProfiles = listOf(CustomerProfileType.ACTIVE_ENERGY, CustomerProfileType.NON_ENERGY)
    }

    /**
     * OFFBOARDING accounts pass even when inactive; every other account must be active and have
     * type ACTIVE_ENERGY or NON_ENERGY.
     */
    val usableAccounts: List<ProfileAccount> get() = accounts.filter {
        (it.active == true && it.customerProfileType in supportedProfiles) || it.customerProfileType == CustomerProfileType.OFFBOARDING
    }

    fun canInsertReadingsInAtLeastOneAccount() = optionalAccounts?.any { it.canInsertReadings == true } ?: false
}
