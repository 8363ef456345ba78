/*
 * Serializable network form of a cookie, converting to a database model keyed by the caller's
 * unique key or back to the domain Cookie.
 */
package com.seldavan.enecoapp.shared.core.model.cookie

import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import kotlinx.serialization.Serializable

@Serializable
data class CookieNetworkModel(
    val value: List<String>? = null,
){
    fun toDatabaseModel(uniqueKey: String): CookieDatabaseModel {
        return CookieDatabaseModel().apply {
            _id = uniqueKey
            // A null list becomes an empty Realm list rather than null.
            value = this@CookieNetworkModel.value?.let { ListConverter<String>().toDatabase(it) } ?: realmListOf()
        }
    }

    fun toDomainModel(): Cookie {
        return Cookie(
            value = this.value?.map { it }
        )
    }
}
