/*
 * Holds a label as nullable strings inside a Realm object and converts it to the domain Label,
 * parsing its type into LabelType.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.types.EmbeddedRealmObject

class LabelDatabaseModel() : EmbeddedRealmObject {
    var key: String? = null
    var value: String? = null
    var type: String? = null
    var url: String? = null

    fun toDomainModel(): Label {
        return Label(
            key = key,
            value = value,
            type = type?.let { LabelType.valueOf(it) },
            url = url
        )
    }
}
