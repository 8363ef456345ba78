/*
 * Holds one text label embedded in a parent Realm object and copies its six nullable string fields
 * unchanged into a TextLabel domain value.
 */
package com.seldavan.enecoapp.shared.core.content

import io.realm.kotlin.types.EmbeddedRealmObject

class TextLabelDatabaseModel : EmbeddedRealmObject {
    var filter: String? = null
    var key: String? = null
    var value: String? = null
    var type: String? = null
    var url: String? = null
    var language: String? = null

    fun toDomainModel(): TextLabel = TextLabel(
        filter = filter,
        key = key,
        value = value,
        type = type,
        url = url,
        language = language
    )
}
