package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.DenotationTypeNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class BreakdownEntryNetworkModel(
    val type: BreakdownCategoryTypeNetworkModel? = null,
    val description: String? = null,
    val percentage: DecimalAmountNetworkModel? = null,
    val amount: CurrencyAmountNetworkModel? = null,
    val usage: DecimalAmountNetworkModel? = null,
    val averageUsage: DecimalAmountNetworkModel? = null,
    val similarUserCount: Int? = null,
    val denotation: DenotationTypeNetworkModel? = null,
) {
    /**
     * Inside apply the receiver is the new database object, whose properties have the same names,
     * so this@BreakdownEntryNetworkModel is needed to read the network values; without it each
     * line would assign a field to itself.
     */
    fun toDatabaseModel() = BreakdownEntryDatabaseModel().apply {
        type = this@BreakdownEntryNetworkModel.type?.name
        description = this@BreakdownEntryNetworkModel.description
        percentage = this@BreakdownEntryNetworkModel.percentage?.toDatabaseModel()
        amount = this@BreakdownEntryNetworkModel.amount?.toDatabaseModel()
        usage = this@BreakdownEntryNetworkModel.usage?.toDatabaseModel()
        averageUsage = this@BreakdownEntryNetworkModel.averageUsage?.toDatabaseModel()
        similarUserCount = this@BreakdownEntryNetworkModel.similarUserCount
        denotation = this@BreakdownEntryNetworkModel.denotation?.name
    }

    /**
     * Domain constants are looked up by the network constant's toString, which is its name unless
     * overridden; a network constant with no domain counterpart makes valueOf throw.
     */
    fun toDomainModel() = BreakdownEntry(
        type = type?.let { BreakdownCategoryType.valueOf(it.toString()) },
        description = description,
        percentage = percentage?.toDomainModel(),
        amount = amount?.toDomainModel(),
        usage = usage?.toDomainModel(),
        averageUsage = averageUsage?.toDomainModel(),
        similarUserCount = similarUserCount,
        denotation = denotation?.let { DenotationType.valueOf(it.toString()) }
    )
}
