/*
 * Holds a feature's id and definition as embedded Realm data, converting it to the Feature domain
 * model.
 */
package com.seldavan.enecoapp.shared.core.model.experimentation

import io.realm.kotlin.types.EmbeddedRealmObject

open class FeatureDatabaseModel() : EmbeddedRealmObject {
    var id: String? = null
    var definition: String? = null

    /**
     * Passes both nullable fields through as-is, so nulls reach Feature unchanged.
     */
    fun toDomainModel(): Feature = Feature(
        id = id,
        definition = definition
    )
}
