/*
 * Stores a postal address as a top-level Realm object keyed by _id and rebuilds an Address domain
 * value from it. The Realm-managed suffix list is turned into a plain list through ListConverter,
 * and every other field is copied as is.
 */
package com.seldavan.enecoapp.shared.core.model.address

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class AddressDatabaseModel : RealmObject, DatabaseModel {
    /**
     * _id is the Realm primary key, so it must be unique among stored objects of this class;
     * creationDate below defaults to the system clock time at the moment the object is
     * constructed.
     */
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var postalCode: String? = null
    var houseNumber: Int? = null
    var houseNumberSuffix: String? = null
    var street: String? = null
    var city: String? = null
    var houseNumberSuffixes: RealmList<String> = realmListOf()

    fun toDomainModel(): Address = Address(
        postalCode = postalCode,
        houseNumber = houseNumber,
        houseNumberSuffix = houseNumberSuffix,
        street = street,
        city = city,
        houseNumberSuffixes = ListConverter<String>().toDomainModel(houseNumberSuffixes),
    )
}
