package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Single shared context for every lookup in this file; while it is null each accessor below
 * returns an empty string instead of throwing, so callers never see null. Nothing in this file
 * assigns it, so the value depends entirely on whatever holds the reference at call time.
 */
private var localizationContext: Context? = null

/**
 * Each accessor maps one key object to one generated string resource id in the library's R class;
 * renaming a resource without updating the matching accessor breaks compilation rather than
 * failing at runtime.
 */
fun LocalizationKeys.Meter.Disruption.Usage.DisruptionWidget.bodyNoDate(): String = localizationContext?.getString(R.string.l_meter_disruption_usage_disruptionWidget_bodyNoDate).orEmpty()

/**
 * Like every no-argument accessor here, this returns the raw resource text, and an empty string is
 * returned both when no context is set and when the resource itself is empty, so the two cases
 * cannot be told apart by the caller.
 */
fun LocalizationKeys.Monthlypayment.Alert.Minimum.bodyWithoutParam(): String = localizationContext?.getString(R.string.l_monthlypayment_alert_minimum_bodyWithoutParam).orEmpty()

fun LocalizationKeys.Mandate.Confirmation.Bottomheader.breakdown(): String = localizationContext?.getString(R.string.l_mandate_confirmation_bottomheader_breakdown).orEmpty()

fun LocalizationKeys.Home.Modify.Widgets.Type.Month.budget(): String = localizationContext?.getString(R.string.l_home_modify_widgets_type_month_budget).orEmpty()

fun LocalizationKeys.Mandate.bullet1(): String = localizationContext?.getString(R.string.l_mandate_bullet1).orEmpty()

fun LocalizationKeys.Mandate.bullet2(): String = localizationContext?.getString(R.string.l_mandate_bullet2).orEmpty()

fun LocalizationKeys.Onboarding.Page4.bullet3(): String = localizationContext?.getString(R.string.l_onboarding_page4_bullet3).orEmpty()

fun LocalizationKeys.AdvancePaymentAdvice.EmptyState.NoPermission.button(): String = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_noPermission_button).orEmpty()

fun LocalizationKeys.SteppingInstallmentAmount.buttonTextForNavigatingToBuildUpScreen(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_buttonTextForNavigatingToBuildUpScreen).orEmpty()

fun LocalizationKeys.Notifications.Savingstrigger.Popup.buttonTitle(): String = localizationContext?.getString(R.string.l_notifications_savingstrigger_popup_buttonTitle).orEmpty()

fun LocalizationKeys.ContactPreferences.Sections.MonthlyEnergyReport.Items.byEmail(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_items_byEmail).orEmpty()

fun LocalizationKeys.ContactPreferences.Sections.MonthlyEnergyReport.Items.byPost(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_items_byPost).orEmpty()

fun LocalizationKeys.Mandate.Confirmation.cancel(): String = localizationContext?.getString(R.string.l_mandate_confirmation_cancel).orEmpty()

fun LocalizationKeys.MitaNex.Unsubscribe.cancelButton(): String = localizationContext?.getString(R.string.l_mitaNex_unsubscribe_cancelButton).orEmpty()

fun LocalizationKeys.Errors.Payments.cannotChange(): String = localizationContext?.getString(R.string.l_errors_payments_cannotChange).orEmpty()

fun LocalizationKeys.Afco.Order.Check.change(): String = localizationContext?.getString(R.string.l_afco_order_check_change).orEmpty()

fun LocalizationKeys.Intermediate.changeAdvancePayment(): String = localizationContext?.getString(R.string.l_intermediate_changeAdvancePayment).orEmpty()

fun LocalizationKeys.Meter.Disruption.Usage.DisruptionWidget.chat(): String = localizationContext?.getString(R.string.l_meter_disruption_usage_disruptionWidget_chat).orEmpty()

fun LocalizationKeys.General.Button.check(): String = localizationContext?.getString(R.string.l_general_button_check).orEmpty()

fun LocalizationKeys.ContactPreferences.Sections.OpinionAndExperience.Items.UseCustomerData.checkbox(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_opinionAndExperience_items_useCustomerData_checkbox).orEmpty()

fun LocalizationKeys.Onboarding.Mandate.checked(): String = localizationContext?.getString(R.string.l_onboarding_mandate_checked).orEmpty()

fun LocalizationKeys.BoilerComfort.Info.Options.choose(): String = localizationContext?.getString(R.string.l_boilerComfort_info_options_choose).orEmpty()

fun LocalizationKeys.General.Button.close(): String = localizationContext?.getString(R.string.l_general_button_close).orEmpty()

fun LocalizationKeys.MonthlyEnergyReport.Detail.Gas.Bottomcard.colder(): String = localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_colder).orEmpty()

/**
 * The two arguments are passed to Context.getString as format arguments in order, so value0 fills
 * the first placeholder and value1 the second. If the resource has fewer placeholders the extras
 * are ignored; if it has more, formatting throws at runtime.
 */
fun LocalizationKeys.Usage.Graph.Info.comparison(value0: String, value1: String): String = localizationContext?.getString(R.string.l_usage_graph_info_comparison,value0,value1).orEmpty()

fun LocalizationKeys.General.Button.confirm(): String = localizationContext?.getString(R.string.l_general_button_confirm).orEmpty()

fun LocalizationKeys.Solarinsight.StukjeZon.Order.confirmation(): String = localizationContext?.getString(R.string.l_solarinsight_stukjeZon_order_confirmation).orEmpty()

fun LocalizationKeys.General.Logo.Empty.contentDescription(): String = localizationContext?.getString(R.string.l_general_logo_empty_contentDescription).orEmpty()

fun LocalizationKeys.MeterReadings.Adhoc.Plus.contentdescription(): String = localizationContext?.getString(R.string.l_meterReadings_adhoc_plus_contentdescription).orEmpty()

fun LocalizationKeys.Talmetec.Button.continueText(): String = localizationContext?.getString(R.string.l_talmetec_button_continueText).orEmpty()

fun LocalizationKeys.Home.Meterreadings.conventional(): String = localizationContext?.getString(R.string.l_home_meterreadings_conventional).orEmpty()

fun LocalizationKeys.Monthlypayment.current(): String = localizationContext?.getString(R.string.l_monthlypayment_current).orEmpty()

fun LocalizationKeys.Afco.OffersDetail.currentContract(): String = localizationContext?.getString(R.string.l_afco_offersDetail_currentContract).orEmpty()

/**
 * value0 is inserted as the single format argument; a resource without a placeholder returns its
 * text unchanged, while one expecting a number rather than a string would throw on formatting.
 */
fun LocalizationKeys.SelfService.customerNumber(value0: String): String = localizationContext?.getString(R.string.l_selfService_customerNumber,value0).orEmpty()

fun LocalizationKeys.Demo.Options.Nba.Options.customerService(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_customerService).orEmpty()

fun LocalizationKeys.MeterReadings.date(): String = localizationContext?.getString(R.string.l_meterReadings_date).orEmpty()

fun LocalizationKeys.Consumption.Interval.day(): String = localizationContext?.getString(R.string.l_consumption_interval_day).orEmpty()

fun LocalizationKeys.Invoices.Late.days(): String = localizationContext?.getString(R.string.l_invoices_late_days).orEmpty()

fun LocalizationKeys.Onboarding.Notifications.decline(): String = localizationContext?.getString(R.string.l_onboarding_notifications_decline).orEmpty()

fun LocalizationKeys.Onboarding.Mandate.declined(): String = localizationContext?.getString(R.string.l_onboarding_mandate_declined).orEmpty()

/**
 * The function name matches a Kotlin keyword only in the soft sense; default is legal as an
 * identifier here, so callers can use it directly without backticks.
 */
fun LocalizationKeys.Teldador.Holidaymode.Title.default(): String = localizationContext?.getString(R.string.l_teldador_holidaymode_title_default).orEmpty()

fun LocalizationKeys.General.Button.delete(): String = localizationContext?.getString(R.string.l_general_button_delete).orEmpty()

fun LocalizationKeys.AdvancePaymentAdviceContent.Forecast.Neutral.description(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_neutral_description).orEmpty()

/**
 * Same single-argument formatting as the other parameterised accessors; with no context the
 * argument is dropped and the result is empty, so an empty description does not mean the month was
 * blank.
 */
fun LocalizationKeys.AdvancePaymentAdviceContent.Forecast.Positive.descriptionWithMonth(value0: String): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_positive_descriptionWithMonth,value0).orEmpty()

fun LocalizationKeys.Breakdown.Categories.Gas.Heating.detailedDescription(): String = localizationContext?.getString(R.string.l_breakdown_categories_gas_heating_detailedDescription).orEmpty()

fun LocalizationKeys.Menu.Item.developer(): String = localizationContext?.getString(R.string.l_menu_item_developer).orEmpty()

fun LocalizationKeys.Disclaimer.disclaimer(): String = localizationContext?.getString(R.string.l_disclaimer_disclaimer).orEmpty()

fun LocalizationKeys.Breakdown.Elmevel.Appliance.dishwasher(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_dishwasher).orEmpty()

fun LocalizationKeys.Teldador.Edittimeslot.Dialog.Button.dismiss(): String = localizationContext?.getString(R.string.l_teldador_edittimeslot_dialog_button_dismiss).orEmpty()

fun LocalizationKeys.Demo.Options.Energyproducts.MeterGeneral.Dp.disruption(): String = localizationContext?.getString(R.string.l_demo_options_energyproducts_meterGeneral_dp_disruption).orEmpty()

/**
 * Lookups resolve against the configuration of whichever context is stored, so the language of the
 * returned text follows that context, not the caller's own.
 */
fun LocalizationKeys.General.Button.done(): String = localizationContext?.getString(R.string.l_general_button_done).orEmpty()
