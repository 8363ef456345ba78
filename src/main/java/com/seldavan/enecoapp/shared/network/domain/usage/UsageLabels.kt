/*
 * Holds a list of labels decoded by kotlinx.serialization and exposes many named properties, each
 * backed by its own LabelDelegate built over that same list. Decoding fills only content, and the
 * properties are read through their delegates afterwards. What each property returns depends on
 * LabelDelegate, whose getValue receives the property reference when the property is read.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import kotlinx.serialization.Serializable

/**
 * Only content is a constructor property, so it is the only key written to or read from JSON; the
 * delegated properties below are skipped by the serializer. A missing content key decodes to null.
 * The data class equals, hashCode and copy also see only content.
 */
@Serializable
data class UsageLabels(
    val content: List<Label>? = null,
) {
    /**
     * Each initializer runs once at construction, after content is set, so every delegate captures
     * the list this instance was built with. Because content is a val, and copy builds a new
     * instance with new delegates, a delegate never sees a different list later. When content is
     * absent, the same null is passed to every delegate.
     */
    val usageDisclaimer by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownTotal by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownCostSpecification by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownRedeliveryTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayTotalTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayRedeliveryTotalTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableCommercial by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableWholesale by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableTax by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedDelivery by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedOperator by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedTaxreduction by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownBodyJoiner by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownUnknown by LabelDelegate(content)
    val usageDynamicPricingUsedOther by LabelDelegate(content)
    val usageDynamicPricingUsedWeek by LabelDelegate(content)
    val usageDynamicPricingUsedDay by LabelDelegate(content)
    val usageDynamicPricingUsedHour by LabelDelegate(content)
    val usageDynamicPricingRedeliveryOther by LabelDelegate(content)
    val usageDynamicPricingRedeliveryWeek by LabelDelegate(content)
    val usageDynamicPricingRedeliveryDay by LabelDelegate(content)
    val usageDynamicPricingRedeliveryHour by LabelDelegate(content)
    val usageDynamicPricingRedeliverySupplied by LabelDelegate(content)
    val usageDynamicPricingContractSwitchBody by LabelDelegate(content)
    val usageRedeliveryExplanationTitle by LabelDelegate(content)
    val usageRedeliveryExplanationBody by LabelDelegate(content)
    val usageDynamicPricingSummaryUsageTitle by LabelDelegate(content)
    val usageDynamicPricingSummaryYieldTitle by LabelDelegate(content)
    val usageDynamicPricingSummaryCostTitle by LabelDelegate(content)
    val usageDynamicPricingSummaryRedeliveryTitle by LabelDelegate(content)
    val usageDynamicPricingSummaryNodata by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownRedeliveryFooter by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownElectricityFooter by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownGasFooter by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownWarmthFooter by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostGasTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostElectricityTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostRedeliveryTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostWarmthTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostGasTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostElectricityTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostRedeliveryTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostWarmthTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableYieldTitle by LabelDelegate(content)
    val usageDynamicPricingAverageTitle by LabelDelegate(content)
    /**
     * To add a label, add another val here delegated the same way; as a body property it changes
     * neither the serialized form nor equality.
     */
    val usageDynamicPricingAverageRedeliveryTitle by LabelDelegate(content)
}
