/*
 * Copies plain lists into Realm lists for storage and back into plain lists when reading, and both
 * defaults are empty lists built anew on each access.
 */
package com.seldavan.enecoapp.shared.modelgeneration.util

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList

class ListConverter<T>() : Converter<List<T>, RealmList<T>> {
    override val toDatabaseDefault: RealmList<T>
        get() {
            return realmListOf()
        }
    override val toDomainDefault: List<T>
        get() {
            return emptyList()
        }

    override fun toDatabase(model: List<T>): RealmList<T> {
        return model.toRealmList()
    }

    override fun toDomainModel(model: RealmList<T>): List<T> {
        // toList copies the elements at call time, so later changes to the Realm list do not show
        // in the result.
        return model.toList()
    }
}
