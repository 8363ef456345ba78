/*
 * Converts a domain AddressV2 into its serializable network form. Scalar fields are copied as they
 * are, and the nested type and geoLocation are converted through their own toNetworkModel
 * functions.
 */
package com.seldavan.enecoapp.shared.core.model.shared

public fun AddressV2.toNetworkModel(): AddressV2NetworkModel {
    // A null type or geoLocation stays null because of the safe calls.
    return AddressV2NetworkModel(
        email = this.email,
        phoneNumber = this.phoneNumber,
        street = this.street,
        houseNumber = this.houseNumber,
        houseNumberSuffix = this.houseNumberSuffix,
        postalCode = this.postalCode,
        city = this.city,
        addressSuffix = this.addressSuffix,
        countryCode = this.countryCode,
        type = this.type?.toNetworkModel(),
        geoLocation = this.geoLocation?.toNetworkModel(),
        hasResidentialPurpose = this.hasResidentialPurpose,
        description = this.description,
    )
}

public fun AddressV2Type.toNetworkModel(): AddressV2TypeNetworkModel {
    // The mapping goes by constant name, so Invoice becomes AddressV2TypeNetworkModel.Invoice; a
    // name absent from the network enum would make valueOf throw IllegalArgumentException.
    return AddressV2TypeNetworkModel.valueOf(this.toString())
}
