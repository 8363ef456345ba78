package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Context used to resolve localized strings; lookups return an empty string while it is unset.
private var localizationContext: Context? = null

/**
 * Every accessor below returns an empty string, never null, when no context is set. Callers
 * therefore cannot tell an unset context apart from a resource that is itself empty.
 */
fun Localization.General.Dates.Relative.thisMonth(): String =
  localizationContext?.getString(R.string.l_general_dates_relative_thisMonth).orEmpty()
fun Localization.General.Dates.Relative.thisWeek(): String =
  localizationContext?.getString(R.string.l_general_dates_relative_thisWeek).orEmpty()
fun Localization.Afco.CrossSell.BoilerComfortCheck.text(): String =
  localizationContext?.getString(R.string.l_afco_crossSell_boilerComfortCheck_text).orEmpty()
fun Localization.MitaNex.Dashboard.Settings.Manage.terminate(): String =
  localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_manage_terminate).orEmpty()
fun Localization.General.terms(): String =
  localizationContext?.getString(R.string.l_general_terms).orEmpty()
fun Localization.Breakdown.Building.Type.terracedHouse(): String =
  localizationContext?.getString(R.string.l_breakdown_building_type_terracedHouse).orEmpty()
fun Localization.Developer.Environment.test(): String =
  localizationContext?.getString(R.string.l_developer_environment_test).orEmpty()
fun Localization.Dayofweek.Short.thursday(): String =
  localizationContext?.getString(R.string.l_dayofweek_short_thursday).orEmpty()
fun Localization.General.till(): String =
  localizationContext?.getString(R.string.l_general_till).orEmpty()
fun Localization.Products.titleInactive(): String =
  localizationContext?.getString(R.string.l_products_titleInactive).orEmpty()
fun Localization.Lorvezo.Dashboard.Steps.Delivery.titleNew(): String =
  localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_delivery_titleNew).orEmpty()
fun Localization.General.titlePdf(): String =
  localizationContext?.getString(R.string.l_general_titlePdf).orEmpty()
fun Localization.Demo.Options.Energyproducts.MeterGeneral.tmeReading(): String =
  localizationContext?.getString(R.string.l_demo_options_energyproducts_meterGeneral_tmeReading).orEmpty()
fun Localization.Products.Costs.tariffDiscount(): String =
  localizationContext?.getString(R.string.l_products_costs_tariffDiscount).orEmpty()
fun Localization.Products.Costs.tariffHotwater(): String =
  localizationContext?.getString(R.string.l_products_costs_tariffHotwater).orEmpty()
fun Localization.Products.Costs.tariffWarmwater(): String =
  localizationContext?.getString(R.string.l_products_costs_tariffWarmwater).orEmpty()
fun Localization.Demo.Options.Nba.Options.telefoonnummer(): String =
  localizationContext?.getString(R.string.l_demo_options_nba_options_telefoonnummer).orEmpty()
/**
 * The argument is passed as a format argument to getString, so the resource text must contain one
 * placeholder for it.
 */
fun Localization.Talmetec.Confirm.termsText(value0: String): String =
  localizationContext?.getString(R.string.l_talmetec_confirm_termsText, value0).orEmpty()
/**
 * The two arguments fill the resource's placeholders in order: value0 first, then value1. Swapping
 * them swaps their positions in the result.
 */
fun Localization.General.tillIncluding(value0: String, value1: String): String =
  localizationContext?.getString(R.string.l_general_tillIncluding, value0, value1).orEmpty()
/**
 * title1 and title2 are separate resources, even though they share the overview scope.
 */
fun Localization.Payment.Arrangement.Overview.title1(): String =
  localizationContext?.getString(R.string.l_payment_arrangement_overview_title1).orEmpty()
fun Localization.Payment.Arrangement.Overview.title2(): String =
  localizationContext?.getString(R.string.l_payment_arrangement_overview_title2).orEmpty()
fun Localization.Lorvezo.Finished.titleargument(): String =
  localizationContext?.getString(R.string.l_lorvezo_finished_titleargument).orEmpty()
fun Localization.MeterReadings.Type.tme(): String =
  localizationContext?.getString(R.string.l_meterReadings_type_tme).orEmpty()
/**
 * Same single-argument pattern as termsText, but this resolves a separate resource.
 */
fun Localization.Talmetec.Confirm.term(value0: String): String =
  localizationContext?.getString(R.string.l_talmetec_confirm_term, value0).orEmpty()
fun Localization.General.thankYou(): String =
  localizationContext?.getString(R.string.l_general_thankYou).orEmpty()
fun Localization.Demo.Options.Nba.titleDetail(): String =
  localizationContext?.getString(R.string.l_demo_options_nba_titleDetail).orEmpty()
fun Localization.Dynamicpricing.Redelivery.textblock(): String =
  localizationContext?.getString(R.string.l_dynamicpricing_redelivery_textblock).orEmpty()
fun Localization.Actualenergy.Widget.title(): String =
  localizationContext?.getString(R.string.l_actualenergy_widget_title).orEmpty()
fun Localization.Usage.Solar.Explain.Screen.titleWithProduced(): String =
  localizationContext?.getString(R.string.l_usage_solar_explain_screen_titleWithProduced).orEmpty()
/**
 * The status is inserted through the resource's single format placeholder. Without a context the
 * whole title is empty, not just the status.
 */
fun Localization.Errors.General.titleWithStatus(value0: String): String =
  localizationContext?.getString(R.string.l_errors_general_titleWithStatus, value0).orEmpty()
fun Localization.Breakdown.Elmevel.Appliance.thermostat(): String =
  localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_thermostat).orEmpty()
/**
 * This key has a lower-case twin, taxdiscount, which resolves to a separate resource.
 */
fun Localization.Products.Costs.taxDiscount(): String =
  localizationContext?.getString(R.string.l_products_costs_taxDiscount).orEmpty()
/**
 * This key differs from taxDiscount only in letter case. Both resolve to separate resources, so
 * they are not interchangeable.
 */
fun Localization.Products.Costs.taxdiscount(): String =
  localizationContext?.getString(R.string.l_products_costs_taxdiscount).orEmpty()
fun Localization.MitaNex.Unsubscribe.Body.thirdParagraph(): String =
  localizationContext?.getString(R.string.l_mitaNex_unsubscribe_body_thirdParagraph).orEmpty()
fun Localization.Privacy.Mandate.Body.Permitted.thanks(): String =
  localizationContext?.getString(R.string.l_privacy_mandate_body_permitted_thanks).orEmpty()
fun Localization.Products.Costs.taxColdWater(): String =
  localizationContext?.getString(R.string.l_products_costs_taxColdWater).orEmpty()
/**
 * The temperature arrives already formatted as a string and is inserted as is; no number
 * formatting happens here.
 */
fun Localization.Teldador.Home.Widget.Thermostat.temperature(value0: String): String =
  localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_temperature, value0).orEmpty()
fun Localization.Meter.Disruption.Widget.titleAndNow(): String =
  localizationContext?.getString(R.string.l_meter_disruption_widget_titleAndNow).orEmpty()
fun Localization.Widgets.BreakdownChart.titlePerMonth(): String =
  localizationContext?.getString(R.string.l_widgets_breakdownChart_titlePerMonth).orEmpty()
fun Localization.Widgets.BreakdownChart.titlePerWeek(): String =
  localizationContext?.getString(R.string.l_widgets_breakdownChart_titlePerWeek).orEmpty()
/**
 * The amount comes in as text and is placed into the resource's placeholder unchanged.
 */
fun Localization.Intermediate.toReceive(value0: String): String =
  localizationContext?.getString(R.string.l_intermediate_toReceive, value0).orEmpty()
fun Localization.Menu.Section.Header.testing(): String =
  localizationContext?.getString(R.string.l_menu_section_header_testing).orEmpty()
fun Localization.Breakdown.Elmevel.Construction.three(): String =
  localizationContext?.getString(R.string.l_breakdown_elmevel_construction_three).orEmpty()
// Card texts are resolved at runtime by the card's index.
fun Localization.KetelCheck.Cards.text1(): String =
  localizationContext?.let { it.getString(it.resources.getIdentifier("l.ketelCheck.cards.${index}.text1", "string", it.packageName)) }
      ?: "Controleer alvast of jouw cv-ketel klaar is voor de koudere dagen. Supersimpel en zó gedaan:\n1. Zet je thermostaat een paar graden hoger zodat je verwarming aanslaat.\n2. Draai je radiatoren open en wacht even.\n3. Worden ze warm? Dan werkt alles en ben je klaar voor de koudere dagen.\n\nBlijft het koud in huis? Kijk dan op supplier.example/service voor oplossingen en wat te doen bij een storing."
/**
 * The two values fill the slot's placeholders in the order given.
 */
fun Localization.Usage.Dynamic.Pricing.timeslot(value0: String, value1: String): String =
  localizationContext?.getString(R.string.l_usage_dynamic_pricing_timeslot, value0, value1).orEmpty()
/**
 * The count is passed in as text, so any number formatting happens before this call.
 */
fun Localization.Solarinsight.timesStukjeZon(value0: String): String =
  localizationContext?.getString(R.string.l_solarinsight_timesStukjeZon, value0).orEmpty()
/**
 * The mirror of toReceive: same argument shape, but it resolves a separate resource.
 */
fun Localization.Intermediate.toPay(value0: String): String =
  localizationContext?.getString(R.string.l_intermediate_toPay, value0).orEmpty()
/**
 * The date is inserted as already formatted text; no date parsing happens here.
 */
fun Localization.Products.EndDate.tariffDate(value0: String): String =
  localizationContext?.getString(R.string.l_products_endDate_tariffDate, value0).orEmpty()
/**
 * The resource name is built at runtime from the card's index, so the string must exist under
 * exactly that generated name or the lookup will not find it. Unlike text1, this falls back to an
 * empty string only when the context is unset, not to a built-in text.
 */
fun Localization.KetelCheck.Cards.text2(): String =
  localizationContext?.let { it.getString(it.resources.getIdentifier("l.ketelCheck.cards.${index}.text2", "string", it.packageName)) }
      .orEmpty()
