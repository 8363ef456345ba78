package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.getConverted
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

public open class ProductOffersDatabaseModel : RealmObject, DatabaseModel {
    /**
     * Taken from the system clock, in epoch milliseconds, when the object is constructed.
     */
    public override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    public var _id: String? = null
    public var offers: RealmList<ProductOfferDatabaseModel> = realmListOf()

    public fun toDomainModel(): ProductOffers = ProductOffers(
        offers = offers.map(ProductOfferDatabaseModel::toDomainModel).getConverted(),
    )
}
