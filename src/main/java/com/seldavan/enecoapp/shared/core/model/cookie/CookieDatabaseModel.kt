/*
 * Realm-persisted cookie record that holds a list of strings, is stamped with its creation time,
 * is keyed by _id and can be turned into a Cookie.
 */
package com.seldavan.enecoapp.shared.core.model.cookie

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

class CookieDatabaseModel : RealmObject, DatabaseModel {

    var value : RealmList<String> = realmListOf()

    /**
     * Defaults to the epoch milliseconds at the moment the object is constructed.
     */
    override var creationDate : Long = Clock.System.now().toEpochMilliseconds()
    @PrimaryKey
    var _id: String? = null

    /**
     * Passes value through ListConverter and wraps the result in a Cookie.
     */
    fun toDomainModel() : Cookie{
        return Cookie(
            ListConverter<String>().toDomainModel(value)
        )
    }
}
