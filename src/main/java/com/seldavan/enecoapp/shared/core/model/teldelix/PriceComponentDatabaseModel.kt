/*
 * Stores a price component inside a Realm parent object, keeping its type as a constant name and
 * its cost as a nested model.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

open class PriceComponentDatabaseModel : EmbeddedRealmObject {

    // Name of a PriceComponentType constant
    var type: String? = null
    var cost: CurrencyAmountDatabaseModel? = null

    /**
     * Null fields map to null; a type name matching no constant makes valueOf throw.
     */
    fun toDomainModel(): PriceComponent = PriceComponent(
        type?.let { PriceComponentType.valueOf(it) },
        cost?.toDomainModel()
    )
}
