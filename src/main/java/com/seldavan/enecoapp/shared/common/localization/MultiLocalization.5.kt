package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Single file-wide context shared by every accessor in this file; while it is null, every accessor
 * returns an empty string instead of throwing. Nothing shown here assigns it, so text resolves
 * only once it has been set elsewhere in this file.
 */
private var localizationContext: Context? = null

/**
 * Each accessor resolves its resource against whatever context is current at call time, so the
 * locale in effect is the one of that context, not of the caller. Results are not cached; calling
 * again after the context changes can return different text.
 */
fun Localization.Breakdown.Category.cooking() = localizationContext?.getString(R.string.l_breakdown_category_cooking) ?: ""
fun Localization.Teldador.Weekschedule.Actions.Label.copy() = localizationContext?.getString(R.string.l_teldador_weekschedule_actions_label_copy) ?: ""
fun Localization.Breakdown.Building.Type.cornerHouse() = localizationContext?.getString(R.string.l_breakdown_building_type_cornerHouse) ?: ""
fun Localization.MeterReadings.Type.correction() = localizationContext?.getString(R.string.l_meterReadings_type_correction) ?: ""
fun Localization.Invoice.Type.correctionInvoice() = localizationContext?.getString(R.string.l_invoice_type_correctionInvoice) ?: ""
fun Localization.Customer.correspondenceAddress() = localizationContext?.getString(R.string.l_customer_correspondenceAddress) ?: ""
/**
 * The argument is passed to Android's format-style getString, so the resource text must carry a
 * matching placeholder. With no context the argument is ignored and an empty string comes back,
 * never the bare value.
 */
fun Localization.Solarinsight.costPieceOfSun(value0: String) = localizationContext?.getString(R.string.l_solarinsight_costPieceOfSun, value0) ?: ""
/**
 * Takes no argument, unlike costPieceOfSun just above, so its resource is read as plain text
 * without formatting.
 */
fun Localization.Solarinsight.costPieceOfSunios() = localizationContext?.getString(R.string.l_solarinsight_costPieceOfSunios) ?: ""
fun Localization.Dynamicpricing.Usage.costtitle() = localizationContext?.getString(R.string.l_dynamicpricing_usage_costtitle) ?: ""
fun Localization.MeterReadings.counters() = localizationContext?.getString(R.string.l_meterReadings_counters) ?: ""
fun Localization.Mydata.Payments.countryNotSupported() = localizationContext?.getString(R.string.l_mydata_payments_countryNotSupported) ?: ""
fun Localization.Intermediate.current() = localizationContext?.getString(R.string.l_intermediate_current) ?: ""
fun Localization.AdvancePaymentAdviceContent.currentAdvancePayment() = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_currentAdvancePayment) ?: ""
fun Localization.AdvancePaymentAdvice.Detail.currentAmount() = localizationContext?.getString(R.string.l_advancePaymentAdvice_detail_currentAmount) ?: ""
fun Localization.Afco.LandingPage.currentContract() = localizationContext?.getString(R.string.l_afco_landingPage_currentContract) ?: ""
fun Localization.Teldador.Home.Widget.Thermostat.currentPreset(value0: String) = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_currentPreset, value0) ?: ""
fun Localization.AdvancePaymentAdviceContent.Advice.currentTitle() = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_currentTitle) ?: ""
fun Localization.Changepassword.currentpassword() = localizationContext?.getString(R.string.l_changepassword_currentpassword) ?: ""
fun Localization.Intermediate.Error.customerCare() = localizationContext?.getString(R.string.l_intermediate_error_customerCare) ?: ""
fun Localization.Customer.customerId() = localizationContext?.getString(R.string.l_customer_customerId) ?: ""
fun Localization.Errors.Register.customerNumber() = localizationContext?.getString(R.string.l_errors_register_customerNumber) ?: ""
fun Localization.CustomerService.customerService() = localizationContext?.getString(R.string.l_customerService_customerService) ?: ""
fun Localization.Myaccount.customerdetails() = localizationContext?.getString(R.string.l_myaccount_customerdetails) ?: ""
fun Localization.Register.Customernumber.customernumber() = localizationContext?.getString(R.string.l_register_customernumber_customernumber) ?: ""
fun Localization.Invoices.date() = localizationContext?.getString(R.string.l_invoices_date) ?: ""
fun Localization.MeterReadings.dateNocolon() = localizationContext?.getString(R.string.l_meterReadings_dateNocolon) ?: ""
fun Localization.Budget.Explanation.day() = localizationContext?.getString(R.string.l_budget_explanation_day) ?: ""
fun Localization.Paymenttype.dayOfMonth() = localizationContext?.getString(R.string.l_paymenttype_dayOfMonth) ?: ""
/**
 * Three arguments are handed to getString in this order; the resource's positional placeholders
 * decide where each lands, so reordering the parameters changes the sentence without any compile
 * error.
 */
fun Localization.Home.dayUsageAccessibility(value0: String, value1: String, value2: String) = localizationContext?.getString(R.string.l_home_dayUsageAccessibility, value0, value1, value2) ?: ""
fun Localization.Budget.Explanation.days(value0: String) = localizationContext?.getString(R.string.l_budget_explanation_days, value0) ?: ""
fun Localization.Demo.Options.LatestReading.Options.daysAgo(value0: String) = localizationContext?.getString(R.string.l_demo_options_latestReading_options_daysAgo, value0) ?: ""
fun Localization.Developer.Logging.Level.debug() = localizationContext?.getString(R.string.l_developer_logging_level_debug) ?: ""
fun Localization.Breakdown.Elmevel.Onboarding.decline() = localizationContext?.getString(R.string.l_breakdown_elmevel_onboarding_decline) ?: ""
fun Localization.Demo.Options.Mandates.declined() = localizationContext?.getString(R.string.l_demo_options_mandates_declined) ?: ""
fun Localization.Menu.Item.deepLink() = localizationContext?.getString(R.string.l_menu_item_deepLink) ?: ""
/**
 * Separate from Menu.Item.deepLink above; the two read different resources, so changing one string
 * leaves the other as it was.
 */
fun Localization.Developer.Tools.deeplink() = localizationContext?.getString(R.string.l_developer_tools_deeplink) ?: ""
fun Localization.Home.Header.Welcome.default() = localizationContext?.getString(R.string.l_home_header_welcome_default) ?: ""
fun Localization.Breakdown.Elmevel.Dryer.delete() = localizationContext?.getString(R.string.l_breakdown_elmevel_dryer_delete) ?: ""
fun Localization.More.deleteAccount() = localizationContext?.getString(R.string.l_more_deleteAccount) ?: ""
fun Localization.Solarinsight.PieceOfSunCalculator.deliveryAmountLabel() = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_deliveryAmountLabel) ?: ""
fun Localization.Afco.PriceStructure.deliveryCosts() = localizationContext?.getString(R.string.l_afco_priceStructure_deliveryCosts) ?: ""
/**
 * deliveryStatistics1 takes no argument while deliveryStatistics2 takes one; they read two
 * separate resources, and only the second is formatted.
 */
fun Localization.Solarinsight.PieceOfSunCalculator.deliveryStatistics1() = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_deliveryStatistics1) ?: ""
fun Localization.Solarinsight.PieceOfSunCalculator.deliveryStatistics2(value0: String) = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_deliveryStatistics2, value0) ?: ""
fun Localization.General.Area.denotation() = localizationContext?.getString(R.string.l_general_area_denotation) ?: ""
/**
 * description and descriptionWithMonth read separate resources, so editing one text does not
 * update the other.
 */
fun Localization.AdvancePaymentAdviceContent.Forecast.Negative.description() = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_negative_description) ?: ""
fun Localization.Noaccount.descriptionText() = localizationContext?.getString(R.string.l_noaccount_descriptionText) ?: ""
fun Localization.AdvancePaymentAdviceContent.Forecast.Negative.descriptionWithMonth(value0: String) = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_negative_descriptionWithMonth, value0) ?: ""
fun Localization.Breakdown.Building.Type.detached() = localizationContext?.getString(R.string.l_breakdown_building_type_detached) ?: ""
fun Localization.Breakdown.Categories.Electricity.Heating.detailedDescription() = localizationContext?.getString(R.string.l_breakdown_categories_electricity_heating_detailedDescription) ?: ""
fun Localization.Developer.developer() = localizationContext?.getString(R.string.l_developer_developer) ?: ""
fun Localization.MeterReadings.Summary.deviation() = localizationContext?.getString(R.string.l_meterReadings_summary_deviation) ?: ""
