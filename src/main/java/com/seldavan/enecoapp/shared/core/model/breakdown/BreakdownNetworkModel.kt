package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateConverter
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.LocalDateIso8601Serializer

@Serializable
data class BreakdownNetworkModel(
    val period: PeriodEnumNetworkModel? = null,
    @Serializable(LocalDateIso8601Serializer::class)
    val dateFrom: LocalDate? = null,
    @Serializable(LocalDateIso8601Serializer::class)
    val dateTo: LocalDate? = null,
    val hasDynamicPricingAmounts: Boolean? = null,
    val totalAmount: CurrencyAmountNetworkModel? = null,
    val totalUsage: DecimalAmountNetworkModel? = null,
    val breakdown: List<BreakdownEntryNetworkModel> = listOf(),
) {
    fun toDatabaseModel(): BreakdownDatabaseModel {
        return BreakdownDatabaseModel().let {
            // The period is stored as its enum constant name, and a missing period stays null.
            it.period = period?.name
            it.dateFrom = dateFrom?.let { LocalDateConverter().toDatabase(it) }
            it.dateTo = dateTo?.let { LocalDateConverter().toDatabase(it) }
            it.hasDynamicPricingAmounts = hasDynamicPricingAmounts
            it.totalAmount = totalAmount?.toDatabaseModel()
            it.totalUsage = totalUsage?.toDatabaseModel()

            // Each entry is converted first; the resulting list then goes through ListConverter to
            // become the single stored breakdown value.
            it.breakdown = ListConverter<BreakdownEntryDatabaseModel>().toDatabase(this.breakdown.map { it.toDatabaseModel() })
            it
        }
    }
    fun toDomainModel(): Breakdown {
        // The period relies on its toString matching a PeriodEnum constant name, or valueOf throws
        // IllegalArgumentException.
        return Breakdown(
            period = this.period?.toString()?.let { PeriodEnum.valueOf(it) },
            dateFrom = this.dateFrom,
            dateTo = this.dateTo,
            hasDynamicPricingAmounts = this.hasDynamicPricingAmounts,
            totalAmount = this.totalAmount?.toDomainModel(),
            totalUsage = this.totalUsage?.toDomainModel(),
            breakdown = this.breakdown.map { it.toDomainModel() },
        )
    }
}
