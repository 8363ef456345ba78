/*
 * Maps a serializable network record of a next-best-action offer into two other shapes: a database
 * object and a domain object. Both conversions copy every field one-to-one, but they treat absent
 * collections differently: the database path replaces a null map or list with an empty one, while
 * the domain path keeps nulls.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.ext.realmDictionaryOf
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.MapConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the payload decode as null instead of
 * failing.
 */
@Serializable
data class NbaActionNetworkModel(
    val actionId: Int? = null,
    val actionName: String? = null,
    val servingPointId: Int? = null,
    val servingPointName: String? = null,
    val treatmentVariationId: Int? = null,
    val treatmentVariationName: String? = null,
    val actionType: String? = null,
    val accountId: Int? = null,
    val actionContext: Map<String, String>? = null,
    val score: Float? = null,
    val textlabels: List<LabelNetworkModel>? = null
) {

    public fun toDatabaseModel() =
        NbaActionDatabaseModel().apply {
            // The qualified this is needed because the apply receiver has properties with the same
            // names; unqualified, each line would assign the database field to itself.
            actionId = this@NbaActionNetworkModel.actionId
            actionName = this@NbaActionNetworkModel.actionName
            servingPointId = this@NbaActionNetworkModel.servingPointId
            servingPointName = this@NbaActionNetworkModel.servingPointName
            treatmentVariationId = this@NbaActionNetworkModel.treatmentVariationId
            treatmentVariationName = this@NbaActionNetworkModel.treatmentVariationName
            actionType = this@NbaActionNetworkModel.actionType
            accountId = this@NbaActionNetworkModel.accountId
            // A non-null map goes through MapConverter; null becomes an empty dictionary, so the
            // stored field is never null.
            actionContext = this@NbaActionNetworkModel.actionContext?.let { MapConverter<String>().toDatabase(it) }
                ?: realmDictionaryOf()
            score = this@NbaActionNetworkModel.score
            // Each label converts through its own toDatabaseModel; a null list becomes an empty
            // one.
            textlabels =
                (this@NbaActionNetworkModel.textlabels?.map { it.toDatabaseModel() }?.toRealmList()
                    ?: realmListOf())
        }


    public fun toDomainModel(): NbaAction {
        return NbaAction(
            actionId = actionId,
            actionName = actionName,
            servingPointId = servingPointId,
            servingPointName = servingPointName,
            treatmentVariationId = treatmentVariationId,
            treatmentVariationName = treatmentVariationName,
            actionType = actionType,
            accountId = accountId,
            actionContext = actionContext,
            score = score,
            textlabels = textlabels?.map { it.toDomainModel() }
        )
    }


}
