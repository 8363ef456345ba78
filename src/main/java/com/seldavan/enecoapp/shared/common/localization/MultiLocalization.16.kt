package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Context used to resolve the localized strings; while it is not set, every lookup returns an empty string.
var localizationContext: Context? = null

/**
 * Each accessor follows one pattern: the receiver only picks the function, so the text comes from
 * the R.string id named after it, and with no context the result is "" rather than null or an
 * exception.
 */
fun Localization.Inappupdate.Download.Completed.restart(): String = localizationContext?.getString(R.string.l_inappupdate_download_completed_restart).orEmpty()

/**
 * The string is read at call time from whatever context is current, so a caller that caches the
 * result keeps the old language after a locale change.
 */
fun Localization.MeterReadings.Submit.Error.retry(): String = localizationContext?.getString(R.string.l_meterReadings_submit_error_retry).orEmpty()

/**
 * value0 fills the format argument in the string resource; a resource with no placeholder ignores
 * it, and a resource with more placeholders than supplied arguments throws a format exception from
 * getString.
 */
fun Localization.Solarinsight.roofAreaEstimate(value0: String): String = localizationContext?.getString(R.string.l_solarinsight_roofAreaEstimate, value0).orEmpty()

fun Localization.AdvancePaymentAdviceContent.Advice.same(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_same).orEmpty()

fun Localization.Dayofweek.Short.saturday(): String = localizationContext?.getString(R.string.l_dayofweek_short_saturday).orEmpty()

/**
 * save and saveTitle map to two separate resources, so changing one key leaves the other as it
 * was.
 */
fun Localization.General.Button.save(): String = localizationContext?.getString(R.string.l_general_button_save).orEmpty()

fun Localization.ContactPreferences.saveError(): String = localizationContext?.getString(R.string.l_contactPreferences_saveError).orEmpty()

fun Localization.General.Button.saveTitle(): String = localizationContext?.getString(R.string.l_general_button_saveTitle).orEmpty()

fun Localization.Breakdown.Advice.Useful.saved(): String = localizationContext?.getString(R.string.l_breakdown_advice_useful_saved).orEmpty()

fun Localization.General.savedChanges(): String = localizationContext?.getString(R.string.l_general_savedChanges).orEmpty()

fun Localization.Breakdown.Advice.Useful.savedError(): String = localizationContext?.getString(R.string.l_breakdown_advice_useful_savedError).orEmpty()

fun Localization.Solarinsight.saving(): String = localizationContext?.getString(R.string.l_solarinsight_saving).orEmpty()

/**
 * The amount is passed already formatted as a String, so any currency or number formatting must
 * happen before this call; "12,50" is inserted exactly as given.
 */
fun Localization.Solarinsight.PieceOfSunCalculator.savingAmountLabel(value0: String): String = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_savingAmountLabel, value0).orEmpty()

fun Localization.Demo.Options.Nba.NbaOptions.savingTips(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_savingTips).orEmpty()

/**
 * Like the other value0 accessors, the argument is substituted only when a context is set; with no
 * context, the argument is dropped and "" comes back.
 */
fun Localization.Goal.savingsTarget(value0: String): String = localizationContext?.getString(R.string.l_goal_savingsTarget, value0).orEmpty()

fun Localization.MitaNex.Unsubscribe.Body.secondParagraph(): String = localizationContext?.getString(R.string.l_mitaNex_unsubscribe_body_secondParagraph).orEmpty()

fun Localization.Excustomer.Landingpage.secondbullet(): String = localizationContext?.getString(R.string.l_excustomer_landingpage_secondbullet).orEmpty()

fun Localization.General.Button.seeMore(): String = localizationContext?.getString(R.string.l_general_button_seeMore).orEmpty()

fun Localization.SelfService.Account.select(): String = localizationContext?.getString(R.string.l_selfService_account_select).orEmpty()

fun Localization.MitaNex.ChooseMoment.selectDay(): String = localizationContext?.getString(R.string.l_mitaNex_chooseMoment_selectDay).orEmpty()

fun Localization.MitaNex.ChooseMoment.selectTime(): String = localizationContext?.getString(R.string.l_mitaNex_chooseMoment_selectTime).orEmpty()

fun Localization.Breakdown.Building.Type.semiDetached(): String = localizationContext?.getString(R.string.l_breakdown_building_type_semiDetached).orEmpty()

fun Localization.App.Email.send(): String = localizationContext?.getString(R.string.l_app_email_send).orEmpty()

fun Localization.Teldador.Home.Widget.Thermostat.set(): String = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_set).orEmpty()

fun Localization.Demo.Settings.Menu.settings(): String = localizationContext?.getString(R.string.l_demo_settings_menu_settings).orEmpty()

/**
 * seven and six are separate resource lookups; the number is part of the key, not a value that is
 * computed.
 */
fun Localization.Breakdown.Elmevel.Construction.seven(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_construction_seven).orEmpty()

fun Localization.SelfService.ContactDetails.Personal.sexFemale(): String = localizationContext?.getString(R.string.l_selfService_contactDetails_personal_sexFemale).orEmpty()

fun Localization.SelfService.ContactDetails.Personal.sexMale(): String = localizationContext?.getString(R.string.l_selfService_contactDetails_personal_sexMale).orEmpty()

/**
 * The argument is inserted as given; with no context set, the call returns "" whatever value0
 * holds.
 */
fun Localization.AdvancePaymentAdviceContent.Advice.Cashback.short(value0: String): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_cashback_short, value0).orEmpty()

fun Localization.MeterReadings.Submit.Error.shortBody(): String = localizationContext?.getString(R.string.l_meterReadings_submit_error_shortBody).orEmpty()

fun Localization.General.Button.show(): String = localizationContext?.getString(R.string.l_general_button_show).orEmpty()

fun Localization.MitaNex.LandingPage.showDashboard(): String = localizationContext?.getString(R.string.l_mitaNex_landingPage_showDashboard).orEmpty()

fun Localization.General.Button.showDetails(): String = localizationContext?.getString(R.string.l_general_button_showDetails).orEmpty()

fun Localization.Demo.Options.Various.Types.showMitaNexOffer(): String = localizationContext?.getString(R.string.l_demo_options_various_types_showMitaNexOffer).orEmpty()

fun Localization.MeterReadings.CounterType.Electricity.single(): String = localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_single).orEmpty()

fun Localization.Invoice.Type.singleCostInvoice(): String = localizationContext?.getString(R.string.l_invoice_type_singleCostInvoice).orEmpty()

/**
 * value0 goes into the resource as a String, so a numeric reading has to be converted by the
 * caller first.
 */
fun Localization.Nba.Readings.singlereading(value0: String): String = localizationContext?.getString(R.string.l_nba_readings_singlereading, value0).orEmpty()

fun Localization.Breakdown.Elmevel.situation(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_situation).orEmpty()

fun Localization.Breakdown.Elmevel.Construction.six(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_construction_six).orEmpty()

fun Localization.Afco.CrossSell.skip(): String = localizationContext?.getString(R.string.l_afco_crossSell_skip).orEmpty()

fun Localization.Breakdown.Root.Type.slanted(): String = localizationContext?.getString(R.string.l_breakdown_root_type_slanted).orEmpty()

fun Localization.Demo.Options.Energyproducts.MeterGeneral.Dp.smart(): String = localizationContext?.getString(R.string.l_demo_options_energyproducts_meterGeneral_dp_smart).orEmpty()

fun Localization.Products.Offers.Categories.teldaDor(): String = localizationContext?.getString(R.string.l_products_offers_categories_teldaDor).orEmpty()

fun Localization.Home.Header.NoUsages.smartmeter(): String = localizationContext?.getString(R.string.l_home_header_noUsages_smartmeter).orEmpty()

fun Localization.ContactPreferences.Sections.InformationAndOffers.Items.smsOrPhone(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_items_smsOrPhone).orEmpty()

/**
 * Text used outside a screen, such as a notification action, is empty if it is built before
 * localizationContext has been assigned.
 */
fun Localization.Notifications.Channel.General.snoozeAction(): String = localizationContext?.getString(R.string.l_notifications_channel_general_snoozeAction).orEmpty()

fun Localization.Consumption.Type.solar(): String = localizationContext?.getString(R.string.l_consumption_type_solar).orEmpty()

fun Localization.Demo.Options.Nba.NbaOptions.solarMonitoring(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_solarMonitoring).orEmpty()

fun Localization.Demo.Options.Nba.NbaOptions.solarPanels(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_solarPanels).orEmpty()

fun Localization.Solarinsight.solarinsight(): String = localizationContext?.getString(R.string.l_solarinsight_solarinsight).orEmpty()

fun Localization.Breakdown.Elmevel.solarpanels(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_solarpanels).orEmpty()
