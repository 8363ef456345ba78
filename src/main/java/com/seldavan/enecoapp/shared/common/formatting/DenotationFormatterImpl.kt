/*
 * Turns energy amounts into display text. An amount is first rescaled to a unit chosen from its
 * energy type. Its number is then formatted with the configured decimal separator and paired with
 * the localized unit label from the CMS content. Every public format variant funnels into
 * formatPair, and each overload taking a legacy amount converts it and delegates to its core twin.
 * The getDenotation overloads only look up a label without formatting any number, and they give an
 * empty string for anything they do not match.
 */
package com.seldavan.enecoapp.shared.common.formatting

import annotations.Serializer
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.formatting.DecimalAmountFormatter
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.network.model.content.group.UniversalCmsContent
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProviderImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.util.Denotation
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotated
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount as LegacyDecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCoreDecimalAmount
import kotlin.math.abs
import org.koin.core.annotation.Single

@Single
class DenotationFormatterImpl(
    private val decimalSeparator: String = ",",
    languageProviderImpl: LanguageProviderImpl
) : DenotationFormatter {

    /**
     * Created once per instance when the formatter is constructed; every label lookup below reads
     * from this object.
     */
    private val labels = UniversalCmsContent.Builder.default(languageProviderImpl)

    /**
     * Rescales first, so the label names the same unit that format would print beside this amount,
     * which is not always the base unit.
     */
    override fun getDenotation(amount: DecimalAmount, energyType: EnergyType): String =
        getLabel(amount.denotated(energyType).denotation)

    /**
     * Any ProductType other than these three yields an empty string rather than a label.
     */
    override fun getDenotation(energyType: ProductType): String = when (energyType) {
        ProductType.electricity -> labels.unitElectricityT3
        ProductType.gas -> labels.unitGas
        ProductType.warmth -> labels.unitWarmthT9
        else -> ""
    }

    override fun getDenotation(energyType: EnergyType): String = when (energyType) {
        EnergyType.ELECTRICITY -> labels.unitElectricityT3
        EnergyType.GAS -> labels.unitGas
        EnergyType.WARMTH -> labels.unitWarmthT9
        else -> ""
    }

    override fun getDenotation(usageOverviewType: UsageOverviewType): String =
        when (usageOverviewType) {
            UsageOverviewType.ELECTRICITY -> labels.unitElectricityT3
            UsageOverviewType.GAS -> labels.unitGas
            UsageOverviewType.WARMTH -> labels.unitWarmthT9
            else -> ""
        }

    /**
     * Maps unit types straight to base labels with no rescaling, unlike the amount-based overload
     * above.
     */
    override fun getDenotation(denotationType: DenotationType): String =
        when (denotationType) {
            DenotationType.kWh -> labels.unitElectricityT3
            DenotationType.m3 -> labels.unitGas
            DenotationType.GJ -> labels.unitWarmthT9
            else -> ""
        }

    /**
     * This when is an expression with no else branch, so every Denotation value must have a label
     * here or the code does not compile.
     */
    private fun getLabel(denotation: Denotation) = when (denotation) {
        Denotation.KILOWATT_HOUR -> labels.unitElectricityT3
        Denotation.MEGAWATT_HOUR -> labels.unitElectricityT6
        Denotation.GIGAWATT_HOUR -> labels.unitElectricityT9
        Denotation.GIGAJOULE -> labels.unitWarmthT9
        Denotation.TERAJOULE -> labels.unitWarmthT12
        Denotation.PETAJOULE -> labels.unitWarmthT15
        Denotation.GAS -> labels.unitGas
    }

    /**
     * Judged on the whole part only: 9.87 gives 2, -4.5 gives 2 through abs, and 10.2 gives 0.
     */
    private fun getNumberOfFractions(amount: DecimalAmount): Int {
        return if (abs(amount.wholePart()) < 10) {
            2
        } else {
            0
        }
    }

    private fun formatPair(
        amount: DecimalAmount,
        energyType: EnergyType,
        round: Boolean,
        numberOfFractions: Int?
    ): Pair<String, String> {
        // A new formatter is created on each call with SHOW_ALL and this instance's separator,
        // which defaults to a comma.
        val decimalAmountFormatter = DecimalAmountFormatter(
            showFraction = DecimalAmountFormatter.Fraction.SHOW_ALL,
            decimalSeparator = decimalSeparator
        )
        // Rescaling happens before the fraction count and the label are chosen, so both follow the
        // unit that is actually shown.
        val denotatedAmount = amount.denotated(energyType)
        // An explicit numberOfFractions wins; when it is null the default comes from the rescaled
        // amount, not from the unscaled one.
        val amountNumberOfFractions = numberOfFractions ?: getNumberOfFractions(denotatedAmount.amount)
        return Pair(
            decimalAmountFormatter.format(
                denotatedAmount.amount.transform(
                    amountNumberOfFractions,
                    round
                )
            ),
            getLabel(denotatedAmount.denotation),
        )
    }

    override fun formatWithoutDenotation(
        amount: DecimalAmount,
        energyType: EnergyType,
        numberOfFractions: Int?
    ): String {
        // Gives the same number text that format would print, without the unit label.
        return formatPair(amount, energyType, round = false, numberOfFractions).first
    }

    @Serializer
    override fun formatWithoutDenotation(
        amount: LegacyDecimalAmount,
        energyType: EnergyType,
        numberOfFractions: Int?
    ): String {
        // Legacy amounts are converted to the core DecimalAmount first, so their output follows
        // the core path exactly.
        return formatWithoutDenotation(amount.toCoreDecimalAmount(), energyType, numberOfFractions)
    }

    override fun formatParts(
        amount: DecimalAmount,
        energyType: EnergyType,
        numberOfFractions: Int?
    ): Pair<String, String> {
        val formatPair = formatPair(amount, energyType, round = false, numberOfFractions)
        return Pair(formatPair.first, formatPair.second)
    }

    @Serializer
    override fun formatParts(
        amount: LegacyDecimalAmount,
        energyType: EnergyType,
        numberOfFractions: Int?
    ): Pair<String, String> {
        return formatParts(amount.toCoreDecimalAmount(), energyType, numberOfFractions)
    }

    override fun format(
        amount: DecimalAmount,
        energyType: EnergyType,
        numberOfFractions: Int?
    ): String {
        return format(amount, energyType, round = false, numberOfFractions)
    }

    @Serializer
    override fun format(
        amount: LegacyDecimalAmount,
        energyType: EnergyType,
        numberOfFractions: Int?
    ): String {
        return format(amount.toCoreDecimalAmount(), energyType, round = false, numberOfFractions)
    }

    override fun format(
        amount: DecimalAmount,
        energyType: EnergyType,
        round: Boolean,
        numberOfFractions: Int?
    ): String {
        val formatPair = formatPair(amount, energyType, round, numberOfFractions)
        // The number and the label are joined by a single space; formatParts returns the same two
        // parts unjoined.
        return "${formatPair.first} ${formatPair.second}"
    }

    @Serializer
    override fun format(
        amount: LegacyDecimalAmount,
        energyType: EnergyType,
        round: Boolean,
        numberOfFractions: Int?
    ): String {
        return format(amount.toCoreDecimalAmount(), energyType, round, numberOfFractions)
    }
}
