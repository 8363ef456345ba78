/*
 * Embedded Realm form of one usage item, made up of a period, its entries and a summary.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class UsageItemDatabaseModel : EmbeddedRealmObject {
    var period: UsagePeriodDatabaseModel? = null
    var entries: RealmList<UsageEntryDatabaseModel> = realmListOf()
    var summary: UsageSummaryDatabaseModel? = null

    /**
     * Entries keep their stored order and an empty list maps to an empty list, while period and
     * summary stay null when absent.
     */
    fun toDomainModel(): UsageItem = UsageItem(
        period = period?.toDomainModel(),
        entries = entries.map { it.toDomainModel() },
        summary = summary?.toDomainModel()
    )
}
