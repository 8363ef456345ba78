/*
 * Stores a meter-reading address as a Realm embedded object with all-nullable fields and copies it
 * field by field into the ReadingAddress domain model.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Being embedded, it has no identity of its own and is stored only inside a parent Realm object.
 */
open class ReadingAddressDatabaseModel : EmbeddedRealmObject {

	var street: String? = null

	var houseNumber: Int? = null

	var houseNumberSpecified: Boolean? = null

	var houseNumberSuffix: String? = null

	var postalCode: String? = null

	var city: String? = null

	var country: String? = null

	var addressDescription: String? = null

	/**
	 * Null fields pass through unchanged.
	 */
	fun toDomainModel(): ReadingAddress {
		return ReadingAddress(
			street = street,
			houseNumber = houseNumber,
			houseNumberSpecified = houseNumberSpecified,
			houseNumberSuffix = houseNumberSuffix,
			postalCode = postalCode,
			city = city,
			country = country,
			addressDescription = addressDescription
		)
	}

}
