/*
 * Domain data for a person on the profile; every field is optional and the birth date stays a
 * string.
 */
package com.seldavan.enecoapp.shared.core.model.profile

data class ProfilePerson(
    val name: String? = null,
    val firstName: String? = null,
    val initials: String? = null,
    val surname: String? = null,
    val salutation: String? = null,
    val gender: Gender? = null,
    val dateOfBirthString: String? = null,
)
