/*
 * Holds a profile's contact details and builds an anonymised copy of them; copy leaves the
 * original unchanged.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.serialization.Serializable

/**
 * Only name is non-null and defaults to empty; the anonymous copy keeps gender as is and
 * anonymises the address through its own extension.
 */
@Serializable
data class ProfileContact(
    val name: String = "",
    val firstName: String? = null,
    val gender: Gender? = null,
    val emailAddress: String? = null,
    val phoneNumber: String? = null,
    val mobilePhoneNumber: String? = null,
    val address: ProfileAddress? = null,
)

/** Copy with every present personal field replaced by its field name. */
val ProfileContact.anonymous: ProfileContact
    get() = copy(
        name = "name",
        firstName = firstName?.let { "firstName" },
        emailAddress = emailAddress?.let { "emailAddress" },
        phoneNumber = phoneNumber?.let { "phoneNumber" },
        mobilePhoneNumber = mobilePhoneNumber?.let { "mobilePhoneNumber" },
        address = address?.anonymous,
    )
