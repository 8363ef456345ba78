package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

/**
 * Every accessor in this file follows one rule: resolve the resource through localizationContext,
 * and if that context is null return "" rather than throwing, so callers never see null.
 */
fun Localization.Teldador.Onboarding.Intro.Phase2.next() = localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase2_next) ?: ""

fun Localization.Demo.Options.Energyproducts.Warmth.none() = localizationContext?.getString(R.string.l_demo_options_energyproducts_warmth_none) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Chat.other() = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_chat_other) ?: ""

fun Localization.MeterReadings.Meter.redelivery() = localizationContext?.getString(R.string.l_meterReadings_meter_redelivery) ?: ""

fun Localization.Teldador.Thermostat.Holiday.settings() = localizationContext?.getString(R.string.l_teldador_thermostat_holiday_settings) ?: ""

fun Localization.BoilerComfort.Info.Why.subtitle() = localizationContext?.getString(R.string.l_boilerComfort_info_why_subtitle) ?: ""

fun Localization.Payment.success() = localizationContext?.getString(R.string.l_payment_success) ?: ""

fun Localization.BoilerComfort.Thanks.text() = localizationContext?.getString(R.string.l_boilerComfort_thanks_text) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.MissingData.title() = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_missingData_title) ?: ""

/**
 * The single argument fills the format placeholder in the resource; with a null context the
 * argument is ignored and "" comes back, never a partly formatted string.
 */
fun Localization.Talmetec.Amountofterms.total(value0: String) = localizationContext?.getString(R.string.l_talmetec_amountofterms_total, value0) ?: ""

/**
 * Same shape as the other one-argument accessors: value0 is passed through to getString as the
 * first format argument.
 */
fun Localization.Home.Updated.At.Just.With.usage(value0: String) = localizationContext?.getString(R.string.l_home_updated_at_just_with_usage, value0) ?: ""

fun Localization.MeterReadings.warmth() = localizationContext?.getString(R.string.l_meterReadings_warmth) ?: ""

/**
 * value0 is handed to getString as a format argument, so the resource must declare a matching
 * placeholder or formatting throws at runtime.
 */
fun Localization.BoilerComfort.Info.BottomCard.body(value0: String) = localizationContext?.getString(R.string.l_boilerComfort_info_bottomCard_body, value0) ?: ""

fun Localization.Mandate.Usage.bullet1() = localizationContext?.getString(R.string.l_mandate_usage_bullet1) ?: ""

fun Localization.Onboarding.Page2.bullet2() = localizationContext?.getString(R.string.l_onboarding_page2_bullet2) ?: ""

fun Localization.Banners.BoilerComfort.button() = localizationContext?.getString(R.string.l_banners_boilerComfort_button) ?: ""

fun Localization.Intermediate.Amount.change() = localizationContext?.getString(R.string.l_intermediate_amount_change) ?: ""

fun Localization.Customercare.TalmeTec.description() = localizationContext?.getString(R.string.l_customercare_talmeTec_description) ?: ""

fun Localization.HeatPump.ContactForm.error() = localizationContext?.getString(R.string.l_heatPump_contactForm_error) ?: ""

fun Localization.Register.Register.errorText() = localizationContext?.getString(R.string.l_register_register_errorText) ?: ""

fun Localization.Talmetec.Startdate.explanation() = localizationContext?.getString(R.string.l_talmetec_startdate_explanation) ?: ""

fun Localization.Unit.gas() = localizationContext?.getString(R.string.l_unit_gas) ?: ""

fun Localization.MitaNex.History.header() = localizationContext?.getString(R.string.l_mitaNex_history_header) ?: ""

fun Localization.MeterReadings.Add.Gas.hint() = localizationContext?.getString(R.string.l_meterReadings_add_gas_hint) ?: ""

/**
 * value0 fills the placeholder of this resource; callers pass text already formatted, since the
 * parameter is a String and no number formatting happens here.
 */
fun Localization.Wear.Current.Tariff.Next.hour(value0: String) = localizationContext?.getString(R.string.l_wear_current_tariff_next_hour, value0) ?: ""

fun Localization.Invoices.Error.label() = localizationContext?.getString(R.string.l_invoices_error_label) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.SmartAndConventional.message() = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_smartAndConventional_message) ?: ""

/**
 * Named name() on the Mitanex receiver, not on Products.Type itself, so each product type gets
 * its own accessor with the same member name.
 */
fun Localization.Products.Type.Mitanex.name() = localizationContext?.getString(R.string.l_products_type_mitanex_name) ?: ""

fun Localization.Teldador.Onboarding.Intro.Phase3.Didnotsee.next() = localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase3_didnotsee_next) ?: ""

/**
 * General.none() and General.Text.none() resolve different resource ids, so similar names here do
 * not mean equal text.
 */
fun Localization.General.none() = localizationContext?.getString(R.string.l_general_none) ?: ""

fun Localization.Tooltip.Graph.settings() = localizationContext?.getString(R.string.l_tooltip_graph_settings) ?: ""

fun Localization.Breakdown.Elmevel.Dryer.subtitle() = localizationContext?.getString(R.string.l_breakdown_elmevel_dryer_subtitle) ?: ""

fun Localization.Teldador.Editday.Timeslot.Delete.success() = localizationContext?.getString(R.string.l_teldador_editday_timeslot_delete_success) ?: ""

fun Localization.ContactPreferences.Sections.OpinionAndExperience.Items.CustomerExperienceOpinion.text() = localizationContext?.getString(R.string.l_contactPreferences_sections_opinionAndExperience_items_customerExperienceOpinion_text) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.NoPermission.title() = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_noPermission_title) ?: ""

fun Localization.Solarinsight.total() = localizationContext?.getString(R.string.l_solarinsight_total) ?: ""

/**
 * Paired with Home.Updated.At.Just.With.usage: this variant takes no argument and its resource
 * carries no placeholder.
 */
fun Localization.Home.Updated.At.Just.Without.usage() = localizationContext?.getString(R.string.l_home_updated_at_just_without_usage) ?: ""

fun Localization.BoilerComfort.Info.CompileSubscription.body() = localizationContext?.getString(R.string.l_boilerComfort_info_compileSubscription_body) ?: ""

fun Localization.Mandate.Usage.Dp.bullet1() = localizationContext?.getString(R.string.l_mandate_usage_dp_bullet1) ?: ""

fun Localization.Onboarding.Page4.bullet2() = localizationContext?.getString(R.string.l_onboarding_page4_bullet2) ?: ""

fun Localization.Banners.PieceOfSun.button() = localizationContext?.getString(R.string.l_banners_pieceOfSun_button) ?: ""

fun Localization.Intermediate.change() = localizationContext?.getString(R.string.l_intermediate_change) ?: ""

fun Localization.Customercare.PeriodicMeterReadings.description() = localizationContext?.getString(R.string.l_customercare_periodicMeterReadings_description) ?: ""

fun Localization.Ideal.Paymentstatus.error() = localizationContext?.getString(R.string.l_ideal_paymentstatus_error) ?: ""

fun Localization.Register.Zipcode.errorText() = localizationContext?.getString(R.string.l_register_zipcode_errorText) ?: ""

fun Localization.Usage.Redelivery.explanation() = localizationContext?.getString(R.string.l_usage_redelivery_explanation) ?: ""

fun Localization.MitaNex.Product.Intro.header() = localizationContext?.getString(R.string.l_mitaNex_product_intro_header) ?: ""

fun Localization.MeterReadings.Add.Redelivery.hint() = localizationContext?.getString(R.string.l_meterReadings_add_redelivery_hint) ?: ""

fun Localization.Nba.Banknumber.Form.label() = localizationContext?.getString(R.string.l_nba_banknumber_form_label) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.UpcomingCyneVia.message() = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_upcomingCyneVia_message) ?: ""

fun Localization.Products.Type.HeatExchanger.name() = localizationContext?.getString(R.string.l_products_type_heatExchanger_name) ?: ""

fun Localization.Teldador.Onboarding.Intro.Phase3.Didsee.next() = localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase3_didsee_next) ?: ""

/**
 * The receiver path decides which extension is called, so the same member name on different
 * receivers never clashes.
 */
fun Localization.General.Text.none() = localizationContext?.getString(R.string.l_general_text_none) ?: ""

// Context used to resolve the strings; while unset every lookup yields "".
var localizationContext: Context? = null
