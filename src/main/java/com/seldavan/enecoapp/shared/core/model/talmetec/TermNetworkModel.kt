/*
 * Decodes one payment term from JSON and converts it either into a mutable database model or into
 * a domain Term. Date fields stay raw strings in both conversions, and nested amounts convert only
 * when present.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null; SerialName maps JSON date
 * keys onto the Str-suffixed properties.
 */
@Serializable
data class TermNetworkModel(
    val amount: CurrencyAmountNetworkModel? = null,
    val amountPaid: CurrencyAmountNetworkModel? = null,
    @SerialName("datePaid") val datePaidStr: String? = null,
    @SerialName("dueDate") val dueDateStr: String? = null,
    val id: Int? = null,
    val isPaidStatus: Boolean? = null,
    val outstandingAmount: CurrencyAmountNetworkModel? = null,
    @SerialName("plannedPaymentDate") val plannedPaymentDateStr: String? = null,
    @SerialName("rememberDate") val rememberDateStr: String? = null,
    ) {

    /**
     * The this@TermNetworkModel qualifier is required inside apply: the database model has
     * same-named properties, so unqualified names would assign each field to itself.
     */
    fun toDatabaseModel() = TermDatabaseModel().apply {
        amount = this@TermNetworkModel.amount?.toDatabaseModel()
        amountPaid = this@TermNetworkModel.amountPaid?.toDatabaseModel()
        datePaidStr = this@TermNetworkModel.datePaidStr
        dueDateStr = this@TermNetworkModel.dueDateStr
        id = this@TermNetworkModel.id
        // The network name isPaidStatus is stored as paidStatus.
        paidStatus = this@TermNetworkModel.isPaidStatus
        outstandingAmount = this@TermNetworkModel.outstandingAmount?.toDatabaseModel()
        plannedPaymentDateStr = this@TermNetworkModel.plannedPaymentDateStr
        rememberDateStr = this@TermNetworkModel.rememberDateStr
    }

    /**
     * Arguments are positional, so their order must follow Term's constructor parameters.
     */
    fun toDomainModel() = Term(
        amount?.toDomainModel(),
        amountPaid?.toDomainModel(),
        datePaidStr,
        dueDateStr,
        id,
        isPaidStatus,
        outstandingAmount?.toDomainModel(),
        plannedPaymentDateStr,
        rememberDateStr,
    )
}
