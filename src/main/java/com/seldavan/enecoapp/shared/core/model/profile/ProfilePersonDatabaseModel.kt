/*
 * Embedded Realm record of a person that maps to ProfilePerson, copying all fields and parsing
 * gender into the Gender enum.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProfilePersonDatabaseModel : EmbeddedRealmObject {
    var name: String? = null
    var firstName: String? = null
    var initials: String? = null
    var surname: String? = null
    var salutation: String? = null
    /**
     * Must be a Gender constant name or null, since Gender.valueOf throws otherwise.
     */
    var gender: String? = null
    var dateOfBirthString: String? = null

    fun toDomainModel(): ProfilePerson = ProfilePerson(
        name = name,
        firstName = firstName,
        initials = initials,
        surname = surname,
        salutation = salutation,
        gender = gender?.let { Gender.valueOf(it) },
        dateOfBirthString = dateOfBirthString,
    )
}
