package com.seldavan.enecoapp.shared.common.firebase

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.profile.hasWarmth
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

/**
 * Builds the per-account traits from the selected account; with no account data every flag falls
 * back to false or null rather than failing.
 */
fun ModelData.personalisedData(pushnotifications: Boolean): Personalisation {

    // Only the first electricity product counts; extra electricity products in the latest usage
    // are ignored.
    val electricity = selectedAccountData
        ?.monthSummary?.latestUsage?.products
        ?.firstOrNull { it.productTypeEnum == ProductTypeEnum.ELECTRICITY }

    val gas = selectedAccountData
        ?.monthSummary?.latestUsage?.products
        ?.firstOrNull { it.productTypeEnum == ProductTypeEnum.GAS }

    val hasElectricity = electricity != null
    // Null when there is no electricity product, so the meter type is absent rather than
    // defaulting to "conventional".
    val electricityMeterType = electricity?.let { if (it.isSmartMeter) "smart" else "conventional" }

    val hasGas = gas != null
    val gasMeterType = gas?.let { if (it.isSmartMeter) "smart" else "conventional" }

    val showAdvice = selectedAccountData
        ?.advancePaymentAdvice
        ?.statusToggle
        ?.showAdvice ?: false

    val hasRedelivery = selectedAccount?.hasRedelivery ?: false

    // Any organisation on the profile marks the account as business; a missing profile also reads
    // as "private".
    val isBusinessCustomer = if (profileData?.organisation == null) "private" else "business"

    // True only when a BREAKDOWN mandate exists and is given; a missing mandate list or mandate
    // reads as false.
    val hasGivenBreakdownInsuranceMandate =
        (selectedAccountData
            ?.mandates
            ?.firstOrNull { it.mandateType == Mandate.MandateType.BREAKDOWN }
            ?.hasGivenMandate() == true)

    val hasWarmth = selectedAccount?.hasWarmth ?: false

    // Takes the hours of the first active configuration only; null when none is active or no
    // account data is loaded.
    val mitaNexDayCredits = selectedAccountData
        ?.mitaNexConfigurations
        ?.firstOrNull { it.isActive }
        ?.hoursTotal
        ?.toLong()

    val hasGivenBatteryInsuranceMandate =
        (selectedAccountData
            ?.mandates
            ?.firstOrNull { it.mandateType == Mandate.MandateType.ISMA }
            ?.hasGivenMandate() == true)

    val hasGivenInsightsUploadMandate =
        (selectedAccountData
            ?.mandates
            ?.firstOrNull { it.mandateType == Mandate.MandateType.INSIGHTS }
            ?.hasGivenMandate() == true)

    val hasDynamicPricing = selectedAccount?.hasDynamicPricing ?: false
    val isLorveZoCustomer = this.isLorveZoCustomer
    val isExCustomer = this.isExCustomer
    // Kept nullable, unlike the other account flags, so a missing account is passed on as null
    // instead of false.
    val hasRedeliveryCostTariff = selectedAccount?.hasRedeliveryCostTariff

    return Personalisation(
        hasElectricityMeter = hasElectricity,
        electricityMeterType = electricityMeterType,
        hasGasMeter = hasGas,
        gasMeterType = gasMeterType,
        showAdvancePaymentAdvice = showAdvice,
        hasRedelivery = hasRedelivery,
        accountType = isBusinessCustomer,
        pushnotifications = pushnotifications,
        hasWarmth = hasWarmth,
        mitaNexDayCredits = mitaNexDayCredits,
        hasGivenBreakdownInsuranceMandate = hasGivenBreakdownInsuranceMandate,
        hasGivenBatteryInsuranceMandate = hasGivenBatteryInsuranceMandate,
        hasGivenInsightsUploadMandate = hasGivenInsightsUploadMandate,
        hasDynamicPricing = hasDynamicPricing,
        isLorveZoCustomer = isLorveZoCustomer,
        isExCustomer = isExCustomer,
        hasRedeliveryCostTariff = hasRedeliveryCostTariff,
    )
}

/**
 * Flattens the same traits into string pairs for Firebase.
 */
fun ModelData.personalisedFirebaseData(pushnotifications: Boolean): Map<String, String> =
    personalisedData(pushnotifications).toMap()
