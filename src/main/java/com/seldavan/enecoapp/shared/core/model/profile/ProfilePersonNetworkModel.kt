/*
 * Decoded person data that converts to the Realm record or to ProfilePerson, with a reverse
 * extension that builds the network model from the domain object. Gender is the only field changed
 * on any path; it moves between enums by name.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfilePersonNetworkModel(
    val name: String? = null,
    val firstName: String? = null,
    val initials: String? = null,
    val surname: String? = null,
    val salutation: String? = null,
    val gender: GenderNetworkModel? = null,
    val dateOfBirthString: String? = null,
) {
    fun toDatabaseModel() = ProfilePersonDatabaseModel().apply {
        name = this@ProfilePersonNetworkModel.name
        firstName = this@ProfilePersonNetworkModel.firstName
        initials = this@ProfilePersonNetworkModel.initials
        surname = this@ProfilePersonNetworkModel.surname
        salutation = this@ProfilePersonNetworkModel.salutation
        // Stores the name text so ProfilePersonDatabaseModel can parse it with Gender.valueOf
        // later.
        gender = this@ProfilePersonNetworkModel.gender?.name
        dateOfBirthString = this@ProfilePersonNetworkModel.dateOfBirthString
    }

    fun toDomainModel() = ProfilePerson(
        name = name,
        firstName = firstName,
        initials = initials,
        surname = surname,
        salutation = salutation,
        gender = gender?.let { Gender.valueOf(it.toString()) },
        dateOfBirthString = dateOfBirthString,
    )
}

/**
 * Used for sending: the domain gender goes through Gender.toNetworkModel and everything else is
 * copied; a null gender stays null.
 */
fun ProfilePerson.toNetworkModel(): ProfilePersonNetworkModel = ProfilePersonNetworkModel(
    name = name,
    firstName = firstName,
    initials = initials,
    surname = surname,
    salutation = salutation,
    gender = gender?.toNetworkModel(),
    dateOfBirthString = dateOfBirthString,
)
