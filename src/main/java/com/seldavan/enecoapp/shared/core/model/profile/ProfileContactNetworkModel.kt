/*
 * Decoded contact data that converts to the embedded Realm record or straight to ProfileContact;
 * both paths turn gender into text first.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileContactNetworkModel(
    val name: String? = null,
    val firstName: String? = null,
    val gender: GenderNetworkModel? = null,
    val emailAddress: String? = null,
    val phoneNumber: String? = null,
    val mobilePhoneNumber: String? = null,
    val address: ProfileAddressNetworkModel? = null,
) {
    fun toDatabaseModel() = ProfileContactDatabaseModel().apply {
        name = this@ProfileContactNetworkModel.name
        firstName = this@ProfileContactNetworkModel.firstName
        // Stores gender?.name, which the Realm model later passes to Gender.valueOf, so each
        // GenderNetworkModel name must also be a Gender constant name.
        gender = this@ProfileContactNetworkModel.gender?.name
        emailAddress = this@ProfileContactNetworkModel.emailAddress
        phoneNumber = this@ProfileContactNetworkModel.phoneNumber
        mobilePhoneNumber = this@ProfileContactNetworkModel.mobilePhoneNumber
        address = this@ProfileContactNetworkModel.address?.toDatabaseModel()
    }

    /**
     * Goes from GenderNetworkModel to Gender through toString and Gender.valueOf, so it relies on
     * the same name match as the database path.
     */
    fun toDomainModel() = ProfileContact(
        name = name,
        firstName = firstName,
        gender = gender?.let { Gender.valueOf(it.toString()) },
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        mobilePhoneNumber = mobilePhoneNumber,
        address = address?.toDomainModel(),
    )
}
