package com.seldavan.enecoapp.shared.common.localization

import android.annotation.SuppressLint
import android.content.Context
import com.seldavan.enecolib.R

// Each lookup falls back to an empty string while no localization context is set.
@SuppressLint("StaticFieldLeak")
private var localizationContext: Context? = null
/**
 * Text is resolved against the stored context's configuration, so it follows that context's
 * locale, not the system default at call time. An empty result is returned both when no context is
 * set and when the resource itself is empty. Callers cannot tell the two apart from the return
 * value.
 */
fun Localization.Afco.moreInfoButton(): String = localizationContext?.getString(R.string.l_afco_moreInfoButton) ?: ""
/**
 * value0 is inserted into the formatted resource as a String. Any number formatting or unit must
 * already be applied by the caller, since a string argument is inserted as given.
 */
fun Localization.Breakdown.LivingArea.moreThan(value0: String): String = localizationContext?.getString(R.string.l_breakdown_livingArea_moreThan, value0) ?: ""
fun Localization.Widget.Savings.moreinfo(): String = localizationContext?.getString(R.string.l_widget_savings_moreinfo) ?: ""
fun Localization.Greeting.morning(): String = localizationContext?.getString(R.string.l_greeting_morning) ?: ""
fun Localization.Afco.mostChosen(): String = localizationContext?.getString(R.string.l_afco_mostChosen) ?: ""
fun Localization.Breakdown.General.mostRecentBreakdownsTitle(): String = localizationContext?.getString(R.string.l_breakdown_general_mostRecentBreakdownsTitle) ?: ""
fun Localization.Connectionaddress.move(): String = localizationContext?.getString(R.string.l_connectionaddress_move) ?: ""
fun Localization.MeterReadings.Type.movingIn(): String = localizationContext?.getString(R.string.l_meterReadings_type_movingIn) ?: ""
fun Localization.MeterReadings.Type.movingOut(): String = localizationContext?.getString(R.string.l_meterReadings_type_movingOut) ?: ""
fun Localization.Customer.multipleCorrespondenceAddressText(): String = localizationContext?.getString(R.string.l_customer_multipleCorrespondenceAddressText) ?: ""
fun Localization.Home.Outstandingmeterreadings.multipleaccounttextbody(): String = localizationContext?.getString(R.string.l_home_outstandingmeterreadings_multipleaccounttextbody) ?: ""
fun Localization.Nba.Readings.multiplereadings(): String = localizationContext?.getString(R.string.l_nba_readings_multiplereadings) ?: ""
fun Localization.More.myAccount(): String = localizationContext?.getString(R.string.l_more_myAccount) ?: ""
fun Localization.Menu.Item.mySeldavanWeb(): String = localizationContext?.getString(R.string.l_menu_item_mySeldavanWeb) ?: ""
fun Localization.Products.myproducts(): String = localizationContext?.getString(R.string.l_products_myproducts) ?: ""
/**
 * Same positional rule as the other formatted lookups. A count reaches the resource only as text,
 * so this is a plain format string, not a plural resource, and gets no plural selection here.
 */
fun Localization.Breakdown.Elmevel.Persons.n(value0: String): String = localizationContext?.getString(R.string.l_breakdown_elmevel_persons_n, value0) ?: ""
/**
 * The extension is named name() on a nested Localization type. It is called like any other lookup
 * and takes no arguments.
 */
fun Localization.MitaNex.Dashboard.Settings.Manage.name(): String = localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_manage_name) ?: ""
fun Localization.Invoices.navigate(): String = localizationContext?.getString(R.string.l_invoices_navigate) ?: ""
fun Localization.Breakdown.General.navigateToSavingTips(): String = localizationContext?.getString(R.string.l_breakdown_general_navigateToSavingTips) ?: ""
fun Localization.SelfService.Interim.needNewReadings(): String = localizationContext?.getString(R.string.l_selfService_interim_needNewReadings) ?: ""
fun Localization.AdvancePaymentAdviceContent.Budgets.Explanation.negative(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_budgets_explanation_negative) ?: ""
fun Localization.Home.Header.Intermediate.negativeWithoutAmount(): String = localizationContext?.getString(R.string.l_home_header_intermediate_negativeWithoutAmount) ?: ""
fun Localization.Errors.network(): String = localizationContext?.getString(R.string.l_errors_network) ?: ""
fun Localization.Products.Costs.networkmanagement(): String = localizationContext?.getString(R.string.l_products_costs_networkmanagement) ?: ""
fun Localization.AdvancePaymentAdviceContent.Advice.Why.Body.neutral(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_why_body_neutral) ?: ""
fun Localization.Mandate.Usage.Body.neverAccepted(): String = localizationContext?.getString(R.string.l_mandate_usage_body_neverAccepted) ?: ""
fun Localization.AdvancePaymentAdviceContent.Confirmation.newAdvancePayment(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_confirmation_newAdvancePayment) ?: ""
fun Localization.AdvancePaymentAdviceContent.newAmount(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_newAmount) ?: ""
fun Localization.AdvancePaymentAdviceContent.NoAdvice.Body.newCustomer(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_noAdvice_body_newCustomer) ?: ""
fun Localization.MeterReadings.Type.newMeterInstallment(): String = localizationContext?.getString(R.string.l_meterReadings_type_newMeterInstallment) ?: ""
fun Localization.Demo.Options.Nba.Options.newSolarPanels(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_newSolarPanels) ?: ""
fun Localization.AdvancePaymentAdviceContent.Advice.newTitle(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_newTitle) ?: ""
fun Localization.MeterReadings.Submitsuccess.Subtitle.newadvancepayment(): String = localizationContext?.getString(R.string.l_meterReadings_submitsuccess_subtitle_newadvancepayment) ?: ""
fun Localization.Changepassword.newpassword(): String = localizationContext?.getString(R.string.l_changepassword_newpassword) ?: ""
fun Localization.Changepassword.newpasswordRequired(): String = localizationContext?.getString(R.string.l_changepassword_newpasswordRequired) ?: ""
fun Localization.ContactPreferences.Sections.InformationAndOffers.Items.newsletter(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_items_newsletter) ?: ""
fun Localization.Demo.Options.Nba.Options.newsletterOptin1(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_newsletterOptin1) ?: ""
fun Localization.Demo.Options.Nba.Options.newsletterOptin2(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_newsletterOptin2) ?: ""
fun Localization.Changeusername.newusername(): String = localizationContext?.getString(R.string.l_changeusername_newusername) ?: ""
fun Localization.General.Button.next(): String = localizationContext?.getString(R.string.l_general_button_next) ?: ""
/**
 * value0 and value1 fill the resource's format arguments by position. If a translation refers to
 * an argument index beyond two, Android's getString throws at runtime instead of returning the
 * empty fallback. The elvis operator only covers a missing context.
 */
fun Localization.Teldador.Home.Widget.Thermostat.nextPreset(value0: String, value1: String): String = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_nextPreset, value0, value1) ?: ""
/**
 * The three values are passed in order as the first, second and third format arguments. Swapping
 * them swaps their places in the text, because the resource string decides where each one lands,
 * not this call.
 */
fun Localization.Teldador.Home.Widget.Thermostat.nextPresetDay(value0: String, value1: String, value2: String): String = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_nextPresetDay, value0, value1, value2) ?: ""
fun Localization.General.Button.nextTime(): String = localizationContext?.getString(R.string.l_general_button_nextTime) ?: ""
fun Localization.MitaNex.ChooseMoment.ChangeBody.nextWeekParam(): String = localizationContext?.getString(R.string.l_mitaNex_chooseMoment_changeBody_nextWeekParam) ?: ""
fun Localization.Talmetec.Confirm.nextbutton(): String = localizationContext?.getString(R.string.l_talmetec_confirm_nextbutton) ?: ""
/**
 * Two-letter keys such as this one still map one-to-one to a generated R.string field. Renaming
 * the resource key breaks compilation here rather than failing silently at runtime.
 */
fun Localization.General.no(): String = localizationContext?.getString(R.string.l_general_no) ?: ""
fun Localization.Home.MonthlyBudget.noData(): String = localizationContext?.getString(R.string.l_home_monthlyBudget_noData) ?: ""
fun Localization.Usage.Detail.noDataOnDate(): String = localizationContext?.getString(R.string.l_usage_detail_noDataOnDate) ?: ""
fun Localization.Invoice.Cynevia.noDate(): String = localizationContext?.getString(R.string.l_invoice_cynevia_noDate) ?: ""
fun Localization.SelfService.PaymentMethod.noDirectDebit(): String = localizationContext?.getString(R.string.l_selfService_paymentMethod_noDirectDebit) ?: ""
