/*
 * Gathers customer traits from ModelData into a Personalisation object and converts that object to
 * and from maps. personalisedData walks the selected account, its account data and the profile,
 * and turns them into flags, meter types, a user type and an hours total. personalisedFirebaseData
 * flattens that result into a Map<String, String> through toMap. fromMap and fromMapString read
 * typed values back from a map. All four conversions use the same key strings, so renaming a key
 * in one place means changing it everywhere.
 */
package com.seldavan.enecoapp.shared.common.firebase

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.profile.hasWarmth
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

/**
 * Every field is nullable and defaults to null, and toMap treats null as absent, so a field can be
 * left out of the output without a placeholder value.
 */
data class Personalisation(
    val electricity: Boolean? = null,
    val electricity_meter_type: String? = null,
    val gas: Boolean? = null,
    val gas_meter_type: String? = null,
    val show_advice: Boolean? = null,
    val redelivery: Boolean? = null,
    val user_type: String? = null,
    val push_notification: Boolean? = null,
    val warmth: Boolean? = null,
    val hp_type: Long? = null,
    val breakdown_mandate: Boolean? = null,
    val isma_mandate: Boolean? = null,
    val insight_mandate: Boolean? = null,
    val dynamic_pricing: Boolean? = null,
    val track_and_trace: Boolean? = null,
    val ex_customer: Boolean? = null,
    val has_redelivery_costs: Boolean? = null,
) {
    /**
     * Only non-null fields get an entry, and booleans and hp_type are written as text. For
     * example, Personalisation(gas = true, user_type = "private") gives {"gas" to "true",
     * "user_type" to "private"}, and an all-null object gives an empty map.
     */
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        electricity?.let { map["electricity"] = it.toString() }
        electricity_meter_type?.let { map["electricity_meter_type"] = it }
        gas?.let { map["gas"] = it.toString() }
        gas_meter_type?.let { map["gas_meter_type"] = it }
        show_advice?.let { map["show_advice"] = it.toString() }
        redelivery?.let { map["redelivery"] = it.toString() }
        user_type?.let { map["user_type"] = it }
        push_notification?.let { map["push_notification"] = it.toString() }
        warmth?.let { map["warmth"] = it.toString() }
        hp_type?.let { map["hp_type"] = it.toString() }
        breakdown_mandate?.let { map["breakdown_mandate"] = it.toString() }
        isma_mandate?.let { map["isma_mandate"] = it.toString() }
        insight_mandate?.let { map["insight_mandate"] = it.toString() }
        dynamic_pricing?.let { map["dynamic_pricing"] = it.toString() }
        track_and_trace?.let { map["track_and_trace"] = it.toString() }
        ex_customer?.let { map["ex_customer"] = it.toString() }
        has_redelivery_costs?.let { map["has_redelivery_costs"] = it.toString() }
        return map
    }

    companion object {
        /**
         * Each value is read with a safe cast, so a missing key or a value of another type becomes
         * null instead of throwing. An hp_type stored as Int 5 comes back null because Int is not
         * cast to Long. A map produced by toMap holds only strings, so reading it here keeps just
         * the String fields.
         */
        fun fromMap(map: Map<*, *>): Personalisation {
            return Personalisation(
                electricity = map["electricity"] as? Boolean,
                electricity_meter_type = map["electricity_meter_type"] as? String,
                gas = map["gas"] as? Boolean,
                gas_meter_type = map["gas_meter_type"] as? String,
                show_advice = map["show_advice"] as? Boolean,
                redelivery = map["redelivery"] as? Boolean,
                user_type = map["user_type"] as? String,
                push_notification = map["push_notification"] as? Boolean,
                warmth = map["warmth"] as? Boolean,
                hp_type = map["hp_type"] as? Long,
                breakdown_mandate = map["breakdown_mandate"] as? Boolean,
                isma_mandate = map["isma_mandate"] as? Boolean,
                insight_mandate = map["insight_mandate"] as? Boolean,
                dynamic_pricing = map["dynamic_pricing"] as? Boolean,
                track_and_trace = map["track_and_trace"] as? Boolean,
                ex_customer = map["ex_customer"] as? Boolean,
                has_redelivery_costs = map["has_redelivery_costs"] as? Boolean,
            )
        }

        /**
         * Same key-by-key reading as fromMap for a map with String keys, so the same entries give
         * an equal result.
         */
        fun fromMapString(map: Map<String, Any>): Personalisation {
            return Personalisation(
                electricity = map["electricity"] as? Boolean,
                electricity_meter_type = map["electricity_meter_type"] as? String,
                gas = map["gas"] as? Boolean,
                gas_meter_type = map["gas_meter_type"] as? String,
                show_advice = map["show_advice"] as? Boolean,
                redelivery = map["redelivery"] as? Boolean,
                user_type = map["user_type"] as? String,
                push_notification = map["push_notification"] as? Boolean,
                warmth = map["warmth"] as? Boolean,
                hp_type = map["hp_type"] as? Long,
                breakdown_mandate = map["breakdown_mandate"] as? Boolean,
                isma_mandate = map["isma_mandate"] as? Boolean,
                insight_mandate = map["insight_mandate"] as? Boolean,
                dynamic_pricing = map["dynamic_pricing"] as? Boolean,
                track_and_trace = map["track_and_trace"] as? Boolean,
                ex_customer = map["ex_customer"] as? Boolean,
                has_redelivery_costs = map["has_redelivery_costs"] as? Boolean,
            )
        }
    }
}

/**
 * The pushnotifications argument is passed through unchanged into push_notification.
 */
fun ModelData.personalisedData(pushnotifications: Boolean): Personalisation {

    // Takes the first electricity product of the latest monthly usage. It is null if any link in
    // the chain is null or no product has that type.
    val electricity = selectedAccountData
        ?.monthSummary?.latestUsage?.products
        ?.firstOrNull { it.productTypeEnum == ProductTypeEnum.ELECTRICITY }

    val gas = selectedAccountData
        ?.monthSummary?.latestUsage?.products
        ?.firstOrNull { it.productTypeEnum == ProductTypeEnum.GAS }

    val hasElectricity = electricity != null
    // The meter type is set only when a product was found. Without one, electricity is false but
    // electricity_meter_type stays null, so toMap writes "electricity" and omits the meter type.
    val electricityMeterType = electricity?.let { if (it.isSmartMeter) "smart" else "conventional" }

    val hasGas = gas != null
    val gasMeterType = gas?.let { if (it.isSmartMeter) "smart" else "conventional" }

    // A missing account data, advice or toggle counts as not showing advice.
    val showAdvice = selectedAccountData
        ?.advancePaymentAdvice
        ?.statusToggle
        ?.showAdvice ?: false

    val hasRedelivery = selectedAccount?.hasRedelivery ?: false

    // The result is "private" when profileData is null or has no organisation, and "business"
    // otherwise.
    val isBusinessCustomer = if (profileData?.organisation == null) "private" else "business"

    // Only the first mandate of this type is checked, so a later mandate of the same type is
    // ignored. A missing list, a missing mandate or anything but true from hasGivenMandate gives
    // false.
    val hasGivenBreakdownInsuranceMandate =
        (selectedAccountData
            ?.mandates
            ?.firstOrNull { it.mandateType == Mandate.MandateType.BREAKDOWN }
            ?.hasGivenMandate() == true)

    val hasWarmth = selectedAccount?.hasWarmth ?: false

    // Takes hoursTotal of the first active configuration and widens it to Long. With no active
    // configuration it is null, and hp_type is left out of the map.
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
    // These two flags are read from ModelData itself rather than from the selected account.
    // isLorveZoCustomer is stored as track_and_trace.
    val isLorveZoCustomer = this.isLorveZoCustomer
    val isExCustomer = this.isExCustomer
    // Unlike the other account flags, this one has no false default. With no selected account,
    // has_redelivery_costs stays null and is omitted from the map.
    val hasRedeliveryCostTariff = selectedAccount?.hasRedeliveryCostTariff

    return Personalisation(
        electricity = hasElectricity,
        electricity_meter_type = electricityMeterType,
        gas = hasGas,
        gas_meter_type = gasMeterType,
        show_advice = showAdvice,
        redelivery = hasRedelivery,
        user_type = isBusinessCustomer,
        push_notification = pushnotifications,
        warmth = hasWarmth,
        hp_type = mitaNexDayCredits,
        breakdown_mandate = hasGivenBreakdownInsuranceMandate,
        isma_mandate = hasGivenBatteryInsuranceMandate,
        insight_mandate = hasGivenInsightsUploadMandate,
        dynamic_pricing = hasDynamicPricing,
        track_and_trace = isLorveZoCustomer,
        ex_customer = isExCustomer,
        has_redelivery_costs = hasRedeliveryCostTariff,
    )
}

/**
 * Builds the personalisation and flattens it in one call, so it has the same null-omission rules
 * as toMap.
 */
fun ModelData.personalisedFirebaseData(pushnotifications: Boolean): Map<String, String> =
    personalisedData(pushnotifications).toMap()
