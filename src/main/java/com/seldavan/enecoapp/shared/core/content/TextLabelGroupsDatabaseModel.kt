/*
 * Holds a named group of text labels embedded inside a parent Realm object, and builds the domain
 * TextLabelGroups from it, converting each label in list order.
 */
package com.seldavan.enecoapp.shared.core.content

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class TextLabelGroupsDatabaseModel : EmbeddedRealmObject {
    var groupName: String? = null
    /**
     * Defaults to empty, so a group with no stored labels maps to an empty label list.
     */
    var textLabels: RealmList<TextLabelDatabaseModel> = realmListOf()

    fun toDomainModel(): TextLabelGroups {
        return TextLabelGroups(
            groupName = this.groupName,
            textLabels = this.textLabels.map {
                it.toDomainModel()
            }
        )
    }
}
