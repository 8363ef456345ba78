/*
 * Gathers the application's persisted model classes into one set of class references, grouped
 * roughly by feature area in the same order as the imports. A caller creates the stateless holder
 * class and calls its single method to get the set. Every entry is a class literal of an imported
 * type whose name ends in DatabaseModel, covering text labels, addresses, advance payments,
 * contracts, meter readings, profiles, usage and several other feature packages. The method does
 * no work beyond building the set, so adding or removing a persisted model means editing both the
 * import list and the set literal here.
 */
package com.seldavan.enecoapp.shared.caching.model

import com.seldavan.enecoapp.shared.core.content.TextLabelDatabaseModel
import com.seldavan.enecoapp.shared.core.content.TextLabelGroupsDatabaseModel
import com.seldavan.enecoapp.shared.core.content.TextLabelsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.address.AddressDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceLimitsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimitsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentPartDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.ForecastRangeDatabaseModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.StatusTogglesDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.AfcoProductDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ConfigurationDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ContractSpanDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.CurrentContractDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombinationDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ProductCostDetailDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ProductRatesComponentDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.TermsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.UsagesDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.energytax.EnergyTaxDetailsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.energytax.EnergyTaxTariffBracketDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryContentDatabaseModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryContentItemDatabaseModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownDatabaseModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownEntryDatabaseModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.breakdown.ProfileStatusDatabaseModel
import com.seldavan.enecoapp.shared.core.model.cookie.CookieDatabaseModel
import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerDatabaseModel
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementDatabaseModel
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixDatabaseModel
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixProductDatabaseModel
import com.seldavan.enecoapp.shared.core.model.teldelix.PriceComponentDatabaseModel
import com.seldavan.enecoapp.shared.core.model.teldelix.PriceDatabaseModel
import com.seldavan.enecoapp.shared.core.model.teldelix.SliceDatabaseModel
import com.seldavan.enecoapp.shared.core.model.teldelix.VatDatabaseModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.AppliancesDatabaseModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.BuildingDatabaseModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.ElectricAppliancesDatabaseModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.ElmeVelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.GasAppliancesDatabaseModel
import com.seldavan.enecoapp.shared.core.model.elmeVel.HouseHoldDatabaseModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowDatabaseModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowDatabaseModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowSubscriptionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowEntryDatabaseModel
import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureDatabaseModel
import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTorDatabaseModel
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceDataDatabaseModel
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoicePeriodDatabaseModel
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceV2DatabaseModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOfferDatabaseModel
import com.seldavan.enecoapp.shared.core.model.mandate.MandateDatabaseModel
import com.seldavan.enecoapp.shared.core.model.mandate.MandateListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponseDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ConnectionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.CounterDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.CounterEntryDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingAddressDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResultDatabaseModel
import com.seldavan.enecoapp.shared.core.model.nba.FeedbackDatabaseModel
import com.seldavan.enecoapp.shared.core.model.nba.NbaActionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.nba.NbaDatabaseModel
import com.seldavan.enecoapp.shared.core.model.talmetec.ErrorDatabaseModel
import com.seldavan.enecoapp.shared.core.model.talmetec.InvoiceErrorDatabaseModel
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecDatabaseModel
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposalDatabaseModel
import com.seldavan.enecoapp.shared.core.model.talmetec.TermDatabaseModel
import com.seldavan.enecoapp.shared.core.model.talmetec.TermOptionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanDataCategoryDatabaseModel
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanDatabaseModel
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanSubCategoryDatabaseModel
import com.seldavan.enecoapp.shared.core.model.preferences.PreferencesDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductOfferDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductOfferListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductStatusContractDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductStatusContractsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductStatusDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.BankaccountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.LastActiveProductDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.LastActiveProductTypeDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProductTypesDetailDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAddressDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileContactDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileMeterDetailDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileOrderDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileOrganisationDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileOutstandingMeterReadingDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfilePersonDatabaseModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileUserAccountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferencesDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.AddressV2DatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.GeoLocationDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceInformationDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponseDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceStateDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikInterventionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponseDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponseDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsAggregateSessionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponseDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikScheduleDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateDatabaseModel
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderDatabaseModel
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageEntryBudgetDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDataDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDataProductDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageEntryWeatherDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageEntryWeatherDayDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageEntryWeatherLocationDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageEntryWeatherSunshineDayDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageItemDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageMetadataDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsagePeriodDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryAggregationTotalsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryFixedPriceComponentDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryProductDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryVariablePriceComponentDatabaseModel

import kotlin.reflect.KClass

/**
 * Holds no fields and no constructor parameters, so separate instances behave the same and can be
 * created freely. The class exists only to expose the set of model classes through one method, and
 * it has no dependencies that a caller must supply or configure first. Because nothing is cached,
 * a test or caller cannot change the returned contents at runtime. The only way to change which
 * classes are reported is to edit the literal below and its matching import.
 */
class RealmScheme{
    /**
     * Builds a new read-only Set with Kotlin's setOf on every call, with no caching between calls.
     * The Kotlin standard library's setOf keeps the iteration order of its arguments, so callers
     * that iterate see the classes in the order written here. If the same class were listed twice,
     * setOf would silently keep a single entry, with no error. The declared element type is KClass
     * with a star projection, so the compiler accepts any class literal here, whatever its
     * supertype. A model class left out of this literal is simply absent from the result, and
     * nothing in this code reports it.
     */
    fun getScheme(): Set<KClass<*>> = setOf(
            TextLabelDatabaseModel::class,
            TextLabelGroupsDatabaseModel::class,
            TextLabelsDatabaseModel::class,
            AddressDatabaseModel::class,
            AdvancePaymentDatabaseModel::class,
            AdvancePaymentAdviceDatabaseModel::class,
            AdvancePaymentAdviceLimitsDatabaseModel::class,
            AdvancePaymentLimitsDatabaseModel::class,
            AdvancePaymentPartDatabaseModel::class,
            ForecastRangeDatabaseModel::class,
            StatusTogglesDatabaseModel::class,
            AfcoProductDatabaseModel::class,
            ConfigurationDatabaseModel::class,
            ContractExtensionDatabaseModel::class,
            ContractSpanDatabaseModel::class,
            CurrentContractDatabaseModel::class,
            OfferProductDatabaseModel::class,
            OfferProductCombinationDatabaseModel::class,
            ProductCostDetailDatabaseModel::class,
            ProductRateDatabaseModel::class,
            ProductRateDetailsDatabaseModel::class,
            ProductRatesComponentDatabaseModel::class,
            TermsDatabaseModel::class,
            UsagesDatabaseModel::class,
            EnergyTaxDetailsDatabaseModel::class,
            EnergyTaxTariffBracketDatabaseModel::class,
            ProductRatesVatDatabaseModel::class,
            BreakdownDatabaseModel::class,
            BreakdownCategoryContentDatabaseModel::class,
            BreakdownCategoryContentItemDatabaseModel::class,
            BreakdownEntryDatabaseModel::class,
            BreakdownsDatabaseModel::class,
            BreakdownsListDatabaseModel::class,
            ProfileStatusDatabaseModel::class,
            CookieDatabaseModel::class,
            DisabledBannerDatabaseModel::class,
            DongleAgreementDatabaseModel::class,
            TeldeLixDatabaseModel::class,
            TeldeLixProductDatabaseModel::class,
            PriceDatabaseModel::class,
            PriceComponentDatabaseModel::class,
            SliceDatabaseModel::class,
            VatDatabaseModel::class,
            AppliancesDatabaseModel::class,
            BuildingDatabaseModel::class,
            ElectricAppliancesDatabaseModel::class,
            ElmeVelDatabaseModel::class,
            GasAppliancesDatabaseModel::class,
            HouseHoldDatabaseModel::class,
            EnergyInsightsUsageFlowDatabaseModel::class,
            UsageFlowEntryDatabaseModel::class,
            PowerNowDatabaseModel::class,
            PowerNowSubscriptionDatabaseModel::class,
            FeatureDatabaseModel::class,
            FeatureListDatabaseModel::class,
            VelmeTorDatabaseModel::class,
            InvoiceDataDatabaseModel::class,
            InvoicePeriodDatabaseModel::class,
            InvoiceV2DatabaseModel::class,
            MitaNexOfferDatabaseModel::class,
            MandateDatabaseModel::class,
            MandateListDatabaseModel::class,
            MandateResponseDatabaseModel::class,
            ConnectionDatabaseModel::class,
            CounterDatabaseModel::class,
            CounterEntryDatabaseModel::class,
            EnergyMeterDatabaseModel::class,
            EnergyMeterListDatabaseModel::class,
            MeterDatabaseModel::class,
            MeterDataDatabaseModel::class,
            OutstandingMeterReadingDatabaseModel::class,
            OutstandingMeterReadingListDatabaseModel::class,
            ReadingDatabaseModel::class,
            ReadingListDatabaseModel::class,
            ReadingAddressDatabaseModel::class,
            SubmitMeterReadingsResultDatabaseModel::class,
            FeedbackDatabaseModel::class,
            NbaDatabaseModel::class,
            NbaActionDatabaseModel::class,
            ErrorDatabaseModel::class,
            InvoiceErrorDatabaseModel::class,
            TalmeTecDatabaseModel::class,
            TalmeTecProposalDatabaseModel::class,
            TermDatabaseModel::class,
            TermOptionDatabaseModel::class,
            PaymentPlanDatabaseModel::class,
            PaymentPlanDataCategoryDatabaseModel::class,
            PaymentPlanAmountDatabaseModel::class,
            PaymentPlanSubCategoryDatabaseModel::class,
            PreferencesDatabaseModel::class,
            ProductDatabaseModel::class,
            ProductListDatabaseModel::class,
            ProductOfferDatabaseModel::class,
            ProductOfferListDatabaseModel::class,
            ProductStatusDatabaseModel::class,
            ProductStatusContractDatabaseModel::class,
            ProductStatusContractsDatabaseModel::class,
            BankaccountDatabaseModel::class,
            LastActiveProductDatabaseModel::class,
            LastActiveProductTypeDatabaseModel::class,
            ProductTypesDetailDatabaseModel::class,
            ProfileDatabaseModel::class,
            ProfileAccountDatabaseModel::class,
            ProfileAddressDatabaseModel::class,
            ProfileContactDatabaseModel::class,
            ProfileMeterDetailDatabaseModel::class,
            ProfileOrderDatabaseModel::class,
            ProfileOrganisationDatabaseModel::class,
            ProfileOutstandingMeterReadingDatabaseModel::class,
            ProfilePersonDatabaseModel::class,
            ProfileUserAccountDatabaseModel::class,
            PushMessagePreferencesDatabaseModel::class,
            AddressV2DatabaseModel::class,
            CurrencyAmountDatabaseModel::class,
            DecimalAmountDatabaseModel::class,
            GeoLocationDatabaseModel::class,
            LabelDatabaseModel::class,
            TormeVikChargeModeDatabaseModel::class,
            TormeVikChargeStateDatabaseModel::class,
            TormeVikChargeStateNotificationDatabaseModel::class,
            TormeVikDeviceDatabaseModel::class,
            TormeVikDeviceListDatabaseModel::class,
            TormeVikDeviceInformationDatabaseModel::class,
            TormeVikDeviceResponseDatabaseModel::class,
            TormeVikDeviceStateDatabaseModel::class,
            TormeVikInterventionDatabaseModel::class,
            TormeVikLinkResponseDatabaseModel::class,
            TormeVikOnboardResponseDatabaseModel::class,
            TormeVikSavingsRewardsResponseDatabaseModel::class,
            TormeVikSavingsRewardsAggregateSessionDatabaseModel::class,
            TormeVikScheduleDatabaseModel::class,
            TormeVikStateDatabaseModel::class,
            LorveZoOrderStatusDatabaseModel::class,
            LorveZoOrderDatabaseModel::class,
            UsageDatabaseModel::class,
            UsageMetadataDatabaseModel::class,
            UsageItemDatabaseModel::class,
            UsagePeriodDatabaseModel::class,
            UsageEntryDatabaseModel::class,
            UsageEntryDataDatabaseModel::class,
            UsageEntryDataProductDatabaseModel::class,
            UsageEntryBudgetDatabaseModel::class,
            UsageEntryWeatherDatabaseModel::class,
            UsageEntryWeatherLocationDatabaseModel::class,
            UsageEntryWeatherDayDatabaseModel::class,
            UsageEntryWeatherSunshineDayDatabaseModel::class,
            UsageSummaryDatabaseModel::class,
            UsageSummaryAggregationTotalsDatabaseModel::class,
            UsageSummaryProductDatabaseModel::class,
            UsageSummaryVariablePriceComponentDatabaseModel::class,
            UsageSummaryFixedPriceComponentDatabaseModel::class

    )
}
