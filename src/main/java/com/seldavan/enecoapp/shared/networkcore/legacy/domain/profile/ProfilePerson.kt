package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfilePerson(
    val salutation: String? = null,
    val initials: String? = null,
    val namePrefix: String? = null,
    val firstName: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val gender: Gender? = null,
    val dateOfBirthString: String? = null,
) {
    /**
     * The parts that are present, joined by single spaces, e.g. "J." and "Jansen" give
     * "J. Jansen".
     */
    fun format(): String = listOfNotNull(firstName ?: initials, surname ?: name)
        .filter { it.isNotEmpty() }
        .joinToString(" ")
}

/** Copy with every present personal field replaced by its field name. */
val ProfilePerson.anonymous: ProfilePerson
    get() = copy(
        initials = initials?.let { "initials" },
        namePrefix = namePrefix?.let { "namePrefix" },
        firstName = firstName?.let { "firstName" },
        name = name?.let { "name" },
        surname = surname?.let { "surname" },
        dateOfBirthString = dateOfBirthString?.let { "dateOfBirth" },
    )
