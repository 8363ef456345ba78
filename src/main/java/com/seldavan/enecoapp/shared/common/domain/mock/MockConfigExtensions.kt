/*
 * Gives mock-configuration and mandate values a display title, in almost every branch by calling a
 * function under Localization. Every function is a getTitle extension on a different receiver
 * type, so a caller calls getTitle on whatever value it holds and Kotlin picks the matching
 * overload. The functions share no state and need no call order. Each is a single when expression
 * with no else branch, so adding a constant to any of these types stops compilation until a branch
 * is added here.
 */
package com.seldavan.enecoapp.shared.common.domain.mock

import com.seldavan.enecoapp.shared.common.localization.*
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig.NbaAction

/**
 * Only this overload returns a nullable title, because MONTHLY_ENERGY_REPORT maps to null, so
 * callers must handle a missing title.
 */
internal fun Mandate.MandateType.getTitle(): String? {
    return when (this) {
        Mandate.MandateType.INSIGHTS -> Localization.demo.options.mandates.usage()
        Mandate.MandateType.BREAKDOWN -> Localization.demo.options.mandates.breakdown()
        Mandate.MandateType.ISMA -> Localization.demo.options.mandates.isma()
        // The general, electricity and gas DP insights variants all use the same dp.usage string,
        // so their titles cannot be told apart.
        Mandate.MandateType.DP_INSIGHTS -> Localization.demo.options.mandates.dp.usage()
        Mandate.MandateType.DP_INSIGHTS_ELECTRICITY -> Localization.demo.options.mandates.dp.usage()
        Mandate.MandateType.DP_INSIGHTS_GAS -> Localization.demo.options.mandates.dp.usage()
        Mandate.MandateType.DP_ISMA -> Localization.demo.options.mandates.dp.isma()
        // These two titles are string literals rather than Localization lookups, so they read the
        // same whatever the app language is.
        Mandate.MandateType.HEMSCAR -> "Smart Charging"
        Mandate.MandateType.P1 -> "P1"
        Mandate.MandateType.MONTHLY_ENERGY_REPORT -> null
    }
}

/**
 * The return type is inferred from the Localization calls, and there is one lookup per meter type
 * with no null branch.
 */
internal fun MockConfig.EnergyProduct.EnergyProductMeterType.getTitle() =
    when (this) {
        MockConfig.EnergyProduct.EnergyProductMeterType.SMART -> Localization.demo.options.energyproducts.meterGeneral.smart()
        MockConfig.EnergyProduct.EnergyProductMeterType.SMART_WITH_DISRUPTION -> Localization.demo.options.energyproducts.meterGeneral.disruption()
        MockConfig.EnergyProduct.EnergyProductMeterType.SMART_DP -> Localization.demo.options.energyproducts.meterGeneral.dp.smart()
        MockConfig.EnergyProduct.EnergyProductMeterType.SMART_DP_WITH_DISRUPTION -> Localization.demo.options.energyproducts.meterGeneral.dp.disruption()
        MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL -> Localization.demo.options.energyproducts.meterGeneral.conventional()
        MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_PERIODIC -> Localization.demo.options.energyproducts.meterGeneral.conventionalReading()
        MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_TME -> Localization.demo.options.energyproducts.meterGeneral.tmeReading()
    }

internal fun MockConfig.Mandate.Status.getTitle() =
    when (this) {
        MockConfig.Mandate.Status.NOT_AVAILABLE -> Localization.demo.options.mandates.notAvailable()
        MockConfig.Mandate.Status.AVAILABLE -> Localization.demo.options.mandates.available()
        MockConfig.Mandate.Status.DECLINED -> Localization.demo.options.mandates.declined()
        // ACTIVE is shown with the accepted string, so the displayed wording does not match the
        // constant name.
        MockConfig.Mandate.Status.ACTIVE -> Localization.demo.options.mandates.accepted()
    }

/**
 * Several constants here use Localization keys whose names differ from the constant names. To
 * change a title, follow the key each branch calls rather than the constant name.
 */
internal fun MockConfig.Various.VariousType.getTitle() =
    when (this) {
        MockConfig.Various.VariousType.ENERGY_PROFILE -> Localization.demo.options.various.types.elmeVel()
        MockConfig.Various.VariousType.ANNUAL_INVOICE_AVAILABLE -> Localization.demo.options.various.types.annualInvoiceAvailable()
        MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE -> Localization.demo.options.various.types.talmeTecActive()
        MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_POSSIBLE -> Localization.demo.options.various.types.talmeTecPossible()
        MockConfig.Various.VariousType.AFCO_AVAILABLE -> Localization.demo.options.various.types.afco()
        MockConfig.Various.VariousType.SHOW_HAPPY_POWER_OFFER -> Localization.demo.options.various.types.showMitaNexOffer()
        MockConfig.Various.VariousType.HAS_REDELIVERY_COSTS -> Localization.demo.options.various.types.redeliveryCostsTariff()
    }

/**
 * Each option type maps to its own lookup under teldador.types, and no branch yields null.
 */
internal fun MockConfig.TeldaDorOption.TeldaDorOptionType.getTitle() =
    when (this) {
        MockConfig.TeldaDorOption.TeldaDorOptionType.HAS_SMART_HEATING -> Localization.demo.options.teldador.types.available()
        MockConfig.TeldaDorOption.TeldaDorOptionType.ACTIVE -> Localization.demo.options.teldador.types.active()
        MockConfig.TeldaDorOption.TeldaDorOptionType.ONBOARDING_FINISHED -> Localization.demo.options.teldador.types.onboarding()
        MockConfig.TeldaDorOption.TeldaDorOptionType.HOLIDAY_MODE -> Localization.demo.options.teldador.types.holidaymode()
    }

internal fun MockConfig.LatestReading.getTitle() =
    when (this) {
        MockConfig.LatestReading.TODAY -> Localization.demo.options.latestReading.options.today()
        MockConfig.LatestReading.YESTERDAY -> Localization.demo.options.latestReading.options.yesterday()
        // This is the only parameterized entry: the count reaches daysAgo as the literal "5", so
        // it has to be kept in step with what FIVE_DAYS_AGO stands for.
        MockConfig.LatestReading.FIVE_DAYS_AGO -> Localization.demo.options.latestReading.options.daysAgo("5")
        MockConfig.LatestReading.MONTH_AGO -> Localization.demo.options.latestReading.options.monthAgo()
        MockConfig.LatestReading.TWO_MONTHS_AGO -> Localization.demo.options.latestReading.options.twoMonthAgo()
    }

/**
 * The return type is a non-null String, and every branch returns a Localization lookup.
 */
internal fun MockConfig.NbaAction.getTitle(): String {

    // Inside with, this is the nba options object rather than the NbaAction receiver. Unqualified
    // calls below therefore resolve against the options, and the subject of the when must be
    // written as this@getTitle.
    with(Localization.demo.options.nba.options) {
        return when (this@getTitle) {
            // OFF is the only branch that takes its text from Localization.general instead of the
            // nba options group.
            NbaAction.OFF -> Localization.general.off()
            NbaAction.AFCO -> this.afco()
            NbaAction.AFCO_ALERT -> this.afcoAlert()
            NbaAction.KETELCOMFORT -> this.ketelcomfort()
            NbaAction.SOLARPANELS -> this.solarPanels()
            NbaAction.SOLARMONITORING -> this.solarMonitoring()
            NbaAction.OMSCHAKELAAR -> this.omschakelaar()
            NbaAction.STUKJEZON -> this.stukjezon()
            NbaAction.CUSTOMERFIRSTNAME -> this.voornaam()
            NbaAction.BANKACCOUNTNUMBER -> this.bankrekening()
            NbaAction.CUSTOMERPHONENUMBER -> this.telefoonnummer()
            NbaAction.ACCOUNTMETERREADING -> this.meterstanden()
            NbaAction.MITANEX -> this.mitaNex()
            NbaAction.HEATPUMP -> this.heatpump()
            NbaAction.TOONREACTIVATION -> this.toonReactivation()
            NbaAction.USERNAME -> this.username()
            NbaAction.ISMA -> this.isma()
            NbaAction.ENERGY_POVERTY_1 -> this.energyPoverty1()
            NbaAction.ENERGY_POVERTY_2 -> this.energyPoverty2()
            NbaAction.BOILER -> this.boiler()
            NbaAction.BOILER_SERVICE -> this.boilerService()
            NbaAction.EMAIL_OPT_IN_1 -> this.emailOptin1()
            NbaAction.EMAIL_OPT_IN_2 -> this.emailOptin2()
            NbaAction.NEWSLETTER_OPT_IN_1 -> this.newsletterOptin1()
            NbaAction.NEWSLETTER_OPT_IN_2 -> this.newsletterOptin2()
            NbaAction.EMAIL_CHECK -> this.emailCheck()
            NbaAction.AFCO_SIGN_UP -> this.afcoSignUp()
            NbaAction.INSULATION -> this.insulation()
            NbaAction.PRICE_CAP_80_PERCENT -> this.priceCapSignal()
            NbaAction.CYNEVIA -> this.cynevia()
            NbaAction.ENERGIE_SLURPERS -> this.energieslurpers()
            NbaAction.NEW_SOLAR_PANELS -> this.newSolarPanels()
            NbaAction.REGISTER_SOLAR_PANELS_1 -> this.registerSolarPanels1()
            NbaAction.REGISTER_SOLAR_PANELS_2 -> this.registerSolarPanels2()
            NbaAction.DYNAMIC_SALE_A -> this.dynamicSaleA()
            NbaAction.DYNAMIC_SALE_B -> this.dynamicSaleB()
            NbaAction.SAVING_TIPS -> this.savingTips()
            NbaAction.CUSTOMER_SERVICE -> this.customerService()
        }
    }
}
