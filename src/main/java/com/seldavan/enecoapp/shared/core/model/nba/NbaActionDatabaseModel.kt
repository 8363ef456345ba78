package com.seldavan.enecoapp.shared.core.model.nba

import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.MapConverter
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList

class NbaActionDatabaseModel : EmbeddedRealmObject {
    var actionId: Int? = null
    var actionName: String? = null
    var servingPointId: Int? = null
    var servingPointName: String? = null
    var treatmentVariationId: Int? = null
    var treatmentVariationName: String? = null
    var actionType: String? = null
    var accountId: Int? = null
    var actionContext: RealmDictionary<String> = realmDictionaryOf()
    var score: Float? = null
    var textlabels: RealmList<LabelDatabaseModel> = realmListOf()

    fun toDomainModel(): NbaAction {
        // Arguments are positional, so their order must match the NbaAction constructor; swapping
        // same-typed fields such as the Int ids would still compile but misassign values.
        return NbaAction(
            actionId,
            actionName,
            servingPointId,
            servingPointName,
            treatmentVariationId,
            treatmentVariationName,
            actionType,
            accountId,
            MapConverter<String>().toDomainModel(actionContext),
            score,
            textlabels.map { it.toDomainModel() }
        )
    }
}
