/*
 * Holds a serialized customer profile and answers questions about it: which accounts are active or
 * usable, whether readings can be entered, and which display name to show. Account queries read
 * the non-null accounts list, which is empty when the serialized accounts are null.
 */
package com.seldavan.enecoapp.shared.common.domain.profile

import com.seldavan.enecoapp.shared.common.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CustomerType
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
    @SerialName("accounts") val optionalAccounts: List<ProfileAccount>?,
    val orders: List<ProfileOrder>? = null,
    val outstandingReadings: List<ProfileOutstandingMeterReading>? = null
) {
    // Non-null view of the serialized accounts; not serialized itself
    @Transient
    val accounts: List<ProfileAccount> = optionalAccounts ?: emptyList()

    fun canInsertReadingsInAtLeastOneAccount(): Boolean {
        // Reads the nullable field directly, so a null list gives false, and so does a list where
        // every canInsertReadings flag is null or false.
        return optionalAccounts?.any { it.canInsertReadings ?: false } ?: false
    }

    fun getActiveAccounts(): List<ProfileAccount> {
        return accounts.filter { it.active ?: false }
    }

    fun getUsableAccounts(): List<ProfileAccount> {
        return accounts.filter {
            // Elvis binds tighter than && and ||, so this reads as (active and supported type) or
            // OFFBOARDING. An inactive OFFBOARDING account still counts, but an inactive
            // ACTIVE_ENERGY account does not.
            it.active ?: false && supportedProfiles.contains(it.customerProfileType) ||
                    it.customerProfileType == CustomerProfileType.OFFBOARDING
        }
    }

    companion object {
        private val supportedProfiles = listOf(
            CustomerProfileType.ACTIVE_ENERGY,
            CustomerProfileType.NON_ENERGY
        )
    }

    fun shouldAskForFirstName(): Boolean = person != null && person.name.isNullOrEmpty()

    /**
     * A person with a null name falls through to the organisation; with neither, the result is an
     * empty string.
     */
    fun getChatName(): String = person?.name ?: organisation?.format().orEmpty()

    fun getName(): String = person?.format() ?: organisation?.format().orEmpty()

    fun hasMultipleActiveAccounts(): Boolean = getActiveAccounts().count() > 1

    fun isBusinessCustomer(): Boolean = organisation != null
}
