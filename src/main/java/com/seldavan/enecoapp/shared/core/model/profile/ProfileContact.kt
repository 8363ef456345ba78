/*
 * Groups a profile's contact details and address, where every field is optional and defaults to
 * null.
 */
package com.seldavan.enecoapp.shared.core.model.profile

data class ProfileContact(
    val name: String? = null,
    val firstName: String? = null,
    val gender: Gender? = null,
    val emailAddress: String? = null,
    val phoneNumber: String? = null,
    val mobilePhoneNumber: String? = null,
    val address: ProfileAddress? = null,
)
