/*
 * Embedded Realm record of a contact that maps to ProfileContact, parsing gender into the Gender
 * enum and converting the embedded address.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProfileContactDatabaseModel : EmbeddedRealmObject {
    var name: String? = null
    var firstName: String? = null
    /**
     * Holds a Gender constant name; Gender.valueOf throws on any other text.
     */
    var gender: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var mobilePhoneNumber: String? = null
    var address: ProfileAddressDatabaseModel? = null

    fun toDomainModel(): ProfileContact = ProfileContact(
        name = name,
        firstName = firstName,
        gender = gender?.let { Gender.valueOf(it) },
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        mobilePhoneNumber = mobilePhoneNumber,
        address = address?.toDomainModel(),
    )
}
