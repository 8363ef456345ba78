package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/*
 * Each function reads one localized string from the stored context and falls back to a default.
 */
private var localizationContext: Context? = null


/**
 * When no context has been stored, every single-string getter here returns an empty string instead
 * of throwing, so a blank label is the only sign of the missing context.
 */
fun Localization.Changeusername.changeusername() =
                localizationContext?.let {
                    // getString resolves against the stored context's current configuration, so
                    // the language follows that context, not a context the caller holds.
                    context -> context.getString(R.string.l_changeusername_changeusername)
                } ?: ""
fun Localization.Ideal.Payment.characteristic() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_ideal_payment_characteristic)
                } ?: ""
fun Localization.Breakdown.Elmevel.chargingstation() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_breakdown_elmevel_chargingstation)
                } ?: ""
fun Localization.Customercare.chat() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_customercare_chat)
                } ?: ""
fun Localization.CustomerService.chatWithLabel() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_customerService_chatWithLabel)
                } ?: ""
fun Localization.CustomerService.chatwithLabelDescription() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_customerService_chatwithLabelDescription)
                } ?: ""
fun Localization.BoilerComfort.ChooseSubscription.check() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_boilerComfort_chooseSubscription_check)
                } ?: ""
fun Localization.ContactPreferences.Sections.OpinionAndExperience.Items.CustomerExperienceOpinion.checkbox() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_contactPreferences_sections_opinionAndExperience_items_customerExperienceOpinion_checkbox)
                } ?: ""
fun Localization.General.checked() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_general_checked)
                } ?: ""
/**
 * Unlike the single-string getters, this list falls back to fixed Dutch text, so callers always
 * get two non-empty entries even when no context is stored.
 */
fun Localization.BoilerComfort.ChooseSubscription.checkmarks() = listOf(
                localizationContext?.let {
                    context -> context.getString(R.string.l_boilerComfort_chooseSubscription_checkmarks0)
                } ?: "24/7 telefonisch bereikbaar bij storingen",
                localizationContext?.let {
                    context -> context.getString(R.string.l_boilerComfort_chooseSubscription_checkmarks1)
                } ?: "Voorrijkosten en arbeidsloon inbegrepen"
            )
fun Localization.App.Email.choose() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_app_email_choose)
                } ?: ""
/**
 * Returns an empty string until a context is stored, the same fallback as the other single-string
 * getters.
 */
fun Localization.Afco.chooseButton() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_afco_chooseButton)
                } ?: ""
fun Localization.Mydata.Postaladdress.city() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_mydata_postaladdress_city)
                } ?: ""
fun Localization.Customercare.Close.Buttons.close() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_customercare_close_buttons_close)
                } ?: ""
fun Localization.General.Button.closeContentdescription() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_general_button_closeContentdescription)
                } ?: ""
fun Localization.Invoices.Statusheader.closed() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_invoices_statusheader_closed)
                } ?: ""
fun Localization.Mandate.Usage.ClickableLinkTexts.codeOfConduct() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_mandate_usage_clickableLinkTexts_codeOfConduct)
                } ?: ""
fun Localization.Breakdown.Category.cold_appliances() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_breakdown_category_cold_appliances)
                } ?: ""
fun Localization.EnergyRadar.Tile.Comparison.colder() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_energyRadar_tile_comparison_colder)
                } ?: ""
/**
 * The argument is passed as a format argument to getString; if no context is stored, the argument
 * is dropped and an empty string comes back.
 */
fun Localization.Invoices.Subtitle.collectiondate(value0: String) =
                localizationContext?.let {
                    context -> context.getString(R.string.l_invoices_subtitle_collectiondate, value0)
                } ?: ""
/**
 * This variant reads its own resource with no format arguments, so it stays apart from
 * collectiondate and takes no value.
 */
fun Localization.Invoices.Subtitle.collectiondateNoparam() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_invoices_subtitle_collectiondateNoparam)
                } ?: ""
fun Localization.Invoices.Subtitle.collectiondateunknown() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_invoices_subtitle_collectiondateunknown)
                } ?: ""
fun Localization.General.Error.comeBackLater() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_general_error_comeBackLater)
                } ?: ""
fun Localization.MitaNex.Dashboard.Header.comingUp() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_mitaNex_dashboard_header_comingUp)
                } ?: ""
fun Localization.Widget.Breakdownusage.compare() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_widget_breakdownusage_compare)
                } ?: ""
fun Localization.Consumption.Settings.Compare.compareTitle() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_consumption_settings_compare_compareTitle)
                } ?: ""
/**
 * value0 and value1 fill the format arguments in the order given, so swapping them at a call site
 * swaps their places in the text.
 */
fun Localization.MonthlyEnergyReport.Detail.Usage.Temperature.comparison(value0: String, value1: String) =
                localizationContext?.let {
                    context -> context.getString(R.string.l_monthlyEnergyReport_detail_usage_temperature_comparison, value0, value1)
                } ?: ""
/**
 * With a stored context, value0 is formatted into the string; without one, the result is empty
 * whatever value0 holds.
 */
fun Localization.Usage.Graph.Info.comparisonEqual(value0: String) =
                localizationContext?.let {
                    context -> context.getString(R.string.l_usage_graph_info_comparisonEqual, value0)
                } ?: ""
/**
 * Separate resource from comparisonEqual; both take one format argument but read different
 * strings.
 */
fun Localization.Usage.Graph.Info.comparisonRedelivery(value0: String) =
                localizationContext?.let {
                    context -> context.getString(R.string.l_usage_graph_info_comparisonRedelivery, value0)
                } ?: ""
/**
 * Takes no argument, unlike comparisonRedelivery, so its resource must not expect a format value.
 */
fun Localization.Usage.Graph.Info.comparisonRedeliveryEqual() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_usage_graph_info_comparisonRedeliveryEqual)
                } ?: ""
fun Localization.Breakdown.Elmevel.complete() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_breakdown_elmevel_complete)
                } ?: ""
fun Localization.Breakdown.Elmevel.completeDescription() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_breakdown_elmevel_completeDescription)
                } ?: ""
fun Localization.Developer.Tools.componentsPreview() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_developer_tools_componentsPreview)
                } ?: ""
fun Localization.Breakdown.Elmevel.Dryer.condens() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_breakdown_elmevel_dryer_condens)
                } ?: ""
fun Localization.Afco.Order.confirm() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_afco_order_confirm)
                } ?: ""
fun Localization.Solarinsight.Intake.confirmation() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_solarinsight_intake_confirmation)
                } ?: ""
fun Localization.Changepassword.confirmpassword() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_changepassword_confirmpassword)
                } ?: ""
fun Localization.Changepassword.confirmpasswordError() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_changepassword_confirmpasswordError)
                } ?: ""
fun Localization.MitaNex.Product.AppNeedsUpdate.contact() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_mitaNex_product_appNeedsUpdate_contact)
                } ?: ""
fun Localization.Solarinsight.contactBody() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_solarinsight_contactBody)
                } ?: ""
fun Localization.Solarinsight.contactTitle() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_solarinsight_contactTitle)
                } ?: ""
fun Localization.General.Logo.contentDescription() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_general_logo_contentDescription)
                } ?: ""
fun Localization.MeterReadings.Adhoc.Minus.contentdescription() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_meterReadings_adhoc_minus_contentdescription)
                } ?: ""
fun Localization.General.Button.continueAlt() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_general_button_continueAlt)
                } ?: ""
fun Localization.Teldador.CopyDays.Close.continueEdit() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_teldador_copyDays_close_continueEdit)
                } ?: ""
fun Localization.General.Button.continueText() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_general_button_continueText)
                } ?: ""
fun Localization.Customer.contractName() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_customer_contractName)
                } ?: ""
/**
 * value0 is passed straight to getString as the only format argument; an empty value0 still yields
 * the formatted text around it.
 */
fun Localization.Afco.contractStartDate(value0: String) =
                localizationContext?.let {
                    context -> context.getString(R.string.l_afco_contractStartDate, value0)
                } ?: ""
/**
 * Resolved like the production strings; with no context stored it returns an empty string.
 */
fun Localization.Demo.Options.Energyproducts.MeterGeneral.conventional() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_demo_options_energyproducts_meterGeneral_conventional)
                } ?: ""
fun Localization.Demo.Options.Energyproducts.MeterGeneral.conventionalReading() =
                localizationContext?.let {
                    context -> context.getString(R.string.l_demo_options_energyproducts_meterGeneral_conventionalReading)
                } ?: ""
