/*
 * Holds the serialized advance payment payload and converts it into either a Realm database record
 * or a domain object. In JSON, the key nextPaymentDate fills useAccountNextChargeDateInstead and
 * advancePaymentParts fills parts, and every field defaults to null when its key is missing. Each
 * conversion hands the total and every part to their own mappers.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AdvancePaymentNetworkModel(
    @SerialName("nextPaymentDate") val useAccountNextChargeDateInstead: String? = null,
    val advancePaymentTotal: CurrencyAmountNetworkModel? = null,
    @SerialName("advancePaymentParts") val parts: List<AdvancePaymentPartNetworkModel>? = null,
) {

    /**
     * The caller supplies uniqueKey, which becomes the record's _id.
     */
    fun toDatabaseModel(uniqueKey: String): AdvancePaymentDatabaseModel {
        val dbParts = parts?.map { it.toDatabaseModel() }
        return AdvancePaymentDatabaseModel().apply {
            _id = uniqueKey
            this.useAccountNextChargeDateInstead = this@AdvancePaymentNetworkModel.useAccountNextChargeDateInstead
            this.advancePaymentTotal = this@AdvancePaymentNetworkModel.advancePaymentTotal?.toDatabaseModel()
            // Falls back to an empty list when there are no parts or the conversion yields nothing
            this.parts = dbParts?.toRealmList() ?: realmListOf()
        }
    }

    /**
     * Unlike the database path, null parts stay null here rather than becoming an empty list.
     */
    fun toDomainModel(): AdvancePayment {
        val domainParts = parts?.map { it.toDomainModel() }
        return AdvancePayment(
            useAccountNextChargeDateInstead = useAccountNextChargeDateInstead,
            advancePaymentTotal = advancePaymentTotal?.toDomainModel(),
            parts = domainParts
        )
    }
}
