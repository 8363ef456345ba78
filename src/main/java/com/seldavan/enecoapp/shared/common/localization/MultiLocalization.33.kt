package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.BoilerComfort
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Breakdown
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Budget
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Consumption
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Demo
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Dynamicpricing
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Excustomer
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.MitaNex
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Payment
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Talmetec
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Products
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Readings
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Register
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.SelfService
import com.seldavan.enecoapp.shared.common.localization.LocalizationKeys.Teldador
import com.seldavan.enecolib.R

// Top-level localization helpers: extension functions that each look up one localized string by its
// resource id from the stored context, with a few overloads that take a format argument. They return
// an empty string when no context is set.

private var localizationContext: Context? = null

//region [BoilerComfort]

fun BoilerComfort.Info.Faq.Questions.Planning.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_planning_title) ?: ""
fun BoilerComfort.Info.Faq.Questions.Speed.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_speed_title) ?: ""

/**
 * Lookups are resolved on every call rather than cached, so a context set later, or a
 * configuration change in the stored context, is picked up by the next call.
 */
fun BoilerComfort.Info.Faq.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_faq_title) ?: ""

fun BoilerComfort.Info.Green.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_green_title) ?: ""

/**
 * Parent and child keys each have their own title function. BoilerComfort.Info.title and
 * BoilerComfort.Info.Faq.title read different resources.
 */
fun BoilerComfort.Info.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_title) ?: ""

fun BoilerComfort.Info.Main.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_main_title) ?: ""

fun BoilerComfort.Info.Maintenance.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_maintenance_title) ?: ""

fun BoilerComfort.Info.Options.MaterialIncluded.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_options_materialIncluded_title) ?: ""
fun BoilerComfort.Info.Options.YearlyMaintenance.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_options_yearlyMaintenance_title) ?: ""

fun BoilerComfort.Info.Savings.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_savings_title) ?: ""

fun BoilerComfort.Info.Subscriptions.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_subscriptions_title) ?: ""

//endregion

//region [Demo]

fun Demo.Ask.body(): String = localizationContext?.getString(R.string.l_demo_ask_body) ?: ""

//endregion

//region [Excustomer]

fun Excustomer.body(): String = localizationContext?.getString(R.string.l_excustomer_body) ?: ""
/**
 * Excustomer.body and Excustomer.Dashboard.Widget.body are distinct extensions on distinct
 * receivers and read different strings.
 */
fun Excustomer.Dashboard.Widget.body(): String = localizationContext?.getString(R.string.l_excustomer_dashboard_widget_body) ?: ""

//endregion

//region [MitaNex]

fun MitaNex.ChooseMoment.body(): String = localizationContext?.getString(R.string.l_mitaNex_chooseMoment_body) ?: ""

//endregion

//region [Register]

fun Register.Customernumber.text(): String = localizationContext?.getString(R.string.l_register_customernumber_text) ?: ""

fun Register.Email.text(): String = localizationContext?.getString(R.string.l_register_email_text) ?: ""

fun Register.Forgot.text(): String = localizationContext?.getString(R.string.l_register_forgot_text) ?: ""
fun Register.Forgot.button(): String = localizationContext?.getString(R.string.l_register_forgot_button) ?: ""
fun Register.Forgot.Password.Success.Username.text(): String = localizationContext?.getString(R.string.l_register_forgot_password_success_username_text) ?: ""
/**
 * The argument is passed to getString as a format argument, so the resource text must hold a
 * matching placeholder. With no context set, the argument is ignored and the result is an empty
 * string, not the argument itself.
 */
fun Register.Forgot.Password.Success.Email.text(value0: String): String = localizationContext?.getString(R.string.l_register_forgot_password_success_email_text, value0) ?: ""

fun Register.Iban.text(): String = localizationContext?.getString(R.string.l_register_iban_text) ?: ""

fun Register.InfoLoginCode.text(): String = localizationContext?.getString(R.string.l_register_infoLoginCode_text) ?: ""

fun Register.Password.text(): String = localizationContext?.getString(R.string.l_register_password_text) ?: ""

fun Register.Recover.text(): String = localizationContext?.getString(R.string.l_register_recover_text) ?: ""
fun Register.Recover.button(): String = localizationContext?.getString(R.string.l_register_recover_button) ?: ""

/**
 * The receiver is named Registration, but the resource id is l_register_register_text. Renaming
 * either side does not rename the other.
 */
fun Register.Registration.text(): String = localizationContext?.getString(R.string.l_register_register_text) ?: ""

/**
 * This is one of the few lookups that take a value. value0 fills the first format placeholder of
 * l_register_login_text, and any further placeholders in that text have no argument here.
 */
fun Register.Login.text(value0: String): String = localizationContext?.getString(R.string.l_register_login_text, value0) ?: ""

//endregion

//region [Teldador]

fun Teldador.Home.Widget.Inactive.button(): String = localizationContext?.getString(R.string.l_teldador_home_widget_inactive_button) ?: ""
/**
 * Onboarding.button and the nested Intro.Dialog buttons each map one-to-one to their own resource
 * id.
 */
fun Teldador.Onboarding.button(): String = localizationContext?.getString(R.string.l_teldador_onboarding_button) ?: ""

fun Teldador.Onboarding.Intro.Dialog.Negative.button(): String = localizationContext?.getString(R.string.l_teldador_onboarding_intro_dialog_negative_button) ?: ""
fun Teldador.Onboarding.Intro.Dialog.Positive.button(): String = localizationContext?.getString(R.string.l_teldador_onboarding_intro_dialog_positive_button) ?: ""

//endregion

//region [Dynamicpricing]

fun Dynamicpricing.Usage.History.body(): String = localizationContext?.getString(R.string.l_dynamicpricing_usage_history_body) ?: ""

//endregion

//region [Breakdown]

fun Breakdown.Home.Widget.Onboarding.Elmevel.body(): String = localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_body) ?: ""

/**
 * Create is a child of Elmevel, and its body reads a separate resource from the parent's
 * body.
 */
fun Breakdown.Home.Widget.Onboarding.Elmevel.Create.body(): String = localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_create_body) ?: ""

//endregion

//region [Budget]

fun Budget.Explanation.Ontrack.body(): String = localizationContext?.getString(R.string.l_budget_explanation_ontrack_body) ?: ""
fun Budget.Explanation.What.body(): String = localizationContext?.getString(R.string.l_budget_explanation_what_body) ?: ""

/**
 * The caller supplies value0 already formatted as a String. No number or date formatting happens
 * in this lookup, so locale-specific formatting has to be done before the call.
 */
fun Budget.Explanation.Yearcheck.body(value0: String): String = localizationContext?.getString(R.string.l_budget_explanation_yearcheck_body, value0) ?: ""

//endregion

//region [Consumption]

fun Consumption.ProducedInfo.body(): String = localizationContext?.getString(R.string.l_consumption_producedInfo_body) ?: ""

//endregion

//region [TalmeTec]

fun Payment.Arrangement.button(): String = localizationContext?.getString(R.string.l_payment_arrangement_button) ?: ""
fun Payment.Arrangement.Chat.button(): String = localizationContext?.getString(R.string.l_payment_arrangement_chat_button) ?: ""
fun Payment.Arrangement.Select.Invoices.button(): String = localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_button) ?: ""

//endregion

//region [Talmetec]

fun Talmetec.Explanation.subtitle(): String = localizationContext?.getString(R.string.l_talmetec_explanation_subtitle) ?: ""
fun Talmetec.SelectInvoices.subtitle(): String = localizationContext?.getString(R.string.l_talmetec_selectInvoices_subtitle) ?: ""
fun Talmetec.Startdate.subtitle(): String = localizationContext?.getString(R.string.l_talmetec_startdate_subtitle) ?: ""

//endregion

//region [Products]

fun Products.Offers.Afco.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_afco_subtitle) ?: ""
/**
 * Products.Offers.BoilerComfort is a nested key type. It is separate from the top-level
 * BoilerComfort imported at the top of the file, so these extensions do not clash.
 */
fun Products.Offers.BoilerComfort.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_boilerComfort_subtitle) ?: ""
fun Products.Offers.MitaNex.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_mitaNex_subtitle) ?: ""
fun Products.Offers.Heatpump.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_heatpump_subtitle) ?: ""
fun Products.Offers.StukjeZon.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_stukjeZon_subtitle) ?: ""
fun Products.Offers.SolarPanels.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_solarPanels_subtitle) ?: ""

//endregion

//region [Readings]

fun Readings.Edit.subtitle(value0: String): String = localizationContext?.getString(R.string.l_readings_edit_subtitle, value0) ?: ""

//endregion

//region [SelfService]

fun SelfService.Maintenance.ProductPage.Window.button(): String = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_button) ?: ""
/**
 * Window.button and Window.Change.button are separate keys. The nesting only mirrors the resource
 * id path.
 */
fun SelfService.Maintenance.ProductPage.Window.Change.button(): String = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_button) ?: ""

//endregion
