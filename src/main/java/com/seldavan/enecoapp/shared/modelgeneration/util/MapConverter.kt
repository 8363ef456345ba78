/*
 * Copies string-keyed maps into Realm dictionaries for storage and back into plain maps when
 * reading, and both defaults are empty and built anew on each access.
 */
package com.seldavan.enecoapp.shared.modelgeneration.util

import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.toRealmDictionary
import io.realm.kotlin.types.RealmDictionary

class MapConverter<T> : Converter<Map<String, T>, RealmDictionary<T>> {
    override val toDatabaseDefault: RealmDictionary<T>
        get() {
            return realmDictionaryOf()
        }
    override val toDomainDefault: Map<String, T>
        get() {
            return emptyMap()
        }

    override fun toDatabase(model: Map<String, T>): RealmDictionary<T> {
        return model.toRealmDictionary()
    }

    override fun toDomainModel(model: RealmDictionary<T>): Map<String, T> {
        // toMap copies the entries at call time, so the result does not follow later changes to
        // the dictionary.
        return model.toMap()
    }
}
