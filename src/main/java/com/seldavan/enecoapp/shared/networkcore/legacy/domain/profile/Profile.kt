/*
 * Holds a deserialized customer profile and derives views from it: the nullable accounts list is
 * normalized once at construction, then getters filter it by activity and profile type and build
 * display names. The anonymous extension rebuilds the profile with each nested part anonymized.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CustomerType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Profile constructor(
    val customerId: Int,
    val customerType: CustomerType = CustomerType.UNKNOWN,
    val contact: ProfileContact,
    val person: ProfilePerson?,
    val organisation: ProfileOrganisation?,
    val userAccount: ProfileUserAccount?,
    @SerialName("accounts") val optionalAccounts: List<ProfileAccount>?,
    val orders: List<ProfileOrder>? = null,
    val outstandingReadings: List<ProfileOutstandingMeterReading>? = null,
) {
    companion object {
        private val supportedProfiles = listOf(
            CustomerProfileType.ACTIVE_ENERGY,
            CustomerProfileType.NON_ENERGY,
        )
    }

    /**
     * Excluded from serialization and filled from optionalAccounts when the constructor runs, so a
     * copy recomputes it and a missing or null list becomes empty.
     */
    @Transient
    val accounts: List<ProfileAccount> = optionalAccounts.orEmpty()

    val activeAccounts: List<ProfileAccount> get() = accounts.filter { it.active == true }

    /**
     * A non-empty salutation is prefixed with a space, e.g. "Dr" and "Smith" give "Dr Smith"; a
     * null or empty salutation gives the name alone.
     */
    val contactName: String get() = formatName(contact.name, person?.salutation)

    /**
     * Person data wins when present, organisation is used only without a person, and both null
     * gives an empty string.
     */
    val name: String get() = person?.format() ?: organisation?.format().orEmpty()

    // Active accounts of a supported profile type, plus any account that is offboarding
    val usableAccounts: List<ProfileAccount> get() = accounts.filter { account ->
        when {
            // An account whose active flag is null or false is dropped here even when its type is
            // supported.
            account.active == true && account.customerProfileType in supportedProfiles -> true
            account.customerProfileType == CustomerProfileType.OFFBOARDING -> true
            else -> false
        }
    }

    val isBusinessCustomer: Boolean get() = organisation != null

    /**
     * False without a person; true only when the person exists and its name is null or empty.
     */
    fun shouldAskForFirstName(): Boolean = person?.run { name.isNullOrEmpty() } ?: false

    fun canInsertReadingsInAtLeastOneAccount(): Boolean = optionalAccounts.orEmpty().any { it.canInsertReadings == true }

    fun hasMultipleActiveAccounts(): Boolean = activeAccounts.size > 1

    private fun formatName(name: String, salutation: String?): String {
        val sb = StringBuilder()
        if (!salutation.isNullOrEmpty()) {
            sb.append("$salutation ")
        }
        sb.append(name)
        return sb.toString()
    }
}

/**
 * Keeps customerId, customerType and userAccount as they are, and null lists or parts stay null.
 */
val Profile.anonymous: Profile
    get() = copy(
        contact = contact.anonymous,
        person = person?.anonymous,
        organisation = organisation?.anonymous,
        optionalAccounts = optionalAccounts?.map { it.anonymous },
        orders = orders?.map { it.anonymous },
        outstandingReadings = outstandingReadings?.map { it.anonymous }
    )
