/*
 * Persists a payment plan as a Realm object keyed by _id and converts it into the PaymentPlan
 * domain type by mapping each nested database model.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

class PaymentPlanDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    /**
     * Defaults to the current time in epoch milliseconds when the object is constructed.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var categories: RealmList<PaymentPlanDataCategoryDatabaseModel> = realmListOf()

    var total: PaymentPlanAmountDatabaseModel? = null

    var subTotalWithoutInterimAdjustmentOfInstallmentAmount: PaymentPlanAmountDatabaseModel? = null

    /**
     * Null amounts stay null and an empty category list maps to an empty list; arguments are
     * positional, so subtotal must precede total.
     */
    fun toDomainModel(): PaymentPlan {
        return PaymentPlan(
            categories.map { it.toDomainModel() },
            subTotalWithoutInterimAdjustmentOfInstallmentAmount?.toDomainModel(),
            total?.toDomainModel()
        )
    }
}
