package com.seldavan.enecoapp.shared.common.localization

import android.annotation.SuppressLint
import android.content.Context
import com.seldavan.enecolib.R

// Context used to resolve localized strings; every accessor falls back to an empty string while it is unset.
@SuppressLint("StaticFieldLeak")
var localizationContext: Context? = null
    private set

/**
 * Constructing an instance only publishes the given context to localizationContext. The instance
 * itself holds no state, and a later construction overwrites the earlier context, so the last one
 * created wins for all callers.
 */
class MultiLocalization(applicationContext: Context) {
    init {
        // Stored for the lifetime of the process. An application context is expected here, because
        // an Activity context would stay referenced after the Activity is destroyed.
        localizationContext = applicationContext
    }
}

// Stores the context every accessor below reads; called once at application start.
fun setLocalizationContext(context: Context) {
    localizationContext = context
}

/**
 * The language of the result follows whichever Context is stored in localizationContext at call
 * time. Assign a context whose configuration carries the desired locale, or later lookups keep the
 * old language. Before assignment this returns "", so a screen built too early shows blank text
 * rather than failing.
 */
fun Localization.Setting.aboutapp(): String =
    localizationContext?.getString(R.string.l_setting_aboutapp) ?: ""

/**
 * Like every accessor here, this reads the context afresh on each call, so cached results do not
 * update when the context or its locale changes.
 */
fun Localization.Onboarding.Notifications.accept(): String =
    localizationContext?.getString(R.string.l_onboarding_notifications_accept) ?: ""

fun Localization.Paymenttype.acceptText(): String =
    localizationContext?.getString(R.string.l_paymenttype_acceptText) ?: ""

fun Localization.Developer.Environment.acceptance(): String =
    localizationContext?.getString(R.string.l_developer_environment_acceptance) ?: ""

fun Localization.Demo.Options.Mandates.accepted(): String =
    localizationContext?.getString(R.string.l_demo_options_mandates_accepted) ?: ""

fun Localization.Network.Error.access(): String =
    localizationContext?.getString(R.string.l_network_error_access) ?: ""

/**
 * Accessibility text that resolves to "" leaves screen readers with nothing to announce. This
 * happens whenever this is called before localizationContext is set.
 */
fun Localization.Teldador.Home.Widget.Thermostat.accessibilityHint(): String =
    localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_accessibilityHint) ?: ""

/**
 * The two values are passed as format arguments in this order, so the string resource must consume
 * its placeholders in the same order (or name them by position). Swapping value0 and value1 at a
 * call site swaps them in the spoken label, and nothing will flag it.
 */
fun Localization.Teldador.Home.Widget.Thermostat.accessibilityLabel(value0: String, value1: String): String {
    return localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_accessibilityLabel, value0, value1) ?: ""
}

fun Localization.Errors.Payments.accountNumberInvalid(): String =
    localizationContext?.getString(R.string.l_errors_payments_accountNumberInvalid) ?: ""

fun Localization.Breakdown.Home.Widget.Onboarding.Elmevel.action(): String =
    localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_action) ?: ""

fun Localization.Solarinsight.Disclaimer1.actionText(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_actionText) ?: ""

/**
 * The resource name is built from the receiver's nesting path plus the function name. Renaming
 * either side without renaming the other breaks the pairing, which the compiler only catches if
 * the R entry disappears.
 */
fun Localization.ContactPreferences.Sections.InformationAndOffers.Items.actions(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_items_actions) ?: ""

fun Localization.Demo.Options.Teldador.Types.active(): String =
    localizationContext?.getString(R.string.l_demo_options_teldador_types_active) ?: ""

fun Localization.General.add(): String =
    localizationContext?.getString(R.string.l_general_add) ?: ""

fun Localization.Register.Zipcode.addition(): String =
    localizationContext?.getString(R.string.l_register_zipcode_addition) ?: ""

fun Localization.Invoice.Type.additionalInvoice(): String =
    localizationContext?.getString(R.string.l_invoice_type_additionalInvoice) ?: ""

fun Localization.ContactPreferences.Sections.Invoices.additionalText(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_invoices_additionalText) ?: ""

fun Localization.Register.Error.addressCustomerNumberCombinationInvalid(): String =
    localizationContext?.getString(R.string.l_register_error_addressCustomerNumberCombinationInvalid) ?: ""

fun Localization.MeterReadings.Type.adhoc(): String =
    localizationContext?.getString(R.string.l_meterReadings_type_adhoc) ?: ""

fun Localization.Monthlypayment.adjust(): String =
    localizationContext?.getString(R.string.l_monthlypayment_adjust) ?: ""

fun Localization.AdvancePaymentAdviceContent.AdoptAdviceButtonTitle.adoptAdvice(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_adoptAdviceButtonTitle_adoptAdvice) ?: ""

fun Localization.Intermediate.adoptDirectly(): String =
    localizationContext?.getString(R.string.l_intermediate_adoptDirectly) ?: ""

fun Localization.Invoice.Type.advancePaymentInvoice(): String =
    localizationContext?.getString(R.string.l_invoice_type_advancePaymentInvoice) ?: ""

fun Localization.Invoice.Type.advancePaymentSingleCostInvoice(): String =
    localizationContext?.getString(R.string.l_invoice_type_advancePaymentSingleCostInvoice) ?: ""

fun Localization.AdvancePaymentAdviceContent.advancePaymentTitle(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advancePaymentTitle) ?: ""

fun Localization.AdvancePaymentAdviceContent.advancePaymentTitleError(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advancePaymentTitleError) ?: ""

fun Localization.AdvancePaymentAdviceContent.advancePaymentTitleNeutral(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advancePaymentTitleNeutral) ?: ""

fun Localization.Invoices.advancepayment(): String =
    localizationContext?.getString(R.string.l_invoices_advancepayment) ?: ""

fun Localization.Monthlypayment.advice(): String =
    localizationContext?.getString(R.string.l_monthlypayment_advice) ?: ""

fun Localization.AdvancePaymentAdvice.Detail.adviceAmount(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_detail_adviceAmount) ?: ""

/**
 * This takes three format arguments in the same way as adviceNeutral. If a translation of
 * l_intermediate_adviceNegative has fewer placeholders, the extra values are silently dropped. If
 * it has more, getString throws at runtime instead of returning the empty fallback.
 */
fun Localization.Intermediate.adviceNegative(value0: String, value1: String, value2: String): String {
    return localizationContext?.getString(R.string.l_intermediate_adviceNegative, value0, value1, value2) ?: ""
}

/**
 * This takes two format arguments. The translated resource's placeholder count must match in every
 * locale, because the Elvis fallback only covers a missing context, not a formatting failure.
 */
fun Localization.Intermediate.adviceNeutral(value0: String, value1: String): String {
    return localizationContext?.getString(R.string.l_intermediate_adviceNeutral, value0, value1) ?: ""
}

/**
 * This has the same three-argument contract as adviceNegative. Keep the argument order identical
 * across the negative, neutral and positive variants so callers can switch between them without
 * reordering.
 */
fun Localization.Intermediate.advicePositive(value0: String, value1: String, value2: String): String {
    return localizationContext?.getString(R.string.l_intermediate_advicePositive, value0, value1, value2) ?: ""
}

fun Localization.Demo.Options.Nba.Options.afco(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_afco) ?: ""

fun Localization.Demo.Options.Nba.Options.afcoAlert(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_afcoAlert) ?: ""

fun Localization.Demo.Options.Nba.Options.afcoSignUp(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_afcoSignUp) ?: ""

fun Localization.Greeting.afternoon(): String =
    localizationContext?.getString(R.string.l_greeting_afternoon) ?: ""

fun Localization.MeterReadings.Submit.again(): String =
    localizationContext?.getString(R.string.l_meterReadings_submit_again) ?: ""

fun Localization.SelfService.Maintenance.Details.PricesAndDuration.ageLimitBoiler(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_ageLimitBoiler) ?: ""

fun Localization.SelfService.Maintenance.Details.PricesAndDuration.ageLimitNotApplicable(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_ageLimitNotApplicable) ?: ""

fun Localization.General.Button.agree(): String =
    localizationContext?.getString(R.string.l_general_button_agree) ?: ""

fun Localization.MeterReadings.agreement(): String =
    localizationContext?.getString(R.string.l_meterReadings_agreement) ?: ""

fun Localization.Products.Offers.Categories.all(): String =
    localizationContext?.getString(R.string.l_products_offers_categories_all) ?: ""

fun Localization.Widget.Breakdownusage.allcategories(): String =
    localizationContext?.getString(R.string.l_widget_breakdownusage_allcategories) ?: ""

fun Localization.Changeusername.alreadyUsed(): String =
    localizationContext?.getString(R.string.l_changeusername_alreadyUsed) ?: ""

fun Localization.App.Support.altText(): String =
    localizationContext?.getString(R.string.l_app_support_altText) ?: ""

fun Localization.Payment.Total.amount(): String =
    localizationContext?.getString(R.string.l_payment_total_amount) ?: ""

fun Localization.Consumption.Settings.Error.amountSelection(): String =
    localizationContext?.getString(R.string.l_consumption_settings_error_amountSelection) ?: ""

fun Localization.Talmetec.Errors.amountTooLow(): String =
    localizationContext?.getString(R.string.l_talmetec_errors_amountTooLow) ?: ""

/**
 * Because the fallback is "", text built by joining items with this value collapses to adjacent
 * words when localizationContext is null.
 */
fun Localization.General.and(): String =
    localizationContext?.getString(R.string.l_general_and) ?: ""

/**
 * Every accessor here reads localizationContext at call time, so a string fetched before the
 * context is assigned comes back as "" and is not refreshed once the context is set. Callers that
 * cache the result keep that empty value.
 */
fun Localization.Demo.Options.Various.Types.annualInvoiceAvailable(): String =
    localizationContext?.getString(R.string.l_demo_options_various_types_annualInvoiceAvailable) ?: ""

/**
 * The language of each string follows the configuration of whichever Context was assigned last, so
 * assigning an application context and later changing the locale can leave the strings in the old
 * language.
 */
fun Localization.Breakdown.Building.Type.apartment(): String =
    localizationContext?.getString(R.string.l_breakdown_building_type_apartment) ?: ""

fun Localization.CustomerService.appSupport(): String =
    localizationContext?.getString(R.string.l_customerService_appSupport) ?: ""

fun Localization.CustomerService.appSupportDescription(): String =
    localizationContext?.getString(R.string.l_customerService_appSupportDescription) ?: ""

fun Localization.Breakdown.Elmevel.appliances(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliances) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Body.appointment(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_body_appointment) ?: ""

fun Localization.MitaNex.Mandate.approveButton(): String =
    localizationContext?.getString(R.string.l_mitaNex_mandate_approveButton) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.aquarium(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_aquarium) ?: ""

fun Localization.Breakdown.Elmevel.area(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_area) ?: ""

fun Localization.Breakdown.Elmevel.areaHint(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_areaHint) ?: ""

/**
 * The threshold lives only in the resource key and its text. Nothing in this function checks an
 * area value, so any limit must be enforced where the area is entered.
 */
fun Localization.Breakdown.Elmevel.areaMoreThan500(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_areaMoreThan500) ?: ""

fun Localization.Mandate.Confirmation.areyousure(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_areyousure) ?: ""

fun Localization.Tab_bar.Item.arrange(): String =
    localizationContext?.getString(R.string.l_tab_bar_item_arrange) ?: ""

fun Localization.Solarinsight.arrangedQuickly(): String =
    localizationContext?.getString(R.string.l_solarinsight_arrangedQuickly) ?: ""

fun Localization.Talmetec.Startdate.arrangementStarts(): String =
    localizationContext?.getString(R.string.l_talmetec_startdate_arrangementStarts) ?: ""

fun Localization.SelfService.Interim.asExpected(): String =
    localizationContext?.getString(R.string.l_selfService_interim_asExpected) ?: ""

fun Localization.CustomerService.askQuestion(): String =
    localizationContext?.getString(R.string.l_customerService_askQuestion) ?: ""

fun Localization.SelfService.Readings.UsageWidget.askReadings(): String =
    localizationContext?.getString(R.string.l_selfService_readings_usageWidget_askReadings) ?: ""

fun Localization.Payment.Arrangement.Chat.askquestion(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_chat_askquestion) ?: ""

fun Localization.Consumption.Time.at(): String =
    localizationContext?.getString(R.string.l_consumption_time_at) ?: ""

fun Localization.Breakdown.Apartment.Type.atcorner(): String =
    localizationContext?.getString(R.string.l_breakdown_apartment_type_atcorner) ?: ""

fun Localization.General.attention(): String =
    localizationContext?.getString(R.string.l_general_attention) ?: ""

fun Localization.Menu.Section.Header.authentication(): String =
    localizationContext?.getString(R.string.l_menu_section_header_authentication) ?: ""

fun Localization.Talmetec.autoOverdue(): String =
    localizationContext?.getString(R.string.l_talmetec_autoOverdue) ?: ""

fun Localization.General.automaticPayment(): String =
    localizationContext?.getString(R.string.l_general_automaticPayment) ?: ""

fun Localization.Demo.Options.Mandates.available(): String =
    localizationContext?.getString(R.string.l_demo_options_mandates_available) ?: ""

/**
 * value0 is passed to getString as a format argument, so the resource text must hold a matching
 * placeholder. The number is inserted by the string resource, so the order of words and units
 * follows the active locale.
 */
fun Localization.MonthlyEnergyReport.Detail.Gas.Bottomcard.averageTemperature(value0: String): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_averageTemperature, value0) ?: ""

fun Localization.Home.MonthlyBudget.bad(): String =
    localizationContext?.getString(R.string.l_home_monthlyBudget_bad) ?: ""

fun Localization.Home.Savingadvice.badge(): String =
    localizationContext?.getString(R.string.l_home_savingadvice_badge) ?: ""

/**
 * value0 fills the placeholder in the goal text. Without a context the whole sentence, value0
 * included, collapses to "", never to value0 alone.
 */
fun Localization.Goal.bananas(value0: String): String =
    localizationContext?.getString(R.string.l_goal_bananas, value0) ?: ""

fun Localization.Ideal.Select.bank(): String =
    localizationContext?.getString(R.string.l_ideal_select_bank) ?: ""

fun Localization.Demo.Options.Nba.Options.bankrekening(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_bankrekening) ?: ""

fun Localization.Breakdown.Elmevel.bedrooms(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_bedrooms) ?: ""

/**
 * value0 is formatted into the resource, so a caller that has no date should use a text without a
 * placeholder, such as bodyNoDate, instead of passing "".
 */
fun Localization.Home.Outstandingmeterreadings.before(value0: String): String =
    localizationContext?.getString(R.string.l_home_outstandingmeterreadings_before, value0) ?: ""

fun Localization.General.Button.begin(): String =
    localizationContext?.getString(R.string.l_general_button_begin) ?: ""

/**
 * Like the other one-argument accessors, this returns "" when there is no context. Formatting
 * problems with value0 surface only when a context is present.
 */
fun Localization.Intermediate.Period.block(value0: String): String =
    localizationContext?.getString(R.string.l_intermediate_period_block, value0) ?: ""

fun Localization.AdvancePaymentAdvice.Info.body(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_info_body) ?: ""

/**
 * The resource for body1 expects one argument. Passing value0 through unchanged keeps this
 * accessor from knowing what the value means.
 */
fun Localization.Banners.SolarPanels.body1(value0: String): String =
    localizationContext?.getString(R.string.l_banners_solarPanels_body1, value0) ?: ""

fun Localization.Mandate.Breakdown.body2(): String =
    localizationContext?.getString(R.string.l_mandate_breakdown_body2) ?: ""

fun Localization.Mandate.Breakdown.body3(): String =
    localizationContext?.getString(R.string.l_mandate_breakdown_body3) ?: ""

fun Localization.Mandate.Breakdown.body4(): String =
    localizationContext?.getString(R.string.l_mandate_breakdown_body4) ?: ""

fun Localization.SelfService.Readings.ReadingQuestion.bodyAdvice(): String =
    localizationContext?.getString(R.string.l_selfService_readings_readingQuestion_bodyAdvice) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Start.bodyNew(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_start_bodyNew) ?: ""

fun Localization.Home.SubmitMeterReadings.bodyNoDate(): String =
    localizationContext?.getString(R.string.l_home_submitMeterReadings_bodyNoDate) ?: ""

fun Localization.Banners.SolarPanelsV2.bodyTitle(): String =
    localizationContext?.getString(R.string.l_banners_solarPanelsV2_bodyTitle) ?: ""

/**
 * This is the variant of the maximum-payment body without an argument, so it calls getString with
 * no format arguments.
 */
fun Localization.Monthlypayment.Alert.Maximum.bodyWithoutParam(): String =
    localizationContext?.getString(R.string.l_monthlypayment_alert_maximum_bodyWithoutParam) ?: ""

/**
 * The key name mentions an argument, but the call passes none. The text is returned as stored,
 * with any placeholder left unfilled.
 */
fun Localization.Lorvezo.Finished.bodyargument(): String =
    localizationContext?.getString(R.string.l_lorvezo_finished_bodyargument) ?: ""

fun Localization.Demo.Options.Nba.Options.boiler(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_boiler) ?: ""

fun Localization.Demo.Options.boilerComfortNoGasWarning(): String =
    localizationContext?.getString(R.string.l_demo_options_boilerComfortNoGasWarning) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.boilerComfortTitle(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_boilerComfortTitle) ?: ""

fun Localization.Demo.Options.Nba.Options.boilerService(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_boilerService) ?: ""

/**
 * Every accessor reads the file-level localizationContext; until it is set, each returns "" rather
 * than throwing, so screens built early show blank text instead of crashing.
 */
public fun Localization.Home.Usage.Carousel.Totalcost.bottom(): String = localizationContext?.getString(R.string.l_home_usage_carousel_totalcost_bottom) ?: ""

/**
 * The five bottomParagraph accessors and the five bottomParagraphTitle accessors below are matched
 * by their number suffix; adding a sixth paragraph needs both a new accessor and a new string
 * resource.
 */
public fun Localization.Mandate.Usage.bottomParagraph1(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraph1) ?: ""

public fun Localization.Mandate.Usage.bottomParagraph2(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraph2) ?: ""

public fun Localization.Mandate.Usage.bottomParagraph3(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraph3) ?: ""

public fun Localization.Mandate.Usage.bottomParagraph4(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraph4) ?: ""

public fun Localization.Mandate.Usage.bottomParagraph5(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraph5) ?: ""

public fun Localization.Mandate.Usage.bottomParagraphTitle1(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraphTitle1) ?: ""

public fun Localization.Mandate.Usage.bottomParagraphTitle2(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraphTitle2) ?: ""

public fun Localization.Mandate.Usage.bottomParagraphTitle3(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraphTitle3) ?: ""

public fun Localization.Mandate.Usage.bottomParagraphTitle4(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraphTitle4) ?: ""

public fun Localization.Mandate.Usage.bottomParagraphTitle5(): String = localizationContext?.getString(R.string.l_mandate_usage_bottomParagraphTitle5) ?: ""

public fun Localization.Demo.Options.Mandates.breakdown(): String = localizationContext?.getString(R.string.l_demo_options_mandates_breakdown) ?: ""

/**
 * All fixed lookups use compile-time R.string fields, so a missing resource fails the build rather
 * than at runtime, in contrast to the index-based card lookups.
 */
public fun Localization.Errors.browserNotFoundError(): String = localizationContext?.getString(R.string.l_errors_browserNotFoundError) ?: ""

/**
 * The function name budet and its resource key l_tooltip_graph_budet must stay spelled the same,
 * since the R.string field is generated from the resource name.
 */
public fun Localization.Tooltip.Graph.budet(): String = localizationContext?.getString(R.string.l_tooltip_graph_budet) ?: ""

public fun Localization.Consumption.Settings.Compare.budget(): String = localizationContext?.getString(R.string.l_consumption_settings_compare_budget) ?: ""

public fun Localization.Mandate.Breakdown.bullet1(): String = localizationContext?.getString(R.string.l_mandate_breakdown_bullet1) ?: ""

public fun Localization.Mandate.Breakdown.bullet2(): String = localizationContext?.getString(R.string.l_mandate_breakdown_bullet2) ?: ""

public fun Localization.Onboarding.Page2.bullet3(): String = localizationContext?.getString(R.string.l_onboarding_page2_bullet3) ?: ""

public fun Localization.Onboarding.Page4.bullet4(): String = localizationContext?.getString(R.string.l_onboarding_page4_bullet4) ?: ""

public fun Localization.AdvancePaymentAdvice.EmptyState.MeterErrorDumb.button(): String = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_meterErrorDumb_button) ?: ""

/**
 * Unlike the fixed R.string lookups, this resolves the resource name at runtime from the
 * receiver's index, so the key only exists if a matching string resource is present. getIdentifier
 * returns 0 when the name is not found, and getString(0) then throws rather than falling back.
 * Note the fallback here is a single space, not "", when no context is set.
 */
public fun Localization.KetelCheck.Cards.buttonText(): String = localizationContext?.let { it.getString(it.resources.getIdentifier("l.ketelCheck.cards.${index}.buttonText", "string", it.packageName)) } ?: " "

public fun Localization.InstallmentAmountSuccess.buttonTextForNavigatingToBuildUpScreen(): String = localizationContext?.getString(R.string.l_installmentAmountSuccess_buttonTextForNavigatingToBuildUpScreen) ?: ""

public fun Localization.General.Error.Tryagain.buttonTitle(): String = localizationContext?.getString(R.string.l_general_error_tryagain_buttonTitle) ?: ""

/**
 * Built the same way as buttonText, from the same index, so a card's button text and URL stay
 * paired only while both resources exist for that index. Without a context it returns a single
 * space, so an emptiness check on the URL will not catch the missing-context case.
 */
public fun Localization.KetelCheck.Cards.buttonUrl(): String = localizationContext?.let { it.getString(it.resources.getIdentifier("l.ketelCheck.cards.${index}.buttonUrl", "string", it.packageName)) } ?: " "

public fun Localization.ContactPreferences.Sections.Invoices.Items.byEmail(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_invoices_items_byEmail) ?: ""

public fun Localization.ContactPreferences.Sections.Invoices.Items.byPost(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_invoices_items_byPost) ?: ""

public fun Localization.SelfService.Maintenance.Details.Costs.callOutCharges(): String = localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_callOutCharges) ?: ""

public fun Localization.Lorrovia.campaignIsBeingReset(): String = localizationContext?.getString(R.string.l_lorrovia_campaignIsBeingReset) ?: ""

public fun Localization.General.Button.cancel(): String = localizationContext?.getString(R.string.l_general_button_cancel) ?: ""

public fun Localization.MitaNex.Mandate.cancelButton(): String = localizationContext?.getString(R.string.l_mitaNex_mandate_cancelButton) ?: ""

public fun Localization.Errors.Intermediate.cannotChange(): String = localizationContext?.getString(R.string.l_errors_intermediate_cannotChange) ?: ""

public fun Localization.Errors.Intermediate.cannotChangeAnnualBill(): String = localizationContext?.getString(R.string.l_errors_intermediate_cannotChangeAnnualBill) ?: ""

/**
 * The resource key spelling "Tarrif" is part of the generated R.string name; renaming the function
 * alone does not require changing the resource, but renaming the resource does require changing
 * this reference.
 */
public fun Localization.Errors.Intermediate.cannotChangeErrorTarrifStructure(): String = localizationContext?.getString(R.string.l_errors_intermediate_cannotChangeErrorTarrifStructure) ?: ""

public fun Localization.Errors.Intermediate.cannotChangeTalmeTec(): String = localizationContext?.getString(R.string.l_errors_intermediate_cannotChangeTalmeTec) ?: ""

public fun Localization.Errors.Intermediate.cannotLowerEstimatedReadings(): String = localizationContext?.getString(R.string.l_errors_intermediate_cannotLowerEstimatedReadings) ?: ""

public fun Localization.AdvancePaymentAdviceContent.Advice.change(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_change) ?: ""

public fun Localization.AdvancePaymentAdviceContent.AdoptAdviceButtonTitle.changeAdvancePayment(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_adoptAdviceButtonTitle_changeAdvancePayment) ?: ""

public fun Localization.AdvancePaymentAdviceContent.NoAdvice.Body.changeAdvancePaymentPossible(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_noAdvice_body_changeAdvancePaymentPossible) ?: ""

public fun Localization.AdvancePaymentAdviceContent.AdoptAdviceButtonTitle.changeAdvancePaymentSelf(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_adoptAdviceButtonTitle_changeAdvancePaymentSelf) ?: ""

public fun Localization.Intermediate.changeAdvice(): String = localizationContext?.getString(R.string.l_intermediate_changeAdvice) ?: ""

public fun Localization.Monthlypayment.Warning.changeAgain(): String = localizationContext?.getString(R.string.l_monthlypayment_warning_changeAgain) ?: ""

public fun Localization.AdvancePaymentAdvice.Detail.changeAmount(): String = localizationContext?.getString(R.string.l_advancePaymentAdvice_detail_changeAmount) ?: ""

public fun Localization.MitaNex.Dashboard.Settings.Manage.changeMoment(): String = localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_manage_changeMoment) ?: ""

public fun Localization.Myaccount.changePassword(): String = localizationContext?.getString(R.string.l_myaccount_changePassword) ?: ""

public fun Localization.AdvancePaymentAdviceContent.changePaymentAdvice(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_changePaymentAdvice) ?: ""

public fun Localization.Myaccount.changeUsername(): String = localizationContext?.getString(R.string.l_myaccount_changeUsername) ?: ""

public fun Localization.Changeusername.changed(): String = localizationContext?.getString(R.string.l_changeusername_changed) ?: ""

public fun Localization.Changepassword.changepassword(): String = localizationContext?.getString(R.string.l_changepassword_changepassword) ?: ""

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

fun Localization.Budget.Explanation.totalBudgetText(value0: String) = localizationContext?.getString(R.string.l_budget_explanation_total_budget_text, value0) ?: ""

fun Localization.Budget.Explanation.totalUsageText(value0: String) = localizationContext?.getString(R.string.l_budget_explanation_total_usage_text, value0) ?: ""

fun Localization.Demo.Options.LatestReading.ReadingOptions.daysAgo(value0: String) = localizationContext?.getString(R.string.l_demo_options_latestReading_options_daysAgo, value0) ?: ""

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

/**
 * Each accessor here reads the shared context at call time, so a string requested before the
 * context is set comes back as "" rather than failing; callers cannot tell a missing context from
 * a blank translation.
 */
fun Localization.AppSupport.emailClientNotFoundError(): String {
    // The safe call skips getString entirely when no context is held, and the elvis turns that
    // skipped lookup into "".
    return localizationContext?.getString(R.string.l_appSupport_emailClientNotFoundError) ?: ""
}

fun Localization.AppSupport.emailSend(): String {
    return localizationContext?.getString(R.string.l_appSupport_emailSend) ?: ""
}

fun Localization.Afco.eachMonth(): String {
    return localizationContext?.getString(R.string.l_afco_eachMonth) ?: ""
}

fun Localization.Afco.eachYear(): String {
    return localizationContext?.getString(R.string.l_afco_eachYear) ?: ""
}

/**
 * Key names follow "l_" plus the receiver path joined by underscores, here afco, order, check,
 * then the member.
 */
fun Localization.Afco.Order.Check.disclaimer(): String {
    return localizationContext?.getString(R.string.l_afco_order_check_disclaimer) ?: ""
}

fun Localization.Breakdown.Category.dishwasher(): String {
    return localizationContext?.getString(R.string.l_breakdown_category_dishwasher) ?: ""
}

fun Localization.Breakdown.Category.dryer(): String {
    return localizationContext?.getString(R.string.l_breakdown_category_dryer) ?: ""
}

/**
 * The member name keeps the underscore of its resource key instead of camel case, so callers must
 * use it as written.
 */
fun Localization.Breakdown.Category.electrical_vehicle(): String {
    return localizationContext?.getString(R.string.l_breakdown_category_electrical_vehicle) ?: ""
}

fun Localization.Breakdown.Elmevel.done(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_done) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.electricboiler(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electricboiler) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.electriccooker(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electriccooker) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.electricheating(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electricheating) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.electricoven(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electricoven) ?: ""
}

/**
 * Distinct from Breakdown.Category.electrical_vehicle: a separate resource key, so the two texts
 * can differ.
 */
fun Localization.Breakdown.Elmevel.Appliance.electricvehicle(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electricvehicle) ?: ""
}

fun Localization.Breakdown.Profile.edit(): String {
    return localizationContext?.getString(R.string.l_breakdown_profile_edit) ?: ""
}

fun Localization.Changeusername.emptyUsername(): String {
    return localizationContext?.getString(R.string.l_changeusername_emptyUsername) ?: ""
}

/**
 * Nested receiver path mirrors the resource key segments, so moving this to another receiver means
 * renaming the resource to keep the two aligned.
 */
fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.Items.disable(): String {
    return localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_items_disable) ?: ""
}

fun Localization.Demo.Options.Energyproducts.MeterGeneral.disruption(): String {
    return localizationContext?.getString(R.string.l_demo_options_energyproducts_meterGeneral_disruption) ?: ""
}

fun Localization.Demo.Options.Nba.Options.dynamicSaleA(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_dynamicSaleA) ?: ""
}

fun Localization.Demo.Options.Nba.Options.dynamicSaleB(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_dynamicSaleB) ?: ""
}

fun Localization.Demo.Options.Nba.Options.emailCheck(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_emailCheck) ?: ""
}

fun Localization.Demo.Options.Nba.Options.emailOptin1(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_emailOptin1) ?: ""
}

fun Localization.Demo.Options.Nba.Options.emailOptin2(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_emailOptin2) ?: ""
}

fun Localization.DallaVia.downloadError(): String {
    return localizationContext?.getString(R.string.l_dallaVia_downloadError) ?: ""
}

/**
 * Intended for accessibility descriptions; an unset context gives "", which leaves the control
 * without a spoken label.
 */
fun Localization.General.Button.editContentdescription(): String {
    return localizationContext?.getString(R.string.l_general_button_editContentdescription) ?: ""
}

fun Localization.General.downloadingTitle(): String {
    return localizationContext?.getString(R.string.l_general_downloadingTitle) ?: ""
}

fun Localization.Home.DayUsage.electricity(): String {
    return localizationContext?.getString(R.string.l_home_dayUsage_electricity) ?: ""
}

/**
 * The member name spells out a number; the string is looked up like every other key here, with no
 * numeric handling in the code.
 */
fun Localization.Intermediate.Error.elevenThousandOnehundredEleven(): String {
    return localizationContext?.getString(R.string.l_intermediate_error_elevenThousandOnehundredEleven) ?: ""
}

fun Localization.Invoices.download(): String {
    return localizationContext?.getString(R.string.l_invoices_download) ?: ""
}

fun Localization.Mydata.Contact.email(): String {
    return localizationContext?.getString(R.string.l_mydata_contact_email) ?: ""
}

fun Localization.Mydata.Contact.emailInvalid(): String {
    return localizationContext?.getString(R.string.l_mydata_contact_emailInvalid) ?: ""
}

fun Localization.MeterReadings.empty(): String {
    return localizationContext?.getString(R.string.l_meterReadings_empty) ?: ""
}

fun Localization.MeterReadings.emptyText(): String {
    return localizationContext?.getString(R.string.l_meterReadings_emptyText) ?: ""
}

/**
 * Looked up like any other key; the returned text depends only on the resource, not on the member
 * name.
 */
fun Localization.MonthlyEnergyReport.Detail.Usage.Breakdown.dummy(): String {
    return localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_breakdown_dummy) ?: ""
}

fun Localization.Products.Costs.Incl.discount(): String {
    return localizationContext?.getString(R.string.l_products_costs_incl_discount) ?: ""
}

fun Localization.Products.Meter.ean(): String {
    return localizationContext?.getString(R.string.l_products_meter_ean) ?: ""
}

fun Localization.Products.Offers.Categories.electricCharging(): String {
    return localizationContext?.getString(R.string.l_products_offers_categories_electricCharging) ?: ""
}

fun Localization.Register.Email.emailAlreadyExists(): String {
    return localizationContext?.getString(R.string.l_register_email_emailAlreadyExists) ?: ""
}

/**
 * Separate key from Mydata.Contact.email, so the register and contact screens can label the field
 * differently.
 */
fun Localization.Register.Email.emailadres(): String {
    return localizationContext?.getString(R.string.l_register_email_emailadres) ?: ""
}

fun Localization.Register.Email.emptyEmail(): String {
    return localizationContext?.getString(R.string.l_register_email_emptyEmail) ?: ""
}

/**
 * The receiver Register.Register repeats its segment, matching the doubled segment in the resource
 * key.
 */
fun Localization.Register.Register.emptyPassword(): String {
    return localizationContext?.getString(R.string.l_register_register_emptyPassword) ?: ""
}

fun Localization.SelfService.Invoices.Summary.dueNota(): String {
    return localizationContext?.getString(R.string.l_selfService_invoices_summary_dueNota) ?: ""
}

fun Localization.SelfService.PaymentMethod.directDebit(): String {
    return localizationContext?.getString(R.string.l_selfService_paymentMethod_directDebit) ?: ""
}

/**
 * The text comes from the context's current resource configuration, so this name follows the
 * active locale rather than being fixed.
 */
fun Localization.Settings.Language.dutch(): String {
    return localizationContext?.getString(R.string.l_settings_language_dutch) ?: ""
}

/**
 * Formatted variant: value0 fills the placeholder in the resource through getString's format
 * arguments, so the resource must declare a matching string slot or formatting throws at runtime.
 */
fun Localization.SelfService.PaymentMethod.directDebitOn(value0: String): String {
    // The argument is passed only when a context exists; with no context the value is dropped and
    // "" is returned without formatting.
    return localizationContext?.getString(R.string.l_selfService_paymentMethod_directDebitOn, value0) ?: ""
}

/**
 * Same formatted lookup as directDebitOn, with value0 filling the single placeholder of the
 * resource.
 */
fun Localization.SelfService.Invoices.Summary.dueNotas(value0: String): String {
    return localizationContext?.getString(R.string.l_selfService_invoices_summary_dueNotas, value0) ?: ""
}

fun Localization.Teldador.Editday.Timeslot.Delete.Button.dismiss(): String {
    return localizationContext?.getString(R.string.l_teldador_editday_timeslot_delete_button_dismiss) ?: ""
}

fun Localization.Teldador.Onboarding.Intro.Phase3.Body.didnotsee(): String {
    return localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase3_body_didnotsee) ?: ""
}

fun Localization.Teldador.Onboarding.Intro.Phase3.Body.didsee(): String {
    return localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase3_body_didsee) ?: ""
}

fun Localization.Solarinsight.eachPieceOfSun(): String {
    return localizationContext?.getString(R.string.l_solarinsight_eachPieceOfSun) ?: ""
}

fun Localization.Widget.drag(): String {
    return localizationContext?.getString(R.string.l_widget_drag) ?: ""
}

/**
 * Each accessor resolves its string from the current localizationContext at call time rather than
 * caching it, so a swapped context changes the text on the next call.
 */
fun Localization.Paymenttype.enableDirectDebit() = localizationContext?.getString(R.string.l_paymenttype_enableDirectDebit) ?: ""

fun Localization.Settings.Notifications.enableNotifications() = localizationContext?.getString(R.string.l_settings_notifications_enableNotifications) ?: ""

fun Localization.Solarinsight.enableSolarInsight() = localizationContext?.getString(R.string.l_solarinsight_enableSolarInsight) ?: ""

/**
 * value0 fills the first format placeholder of the resource; if the resource declares none, the
 * argument is ignored by getString.
 */
fun Localization.Products.EndDate.endDateInfo(value0: String) =
        localizationContext?.getString(R.string.l_products_endDate_endDateInfo, value0) ?: ""

fun Localization.Invoice.Type.endOfAgreementInvoice() = localizationContext?.getString(R.string.l_invoice_type_endOfAgreementInvoice) ?: ""

fun Localization.MeterReadings.Type.endOfSupply() = localizationContext?.getString(R.string.l_meterReadings_type_endOfSupply) ?: ""

fun Localization.Home.Outstandingmeterreadings.endbodytext() =
        localizationContext?.getString(R.string.l_home_outstandingmeterreadings_endbodytext) ?: ""

fun Localization.Lorvezo.Dashboard.Products.enddate(value0: String) =
        localizationContext?.getString(R.string.l_lorvezo_dashboard_products_enddate, value0) ?: ""

fun Localization.Demo.Options.Nba.Options.energieslurpers() =
        localizationContext?.getString(R.string.l_demo_options_nba_options_energieslurpers) ?: ""

/**
 * Arguments are passed positionally, so value0 and value1 must match the order of the placeholders
 * in the resource, for example "%1$s" then "%2$s".
 */
fun Localization.HeatPump.Product.energyLabelImprovement(value0: String, value1: String) =
        localizationContext?.getString(R.string.l_heatPump_product_energyLabelImprovement, value0, value1) ?: ""

fun Localization.Demo.Options.Nba.Options.energyPoverty1() =
        localizationContext?.getString(R.string.l_demo_options_nba_options_energyPoverty1) ?: ""

fun Localization.Demo.Options.Nba.Options.energyPoverty2() =
        localizationContext?.getString(R.string.l_demo_options_nba_options_energyPoverty2) ?: ""

fun Localization.Demo.Options.Various.Types.elmeVel() =
        localizationContext?.getString(R.string.l_demo_options_various_types_elmeVel) ?: ""

fun Localization.Afco.PriceStructure.energyTax() = localizationContext?.getString(R.string.l_afco_priceStructure_energyTax) ?: ""

fun Localization.More.elmevel() = localizationContext?.getString(R.string.l_more_elmevel) ?: ""

fun Localization.Settings.Language.english() = localizationContext?.getString(R.string.l_settings_language_english) ?: ""

fun Localization.MeterReadings.Button.enter() = localizationContext?.getString(R.string.l_meterReadings_button_enter) ?: ""

fun Localization.Developer.Section.environment() = localizationContext?.getString(R.string.l_developer_section_environment) ?: ""

fun Localization.MitaNex.Dashboard.Header.equalsTo() = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_equalsTo) ?: ""

fun Localization.Developer.Logging.Level.error() = localizationContext?.getString(R.string.l_developer_logging_level_error) ?: ""

fun Localization.Talmetec.Confirm.errorText() = localizationContext?.getString(R.string.l_talmetec_confirm_errorText) ?: ""

fun Localization.Register.Customernumber.errorTextIncorrect() =
        localizationContext?.getString(R.string.l_register_customernumber_errorTextIncorrect) ?: ""

fun Localization.Register.Zipcode.errorZipcodeHouseNumber() =
        localizationContext?.getString(R.string.l_register_zipcode_errorZipcodeHouseNumber) ?: ""

fun Localization.Home.Usage.Carousel.estimated() = localizationContext?.getString(R.string.l_home_usage_carousel_estimated) ?: ""

fun Localization.Home.Modify.Widgets.Type.Month.estimatedbudget() =
        localizationContext?.getString(R.string.l_home_modify_widgets_type_month_estimatedbudget) ?: ""

fun Localization.Greeting.evening() = localizationContext?.getString(R.string.l_greeting_evening) ?: ""

fun Localization.MitaNex.Dashboard.Settings.Calendar.eventTitle() =
        localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_calendar_eventTitle) ?: ""

/**
 * The caller formats the weekday; this accessor only inserts value0 into the resource text and
 * does no validation, so an empty value0 yields the text with an empty slot.
 */
fun Localization.MitaNex.Confirm.everyWeekday(value0: String) =
        localizationContext?.getString(R.string.l_mitaNex_confirm_everyWeekday, value0) ?: ""

fun Localization.App.Support.AskData.excludeData() = localizationContext?.getString(R.string.l_app_support_askData_excludeData) ?: ""

fun Localization.Register.Login.Textalready.exists() =
        localizationContext?.getString(R.string.l_register_login_textalready_exists) ?: ""

fun Localization.SelfService.Interim.expectToPay() = localizationContext?.getString(R.string.l_selfService_interim_expectToPay) ?: ""

fun Localization.SelfService.Interim.expectToReceive() =
        localizationContext?.getString(R.string.l_selfService_interim_expectToReceive) ?: ""

fun Localization.MitaNex.LandingPage.Failure.expired() =
        localizationContext?.getString(R.string.l_mitaNex_landingPage_failure_expired) ?: ""

/**
 * Unlike its neighbours this one declares String explicitly; the inferred type of the others is
 * also non-null String because of the elvis fallback.
 */
fun Localization.ContactPreferences.Sections.InformationAndOffers.explanation(): String =
        localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_explanation) ?: ""

fun Localization.MeterReadings.Cynevia.extra() = localizationContext?.getString(R.string.l_meterReadings_cynevia_extra) ?: ""

fun Localization.Breakdown.Elmevel.Submit.failure() =
        localizationContext?.getString(R.string.l_breakdown_elmevel_submit_failure) ?: ""

fun Localization.Meter.Disruption.Usage.DisruptionWidget.fallbackLabel() =
        localizationContext?.getString(R.string.l_meter_disruption_usage_disruptionWidget_fallbackLabel) ?: ""

fun Localization.CustomerService.faq() = localizationContext?.getString(R.string.l_customerService_faq) ?: ""

fun Localization.Developer.Section.features() = localizationContext?.getString(R.string.l_developer_section_features) ?: ""

fun Localization.Mydata.Contact.female() = localizationContext?.getString(R.string.l_mydata_contact_female) ?: ""

/**
 * The numeric-looking name is only the resource key; the accessor neither parses nor maps any
 * number to it.
 */
fun Localization.Intermediate.Error.fifteenThousandFivehundredNinetySix() =
        localizationContext?.getString(R.string.l_intermediate_error_fifteenThousandFivehundredNinetySix) ?: ""

fun Localization.Intermediate.Error.fifteenThousandFourhundred() =
        localizationContext?.getString(R.string.l_intermediate_error_fifteenThousandFourhundred) ?: ""

fun Localization.Intermediate.Error.fifteenThousandFourhundredOne() =
        localizationContext?.getString(R.string.l_intermediate_error_fifteenThousandFourhundredOne) ?: ""

fun Localization.Intermediate.Error.fifteenThousandSixhundredNine() =
        localizationContext?.getString(R.string.l_intermediate_error_fifteenThousandSixhundredNine) ?: ""

fun Localization.General.Button.finish() = localizationContext?.getString(R.string.l_general_button_finish) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Body.firstAppointment() =
        localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_body_firstAppointment) ?: ""

fun Localization.SelfService.Maintenance.Details.Costs.firstMaintenanceCosts() =
        localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_firstMaintenanceCosts) ?: ""

fun Localization.SelfService.ContactDetails.Personal.firstName() =
        localizationContext?.getString(R.string.l_selfService_contactDetails_personal_firstName) ?: ""

fun Localization.SelfService.ContactDetails.Personal.firstNamePlaceholder() =
        localizationContext?.getString(R.string.l_selfService_contactDetails_personal_firstNamePlaceholder) ?: ""

/**
 * Callers cannot tell a missing context from a resource whose text is empty, since both yield "".
 */
fun Localization.MitaNex.Unsubscribe.Body.firstParagraph() =
        localizationContext?.getString(R.string.l_mitaNex_unsubscribe_body_firstParagraph) ?: ""

/**
 * Each accessor resolves one string resource through the shared context and falls back to "" when
 * no context is set yet. The text therefore follows the locale of the stored context's resources.
 */
fun Localization.Value.measurementNotAvailableAbbreviation(
): String {
    return localizationContext?.getString(R.string.l_value_measurementNotAvailableAbbreviation) ?: ""
}

fun Localization.Afco.firstYear(
): String {
    return localizationContext?.getString(R.string.l_afco_firstYear) ?: ""
}

fun Localization.Excustomer.Landingpage.firstbullet(
): String {
    return localizationContext?.getString(R.string.l_excustomer_landingpage_firstbullet) ?: ""
}

fun Localization.Mydata.Contact.firstname(
): String {
    return localizationContext?.getString(R.string.l_mydata_contact_firstname) ?: ""
}

fun Localization.Breakdown.Elmevel.Construction.five(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_construction_five) ?: ""
}

fun Localization.Solarinsight.fiveYearRevenue(
    value0: String
): String {
    // value0 fills the first format argument of the resource. getString applies String.format
    // rules, so the resource's placeholders must match the number and type of arguments passed. A
    // resource with no placeholder silently ignores value0.
    return localizationContext?.getString(R.string.l_solarinsight_fiveYearRevenue, value0) ?: ""
}

fun Localization.Afco.PriceStructure.fixed(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_afco_priceStructure_fixed, value0) ?: ""
}

fun Localization.Usage.fixedcostinclvat(
): String {
    return localizationContext?.getString(R.string.l_usage_fixedcostinclvat) ?: ""
}

fun Localization.Dynamicpricing.Usage.fixedcosts(
): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_usage_fixedcosts) ?: ""
}

fun Localization.Breakdown.Root.Type.flat(
): String {
    return localizationContext?.getString(R.string.l_breakdown_root_type_flat) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.floorheating(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_floorheating) ?: ""
}

fun Localization.AdvancePaymentAdviceContent.Advice.Neutral.footer(
): String {
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_neutral_footer) ?: ""
}

fun Localization.MitaNex.Dashboard.NextMoment.footerDate(
    value0: String
): String {
    // The date text is passed in already formatted. This accessor only substitutes it into the
    // resource and does no date handling itself.
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_nextMoment_footerDate, value0) ?: ""
}

fun Localization.MitaNex.Dashboard.NextMoment.footerNextWeek(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_nextMoment_footerNextWeek, value0) ?: ""
}

fun Localization.Talmetec.Confirm.footerText(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_talmetec_confirm_footerText, value0) ?: ""
}

fun Localization.Login.forgot(
): String {
    return localizationContext?.getString(R.string.l_login_forgot) ?: ""
}

fun Localization.MitaNex.Confirmation.Body.format(
    value0: String,
    value1: String,
    value2: String
): String {
    // Three arguments are passed in order as value0, value1, value2. Positional placeholders in a
    // translation may reorder them, but all three must be accepted by the resource in every
    // locale, or formatting throws at runtime.
    return localizationContext?.getString(R.string.l_mitaNex_confirmation_body_format, value0, value1, value2) ?: ""
}

/**
 * Here a nested type named Not carries the member found, and the resource name joins them as
 * not_found.
 */
fun Localization.Mydata.Postaladdress.Not.found(
): String {
    return localizationContext?.getString(R.string.l_mydata_postaladdress_not_found) ?: ""
}

fun Localization.Breakdown.Elmevel.Construction.four(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_construction_four) ?: ""
}

/**
 * The number is spelled out in the member name and in the resource key, so renaming one requires
 * renaming the other to keep them in step.
 */
fun Localization.Intermediate.Error.fourteenThousandSixhundredSixtyOne(
): String {
    return localizationContext?.getString(R.string.l_intermediate_error_fourteenThousandSixhundredSixtyOne) ?: ""
}

fun Localization.Solarinsight.freeIntakeText(
): String {
    return localizationContext?.getString(R.string.l_solarinsight_freeIntakeText) ?: ""
}

fun Localization.Solarinsight.freeintake(
): String {
    return localizationContext?.getString(R.string.l_solarinsight_freeintake) ?: ""
}

fun Localization.Settings.Language.french(
): String {
    return localizationContext?.getString(R.string.l_settings_language_french) ?: ""
}

fun Localization.Dayofweek.Short.friday(
): String {
    return localizationContext?.getString(R.string.l_dayofweek_short_friday) ?: ""
}

fun Localization.Solarinsight.fromPrice(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_solarinsight_fromPrice, value0) ?: ""
}

fun Localization.Consumption.Type.gas(
): String {
    return localizationContext?.getString(R.string.l_consumption_type_gas) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.gasboiler(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_gasboiler) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.gasboilerheating(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_gasboilerheating) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.gasboilerhotwater(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_gasboilerhotwater) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.gascooker(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_gascooker) ?: ""
}

fun Localization.Usage.Heatpump.Simulation.gasreduction(
): String {
    return localizationContext?.getString(R.string.l_usage_heatpump_simulation_gasreduction) ?: ""
}

fun Localization.Demo.Options.Nba.Options.geboortedatum(
): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_geboortedatum) ?: ""
}

fun Localization.Talmetec.Errors.generalError(
): String {
    return localizationContext?.getString(R.string.l_talmetec_errors_generalError) ?: ""
}

fun Localization.Solarinsight.generateElectricity(
): String {
    return localizationContext?.getString(R.string.l_solarinsight_generateElectricity) ?: ""
}

fun Localization.Solarinsight.generated(
): String {
    return localizationContext?.getString(R.string.l_solarinsight_generated) ?: ""
}

fun Localization.Network.Error.generic(
): String {
    return localizationContext?.getString(R.string.l_network_error_generic) ?: ""
}

fun Localization.Settings.Language.german(
): String {
    return localizationContext?.getString(R.string.l_settings_language_german) ?: ""
}

fun Localization.MitaNex.Product.BottomPanel.gift(
): String {
    return localizationContext?.getString(R.string.l_mitaNex_product_bottomPanel_gift) ?: ""
}

fun Localization.Mandate.givePermission(
): String {
    return localizationContext?.getString(R.string.l_mandate_givePermission) ?: ""
}

fun Localization.MeterReadings.CounterType.Warmth.gj(
): String {
    return localizationContext?.getString(R.string.l_meterReadings_counterType_warmth_gj) ?: ""
}

fun Localization.Home.MonthlyBudget.good(
): String {
    return localizationContext?.getString(R.string.l_home_monthlyBudget_good) ?: ""
}

fun Localization.Afco.PriceStructure.governmentLevies(
): String {
    return localizationContext?.getString(R.string.l_afco_priceStructure_governmentLevies) ?: ""
}

fun Localization.Demo.Options.Nba.Options.mitaNex(
): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_mitaNex) ?: ""
}

fun Localization.BoilerComfort.ChooseSubscription.MaintenanceInterval.header(
): String {
    return localizationContext?.getString(R.string.l_boilerComfort_chooseSubscription_maintenanceInterval_header) ?: ""
}

/**
 * header1 to header4 map one-to-one to numbered resources. Adding a fifth header needs both a
 * resource and a new accessor, since nothing here iterates over them.
 */
fun Localization.Mandate.Breakdown.header1(
): String {
    return localizationContext?.getString(R.string.l_mandate_breakdown_header1) ?: ""
}

fun Localization.Mandate.Breakdown.header2(
): String {
    return localizationContext?.getString(R.string.l_mandate_breakdown_header2) ?: ""
}

fun Localization.Mandate.Breakdown.header3(
): String {
    return localizationContext?.getString(R.string.l_mandate_breakdown_header3) ?: ""
}

fun Localization.Mandate.Breakdown.header4(
): String {
    return localizationContext?.getString(R.string.l_mandate_breakdown_header4) ?: ""
}

fun Localization.AdvancePaymentAdviceContent.Budgets.headerEstimated(
): String {
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_budgets_headerEstimated) ?: ""
}

fun Localization.General.ContentDescription.headerImage(
): String {
    return localizationContext?.getString(R.string.l_general_contentDescription_headerImage) ?: ""
}

fun Localization.AdvancePaymentAdviceContent.Budgets.headerUsed(
): String {
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_budgets_headerUsed) ?: ""
}

fun Localization.Breakdown.Category.heating(
): String {
    return localizationContext?.getString(R.string.l_breakdown_category_heating) ?: ""
}

/**
 * Each accessor reads localizationContext once per call, so a context set or cleared later takes
 * effect on the next call; nothing is cached.
 */
fun Localization.Breakdown.Elmevel.Dryer.heatpump(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_dryer_heatpump) ?: ""

fun Localization.Breakdown.Elmevel.Dryer.heatpumpInfo(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_dryer_heatpumpInfo) ?: ""

/**
 * An empty result is indistinguishable from a resource that is itself empty, so callers cannot use
 * "" to detect a missing context.
 */
fun Localization.Teldador.Holidaymode.Datepicker.helpertext(): String =
    localizationContext?.getString(R.string.l_teldador_holidaymode_datepicker_helpertext) ?: ""

fun Localization.Demo.Options.Energyinsights.Realtimeenergy.high(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_realtimeenergy_high) ?: ""

fun Localization.Monthlypayment.Warning.Title.highBody(): String =
    localizationContext?.getString(R.string.l_monthlypayment_warning_title_highBody) ?: ""

/**
 * highOne and highTwo read separate resources for the two high electricity counters; callers pick
 * the text by counter, so the pairing must stay as is.
 */
fun Localization.MeterReadings.CounterType.Electricity.highOne(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_highOne) ?: ""

fun Localization.Products.Costs.highTariff(): String =
    localizationContext?.getString(R.string.l_products_costs_highTariff) ?: ""

fun Localization.MeterReadings.CounterType.Electricity.highTwo(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_highTwo) ?: ""

fun Localization.General.Text.higher(): String =
    localizationContext?.getString(R.string.l_general_text_higher) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Usage.highestDay(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_highestDay) ?: ""

fun Localization.Breakdown.Elmevel.Building.hint(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_building_hint) ?: ""

/**
 * value0 is passed to getString as a format argument, so the resource must hold a matching
 * placeholder; with no context the argument is ignored and "" comes back.
 */
fun Localization.Consumption.Type.historical(value0: String): String =
    localizationContext?.getString(R.string.l_consumption_type_historical, value0) ?: ""

fun Localization.Teldador.Holidaymode.Stepper.holiday(): String =
    localizationContext?.getString(R.string.l_teldador_holidaymode_stepper_holiday) ?: ""

fun Localization.Demo.Options.Teldador.Types.holidaymode(): String =
    localizationContext?.getString(R.string.l_demo_options_teldador_types_holidaymode) ?: ""

fun Localization.Tab_bar.Item.home(): String =
    localizationContext?.getString(R.string.l_tab_bar_item_home) ?: ""

fun Localization.Breakdown.Widget.hotWater(): String =
    localizationContext?.getString(R.string.l_breakdown_widget_hotWater) ?: ""

/**
 * This reads a different resource from the hotWater accessor on Breakdown.Widget, so the two texts
 * can differ even though the names are close.
 */
fun Localization.Breakdown.Category.hot_water(): String =
    localizationContext?.getString(R.string.l_breakdown_category_hot_water) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Gas.Bottomcard.hotter(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_hotter) ?: ""

fun Localization.Consumption.Interval.hour(): String =
    localizationContext?.getString(R.string.l_consumption_interval_hour) ?: ""

/**
 * value0 and value1 fill the first and second format arguments in that order; swapping them swaps
 * their places in the resulting text.
 */
fun Localization.MitaNex.Dashboard.Header.hours(value0: String, value1: String): String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_header_hours, value0, value1) ?: ""

/**
 * The sun-hours figure arrives already formatted as a String, so any number formatting or rounding
 * must happen before this call.
 */
fun Localization.MonthlyEnergyReport.Detail.Redelivery.hoursOfSun(value0: String): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_redelivery_hoursOfSun, value0) ?: ""

fun Localization.Register.Zipcode.houseNumber(): String =
    localizationContext?.getString(R.string.l_register_zipcode_houseNumber) ?: ""

fun Localization.Usage.Graph.Legend.Compare.household(): String =
    localizationContext?.getString(R.string.l_usage_graph_legend_compare_household) ?: ""

/**
 * Kept apart from the Register.Zipcode houseNumber accessor; each reads its own resource, so
 * changing one text leaves the other unchanged.
 */
fun Localization.Mydata.Postaladdress.housenumber(): String =
    localizationContext?.getString(R.string.l_mydata_postaladdress_housenumber) ?: ""

fun Localization.General.iDontKnow(): String =
    localizationContext?.getString(R.string.l_general_iDontKnow) ?: ""

fun Localization.Register.Iban.iban(): String =
    localizationContext?.getString(R.string.l_register_iban_iban) ?: ""

fun Localization.Mydata.Payments.ibanError(): String =
    localizationContext?.getString(R.string.l_mydata_payments_ibanError) ?: ""

fun Localization.Invoices.Pay.ideal(): String =
    localizationContext?.getString(R.string.l_invoices_pay_ideal) ?: ""

fun Localization.Breakdown.Apartment.Type.inbetween(): String =
    localizationContext?.getString(R.string.l_breakdown_apartment_type_inbetween) ?: ""

fun Localization.App.Support.AskData.includeData(): String =
    localizationContext?.getString(R.string.l_app_support_askData_includeData) ?: ""

fun Localization.Product.Enddate.indefinite(): String =
    localizationContext?.getString(R.string.l_product_enddate_indefinite) ?: ""

fun Localization.Debtcollection.info(): String =
    localizationContext?.getString(R.string.l_debtcollection_info) ?: ""

fun Localization.Solarinsight.Usage.infoText(): String =
    localizationContext?.getString(R.string.l_solarinsight_usage_infoText) ?: ""

fun Localization.Afco.information(): String =
    localizationContext?.getString(R.string.l_afco_information) ?: ""

fun Localization.Invoice.Cynevia.informationText(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_informationText) ?: ""

fun Localization.Meter.Disruption.Widget.informed(): String =
    localizationContext?.getString(R.string.l_meter_disruption_widget_informed) ?: ""

fun Localization.SelfService.insights(): String =
    localizationContext?.getString(R.string.l_selfService_insights) ?: ""

fun Localization.Products.Offers.Categories.insightsAndSaving(): String =
    localizationContext?.getString(R.string.l_products_offers_categories_insightsAndSaving) ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.installment(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_installment) ?: ""

fun Localization.Demo.Options.Nba.Options.insulation(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_insulation) ?: ""

fun Localization.Demo.Options.Energyinsights.Dongleagreement.insupply(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_dongleagreement_insupply) ?: ""

fun Localization.Invoice.Type.interimInvoice(): String =
    localizationContext?.getString(R.string.l_invoice_type_interimInvoice) ?: ""

fun Localization.Invoice.Cynevia.intermediate(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_intermediate) ?: ""

/**
 * Same two-argument formatting as the header hours text: value0 is the first format argument,
 * value1 the second, and "" is returned when no context is set.
 */
fun Localization.Invoice.Cynevia.intermediateText(value0: String, value1: String): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_intermediateText, value0, value1) ?: ""

fun Localization.Meter.Disruption.Usage.interpolated(): String =
    localizationContext?.getString(R.string.l_meter_disruption_usage_interpolated) ?: ""

fun Localization.Mandate.Breakdown.intro(): String =
    localizationContext?.getString(R.string.l_mandate_breakdown_intro) ?: ""

fun Localization.MeterReadings.Error.invalid(): String =
    localizationContext?.getString(R.string.l_meterReadings_error_invalid) ?: ""

fun Localization.General.Error.invalidField(): String =
    localizationContext?.getString(R.string.l_general_error_invalidField) ?: ""

fun Localization.Changepassword.invalidPassword(): String =
    localizationContext?.getString(R.string.l_changepassword_invalidPassword) ?: ""

fun Localization.Changeusername.invalidUsername(): String =
    localizationContext?.getString(R.string.l_changeusername_invalidUsername) ?: ""

fun Localization.Solarinsight.investment(): String =
    localizationContext?.getString(R.string.l_solarinsight_investment) ?: ""

fun Localization.Home.Header.invoiceOpenTooLong(): String =
    localizationContext?.getString(R.string.l_home_header_invoiceOpenTooLong) ?: ""

/**
 * Each accessor maps to one fixed R.string id; renaming or removing that resource breaks the
 * build, not the call at runtime.
 */
fun Localization.Home.Links.invoices(): String =
    localizationContext?.getString(R.string.l_home_links_invoices) ?: ""

fun Localization.Demo.Options.Products.isExpired(): String =
    localizationContext?.getString(R.string.l_demo_options_products_isExpired) ?: ""

fun Localization.MitaNex.Widget.isNowActive(): String =
    localizationContext?.getString(R.string.l_mitaNex_widget_isNowActive) ?: ""

fun Localization.Demo.Options.Mandates.Dp.isma(): String =
    localizationContext?.getString(R.string.l_demo_options_mandates_dp_isma) ?: ""

fun Localization.Pushnotifications.item(): String =
    localizationContext?.getString(R.string.l_pushnotifications_item) ?: ""

fun Localization.AdvancePaymentAdvice.Info.Bottom.item1(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_info_bottom_item1) ?: ""

fun Localization.AdvancePaymentAdvice.Info.Bottom.item2(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_info_bottom_item2) ?: ""

fun Localization.Settings.Language.japanese(): String =
    localizationContext?.getString(R.string.l_settings_language_japanese) ?: ""

fun Localization.Developer.Tools.json(): String =
    localizationContext?.getString(R.string.l_developer_tools_json) ?: ""

fun Localization.Menu.Item.jsonEditor(): String =
    localizationContext?.getString(R.string.l_menu_item_jsonEditor) ?: ""

fun Localization.Intermediate.justRight(): String =
    localizationContext?.getString(R.string.l_intermediate_justRight) ?: ""

fun Localization.MitaNex.Dashboard.Settings.DeleteCalendar.Buttons.keep(): String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_deleteCalendar_buttons_keep) ?: ""

fun Localization.Demo.Options.Nba.Options.ketelcomfort(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_ketelcomfort) ?: ""

fun Localization.Breakdown.Category.kitchen_appliance(): String =
    localizationContext?.getString(R.string.l_breakdown_category_kitchen_appliance) ?: ""

fun Localization.Changeusername.label(): String =
    localizationContext?.getString(R.string.l_changeusername_label) ?: ""

fun Localization.Register.Login.labelHint(): String =
    localizationContext?.getString(R.string.l_register_login_labelHint) ?: ""

fun Localization.Widget.Breakdownusage.largestconsumer(): String =
    localizationContext?.getString(R.string.l_widget_breakdownusage_largestconsumer) ?: ""

fun Localization.General.Dates.Relative.lastMonth(): String =
    localizationContext?.getString(R.string.l_general_dates_relative_lastMonth) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.lastServiceTitle(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_lastServiceTitle) ?: ""

/**
 * value0 fills the format argument of the string resource; with no context set the argument is
 * ignored and "" is returned.
 */
fun Localization.MitaNex.History.lastUpdated(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_history_lastUpdated, value0) ?: ""

fun Localization.General.Dates.Relative.lastWeek(): String =
    localizationContext?.getString(R.string.l_general_dates_relative_lastWeek) ?: ""

fun Localization.Usage.Graph.Summary.lastYear(): String =
    localizationContext?.getString(R.string.l_usage_graph_summary_lastYear) ?: ""

fun Localization.Demo.Options.Summary.lastestReading(): String =
    localizationContext?.getString(R.string.l_demo_options_summary_lastestReading) ?: ""

fun Localization.MeterReadings.lastmeasure(): String =
    localizationContext?.getString(R.string.l_meterReadings_lastmeasure) ?: ""

fun Localization.MeterReadings.lastmeasureNotknown(): String =
    localizationContext?.getString(R.string.l_meterReadings_lastmeasureNotknown) ?: ""

fun Localization.MeterReadings.lastmeasureUnkowndate(): String =
    localizationContext?.getString(R.string.l_meterReadings_lastmeasureUnkowndate) ?: ""

fun Localization.Widget.Breakdownusage.lastmonth(): String =
    localizationContext?.getString(R.string.l_widget_breakdownusage_lastmonth) ?: ""

fun Localization.MeterReadings.Submit.NotSend.later(): String =
    localizationContext?.getString(R.string.l_meterReadings_submit_notSend_later) ?: ""

fun Localization.Home.Readings.latest(): String =
    localizationContext?.getString(R.string.l_home_readings_latest) ?: ""

fun Localization.Home.latestData(): String =
    localizationContext?.getString(R.string.l_home_latestData) ?: ""

fun Localization.Home.Usage.Carousel.Historical.legend(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_historical_legend) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.less(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_less) ?: ""

fun Localization.Breakdown.Category.light_home_entertainment(): String =
    localizationContext?.getString(R.string.l_breakdown_category_light_home_entertainment) ?: ""

fun Localization.Budget.Explanation.Yearcheck.link(): String =
    localizationContext?.getString(R.string.l_budget_explanation_yearcheck_link) ?: ""

fun Localization.Solarinsight.Disclaimer1.link1(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_link1) ?: ""

fun Localization.Solarinsight.Disclaimer1.link2(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_link2) ?: ""

fun Localization.Solarinsight.Disclaimer1.link3(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_link3) ?: ""

fun Localization.Solarinsight.Disclaimer1.link4(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_link4) ?: ""

// Card strings are looked up by resource name, built from the card's index.
fun Localization.KetelCheck.Cards.linkText(): String =
    localizationContext?.let {
        // getIdentifier returns 0 when no "l.ketelCheck.cards.<index>.linkText" resource exists,
        // and getString(0) then throws Resources.NotFoundException instead of falling back, so
        // every index in use needs a matching entry.
        it.getString(it.resources.getIdentifier("l.ketelCheck.cards.${index}.linkText", "string", it.packageName))
    } ?: " "

fun Localization.KetelCheck.Cards.linkUrl(): String =
    localizationContext?.let {
        // Same lookup as linkText: the name is built at runtime, so the resource has no generated
        // R.string field and a missing index fails only when called.
        it.getString(it.resources.getIdentifier("l.ketelCheck.cards.${index}.linkUrl", "string", it.packageName))
    } ?: " "

/**
 * The list always has four entries in fixed order; when no context is set each entry falls back to
 * its inline Dutch text rather than to an empty string.
 */
fun Localization.Talmetec.NotPossible.list(): List<String> = listOf(
    localizationContext?.getString(R.string.l_talmetec_notPossible_list0)
        ?: "Het totaal te betalen bedrag is minder dan \u2028\u20ac 60.",
    localizationContext?.getString(R.string.l_talmetec_notPossible_list1)
        ?: "De nota\u2019s die je wilt meenemen in de betalingsregeling is/zijn ouder dan 3 maanden.",
    localizationContext?.getString(R.string.l_talmetec_notPossible_list2)
        ?: "We hebben je al een slot sommatie gestuurd.",
    localizationContext?.getString(R.string.l_talmetec_notPossible_list3)
        ?: "Je jaarnota is gebaseerd op berekende (en niet de werkelijke) meterstanden."
)

fun Localization.SelfService.Maintenance.ProductPage.listTitle(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_listTitle) ?: ""

fun Localization.Teldelix.loadMore(): String =
    localizationContext?.getString(R.string.l_teldelix_loadMore) ?: ""

fun Localization.General.loading(): String =
    localizationContext?.getString(R.string.l_general_loading) ?: ""

fun Localization.Home.Widget.Budget.loadingError(): String =
    localizationContext?.getString(R.string.l_home_widget_budget_loadingError) ?: ""

fun Localization.Developer.Environment.local(): String =
    localizationContext?.getString(R.string.l_developer_environment_local) ?: ""

fun Localization.Register.Login.locked(): String =
    localizationContext?.getString(R.string.l_register_login_locked) ?: ""

fun Localization.Developer.Section.logLevel(): String =
    localizationContext?.getString(R.string.l_developer_section_logLevel) ?: ""

fun Localization.General.Button.login(): String =
    localizationContext?.getString(R.string.l_general_button_login) ?: ""

fun Localization.General.Button.logout(): String =
    localizationContext?.getString(R.string.l_general_button_logout) ?: ""

/**
 * The argument fills the string's format placeholder through Context.getString(id, formatArgs); if
 * the resource has no placeholder the argument is ignored, and a missing one leaves the raw format
 * text.
 */
fun Localization.Monthlypayment.Update.Success.longTitle(value0: String) = localizationContext?.getString(R.string.l_monthlypayment_update_success_longTitle, value0) ?: ""

/**
 * Returns "" rather than null while localizationContext is unset, so callers never need a null
 * check but can show blank text before a context is assigned.
 */
fun Localization.Demo.Options.Energyinsights.Realtimeenergy.low() = localizationContext?.getString(R.string.l_demo_options_energyinsights_realtimeenergy_low) ?: ""

fun Localization.Monthlypayment.Warning.Title.lowBody() = localizationContext?.getString(R.string.l_monthlypayment_warning_title_lowBody) ?: ""

/**
 * lowOne and lowTwo read separate resources; their order follows the resource names, not any
 * numbering in the returned text.
 */
fun Localization.MeterReadings.CounterType.Electricity.lowOne() = localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_lowOne) ?: ""

fun Localization.MeterReadings.CounterType.Electricity.lowTwo() = localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_lowTwo) ?: ""

fun Localization.General.Text.lower() = localizationContext?.getString(R.string.l_general_text_lower) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Usage.lowestDay() = localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_lowestDay) ?: ""

fun Localization.Products.Costs.lowtariff() = localizationContext?.getString(R.string.l_products_costs_lowtariff) ?: ""

/**
 * The key names a unit, so the returned text is whatever the resource holds for that key, not a
 * value built in code.
 */
fun Localization.MeterReadings.CounterType.Warmth.m3() = localizationContext?.getString(R.string.l_meterReadings_counterType_warmth_m3) ?: ""

/**
 * Like every function in this file, this reads the string at call time, so the result follows the
 * locale of localizationContext when called, not when the key group was created.
 */
fun Localization.CustomerService.mailAppTeam() = localizationContext?.getString(R.string.l_customerService_mailAppTeam) ?: ""

fun Localization.SelfService.Maintenance.Details.Costs.maintenanceCosts() = localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_maintenanceCosts) ?: ""

fun Localization.SelfService.Maintenance.Details.maintenanceFrequency() = localizationContext?.getString(R.string.l_selfService_maintenance_details_maintenanceFrequency) ?: ""

fun Localization.Mydata.Contact.male() = localizationContext?.getString(R.string.l_mydata_contact_male) ?: ""

fun Localization.Widget.manage() = localizationContext?.getString(R.string.l_widget_manage) ?: ""

fun Localization.Notifications.Channel.General.manageAction() = localizationContext?.getString(R.string.l_notifications_channel_general_manageAction) ?: ""

fun Localization.Widgets.BreakdownChart.mandateNotAvailable() = localizationContext?.getString(R.string.l_widgets_breakdownChart_mandateNotAvailable) ?: ""

fun Localization.Widgets.BreakdownChart.mandateNotGiven() = localizationContext?.getString(R.string.l_widgets_breakdownChart_mandateNotGiven) ?: ""

fun Localization.MeterReadings.Type.manual() = localizationContext?.getString(R.string.l_meterReadings_type_manual) ?: ""

fun Localization.AdvancePaymentAdvice.Detail.manualChangeButton() = localizationContext?.getString(R.string.l_advancePaymentAdvice_detail_manualChangeButton) ?: ""

fun Localization.Teldador.Home.Widget.Thermostat.manualOverride() = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_manualOverride) ?: ""

fun Localization.General.manualPayment() = localizationContext?.getString(R.string.l_general_manualPayment) ?: ""

fun Localization.SelfService.Maintenance.Details.Costs.materialCharges() = localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_materialCharges) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.mechanicalventilation() = localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_mechanicalventilation) ?: ""

fun Localization.Demo.Options.Energyinsights.Realtimeenergy.medium() = localizationContext?.getString(R.string.l_demo_options_energyinsights_realtimeenergy_medium) ?: ""

fun Localization.App.Support.menu() = localizationContext?.getString(R.string.l_app_support_menu) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.ComeBackLater.message() = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_comeBackLater_message) ?: ""

fun Localization.Meter.Disruption.Widget.meter() = localizationContext?.getString(R.string.l_meter_disruption_widget_meter) ?: ""

fun Localization.Products.Meter.meterDetailsElectricity() = localizationContext?.getString(R.string.l_products_meter_meterDetailsElectricity) ?: ""

/**
 * The key segment options differs from the Kotlin receiver NbaOptions; renaming one does not
 * rename the other, and the resource id is what lookup depends on.
 */
fun Localization.Demo.Options.Nba.Options.meterstanden() = localizationContext?.getString(R.string.l_demo_options_nba_options_meterstanden) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.microwaveoven() = localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_microwaveoven) ?: ""

fun Localization.BoilerComfort.Info.middle() = localizationContext?.getString(R.string.l_boilerComfort_info_middle) ?: ""

fun Localization.Solarinsight.mimicsolarpanels() = localizationContext?.getString(R.string.l_solarinsight_mimicsolarpanels) ?: ""

/**
 * Arguments are applied in order, so value0 fills the first placeholder and value1 the second;
 * swapping them swaps the lower and upper figures in the text only if the resource numbers its
 * placeholders positionally.
 */
fun Localization.Monthlypayment.AdjustSubtitle.minMax(value0: String,value1: String) = localizationContext?.getString(R.string.l_monthlypayment_adjustSubtitle_minMax, value0,value1) ?: ""

/**
 * Passes one argument, so the resource must hold exactly the placeholders this call fills; a
 * second placeholder in the resource would make formatting throw at runtime.
 */
fun Localization.Monthlypayment.AdjustSubtitle.minOnly(value0: String) = localizationContext?.getString(R.string.l_monthlypayment_adjustSubtitle_minOnly, value0) ?: ""

fun Localization.Customercare.Close.Buttons.minimise() = localizationContext?.getString(R.string.l_customercare_close_buttons_minimise) ?: ""

fun Localization.SelfService.Maintenance.Details.PricesAndDuration.minimumDuration() = localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_minimumDuration) ?: ""

fun Localization.Mydata.Contact.mobilenumber() = localizationContext?.getString(R.string.l_mydata_contact_mobilenumber) ?: ""

fun Localization.Developer.Environment.mock() = localizationContext?.getString(R.string.l_developer_environment_mock) ?: ""

fun Localization.Developer.Environment.mockTitle() = localizationContext?.getString(R.string.l_developer_environment_mockTitle) ?: ""

fun Localization.SelfService.Readings.modify() = localizationContext?.getString(R.string.l_selfService_readings_modify) ?: ""

fun Localization.General.Button.modifyTitle() = localizationContext?.getString(R.string.l_general_button_modifyTitle) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Change.Impede.Body.moment() = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_impede_body_moment) ?: ""

fun Localization.MitaNex.Dashboard.momentChanged() = localizationContext?.getString(R.string.l_mitaNex_dashboard_momentChanged) ?: ""

fun Localization.Dayofweek.Short.monday() = localizationContext?.getString(R.string.l_dayofweek_short_monday) ?: ""

fun Localization.Breakdown.Detail.Tabs.month() = localizationContext?.getString(R.string.l_breakdown_detail_tabs_month) ?: ""

/**
 * The resource id drops the LatestReadingOptions segment and uses options, so the id cannot be
 * derived mechanically from the receiver path.
 */
fun Localization.Demo.Options.LatestReading.ReadingOptions.monthAgo() = localizationContext?.getString(R.string.l_demo_options_latestReading_options_monthAgo) ?: ""

/**
 * value0 is a String, so any number shown here is formatted by the caller before it reaches the
 * resource.
 */
fun Localization.SelfService.Maintenance.Details.PricesAndDuration.months(value0: String) = localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_months, value0) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.more() = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_more) ?: ""

fun Localization.Solarinsight.PieceOfSunCalculator.Button.moreAboutStukjeZon() = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_button_moreAboutStukjeZon) ?: ""

fun Localization.Afco.CrossSell.moreInfo() = localizationContext?.getString(R.string.l_afco_crossSell_moreInfo) ?: ""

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

/**
 * Each accessor reads the string at call time from whatever context is set, so it follows that
 * context's current locale and nothing is cached. A result of "" can mean either that no context
 * is set yet or that the translation is empty; callers cannot tell these apart.
 */
fun Localization.Widgets.BreakdownChart.noElmeVel(): String {
    return localizationContext?.getString(R.string.l_widgets_breakdownChart_noElmeVel) ?: ""
}

fun Localization.Solarinsight.noInvestmentNeeded(): String {
    return localizationContext?.getString(R.string.l_solarinsight_noInvestmentNeeded) ?: ""
}

fun Localization.Mandate.Confirmation.noPermission(): String {
    return localizationContext?.getString(R.string.l_mandate_confirmation_noPermission) ?: ""
}

fun Localization.Home.Header.noRecentConventionalMeterReading(): String {
    return localizationContext?.getString(R.string.l_home_header_noRecentConventionalMeterReading) ?: ""
}

fun Localization.SelfService.DallaVia.noReportAvailable(): String {
    return localizationContext?.getString(R.string.l_selfService_dallaVia_noReportAvailable) ?: ""
}

fun Localization.DallaVia.noReports(): String {
    return localizationContext?.getString(R.string.l_dallaVia_noReports) ?: ""
}

fun Localization.DallaVia.noReportsYet(): String {
    return localizationContext?.getString(R.string.l_dallaVia_noReportsYet) ?: ""
}

fun Localization.Customer.noSuffix(): String {
    return localizationContext?.getString(R.string.l_customer_noSuffix) ?: ""
}

fun Localization.MeterReadings.Cynevia.noapp(): String {
    return localizationContext?.getString(R.string.l_meterReadings_cynevia_noapp) ?: ""
}

fun Localization.Teldelix.Section.nodata(): String {
    return localizationContext?.getString(R.string.l_teldelix_section_nodata) ?: ""
}

fun Localization.MeterReadings.Cynevia.noextra(): String {
    return localizationContext?.getString(R.string.l_meterReadings_cynevia_noextra) ?: ""
}

fun Localization.Breakdown.Elmevel.Gas.nogas(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_gas_nogas) ?: ""
}

fun Localization.Demo.Options.Energyproducts.Electricity.none(): String {
    return localizationContext?.getString(R.string.l_demo_options_energyproducts_electricity_none) ?: ""
}

fun Localization.Demo.Options.Mandates.notAvailable(): String {
    return localizationContext?.getString(R.string.l_demo_options_mandates_notAvailable) ?: ""
}

fun Localization.MitaNex.ChooseConfiguration.notEditable(): String {
    return localizationContext?.getString(R.string.l_mitaNex_chooseConfiguration_notEditable) ?: ""
}

fun Localization.SelfService.Readings.ReadingQuestion.notNow(): String {
    return localizationContext?.getString(R.string.l_selfService_readings_readingQuestion_notNow) ?: ""
}

fun Localization.Intermediate.Error.notPossible(): String {
    return localizationContext?.getString(R.string.l_intermediate_error_notPossible) ?: ""
}

fun Localization.SelfService.Interim.notYetAvailable(): String {
    return localizationContext?.getString(R.string.l_selfService_interim_notYetAvailable) ?: ""
}

fun Localization.Invoices.notaNumber(): String {
    return localizationContext?.getString(R.string.l_invoices_notaNumber) ?: ""
}

fun Localization.CustomerService.notaPayment(): String {
    return localizationContext?.getString(R.string.l_customerService_notaPayment) ?: ""
}

fun Localization.Home.Usage.notactual(): String {
    return localizationContext?.getString(R.string.l_home_usage_notactual) ?: ""
}

fun Localization.SelfService.Notifications.notgranted(): String {
    return localizationContext?.getString(R.string.l_selfService_notifications_notgranted) ?: ""
}

fun Localization.General.Error.notification(): String {
    return localizationContext?.getString(R.string.l_general_error_notification) ?: ""
}

fun Localization.MitaNex.Dashboard.Settings.notifications(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_notifications) ?: ""
}

/**
 * Before a context is set, this returns "" like every other accessor. Any text built around it
 * then shows no word at all rather than a placeholder.
 */
fun Localization.General.now(): String {
    return localizationContext?.getString(R.string.l_general_now) ?: ""
}

fun Localization.Customer.number(): String {
    return localizationContext?.getString(R.string.l_customer_number) ?: ""
}

fun Localization.Solarinsight.numberOfPanels(): String {
    return localizationContext?.getString(R.string.l_solarinsight_numberOfPanels) ?: ""
}

fun Localization.Widgets.MonthSummary.of(): String {
    return localizationContext?.getString(R.string.l_widgets_monthSummary_of) ?: ""
}

fun Localization.Home.MonthlyBudget.ofBudget(): String {
    return localizationContext?.getString(R.string.l_home_monthlyBudget_ofBudget) ?: ""
}

fun Localization.General.off(): String {
    return localizationContext?.getString(R.string.l_general_off) ?: ""
}

fun Localization.Demo.Options.Products.offer(): String {
    return localizationContext?.getString(R.string.l_demo_options_products_offer) ?: ""
}

fun Localization.Developer.Environment.offline(): String {
    return localizationContext?.getString(R.string.l_developer_environment_offline) ?: ""
}

/**
 * Before the context is set, this returns "", so a button using it shows no text.
 */
fun Localization.General.Button.ok(): String {
    return localizationContext?.getString(R.string.l_general_button_ok) ?: ""
}

fun Localization.MeterReadings.Type.oldMeterRemoval(): String {
    return localizationContext?.getString(R.string.l_meterReadings_type_oldMeterRemoval) ?: ""
}

fun Localization.BoilerComfort.Pages.BoilerAge.Questions.BoilerAge.Answers.older(): String {
    return localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAge_questions_boilerAge_answers_older) ?: ""
}

fun Localization.Changepassword.oldpasswordRequired(): String {
    return localizationContext?.getString(R.string.l_changepassword_oldpasswordRequired) ?: ""
}

fun Localization.Demo.Options.Nba.Options.omschakelaar(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_omschakelaar) ?: ""
}

fun Localization.General.on(): String {
    return localizationContext?.getString(R.string.l_general_on) ?: ""
}

fun Localization.Demo.Options.Teldador.Types.onboarding(): String {
    return localizationContext?.getString(R.string.l_demo_options_teldador_types_onboarding) ?: ""
}

fun Localization.Solarinsight.once(): String {
    return localizationContext?.getString(R.string.l_solarinsight_once) ?: ""
}

fun Localization.Breakdown.Elmevel.Construction.one(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_construction_one) ?: ""
}

fun Localization.MitaNex.Confirmation.Body.onePerWeek(): String {
    return localizationContext?.getString(R.string.l_mitaNex_confirmation_body_onePerWeek) ?: ""
}

fun Localization.Products.Costs.oneTime(): String {
    return localizationContext?.getString(R.string.l_products_costs_oneTime) ?: ""
}

fun Localization.Solarinsight.PieceOfSunCalculator.oneTimeCostLabelShort(): String {
    return localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_oneTimeCostLabelShort) ?: ""
}

fun Localization.Solarinsight.PieceOfSunCalculator.oneTimeCostsLabel(): String {
    return localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_oneTimeCostsLabel) ?: ""
}

fun Localization.Breakdown.Apartment.Type.ongroundfloor(): String {
    return localizationContext?.getString(R.string.l_breakdown_apartment_type_ongroundfloor) ?: ""
}

fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.Items.onlineOnly(): String {
    return localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_items_onlineOnly) ?: ""
}

fun Localization.General.Error.oopsTitle(): String {
    return localizationContext?.getString(R.string.l_general_error_oopsTitle) ?: ""
}

fun Localization.Invoices.open(): String {
    return localizationContext?.getString(R.string.l_invoices_open) ?: ""
}

/**
 * This is the only accessor here that takes an argument. value0 fills the format placeholder in
 * the resource with Android's String.format rules. For example, a resource "%1$s" with value0
 * "12,50" yields "12,50". While no context is set, value0 is ignored and "" comes back. A resource
 * with a second placeholder and no matching argument would throw when formatted.
 */
fun Localization.Talmetec.SelectInvoices.openAmountText(value0: String): String {
    return localizationContext?.getString(R.string.l_talmetec_selectInvoices_openAmountText, value0) ?: ""
}

fun Localization.Customercare.PeriodicMeterReadings.Chat.openButton(): String {
    return localizationContext?.getString(R.string.l_customercare_periodicMeterReadings_chat_openButton) ?: ""
}

fun Localization.Invoices.openDays(): String {
    return localizationContext?.getString(R.string.l_invoices_openDays) ?: ""
}

/**
 * Every accessor in this file reads the shared localizationContext on each call, so a lookup made
 * before a context is set returns "" rather than throwing, and the same call later returns the
 * resolved text.
 */
fun Localization.More.openToon(): String =
    localizationContext?.getString(R.string.l_more_openToon).orEmpty()

fun Localization.Notifications.opensettingstext(): String =
    localizationContext?.getString(R.string.l_notifications_opensettingstext).orEmpty()

fun Localization.Meter.Disruption.Widget.operator(): String =
    localizationContext?.getString(R.string.l_meter_disruption_widget_operator).orEmpty()

fun Localization.Solarinsight.order(): String =
    localizationContext?.getString(R.string.l_solarinsight_order).orEmpty()

fun Localization.Solarinsight.orderOverview(): String =
    localizationContext?.getString(R.string.l_solarinsight_orderOverview).orEmpty()

fun Localization.AdvancePaymentAdviceContent.NoAdvice.Body.other(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_noAdvice_body_other).orEmpty()

fun Localization.Breakdown.Category.others(): String =
    localizationContext?.getString(R.string.l_breakdown_category_others).orEmpty()

fun Localization.Intermediate.ourAdvice(): String =
    localizationContext?.getString(R.string.l_intermediate_ourAdvice).orEmpty()

fun Localization.SelfService.Maintenance.Details.Costs.outageCosts(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_outageCosts).orEmpty()

fun Localization.Demo.Options.Energyinsights.Dongleagreement.outofsupply(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_dongleagreement_outofsupply).orEmpty()

fun Localization.Invoices.Statusheader.outstanding(): String =
    localizationContext?.getString(R.string.l_invoices_statusheader_outstanding).orEmpty()

fun Localization.Talmetec.outstandingInvoices(): String =
    localizationContext?.getString(R.string.l_talmetec_outstandingInvoices).orEmpty()

fun Localization.Invoices.Statusheader.overdue(): String =
    localizationContext?.getString(R.string.l_invoices_statusheader_overdue).orEmpty()

fun Localization.Talmetec.overdueInvoices(): String =
    localizationContext?.getString(R.string.l_talmetec_overdueInvoices).orEmpty()

/**
 * Only the formatted accessors pass a vararg to getString; with no context the argument is ignored
 * and the result is still "".
 */
fun Localization.Lorvezo.Dashboard.Products.overline(value0: String): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_products_overline, value0).orEmpty()

/**
 * An empty result here cannot be told apart from a resource whose text is genuinely empty, so
 * callers that need to detect a missing context must check it themselves.
 */
fun Localization.Invoices.Tab.overview(): String =
    localizationContext?.getString(R.string.l_invoices_tab_overview).orEmpty()

fun Localization.Invoices.Subtitle.paid(): String =
    localizationContext?.getString(R.string.l_invoices_subtitle_paid).orEmpty()

/**
 * paid() and paidWithParam() use separate resources, so the parameterised text is not the plain
 * one with a value appended.
 */
fun Localization.Invoices.Subtitle.paidWithParam(value0: String): String =
    localizationContext?.getString(R.string.l_invoices_subtitle_paidWithParam, value0).orEmpty()

/**
 * The three arguments are passed positionally to getString, so value0, value1 and value2 fill the
 * resource's first, second and third format placeholders in that order; the caller must keep that
 * order.
 */
fun Localization.MitaNex.ChooseMoment.ChangeBody.Description.param(
    value0: String,
    value1: String,
    value2: String
): String =
    localizationContext?.getString(
        R.string.l_mitaNex_chooseMoment_changeBody_description_param,
        value0, value1, value2
    ).orEmpty()

/**
 * parameter() takes no arguments and passes none to getString.
 */
fun Localization.Changeusername.BusinessEmail.parameter(): String =
    localizationContext?.getString(R.string.l_changeusername_businessEmail_parameter).orEmpty()

fun Localization.Register.Login.password(): String =
    localizationContext?.getString(R.string.l_register_login_password).orEmpty()

fun Localization.Register.UsernameAndPassword.passwordHint(): String =
    localizationContext?.getString(R.string.l_register_usernameAndPassword_passwordHint).orEmpty()

fun Localization.Changepassword.passwordRequirementsNotMet(): String =
    localizationContext?.getString(R.string.l_changepassword_passwordRequirementsNotMet).orEmpty()

/**
 * passwordhint() and passwordHint() on Register.UsernameAndPassword read different resources
 * despite the similar names; changing the text of one leaves the other untouched.
 */
fun Localization.Register.Login.passwordhint(): String =
    localizationContext?.getString(R.string.l_register_login_passwordhint).orEmpty()

/**
 * The single value is formatted into the resource through getString, so the resource must declare
 * exactly the placeholders the caller supplies; a missing argument fails at format time when a
 * context is set.
 */
fun Localization.Home.Usage.pastMonthTitle(value0: String): String =
    localizationContext?.getString(R.string.l_home_usage_pastMonthTitle, value0).orEmpty()

fun Localization.Notifications.Channel.General.paused(): String =
    localizationContext?.getString(R.string.l_notifications_channel_general_paused).orEmpty()

fun Localization.General.pay(): String =
    localizationContext?.getString(R.string.l_general_pay).orEmpty()

/**
 * value0 is inserted into the text via the resource's format placeholder.
 */
fun Localization.Talmetec.Confirm.payBeforeText(value0: String): String =
    localizationContext?.getString(R.string.l_talmetec_confirm_payBeforeText, value0).orEmpty()

fun Localization.Invoices.payDirectly(): String =
    localizationContext?.getString(R.string.l_invoices_payDirectly).orEmpty()

fun Localization.Intermediate.payExtra(): String =
    localizationContext?.getString(R.string.l_intermediate_payExtra).orEmpty()

fun Localization.Invoice.Cynevia.payExtraShort(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_payExtraShort).orEmpty()

fun Localization.General.payNow(): String =
    localizationContext?.getString(R.string.l_general_payNow).orEmpty()

fun Localization.Solarinsight.paybackTime(): String =
    localizationContext?.getString(R.string.l_solarinsight_paybackTime).orEmpty()

/**
 * value0 and value1 fill the first and second placeholders of the resource, in that order.
 */
fun Localization.Payment.Arrangement.payment(value0: String, value1: String): String =
    localizationContext?.getString(R.string.l_payment_arrangement_payment, value0, value1).orEmpty()

fun Localization.Supportmail.paymentAdvicePresent(): String =
    localizationContext?.getString(R.string.l_supportmail_paymentAdvicePresent).orEmpty()

fun Localization.Invoices.talmeTec(): String =
    localizationContext?.getString(R.string.l_invoices_talmeTec).orEmpty()

fun Localization.Demo.Options.Various.Types.talmeTecActive(): String =
    localizationContext?.getString(R.string.l_demo_options_various_types_talmeTecActive).orEmpty()

fun Localization.Demo.Options.Various.Types.talmeTecPossible(): String =
    localizationContext?.getString(R.string.l_demo_options_various_types_talmeTecPossible).orEmpty()

fun Localization.Mydata.Payments.paymentdetails(): String =
    localizationContext?.getString(R.string.l_mydata_payments_paymentdetails).orEmpty()

fun Localization.Paymenttype.paymentmethod(): String =
    localizationContext?.getString(R.string.l_paymenttype_paymentmethod).orEmpty()

fun Localization.Intermediate.Amount.Total.payments(): String =
    localizationContext?.getString(R.string.l_intermediate_amount_total_payments).orEmpty()

fun Localization.Contracts.pdf(): String =
    localizationContext?.getString(R.string.l_contracts_pdf).orEmpty()

fun Localization.General.Text.per(): String =
    localizationContext?.getString(R.string.l_general_text_per).orEmpty()

fun Localization.BoilerComfort.ChooseSubscription.perMonth(): String =
    localizationContext?.getString(R.string.l_boilerComfort_chooseSubscription_perMonth).orEmpty()

/**
 * value0 is inserted into the per-term text via the resource's format placeholder.
 */
fun Localization.Talmetec.Amountofterms.perTerm(value0: String): String =
    localizationContext?.getString(R.string.l_talmetec_amountofterms_perTerm, value0).orEmpty()

/**
 * value0 is inserted into the weekly text via the resource's format placeholder.
 */
fun Localization.MitaNex.Confirmation.Body.perWeek(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_confirmation_body_perWeek, value0).orEmpty()

fun Localization.Home.Header.periodMeterReadingsSubmissionOpen(): String =
    localizationContext?.getString(R.string.l_home_header_periodMeterReadingsSubmissionOpen).orEmpty()

fun Localization.MeterReadings.Type.periodic(): String =
    localizationContext?.getString(R.string.l_meterReadings_type_periodic).orEmpty()

fun Localization.Mandate.Menu.permission(): String =
    localizationContext?.getString(R.string.l_mandate_menu_permission).orEmpty()

fun Localization.Demo.Options.Teldador.Onboardingphase.phaseNone(): String =
    localizationContext?.getString(R.string.l_demo_options_teldador_onboardingphase_phaseNone).orEmpty()

fun Localization.Demo.Options.Teldador.Onboardingphase.phaseOne(): String =
    localizationContext?.getString(R.string.l_demo_options_teldador_onboardingphase_phaseOne).orEmpty()

/**
 * Each accessor reads the shared context at call time, not when the function is referenced, so a
 * string resolves in whatever locale that context carries at that moment; changing the context
 * changes every later result.
 */
fun Localization.Tab_bar.Item.products() = localizationContext?.getString(R.string.l_tab_bar_item_products) ?: ""

fun Localization.Products.Offers.Categories.producingEnergy() = localizationContext?.getString(R.string.l_products_offers_categories_producingEnergy) ?: ""

/**
 * Because the fallback is an empty string rather than an exception, a lookup made before the
 * context is set silently yields blank UI text.
 */
fun Localization.Teldador.Holidaymode.Title.planned() = localizationContext?.getString(R.string.l_teldador_holidaymode_title_planned) ?: ""

fun Localization.More.privacy() = localizationContext?.getString(R.string.l_more_privacy) ?: ""

fun Localization.Mandate.Usage.Body.previouslyAccepted() = localizationContext?.getString(R.string.l_mandate_usage_body_previouslyAccepted) ?: ""

fun Localization.Products.Costs.projectDiscount() = localizationContext?.getString(R.string.l_products_costs_projectDiscount) ?: ""

fun Localization.Payment.Arrangement.Explanation.point1() = localizationContext?.getString(R.string.l_payment_arrangement_explanation_point1) ?: ""

fun Localization.Payment.Arrangement.Explanation.point2() = localizationContext?.getString(R.string.l_payment_arrangement_explanation_point2) ?: ""

fun Localization.Payment.Arrangement.Explanation.point3() = localizationContext?.getString(R.string.l_payment_arrangement_explanation_point3) ?: ""

fun Localization.SelfService.ContactDetails.postalAddress() = localizationContext?.getString(R.string.l_selfService_contactDetails_postalAddress) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Body.planNow() = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_body_planNow) ?: ""

fun Localization.Consumption.Type.power() = localizationContext?.getString(R.string.l_consumption_type_power) ?: ""

fun Localization.Consumption.Type.produced() = localizationContext?.getString(R.string.l_consumption_type_produced) ?: ""

fun Localization.General.Button.previous() = localizationContext?.getString(R.string.l_general_button_previous) ?: ""

fun Localization.Errors.postalAddressNotFound() = localizationContext?.getString(R.string.l_errors_postalAddressNotFound) ?: ""

fun Localization.Solarinsight.StukjeZonCarousel.priceFrom() = localizationContext?.getString(R.string.l_solarinsight_stukjeZonCarousel_priceFrom) ?: ""

fun Localization.Developer.Environment.production() = localizationContext?.getString(R.string.l_developer_environment_production) ?: ""

fun Localization.Widget.Breakdown.Category.preview() = localizationContext?.getString(R.string.l_widget_breakdown_category_preview) ?: ""

fun Localization.MitaNex.Dashboard.Header.processing() = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_processing) ?: ""

fun Localization.Network.problem() = localizationContext?.getString(R.string.l_network_problem) ?: ""

fun Localization.Register.BusinessEmails.primaryEmail() = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmail) ?: ""

fun Localization.Register.BusinessEmails.primaryEmailSubtext() = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailSubtext) ?: ""

fun Localization.Register.BusinessEmails.primaryEmailOverride() = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailOverride) ?: ""

fun Localization.Register.BusinessEmails.primaryEmailOverrideSubtext() = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailOverrideSubtext) ?: ""

fun Localization.Mydata.Postaladdress.postalcode() = localizationContext?.getString(R.string.l_mydata_postaladdress_postalcode) ?: ""

fun Localization.BoilerComfort.Check.previousStep() = localizationContext?.getString(R.string.l_boilerComfort_check_previousStep) ?: ""

/**
 * The three arguments fill the resource's format placeholders in order, so value0 lands in the
 * first slot; Context.getString throws if the resource needs more arguments than are passed.
 */
fun Localization.Afco.CrossSell.pieceOfSunExplaination(value0: String, value1: String, value2: String) = localizationContext?.getString(R.string.l_afco_crossSell_pieceOfSunExplaination, value0, value1, value2) ?: ""

fun Localization.AdvancePaymentAdviceContent.Budgets.Explanation.positive() = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_budgets_explanation_positive) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.After.Less.pricecap() = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_after_less_pricecap) ?: ""

/**
 * Single-argument format lookup; value0 is only used when a context is set, otherwise the result
 * is an empty string regardless of the argument.
 */
fun Localization.MitaNex.Dashboard.Header.Examples.Phone.popupFooter(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_phone_popupFooter, value0) ?: ""

/**
 * The resource must define at least one placeholder for value0, since getString applies the
 * arguments as format arguments.
 */
fun Localization.MitaNex.Dashboard.Header.Examples.popupTitle(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_popupTitle, value0) ?: ""

/**
 * Same single-argument pattern as the other popup texts; an empty string is returned while no
 * context is set.
 */
fun Localization.MitaNex.Dashboard.Header.Examples.Phone.popupTitleParam(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_phone_popupTitleParam, value0) ?: ""

fun Localization.Solarinsight.privacyIntroText() = localizationContext?.getString(R.string.l_solarinsight_privacyIntroText) ?: ""

fun Localization.Demo.Options.Nba.Options.priceCapSignal() = localizationContext?.getString(R.string.l_demo_options_nba_options_priceCapSignal) ?: ""

fun Localization.Teldador.Editday.Timeslot.Delete.Button.primary() = localizationContext?.getString(R.string.l_teldador_editday_timeslot_delete_button_primary) ?: ""

fun Localization.Demo.Options.Teldador.Onboardingphase.phaseTwo() = localizationContext?.getString(R.string.l_demo_options_teldador_onboardingphase_phaseTwo) ?: ""

fun Localization.Home.Header.Intermediate.positiveWithoutAmount() = localizationContext?.getString(R.string.l_home_header_intermediate_positiveWithoutAmount) ?: ""

fun Localization.Solarinsight.pieceOfSun() = localizationContext?.getString(R.string.l_solarinsight_pieceOfSun) ?: ""

fun Localization.Demo.Options.Teldador.Onboardingphase.phaseZero() = localizationContext?.getString(R.string.l_demo_options_teldador_onboardingphase_phaseZero) ?: ""

fun Localization.MeterReadings.Submitsuccess.Cynevia.prepare() = localizationContext?.getString(R.string.l_meterReadings_submitsuccess_cynevia_prepare) ?: ""

fun Localization.Afco.CrossSell.price() = localizationContext?.getString(R.string.l_afco_crossSell_price) ?: ""

fun Localization.Afco.OffersDetail.prices() = localizationContext?.getString(R.string.l_afco_offersDetail_prices) ?: ""

/**
 * Two-argument format lookup; the null-context fallback returns an empty string without the
 * arguments, so callers can't tell a missing context from an empty translation.
 */
fun Localization.Solarinsight.pieceOfSunSummary(value0: String, value1: String) = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunSummary, value0, value1) ?: ""

fun Localization.Mydata.Contact.phonenumber() = localizationContext?.getString(R.string.l_mydata_contact_phonenumber) ?: ""

fun Localization.Mandate.Usage.ClickableLinkTexts.privacyStatement() = localizationContext?.getString(R.string.l_mandate_usage_clickableLinkTexts_privacyStatement) ?: ""

fun Localization.Solarinsight.Disclaimer2.privacystatement() = localizationContext?.getString(R.string.l_solarinsight_disclaimer2_privacystatement) ?: ""

/**
 * The resource key path differs from the one used by point1 to point3, so this text comes from its
 * own resource entry.
 */
fun Localization.Talmetec.Explanation.point4() = localizationContext?.getString(R.string.l_talmetec_explanation_point4) ?: ""

fun Localization.MeterReadings.Type.physicalReading() = localizationContext?.getString(R.string.l_meterReadings_type_physicalReading) ?: ""

/**
 * Formatted with value0 through the resource's placeholder; with no context the caller gets an
 * empty string, never the bare value.
 */
fun Localization.Teldador.Home.Widget.Thermostat.presetOverride(value0: String) = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_presetOverride, value0) ?: ""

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

fun Localization.Demo.Options.Nba.Options.savingTips(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_savingTips).orEmpty()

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

fun Localization.Demo.Options.Nba.Options.solarMonitoring(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_solarMonitoring).orEmpty()

fun Localization.Demo.Options.Nba.Options.solarPanels(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_solarPanels).orEmpty()

fun Localization.Solarinsight.solarinsight(): String = localizationContext?.getString(R.string.l_solarinsight_solarinsight).orEmpty()

fun Localization.Breakdown.Elmevel.solarpanels(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_solarpanels).orEmpty()

fun Localization.Payment.Arrangement.Explanation.subheader(): String {
    // An empty result means either no context has been set or the resource itself is empty;
    // callers cannot tell the two apart.
    return localizationContext?.getString(R.string.l_payment_arrangement_explanation_subheader).orEmpty()
}

fun Localization.Home.Outstandingmeterreadings.startbodytext(): String {
    return localizationContext?.getString(R.string.l_home_outstandingmeterreadings_startbodytext).orEmpty()
}

fun Localization.Banners.PieceOfSun.Body1.subText(): String {
    return localizationContext?.getString(R.string.l_banners_pieceOfSun_body1_subText).orEmpty()
}

fun Localization.Demo.Options.Nba.Options.stukjezon(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_stukjezon).orEmpty()
}

fun Localization.Mydata.Postaladdress.street(): String {
    return localizationContext?.getString(R.string.l_mydata_postaladdress_street).orEmpty()
}

fun Localization.Afco.PriceStructure.storageSustainableEnergy(): String {
    return localizationContext?.getString(R.string.l_afco_priceStructure_storageSustainableEnergy).orEmpty()
}

fun Localization.Demo.Settings.Menu.stopDemo(): String {
    return localizationContext?.getString(R.string.l_demo_settings_menu_stopDemo).orEmpty()
}

fun Localization.Teldador.CopyDays.Close.stop(): String {
    return localizationContext?.getString(R.string.l_teldador_copyDays_close_stop).orEmpty()
}

fun Localization.General.stillUnknown(): String {
    return localizationContext?.getString(R.string.l_general_stillUnknown).orEmpty()
}

/**
 * Unlike the other accessors, this one falls back per item to fixed Dutch text rather than to "",
 * so the list always has exactly three entries, even with no context.
 */
fun Localization.Afco.Thanks.steps(): List<String> {
    // Entry order follows the resource suffixes steps0, steps1, steps2; callers that index into
    // the list depend on that order.
    return listOf(
        localizationContext?.getString(R.string.l_afco_thanks_steps0) ?: "Je ontvangt je bevestiging per e-mail",
        localizationContext?.getString(R.string.l_afco_thanks_steps1) ?: "Je ontvangt je contract per e-mail",
        localizationContext?.getString(R.string.l_afco_thanks_steps2) ?: "We gaan door met je levering",
    )
}

fun Localization.Teldador.Settings.Items.HolidayMode.Active.state(): String {
    return localizationContext?.getString(R.string.l_teldador_settings_items_holidayMode_active_state).orEmpty()
}

fun Localization.Solarsim.Banner.startsim(): String {
    return localizationContext?.getString(R.string.l_solarsim_banner_startsim).orEmpty()
}

fun Localization.MitaNex.Confirm.startingNextWeek(): String {
    return localizationContext?.getString(R.string.l_mitaNex_confirm_startingNextWeek).orEmpty()
}

fun Localization.Home.Outstandingmeterreadings.submit(): String {
    return localizationContext?.getString(R.string.l_home_outstandingmeterreadings_submit).orEmpty()
}

fun Localization.Payment.Arrangement.Installment.Complete.subtitleWithoutTerms(): String {
    return localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_subtitleWithoutTerms).orEmpty()
}

fun Localization.Demo.Profile.startDemoOnboarding(): String {
    return localizationContext?.getString(R.string.l_demo_profile_startDemoOnboarding).orEmpty()
}

fun Localization.Demo.Profile.startDemo(): String {
    return localizationContext?.getString(R.string.l_demo_profile_startDemo).orEmpty()
}

fun Localization.Products.Costs.standingChargeDiscount(): String {
    return localizationContext?.getString(R.string.l_products_costs_standingChargeDiscount).orEmpty()
}

/**
 * standby and standBy under Breakdown.Widget are separate resources; merging them would change
 * which string each screen shows.
 */
fun Localization.Breakdown.Category.standby(): String {
    return localizationContext?.getString(R.string.l_breakdown_category_standby).orEmpty()
}

fun Localization.Breakdown.Widget.standBy(): String {
    return localizationContext?.getString(R.string.l_breakdown_widget_standBy).orEmpty()
}

fun Localization.Usage.Graph.Settings.Display.Units.specs(): String {
    return localizationContext?.getString(R.string.l_usage_graph_settings_display_units_specs).orEmpty()
}

fun Localization.Settings.Language.spanish(): String {
    return localizationContext?.getString(R.string.l_settings_language_spanish).orEmpty()
}

fun Localization.General.Error.sorryTitle(): String {
    return localizationContext?.getString(R.string.l_general_error_sorryTitle).orEmpty()
}

fun Localization.Mydata.Contact.submitted(): String {
    return localizationContext?.getString(R.string.l_mydata_contact_submitted).orEmpty()
}

fun Localization.Notifications.Type.submitmeterreadings(): String {
    return localizationContext?.getString(R.string.l_notifications_type_submitmeterreadings).orEmpty()
}

fun Localization.Goal.submitGoal(): String {
    return localizationContext?.getString(R.string.l_goal_submitGoal).orEmpty()
}

fun Localization.AdvancePaymentAdviceContent.success(): String {
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_success).orEmpty()
}

fun Localization.Talmetec.Confirm.successText(): String {
    return localizationContext?.getString(R.string.l_talmetec_confirm_successText).orEmpty()
}

/**
 * value0 is passed to getString as a format argument, so the resource must hold a matching
 * placeholder; a missing or mismatched one is a formatting problem in the resource, not something
 * this function checks.
 */
fun Localization.Monthlypayment.summary(
    value0: String
): String {
    // With no context the argument is dropped and "" comes back, so the caller gets no partly
    // formatted text.
    return localizationContext?.getString(R.string.l_monthlypayment_summary, value0).orEmpty()
}

/**
 * Same format-argument rule as summary: value0 fills the first placeholder of the resource.
 */
fun Localization.Readings.Edit.summarySubtitle(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_readings_edit_summarySubtitle, value0).orEmpty()
}

fun Localization.MonthlyEnergyReport.Detail.Redelivery.sunniestDay(): String {
    return localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_redelivery_sunniestDay).orEmpty()
}

fun Localization.Dayofweek.Short.sunday(): String {
    return localizationContext?.getString(R.string.l_dayofweek_short_sunday).orEmpty()
}

fun Localization.MonthlyEnergyReport.Detail.Redelivery.sunHours(): String {
    return localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_redelivery_sunHours).orEmpty()
}

fun Localization.Banners.SolarPanelsV2.subtitle(): String {
    return localizationContext?.getString(R.string.l_banners_solarPanelsV2_subtitle).orEmpty()
}

/**
 * The trailing underscore keeps the Kotlin name apart from the keyword switch; the resource name
 * drops it.
 */
fun Localization.Breakdown.Home.Widget.Onboarding.switch_(): String {
    return localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_switch).orEmpty()
}

fun Localization.Teldador.Edittimeslot.Stepper.subtitleMinimum(): String {
    return localizationContext?.getString(R.string.l_teldador_edittimeslot_stepper_subtitleMinimum).orEmpty()
}

fun Localization.Register.Login.support(): String {
    return localizationContext?.getString(R.string.l_register_login_support).orEmpty()
}

fun Localization.Solarinsight.switchNow(): String {
    return localizationContext?.getString(R.string.l_solarinsight_switchNow).orEmpty()
}

fun Localization.Paymenttype.switchOn(): String {
    return localizationContext?.getString(R.string.l_paymenttype_switchOn).orEmpty()
}

fun Localization.BoilerComfort.Info.subscribeButton(): String {
    return localizationContext?.getString(R.string.l_boilerComfort_info_subscribeButton).orEmpty()
}

/**
 * t15, t12, t9, t6 and t3 each read their own resource under the Unit keys; the numbers are taken
 * from the key names and are not used in any computation here.
 */
fun Localization.Unit.Warmth.t15(): String {
    return localizationContext?.getString(R.string.l_unit_warmth_t15).orEmpty()
}

fun Localization.Unit.Warmth.t12(): String {
    return localizationContext?.getString(R.string.l_unit_warmth_t12).orEmpty()
}

fun Localization.Unit.Electricity.t9(): String {
    return localizationContext?.getString(R.string.l_unit_electricity_t9).orEmpty()
}

fun Localization.Unit.Electricity.t6(): String {
    return localizationContext?.getString(R.string.l_unit_electricity_t6).orEmpty()
}

fun Localization.Unit.Electricity.t3(): String {
    return localizationContext?.getString(R.string.l_unit_electricity_t3).orEmpty()
}

fun Localization.Afco.tapToReturn(): String {
    return localizationContext?.getString(R.string.l_afco_tapToReturn).orEmpty()
}

fun Localization.Register.Welcome.tapToStart(): String {
    return localizationContext?.getString(R.string.l_register_welcome_tapToStart).orEmpty()
}

fun Localization.Consumption.Type.tapwater(): String {
    return localizationContext?.getString(R.string.l_consumption_type_tapwater).orEmpty()
}

fun Localization.Afco.tapForDetails(): String {
    return localizationContext?.getString(R.string.l_afco_tapForDetails).orEmpty()
}

fun Localization.General.tapToFill(): String {
    return localizationContext?.getString(R.string.l_general_tapToFill).orEmpty()
}

fun Localization.Products.Costs.tariffColdwater(): String {
    return localizationContext?.getString(R.string.l_products_costs_tariffColdwater).orEmpty()
}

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

/**
 * Each lookup reads the shared context at call time, so strings fetched before a context is set
 * stay empty and are never refreshed by later setting one.
 */
fun Localization.Demo.Options.Nba.Options.voornaam(): String{
    // The safe call plus elvis means a null context never throws; callers always receive a
    // non-null String, possibly empty.
    return localizationContext?.getString(R.string.l_demo_options_nba_options_voornaam) ?: ""
}

fun Localization.SelfService.Maintenance.Details.Costs.wages(): String{
    return localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_wages) ?: ""
}

fun Localization.General.wait(): String{
    return localizationContext?.getString(R.string.l_general_wait) ?: ""
}

fun Localization.EnergyRadar.Tile.Comparison.warmer(): String{
    return localizationContext?.getString(R.string.l_energyRadar_tile_comparison_warmer) ?: ""
}

fun Localization.AdvancePaymentAdviceContent.NoAdvice.Body.warmth(): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_noAdvice_body_warmth) ?: ""
}

fun Localization.Mandate.Usage.ClickableLinkTexts.warmthMeasurement(): String{
    return localizationContext?.getString(R.string.l_mandate_usage_clickableLinkTexts_warmthMeasurement) ?: ""
}

fun Localization.Developer.Logging.Level.warn(): String{
    return localizationContext?.getString(R.string.l_developer_logging_level_warn) ?: ""
}

/**
 * This name and washingmachine below are separate resources under different scopes; they are not
 * aliases of each other.
 */
fun Localization.Breakdown.Category.washing_machine(): String{
    return localizationContext?.getString(R.string.l_breakdown_category_washing_machine) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.washingmachine(): String{
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_washingmachine) ?: ""
}

fun Localization.MeterReadings.CounterType.water(): String{
    return localizationContext?.getString(R.string.l_meterReadings_counterType_water) ?: ""
}

fun Localization.Actualenergy.Widget.watt(): String{
    return localizationContext?.getString(R.string.l_actualenergy_widget_watt) ?: ""
}

fun Localization.Intermediate.weExpect(): String{
    return localizationContext?.getString(R.string.l_intermediate_weExpect) ?: ""
}

fun Localization.Consumption.Settings.Compare.weather(): String{
    return localizationContext?.getString(R.string.l_consumption_settings_compare_weather) ?: ""
}

fun Localization.MitaNex.Terms.Accept.webviewTitle(): String{
    return localizationContext?.getString(R.string.l_mitaNex_terms_accept_webviewTitle) ?: ""
}

fun Localization.Dayofweek.Short.wednesday(): String{
    return localizationContext?.getString(R.string.l_dayofweek_short_wednesday) ?: ""
}

fun Localization.Breakdown.Detail.Tabs.week(): String{
    return localizationContext?.getString(R.string.l_breakdown_detail_tabs_week) ?: ""
}

/**
 * Context.getString with arguments formats the resource text through String.format, so value0
 * replaces the placeholder as given. Without a context the result is an empty string, not the
 * unformatted resource.
 */
fun Localization.MitaNex.Confirm.Duration.weeks(value0: String): String{
    return localizationContext?.getString(R.string.l_mitaNex_confirm_duration_weeks, value0) ?: ""
}

fun Localization.Register.Register.welcome(): String{
    return localizationContext?.getString(R.string.l_register_register_welcome) ?: ""
}

fun Localization.Breakdown.Category.whitegoods(): String{
    return localizationContext?.getString(R.string.l_breakdown_category_whitegoods) ?: ""
}

fun Localization.Tooltip.Manage.widgets(): String{
    return localizationContext?.getString(R.string.l_tooltip_manage_widgets) ?: ""
}

fun Localization.Ideal.Pay.with(): String{
    return localizationContext?.getString(R.string.l_ideal_pay_with) ?: ""
}

fun Localization.Breakdown.Elmevel.Building.year(): String{
    return localizationContext?.getString(R.string.l_breakdown_elmevel_building_year) ?: ""
}

fun Localization.Invoice.Cynevia.cyneVia(): String{
    return localizationContext?.getString(R.string.l_invoice_cynevia_cyneVia) ?: ""
}

/**
 * value0 is inserted as already-formatted text; this function does no date formatting of its own,
 * so the caller decides how the date reads.
 */
fun Localization.AdvancePaymentAdvice.EmptyState.cyneViaDate(value0: String): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_cyneViaDate, value0) ?: ""
}

/**
 * Same rule as the other one-argument lookups: value0 fills the single placeholder, and a missing
 * context yields an empty string rather than an error.
 */
fun Localization.AdvancePaymentAdviceContent.NoAdvice.Body.cyneViaTooClose(value0: String): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_noAdvice_body_cyneViaTooClose, value0) ?: ""
}

/**
 * value0 is passed straight into the format string; an empty value0 still produces the surrounding
 * resource text when a context is set.
 */
fun Localization.Solarinsight.yearPeriod(value0: String): String{
    return localizationContext?.getString(R.string.l_solarinsight_yearPeriod, value0) ?: ""
}

fun Localization.Solarinsight.yearRevenue(): String{
    return localizationContext?.getString(R.string.l_solarinsight_yearRevenue) ?: ""
}

fun Localization.Intermediate.yearbudget(): String{
    return localizationContext?.getString(R.string.l_intermediate_yearbudget) ?: ""
}

fun Localization.Tab_bar.Item.yearcheck(): String{
    return localizationContext?.getString(R.string.l_tab_bar_item_yearcheck) ?: ""
}

/**
 * value0 fills the resource's placeholder; the string is resolved on every call, so a changed
 * context or locale shows up on the next lookup.
 */
fun Localization.Invoices.yearnota(value0: String): String{
    return localizationContext?.getString(R.string.l_invoices_yearnota, value0) ?: ""
}

fun Localization.Demo.Options.Nba.Options.cynevia(): String{
    return localizationContext?.getString(R.string.l_demo_options_nba_options_cynevia) ?: ""
}

fun Localization.General.yes(): String{
    return localizationContext?.getString(R.string.l_general_yes) ?: ""
}

fun Localization.Demo.Options.LatestReading.ReadingOptions.yesterday(): String{
    return localizationContext?.getString(R.string.l_demo_options_latestReading_options_yesterday) ?: ""
}

fun Localization.AdvancePaymentAdviceContent.yourAdvice(): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_yourAdvice) ?: ""
}

fun Localization.Solarinsight.yourRevenue(): String{
    return localizationContext?.getString(R.string.l_solarinsight_yourRevenue) ?: ""
}

fun Localization.Register.AccountAlreadyExists.yourUsername(): String{
    return localizationContext?.getString(R.string.l_register_accountAlreadyExists_yourUsername) ?: ""
}

fun Localization.Register.Zipcode.zipcode(): String{
    return localizationContext?.getString(R.string.l_register_zipcode_zipcode) ?: ""
}

/**
 * Four nesting levels map to a resource name with underscores between every segment, so this
 * returns the call-to-action text under that flattened name.
 */
fun Localization.Register.Register.Call.To.action(): String{
    return localizationContext?.getString(R.string.l_register_register_call_to_action) ?: ""
}

fun Localization.MitaNex.Dashboard.Header.active(): String{
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_header_active) ?: ""
}

fun Localization.General.Button.add(): String{
    return localizationContext?.getString(R.string.l_general_button_add) ?: ""
}

fun Localization.Intermediate.adoptAdvice(): String{
    return localizationContext?.getString(R.string.l_intermediate_adoptAdvice) ?: ""
}

fun Localization.SolarPanels.Intake.advice(): String{
    return localizationContext?.getString(R.string.l_solarPanels_intake_advice) ?: ""
}

fun Localization.Demo.Options.Various.Types.afco(): String{
    return localizationContext?.getString(R.string.l_demo_options_various_types_afco) ?: ""
}

fun Localization.Usage.Graph.Settings.Display.amount(): String{
    return localizationContext?.getString(R.string.l_usage_graph_settings_display_amount) ?: ""
}

fun Localization.More.appSupport(): String{
    return localizationContext?.getString(R.string.l_more_appSupport) ?: ""
}

/**
 * The three values fill the resource's format placeholders in order, so value0 goes to the first
 * argument, value1 to the second and value2 to the third; swapping them at a call site silently
 * swaps the text shown, and no check catches it.
 */
fun Localization.SelfService.Maintenance.ProductPage.Window.Title.appointment(value0: String, value1: String, value2: String): String{
    return localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_title_appointment, value0, value1, value2) ?: ""
}

fun Localization.Customercare.askQuestion(): String{
    return localizationContext?.getString(R.string.l_customercare_askQuestion) ?: ""
}

fun Localization.Demo.Options.Teldador.Types.available(): String{
    return localizationContext?.getString(R.string.l_demo_options_teldador_types_available) ?: ""
}

/**
 * Both values are passed positionally to the resource's format string, so with "a" and "b" the
 * first placeholder receives "a" and the second "b"; callers must keep that order.
 */
fun Localization.Payment.Arrangement.Pay.before(value0: String, value1: String): String{
    return localizationContext?.getString(R.string.l_payment_arrangement_pay_before, value0, value1) ?: ""
}

fun Localization.AdvancePaymentAdvice.Info.Bottom.body(): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdvice_info_bottom_body) ?: ""
}

fun Localization.Mandate.Breakdown.body1(): String{
    return localizationContext?.getString(R.string.l_mandate_breakdown_body1) ?: ""
}

/**
 * Each accessor reads the context on every call rather than caching the text, so a context set
 * later, or one with a different locale, is reflected the next time the function runs.
 */
fun Localization.MeterReadings.Cynevia.download(): String = localizationContext?.getString(R.string.l_meterReadings_cynevia_download)
        ?: ""

/**
 * The fallback is applied after the safe call, so a non-null context always returns the resource
 * text; an unknown resource id there throws instead of returning "".
 */
fun Localization.MeterReadings.Cynevia.downloadError(): String =
        localizationContext?.getString(R.string.l_meterReadings_cynevia_downloadError) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.dryer(): String =
        localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_dryer) ?: ""

fun Localization.BoilerComfort.ChooseSubscription.eachYear(): String =
        localizationContext?.getString(R.string.l_boilerComfort_chooseSubscription_eachYear)
                ?: ""

fun Localization.SelfService.Readings.edit(): String = localizationContext?.getString(R.string.l_selfService_readings_edit)
        ?: ""

fun Localization.Meter.Name.electricity(): String =
        localizationContext?.getString(R.string.l_meter_name_electricity) ?: ""

fun Localization.SelfService.Readings.empty(): String =
        localizationContext?.getString(R.string.l_selfService_readings_empty) ?: ""

/**
 * The extension receiver is never used; the nested type only groups the function under a dotted
 * name matching the resource key, so Localization.Errors.FormField.Default.Invalid must exist as a
 * type for this to compile.
 */
fun Localization.Errors.FormField.Default.Invalid.error(): String =
        localizationContext?.getString(R.string.l_errors_formField_default_invalid_error) ?: ""

fun Localization.Talmetec.SelectInvoices.errorText(): String =
        localizationContext?.getString(R.string.l_talmetec_selectInvoices_errorText)
                ?: ""

fun Localization.MitaNex.Product.Error.expired(): String =
        localizationContext?.getString(R.string.l_mitaNex_product_error_expired) ?: ""

fun Localization.ContactPreferences.Sections.Invoices.explanation(): String =
        localizationContext?.getString(R.string.l_contactPreferences_sections_invoices_explanation)
                ?: ""

fun Localization.More.faq(): String = localizationContext?.getString(R.string.l_more_faq) ?: ""

fun Localization.BoilerComfort.ChooseSubscription.firstYear(): String =
        localizationContext?.getString(R.string.l_boilerComfort_chooseSubscription_firstYear)
                ?: ""

fun Localization.Register.Welcome.firstname(): String =
        localizationContext?.getString(R.string.l_register_welcome_firstname) ?: ""

fun Localization.Products.Costs.fixed(): String = localizationContext?.getString(R.string.l_products_costs_fixed)
        ?: ""

fun Localization.MitaNex.Confirm.footer(): String =
        localizationContext?.getString(R.string.l_mitaNex_confirm_footer) ?: ""

fun Localization.Register.Login.forgot(): String = localizationContext?.getString(R.string.l_register_login_forgot)
        ?: ""

/**
 * value0 fills the resource's format placeholder via Context.getString(id, vararg), which applies
 * String.format with the current locale; if the translated string has no placeholder the argument
 * is silently ignored, and with two placeholders getString throws.
 */
fun Localization.SteppingInstallmentAmount.Body.format(value0: String): String =
        localizationContext?.getString(R.string.l_steppingInstallmentAmount_body_format, value0)
                ?: ""

/**
 * The receiver path splits "not_found" into Not and found(), so a key segment that is a keyword or
 * contains an underscore maps to extra nesting levels.
 */
fun Localization.Register.Forgot.Username.Not.found(): String =
        localizationContext?.getString(R.string.l_register_forgot_username_not_found) ?: ""

fun Localization.Home.DayUsage.gas(): String = localizationContext?.getString(R.string.l_home_dayUsage_gas) ?: ""

fun Localization.Demo.Options.Various.Types.mitaNex(): String =
        localizationContext?.getString(R.string.l_demo_options_various_types_mitaNex) ?: ""

fun Localization.BoilerComfort.ChooseSubscription.MaterialCosts.header(): String =
        localizationContext?.getString(R.string.l_boilerComfort_chooseSubscription_materialCosts_header)
                ?: ""

fun Localization.Breakdown.Elmevel.heating(): String =
        localizationContext?.getString(R.string.l_breakdown_elmevel_heating) ?: ""

fun Localization.Demo.Options.Nba.Options.heatpump(): String =
        localizationContext?.getString(R.string.l_demo_options_nba_options_heatpump) ?: ""

fun Localization.MeterReadings.CounterType.Electricity.high(): String =
        localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_high)
                ?: ""

fun Localization.MonthlyEnergyReport.Detail.Electricity.Bottomcard.higher(): String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_electricity_bottomcard_higher)
                ?: ""

fun Localization.Breakdown.Elmevel.Construction.Period.hint(): String =
        localizationContext?.getString(R.string.l_breakdown_elmevel_construction_period_hint)
                ?: ""

/**
 * Takes the hour count already formatted as a String, so the caller decides digits and separators;
 * getString with arguments does not choose plural forms, which would need a plurals resource
 * instead.
 */
fun Localization.General.Time.hour(value0: String): String =
        localizationContext?.getString(R.string.l_general_time_hour, value0) ?: ""

/**
 * The call's arguments are split over two lines but it is the same one-placeholder getString; the
 * elvis fallback still covers only a null context, not a missing resource.
 */
fun Localization.MitaNex.Dashboard.HoursWidget.Title.hours(value0: String): String =
        localizationContext?.getString(R.string.l_mitaNex_dashboard_hoursWidget_title_hours,
                value0) ?: ""

fun Localization.Products.EndDate.indefinite(): String =
        localizationContext?.getString(R.string.l_products_endDate_indefinite) ?: ""

fun Localization.Developer.Logging.Level.info(): String =
        localizationContext?.getString(R.string.l_developer_logging_level_info) ?: ""

fun Localization.Paymenttype.Accountnumber.invalid(): String =
        localizationContext?.getString(R.string.l_paymenttype_accountnumber_invalid) ?: ""

fun Localization.Errors.ChangePassword.invalidPassword(): String =
        localizationContext?.getString(R.string.l_errors_changePassword_invalidPassword) ?: ""

fun Localization.Demo.Options.Mandates.isma(): String = localizationContext?.getString(R.string.l_demo_options_mandates_isma)
        ?: ""

fun Localization.Products.Costs.ketelcomfort(): String =
        localizationContext?.getString(R.string.l_products_costs_ketelcomfort) ?: ""

fun Localization.Datepicker.label(value0: String): String =
        localizationContext?.getString(R.string.l_datepicker_label, value0) ?: ""

fun Localization.SelfService.Readings.latest(value0: String): String =
        localizationContext?.getString(R.string.l_selfService_readings_latest, value0) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.Why.Body.less(): String =
        localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_why_body_less)
                ?: ""

fun Localization.MitaNex.Terms.Accept.CheckboxLabel.link(): String =
        localizationContext?.getString(R.string.l_mitaNex_terms_accept_checkboxLabel_link)
                ?: ""

fun Localization.Dynamicpricing.Usage.loadMore(): String =
        localizationContext?.getString(R.string.l_dynamicpricing_usage_loadMore) ?: ""

/**
 * Login and logout read from separate resources; both return "" together while the context is
 * null, so a UI choosing between them cannot tell the states apart by text.
 */
fun Localization.Menu.Item.login(): String = localizationContext?.getString(R.string.l_menu_item_login) ?: ""

fun Localization.Menu.Item.logout(): String = localizationContext?.getString(R.string.l_menu_item_logout) ?: ""

fun Localization.MeterReadings.CounterType.Electricity.low(): String =
        localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_low) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Electricity.Bottomcard.lower(): String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_electricity_bottomcard_lower)
                ?: ""

fun Localization.Teldador.Thermostat.Control.PresetLabel.manualOverride(): String =
        localizationContext?.getString(R.string.l_teldador_thermostat_control_presetLabel_manualOverride)
                ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.MeterErrorDumb.message(): String =
        localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_meterErrorDumb_message)
                ?: ""

fun Localization.Teldador.Thermostat.Holiday.Button.modify(): String =
        localizationContext?.getString(R.string.l_teldador_thermostat_holiday_button_modify)
                ?: ""

fun Localization.Consumption.Interval.month(): String =
        localizationContext?.getString(R.string.l_consumption_interval_month) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.Why.Body.more(): String =
        localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_why_body_more)
                ?: ""

fun Localization.BoilerComfort.Info.Options.moreInfo(): String =
        localizationContext?.getString(R.string.l_boilerComfort_info_options_moreInfo) ?: ""

fun Localization.BoilerComfort.moreInfoButton(): String =
        localizationContext?.getString(R.string.l_boilerComfort_moreInfoButton) ?: ""

/**
 * Same single-argument formatting as the other parameterised accessors; value0 is inserted as
 * given, so "" produces the template with an empty slot rather than falling back.
 */
fun Localization.Breakdown.Elmevel.PersonsHousehold.n(value0: String): String =
        localizationContext?.getString(R.string.l_breakdown_elmevel_personsHousehold_n,
                value0) ?: ""

/**
 * The shared context is read on every call, so the text follows that context's configuration at
 * call time. Nothing is cached. If the context is null, the `let` block is skipped and `orEmpty`
 * turns the null into "". A caller cannot tell a missing context apart from a string that is
 * really empty. `value0` is passed to `getString` as a format argument and fills the resource's
 * placeholder using Java `Formatter` rules.
 */
fun Localization.Home.Header.Welcome.name(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_home_header_welcome_name, value0)
      }.orEmpty()

/**
 * `value0` is non-null by type, so the format call always gets exactly one argument. Extra
 * arguments beyond the resource's placeholders are ignored by the formatter. A missing placeholder
 * leaves `value0` out of the result without an error.
 */
fun Localization.Home.Header.Intermediate.negative(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_home_header_intermediate_negative, value0)
      }.orEmpty()

/**
 * Takes no arguments. `getString` returns the resource text as stored, with no formatting pass.
 */
fun Localization.AdvancePaymentAdviceContent.Budgets.Explanation.neutral(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_advancePaymentAdviceContent_budgets_explanation_neutral)
      }.orEmpty()

fun Localization.AdvancePaymentAdviceContent.NoAdvice.Title.newCustomer(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_advancePaymentAdviceContent_noAdvice_title_newCustomer)
      }.orEmpty()

fun Localization.MeterReadings.Cynevia.newadvancepayment(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_meterReadings_cynevia_newadvancepayment)
      }.orEmpty()

fun Localization.General.next(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_general_next)
      }.orEmpty()

/**
 * `value0` is inserted as text. Any number shown here must be formatted by the caller before the
 * call.
 */
fun Localization.Teldador.Thermostat.Control.PresetLabel.nextPreset(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_teldador_thermostat_control_presetLabel_nextPreset, value0)
      }.orEmpty()

fun Localization.Talmetec.Explanation.nextbutton(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_talmetec_explanation_nextbutton)
      }.orEmpty()

fun Localization.General.Text.no(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_general_text_no)
      }.orEmpty()

fun Localization.Home.Usage.Carousel.noData(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_home_usage_carousel_noData)
      }.orEmpty()

/**
 * Same null-context rule as the others: this returns "" rather than throwing when no context is
 * stored.
 */
fun Localization.SelfService.Maintenance.ProductPage.Window.Body.noDate(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_selfService_maintenance_productPage_window_body_noDate, value0)
      }.orEmpty()

fun Localization.Dynamicpricing.Usage.nodata(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_dynamicpricing_usage_nodata)
      }.orEmpty()

fun Localization.Demo.Options.Energyproducts.Gas.none(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_demo_options_energyproducts_gas_none)
      }.orEmpty()

fun Localization.MeterReadings.notEditable(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_meterReadings_notEditable)
      }.orEmpty()

fun Localization.Payment.Invoice.notaNumber(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_payment_invoice_notaNumber)
      }.orEmpty()

fun Localization.Teldador.Holidaymode.notification(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_teldador_holidaymode_notification)
      }.orEmpty()

fun Localization.More.notifications(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_more_notifications)
      }.orEmpty()

fun Localization.MeterReadings.Torch.off(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_meterReadings_torch_off)
      }.orEmpty()

fun Localization.Network.offline(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_network_offline)
      }.orEmpty()

fun Localization.MeterReadings.Torch.on(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_meterReadings_torch_on)
      }.orEmpty()

/**
 * Despite the name, this is a single fixed string and does no quantity-based plural selection.
 * Choosing between this and other person counts is up to the caller.
 */
fun Localization.Breakdown.Elmevel.Persons.one(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_breakdown_elmevel_persons_one)
      }.orEmpty()

fun Localization.Payment.Arrangement.Overview.open(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_payment_arrangement_overview_open)
      }.orEmpty()

fun Localization.Network.operator(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_network_operator)
      }.orEmpty()

fun Localization.AdvancePaymentAdviceContent.NoAdvice.Title.other(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_advancePaymentAdviceContent_noAdvice_title_other)
      }.orEmpty()

fun Localization.More.overview(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_more_overview)
      }.orEmpty()

fun Localization.Payment.Arrangement.Overview.paid(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_payment_arrangement_overview_paid)
      }.orEmpty()

fun Localization.MitaNex.ChooseMoment.OtherTimeZone.param(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_mitaNex_chooseMoment_otherTimeZone_param)
      }.orEmpty()

fun Localization.Customer.EmailHelperText.parameter(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_customer_emailHelperText_parameter)
      }.orEmpty()

fun Localization.Errors.passwordRequirementsNotMet(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_errors_passwordRequirementsNotMet)
      }.orEmpty()

fun Localization.MeterReadings.Cynevia.Total.pay(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_meterReadings_cynevia_total_pay)
      }.orEmpty()

fun Localization.Invoice.Cynevia.payExtra(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_invoice_cynevia_payExtra)
      }.orEmpty()

fun Localization.SelfService.payments(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_selfService_payments)
      }.orEmpty()

/**
 * `value0` goes through the formatter. With a `%s` placeholder, an input such as "2023-01" appears
 * verbatim. A numeric placeholder such as `%d` would throw `IllegalFormatConversionException` for
 * a String argument.
 */
fun Localization.Invoices.View.pdf(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_invoices_view_pdf, value0)
      }.orEmpty()

/**
 * Same one-argument rule: the resource's placeholder must accept a String, or the format call
 * throws at runtime instead of returning "".
 */
fun Localization.Products.Average.Costs.per(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_products_average_costs_per, value0)
      }.orEmpty()

fun Localization.BoilerComfort.Info.TopCard.Body.perMonth(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_boilerComfort_info_topCard_body_perMonth)
      }.orEmpty()

fun Localization.More.permission(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_more_permission)
      }.orEmpty()

fun Localization.SelfService.Maintenance.ProductPage.Window.Title.planNow(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_selfService_maintenance_productPage_window_title_planNow)
      }.orEmpty()

/**
 * Each of `point1`, `point2` and `point3` reads its own resource, so reordering or removing one
 * does not shift the others.
 */
fun Localization.Talmetec.Explanation.point1(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_talmetec_explanation_point1)
      }.orEmpty()

fun Localization.Talmetec.Explanation.point2(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_talmetec_explanation_point2)
      }.orEmpty()

fun Localization.Talmetec.Explanation.point3(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_talmetec_explanation_point3)
      }.orEmpty()

/**
 * Returns "" when no context is set, so a popup footer built from this stays blank rather than
 * showing the resource key.
 */
fun Localization.MitaNex.Dashboard.Header.Examples.Tv.popupFooter(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_mitaNex_dashboard_header_examples_tv_popupFooter, value0)
      }.orEmpty()

/**
 * Formatted with one String argument, like the other `value0` helpers.
 */
fun Localization.MitaNex.Dashboard.Header.Examples.Tv.popupTitleParam(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_mitaNex_dashboard_header_examples_tv_popupTitleParam, value0)
      }.orEmpty()

/**
 * Pairs with `negative`. Both take one String, and choosing which one to show is left to the
 * caller.
 */
fun Localization.Home.Header.Intermediate.positive(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_home_header_intermediate_positive, value0)
      }.orEmpty()

fun Localization.Widget.Breakdown.Overview.preview(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_widget_breakdown_overview_preview)
      }.orEmpty()

/**
 * `value0` is placed into the resource text unchanged. Formatting it for display is the caller's
 * job.
 */
fun Localization.SelfService.Invoices.Summary.previous(value0: kotlin.String): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_selfService_invoices_summary_previous, value0)
      }.orEmpty()

fun Localization.General.previousStep(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_general_previousStep)
      }.orEmpty()

fun Localization.SelfService.Maintenance.Details.PricesAndDuration.price(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_price)
      }.orEmpty()

fun Localization.AdvancePaymentAdviceContent.Advice.After.More.pricecap(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_advancePaymentAdviceContent_advice_after_more_pricecap)
      }.orEmpty()

fun Localization.Tab_bar.Item.prices(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_tab_bar_item_prices)
      }.orEmpty()

fun Localization.Teldador.Edittimeslot.Dialog.Button.primary(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_teldador_edittimeslot_dialog_button_primary)
      }.orEmpty()

/**
 * Like every helper here, this runs on the calling thread. It makes no synchronisation on the
 * shared context field, so a concurrent change to that field is seen whenever the read happens.
 */
fun Localization.Privacy.privacy(): String =
      localizationContext?.let { localizationContext ->
          localizationContext.getString(R.string.l_privacy_privacy)
      }.orEmpty()

/**
 * Every function below reads the same file-private context at call time, so results follow that
 * context's current locale and configuration. While it is null, each call returns an empty string
 * and does not throw.
 */
fun Localization.Home.Usage.Carousel.Redelivery.WithProduced.produced(): String {
    // An empty result here cannot be told apart from a resource whose text is empty. Callers that
    // need to detect a missing context must check for it separately.
    return localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_withProduced_produced) ?: ""
}

fun Localization.Usage.Low.rate(): String {
    return localizationContext?.getString(R.string.l_usage_low_rate) ?: ""
}

fun Localization.Solarinsight.readMore(): String {
    return localizationContext?.getString(R.string.l_solarinsight_readMore) ?: ""
}

fun Localization.Demo.Options.readings(): String {
    return localizationContext?.getString(R.string.l_demo_options_readings) ?: ""
}

fun Localization.MeterReadings.Deviates.Select.reason(): String {
    return localizationContext?.getString(R.string.l_meterReadings_deviates_select_reason) ?: ""
}

fun Localization.Invoice.Cynevia.receive(): String {
    return localizationContext?.getString(R.string.l_invoice_cynevia_receive) ?: ""
}

fun Localization.Invoice.Cynevia.Info.Smartmeter.receiveCyneVia(): String {
    return localizationContext?.getString(R.string.l_invoice_cynevia_info_smartmeter_receiveCyneVia) ?: ""
}

fun Localization.Usage.Solar.Insight.recommended(): String {
    return localizationContext?.getString(R.string.l_usage_solar_insight_recommended) ?: ""
}

fun Localization.Usage.redelivered(): String {
    return localizationContext?.getString(R.string.l_usage_redelivered) ?: ""
}

fun Localization.Consumption.Type.redelivery(): String {
    return localizationContext?.getString(R.string.l_consumption_type_redelivery) ?: ""
}

fun Localization.Welcome.register(): String {
    return localizationContext?.getString(R.string.l_welcome_register) ?: ""
}

fun Localization.MitaNex.Dashboard.Header.remaining(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_header_remaining) ?: ""
}

fun Localization.Widget.remove(): String {
    return localizationContext?.getString(R.string.l_widget_remove) ?: ""
}

fun Localization.Home.Widget.Readings.required(): String {
    return localizationContext?.getString(R.string.l_home_widget_readings_required) ?: ""
}

fun Localization.Teldador.Home.Widget.Error.retry(): String {
    return localizationContext?.getString(R.string.l_teldador_home_widget_error_retry) ?: ""
}

fun Localization.EnergyRadar.Tile.Comparison.same(): String {
    return localizationContext?.getString(R.string.l_energyRadar_tile_comparison_same) ?: ""
}

fun Localization.Widget.save(): String {
    return localizationContext?.getString(R.string.l_widget_save) ?: ""
}

fun Localization.General.Button.saveError(): String {
    return localizationContext?.getString(R.string.l_general_button_saveError) ?: ""
}

fun Localization.General.saved(): String {
    return localizationContext?.getString(R.string.l_general_saved) ?: ""
}

fun Localization.Solarinsight.send(): String {
    return localizationContext?.getString(R.string.l_solarinsight_send) ?: ""
}

fun Localization.Menu.Item.settings(): String {
    return localizationContext?.getString(R.string.l_menu_item_settings) ?: ""
}

fun Localization.MitaNex.Dashboard.showDetails(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_showDetails) ?: ""
}

fun Localization.General.Button.skip(): String {
    return localizationContext?.getString(R.string.l_general_button_skip) ?: ""
}

fun Localization.Demo.Options.Energyproducts.MeterGeneral.smart(): String {
    return localizationContext?.getString(R.string.l_demo_options_energyproducts_meterGeneral_smart) ?: ""
}

fun Localization.Consumption.Type.solarpanels(): String {
    return localizationContext?.getString(R.string.l_consumption_type_solarpanels) ?: ""
}

fun Localization.Teldador.Settings.Items.HolidayMode.Planned.state(): String {
    return localizationContext?.getString(R.string.l_teldador_settings_items_holidayMode_planned_state) ?: ""
}

fun Localization.Products.Costs.stukjezon(): String {
    return localizationContext?.getString(R.string.l_products_costs_stukjezon) ?: ""
}

fun Localization.Banners.PieceOfSun.Body2.subText(): String {
    return localizationContext?.getString(R.string.l_banners_pieceOfSun_body2_subText) ?: ""
}

/**
 * getString with arguments formats the resource text through java.util.Formatter. value0 fills the
 * resource's first placeholder. If the text in any locale has more placeholders than arguments
 * given, the call throws MissingFormatArgumentException.
 */
fun Localization.Payment.Arrangement.Overview.subheader(
    value0: String
): String {
    // Because the elvis only guards a null context, a formatting exception from getString reaches
    // the caller and does not fall back to "".
    return localizationContext?.getString(R.string.l_payment_arrangement_overview_subheader, value0) ?: ""
}

fun Localization.Monthlypayment.Warning.submit(): String {
    return localizationContext?.getString(R.string.l_monthlypayment_warning_submit) ?: ""
}

fun Localization.BoilerComfort.Info.Green.subtitle(): String {
    return localizationContext?.getString(R.string.l_boilerComfort_info_green_subtitle) ?: ""
}

fun Localization.Breakdown.Elmevel.Submit.success(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_submit_success) ?: ""
}

/**
 * The Kotlin keyword "switch" is not reserved, so this name compiles as a plain member. The
 * resource id still carries the full key path.
 */
fun Localization.MeterReadings.Type.switch(): String {
    return localizationContext?.getString(R.string.l_meterReadings_type_switch) ?: ""
}

/**
 * Unit strings are looked up like any other text, so a null context yields "" and any value shown
 * next to it appears without a unit.
 */
fun Localization.Unit.Warmth.t9(): String {
    return localizationContext?.getString(R.string.l_unit_warmth_t9) ?: ""
}

fun Localization.Meter.Name.tapwater(): String {
    return localizationContext?.getString(R.string.l_meter_name_tapwater) ?: ""
}

fun Localization.MitaNex.Dashboard.Settings.Manage.terms(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_manage_terms) ?: ""
}

fun Localization.Afco.Thanks.text(): String {
    return localizationContext?.getString(R.string.l_afco_thanks_text) ?: ""
}

fun Localization.Dynamicpricing.Usage.textblock(): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_usage_textblock) ?: ""
}

fun Localization.Privacy.Mandate.Hemscar.thanks(): String {
    return localizationContext?.getString(R.string.l_privacy_mandate_hemscar_thanks) ?: ""
}

fun Localization.General.thisMonth(): String {
    return localizationContext?.getString(R.string.l_general_thisMonth) ?: ""
}

fun Localization.AdvancePayment.title(): String {
    return localizationContext?.getString(R.string.l_advancePayment_title) ?: ""
}

fun Localization.Demo.Options.OrderState.titleDetail(): String {
    return localizationContext?.getString(R.string.l_demo_options_orderState_titleDetail) ?: ""
}

/**
 * value0 is inserted into the error title as given, so a caller passing an empty status gets the
 * surrounding text with nothing in the placeholder.
 */
fun Localization.General.Error.titleWithStatus(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_general_error_titleWithStatus, value0) ?: ""
}

fun Localization.EnergyRadar.Tile.today(): String {
    return localizationContext?.getString(R.string.l_energyRadar_tile_today) ?: ""
}

fun Localization.Register.Forgot.toolbar(): String {
    return localizationContext?.getString(R.string.l_register_forgot_toolbar) ?: ""
}

/**
 * Like the rest, this returns the resource text for the context's current configuration on every
 * call, with no caching. A configuration change is seen on the next call.
 */
fun Localization.More.toon(): String {
    return localizationContext?.getString(R.string.l_more_toon) ?: ""
}

fun Localization.Consumption.Type.total(): String {
    return localizationContext?.getString(R.string.l_consumption_type_total) ?: ""
}

fun Localization.Teldador.Holidaymode.Toast.turnoff(): String {
    return localizationContext?.getString(R.string.l_teldador_holidaymode_toast_turnoff) ?: ""
}

fun Localization.Onboarding.Mandate.unchecked(): String {
    return localizationContext?.getString(R.string.l_onboarding_mandate_unchecked) ?: ""
}

fun Localization.General.unknown(): String {
    return localizationContext?.getString(R.string.l_general_unknown) ?: ""
}

fun Localization.Teldador.Holidaymode.Button.update(): String {
    return localizationContext?.getString(R.string.l_teldador_holidaymode_button_update) ?: ""
}

fun Localization.CustomerService.usage(): String {
    return localizationContext?.getString(R.string.l_customerService_usage) ?: ""
}

/**
 * The three values are passed in order as the first, second and third format arguments. Positional
 * specifiers such as %2$s in a translation may reorder them in the output, but callers must still
 * supply them in this order.
 */
fun Localization.Dynamicpricing.Usage.Hour.used(
    value0: String,
    value1: String,
    value2: String
): String {
    // An extra argument beyond the resource's placeholders is ignored by the formatter, while a
    // missing one throws. Keep this argument list in step with the string resource in every
    // locale.
    return localizationContext?.getString(R.string.l_dynamicpricing_usage_hour_used, value0, value1, value2) ?: ""
}

fun Localization.Products.Costs.variable(): String {
    return localizationContext?.getString(R.string.l_products_costs_variable) ?: ""
}

/**
 * This file never assigns localizationContext, so each getter here returns "" until code elsewhere
 * in this file sets it. An empty result means no context was set, not that the resource is blank.
 */
fun Localization.MonthlyEnergyReport.Detail.Usage.Temperature.warmer(): String
    = localizationContext?.getString(
      R.string.l_monthlyEnergyReport_detail_usage_temperature_warmer) ?: ""

/**
 * Every getter reads localizationContext at call time, not when it is defined. A string fetched
 * before the context is set stays "" even after the context becomes available, so callers must
 * fetch again.
 */
fun Localization.Consumption.Type.warmth(): String
    = localizationContext?.getString(
      R.string.l_consumption_type_warmth) ?: ""

fun Localization.MeterReadings.water(): String
    = localizationContext?.getString(
      R.string.l_meterReadings_water) ?: ""

fun Localization.Consumption.Interval.week(): String
    = localizationContext?.getString(
      R.string.l_consumption_interval_week) ?: ""

fun Localization.Consumption.Interval.year(): String
    = localizationContext?.getString(
      R.string.l_consumption_interval_year) ?: ""

/**
 * getString formats the resource with value0 as the first format argument. If the resource has no
 * placeholder, value0 is dropped from the output. On an empty string the caller cannot tell a
 * missing context from a blank translation.
 */
fun Localization.AdvancePaymentAdvice.Info.cyneViaDate(value0: String): String
    = localizationContext?.getString(
      R.string.l_advancePaymentAdvice_info_cyneViaDate, value0) ?: ""

fun Localization.Intermediate.Amount.Expected.cynevia(): String
    = localizationContext?.getString(
      R.string.l_intermediate_amount_expected_cynevia) ?: ""

/**
 * The result depends on the locale of the stored context at call time. If the context changes
 * locale, later calls return the new translation while strings cached by callers keep the old one.
 */
fun Localization.Meter.Disruption.Widget.yes(): String
    = localizationContext?.getString(
      R.string.l_meter_disruption_widget_yes) ?: ""

fun Localization.Teldador.Holidaymode.Title.active(): String
    = localizationContext?.getString(
      R.string.l_teldador_holidaymode_title_active) ?: ""

fun Localization.MitaNex.Dashboard.Settings.Calendar.add(): String
    = localizationContext?.getString(
      R.string.l_mitaNex_dashboard_settings_calendar_add) ?: ""

fun Localization.Customercare.PeriodicMeterReadings.Chat.askQuestion(): String
    = localizationContext?.getString(
      R.string.l_customercare_periodicMeterReadings_chat_askQuestion) ?: ""

fun Localization.Home.Header.Intermediate.available(): String
    = localizationContext?.getString(
      R.string.l_home_header_intermediate_available) ?: ""

fun Localization.AdvancePaymentAdviceContent.AdvancePaymentInfo.body(): String
    = localizationContext?.getString(
      R.string.l_advancePaymentAdviceContent_advancePaymentInfo_body) ?: ""

fun Localization.Mandate.Confirmation.Breakdown.bullet1(): String
    = localizationContext?.getString(
      R.string.l_mandate_confirmation_breakdown_bullet1) ?: ""

fun Localization.Mandate.Isma.bullet2(): String
    = localizationContext?.getString(
      R.string.l_mandate_isma_bullet2) ?: ""

fun Localization.AdvancePaymentAdvice.Info.button(): String
    = localizationContext?.getString(
      R.string.l_advancePaymentAdvice_info_button) ?: ""

fun Localization.Teldador.Holidaymode.Button.cancel(): String
    = localizationContext?.getString(
      R.string.l_teldador_holidaymode_button_cancel) ?: ""

fun Localization.Afco.Order.Contact.change(): String
    = localizationContext?.getString(
      R.string.l_afco_order_contact_change) ?: ""

fun Localization.Monthlypayment.Alert.Button.chat(): String
    = localizationContext?.getString(
      R.string.l_monthlypayment_alert_button_chat) ?: ""

fun Localization.MeterReadings.Deviates.check(): String
    = localizationContext?.getString(
      R.string.l_meterReadings_deviates_check) ?: ""

fun Localization.Teldador.Onboarding.Intro.close(): String
    = localizationContext?.getString(
      R.string.l_teldador_onboarding_intro_close) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Usage.Temperature.colder(): String
    = localizationContext?.getString(
      R.string.l_monthlyEnergyReport_detail_usage_temperature_colder) ?: ""

fun Localization.MeterReadings.Add.confirm(): String
    = localizationContext?.getString(
      R.string.l_meterReadings_add_confirm) ?: ""

fun Localization.Products.Headerimage.contentdescription(): String
    = localizationContext?.getString(
      R.string.l_products_headerimage_contentdescription) ?: ""

/**
 * Like every formatted getter here, value0 is only used when a context is present. With no context
 * the result is "" whatever value0 holds.
 */
fun Localization.SelfService.Move.current(value0: String): String
    = localizationContext?.getString(
      R.string.l_selfService_move_current, value0) ?: ""

fun Localization.More.customerService(): String
    = localizationContext?.getString(
      R.string.l_more_customerService) ?: ""

/**
 * value0 is passed as a format argument whatever text it holds, so an empty value0 still gives the
 * resource text with an empty gap where it is inserted.
 */
fun Localization.Nba.Readings.date(value0: String): String
    = localizationContext?.getString(
      R.string.l_nba_readings_date, value0) ?: ""

fun Localization.Products.Costs.day(): String
    = localizationContext?.getString(
      R.string.l_products_costs_day) ?: ""

fun Localization.AdvancePaymentAdviceContent.Forecast.Positive.description(): String
    = localizationContext?.getString(
      R.string.l_advancePaymentAdviceContent_forecast_positive_description) ?: ""

fun Localization.More.developer(): String
    = localizationContext?.getString(
      R.string.l_more_developer) ?: ""

fun Localization.MonthlyEnergyReport.Detail.disclaimer(): String
    = localizationContext?.getString(
      R.string.l_monthlyEnergyReport_detail_disclaimer) ?: ""

fun Localization.Teldador.Thermostat.Holiday.Dialog.Button.dismiss(): String
    = localizationContext?.getString(
      R.string.l_teldador_thermostat_holiday_dialog_button_dismiss) ?: ""

fun Localization.Meter.Disruption.Usage.disruption(): String
    = localizationContext?.getString(
      R.string.l_meter_disruption_usage_disruption) ?: ""

fun Localization.MonthlyEnergyReport.Detail.download(): String
    = localizationContext?.getString(
      R.string.l_monthlyEnergyReport_detail_download) ?: ""

fun Localization.Solarinsight.eachYear(): String
    = localizationContext?.getString(
      R.string.l_solarinsight_eachYear) ?: ""

fun Localization.Teldador.Weekschedule.Actions.Label.edit(): String
    = localizationContext?.getString(
      R.string.l_teldador_weekschedule_actions_label_edit) ?: ""

fun Localization.MeterReadings.electricity(): String
    = localizationContext?.getString(
      R.string.l_meterReadings_electricity) ?: ""

/**
 * A deliberately blank translation and a missing context both produce "" here. Callers that hide
 * empty text cannot tell the two cases apart.
 */
fun Localization.Widget.Breakdown.Widget.empty(): String
    = localizationContext?.getString(
      R.string.l_widget_breakdown_widget_empty) ?: ""

/**
 * This text is shown for a form validation failure. If no context is set it comes back as "", so
 * the error state would appear without any message.
 */
fun Localization.Errors.FormField.Default.Required.error(): String
    = localizationContext?.getString(
      R.string.l_errors_formField_default_required_error) ?: ""

fun Localization.Register.Customernumber.errorText(): String
    = localizationContext?.getString(
      R.string.l_register_customernumber_errorText) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Body.expired(): String
    = localizationContext?.getString(
      R.string.l_selfService_maintenance_productPage_window_body_expired) ?: ""

fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.explanation(): String
    = localizationContext?.getString(
      R.string.l_contactPreferences_sections_monthlyEnergyReport_explanation) ?: ""

fun Localization.BoilerComfort.Info.TopCard.Body.firstYear(): String
    = localizationContext?.getString(
      R.string.l_boilerComfort_info_topCard_body_firstYear) ?: ""

fun Localization.MitaNex.Product.Intro.footer(): String
    = localizationContext?.getString(
      R.string.l_mitaNex_product_intro_footer) ?: ""

fun Localization.Meter.Name.gas(): String
    = localizationContext?.getString(
      R.string.l_meter_name_gas) ?: ""

fun Localization.BoilerComfort.Info.TopCard.header(): String
    = localizationContext?.getString(
      R.string.l_boilerComfort_info_topCard_header) ?: ""

fun Localization.Breakdown.Widget.heating(): String
    = localizationContext?.getString(
      R.string.l_breakdown_widget_heating) ?: ""

fun Localization.MeterReadings.CounterType.Redelivery.high(): String
    = localizationContext?.getString(
      R.string.l_meterReadings_counterType_redelivery_high) ?: ""

/**
 * The value0 and value1 arguments fill the first and second format placeholders in that order, so
 * callers must pass them in the order the resource expects. Swapping them yields a well-formed but
 * wrong sentence.
 */
fun Localization.MonthlyEnergyReport.Detail.Usage.Breakdown.higher(value0: String, value1: String): String
    = localizationContext?.getString(
      R.string.l_monthlyEnergyReport_detail_usage_breakdown_higher, value0, value1) ?: ""

fun Localization.Changepassword.hint(): String
    = localizationContext?.getString(
      R.string.l_changepassword_hint) ?: ""

fun Localization.MitaNex.Product.BottomPanel.hour(): String
    = localizationContext?.getString(
      R.string.l_mitaNex_product_bottomPanel_hour) ?: ""

/**
 * value0 is a String, so any number of hours must already be formatted by the caller.
 * Locale-specific digit grouping or plural handling is not applied to it here.
 */
fun Localization.MonthlyEnergyReport.Detail.Redelivery.hours(value0: String): String
    = localizationContext?.getString(
      R.string.l_monthlyEnergyReport_detail_redelivery_hours, value0) ?: ""

/**
 * Each accessor extends a Localization path and reads localizationContext at call time, so text
 * looked up before a Context is assigned comes back as "" rather than throwing, and a later lookup
 * picks up whatever Context is set by then.
 */
fun Localization.Payment.Arrangement.Explanation.info(): String = localizationContext?.getString(R.string.l_payment_arrangement_explanation_info) ?: ""

/**
 * Options2 is the receiver type, but the resource name ends in options_isma without the 2, so the
 * resource name cannot be derived from the receiver path alone.
 */
fun Localization.Demo.Options.Nba.Options.isma(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_isma) ?: ""

fun Localization.Teldelix.Graph.Price.label(): String = localizationContext?.getString(R.string.l_teldelix_graph_price_label) ?: ""

/**
 * No String return type is declared here, but the ?: "" fallback makes the inferred type String
 * anyway. The argument fills the resource's placeholder through Context.getString's format
 * arguments, which follows java.util.Formatter rules.
 */
fun Localization.Usage.Add.Readings.latest(value0: String) = localizationContext?.getString(R.string.l_usage_add_readings_latest, value0) ?: ""

fun Localization.General.Text.less(): String = localizationContext?.getString(R.string.l_general_text_less) ?: ""

fun Localization.Home.Usage.Carousel.Totalcost.Info.link(): String = localizationContext?.getString(R.string.l_home_usage_carousel_totalcost_info_link) ?: ""

/**
 * The resource name keeps the camel case of the receiver segments, as in loadMore here, while
 * nested type names are lowercased. Names differing only in case are different resources.
 */
fun Localization.Usage.Monthoverview.loadMore(): String = localizationContext?.getString(R.string.l_usage_monthoverview_loadMore) ?: ""

fun Localization.Welcome.login(): String = localizationContext?.getString(R.string.l_welcome_login) ?: ""

fun Localization.MeterReadings.CounterType.Redelivery.low(): String = localizationContext?.getString(R.string.l_meterReadings_counterType_redelivery_low) ?: ""

/**
 * The two values are passed to getString in this order, so positional placeholders in the resource
 * must match: value0 fills the first placeholder and value1 the second. Swapping the arguments
 * swaps them in the shown text.
 */
fun Localization.MonthlyEnergyReport.Detail.Usage.Breakdown.lower(value0: String, value1: String) = localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_breakdown_lower, value0, value1) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.MeterErrorSmart.message(): String = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_meterErrorSmart_message) ?: ""

fun Localization.Products.Costs.month(): String = localizationContext?.getString(R.string.l_products_costs_month) ?: ""

fun Localization.Breakdown.Elmevel.Persons.more(value0: String) = localizationContext?.getString(R.string.l_breakdown_elmevel_persons_more, value0) ?: ""

fun Localization.Breakdown.Categories.Electricity.Standby.ContentHeader.moreInfo(): String = localizationContext?.getString(R.string.l_breakdown_categories_electricity_standby_contentHeader_moreInfo) ?: ""

/**
 * This name() is an extension on the Cynevia receiver, so it only reads a string resource and is
 * reachable only through that receiver.
 */
fun Localization.MeterReadings.Cynevia.name(): String = localizationContext?.getString(R.string.l_meterReadings_cynevia_name) ?: ""

fun Localization.Home.Header.MonthlyBudget.negative(): String = localizationContext?.getString(R.string.l_home_header_monthlyBudget_negative) ?: ""

fun Localization.Home.Header.Intermediate.neutral(): String = localizationContext?.getString(R.string.l_home_header_intermediate_neutral) ?: ""

fun Localization.SelfService.Invoices.Summary.newCustomer(): String = localizationContext?.getString(R.string.l_selfService_invoices_summary_newCustomer) ?: ""

fun Localization.Register.Confirmation.next(): String = localizationContext?.getString(R.string.l_register_confirmation_next) ?: ""

fun Localization.Talmetec.Startdate.nextbutton(): String = localizationContext?.getString(R.string.l_talmetec_startdate_nextbutton) ?: ""

fun Localization.Meter.Disruption.Widget.no(): String = localizationContext?.getString(R.string.l_meter_disruption_widget_no) ?: ""

fun Localization.Usage.Detail.noData(): String = localizationContext?.getString(R.string.l_usage_detail_noData) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Title.noDate(): String = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_title_noDate) ?: ""

fun Localization.Demo.Options.Energyproducts.Produced.none(): String = localizationContext?.getString(R.string.l_demo_options_energyproducts_produced_none) ?: ""

fun Localization.Teldador.Thermostat.Holiday.Button.off(): String = localizationContext?.getString(R.string.l_teldador_thermostat_holiday_button_off) ?: ""

fun Localization.Breakdown.Elmevel.PersonsHousehold.one(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_personsHousehold_one) ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.open(value0: String) = localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_open, value0) ?: ""

/**
 * BoilerType2 in the receiver maps to boilerType in the resource name, the same way Options2 does
 * above. Copying the receiver path would name a different resource.
 */
fun Localization.BoilerComfort.Pages.BoilerType.Questions.BoilerType.other(): String = localizationContext?.getString(R.string.l_boilerComfort_pages_boilerType_questions_boilerType_other) ?: ""

fun Localization.Teldador.Home.Widget.Thermostat.Holiday.param(): String = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_holiday_param) ?: ""

fun Localization.Myaccount.ChangeUsernameText.parameter(): String = localizationContext?.getString(R.string.l_myaccount_changeUsernameText_parameter) ?: ""

fun Localization.Monthlypayment.pay(): String = localizationContext?.getString(R.string.l_monthlypayment_pay) ?: ""

/**
 * The value is passed unformatted, so any number or currency formatting has to be done by the
 * caller before passing it in.
 */
fun Localization.Products.Costs.per(value0: String) = localizationContext?.getString(R.string.l_products_costs_per, value0) ?: ""

fun Localization.SelfService.Maintenance.Details.PricesAndDuration.perMonth(value0: String) = localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_perMonth, value0) ?: ""

fun Localization.MitaNex.Dashboard.Header.Examples.WashingMachine.popupFooter(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_washingMachine_popupFooter, value0) ?: ""

fun Localization.MitaNex.Dashboard.Header.Examples.WashingMachine.popupTitleParam(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_washingMachine_popupTitleParam, value0) ?: ""

fun Localization.Home.Header.MonthlyBudget.Past.positive(value0: String) = localizationContext?.getString(R.string.l_home_header_monthlyBudget_past_positive, value0) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.Neutral.After.pricecap(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_neutral_after_pricecap) ?: ""

fun Localization.Teldador.Thermostat.Holiday.Dialog.Button.primary(): String = localizationContext?.getString(R.string.l_teldador_thermostat_holiday_dialog_button_primary) ?: ""

fun Localization.Meter.Name.produced(): String = localizationContext?.getString(R.string.l_meter_name_produced) ?: ""

fun Localization.Invoice.Cynevia.Info.readings(): String = localizationContext?.getString(R.string.l_invoice_cynevia_info_readings) ?: ""

fun Localization.MeterReadings.Required.reason(): String = localizationContext?.getString(R.string.l_meterReadings_required_reason) ?: ""

fun Localization.MeterReadings.Cynevia.Total.receive(): String = localizationContext?.getString(R.string.l_meterReadings_cynevia_total_receive) ?: ""

fun Localization.Home.DayUsage.redelivery(): String = localizationContext?.getString(R.string.l_home_dayUsage_redelivery) ?: ""

fun Localization.MitaNex.Dashboard.HoursWidget.Title.remaining(): String = localizationContext?.getString(R.string.l_mitaNex_dashboard_hoursWidget_title_remaining) ?: ""

fun Localization.MeterReadings.Error.required(): String = localizationContext?.getString(R.string.l_meterReadings_error_required) ?: ""

fun Localization.Nba.saved(): String = localizationContext?.getString(R.string.l_nba_saved) ?: ""

fun Localization.Menu.Section.Header.settings(): String = localizationContext?.getString(R.string.l_menu_section_header_settings) ?: ""

fun Localization.General.skip(): String = localizationContext?.getString(R.string.l_general_skip) ?: ""

fun Localization.Products.Meter.smart(): String = localizationContext?.getString(R.string.l_products_meter_smart) ?: ""

fun Localization.Solarinsight.solarpanels(): String = localizationContext?.getString(R.string.l_solarinsight_solarpanels) ?: ""

fun Localization.Talmetec.Explanation.subheader(): String = localizationContext?.getString(R.string.l_talmetec_explanation_subheader) ?: ""

/**
 * Each plain accessor reads the current context at call time, so text follows the context's locale
 * when called and returns "" while no context is set.
 */
fun Localization.SteppingInstallmentAmount.submit(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_submit) ?: ""

/**
 * The nested receiver path mirrors the resource name, such as BoilerComfort.Info.Maintenance
 * mapping to l_boilerComfort_info_maintenance_subtitle; renaming one side without the other breaks
 * the build through R.
 */
fun Localization.BoilerComfort.Info.Maintenance.subtitle(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_maintenance_subtitle) ?: ""

/**
 * The receiver is never read; it only groups the accessor under its Localization namespace.
 */
fun Localization.Changepassword.success(): String =
    localizationContext?.getString(R.string.l_changepassword_success) ?: ""

fun Localization.MeterReadings.CounterType.tapwater(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_tapwater) ?: ""

fun Localization.HeatPump.ContactForm.terms(): String =
    localizationContext?.getString(R.string.l_heatPump_contactForm_terms) ?: ""

fun Localization.App.Support.text(): String =
    localizationContext?.getString(R.string.l_app_support_text) ?: ""

fun Localization.Privacy.Mandate.Isma.thanks(): String =
    localizationContext?.getString(R.string.l_privacy_mandate_isma_thanks) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.ComeBackLater.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_comeBackLater_title) ?: ""

fun Localization.Demo.Options.OrderStatusReading.Automatic.titleDetail(): String =
    localizationContext?.getString(R.string.l_demo_options_orderStatusReading_automatic_titleDetail) ?: ""

fun Localization.Home.Usage.today(): String =
    localizationContext?.getString(R.string.l_home_usage_today) ?: ""

/**
 * Returns "" rather than null when there is no context, so callers that test for null never see
 * the missing case.
 */
fun Localization.Home.DayUsage.unknown(): String =
    localizationContext?.getString(R.string.l_home_dayUsage_unknown) ?: ""

fun Localization.Demo.Options.Mandates.Dp.usage(): String =
    localizationContext?.getString(R.string.l_demo_options_mandates_dp_usage) ?: ""

fun Localization.Home.DayUsage.warmth(): String =
    localizationContext?.getString(R.string.l_home_dayUsage_warmth) ?: ""

fun Localization.MitaNex.Confirm.Duration.year(): String =
    localizationContext?.getString(R.string.l_mitaNex_confirm_duration_year) ?: ""

fun Localization.Invoice.Type.cynevia(): String =
    localizationContext?.getString(R.string.l_invoice_type_cynevia) ?: ""

fun Localization.SelfService.Readings.add(): String =
    localizationContext?.getString(R.string.l_selfService_readings_add) ?: ""

fun Localization.Talmetec.Chat.askQuestion(): String =
    localizationContext?.getString(R.string.l_talmetec_chat_askQuestion) ?: ""

fun Localization.Home.Modify.Widgets.available(): String =
    localizationContext?.getString(R.string.l_home_modify_widgets_available) ?: ""

fun Localization.Mandate.Confirmation.bullet1(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_bullet1) ?: ""

fun Localization.Mandate.Isma.Dp.bullet2(): String =
    localizationContext?.getString(R.string.l_mandate_isma_dp_bullet2) ?: ""

fun Localization.Afco.CrossSell.BoilerComfortCheck.button(): String =
    localizationContext?.getString(R.string.l_afco_crossSell_boilerComfortCheck_button) ?: ""

fun Localization.Connectionaddress.change(): String =
    localizationContext?.getString(R.string.l_connectionaddress_change) ?: ""

fun Localization.SelfService.Readings.check(): String =
    localizationContext?.getString(R.string.l_selfService_readings_check) ?: ""

fun Localization.Payment.Arrangement.confirm(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_confirm) ?: ""

fun Localization.Teldador.Home.Widget.Thermostat.current(): String =
    localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_current) ?: ""

fun Localization.Breakdown.Elmevel.Building.description(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_building_description) ?: ""

fun Localization.More.disclaimer(): String =
    localizationContext?.getString(R.string.l_more_disclaimer) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Chat.disruption(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_chat_disruption) ?: ""

fun Localization.MeterReadings.Meter.electricity(): String =
    localizationContext?.getString(R.string.l_meterReadings_meter_electricity) ?: ""

fun Localization.Errors.FormField.Email.Invalid.error(): String =
    localizationContext?.getString(R.string.l_errors_formField_email_invalid_error) ?: ""

fun Localization.Register.Email.errorText(): String =
    localizationContext?.getString(R.string.l_register_email_errorText) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Title.expired(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_title_expired) ?: ""

fun Localization.Intermediate.explanation(): String =
    localizationContext?.getString(R.string.l_intermediate_explanation) ?: ""

fun Localization.MeterReadings.CounterType.gas(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_gas) ?: ""

fun Localization.MitaNex.Confirm.header(): String =
    localizationContext?.getString(R.string.l_mitaNex_confirm_header) ?: ""

fun Localization.Monthlypayment.Warning.Title.high(): String =
    localizationContext?.getString(R.string.l_monthlypayment_warning_title_high) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Usage.Temperature.higher(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_temperature_higher) ?: ""

fun Localization.MitaNex.Widget.hour(): String =
    localizationContext?.getString(R.string.l_mitaNex_widget_hour) ?: ""

fun Localization.Mandate.Confirmation.Bottomheader.isma(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_bottomheader_isma) ?: ""

fun Localization.Teldelix.Graph.Time.label(): String =
    localizationContext?.getString(R.string.l_teldelix_graph_time_label) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Gas.Bottomcard.less(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_less) ?: ""

// Without a context, each entry falls back to its built-in Dutch text.
fun Localization.BoilerComfort.Info.checkmarks(): List<String> =
    listOf(localizationContext?.getString(R.string.l_boilerComfort_info_checkmarks0) ?: "Een goed onderhouden ketel werkt zuiniger", localizationContext?.getString(R.string.l_boilerComfort_info_checkmarks1) ?: "Storing? We zijn 24/7 bereikbaar", localizationContext?.getString(R.string.l_boilerComfort_info_checkmarks2) ?: "Je betaalt geen voorrijkosten", localizationContext?.getString(R.string.l_boilerComfort_info_checkmarks3) ?: "Voltaro regelt je ketelonderhoud")

/**
 * Passes value0 as the single format argument to getString, so the resource must hold exactly one
 * placeholder for it; with no context the argument is dropped and "" is returned.
 */
fun Localization.Dynamicpricing.Usage.Day.total(value0: String): String = localizationContext?.getString(R.string.l_dynamicpricing_usage_day_total, value0) ?: ""

/**
 * The two values fill the resource's format placeholders in the order given, value0 first and
 * value1 second; swapping the arguments swaps them in the resulting text.
 */
fun Localization.Dynamicpricing.Usage.Other.used(value0: String, value1: String): String = localizationContext?.getString(R.string.l_dynamicpricing_usage_other_used, value0, value1) ?: ""

/**
 * Like the other formatted accessors, a missing context yields "" instead of a partially filled
 * string, so callers cannot tell that case apart from a resource that really is empty.
 */
fun Localization.Usage.Fixedcosts.Explanation.week(value0: String): String = localizationContext?.getString(R.string.l_usage_fixedcosts_explanation_week, value0) ?: ""

fun Localization.Teldador.Thermostat.Holiday.active(value0: String): String = localizationContext?.getString(R.string.l_teldador_thermostat_holiday_active, value0) ?: ""

/**
 * value0 is passed through as a String, so any number or currency formatting has to happen before
 * the call.
 */
fun Localization.AdvancePaymentAdviceContent.Advice.Cashback.body(value0: String): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_cashback_body, value0) ?: ""

/**
 * A caller-formatted date goes into value0; the resource alone decides where it appears in the
 * sentence.
 */
fun Localization.Products.EndDate.date(value0: String): String = localizationContext?.getString(R.string.l_products_endDate_date, value0) ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.footer(value0: String): String = localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_footer, value0) ?: ""

/**
 * With no context the hint is "", so a field relying on it shows no hint at all.
 */
fun Localization.Changeusername.BusinessEmail.hint(value0: String): String = localizationContext?.getString(R.string.l_changeusername_businessEmail_hint, value0) ?: ""

/**
 * Each accessor below resolves its own R.string key through the shared localizationContext, and a
 * null context makes the Elvis fallback yield "" rather than throwing, so callers can never tell a
 * missing context from a blank translation.
 */
fun Localization.Settings.Licence.Android.Confetti.link() : String =
    localizationContext?.getString(R.string.l_settings_licence_android_confetti_link) ?: ""

fun Localization.Monthlypayment.Warning.Title.low() : String =
    localizationContext?.getString(R.string.l_monthlypayment_warning_title_low) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Usage.Temperature.lower() : String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_temperature_lower) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.MissingData.message() : String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_missingData_message) ?: ""

/**
 * The argument is handed to getString as a format argument; if the resource text has no matching
 * placeholder it is ignored, and an empty result still comes back when no context is set.
 */
fun Localization.Breakdown.Elmevel.PersonsHousehold.more(value0: String) : String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_personsHousehold_more, value0) ?: ""

fun Localization.General.Button.moreInfo() : String =
    localizationContext?.getString(R.string.l_general_button_moreInfo) ?: ""

fun Localization.Products.Type.Cvketel.name() : String =
    localizationContext?.getString(R.string.l_products_type_cvketel_name) ?: ""

/**
 * Only one format argument is passed, so a translation for this key that declares more than one
 * placeholder would throw at runtime instead of returning "".
 */
fun Localization.Home.Header.MonthlyBudget.Past.negative(value0: String) : String =
    localizationContext?.getString(R.string.l_home_header_monthlyBudget_past_negative, value0) ?: ""

fun Localization.Monthlypayment.neutral() : String =
    localizationContext?.getString(R.string.l_monthlypayment_neutral) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Body.newCustomer() : String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_body_newCustomer) ?: ""

/**
 * value0 is substituted into the resource text by Android's String.format handling, so it must
 * already be formatted for display, because no locale-aware number or date handling happens here.
 */
fun Localization.SelfService.Invoices.Summary.next(value0: String) : String =
    localizationContext?.getString(R.string.l_selfService_invoices_summary_next, value0) ?: ""

fun Localization.Usage.Graph.Summary.noData() : String =
    localizationContext?.getString(R.string.l_usage_graph_summary_noData) ?: ""

fun Localization.Demo.Options.Energyproducts.Redelivery.none() : String =
    localizationContext?.getString(R.string.l_demo_options_energyproducts_redelivery_none) ?: ""

fun Localization.Breakdown.Building.Type.other() : String =
    localizationContext?.getString(R.string.l_breakdown_building_type_other) ?: ""

/**
 * Same single-argument pattern: the caller supplies the rendered value, and the resource decides
 * where it appears in the sentence.
 */
fun Localization.SteppingInstallmentAmount.Body.param(value0: String) : String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_body_param, value0) ?: ""

/**
 * This key yields a fixed string with no arguments, so any placeholder present in the resource
 * text is returned literally rather than filled.
 */
fun Localization.Register.BusinessEmails.PrimaryEmailOverrideHint.parameter() : String =
    localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailOverrideHint_parameter) ?: ""

fun Localization.SteppingInstallmentAmount.perMonth() : String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_perMonth) ?: ""

fun Localization.Home.Header.MonthlyBudget.positive() : String =
    localizationContext?.getString(R.string.l_home_header_monthlyBudget_positive) ?: ""

fun Localization.MeterReadings.Tme.reason() : String =
    localizationContext?.getString(R.string.l_meterReadings_tme_reason) ?: ""

fun Localization.Monthlypayment.receive() : String =
    localizationContext?.getString(R.string.l_monthlypayment_receive) ?: ""

fun Localization.Home.Usage.Carousel.Redelivery.WithProduced.redelivery() : String =
    localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_withProduced_redelivery) ?: ""

fun Localization.More.settings() : String =
    localizationContext?.getString(R.string.l_more_settings) ?: ""

fun Localization.Goal.skip() : String =
    localizationContext?.getString(R.string.l_goal_skip) ?: ""

fun Localization.BoilerComfort.Info.Savings.subtitle() : String =
    localizationContext?.getString(R.string.l_boilerComfort_info_savings_subtitle) ?: ""

fun Localization.HeatPump.ContactForm.success() : String =
    localizationContext?.getString(R.string.l_heatPump_contactForm_success) ?: ""

fun Localization.MeterReadings.Meter.tapwater() : String =
    localizationContext?.getString(R.string.l_meterReadings_meter_tapwater) ?: ""

fun Localization.Talmetec.Amountofterms.terms() : String =
    localizationContext?.getString(R.string.l_talmetec_amountofterms_terms) ?: ""

/**
 * Callers that build banner text from several pieces should not assume a non-empty result, since
 * every piece is "" until the context is assigned.
 */
fun Localization.Banners.PieceOfSun.Body1.text(value0: String) : String =
    localizationContext?.getString(R.string.l_banners_pieceOfSun_body1_text, value0) ?: ""

fun Localization.Privacy.Mandate.P1.thanks() : String =
    localizationContext?.getString(R.string.l_privacy_mandate_p1_thanks) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.MeterErrorDumb.title() : String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_meterErrorDumb_title) ?: ""

fun Localization.Demo.Options.OrderStatusReading.Manual.titleDetail() : String =
    localizationContext?.getString(R.string.l_demo_options_orderStatusReading_manual_titleDetail) ?: ""

fun Localization.Home.DayUsage.total() : String =
    localizationContext?.getString(R.string.l_home_dayUsage_total) ?: ""

fun Localization.Demo.Options.Mandates.usage() : String =
    localizationContext?.getString(R.string.l_demo_options_mandates_usage) ?: ""

/**
 * The function never checks the meaning of value0, so an empty string yields the surrounding text
 * with an empty gap rather than a fallback phrase.
 */
fun Localization.MitaNex.Dashboard.HoursWidget.used(value0: String) : String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_hoursWidget_used, value0) ?: ""

fun Localization.Meter.Name.warmth() : String =
    localizationContext?.getString(R.string.l_meter_name_warmth) ?: ""

fun Localization.Products.Costs.year() : String =
    localizationContext?.getString(R.string.l_products_costs_year) ?: ""

fun Localization.MeterReadings.Submitsuccess.Subtitle.cynevia() : String =
    localizationContext?.getString(R.string.l_meterReadings_submitsuccess_subtitle_cynevia) ?: ""

fun Localization.Solarinsight.PieceOfSunCalculator.Button.add() : String =
    localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_button_add) ?: ""

/**
 * The extension receivers are used only as namespaces, so these functions read no state from the
 * receiver object and depend solely on localizationContext and the resource key.
 */
fun Localization.Intermediate.Not.available() : String =
    localizationContext?.getString(R.string.l_intermediate_not_available) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.Whynot.body() : String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_whynot_body) ?: ""

fun Localization.Mandate.Isma.bullet1() : String =
    localizationContext?.getString(R.string.l_mandate_isma_bullet1) ?: ""

fun Localization.Mandate.Usage.bullet2() : String =
    localizationContext?.getString(R.string.l_mandate_usage_bullet2) ?: ""

fun Localization.Afco.LandingPage.button() : String =
    localizationContext?.getString(R.string.l_afco_landingPage_button) ?: ""

fun Localization.General.Button.change() : String =
    localizationContext?.getString(R.string.l_general_button_change) ?: ""

fun Localization.Talmetec.Startdate.confirm() : String =
    localizationContext?.getString(R.string.l_talmetec_startdate_confirm) ?: ""

fun Localization.Breakdown.Elmevel.FridgeAndFreezer.Count.description() : String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_fridgeAndFreezer_count_description) ?: ""

fun Localization.Usage.Heatpump.Simulation.disclaimer() : String =
    localizationContext?.getString(R.string.l_usage_heatpump_simulation_disclaimer) ?: ""

fun Localization.Usage.Heatpump.Simulation.Gas.electricity() : String =
    localizationContext?.getString(R.string.l_usage_heatpump_simulation_gas_electricity) ?: ""

fun Localization.Errors.FormField.Phone.Invalid.error() : String =
    localizationContext?.getString(R.string.l_errors_formField_phone_invalid_error) ?: ""

fun Localization.Register.Iban.errorText() : String =
    localizationContext?.getString(R.string.l_register_iban_errorText) ?: ""

fun Localization.MeterReadings.Usage.explanation() : String =
    localizationContext?.getString(R.string.l_meterReadings_usage_explanation) ?: ""

/**
 * Adding a new accessor means adding a matching R.string entry in com.seldavan.enecolib, since a
 * missing key fails to compile instead of falling back to "".
 */
fun Localization.MeterReadings.gas() : String =
    localizationContext?.getString(R.string.l_meterReadings_gas) ?: ""

/**
 * Each accessor resolves its resource at call time, so a changed context or locale takes effect on
 * the next call; the returned text is not cached.
 */
fun Localization.MitaNex.Confirmation.header(): String =localizationContext?.getString(R.string.l_mitaNex_confirmation_header) ?: ""

fun Localization.Notifications.Savingstrigger.higher(): String =localizationContext?.getString(R.string.l_notifications_savingstrigger_higher) ?: ""

fun Localization.Home.AccountSwitcher.hint(): String =localizationContext?.getString(R.string.l_home_accountSwitcher_hint) ?: ""

fun Localization.Products.Costs.hour(): String =localizationContext?.getString(R.string.l_products_costs_hour) ?: ""

fun Localization.MitaNex.Terms.Accept.CheckboxLabel.label(): String =localizationContext?.getString(R.string.l_mitaNex_terms_accept_checkboxLabel_label) ?: ""

/**
 * The argument fills the first format placeholder of the resource through Context.getString with
 * format arguments; if the context is null the argument is ignored and the result is an empty
 * string.
 */
fun Localization.Lorvezo.Dashboard.Steps.Start.link(value0: String): String =localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_start_link, value0) ?: ""

fun Localization.Notifications.Savingstrigger.lower(): String =localizationContext?.getString(R.string.l_notifications_savingstrigger_lower) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.NoPermission.message(): String =localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_noPermission_message) ?: ""

fun Localization.General.Text.more(): String =localizationContext?.getString(R.string.l_general_text_more) ?: ""

/**
 * This extension named name() only applies to the Products.Type.Electricity receiver, so it does
 * not clash with the Gas variant defined further down.
 */
fun Localization.Products.Type.Electricity.name(): String =localizationContext?.getString(R.string.l_products_type_electricity_name) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Title.newCustomer(): String =localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_title_newCustomer) ?: ""

fun Localization.Teldador.Onboarding.Intro.next(): String =localizationContext?.getString(R.string.l_teldador_onboarding_intro_next) ?: ""

fun Localization.Demo.Options.Energyproducts.Tapwater.none(): String =localizationContext?.getString(R.string.l_demo_options_energyproducts_tapwater_none) ?: ""

fun Localization.Products.Costs.other(): String =localizationContext?.getString(R.string.l_products_costs_other) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Change.Body.parameter(): String =localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_body_parameter) ?: ""

/**
 * Formatted lookup: value0 is substituted into the resource's placeholder, and the result is empty
 * rather than null when no context is available.
 */
fun Localization.Notifications.Channel.Settings.receive(value0: String): String =localizationContext?.getString(R.string.l_notifications_channel_settings_receive, value0) ?: ""

fun Localization.Meter.Name.redelivery(): String =localizationContext?.getString(R.string.l_meter_name_redelivery) ?: ""

fun Localization.Settings.settings(): String =localizationContext?.getString(R.string.l_settings_settings) ?: ""

fun Localization.Teldador.Onboarding.Intro.skip(): String =localizationContext?.getString(R.string.l_teldador_onboarding_intro_skip) ?: ""

/**
 * Unlike the other accessors, this list falls back to fixed Dutch sentences when no context is
 * set, so it never yields empty entries; it always has exactly three items, in the order steps0,
 * steps1, steps2.
 */
fun Localization.BoilerComfort.Thanks.steps(): List<String> =listOf(localizationContext?.getString(R.string.l_boilerComfort_thanks_steps0) ?: "Je ontvangt je bevestiging per e-mail", localizationContext?.getString(R.string.l_boilerComfort_thanks_steps1) ?: "Je ontvangt je contract per e-mail", localizationContext?.getString(R.string.l_boilerComfort_thanks_steps2) ?: "We nemen contact met je op voor een onderhoudsafspraak")

fun Localization.BoilerComfort.Info.Subscriptions.subtitle(): String =localizationContext?.getString(R.string.l_boilerComfort_info_subscriptions_subtitle) ?: ""

fun Localization.Payment.Arrangement.Pay.success(): String =localizationContext?.getString(R.string.l_payment_arrangement_pay_success) ?: ""

fun Localization.Solarinsight.Solar.Panels.terms(): String =localizationContext?.getString(R.string.l_solarinsight_solar_panels_terms) ?: ""

/**
 * Same formatted pattern as the other single-argument accessors; the caller supplies the already
 * formatted value as a String, so any number formatting must happen before this call.
 */
fun Localization.Banners.PieceOfSun.Body2.text(value0: String): String =localizationContext?.getString(R.string.l_banners_pieceOfSun_body2_text, value0) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.MeterErrorSmart.title(): String =localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_meterErrorSmart_title) ?: ""

fun Localization.Demo.Options.OrderStepState.titleDetail(): String =localizationContext?.getString(R.string.l_demo_options_orderStepState_titleDetail) ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.total(): String =localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_total) ?: ""

fun Localization.Home.Modify.Widgets.Type.Last.usage(): String =localizationContext?.getString(R.string.l_home_modify_widgets_type_last_usage) ?: ""

fun Localization.Home.Usage.used(): String =localizationContext?.getString(R.string.l_home_usage_used) ?: ""

fun Localization.MeterReadings.Meter.warmth(): String =localizationContext?.getString(R.string.l_meterReadings_meter_warmth) ?: ""

/**
 * value0 is passed as a String, so the resource's placeholder must accept a string argument; a
 * numeric placeholder would make formatting throw at runtime.
 */
fun Localization.Solarinsight.year(value0: String): String =localizationContext?.getString(R.string.l_solarinsight_year, value0) ?: ""

fun Localization.Widget.add(): String =localizationContext?.getString(R.string.l_widget_add) ?: ""

fun Localization.BoilerComfort.Check.body(): String =localizationContext?.getString(R.string.l_boilerComfort_check_body) ?: ""

fun Localization.Mandate.Isma.Dp.bullet1(): String =localizationContext?.getString(R.string.l_mandate_isma_dp_bullet1) ?: ""

fun Localization.Mandate.Usage.Dp.bullet2(): String =localizationContext?.getString(R.string.l_mandate_usage_dp_bullet2) ?: ""

fun Localization.App.Support.button(): String =localizationContext?.getString(R.string.l_app_support_button) ?: ""

fun Localization.MitaNex.Dashboard.NextMoment.change(): String =localizationContext?.getString(R.string.l_mitaNex_dashboard_nextMoment_change) ?: ""

fun Localization.Customercare.MeterInDisruption.description(): String =localizationContext?.getString(R.string.l_customercare_meterInDisruption_description) ?: ""

fun Localization.Usage.Monthoverview.disclaimer(): String =localizationContext?.getString(R.string.l_usage_monthoverview_disclaimer) ?: ""

fun Localization.Usage.Heatpump.Simulation.Total.electricity(): String =localizationContext?.getString(R.string.l_usage_heatpump_simulation_total_electricity) ?: ""

fun Localization.MitaNex.LandingPage.Failure.error(): String =localizationContext?.getString(R.string.l_mitaNex_landingPage_failure_error) ?: ""

fun Localization.Register.Login.errorText(): String =localizationContext?.getString(R.string.l_register_login_errorText) ?: ""

fun Localization.Talmetec.Amountofterms.explanation(): String =localizationContext?.getString(R.string.l_talmetec_amountofterms_explanation) ?: ""

fun Localization.MeterReadings.Meter.gas(): String =localizationContext?.getString(R.string.l_meterReadings_meter_gas) ?: ""

fun Localization.MitaNex.Dashboard.Settings.header(): String =localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_header) ?: ""

fun Localization.MeterReadings.Add.Elec.hint(): String =localizationContext?.getString(R.string.l_meterReadings_add_elec_hint) ?: ""

/**
 * Formatted lookup with one string argument; it returns an empty string when the context is null,
 * so callers cannot tell a missing context from an empty translation.
 */
fun Localization.Usage.Fixedcosts.Explanation.hour(value0: String): String =localizationContext?.getString(R.string.l_usage_fixedcosts_explanation_hour, value0) ?: ""

fun Localization.Invoices.Empty.label(): String =localizationContext?.getString(R.string.l_invoices_empty_label) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.Redelivery.message(): String =localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_redelivery_message) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Gas.Bottomcard.more(): String =localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_more) ?: ""

/**
 * Shares its function name with the Electricity accessor; the receiver type alone selects which
 * resource is read.
 */
fun Localization.Products.Type.Gas.name(): String =localizationContext?.getString(R.string.l_products_type_gas_name) ?: ""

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

fun Localization.Banners.Afco.button() = localizationContext?.getString(R.string.l_banners_afco_button) ?: ""
fun Localization.Banners.Afco.title() = localizationContext?.getString(R.string.l_banners_afco_title) ?: ""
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

/**
 * Like every single-string entry in this file, this yields an empty string rather than null when
 * no context is set, so callers cannot tell a missing context from an empty translation.
 */
fun Localization.Breakdown.Home.Widget.Onboarding.Elmevel.Create.subtitle(): String =
    localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_create_subtitle) ?: ""

fun Localization.Teldador.Edittimeslot.Toast.success(): String =
    localizationContext?.getString(R.string.l_teldador_edittimeslot_toast_success) ?: ""

fun Localization.ContactPreferences.Sections.OpinionAndExperience.Items.UseCustomerData.text(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_opinionAndExperience_items_useCustomerData_text) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.Redelivery.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_redelivery_title) ?: ""

fun Localization.Usage.Fixedcosts.Explanation.total(): String =
    localizationContext?.getString(R.string.l_usage_fixedcosts_explanation_total) ?: ""

/**
 * The two arguments are passed to getString in order, so value0 fills the first placeholder of the
 * resource and value1 the second. Without a context the result is an empty string and the
 * arguments are ignored.
 */
fun Localization.Home.Updated.At.Later.With.usage(
    value0: String,
    value1: String
): String =
    localizationContext?.getString(R.string.l_home_updated_at_later_with_usage, value0, value1)
        ?: ""

fun Localization.BoilerComfort.Info.Faq.Questions.Fees.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_fees_body) ?: ""

fun Localization.Onboarding.Page2.bullet1(): String =
    localizationContext?.getString(R.string.l_onboarding_page2_bullet1) ?: ""

fun Localization.Banners.RemoveConfirmation.button(): String =
    localizationContext?.getString(R.string.l_banners_removeConfirmation_button) ?: ""

fun Localization.Mydata.change(): String =
    localizationContext?.getString(R.string.l_mydata_change) ?: ""

/**
 * Each entry falls back to fixed Dutch text when no context is set, so this list always has three
 * items instead of empty strings. Keep the order matching the resource suffixes 0, 1 and 2.
 */
fun Localization.BoilerComfort.Info.TopCard.Body.checkmarks(): List<String> {
    val translation1 = localizationContext?.getString(R.string.l_boilerComfort_info_topCard_body_checkmarks0) ?: "24/7 bereikbaar"
    val translation2 = localizationContext?.getString(R.string.l_boilerComfort_info_topCard_body_checkmarks1) ?: "Geen kosten voor je monteur"
    val translation3 = localizationContext?.getString(R.string.l_boilerComfort_info_topCard_body_checkmarks2) ?: "Elke 2 jaar onderhoud"
    return listOf(translation1, translation2, translation3)
}

fun Localization.Customercare.Usage.description(): String =
    localizationContext?.getString(R.string.l_customercare_usage_description) ?: ""

fun Localization.Ideal.Transaction.Create.error(): String =
    localizationContext?.getString(R.string.l_ideal_transaction_create_error) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Redelivery.header(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_redelivery_header) ?: ""

fun Localization.MeterReadings.Add.Tapwater.hint(): String =
    localizationContext?.getString(R.string.l_meterReadings_add_tapwater_hint) ?: ""

fun Localization.Nba.Firstname.Form.label(): String =
    localizationContext?.getString(R.string.l_nba_firstname_form_label) ?: ""

fun Localization.AdvancePaymentAdviceContent.Confirmation.message(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_confirmation_message) ?: ""

/**
 * Member extensions named name() resolve on the nested Localization type, so the call needs that
 * receiver in scope.
 */
fun Localization.Products.Type.HeatPump.name(): String =
    localizationContext?.getString(R.string.l_products_type_heatPump_name) ?: ""

fun Localization.Solarinsight.PieceOfSunCalculator.Button.next(): String =
    localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_button_next) ?: ""

/**
 * Like the checkmarks list, this returns three fixed Dutch steps when no context is set. Callers
 * can rely on exactly three entries in resource order 0, 1, 2.
 */
fun Localization.MitaNex.Terms.steps(): List<String> {
    val translation1 = localizationContext?.getString(R.string.l_mitaNex_terms_steps0) ?: "Accepteer de voorwaarden"
    val translation2 = localizationContext?.getString(R.string.l_mitaNex_terms_steps1) ?: "Kies je MitaNex moment"
    val translation3 = localizationContext?.getString(R.string.l_mitaNex_terms_steps2) ?: "Bevestig je keuze"
    return listOf(translation1, translation2, translation3)
}

fun Localization.Consumption.Settings.Display.Denotation.subtitle(): String =
    localizationContext?.getString(R.string.l_consumption_settings_display_denotation_subtitle) ?: ""

fun Localization.Teldador.Holidaymode.Toast.success(): String =
    localizationContext?.getString(R.string.l_teldador_holidaymode_toast_success) ?: ""

/**
 * value0 is formatted into the resource's placeholder. A resource with more placeholders than
 * arguments makes getString throw at runtime.
 */
fun Localization.Customer.EmailHelperText.text(value0: String): String =
    localizationContext?.getString(R.string.l_customer_emailHelperText_text, value0) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.SmartAndConventional.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_smartAndConventional_title) ?: ""

/**
 * This takes one argument where the variant with usage takes two, so each resource has to keep its
 * own placeholder count.
 */
fun Localization.Home.Updated.At.Later.Without.usage(value0: String): String =
    localizationContext?.getString(R.string.l_home_updated_at_later_without_usage, value0)
        ?: ""

fun Localization.BoilerComfort.Info.Faq.Questions.Planning.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_planning_body) ?: ""

fun Localization.Onboarding.Page4.bullet1(): String =
    localizationContext?.getString(R.string.l_onboarding_page4_bullet1) ?: ""

fun Localization.Banners.SolarPanels.button(): String =
    localizationContext?.getString(R.string.l_banners_solarPanels_button) ?: ""

fun Localization.Talmetec.buttonText(): String =
    localizationContext?.getString(R.string.l_talmetec_buttonText) ?: ""

fun Localization.Mydata.Payments.Cannot.change(): String =
    localizationContext?.getString(R.string.l_mydata_payments_cannot_change) ?: ""

fun Localization.Demo.Slider.description(): String =
    localizationContext?.getString(R.string.l_demo_slider_description) ?: ""

fun Localization.Invoices.Pdf.Download.error(): String =
    localizationContext?.getString(R.string.l_invoices_pdf_download_error) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Total.header(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_total_header) ?: ""

fun Localization.MeterReadings.Add.Warmth.hint(): String =
    localizationContext?.getString(R.string.l_meterReadings_add_warmth_hint) ?: ""

fun Localization.Nba.Phonenumber.Form.label(): String =
    localizationContext?.getString(R.string.l_nba_phonenumber_form_label) ?: ""

fun Localization.Afco.UpdateData.Error.message(): String =
    localizationContext?.getString(R.string.l_afco_updateData_error_message) ?: ""

/**
 * The product type resource key is lower case here, unlike heatPump, so keep the spelling when
 * renaming.
 */
fun Localization.Products.Type.Ketelcomfort.name(): String =
    localizationContext?.getString(R.string.l_products_type_ketelcomfort_name) ?: ""

fun Localization.ContactPreferences.Menu.subtitle(): String =
    localizationContext?.getString(R.string.l_contactPreferences_menu_subtitle) ?: ""

fun Localization.Teldador.Thermostat.Holiday.Off.success(): String =
    localizationContext?.getString(R.string.l_teldador_thermostat_holiday_off_success) ?: ""

fun Localization.Customercare.Close.text(): String =
    localizationContext?.getString(R.string.l_customercare_close_text) ?: ""

/**
 * value0 and value1 fill the resource placeholders positionally. Swapping them swaps the values in
 * the displayed text, and with no context the result is an empty string.
 */
fun Localization.Solarinsight.text1(
    value0: String,
    value1: String
): String =
    localizationContext?.getString(R.string.l_solarinsight_text1, value0, value1)
        ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.UpcomingCyneVia.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_upcomingCyneVia_title) ?: ""

fun Localization.Breakdown.Elmevel.Apartment.type(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_apartment_type) ?: ""

fun Localization.Mandate.Confirmation.Bottomheader.usage(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_bottomheader_usage) ?: ""

fun Localization.BoilerComfort.Info.Faq.Questions.Speed.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_speed_body) ?: ""

fun Localization.Banners.SolarPanelsV2.button(): String =
    localizationContext?.getString(R.string.l_banners_solarPanelsV2_button) ?: ""

fun Localization.Talmetec.Confirm.buttonText(): String =
    localizationContext?.getString(R.string.l_talmetec_confirm_buttonText) ?: ""

/**
 * This is a separate key from Mydata.change and Mydata.Payments.Cannot.change, even though the
 * function names match.
 */
fun Localization.Mydata.Payments.Collection.Day.change(): String =
    localizationContext?.getString(R.string.l_mydata_payments_collection_day_change) ?: ""

fun Localization.MeterReadings.Add.Error.description(): String =
    localizationContext?.getString(R.string.l_meterReadings_add_error_description) ?: ""

/**
 * Every accessor in this file resolves through localizationContext, so each one returns "" instead
 * of throwing when no context has been set; an empty label can mean a missing context as well as
 * an empty resource.
 */
fun Localization.MeterReadings.CounterType.Warmth.type(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_warmth_type) ?: ""

fun Localization.Products.Type.Warmth.usage(): String =
    localizationContext?.getString(R.string.l_products_type_warmth_usage) ?: ""

fun Localization.BoilerComfort.Info.Options.MaterialIncluded.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_options_materialIncluded_body) ?: ""

fun Localization.Breakdown.Standby.Bottomsheet.button(): String =
    localizationContext?.getString(R.string.l_breakdown_standby_bottomsheet_button) ?: ""

fun Localization.Notifications.Channel.Service.description(): String =
    localizationContext?.getString(R.string.l_notifications_channel_service_description) ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.error(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_error) ?: ""

fun Localization.SelfService.Contact.header(): String =
    localizationContext?.getString(R.string.l_selfService_contact_header) ?: ""

fun Localization.Teldador.Onboarding.Sleepingtime.Input.Weekend.label(): String =
    localizationContext?.getString(R.string.l_teldador_onboarding_sleepingtime_input_weekend_label) ?: ""

fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.Doubts.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_asbestos_questions_asbestos_doubts_dialog_message) ?: ""

/**
 * The receiver is an extension on a nested object type, so the call reads
 * L.Products.Type.Toonhardware.name() and does not touch any Kotlin Enum name property.
 */
fun Localization.Products.Type.Toonhardware.name(): String =
    localizationContext?.getString(R.string.l_products_type_toonhardware_name) ?: ""

fun Localization.Demo.Profile.OnlyToon.subtitle(): String =
    localizationContext?.getString(R.string.l_demo_profile_onlyToon_subtitle) ?: ""

/**
 * The single argument fills the resource's format placeholder via Context.getString(id, vararg),
 * so the translated text decides where value0 appears in the sentence.
 */
fun Localization.MitaNex.ChooseMoment.ChangeBody.Description.text(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_chooseMoment_changeBody_description_text, value0) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.Cashback.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_cashback_title) ?: ""

fun Localization.Products.Meter.type(): String =
    localizationContext?.getString(R.string.l_products_meter_type) ?: ""

/**
 * The receiver type Tab_bar keeps its underscore, and the resource id follows it as
 * l_tab_bar_item_usage.
 */
fun Localization.Tab_bar.Item.usage(): String =
    localizationContext?.getString(R.string.l_tab_bar_item_usage) ?: ""

fun Localization.BoilerComfort.Info.Options.YearlyMaintenance.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_options_yearlyMaintenance_body) ?: ""

fun Localization.Customercare.PeriodicMeterReadings.Chat.button(): String =
    localizationContext?.getString(R.string.l_customercare_periodicMeterReadings_chat_button) ?: ""

/**
 * The three values are passed in this order to getString's format arguments; reordering the
 * parameters changes which value fills which placeholder unless the resource uses explicit
 * positions.
 */
fun Localization.Notifications.Savingstrigger.description(value0: String, value1: String, value2: String): String =
    localizationContext?.getString(R.string.l_notifications_savingstrigger_description, value0, value1, value2) ?: ""

fun Localization.Payment.Arrangement.Select.error(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_select_error) ?: ""

fun Localization.SelfService.Data.header(): String =
    localizationContext?.getString(R.string.l_selfService_data_header) ?: ""

fun Localization.Teldador.Onboarding.Sleepingtime.Input.Workweek.label(): String =
    localizationContext?.getString(R.string.l_teldador_onboarding_sleepingtime_input_workweek_label) ?: ""

/**
 * The spelling BoilerAccessibile must stay the same in the receiver path and the resource id,
 * since the lookup is by exact id.
 */
fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Ladder.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_ladder_dialog_message) ?: ""

fun Localization.Products.Type.Toonservice.name(): String =
    localizationContext?.getString(R.string.l_products_type_toonservice_name) ?: ""

fun Localization.Demo.Profile.SmartElectricityAndGas.subtitle(): String =
    localizationContext?.getString(R.string.l_demo_profile_smartElectricityAndGas_subtitle) ?: ""

/**
 * This one-argument form uses a different resource from
 * L.MitaNex.ChooseMoment.ChangeBody.Description.text, even though the receiver paths share a
 * prefix.
 */
fun Localization.MitaNex.ChooseMoment.ChangeBody.text(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_chooseMoment_changeBody_text, value0) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.Why.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_why_title) ?: ""

fun Localization.Usage.Total.usage(): String =
    localizationContext?.getString(R.string.l_usage_total_usage) ?: ""

fun Localization.BoilerComfort.Info.Savings.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_savings_body) ?: ""

fun Localization.Demo.Ask.button(): String =
    localizationContext?.getString(R.string.l_demo_ask_button) ?: ""

fun Localization.Notifications.Cynevia.description(): String =
    localizationContext?.getString(R.string.l_notifications_cynevia_description) ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.error(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_error) ?: ""

fun Localization.SelfService.Maintenance.Details.PricesAndDuration.header(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_header) ?: ""

fun Localization.Usage.Solar.Insight.label(): String =
    localizationContext?.getString(R.string.l_usage_solar_insight_label) ?: ""

fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Space.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_space_dialog_message) ?: ""

fun Localization.Products.Type.Warmtapwater.name(): String =
    localizationContext?.getString(R.string.l_products_type_warmtapwater_name) ?: ""

fun Localization.Demo.Profile.SmartElectricityGasAndSolar.subtitle(): String =
    localizationContext?.getString(R.string.l_demo_profile_smartElectricityGasAndSolar_subtitle) ?: ""

/**
 * value0 is handed to getString unchanged, so the caller formats it before passing it in.
 */
fun Localization.MitaNex.ChooseMoment.OtherTimeZone.text(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_chooseMoment_otherTimeZone_text, value0) ?: ""

fun Localization.AdvancePaymentAdviceContent.Budgets.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_budgets_title) ?: ""

/**
 * If the string resource lacks a placeholder, the extra value0 is ignored by the format call
 * rather than failing.
 */
fun Localization.BoilerComfort.Info.Subscriptions.body(value0: String): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_subscriptions_body, value0) ?: ""

fun Localization.Errors.LoadingFailure.button(): String =
    localizationContext?.getString(R.string.l_errors_loadingFailure_button) ?: ""

fun Localization.Register.Login.description(): String =
    localizationContext?.getString(R.string.l_register_login_description) ?: ""

fun Localization.Register.Welcome.error(): String =
    localizationContext?.getString(R.string.l_register_welcome_error) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Chat.header(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_chat_header) ?: ""

/**
 * The receiver path and resource name keep the spelling Strairwell, and both must match, because
 * the extension resolves exactly that resource id.
 */
fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Strairwell.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_strairwell_dialog_message) ?: ""

/**
 * Warmth has both a name() and a usage() accessor, and each resolves a separate resource id.
 */
fun Localization.Products.Type.Warmth.name(): String =
    localizationContext?.getString(R.string.l_products_type_warmth_name) ?: ""

/**
 * The argument takes part in formatting only when a context is present; with no context the result
 * is "" and value0 is never used.
 */
fun Localization.Teldelix.Section.subtitle(value0: String): String =
    localizationContext?.getString(R.string.l_teldelix_section_subtitle, value0) ?: ""

fun Localization.Invoices.Empty.text(): String =
    localizationContext?.getString(R.string.l_invoices_empty_text) ?: ""

fun Localization.AdvancePaymentAdviceContent.Confirmation.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_confirmation_title) ?: ""

fun Localization.BoilerComfort.Info.Why.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_why_body) ?: ""

fun Localization.Excustomer.Dashboard.Widget.button(): String =
    localizationContext?.getString(R.string.l_excustomer_dashboard_widget_button) ?: ""

fun Localization.Teldador.Onboarding.Sleepingtime.description(): String =
    localizationContext?.getString(R.string.l_teldador_onboarding_sleepingtime_description) ?: ""

/**
 * Each accessor maps one Localization path to one generated R.string id. With no context the
 * result is the empty string, so callers cannot tell missing text from text that is really empty.
 */
fun Localization.Teldador.Onboarding.Intro.Phase2.Notification.error(): String =
    localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase2_notification_error) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Change.header(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_header) ?: ""

/**
 * Nested names ending in _2 pair with resource ids without that suffix, so the resource key does
 * not follow the Kotlin path word for word.
 */
fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand.Dialogs.DontKnowBrand.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerBrand_questions_boilerBrand_dialogs_dontKnowBrand_message) ?: ""

fun Localization.Usage.Solar.Insight.Item.name(): String =
    localizationContext?.getString(R.string.l_usage_solar_insight_item_name) ?: ""

fun Localization.MitaNex.Terms.Accept.subtitle(): String =
    localizationContext?.getString(R.string.l_mitaNex_terms_accept_subtitle) ?: ""

fun Localization.KetelCheck.text(): String =
    localizationContext?.getString(R.string.l_ketelCheck_text) ?: ""

fun Localization.AdvancePaymentAdviceContent.Forecast.Negative.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_negative_title) ?: ""

/**
 * Another _2 path whose resource key drops the suffix; check the id, not the path, when moving
 * this text.
 */
fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_asbestos_questions_asbestos_body) ?: ""

fun Localization.Excustomer.Landingpage.button(): String =
    localizationContext?.getString(R.string.l_excustomer_landingpage_button) ?: ""

fun Localization.Usage.Information.Estimate.description(): String =
    localizationContext?.getString(R.string.l_usage_information_estimate_description) ?: ""

fun Localization.Solarinsight.Intake.error(): String =
    localizationContext?.getString(R.string.l_solarinsight_intake_error) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Change.Impede.header(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_impede_header) ?: ""

fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand.Dialogs.NotListed.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerBrand_questions_boilerBrand_dialogs_notListed_message) ?: ""

fun Localization.MitaNex.Unsubscribe.subtitle(): String =
    localizationContext?.getString(R.string.l_mitaNex_unsubscribe_subtitle) ?: ""

fun Localization.Mandate.Confirmation.Breakdown.text(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_breakdown_text) ?: ""

fun Localization.AdvancePaymentAdviceContent.Forecast.Neutral.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_neutral_title) ?: ""

fun Localization.BoilerComfort.Pages.BoilerAge.Questions.BoilerAge.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAge_questions_boilerAge_body) ?: ""

fun Localization.MitaNex.ChooseMoment.button(): String =
    localizationContext?.getString(R.string.l_mitaNex_chooseMoment_button) ?: ""

fun Localization.Solarinsight.StukjeZon.Order.error(): String =
    localizationContext?.getString(R.string.l_solarinsight_stukjeZon_order_error) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.header(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_header) ?: ""

fun Localization.BoilerComfort.Pages.BoilerType.Questions.BoilerType.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerType_questions_boilerType_dialog_message) ?: ""

fun Localization.Home.Usage.Carousel.Historical.subtitle(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_historical_subtitle) ?: ""

fun Localization.Meter.Disruption.Widget.text(): String =
    localizationContext?.getString(R.string.l_meter_disruption_widget_text) ?: ""

fun Localization.AdvancePaymentAdviceContent.Forecast.Positive.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_positive_title) ?: ""

fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerBrand_questions_boilerBrand_body) ?: ""

fun Localization.MitaNex.Product.AlreadySubscribed.button(): String =
    localizationContext?.getString(R.string.l_mitaNex_product_alreadySubscribed_button) ?: ""

fun Localization.Usage.Loading.error(): String =
    localizationContext?.getString(R.string.l_usage_loading_error) ?: ""

fun Localization.SelfService.Orders.header(): String =
    localizationContext?.getString(R.string.l_selfService_orders_header) ?: ""

fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.HasBoiler.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_hasOwnBoiler_questions_hasBoiler_dialog_message) ?: ""

/**
 * value0 is passed to getString as a format argument, so the resource must contain a matching
 * placeholder; a resource with no placeholder ignores the extra argument.
 */
fun Localization.Home.Usage.Carousel.Products.subtitle(value0: String): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_products_subtitle, value0) ?: ""

/**
 * Arguments are applied in order: value0 fills the first placeholder and value1 the second, unless
 * the resource uses explicit positions such as %1$s and %2$s.
 */
fun Localization.MonthlyEnergyReport.Detail.Electricity.Bottomcard.text(value0: String, value1: String): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_electricity_bottomcard_text, value0, value1) ?: ""

fun Localization.Afco.Thanks.title(): String =
    localizationContext?.getString(R.string.l_afco_thanks_title) ?: ""

fun Localization.BoilerComfort.Pages.HasOwnBoiler.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_hasOwnBoiler_body) ?: ""

fun Localization.MitaNex.Product.AppNeedsUpdate.button(): String =
    localizationContext?.getString(R.string.l_mitaNex_product_appNeedsUpdate_button) ?: ""

fun Localization.Solarinsight.PieceOfSunProduct.Chat.header(): String =
    localizationContext?.getString(R.string.l_solarinsight_pieceOfSunProduct_chat_header) ?: ""

fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.OwnBoiler.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_hasOwnBoiler_questions_ownBoiler_dialog_message) ?: ""

/**
 * Same shape as the products subtitle above but bound to a different resource id; keep the two
 * apart when renaming.
 */
fun Localization.Home.Usage.Carousel.Productslist.subtitle(value0: String): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_productslist_subtitle, value0) ?: ""

/**
 * Four format arguments must line up with the placeholders in the gas bottom-card resource;
 * passing them in a different order changes the sentence without any error.
 */
fun Localization.MonthlyEnergyReport.Detail.Gas.Bottomcard.text(value0: String, value1: String, value2: String, value3: String): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_text, value0, value1, value2, value3) ?: ""

fun Localization.Afco.UpdateData.Error.title(): String =
    localizationContext?.getString(R.string.l_afco_updateData_error_title) ?: ""

// The resource key depends on the item index, so it is looked up by name.
fun Localization.Breakdown.Categories.Electricity.Standby.CategoryContent.body(): String =
    localizationContext?.let { ctx ->
      val id = ctx.resources.getIdentifier("l.breakdown.categories.electricity.standby.categoryContent.${index}.body", "string", ctx.packageName)
      // getIdentifier returns 0 when no string with that name exists in this package, and
      // getString(0) throws Resources.NotFoundException; the hardcoded Dutch text below is only
      // used when localizationContext is null, not when the lookup fails.
      ctx.getString(id)
    } ?: "Vaak staan cv-ketels op een comfort-stand. Dankzij deze stand geniet je direct van warm water. Hoe comfortabel dit ook is, het kost je wel gas. In de gebruiksaanwijzing van de ketel vind je terug hoe je deze stand uitzet. Je verbruikt dan iets meer water, maar bespaart wél op het gasverbruik. Of kies voor de eco-stand. Hetzelfde verhaal geldt voor elektrische boilers. Stel de temperatuur van je boiler in op 60 in plaats van 90 graden. En zet 'm uit als je een paar dagen weg bent."

fun Localization.MitaNex.Product.BottomPanel.button(): String =
    localizationContext?.getString(R.string.l_mitaNex_product_bottomPanel_button) ?: ""

fun Localization.Consent.Card.Default.message(): String =
    localizationContext?.getString(R.string.l_consent_card_default_message) ?: ""

/**
 * Formatting follows the context's current locale, because getString with arguments formats using
 * the configuration of that context.
 */
fun Localization.Home.Usage.Carousel.Redelivery.subtitle(value0: String): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_subtitle, value0) ?: ""

/**
 * value0 is inserted as given; it is not escaped or trimmed here before formatting.
 */
fun Localization.Myaccount.ChangeUsernameText.text(value0: String): String =
    localizationContext?.getString(R.string.l_myaccount_changeUsernameText_text, value0) ?: ""

fun Localization.App.Support.AskData.title(): String =
    localizationContext?.getString(R.string.l_app_support_askData_title) ?: ""

fun Localization.MitaNex.Terms.Accept.button(): String =
    localizationContext?.getString(R.string.l_mitaNex_terms_accept_button) ?: ""

fun Localization.Errors.LoadingFailure.message(): String =
    localizationContext?.getString(R.string.l_errors_loadingFailure_message) ?: ""

/**
 * Each accessor resolves the string at call time from whatever context is current, so a locale
 * change on that context is picked up on the next call; callers should not cache the result if
 * they need to follow the language.
 */
fun Localization.App.Support.title()
    = localizationContext?.getString(R.string.l_app_support_title) ?: ""

fun Localization.AppSupport.NoMail.title()
    = localizationContext?.getString(R.string.l_appSupport_noMail_title) ?: ""

fun Localization.Login.subtitle()
    = localizationContext?.getString(R.string.l_login_subtitle) ?: ""

/**
 * Resource names follow the receiver path lowercased at the first letter and joined by underscores
 * under the l_ prefix; renaming a receiver object does not rename the resource, so both must be
 * changed together.
 */
fun Localization.Breakdown.Categories.Electricity.Standby.ContentHeader.body()
    = localizationContext?.getString(R.string.l_breakdown_categories_electricity_standby_contentHeader_body) ?: ""

fun Localization.BoilerComfort.Check.title()
    = localizationContext?.getString(R.string.l_boilerComfort_check_title) ?: ""

fun Localization.BoilerComfort.Info.BottomCard.title()
    = localizationContext?.getString(R.string.l_boilerComfort_info_bottomCard_title) ?: ""

fun Localization.BoilerComfort.Info.CompileSubscription.title()
    = localizationContext?.getString(R.string.l_boilerComfort_info_compileSubscription_title) ?: ""

/**
 * The receiver path here uses Elmevel as written, matching l_breakdown_elmevel; keep
 * the spelling consistent with the resource name when editing.
 */
fun Localization.Breakdown.Elmevel.Onboarding.body()
    = localizationContext?.getString(R.string.l_breakdown_elmevel_onboarding_body) ?: ""

fun Localization.BoilerComfort.Info.Faq.Questions.Fees.title()
    = localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_fees_title) ?: ""

fun Localization.Breakdown.Home.Widget.Onboarding.body()
    = localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_body) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Tips.button()
    = localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_tips_button) ?: ""

fun Localization.MitaNex.Dashboard.Header.Error.message()
    = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_error_message) ?: ""

fun Localization.MitaNex.Dashboard.Settings.DeleteCalendar.message()
    = localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_deleteCalendar_message) ?: ""

fun Localization.Inappupdate.Download.Completed.message()
    = localizationContext?.getString(R.string.l_inappupdate_download_completed_message) ?: ""

fun Localization.InstallmentAmountSuccess.subtitle()
    = localizationContext?.getString(R.string.l_installmentAmountSuccess_subtitle) ?: ""

/**
 * The argument fills the first format specifier of the resource through Context.getString(id,
 * vararg), so the resource must declare a placeholder; an extra argument is ignored, but a second
 * placeholder with no argument throws at runtime.
 */
fun Localization.Invoices.NextChargeDate.message(value0: String)
    = localizationContext?.getString(R.string.l_invoices_nextChargeDate_message, value0) ?: ""

fun Localization.HeatPump.Product.button()
    = localizationContext?.getString(R.string.l_heatPump_product_button) ?: ""

fun Localization.Home.Banner.CustomerService.button()
    = localizationContext?.getString(R.string.l_home_banner_customerService_button) ?: ""

/**
 * With a null context the argument is discarded and the result is an empty string, not the bare
 * argument.
 */
fun Localization.Home.Usage.Carousel.Redelivery.WithProduced.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_withProduced_subtitle, value0) ?: ""

fun Localization.Home.Usage.Carousel.Total.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_home_usage_carousel_total_subtitle, value0) ?: ""

fun Localization.Home.Usage.Carousel.Totalcosts.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_home_usage_carousel_totalcosts_subtitle, value0) ?: ""

fun Localization.Home.Widget.Cynevia.button()
    = localizationContext?.getString(R.string.l_home_widget_cynevia_button) ?: ""

fun Localization.Intermediate.Save.button()
    = localizationContext?.getString(R.string.l_intermediate_save_button) ?: ""

fun Localization.Monthlypayment.Update.Success.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_monthlypayment_update_success_subtitle, value0) ?: ""

fun Localization.Onboarding.AccountSelection.subtitle()
    = localizationContext?.getString(R.string.l_onboarding_accountSelection_subtitle) ?: ""

fun Localization.Onboarding.Mandate.subtitle()
    = localizationContext?.getString(R.string.l_onboarding_mandate_subtitle) ?: ""

fun Localization.Payment.Arrangement.Chat.text()
    = localizationContext?.getString(R.string.l_payment_arrangement_chat_text) ?: ""

fun Localization.Payment.Arrangement.Explanation.subtitle()
    = localizationContext?.getString(R.string.l_payment_arrangement_explanation_subtitle) ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_subtitle, value0) ?: ""

fun Localization.Payment.Arrangement.Installment.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_payment_arrangement_installment_subtitle, value0) ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.message()
    = localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_message) ?: ""

fun Localization.Pricecap.Widget.After.text()
    = localizationContext?.getString(R.string.l_pricecap_widget_after_text) ?: ""

fun Localization.Register.AccountAlreadyExists.text()
    = localizationContext?.getString(R.string.l_register_accountAlreadyExists_text) ?: ""

fun Localization.Register.Confirmation.text()
    = localizationContext?.getString(R.string.l_register_confirmation_text) ?: ""

fun Localization.Mandate.Confirmation.Agree.button()
    = localizationContext?.getString(R.string.l_mandate_confirmation_agree_button) ?: ""

fun Localization.Mandate.Confirmation.Decline.button()
    = localizationContext?.getString(R.string.l_mandate_confirmation_decline_button) ?: ""

fun Localization.Mandate.Confirmation.Disagree.button()
    = localizationContext?.getString(R.string.l_mandate_confirmation_disagree_button) ?: ""

fun Localization.Nba.Banknumber.Form.text()
    = localizationContext?.getString(R.string.l_nba_banknumber_form_text) ?: ""

fun Localization.Nba.Firstname.Form.text()
    = localizationContext?.getString(R.string.l_nba_firstname_form_text) ?: ""

fun Localization.Nba.Phonenumber.Form.text()
    = localizationContext?.getString(R.string.l_nba_phonenumber_form_text) ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.Wait.text()
    = localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_wait_text) ?: ""

/**
 * The hint text is built from a single argument; a resource without a matching specifier shows the
 * text unchanged and drops value0.
 */
fun Localization.Register.BusinessEmails.PrimaryEmailOverrideHint.text(value0: String)
    = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailOverrideHint_text, value0) ?: ""

fun Localization.Register.BusinessEmails.text()
    = localizationContext?.getString(R.string.l_register_businessEmails_text) ?: ""

fun Localization.Teldador.Thermostat.Notification.message()
    = localizationContext?.getString(R.string.l_teldador_thermostat_notification_message) ?: ""

fun Localization.Banners.BoilerComfort.title()
    = localizationContext?.getString(R.string.l_banners_boilerComfort_title) ?: ""

fun Localization.Banners.PieceOfSun.title()
    = localizationContext?.getString(R.string.l_banners_pieceOfSun_title) ?: ""

fun Localization.Banners.RemoveConfirmation.title()
    = localizationContext?.getString(R.string.l_banners_removeConfirmation_title) ?: ""

fun Localization.Banners.SolarPanels.title()
    = localizationContext?.getString(R.string.l_banners_solarPanels_title) ?: ""

/**
 * InstallmentAmountSuccess already has subtitle(); adding another function of the same name and
 * parameters on one receiver would clash, so each receiver takes a distinct function name.
 */
fun Localization.InstallmentAmountSuccess.button()
    = localizationContext?.getString(R.string.l_installmentAmountSuccess_button) ?: ""

fun Localization.Widgets.Clearview.message()
    = localizationContext?.getString(R.string.l_widgets_clearview_message) ?: ""

fun Localization.Isma.Mitanex.Success.button()
    = localizationContext?.getString(R.string.l_isma_mitanex_success_button) ?: ""

/**
 * Arguments are passed in order, so value0 fills the first positional specifier and value1 the
 * second; swapping them silently swaps the two values in the text.
 */
fun Localization.Payment.Arrangement.Term.message(value0: String, value1: String)
    = localizationContext?.getString(R.string.l_payment_arrangement_term_message, value0, value1) ?: ""

//region [BoilerComfort]
fun Localization.BoilerComfort.Info.Faq.Questions.Planning.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_planning_title) ?: ""

fun Localization.BoilerComfort.Info.Faq.Questions.Speed.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_speed_title) ?: ""

/**
 * Lookups are resolved on every call rather than cached, so a context set later, or a
 * configuration change in the stored context, is picked up by the next call.
 */
fun Localization.BoilerComfort.Info.Faq.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_faq_title) ?: ""

fun Localization.BoilerComfort.Info.Green.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_green_title) ?: ""

/**
 * Parent and child keys each have their own title function. BoilerComfort.Info.title and
 * BoilerComfort.Info.Faq.title read different resources.
 */
fun Localization.BoilerComfort.Info.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_title) ?: ""

fun Localization.BoilerComfort.Info.Main.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_main_title) ?: ""

fun Localization.BoilerComfort.Info.Maintenance.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_maintenance_title) ?: ""

fun Localization.BoilerComfort.Info.Options.MaterialIncluded.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_options_materialIncluded_title) ?: ""

fun Localization.BoilerComfort.Info.Options.YearlyMaintenance.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_options_yearlyMaintenance_title) ?: ""

fun Localization.BoilerComfort.Info.Savings.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_savings_title) ?: ""

fun Localization.BoilerComfort.Info.Subscriptions.title(): String = localizationContext?.getString(R.string.l_boilerComfort_info_subscriptions_title) ?: ""

//endregion

//region [Demo]
fun Localization.Demo.Ask.body(): String = localizationContext?.getString(R.string.l_demo_ask_body) ?: ""

//endregion

//region [Excustomer]
fun Localization.Excustomer.body(): String = localizationContext?.getString(R.string.l_excustomer_body) ?: ""

/**
 * Excustomer.body and Excustomer.Dashboard.Widget.body are distinct extensions on distinct
 * receivers and read different strings.
 */
fun Localization.Excustomer.Dashboard.Widget.body(): String = localizationContext?.getString(R.string.l_excustomer_dashboard_widget_body) ?: ""

//endregion

//region [MitaNex]
fun Localization.MitaNex.ChooseMoment.body(): String = localizationContext?.getString(R.string.l_mitaNex_chooseMoment_body) ?: ""

//endregion

//region [Register]
fun Localization.Register.Customernumber.text(): String = localizationContext?.getString(R.string.l_register_customernumber_text) ?: ""

fun Localization.Register.Email.text(): String = localizationContext?.getString(R.string.l_register_email_text) ?: ""

fun Localization.Register.Forgot.text(): String = localizationContext?.getString(R.string.l_register_forgot_text) ?: ""

fun Localization.Register.Forgot.button(): String = localizationContext?.getString(R.string.l_register_forgot_button) ?: ""

fun Localization.Register.Forgot.Password.Success.Username.text(): String = localizationContext?.getString(R.string.l_register_forgot_password_success_username_text) ?: ""

/**
 * The argument is passed to getString as a format argument, so the resource text must hold a
 * matching placeholder. With no context set, the argument is ignored and the result is an empty
 * string, not the argument itself.
 */
fun Localization.Register.Forgot.Password.Success.Email.text(value0: String): String = localizationContext?.getString(R.string.l_register_forgot_password_success_email_text, value0) ?: ""

fun Localization.Register.Iban.text(): String = localizationContext?.getString(R.string.l_register_iban_text) ?: ""

fun Localization.Register.InfoLoginCode.text(): String = localizationContext?.getString(R.string.l_register_infoLoginCode_text) ?: ""

fun Localization.Register.Password.text(): String = localizationContext?.getString(R.string.l_register_password_text) ?: ""

fun Localization.Register.Recover.text(): String = localizationContext?.getString(R.string.l_register_recover_text) ?: ""

fun Localization.Register.Recover.button(): String = localizationContext?.getString(R.string.l_register_recover_button) ?: ""

/**
 * The receiver is named Registration, but the resource id is l_register_register_text. Renaming
 * either side does not rename the other.
 */
fun Localization.Register.Register.text(): String = localizationContext?.getString(R.string.l_register_register_text) ?: ""

/**
 * This is one of the few lookups that take a value. value0 fills the first format placeholder of
 * l_register_login_text, and any further placeholders in that text have no argument here.
 */
fun Localization.Register.Login.text(value0: String): String = localizationContext?.getString(R.string.l_register_login_text, value0) ?: ""

//endregion

//region [Teldador]
fun Localization.Teldador.Home.Widget.Inactive.button(): String = localizationContext?.getString(R.string.l_teldador_home_widget_inactive_button) ?: ""

/**
 * Onboarding.button and the nested Intro.Dialog buttons each map one-to-one to their own resource
 * id.
 */
fun Localization.Teldador.Onboarding.button(): String = localizationContext?.getString(R.string.l_teldador_onboarding_button) ?: ""

fun Localization.Teldador.Onboarding.Intro.Dialog.Negative.button(): String = localizationContext?.getString(R.string.l_teldador_onboarding_intro_dialog_negative_button) ?: ""

fun Localization.Teldador.Onboarding.Intro.Dialog.Positive.button(): String = localizationContext?.getString(R.string.l_teldador_onboarding_intro_dialog_positive_button) ?: ""

//endregion

//region [Dynamicpricing]
fun Localization.Dynamicpricing.Usage.History.body(): String = localizationContext?.getString(R.string.l_dynamicpricing_usage_history_body) ?: ""

//endregion

//region [Breakdown]
fun Localization.Breakdown.Home.Widget.Onboarding.Elmevel.body(): String = localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_body) ?: ""

/**
 * Create is a child of Elmevel, and its body reads a separate resource from the parent's
 * body.
 */
fun Localization.Breakdown.Home.Widget.Onboarding.Elmevel.Create.body(): String = localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_create_body) ?: ""

//endregion

//region [Budget]
fun Localization.Budget.Explanation.Ontrack.body(): String = localizationContext?.getString(R.string.l_budget_explanation_ontrack_body) ?: ""

fun Localization.Budget.Explanation.What.body(): String = localizationContext?.getString(R.string.l_budget_explanation_what_body) ?: ""

/**
 * The caller supplies value0 already formatted as a String. No number or date formatting happens
 * in this lookup, so locale-specific formatting has to be done before the call.
 */
fun Localization.Budget.Explanation.Yearcheck.body(value0: String): String = localizationContext?.getString(R.string.l_budget_explanation_yearcheck_body, value0) ?: ""

//endregion

//region [Consumption]
fun Localization.Consumption.ProducedInfo.body(): String = localizationContext?.getString(R.string.l_consumption_producedInfo_body) ?: ""

//endregion

//region [TalmeTec]
fun Localization.Payment.Arrangement.button(): String = localizationContext?.getString(R.string.l_payment_arrangement_button) ?: ""

fun Localization.Payment.Arrangement.Chat.button(): String = localizationContext?.getString(R.string.l_payment_arrangement_chat_button) ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.button(): String = localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_button) ?: ""

//endregion

//region [Talmetec]
fun Localization.Talmetec.Explanation.subtitle(): String = localizationContext?.getString(R.string.l_talmetec_explanation_subtitle) ?: ""

fun Localization.Talmetec.SelectInvoices.subtitle(): String = localizationContext?.getString(R.string.l_talmetec_selectInvoices_subtitle) ?: ""

fun Localization.Talmetec.Startdate.subtitle(): String = localizationContext?.getString(R.string.l_talmetec_startdate_subtitle) ?: ""

//endregion

//region [Products]
fun Localization.Products.Offers.Afco.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_afco_subtitle) ?: ""

/**
 * Products.Offers.BoilerComfort is a nested key type. It is separate from the top-level
 * BoilerComfort imported at the top of the file, so these extensions do not clash.
 */
fun Localization.Products.Offers.BoilerComfort.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_boilerComfort_subtitle) ?: ""

fun Localization.Products.Offers.MitaNex.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_mitaNex_subtitle) ?: ""

fun Localization.Products.Offers.Heatpump.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_heatpump_subtitle) ?: ""

fun Localization.Products.Offers.StukjeZon.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_stukjeZon_subtitle) ?: ""

fun Localization.Products.Offers.SolarPanels.subtitle(): String = localizationContext?.getString(R.string.l_products_offers_solarPanels_subtitle) ?: ""

//endregion

//region [Readings]
fun Localization.Readings.Edit.subtitle(value0: String): String = localizationContext?.getString(R.string.l_readings_edit_subtitle, value0) ?: ""

//endregion

//region [SelfService]
fun Localization.SelfService.Maintenance.ProductPage.Window.button(): String = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_button) ?: ""

/**
 * Window.button and Window.Change.button are separate keys. The nesting only mirrors the resource
 * id path.
 */
fun Localization.SelfService.Maintenance.ProductPage.Window.Change.button(): String = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_button) ?: ""

/**
 * Localization extension function that returns [SelfService.Contact.Questions.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.Contact.Questions.subtitle(): String =
        localizationContext?.getString(R.string.l_selfService_contact_questions_subtitle) ?: ""

/**
 * Localization extension function that returns [Register.UsernameAndPassword.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Register.UsernameAndPassword.text(): String =
        localizationContext?.getString(R.string.l_register_usernameAndPassword_text) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Info.TopCard.Body.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Info.TopCard.Body.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_info_topCard_body_title) ?: ""

/**
 * Localization extension function that returns [MitaNex.Info.HowItWorks.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.MitaNex.Info.HowItWorks.body(): String =
        localizationContext?.getString(R.string.l_mitaNex_info_howItWorks_body) ?: ""

/**
 * Localization extension function that returns [Teldador.Onboarding.Intro.Phase2.Dialog.Positive.button]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Teldador.Onboarding.Intro.Phase2.Dialog.Positive.button(): String =
        localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase2_dialog_positive_button) ?: ""

/**
 * Localization extension function that returns [SelfService.CustomerService.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.CustomerService.subtitle(): String =
        localizationContext?.getString(R.string.l_selfService_customerService_subtitle) ?: ""

/**
 * Localization extension function that returns [Register.Welcome.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Register.Welcome.text(): String =
        localizationContext?.getString(R.string.l_register_welcome_text) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Info.Why.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Info.Why.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_info_why_title) ?: ""

/**
 * Localization extension function that returns [MitaNex.Info.Tips.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.MitaNex.Info.Tips.body(): String =
        localizationContext?.getString(R.string.l_mitaNex_info_tips_body) ?: ""

/**
 * Localization extension function that returns [Solarinsight.PieceOfSunProduct.button]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Solarinsight.PieceOfSunProduct.button(): String =
        localizationContext?.getString(R.string.l_solarinsight_pieceOfSunProduct_button) ?: ""

/**
 * Localization extension function that returns [SelfService.Data.Personal.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.Data.Personal.subtitle(): String =
        localizationContext?.getString(R.string.l_selfService_data_personal_subtitle) ?: ""

/**
 * Localization extension function that returns [Register.Zipcode.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Register.Zipcode.text(): String =
        localizationContext?.getString(R.string.l_register_zipcode_text) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Pages.Asbestos.Questions.AsbestosQuestion.Dialog.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.Dialog.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_pages_asbestos_questions_asbestos_dialog_title) ?: ""

/**
 * Localization extension function that returns [MitaNex.Mandate.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.MitaNex.Mandate.body(): String =
        localizationContext?.getString(R.string.l_mitaNex_mandate_body) ?: ""

/**
 * Localization extension function that returns [Solarinsight.PieceOfSunProduct.Chat.button]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Solarinsight.PieceOfSunProduct.Chat.button(): String =
        localizationContext?.getString(R.string.l_solarinsight_pieceOfSunProduct_chat_button) ?: ""

/**
 * Localization extension function that returns [SelfService.InboxAndChat.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.InboxAndChat.subtitle(): String =
        localizationContext?.getString(R.string.l_selfService_inboxAndChat_subtitle) ?: ""

/**
 * Localization extension function that returns [Reset.Confirmation.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Reset.Confirmation.text(): String =
        localizationContext?.getString(R.string.l_reset_confirmation_text) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Pages.Asbestos.Questions.AsbestosQuestion.Doubts.Dialog.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.Doubts.Dialog.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_pages_asbestos_questions_asbestos_doubts_dialog_title) ?: ""

/**
 * Localization extension function that returns [MitaNex.Product.AppNeedsUpdate.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.MitaNex.Product.AppNeedsUpdate.body(): String =
        localizationContext?.getString(R.string.l_mitaNex_product_appNeedsUpdate_body) ?: ""

/**
 * Localization extension function that returns [Solarinsight.StukjeZonCarousel.button]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Solarinsight.StukjeZonCarousel.button(): String =
        localizationContext?.getString(R.string.l_solarinsight_stukjeZonCarousel_button) ?: ""

/**
 * Localization extension function that returns [SelfService.Orders.Status.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.Orders.Status.subtitle(): String =
        localizationContext?.getString(R.string.l_selfService_orders_status_subtitle) ?: ""

/**
 * Localization extension function that returns [Reset.Customernumber.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Reset.Customernumber.text(): String =
        localizationContext?.getString(R.string.l_reset_customernumber_text) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Pages.Asbestos.Questions.AsbestosQuestion.Doubts.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.Doubts.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_pages_asbestos_questions_asbestos_doubts_title) ?: ""

/**
 * Localization extension function that returns [MitaNex.Product.Explanation.BestUsage.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.MitaNex.Product.Explanation.BestUsage.body(): String =
        localizationContext?.getString(R.string.l_mitaNex_product_explanation_bestUsage_body) ?: ""

/**
 * Localization extension function that returns [Toon.Label.Visit.Seldavan.button]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Toon.Label.Visit.Seldavan.button(): String =
        localizationContext?.getString(R.string.l_toon_label_visit_seldavan_button) ?: ""

/**
 * Localization extension function that returns [SelfService.Store.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.Store.subtitle(): String =
        localizationContext?.getString(R.string.l_selfService_store_subtitle) ?: ""

/**
 * Localization extension function that returns [Reset.UsernameAndPassword.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Reset.UsernameAndPassword.text(): String =
        localizationContext?.getString(R.string.l_reset_usernameAndPassword_text) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Pages.Asbestos.Questions.AsbestosQuestion.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_pages_asbestos_questions_asbestos_title) ?: ""

/**
 * Localization extension function that returns [MitaNex.Product.Explanation.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.MitaNex.Product.Explanation.body(): String =
        localizationContext?.getString(R.string.l_mitaNex_product_explanation_body) ?: ""

/**
 * Localization extension function that returns [Teldador.Edittimeslot.Stepper.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Teldador.Edittimeslot.Stepper.subtitle(): String =
        localizationContext?.getString(R.string.l_teldador_edittimeslot_stepper_subtitle) ?: ""

/**
 * Localization extension function that returns [Reset.Zipcode.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Reset.Zipcode.text(): String =
        localizationContext?.getString(R.string.l_reset_zipcode_text) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Pages.BoilerAccessibile.Questions.Ladder.Dialog.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Ladder.Dialog.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_ladder_dialog_title) ?: ""

/**
 * Localization extension function that returns [MitaNex.Product.Intro.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.MitaNex.Product.Intro.body(): String =
        localizationContext?.getString(R.string.l_mitaNex_product_intro_body) ?: ""

/**
 * Localization extension function that returns [Teldador.Settings.Items.HolidayMode.Active.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Teldador.Settings.Items.HolidayMode.Active.subtitle(value0: String, value1: String): String =
        localizationContext?.getString(R.string.l_teldador_settings_items_holidayMode_active_subtitle, value0, value1) ?: ""

/**
 * Localization extension function that returns [SelfService.Contact.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.Contact.text(): String =
        localizationContext?.getString(R.string.l_selfService_contact_text) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Pages.BoilerAccessibile.Questions.Ladder.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Ladder.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_ladder_title) ?: ""

/**
 * Localization extension function that returns [HeatPump.ContactForm.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.HeatPump.ContactForm.body(): String =
        localizationContext?.getString(R.string.l_heatPump_contactForm_body) ?: ""

/**
 * Localization extension function that returns [Teldador.Settings.Items.HolidayMode.Planned.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Teldador.Settings.Items.HolidayMode.Planned.subtitle(value0: String, value1: String, value2: String): String =
        localizationContext?.getString(R.string.l_teldador_settings_items_holidayMode_planned_subtitle, value0, value1, value2) ?: ""

/**
 * Localization extension function that returns [SelfService.Data.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.Data.text(): String =
        localizationContext?.getString(R.string.l_selfService_data_text) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Pages.BoilerAccessibile.Questions.Space.Dialog.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Space.Dialog.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_space_dialog_title) ?: ""

/**
 * Localization extension function that returns [Home.Banner.CustomerService.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Home.Banner.CustomerService.body(): String =
        localizationContext?.getString(R.string.l_home_banner_customerService_body) ?: ""

/**
 * Localization extension function that returns [Lorvezo.Dashboard.Installmentamount.Success.Toast.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Lorvezo.Dashboard.Installmentamount.Success.Toast.subtitle(value0: String): String =
        localizationContext?.getString(R.string.l_lorvezo_dashboard_installmentamount_success_toast_subtitle, value0) ?: ""

/**
 * Localization extension function that returns [SelfService.Maintenance.ProductPage.Window.Change.Body.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.Maintenance.ProductPage.Window.Change.Body.text(value0: String): String =
        localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_body_text, value0) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Pages.BoilerAccessibile.Questions.Space.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Space.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_space_title) ?: ""

/**
 * Localization extension function that returns [Home.SubmitMeterReadings.AdHocRequired.Alt.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Home.SubmitMeterReadings.AdHocRequired.Alt.body(): String =
        localizationContext?.getString(R.string.l_home_submitMeterReadings_adHocRequired_alt_body) ?: ""

/**
 * Localization extension function that returns [Usage.Solar.Explain.subtitle]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Usage.Solar.Explain.subtitle(): String =
        localizationContext?.getString(R.string.l_usage_solar_explain_subtitle) ?: ""

/**
 * Localization extension function that returns [SelfService.Maintenance.ProductPage.Window.Change.Impede.Body.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.SelfService.Maintenance.ProductPage.Window.Change.Impede.Body.text(value0: String, value1: String): String =
        localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_impede_body_text, value0, value1) ?: ""

/**
 * Localization extension function that returns [BoilerComfort.Pages.BoilerAccessibile.Questions.Strairwell.Dialog.title]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Strairwell.Dialog.title(): String =
        localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_strairwell_dialog_title) ?: ""

/**
 * Localization extension function that returns [Home.SubmitMeterReadings.AdHocRequired.body]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Home.SubmitMeterReadings.AdHocRequired.body(): String =
        localizationContext?.getString(R.string.l_home_submitMeterReadings_adHocRequired_body) ?: ""

/**
 * Localization extension function that returns [Settings.Language.text]
 * from [localizationContext] if is not null, else defaults to empty string
 */
fun Localization.Settings.Language.text(): String =
        localizationContext?.getString(R.string.l_settings_language_text) ?: ""

/**
 * Returns an empty string while localizationContext is null. value0 is passed to getString as a
 * format argument, so it fills the first placeholder of the resource text.
 */
fun Localization.Home.SubmitMeterReadings.body(value0: String): String =
    localizationContext?.getString(
        R.string.l_home_submitMeterReadings_body,
        value0
    ).orEmpty()

/**
 * Like every accessor here without a parameter, this yields an empty string until
 * localizationContext is set. Callers cannot tell that case apart from a resource whose text is
 * empty.
 */
fun Localization.Home.Widget.Welcome.body(): String =
    localizationContext?.getString(R.string.l_home_widget_welcome_body).orEmpty()

fun Localization.Home.Usage.Carousel.Totalcost.Info.body(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_totalcost_info_body)
        .orEmpty()

/**
 * This key differs from the non-widget SubmitMeterReadings body above. Both take a single format
 * argument.
 */
fun Localization.Home.Widget.SubmitMeterReadings.body(value0: String): String =
    localizationContext?.getString(
        R.string.l_home_widget_submitMeterReadings_body,
        value0
    ).orEmpty()

fun Localization.Intermediate.New.Customer.body(): String =
    localizationContext?.getString(R.string.l_intermediate_new_customer_body).orEmpty()

/**
 * value0 is substituted into the resource text through getString's format arguments. The result is
 * empty when no context is set.
 */
fun Localization.Meter.Disruption.Usage.DisruptionWidget.body(value0: String): String =
    localizationContext?.getString(
        R.string.l_meter_disruption_usage_disruptionWidget_body,
        value0
    ).orEmpty()

fun Localization.Onboarding.Mandate.FirstThis.body(): String =
    localizationContext?.getString(R.string.l_onboarding_mandate_firstThis_body).orEmpty()

fun Localization.Onboarding.Main.body(): String =
    localizationContext?.getString(R.string.l_onboarding_main_body).orEmpty()

fun Localization.Onboarding.Notifications.body(): String =
    localizationContext?.getString(R.string.l_onboarding_notifications_body).orEmpty()

fun Localization.Onboarding.Mandate.Breakdown.body(): String =
    localizationContext?.getString(R.string.l_onboarding_mandate_breakdown_body).orEmpty()

fun Localization.Onboarding.Mandate.Usage.body(): String =
    localizationContext?.getString(R.string.l_onboarding_mandate_usage_body).orEmpty()

fun Localization.MeterReadings.Adhoc.Received.body(): String =
    localizationContext?.getString(R.string.l_meterReadings_adhoc_received_body).orEmpty()

fun Localization.MeterReadings.Submit.Error.body(): String =
    localizationContext?.getString(R.string.l_meterReadings_submit_error_body).orEmpty()

/**
 * Each push-preference channel has its own resource key. Adding a channel needs a new resource and
 * a new accessor in this same pattern.
 */
fun Localization.Notifications.Channel.PushMessagePreferences.DynamicPricing.body(): String =
    localizationContext?.getString(
        R.string.l_notifications_channel_pushMessagePreferences_dynamicPricing_body
    ).orEmpty()

fun Localization.Notifications.Channel.PushMessagePreferences.General.body(): String =
    localizationContext?.getString(
        R.string.l_notifications_channel_pushMessagePreferences_general_body
    ).orEmpty()

fun Localization.Notifications.Channel.PushMessagePreferences.MitaNex.body(): String =
    localizationContext?.getString(
        R.string.l_notifications_channel_pushMessagePreferences_mitaNex_body
    ).orEmpty()

fun Localization.Notifications.Channel.PushMessagePreferences.Savings.body(): String =
    localizationContext?.getString(
        R.string.l_notifications_channel_pushMessagePreferences_savings_body
    ).orEmpty()

fun Localization.Notifications.Channel.PushMessagePreferences.Service.body(): String =
    localizationContext?.getString(
        R.string.l_notifications_channel_pushMessagePreferences_service_body
    ).orEmpty()

fun Localization.Notifications.Meterreadings.body(): String =
    localizationContext?.getString(R.string.l_notifications_meterreadings_body).orEmpty()

fun Localization.Notifications.Nogranted.body(): String =
    localizationContext?.getString(R.string.l_notifications_nogranted_body).orEmpty()

/**
 * The resource key keeps the exact spelling of the accessor path. Renaming one side alone breaks
 * the generated R.string reference at compile time.
 */
fun Localization.BoilerComfort.Pages.BoilerAccessibile.Questions.Strairwell.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_boilerAccessibile_questions_strairwell_title
    ).orEmpty()

fun Localization.Teldador.Edittimeslot.Dialog.text(): String =
    localizationContext?.getString(R.string.l_teldador_edittimeslot_dialog_text).orEmpty()

fun Localization.BoilerComfort.Pages.BoilerAge.Questions.BoilerAge.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_boilerAge_questions_boilerAge_title
    ).orEmpty()

/**
 * The three values are passed to getString as format arguments in this order: value0, value1, then
 * value2. The resource's placeholders must match that order and count, or the format call fails or
 * leaves a placeholder unfilled.
 */
fun Localization.Teldador.Home.Widget.Thermostat.Holiday.text(
    value0: String,
    value1: String,
    value2: String
): String =
    localizationContext?.getString(
        R.string.l_teldador_home_widget_thermostat_holiday_text,
        value0,
        value1,
        value2
    ).orEmpty()

/**
 * The R.string name is derived from the full accessor path, joined with underscores. A string
 * resource with that name must exist in com.seldavan.enecolib.
 */
fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand.Dialogs.DontKnowBrand.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_boilerBrand_questions_boilerBrand_dialogs_dontKnowBrand_title
    ).orEmpty()

fun Localization.Teldador.Thermostat.Holiday.Dialog.text(): String =
    localizationContext?.getString(R.string.l_teldador_thermostat_holiday_dialog_text)
        .orEmpty()

fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand.Dialogs.NotListed.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_boilerBrand_questions_boilerBrand_dialogs_notListed_title
    ).orEmpty()

fun Localization.Solarinsight.Disclaimer1.text(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_text).orEmpty()

fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_boilerBrand_questions_boilerBrand_title
    ).orEmpty()

fun Localization.InstallmentAmountSuccess.body(): String =
    localizationContext?.getString(R.string.l_installmentAmountSuccess_body).orEmpty()

fun Localization.Solarinsight.Disclaimer2.text(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer2_text).orEmpty()

fun Localization.BoilerComfort.Pages.BoilerType.Questions.BoilerType.Dialog.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_boilerType_questions_boilerType_dialog_title
    ).orEmpty()

fun Localization.Solarinsight.PieceOfSunProduct.Chat.text(): String =
    localizationContext?.getString(R.string.l_solarinsight_pieceOfSunProduct_chat_text)
        .orEmpty()

fun Localization.BoilerComfort.Pages.BoilerType.Questions.BoilerType.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_boilerType_questions_boilerType_title
    ).orEmpty()

fun Localization.Isma.Mitanex.Success.body(): String =
    localizationContext?.getString(R.string.l_isma_mitanex_success_body).orEmpty()

fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.HasBoiler.Dialog.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_hasOwnBoiler_questions_hasBoiler_dialog_title
    ).orEmpty()

fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.HasBoiler.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_hasOwnBoiler_questions_hasBoiler_title
    ).orEmpty()

fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.OwnBoiler.Dialog.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_hasOwnBoiler_questions_ownBoiler_dialog_title
    ).orEmpty()

fun Localization.BoilerComfort.Pages.HasOwnBoiler.Questions.OwnBoiler.title(): String =
    localizationContext?.getString(
        R.string.l_boilerComfort_pages_hasOwnBoiler_questions_ownBoiler_title
    ).orEmpty()

/**
 * value0 fills the placeholder of the maximum-amount alert. The text is empty while no context is
 * set.
 */
fun Localization.Monthlypayment.Alert.Maximum.body(value0: String): String =
    localizationContext?.getString(
        R.string.l_monthlypayment_alert_maximum_body,
        value0
    ).orEmpty()

fun Localization.BoilerComfort.Thanks.title(): String =
    localizationContext?.getString(R.string.l_boilerComfort_thanks_title).orEmpty()

/**
 * This mirrors the maximum alert above, using its own resource. value0 fills the placeholder, and
 * the result is empty without a context.
 */
fun Localization.Monthlypayment.Alert.Minimum.body(value0: String): String =
    localizationContext?.getString(
        R.string.l_monthlypayment_alert_minimum_body,
        value0
    ).orEmpty()

fun Localization.Breakdown.Advice.title(): String =
    localizationContext?.getString(R.string.l_breakdown_advice_title).orEmpty()

fun Localization.Monthlypayment.Blocked.body(): String =
    localizationContext?.getString(R.string.l_monthlypayment_blocked_body).orEmpty()

/**
 * The resource id is resolved at run time from a name that contains this item's index, so this
 * text has no compile-time R.string entry. If no string matches the built name, getIdentifier
 * returns 0 and getString then throws Resources.NotFoundException rather than falling back. The
 * fixed text after the elvis is used only when no context has been set. It is not used when the
 * lookup fails.
 */
fun Localization.Breakdown.Categories.Electricity.Standby.CategoryContent.title(): String =
    localizationContext?.let { context ->
        // The resource is looked up by name, built from this item's index.
        context.getString(
            context.resources.getIdentifier(
                "l.breakdown.categories.electricity.standby.categoryContent.${index}.title",
                "string",
                context.packageName
            )
        )
    } ?: "1. Ken je ketel"

/**
 * Unlike CategoryContent above, this uses a compile-time resource id. It returns an empty string,
 * not fixed text, when no context has been set.
 */
fun Localization.Breakdown.Categories.Electricity.Standby.ContentHeader.title(): String =
    localizationContext?.getString(
        R.string.l_breakdown_categories_electricity_standby_contentHeader_title
    ).orEmpty()

fun Localization.Breakdown.Elmevel.Button.title(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_button_title).orEmpty()

fun Localization.Breakdown.Elmevel.Dryer.title(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_dryer_title).orEmpty()

/**
 * The same null rule applies: without a context this returns an empty string.
 */
fun Localization.Breakdown.Elmevel.FridgeAndFreezer.Count.title(): String =
    localizationContext?.getString(
        R.string.l_breakdown_elmevel_fridgeAndFreezer_count_title
    ).orEmpty()

/**
 * Each accessor maps one nested Localization path to one string resource. If the context is
 * missing, the Elvis fallback yields "". Callers therefore cannot tell an unset context from a
 * resource whose text is empty.
 */
fun Localization.Onboarding.Page2.body(): String = localizationContext?.getString(R.string.l_onboarding_page2_body) ?: ""

fun Localization.Breakdown.Elmevel.Home.title(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_home_title) ?: ""

fun Localization.Onboarding.Page3.body(): String = localizationContext?.getString(R.string.l_onboarding_page3_body) ?: ""

fun Localization.Breakdown.Elmevel.Living.title(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_living_title) ?: ""

fun Localization.Onboarding.Page4.body(): String = localizationContext?.getString(R.string.l_onboarding_page4_body) ?: ""

fun Localization.Breakdown.Elmevel.Persons.title(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_persons_title) ?: ""

fun Localization.Payment.Error.body(): String = localizationContext?.getString(R.string.l_payment_error_body) ?: ""

fun Localization.Breakdown.General.title(): String = localizationContext?.getString(R.string.l_breakdown_general_title) ?: ""

/**
 * The resource names keep the camel case of the path segment, so NotPossible reads
 * l_talmetec_notPossible_body. Renaming a segment means renaming the matching resource,
 * or the R reference no longer compiles.
 */
fun Localization.Talmetec.NotPossible.body(): String = localizationContext?.getString(R.string.l_talmetec_notPossible_body) ?: ""

/**
 * Nested paths such as Onboarding.Elmevel.Create and Onboarding.Elmevel each have
 * their own resource. A deeper path never falls back to its parent's text.
 */
fun Localization.Breakdown.Home.Widget.Onboarding.Elmevel.Create.title(): String = localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_create_title) ?: ""

fun Localization.Pricecap.Explanation.body(): String = localizationContext?.getString(R.string.l_pricecap_explanation_body) ?: ""

fun Localization.Breakdown.Home.Widget.Onboarding.Elmevel.title(): String = localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_title) ?: ""

fun Localization.Privacy.Mandate.Breakdown.body(): String = localizationContext?.getString(R.string.l_privacy_mandate_breakdown_body) ?: ""

fun Localization.Breakdown.Home.Widget.Onboarding.title(): String = localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_title) ?: ""

fun Localization.Privacy.Mandate.Dp.Isma.body(): String = localizationContext?.getString(R.string.l_privacy_mandate_dp_isma_body) ?: ""

fun Localization.Breakdown.Usage.Widget.title(): String = localizationContext?.getString(R.string.l_breakdown_usage_widget_title) ?: ""

fun Localization.Privacy.Mandate.Dp.Usage.body(): String = localizationContext?.getString(R.string.l_privacy_mandate_dp_usage_body) ?: ""

fun Localization.Breakdown.Widget.Switch.title(): String = localizationContext?.getString(R.string.l_breakdown_widget_switch_title) ?: ""

fun Localization.Privacy.Mandate.Hemscar.body(): String = localizationContext?.getString(R.string.l_privacy_mandate_hemscar_body) ?: ""

fun Localization.Budget.Explanation.Ontrack.title(): String = localizationContext?.getString(R.string.l_budget_explanation_ontrack_title) ?: ""

fun Localization.Privacy.Mandate.Isma.body(): String = localizationContext?.getString(R.string.l_privacy_mandate_isma_body) ?: ""

fun Localization.Budget.Explanation.title(): String = localizationContext?.getString(R.string.l_budget_explanation_title) ?: ""

fun Localization.Privacy.Mandate.P1.body(): String = localizationContext?.getString(R.string.l_privacy_mandate_p1_body) ?: ""

fun Localization.Budget.Explanation.What.title(): String = localizationContext?.getString(R.string.l_budget_explanation_what_title) ?: ""

fun Localization.Privacy.Mandate.Usage.body(): String = localizationContext?.getString(R.string.l_privacy_mandate_usage_body) ?: ""

fun Localization.Budget.Explanation.Yearcheck.title(): String = localizationContext?.getString(R.string.l_budget_explanation_yearcheck_title) ?: ""

fun Localization.Reset.Business.Email.body(): String = localizationContext?.getString(R.string.l_reset_business_email_body) ?: ""

fun Localization.Connectionaddress.title(): String = localizationContext?.getString(R.string.l_connectionaddress_title) ?: ""

fun Localization.Reset.Business.Password.body(): String = localizationContext?.getString(R.string.l_reset_business_password_body) ?: ""

fun Localization.Consent.Card.Default.Button.title(): String = localizationContext?.getString(R.string.l_consent_card_default_button_title) ?: ""

/**
 * The one argument is passed to Context.getString as a format argument, so the resource text must
 * hold a matching placeholder. If it has none, the value is dropped. With the context unset,
 * value0 is ignored and "" is returned.
 */
fun Localization.SelfService.Readings.ReadingQuestion.body(value0: String): String = localizationContext?.getString(R.string.l_selfService_readings_readingQuestion_body, value0) ?: ""

fun Localization.Consent.Card.Default.title(): String = localizationContext?.getString(R.string.l_consent_card_default_title) ?: ""

/**
 * Like the reading question, this uses a single format argument. getString applies the current
 * locale's formatting to the resource text before returning it.
 */
fun Localization.Teldador.CopyDays.body(value0: String): String = localizationContext?.getString(R.string.l_teldador_copyDays_body, value0) ?: ""

fun Localization.Consumption.Detail.Estimation.title(): String = localizationContext?.getString(R.string.l_consumption_detail_estimation_title) ?: ""

fun Localization.Teldador.Editday.Timeslot.Delete.body(): String = localizationContext?.getString(R.string.l_teldador_editday_timeslot_delete_body) ?: ""

fun Localization.Consumption.Detail.title(): String = localizationContext?.getString(R.string.l_consumption_detail_title) ?: ""

fun Localization.Teldador.Home.Widget.Error.body(): String = localizationContext?.getString(R.string.l_teldador_home_widget_error_body) ?: ""

fun Localization.Consumption.ProducedInfo.title(): String = localizationContext?.getString(R.string.l_consumption_producedInfo_title) ?: ""

fun Localization.Teldador.Home.Widget.Inactive.body(): String = localizationContext?.getString(R.string.l_teldador_home_widget_inactive_body) ?: ""

fun Localization.Consumption.Settings.Compare.ComparableHousehold.title(): String = localizationContext?.getString(R.string.l_consumption_settings_compare_comparableHousehold_title) ?: ""

fun Localization.Teldador.Onboarding.Intro.body(): String = localizationContext?.getString(R.string.l_teldador_onboarding_intro_body) ?: ""

fun Localization.Consumption.Settings.Compare.Estimation.title(): String = localizationContext?.getString(R.string.l_consumption_settings_compare_estimation_title) ?: ""

fun Localization.Teldador.Onboarding.Intro.Dialog.body(): String = localizationContext?.getString(R.string.l_teldador_onboarding_intro_dialog_body) ?: ""

fun Localization.Consumption.Settings.Compare.PreviousYear.title(): String = localizationContext?.getString(R.string.l_consumption_settings_compare_previousYear_title) ?: ""

/**
 * Phase2.Dialog and Intro.Dialog are separate extension receivers, so both can define body()
 * without clashing. Each one resolves only its own resource.
 */
fun Localization.Teldador.Onboarding.Intro.Phase2.Dialog.body(): String = localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase2_dialog_body) ?: ""

fun Localization.Consumption.Settings.Compare.Temperature.title(): String = localizationContext?.getString(R.string.l_consumption_settings_compare_temperature_title) ?: ""

fun Localization.Teldador.Onboarding.Intro.Phase2.First.body(): String = localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase2_first_body) ?: ""

fun Localization.Consumption.Settings.Display.Amount.title(): String = localizationContext?.getString(R.string.l_consumption_settings_display_amount_title) ?: ""

fun Localization.Teldador.Onboarding.Intro.Phase2.Second.body(): String = localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase2_second_body) ?: ""

fun Localization.Consumption.Settings.Display.Denotation.title(): String = localizationContext?.getString(R.string.l_consumption_settings_display_denotation_title) ?: ""

fun Localization.Teldador.Onboarding.Presets.body(): String = localizationContext?.getString(R.string.l_teldador_onboarding_presets_body) ?: ""

fun Localization.Consumption.Settings.Display.title(): String = localizationContext?.getString(R.string.l_consumption_settings_display_title) ?: ""

/**
 * The returned text follows whatever configuration the stored context carries. A context held from
 * before a locale change keeps returning strings in the old language until it is replaced.
 */
fun Localization.Teldador.Settings.Items.HolidayMode.body(): String = localizationContext?.getString(R.string.l_teldador_settings_items_holidayMode_body) ?: ""

fun Localization.ContactPreferences.Menu.title(): String = localizationContext?.getString(R.string.l_contactPreferences_menu_title) ?: ""

/**
 * Every lookup here reads localizationContext at call time, so a string fetched before the context
 * is assigned stays empty; callers that cache the result will not see the real text later.
 */
fun Localization.ContactPreferences.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_title) ?: ""

/**
 * Title for one contact-preferences section; like its siblings, it falls back to "" rather than
 * throwing while no context is held.
 */
fun Localization.ContactPreferences.Sections.InformationAndOffers.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_title) ?: ""

fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_title) ?: ""

fun Localization.ContactPreferences.Sections.Invoices.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_invoices_title) ?: ""

fun Localization.ContactPreferences.Sections.OpinionAndExperience.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_opinionAndExperience_title) ?: ""

fun Localization.Contracts.title(): String =
    localizationContext?.getString(R.string.l_contracts_title) ?: ""

fun Localization.CustomerService.title(): String =
    localizationContext?.getString(R.string.l_customerService_title) ?: ""

fun Localization.Customercare.AllAboutMeterReadings.title(): String =
    localizationContext?.getString(R.string.l_customercare_allAboutMeterReadings_title) ?: ""

fun Localization.Customercare.AllAboutPayments.title(): String =
    localizationContext?.getString(R.string.l_customercare_allAboutPayments_title) ?: ""

fun Localization.Customercare.AllAboutStukjeZon.title(): String =
    localizationContext?.getString(R.string.l_customercare_allAboutStukjeZon_title) ?: ""

fun Localization.Customercare.Close.title(): String =
    localizationContext?.getString(R.string.l_customercare_close_title) ?: ""

fun Localization.Customercare.MaintenanceBoilerDisruption.title(): String =
    localizationContext?.getString(R.string.l_customercare_maintenanceBoilerDisruption_title) ?: ""

fun Localization.Customercare.MaintenanceBoilerOther.title(): String =
    localizationContext?.getString(R.string.l_customercare_maintenanceBoilerOther_title) ?: ""

fun Localization.Customercare.MeterInDisruption.title(): String =
    localizationContext?.getString(R.string.l_customercare_meterInDisruption_title) ?: ""

fun Localization.Customercare.TalmeTec.title(): String =
    localizationContext?.getString(R.string.l_customercare_talmeTec_title) ?: ""

fun Localization.Customercare.PeriodicMeterReadings.title(): String =
    localizationContext?.getString(R.string.l_customercare_periodicMeterReadings_title) ?: ""

fun Localization.Customercare.Termamount.title(): String =
    localizationContext?.getString(R.string.l_customercare_termamount_title) ?: ""

fun Localization.Customercare.Usage.title(): String =
    localizationContext?.getString(R.string.l_customercare_usage_title) ?: ""

fun Localization.Customerdata.title(): String =
    localizationContext?.getString(R.string.l_customerdata_title) ?: ""

fun Localization.Debtcollection.title(): String =
    localizationContext?.getString(R.string.l_debtcollection_title) ?: ""

fun Localization.Demo.Ask.title(): String =
    localizationContext?.getString(R.string.l_demo_ask_title) ?: ""

fun Localization.Demo.Options.Energyinsights.title(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_title) ?: ""

fun Localization.Demo.Options.Energyinsights.Dongleagreement.title(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_dongleagreement_title) ?: ""

fun Localization.Demo.Options.Energyinsights.Realtimeenergy.title(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_realtimeenergy_title) ?: ""

fun Localization.Demo.Options.Energyproducts.title(): String =
    localizationContext?.getString(R.string.l_demo_options_energyproducts_title) ?: ""

fun Localization.Solarinsight.Solarheatpump.body(): String =
    localizationContext?.getString(R.string.l_solarinsight_solarheatpump_body) ?: ""

fun Localization.SolarPanels.Intake.body(): String =
    localizationContext?.getString(R.string.l_solarPanels_intake_body) ?: ""

/**
 * value0 is passed as the single format argument to getString, so the resource must contain
 * exactly one placeholder; a mismatch shows up only when the string is formatted at runtime, not
 * at compile time.
 */
fun Localization.SteppingInstallmentAmount.Alert.TooLow.body(value0: String): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_tooLow_body, value0) ?: ""

/**
 * BelowAdvice, Advice and AboveAdvice take no argument, unlike TooLow and TooHigh; adding a
 * placeholder to these resources would need a new parameter here too.
 */
fun Localization.SteppingInstallmentAmount.Alert.BelowAdvice.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_belowAdvice_body) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.Advice.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_advice_body) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.AboveAdvice.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_aboveAdvice_body) ?: ""

/**
 * Same single-argument contract as TooLow: the caller formats value0 beforehand, since it is
 * inserted as a String and not as a number.
 */
fun Localization.SteppingInstallmentAmount.Alert.TooHigh.body(value0: String): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_tooHigh_body, value0) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.PeriodBlock.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_periodBlock_body) ?: ""

/**
 * value0 fills the one placeholder in this message; the other CantUpdate bodies are plain strings
 * with no argument.
 */
fun Localization.SteppingInstallmentAmount.CantUpdate.TooLowToUpdate.body(value0: String): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_tooLowToUpdate_body, value0) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.CannotUpdate.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_cannotUpdate_body) ?: ""

fun Localization.Toon.Label.body(): String =
    localizationContext?.getString(R.string.l_toon_label_body) ?: ""

/**
 * The start header is the only dashboard header that takes an argument, and value0 is inserted as
 * given.
 */
fun Localization.Lorvezo.Dashboard.Header.Start.body(value0: String): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_start_body, value0) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Advancepayment.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_advancepayment_body) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Delivery.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_delivery_body) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Manual.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_manual_body) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Automatic.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_automatic_body) ?: ""

/**
 * Completed is nested under Manual in the receiver type, so it is a separate extension and does
 * not override Manual.body(); each resolves to its own resource.
 */
fun Localization.Lorvezo.Dashboard.Header.Readings.Manual.Completed.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_manual_completed_body) ?: ""

/**
 * Mixed has one body per commodity, electricity here and gas below, so a caller picks the one
 * matching the reading it is showing.
 */
fun Localization.Lorvezo.Dashboard.Header.Readings.Mixed.Electricity.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_mixed_electricity_body) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Mixed.Gas.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_mixed_gas_body) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Advancepayment.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_advancepayment_body) ?: ""

/**
 * Unknown is its own receiver beneath Advancepayment, with its own resource, and is used in place
 * of the plain Advancepayment step body.
 */
fun Localization.Lorvezo.Dashboard.Steps.Advancepayment.Unknown.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_advancepayment_unknown_body) ?: ""

/**
 * value0 is the single format argument of the delivery step body, which matches the start header's
 * one-argument form.
 */
fun Localization.Lorvezo.Dashboard.Steps.Delivery.body(value0: String): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_delivery_body, value0) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Readings.Automatic.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_readings_automatic_body) ?: ""

fun Localization.Teldador.Settings.Items.Preset.body(): String =
    localizationContext?.getString(R.string.l_teldador_settings_items_preset_body) ?: ""

fun Localization.Teldador.Settings.Items.WeekSchedule.body(): String =
    localizationContext?.getString(R.string.l_teldador_settings_items_weekSchedule_body) ?: ""

/**
 * Like every helper in this file, this one returns "" and never throws when localizationContext is
 * null, so an error screen rendered before setup shows blank text.
 */
fun Localization.Teldador.Thermostat.Error.body(): String =
    localizationContext?.getString(R.string.l_teldador_thermostat_error_body) ?: ""

/**
 * Every accessor in this file reads the same file-private localizationContext and returns "" while
 * it is null, so a lookup made before the Context is assigned yields an empty title instead of
 * throwing; callers cannot tell a missing Context from a genuinely empty string.
 */
fun Localization.MitaNex.Product.Explanation.BestUsage.title(): String {
    // Use the Context to get the localized string or default to an empty string if Context is null
    return localizationContext?.getString(R.string.l_mitaNex_product_explanation_bestUsage_title) ?: ""
}

/**
 * The receiver type only selects which resource id is read; the receiver instance itself is never
 * used, so the result depends solely on the current Context and its locale configuration.
 */
fun Localization.MitaNex.Product.AlreadySubscribed.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_product_alreadySubscribed_title) ?: ""
}

fun Localization.MitaNex.Mandate.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_mandate_title) ?: ""
}

fun Localization.MitaNex.LandingPage.Failure.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_landingPage_failure_title) ?: ""
}

fun Localization.MitaNex.Info.Tips.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_info_tips_title) ?: ""
}

fun Localization.MitaNex.Info.HowItWorks.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_info_howItWorks_title) ?: ""
}

/**
 * The string is read afresh from the Context on every call, so a change of the Context's locale is
 * reflected on the next call without any caching here.
 */
fun Localization.MitaNex.History.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_history_title) ?: ""
}

fun Localization.MitaNex.Dashboard.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_title) ?: ""
}

fun Localization.MitaNex.Dashboard.Tiles.Tips.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_tiles_tips_title) ?: ""
}

fun Localization.MitaNex.Dashboard.Tiles.HowItWorks.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_tiles_howItWorks_title) ?: ""
}

fun Localization.MitaNex.Dashboard.Settings.DeleteCalendar.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_deleteCalendar_title) ?: ""
}

fun Localization.MitaNex.Dashboard.NextMoment.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_nextMoment_title) ?: ""
}

fun Localization.MitaNex.Dashboard.Header.Error.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_header_error_title) ?: ""
}

fun Localization.MitaNex.Confirmation.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_confirmation_title) ?: ""
}

fun Localization.MitaNex.Confirm.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_confirm_title) ?: ""
}

fun Localization.MitaNex.ChooseMoment.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_chooseMoment_title) ?: ""
}

fun Localization.General.Error.Tryagain.title(): String {
    return localizationContext?.getString(R.string.l_general_error_tryagain_title) ?: ""
}

fun Localization.General.Error.title(): String {
    return localizationContext?.getString(R.string.l_general_error_title) ?: ""
}

fun Localization.Excustomer.title(): String {
    return localizationContext?.getString(R.string.l_excustomer_title) ?: ""
}

fun Localization.Excustomer.Landingpage.title(): String {
    return localizationContext?.getString(R.string.l_excustomer_landingpage_title) ?: ""
}

fun Localization.Excustomer.Dashboard.Widget.title(): String {
    return localizationContext?.getString(R.string.l_excustomer_dashboard_widget_title) ?: ""
}

/**
 * The argument fills the format placeholder of the resource string through Context.getString(int,
 * Object...); it is not used at all when there is no Context, so the result is then "" rather than
 * the bare argument.
 */
fun Localization.Excustomer.Dashboard.title(value0: String): String {
    return localizationContext?.getString(R.string.l_excustomer_dashboard_title, value0) ?: ""
}

fun Localization.Errors.LoadingFailure.title(): String {
    return localizationContext?.getString(R.string.l_errors_loadingFailure_title) ?: ""
}

fun Localization.Errors.General.title(): String {
    return localizationContext?.getString(R.string.l_errors_general_title) ?: ""
}

fun Localization.DallaVia.title(): String {
    return localizationContext?.getString(R.string.l_dallaVia_title) ?: ""
}

fun Localization.EnergyRadar.Tile.title(): String {
    return localizationContext?.getString(R.string.l_energyRadar_tile_title) ?: ""
}

fun Localization.Dynamicpricing.Usage.History.title(): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_usage_history_title) ?: ""
}

/**
 * Same shape as the other one-argument accessors: value0 is substituted into the resource's format
 * string, and an argument count that does not match the placeholders surfaces from String
 * formatting at call time, not at compile time.
 */
fun Localization.Dynamicpricing.Dashboard.title(value0: String): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_dashboard_title, value0) ?: ""
}

fun Localization.Dynamicpricing.Dashboard.Add.Readings.title(): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_dashboard_add_readings_title) ?: ""
}

fun Localization.Disclaimer.Liability.title(): String {
    return localizationContext?.getString(R.string.l_disclaimer_liability_title) ?: ""
}

fun Localization.Disclaimer.Copyright.title(): String {
    return localizationContext?.getString(R.string.l_disclaimer_copyright_title) ?: ""
}

fun Localization.Developer.Environment.title(): String {
    return localizationContext?.getString(R.string.l_developer_environment_title) ?: ""
}

fun Localization.Demo.Settings.title(): String {
    return localizationContext?.getString(R.string.l_demo_settings_title) ?: ""
}

fun Localization.Demo.Settings.Menu.title(): String {
    return localizationContext?.getString(R.string.l_demo_settings_menu_title) ?: ""
}

fun Localization.Demo.Profile.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_title) ?: ""
}

fun Localization.Demo.Profile.SmartElectricityGasAndSolar.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_smartElectricityGasAndSolar_title) ?: ""
}

fun Localization.Demo.Profile.SmartElectricityAndGas.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_smartElectricityAndGas_title) ?: ""
}

fun Localization.Demo.Profile.OnlyToon.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_onlyToon_title) ?: ""
}

fun Localization.Demo.Profile.ConventionalWarmth.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_conventionalWarmth_title) ?: ""
}

fun Localization.Demo.Profile.ConventionalElectricityAndGas.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_conventionalElectricityAndGas_title) ?: ""
}

fun Localization.Demo.Profile.ComposeYourself.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_composeYourself_title) ?: ""
}

fun Localization.Demo.Options.Summary.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_summary_title) ?: ""
}

fun Localization.Demo.Options.Products.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_products_title) ?: ""
}

fun Localization.Demo.Options.Mandates.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_mandates_title) ?: ""
}

fun Localization.Demo.Options.OrderState.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_orderState_title) ?: ""
}

fun Localization.Demo.Options.Nba.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_title) ?: ""
}

fun Localization.Demo.Options.LatestReading.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_latestReading_title) ?: ""
}

fun Localization.Demo.Options.Various.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_various_title) ?: ""
}

fun Localization.Demo.Options.Mitanex.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_mitanex_title) ?: ""
}

/**
 * Body accessors follow the same rule as the title accessors: a null Context gives "" rather than
 * an error.
 */
fun Localization.Usage.Solar.Explain.Produced.body(): String {
    return localizationContext?.getString(R.string.l_usage_solar_explain_produced_body) ?: ""
}

fun Localization.Usage.Solar.Explain.body(): String {
    return localizationContext?.getString(R.string.l_usage_solar_explain_body) ?: ""
}

fun Localization.Usage.Excustomer.body(): String {
    return localizationContext?.getString(R.string.l_usage_excustomer_body) ?: ""
}

/**
 * value0 is passed straight to getString as a format argument; a null Context short-circuits
 * before formatting, so a bad argument only fails once a Context has been set.
 */
fun Localization.Lorvezo.Finished.body(value0: String): String {
    return localizationContext?.getString(R.string.l_lorvezo_finished_body, value0) ?: ""
}

/**
 * The resource id name mirrors the receiver's nesting in lowercase-first segments joined by
 * underscores with an "l_" prefix; keeping that mapping lets each key be traced to its string
 * resource.
 */
fun Localization.Lorvezo.Dashboard.Steps.Readings.Manual.Completed.body(): String {
    return localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_readings_manual_completed_body) ?: ""
}

fun Localization.Lorvezo.Dashboard.Steps.Readings.Manual.body(): String {
    return localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_readings_manual_body) ?: ""
}

/**
 * Each title is looked up again on every call, so a change to the stored context shows up on the
 * next call without any caching to clear. The pattern is the same throughout: resource id from
 * `R`, and "" when there is no context.
 */
fun Localization.MitaNex.Product.Explanation.title(): String =
    localizationContext?.getString(R.string.l_mitaNex_product_explanation_title) ?: ""

fun Localization.MitaNex.Product.Intro.title(): String =
    localizationContext?.getString(R.string.l_mitaNex_product_intro_title) ?: ""

fun Localization.MitaNex.Terms.Accept.title(): String =
    localizationContext?.getString(R.string.l_mitaNex_terms_accept_title) ?: ""

fun Localization.MitaNex.Terms.title(): String =
    localizationContext?.getString(R.string.l_mitaNex_terms_title) ?: ""

fun Localization.MitaNex.Unsubscribe.title(): String =
    localizationContext?.getString(R.string.l_mitaNex_unsubscribe_title) ?: ""

fun Localization.MitaNex.Widget.title(): String =
    localizationContext?.getString(R.string.l_mitaNex_widget_title) ?: ""

fun Localization.HeatPump.ContactForm.title(): String =
    localizationContext?.getString(R.string.l_heatPump_contactForm_title) ?: ""

fun Localization.Home.AnnualBudget.title(): String =
    localizationContext?.getString(R.string.l_home_annualBudget_title) ?: ""

fun Localization.Home.Banner.CustomerService.title(): String =
    localizationContext?.getString(R.string.l_home_banner_customerService_title) ?: ""

fun Localization.Home.Links.title(): String =
    localizationContext?.getString(R.string.l_home_links_title) ?: ""

fun Localization.Home.MonthlyBudget.title(): String =
    localizationContext?.getString(R.string.l_home_monthlyBudget_title) ?: ""

fun Localization.Home.SubmitMeterReadings.AdHocRequired.title(): String =
    localizationContext?.getString(R.string.l_home_submitMeterReadings_adHocRequired_title) ?: ""

fun Localization.Home.SubmitMeterReadings.title(): String =
    localizationContext?.getString(R.string.l_home_submitMeterReadings_title) ?: ""

fun Localization.Home.Usage.Carousel.Historical.title(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_historical_title) ?: ""

fun Localization.Home.Usage.Carousel.Products.title(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_products_title) ?: ""

fun Localization.Home.Usage.Carousel.Productslist.title(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_productslist_title) ?: ""

fun Localization.Home.Usage.Carousel.Redelivery.title(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_title) ?: ""

fun Localization.Home.Usage.Carousel.Redelivery.WithProduced.title(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_withProduced_title) ?: ""

fun Localization.Home.Usage.Carousel.Total.title(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_total_title) ?: ""

fun Localization.Home.Usage.Carousel.Totalcost.Info.title(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_totalcost_info_title) ?: ""

fun Localization.Home.Usage.Carousel.Totalcost.title(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_totalcost_title) ?: ""

fun Localization.Home.Usage.title(): String =
    localizationContext?.getString(R.string.l_home_usage_title) ?: ""

fun Localization.Home.Widget.Budget.title(): String =
    localizationContext?.getString(R.string.l_home_widget_budget_title) ?: ""

fun Localization.Home.Widget.Welcome.title(): String =
    localizationContext?.getString(R.string.l_home_widget_welcome_title) ?: ""

fun Localization.Home.Widget.Cynevia.title(): String =
    localizationContext?.getString(R.string.l_home_widget_cynevia_title) ?: ""

fun Localization.Ideal.Pay.title(): String =
    localizationContext?.getString(R.string.l_ideal_pay_title) ?: ""

fun Localization.InstallmentAmountSuccess.title(): String =
    localizationContext?.getString(R.string.l_installmentAmountSuccess_title) ?: ""

fun Localization.Intermediate.Amount.title(): String =
    localizationContext?.getString(R.string.l_intermediate_amount_title) ?: ""

fun Localization.Intermediate.Error.title(): String =
    localizationContext?.getString(R.string.l_intermediate_error_title) ?: ""

fun Localization.Intermediate.New.Customer.title(): String =
    localizationContext?.getString(R.string.l_intermediate_new_customer_title) ?: ""

fun Localization.Intermediate.Save.title(): String =
    localizationContext?.getString(R.string.l_intermediate_save_title) ?: ""

fun Localization.Invoices.NextChargeDate.title(): String =
    localizationContext?.getString(R.string.l_invoices_nextChargeDate_title) ?: ""

fun Localization.Invoices.title(): String =
    localizationContext?.getString(R.string.l_invoices_title) ?: ""

/**
 * `value0` fills the format argument of the string resource. If the resource expects more or
 * different arguments than this one string, String.format fails at runtime, and nothing at compile
 * time checks the match.
 */
fun Localization.Invoices.Cynevia.Pay.title(value0: String): String =
    localizationContext?.getString(R.string.l_invoices_cynevia_pay_title, value0) ?: ""

fun Localization.Isma.Mitanex.Success.title(): String =
    localizationContext?.getString(R.string.l_isma_mitanex_success_title) ?: ""

// The card's string resource is looked up by name from its index.
fun Localization.KetelCheck.Cards.title(): String =
    localizationContext?.let {
        // The resource name is built from `index` at runtime, so a card without a matching string
        // yields id 0, and getString(0) throws Resources.NotFoundException instead of falling
        // back. Keep one string per card index in the resource set that `R` comes from; renaming
        // these keys will not be caught by the compiler.
        it.getString(
            it.resources.getIdentifier("l.ketelCheck.cards.${index}.title", "string", it.packageName)
        )
    } ?: "1. Wees voorbereid, test je verwarming op tijd"

fun Localization.KetelCheck.title(): String =
    localizationContext?.getString(R.string.l_ketelCheck_title) ?: ""

fun Localization.Mandate.Authorize.Button.title(): String =
    localizationContext?.getString(R.string.l_mandate_authorize_button_title) ?: ""

fun Localization.Mandate.Authorize.title(): String =
    localizationContext?.getString(R.string.l_mandate_authorize_title) ?: ""

fun Localization.Mandate.Breakdown.title(): String =
    localizationContext?.getString(R.string.l_mandate_breakdown_title) ?: ""

fun Localization.Mandate.Isma.Dp.title(): String =
    localizationContext?.getString(R.string.l_mandate_isma_dp_title) ?: ""

fun Localization.Mandate.Isma.title(): String =
    localizationContext?.getString(R.string.l_mandate_isma_title) ?: ""

fun Localization.Mandate.Usage.Dp.title(): String =
    localizationContext?.getString(R.string.l_mandate_usage_dp_title) ?: ""

fun Localization.Mandate.Usage.title(): String =
    localizationContext?.getString(R.string.l_mandate_usage_title) ?: ""

fun Localization.Menu.title(): String =
    localizationContext?.getString(R.string.l_menu_title) ?: ""

fun Localization.Meter.Disruption.Usage.DisruptionWidget.title(): String =
    localizationContext?.getString(R.string.l_meter_disruption_usage_disruptionWidget_title) ?: ""

fun Localization.Meter.Disruption.Widget.title(): String =
    localizationContext?.getString(R.string.l_meter_disruption_widget_title) ?: ""

fun Localization.MeterReadings.Add.title(): String =
    localizationContext?.getString(R.string.l_meterReadings_add_title) ?: ""

fun Localization.MeterReadings.Adhoc.Received.title(): String =
    localizationContext?.getString(R.string.l_meterReadings_adhoc_received_title) ?: ""

fun Localization.MeterReadings.Deviates.title(): String =
    localizationContext?.getString(R.string.l_meterReadings_deviates_title) ?: ""

fun Localization.MeterReadings.Submit.NotSend.title(): String =
    localizationContext?.getString(R.string.l_meterReadings_submit_notSend_title) ?: ""

fun Localization.MeterReadings.Submit.title(): String =
    localizationContext?.getString(R.string.l_meterReadings_submit_title) ?: ""

fun Localization.MeterReadings.Submitsuccess.Subtitle.title(): String =
    localizationContext?.getString(R.string.l_meterReadings_submitsuccess_subtitle_title) ?: ""

fun Localization.MeterReadings.Submitsuccess.Subtitle.Tme.title(): String =
    localizationContext?.getString(R.string.l_meterReadings_submitsuccess_subtitle_tme_title) ?: ""

fun Localization.MeterReadings.Submitsuccess.title(): String =
    localizationContext?.getString(R.string.l_meterReadings_submitsuccess_title) ?: ""

// Title extension functions that look up localized title strings for the nested
// localization key classes; they return an empty string while no context is set.
fun Localization.MeterReadings.Submitsuccess.Tme.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_submitsuccess_tme_title)
                ?: ""

/**
 * Each function reads localizationContext once through the safe call, so a context cleared between
 * calls affects only later lookups; a lookup already in progress keeps the Context it read.
 */
fun Localization.MeterReadings.Submitsuccess.Cynevia.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_submitsuccess_cynevia_title)
                ?: ""

fun Localization.MeterReadings.Summary.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_summary_title)
                ?: ""

/**
 * Titles are defined both on a parent key class and on its nested classes; the receiver type alone
 * picks the resource, so MeterReadings.title() and MeterReadings.Summary.title() never share a
 * string.
 */
fun Localization.MeterReadings.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_title)
                ?: ""

fun Localization.MeterReadings.Cynevia.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_cynevia_title)
                ?: ""

fun Localization.MonthlyEnergyReport.Detail.Breakdown.title() : String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_breakdown_title)
                ?: ""

fun Localization.MonthlyEnergyReport.Detail.Tips.title() : String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_tips_title)
                ?: ""

fun Localization.MonthlyEnergyReport.Detail.Total.title() : String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_total_title)
                ?: ""

fun Localization.Monthlypayment.Alert.Maximum.title() : String =
        localizationContext?.getString(R.string.l_monthlypayment_alert_maximum_title)
                ?: ""

fun Localization.Monthlypayment.Alert.Minimum.title() : String =
        localizationContext?.getString(R.string.l_monthlypayment_alert_minimum_title)
                ?: ""

fun Localization.Monthlypayment.Blocked.title() : String =
        localizationContext?.getString(R.string.l_monthlypayment_blocked_title)
                ?: ""

fun Localization.Monthlypayment.Update.Success.title() : String =
        localizationContext?.getString(R.string.l_monthlypayment_update_success_title)
                ?: ""

fun Localization.Mydata.Contact.Postaladdress.title() : String =
        localizationContext?.getString(R.string.l_mydata_contact_postaladdress_title)
                ?: ""

fun Localization.Mydata.Contact.title() : String =
        localizationContext?.getString(R.string.l_mydata_contact_title)
                ?: ""

fun Localization.Mydata.Energy.title() : String =
        localizationContext?.getString(R.string.l_mydata_energy_title)
                ?: ""

fun Localization.Mydata.Postaladdress.title() : String =
        localizationContext?.getString(R.string.l_mydata_postaladdress_title)
                ?: ""

fun Localization.Mydata.title() : String =
        localizationContext?.getString(R.string.l_mydata_title)
                ?: ""

fun Localization.Nba.Banknumber.Form.title() : String =
        localizationContext?.getString(R.string.l_nba_banknumber_form_title)
                ?: ""

fun Localization.Nba.Firstname.Form.title() : String =
        localizationContext?.getString(R.string.l_nba_firstname_form_title)
                ?: ""

fun Localization.Nba.Phonenumber.Form.title() : String =
        localizationContext?.getString(R.string.l_nba_phonenumber_form_title)
                ?: ""

fun Localization.Nbt.Detail.Feedback.title() : String =
        localizationContext?.getString(R.string.l_nbt_detail_feedback_title)
                ?: ""

fun Localization.Nbt.Detail.title() : String =
        localizationContext?.getString(R.string.l_nbt_detail_title)
                ?: ""

fun Localization.Noaccount.title() : String =
        localizationContext?.getString(R.string.l_noaccount_title)
                ?: ""

/**
 * Notification channel titles fall back to "" like every other title here; a caller that registers
 * a channel before the context is set gets an empty channel name.
 */
fun Localization.Notifications.Channel.Extra.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_extra_title)
                ?: ""

fun Localization.Notifications.Channel.General.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_general_title)
                ?: ""

fun Localization.Notifications.Channel.Insights.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_insights_title)
                ?: ""

/**
 * Resource names keep the camel case of the key path segment (pushMessagePreferences,
 * dynamicPricing), while the receiver classes capitalise each segment; renaming either side breaks
 * the compile-time R reference, not a runtime lookup.
 */
fun Localization.Notifications.Channel.PushMessagePreferences.DynamicPricing.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_dynamicPricing_title)
                ?: ""

fun Localization.Notifications.Channel.PushMessagePreferences.General.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_general_title)
                ?: ""

fun Localization.Notifications.Channel.PushMessagePreferences.MitaNex.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_mitaNex_title)
                ?: ""

fun Localization.Notifications.Channel.PushMessagePreferences.Savings.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_savings_title)
                ?: ""

fun Localization.Notifications.Channel.PushMessagePreferences.Service.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_service_title)
                ?: ""

fun Localization.Notifications.Channel.Service.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_service_title)
                ?: ""

fun Localization.Notifications.Channel.Settings.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_settings_title)
                ?: ""

fun Localization.Notifications.Meterreadings.title() : String =
        localizationContext?.getString(R.string.l_notifications_meterreadings_title)
                ?: ""

fun Localization.Notifications.Nogranted.title() : String =
        localizationContext?.getString(R.string.l_notifications_nogranted_title)
                ?: ""

fun Localization.Notifications.Savingstrigger.title() : String =
        localizationContext?.getString(R.string.l_notifications_savingstrigger_title)
                ?: ""

fun Localization.Notifications.title() : String =
        localizationContext?.getString(R.string.l_notifications_title)
                ?: ""

fun Localization.Notifications.Cynevia.title() : String =
        localizationContext?.getString(R.string.l_notifications_cynevia_title)
                ?: ""

/**
 * Resource ids follow l_ plus the lower-cased-first key path joined with underscores, e.g.
 * Onboarding.AccountSelection becomes l_onboarding_accountSelection_title; a new title must follow
 * the same mapping to line up with its resource.
 */
fun Localization.Onboarding.AccountSelection.title() : String =
        localizationContext?.getString(R.string.l_onboarding_accountSelection_title)
                ?: ""

fun Localization.Onboarding.Main.title() : String =
        localizationContext?.getString(R.string.l_onboarding_main_title)
                ?: ""

fun Localization.Onboarding.Mandate.Breakdown.title() : String =
        localizationContext?.getString(R.string.l_onboarding_mandate_breakdown_title)
                ?: ""

fun Localization.Onboarding.Mandate.FirstThis.title() : String =
        localizationContext?.getString(R.string.l_onboarding_mandate_firstThis_title)
                ?: ""

fun Localization.Onboarding.Mandate.title() : String =
        localizationContext?.getString(R.string.l_onboarding_mandate_title)
                ?: ""

fun Localization.Onboarding.Mandate.Usage.title() : String =
        localizationContext?.getString(R.string.l_onboarding_mandate_usage_title)
                ?: ""

fun Localization.Onboarding.Notifications.title() : String =
        localizationContext?.getString(R.string.l_onboarding_notifications_title)
                ?: ""

fun Localization.Onboarding.Page2.title() : String =
        localizationContext?.getString(R.string.l_onboarding_page2_title)
                ?: ""

fun Localization.Onboarding.Page3.title() : String =
        localizationContext?.getString(R.string.l_onboarding_page3_title)
                ?: ""

fun Localization.Onboarding.Page4.title() : String =
        localizationContext?.getString(R.string.l_onboarding_page4_title)
                ?: ""

fun Localization.Payment.Arrangement.Chat.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_chat_title)
                ?: ""

fun Localization.Payment.Arrangement.Explanation.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_explanation_title)
                ?: ""

/**
 * Complete and Complete.Wait are separate receivers with separate resources; the nested Wait key
 * does not inherit or wrap the Complete title.
 */
fun Localization.Payment.Arrangement.Installment.Complete.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_title)
                ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.Wait.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_wait_title)
                ?: ""

/**
 * The only title here that takes an argument: value0 is passed to getString as a format argument,
 * so the string resource must hold a matching placeholder or formatting can throw. With no context
 * it still returns "" and value0 is ignored.
 */
fun Localization.Payment.Arrangement.Installment.title(value0: String) : String =
        localizationContext?.getString(R.string.l_payment_arrangement_installment_title, value0)
                ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_title)
                ?: ""

/**
 * Like the installment title, value0 fills a placeholder in the resource; the resource and this
 * signature must change together, since adding a second placeholder without a second argument
 * fails at formatting time.
 */
fun Localization.Payment.Arrangement.Term.title(value0: String) : String =
        localizationContext?.getString(R.string.l_payment_arrangement_term_title, value0)
                ?: ""

/**
 * Each accessor resolves its string at call time, so the text follows the current configuration of
 * localizationContext. A null context yields "" rather than an exception, which lets a missing
 * setup go unnoticed on screen.
 */
fun Localization.Payment.Arrangement.title() = localizationContext?.getString(R.string.l_payment_arrangement_title) ?: ""

fun Localization.Payment.Error.title() = localizationContext?.getString(R.string.l_payment_error_title) ?: ""

fun Localization.Talmetec.Amountofterms.title() = localizationContext?.getString(R.string.l_talmetec_amountofterms_title) ?: ""

fun Localization.Talmetec.Errors.title() = localizationContext?.getString(R.string.l_talmetec_errors_title) ?: ""

fun Localization.Talmetec.NotPossible.title() = localizationContext?.getString(R.string.l_talmetec_notPossible_title) ?: ""

fun Localization.Talmetec.Startdate.title() = localizationContext?.getString(R.string.l_talmetec_startdate_title) ?: ""

/**
 * A parent namespace and its children each have their own title (Talmetec and
 * Talmetec.Amountofterms); these are separate resources and do not fall back to one
 * another.
 */
fun Localization.Talmetec.title() = localizationContext?.getString(R.string.l_talmetec_title) ?: ""

fun Localization.Paymenttype.Accountnumber.title() = localizationContext?.getString(R.string.l_paymenttype_accountnumber_title) ?: ""

fun Localization.Paymenttype.title() = localizationContext?.getString(R.string.l_paymenttype_title) ?: ""

fun Localization.Pricecap.Explanation.title() = localizationContext?.getString(R.string.l_pricecap_explanation_title) ?: ""

fun Localization.Pricecap.Widget.After.title() = localizationContext?.getString(R.string.l_pricecap_widget_after_title) ?: ""

fun Localization.Privacy.Mandate.Breakdown.title() = localizationContext?.getString(R.string.l_privacy_mandate_breakdown_title) ?: ""

fun Localization.Privacy.Mandate.Dp.Isma.title() = localizationContext?.getString(R.string.l_privacy_mandate_dp_isma_title) ?: ""

fun Localization.Privacy.Mandate.Dp.Usage.Electricity.title() = localizationContext?.getString(R.string.l_privacy_mandate_dp_usage_electricity_title) ?: ""

fun Localization.Privacy.Mandate.Dp.Usage.Gas.title() = localizationContext?.getString(R.string.l_privacy_mandate_dp_usage_gas_title) ?: ""

fun Localization.Privacy.Mandate.Dp.Usage.title() = localizationContext?.getString(R.string.l_privacy_mandate_dp_usage_title) ?: ""

fun Localization.Privacy.Mandate.Hemscar.title() = localizationContext?.getString(R.string.l_privacy_mandate_hemscar_title) ?: ""

fun Localization.Privacy.Mandate.Isma.title() = localizationContext?.getString(R.string.l_privacy_mandate_isma_title) ?: ""

fun Localization.Privacy.Mandate.P1.title() = localizationContext?.getString(R.string.l_privacy_mandate_p1_title) ?: ""

fun Localization.Privacy.Mandate.title() = localizationContext?.getString(R.string.l_privacy_mandate_title) ?: ""

fun Localization.Privacy.Mandate.Usage.title() = localizationContext?.getString(R.string.l_privacy_mandate_usage_title) ?: ""

/**
 * The argument fills the resource's format placeholder through Context.getString(int, Object...).
 * If the string has no placeholder, the argument is ignored; a resource with more placeholders
 * than supplied arguments fails at runtime when formatting.
 */
fun Localization.Product.Info.title(value0: String) = localizationContext?.getString(R.string.l_product_info_title, value0) ?: ""

/**
 * Same formatting rule as the product info title: exactly one value is passed, so the resource
 * text must expect at most one argument.
 */
fun Localization.Products.Meter.Details.title(value0: String) = localizationContext?.getString(R.string.l_products_meter_details_title, value0) ?: ""

fun Localization.Products.Offers.Afco.title() = localizationContext?.getString(R.string.l_products_offers_afco_title) ?: ""

fun Localization.Products.Offers.BoilerComfort.title() = localizationContext?.getString(R.string.l_products_offers_boilerComfort_title) ?: ""

fun Localization.Products.Offers.MitaNex.title() = localizationContext?.getString(R.string.l_products_offers_mitaNex_title) ?: ""

fun Localization.Products.Offers.Heatpump.title() = localizationContext?.getString(R.string.l_products_offers_heatpump_title) ?: ""

fun Localization.Products.Offers.SolarPanels.title() = localizationContext?.getString(R.string.l_products_offers_solarPanels_title) ?: ""

fun Localization.Products.Offers.StukjeZon.title() = localizationContext?.getString(R.string.l_products_offers_stukjeZon_title) ?: ""

fun Localization.Products.Offers.title() = localizationContext?.getString(R.string.l_products_offers_title) ?: ""

fun Localization.Products.title() = localizationContext?.getString(R.string.l_products_title) ?: ""

fun Localization.Pushnotifications.title() = localizationContext?.getString(R.string.l_pushnotifications_title) ?: ""

fun Localization.Readings.Edit.title() = localizationContext?.getString(R.string.l_readings_edit_title) ?: ""

fun Localization.Register.AccountAlreadyExists.title() = localizationContext?.getString(R.string.l_register_accountAlreadyExists_title) ?: ""

fun Localization.Register.BusinessEmails.title() = localizationContext?.getString(R.string.l_register_businessEmails_title) ?: ""

fun Localization.Register.Confirmation.title() = localizationContext?.getString(R.string.l_register_confirmation_title) ?: ""

fun Localization.Register.Customernumber.title() = localizationContext?.getString(R.string.l_register_customernumber_title) ?: ""

fun Localization.Register.Email.title() = localizationContext?.getString(R.string.l_register_email_title) ?: ""

fun Localization.Register.Forgot.Password.Success.title() = localizationContext?.getString(R.string.l_register_forgot_password_success_title) ?: ""

fun Localization.Register.Forgot.title() = localizationContext?.getString(R.string.l_register_forgot_title) ?: ""

fun Localization.Register.Help.title() = localizationContext?.getString(R.string.l_register_help_title) ?: ""

fun Localization.Register.Iban.title() = localizationContext?.getString(R.string.l_register_iban_title) ?: ""

fun Localization.Register.InfoLoginCode.title() = localizationContext?.getString(R.string.l_register_infoLoginCode_title) ?: ""

fun Localization.Register.Login.title() = localizationContext?.getString(R.string.l_register_login_title) ?: ""

fun Localization.Register.Password.title() = localizationContext?.getString(R.string.l_register_password_title) ?: ""

fun Localization.Register.Recover.title() = localizationContext?.getString(R.string.l_register_recover_title) ?: ""

/**
 * Register.Register is a nested namespace with the same name as its parent, and it maps to
 * l_register_register_title.
 */
fun Localization.Register.Register.title() = localizationContext?.getString(R.string.l_register_register_title) ?: ""

fun Localization.Register.UsernameAndPassword.title() = localizationContext?.getString(R.string.l_register_usernameAndPassword_title) ?: ""

fun Localization.Register.Zipcode.title() = localizationContext?.getString(R.string.l_register_zipcode_title) ?: ""

fun Localization.Reset.Business.Email.title() = localizationContext?.getString(R.string.l_reset_business_email_title) ?: ""

fun Localization.Reset.Business.Password.title() = localizationContext?.getString(R.string.l_reset_business_password_title) ?: ""

fun Localization.Reset.Confirmation.title() = localizationContext?.getString(R.string.l_reset_confirmation_title) ?: ""

fun Localization.Reset.Customernumber.title() = localizationContext?.getString(R.string.l_reset_customernumber_title) ?: ""

fun Localization.Reset.UsernameAndPassword.title() = localizationContext?.getString(R.string.l_reset_usernameAndPassword_title) ?: ""

fun Localization.Reset.Zipcode.title() = localizationContext?.getString(R.string.l_reset_zipcode_title) ?: ""

fun Localization.Select.Account.title() = localizationContext?.getString(R.string.l_select_account_title) ?: ""

fun Localization.SelfService.Contact.Questions.title() = localizationContext?.getString(R.string.l_selfService_contact_questions_title) ?: ""

fun Localization.SelfService.title(): String {
    // The shared context is copied into a local once. The null check and the getString call then
    // use the same reference, so a change to localizationContext in between cannot make the call
    // run on null.
    val context = localizationContext
    // Returns an empty string instead of throwing when no context has been set. Callers cannot
    // tell a missing context apart from a resource that is itself empty.
    return context?.getString(
            R.string.l_selfService_title) ?: ""
}

fun Localization.SelfService.Products.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_products_title) ?: ""
}

fun Localization.SelfService.Orders.Status.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_orders_status_title) ?: ""
}

fun Localization.SelfService.CustomerService.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_customerService_title) ?: ""
}

fun Localization.SelfService.Invoices.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_invoices_title) ?: ""
}

fun Localization.SelfService.DallaVia.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_dallaVia_title) ?: ""
}

fun Localization.SelfService.ElmeVel.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_elmeVel_title) ?: ""
}

fun Localization.SelfService.InstallmentAmount.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_installmentAmount_title) ?: ""
}

fun Localization.SelfService.InboxAndChat.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_inboxAndChat_title) ?: ""
}

fun Localization.SelfService.Maintenance.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_maintenance_title) ?: ""
}

fun Localization.SelfService.Readings.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_readings_title) ?: ""
}

fun Localization.SelfService.Readings.ReadingQuestion.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_readings_readingQuestion_title) ?: ""
}

fun Localization.SelfService.Interim.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_interim_title) ?: ""
}

fun Localization.SelfService.ContactDetails.Personal.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_contactDetails_personal_title) ?: ""
}

fun Localization.SelfService.Data.Personal.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_data_personal_title) ?: ""
}

fun Localization.SelfService.PaymentMethod.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_paymentMethod_title) ?: ""
}

fun Localization.SelfService.Move.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_move_title) ?: ""
}

fun Localization.SelfService.Store.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_store_title) ?: ""
}

/**
 * Settings itself has no title. Only Language, Licence and Confetti have one.
 */
fun Localization.Settings.Language.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_settings_language_title) ?: ""
}

fun Localization.Settings.Licence.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_settings_licence_title) ?: ""
}

/**
 * Reached through three levels of nesting, so a caller constructs
 * Localization.Settings.Licence.Android.Confetti() before calling title().
 */
fun Localization.Settings.Licence.Android.Confetti.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_settings_licence_android_confetti_title) ?: ""
}

fun Localization.Teldador.Thermostat.Error.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_thermostat_error_title) ?: ""
}

fun Localization.Teldador.Thermostat.Control.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_thermostat_control_title) ?: ""
}

/**
 * Thermostat has its own title as well as the titles of its nested Error and Control types. The
 * parent and child lookups are independent resources, and neither one falls back to the other.
 */
fun Localization.Teldador.Thermostat.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_thermostat_title) ?: ""
}

fun Localization.Teldador.Weekschedule.Toolbar.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_weekschedule_toolbar_title) ?: ""
}

fun Localization.Teldador.Weekschedule.Presets.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_weekschedule_presets_title) ?: ""
}

fun Localization.Teldador.Onboarding.Intro.Phase2.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_intro_phase2_title) ?: ""
}

fun Localization.Teldador.Onboarding.Intro.Phase3.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_intro_phase3_title) ?: ""
}

/**
 * Intro has a title besides those of Phase2 and Phase3, following the same pattern as Thermostat.
 */
fun Localization.Teldador.Onboarding.Intro.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_intro_title) ?: ""
}

fun Localization.Teldador.Onboarding.Page.Temperature.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_page_temperature_title) ?: ""
}

fun Localization.Teldador.Onboarding.Page.Sleepingtime.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_page_sleepingtime_title) ?: ""
}

fun Localization.Teldador.Onboarding.Page.Summary.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_page_summary_title) ?: ""
}

/**
 * This is Onboarding.Weekschedule, distinct from Teldador.Weekschedule, which has no title of
 * its own, only those of its Toolbar and Presets.
 */
fun Localization.Teldador.Onboarding.Weekschedule.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_weekschedule_title) ?: ""
}

fun Localization.Teldador.Onboarding.Presets.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_presets_title) ?: ""
}

/**
 * Notification has its own title besides those of its Resume and Usedefault children, which read
 * separate resources.
 */
fun Localization.Teldador.Onboarding.Sleepingtime.Notification.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_sleepingtime_notification_title) ?: ""
}

fun Localization.Teldador.Onboarding.Sleepingtime.Notification.Resume.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_sleepingtime_notification_resume_title) ?: ""
}

fun Localization.Teldador.Onboarding.Sleepingtime.Notification.Usedefault.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_sleepingtime_notification_usedefault_title) ?: ""
}

/**
 * This is Onboarding.Sleepingtime, not Onboarding.Page.Sleepingtime. The two share a simple name
 * but map to different resources.
 */
fun Localization.Teldador.Onboarding.Sleepingtime.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_sleepingtime_title) ?: ""
}

/**
 * The top-level onboarding title, separate from every nested onboarding title above it.
 */
fun Localization.Teldador.Onboarding.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_title) ?: ""
}

fun Localization.Teldador.Home.Widget.Error.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_home_widget_error_title) ?: ""
}

fun Localization.Teldador.Settings.Items.Preset.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_settings_items_preset_title) ?: ""
}

/**
 * The key keeps the camel case of the type name (weekSchedule), unlike the all-lowercase
 * Teldador.Weekschedule keys. A resource must be named the same way for its key to exist.
 */
fun Localization.Teldador.Settings.Items.WeekSchedule.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_settings_items_weekSchedule_title) ?: ""
}

fun Localization.Teldador.Settings.Items.HolidayMode.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_settings_items_holidayMode_title) ?: ""
}

fun Localization.Teldador.Settings.Toolbar.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_settings_toolbar_title) ?: ""
}

fun Localization.Teldador.Presetting.Edit.Toolbar.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_presetting_edit_toolbar_title) ?: ""
}

fun Localization.Teldador.Holidaymode.Navigation.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_holidaymode_navigation_title) ?: ""
}

fun Localization.Teldador.Holidaymode.Datepicker.Till.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_holidaymode_datepicker_till_title) ?: ""
}

fun Localization.Teldador.Holidaymode.Datepicker.From.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_holidaymode_datepicker_from_title) ?: ""
}

/**
 * The Datepicker heading, separate from the From and Till titles nested under it.
 */
fun Localization.Teldador.Holidaymode.Datepicker.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_holidaymode_datepicker_title) ?: ""
}

/**
 * Edittimeslot has a title of its own alongside those of Stepper and Presets.
 */
fun Localization.Teldador.Edittimeslot.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_edittimeslot_title) ?: ""
}

fun Localization.Teldador.Edittimeslot.Stepper.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_edittimeslot_stepper_title) ?: ""
}

fun Localization.Teldador.Edittimeslot.Presets.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_edittimeslot_presets_title) ?: ""
}

/**
 * The only lookup here that takes an argument. value0 is passed to Context.getString(int, vararg),
 * which fills the resource's format placeholders in the current locale. When no context is set,
 * value0 is ignored and the result is empty like every other lookup.
 */
fun Localization.Teldador.CopyDays.title(value0: String): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_copyDays_title, value0) ?: ""
}

/**
 * The close label is a plain lookup with no argument, unlike the CopyDays title above it.
 */
fun Localization.Teldador.CopyDays.Close.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_copyDays_close_title) ?: ""
}

/**
 * Every accessor here reads the file-private localizationContext at call time, so a title
 * requested before that context is set comes back as "" rather than failing; callers cannot tell a
 * missing context from an empty translation.
 */
fun Localization.SolarPanels.Intake.title(): String = localizationContext?.getString(R.string.l_solarPanels_intake_title) ?: ""

fun Localization.Solarinsight.PieceOfSunCalculator.title(): String = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_title) ?: ""

fun Localization.Solarinsight.PieceOfSunProduct.title(): String = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunProduct_title) ?: ""

fun Localization.Solarsim.Banner.title(): String = localizationContext?.getString(R.string.l_solarsim_banner_title) ?: ""

/**
 * value0 and value1 are passed to getString as format arguments in this order, so they fill the
 * first and second placeholders of the resource; swapping them swaps their places in the text.
 */
fun Localization.SteppingInstallmentAmount.Alert.AboveAdvice.title(value0: String, value1: String): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_aboveAdvice_title, value0, value1) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.Advice.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_advice_title) ?: ""

/**
 * Same two-argument shape as AboveAdvice; the call sites must keep value0 and value1 in the same
 * order the resource text expects.
 */
fun Localization.SteppingInstallmentAmount.Alert.BelowAdvice.title(value0: String, value1: String): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_belowAdvice_title, value0, value1) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.TooHigh.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_tooHigh_title) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.TooLow.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_tooLow_title) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.CannotUpdate.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_cannotUpdate_title) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.PeriodBlock.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_periodBlock_title) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.TooLowToUpdate.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_tooLowToUpdate_title) ?: ""

/**
 * This is the title of the SteppingInstallmentAmount key class itself, separate from the nested
 * Alert and CantUpdate titles; each extension is resolved by its receiver type, so the same name
 * title() never clashes.
 */
fun Localization.SteppingInstallmentAmount.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_title) ?: ""

fun Localization.Store.title(): String = localizationContext?.getString(R.string.l_store_title) ?: ""

fun Localization.Toon.Label.title(): String = localizationContext?.getString(R.string.l_toon_label_title) ?: ""

fun Localization.Lorvezo.Dashboard.Button.Advancepayment.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_button_advancepayment_title) ?: ""

fun Localization.Lorvezo.Dashboard.Button.Readings.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_button_readings_title) ?: ""

fun Localization.Lorvezo.Dashboard.Button.Start.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_button_start_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Advancepayment.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_advancepayment_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Delivery.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_delivery_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Automatic.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_automatic_title) ?: ""

/**
 * Manual.Completed and Manual are distinct receivers with their own resources; renaming or moving
 * a key class changes which title() a call site binds to.
 */
fun Localization.Lorvezo.Dashboard.Header.Readings.Manual.Completed.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_manual_completed_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Manual.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_manual_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Mixed.Electricity.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_mixed_electricity_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Mixed.Gas.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_mixed_gas_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Start.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_start_title) ?: ""

/**
 * The single value0 is inserted into the resource's one placeholder; with no context it is dropped
 * and "" is returned.
 */
fun Localization.Lorvezo.Dashboard.Products.title(value0: String): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_products_title, value0) ?: ""

/**
 * Steps.Advancepayment takes a value while its nested Unknown variant takes none, so the two
 * resources must keep different placeholder counts.
 */
fun Localization.Lorvezo.Dashboard.Steps.Advancepayment.title(value0: String): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_advancepayment_title, value0) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Advancepayment.Unknown.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_advancepayment_unknown_title) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Delivery.title(value0: String): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_delivery_title, value0) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Readings.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_readings_title) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Start.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_start_title) ?: ""

/**
 * Formats value0 into the finished title; like every accessor here it returns "" without a
 * context, even though an argument was given.
 */
fun Localization.Lorvezo.Finished.title(value0: String): String = localizationContext?.getString(R.string.l_lorvezo_finished_title, value0) ?: ""

fun Localization.Usage.Add.PeriodicReadings.title(): String = localizationContext?.getString(R.string.l_usage_add_periodicReadings_title) ?: ""

fun Localization.Usage.Add.Readings.title(): String = localizationContext?.getString(R.string.l_usage_add_readings_title) ?: ""

fun Localization.Usage.Excustomer.title(): String = localizationContext?.getString(R.string.l_usage_excustomer_title) ?: ""

fun Localization.Usage.Fixedcosts.Explanation.title(): String = localizationContext?.getString(R.string.l_usage_fixedcosts_explanation_title) ?: ""

fun Localization.Usage.Graph.Settings.Display.title(): String = localizationContext?.getString(R.string.l_usage_graph_settings_display_title) ?: ""

/**
 * Display.Units is nested under Display, yet each maps to its own string resource, so changing one
 * text does not affect the other.
 */
fun Localization.Usage.Graph.Settings.Display.Units.title(): String = localizationContext?.getString(R.string.l_usage_graph_settings_display_units_title) ?: ""

fun Localization.Usage.History.title(): String = localizationContext?.getString(R.string.l_usage_history_title) ?: ""

fun Localization.Usage.Information.Estimate.title(): String = localizationContext?.getString(R.string.l_usage_information_estimate_title) ?: ""

fun Localization.Usage.Product.Switch.Actionsheet.title(): String = localizationContext?.getString(R.string.l_usage_product_switch_actionsheet_title) ?: ""

fun Localization.Usage.Solar.Explain.Produced.title(): String = localizationContext?.getString(R.string.l_usage_solar_explain_produced_title) ?: ""

fun Localization.Usage.Solar.Explain.Screen.title(): String = localizationContext?.getString(R.string.l_usage_solar_explain_screen_title) ?: ""

/**
 * Usage.Solar.Explain has its own title beside Explain.Produced and Explain.Screen; each key class
 * maps one to one to a resource named after its path.
 */
fun Localization.Usage.Solar.Explain.title(): String = localizationContext?.getString(R.string.l_usage_solar_explain_title) ?: ""

fun Localization.Wear.Current.Tariff.title(): String = localizationContext?.getString(R.string.l_wear_current_tariff_title) ?: ""

fun Localization.Welcome.title(): String = localizationContext?.getString(R.string.l_welcome_title) ?: ""

fun Localization.Widget.Breakdownoverview.title(): String = localizationContext?.getString(R.string.l_widget_breakdownoverview_title) ?: ""

fun Localization.Widget.Breakdowntile.title(): String = localizationContext?.getString(R.string.l_widget_breakdowntile_title) ?: ""

fun Localization.Widget.Savings.title(): String = localizationContext?.getString(R.string.l_widget_savings_title) ?: ""

/**
 * Every accessor follows one rule: a resource lookup through the shared Context, or "" when it is
 * null. Callers therefore cannot tell an unset Context from a translation that is really empty,
 * and should not treat "" as a missing key.
 */
fun Localization.Talmetec.Chat.questions(): String =
    localizationContext?.getString(R.string.l_talmetec_chat_questions) ?: ""

fun Localization.Home.Widget.quickLinks(): String =
    localizationContext?.getString(R.string.l_home_widget_quickLinks) ?: ""

/**
 * The receiver type only namespaces the function and its members are never read, so any
 * Localization.Breakdown.Elmevel.Appliance value returns the same string.
 */
fun Localization.Breakdown.Elmevel.Appliance.quooker(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_quooker) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.radiator(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_radiator) ?: ""

fun Localization.MeterReadings.Error.range(): String =
    localizationContext?.getString(R.string.l_meterReadings_error_range) ?: ""

fun Localization.Usage.High.rate(): String =
    localizationContext?.getString(R.string.l_usage_high_rate) ?: ""

fun Localization.MeterReadings.Torch.Permission.rationale(): String =
    localizationContext?.getString(R.string.l_meterReadings_torch_permission_rationale) ?: ""

fun Localization.General.readMore(): String =
    localizationContext?.getString(R.string.l_general_readMore) ?: ""

fun Localization.CustomerService.readings(): String =
    localizationContext?.getString(R.string.l_customerService_readings) ?: ""

fun Localization.SelfService.Readings.readingsCorrect(): String =
    localizationContext?.getString(R.string.l_selfService_readings_readingsCorrect) ?: ""

fun Localization.Demo.Options.Energyinsights.Dongleagreement.readyforsupply(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_dongleagreement_readyforsupply) ?: ""

fun Localization.MeterReadings.Deviates.Custom.reason(): String =
    localizationContext?.getString(R.string.l_meterReadings_deviates_custom_reason) ?: ""

fun Localization.Intermediate.reasonNegative(): String =
    localizationContext?.getString(R.string.l_intermediate_reasonNegative) ?: ""

fun Localization.Intermediate.reasonNeutral(): String =
    localizationContext?.getString(R.string.l_intermediate_reasonNeutral) ?: ""

fun Localization.Intermediate.reasonPositive(): String =
    localizationContext?.getString(R.string.l_intermediate_reasonPositive) ?: ""

fun Localization.Intermediate.receive(): String =
    localizationContext?.getString(R.string.l_intermediate_receive) ?: ""

fun Localization.Invoice.Cynevia.receiveShort(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_receiveShort) ?: ""

fun Localization.Invoice.Cynevia.Info.Conventional.receiveCyneVia(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_info_conventional_receiveCyneVia) ?: ""

fun Localization.Invoice.Cynevia.Info.Smartmeter.receiveCyneViaNoMandate(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_info_smartmeter_receiveCyneViaNoMandate) ?: ""

/**
 * value0 is passed as a format argument, not concatenated, so the translation decides where it
 * appears; a resource with no specifier just drops it. While localizationContext is null the
 * result is "" and value0 is never used.
 */
fun Localization.Invoice.Cynevia.receiveCyneViaText(value0: String): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_receiveCyneViaText, value0) ?: ""

/**
 * The "recieved" spelling matches both the function name and the resource key
 * l_mitaNex_dashboard_header_recieved. Renaming only one of them breaks the generated R
 * reference or the call sites.
 */
fun Localization.MitaNex.Dashboard.Header.recieved(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_header_recieved, value0) ?: ""

fun Localization.Solarinsight.recommended(): String =
    localizationContext?.getString(R.string.l_solarinsight_recommended) ?: ""

fun Localization.MeterReadings.recording(): String =
    localizationContext?.getString(R.string.l_meterReadings_recording) ?: ""

fun Localization.Home.Usage.Carousel.Redelivery.WithProduced.redelivered(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_withProduced_redelivered) ?: ""

fun Localization.AdvancePaymentAdviceContent.NoAdvice.Body.redelivery(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_noAdvice_body_redelivery) ?: ""

fun Localization.Demo.Options.Various.Types.redeliveryCostsTariff(): String =
    localizationContext?.getString(R.string.l_demo_options_various_types_redeliveryCostsTariff) ?: ""

fun Localization.Products.Costs.redeliverytariff(): String =
    localizationContext?.getString(R.string.l_products_costs_redeliverytariff) ?: ""

/**
 * Same pattern as receiveCyneViaText: value0 fills the specifier of the reductionAmountLabel
 * resource and is dropped while no Context is set.
 */
fun Localization.Solarinsight.PieceOfSunCalculator.reductionAmountLabel(value0: String): String =
    localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_reductionAmountLabel,
        value0) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.refrigeratorAndFreezer(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_refrigeratorAndFreezer) ?: ""

fun Localization.Register.Login.register(): String =
    localizationContext?.getString(R.string.l_register_login_register) ?: ""

/**
 * registerSolarPanels1 and registerSolarPanels2 map to separate resources, so each can be
 * translated on its own; the numeric suffix is part of the key name.
 */
fun Localization.Demo.Options.Nba.Options.registerSolarPanels1(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_registerSolarPanels1) ?: ""

fun Localization.Demo.Options.Nba.Options.registerSolarPanels2(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_registerSolarPanels2) ?: ""

fun Localization.ContactPreferences.Sections.InformationAndOffers.Items.relevantInformation(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_items_relevantInformation) ?: ""

fun Localization.Onboarding.Main.relogin(): String =
    localizationContext?.getString(R.string.l_onboarding_main_relogin) ?: ""

/**
 * The five values fill the format specifiers of l_budget_explanation_usage_remaining in argument
 * order. String.format ignores surplus arguments but throws when the pattern asks for more than it
 * is given, so a translation that adds a specifier needs an extra parameter here.
 */
fun Localization.Budget.Explanation.Usage.remaining(value0: String,
                                                    value1: String,
                                                    value2: String,
                                                    value3: String,
                                                    value4: String): String = localizationContext?.getString(
    R.string.l_budget_explanation_usage_remaining, value0, value1, value2, value3, value4) ?: ""

fun Localization.SelfService.Readings.reminderBody(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderBody) ?: ""

fun Localization.SelfService.Readings.reminderFrequency(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequency) ?: ""

/**
 * The reminderFrequency variants (Day, Week, Month, Never) are independent keys with no ordering
 * or mapping between them in this file; any picker that lists them builds that list itself.
 */
fun Localization.SelfService.Readings.reminderFrequencyDay(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequencyDay) ?: ""

fun Localization.SelfService.Readings.reminderFrequencyMonth(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequencyMonth) ?: ""

fun Localization.SelfService.Readings.reminderFrequencyNever(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequencyNever) ?: ""

fun Localization.SelfService.Readings.reminderFrequencyWeek(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequencyWeek) ?: ""

fun Localization.SelfService.Readings.reminderTitle(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderTitle) ?: ""

fun Localization.MitaNex.Dashboard.Settings.DeleteCalendar.Buttons.remove(): String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_deleteCalendar_buttons_remove) ?: ""

fun Localization.Products.Costs.rent(): String =
    localizationContext?.getString(R.string.l_products_costs_rent) ?: ""

fun Localization.Invoices.repay(): String =
    localizationContext?.getString(R.string.l_invoices_repay) ?: ""

fun Localization.Payment.Arrangement.request(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_request) ?: ""

fun Localization.Payment.Arrangement.Explanation.requestbutton(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_explanation_requestbutton) ?: ""

fun Localization.Changepassword.required(): String =
    localizationContext?.getString(R.string.l_changepassword_required) ?: ""

fun Localization.Developer.Tools.resetToolTips(): String =
    localizationContext?.getString(R.string.l_developer_tools_resetToolTips) ?: ""

fun Localization.Lorrovia.resetcampaign(): String =
    localizationContext?.getString(R.string.l_lorrovia_resetcampaign) ?: ""

/**
 * Every fixed-key accessor follows one pattern: the resource id is checked at compile time through
 * R.string, and a null context yields "" rather than an error, so blank UI text can mean the
 * context was never set.
 */
fun Localization.Demo.Options.LatestReading.ReadingOptions.today(): String = localizationContext?.getString(R.string.l_demo_options_latestReading_options_today) ?: ""

fun Localization.Mydata.Postaladdress.toevoeging(): String = localizationContext?.getString(R.string.l_mydata_postaladdress_toevoeging) ?: ""

fun Localization.Usage.Heatpump.Simulation.toggle(): String = localizationContext?.getString(R.string.l_usage_heatpump_simulation_toggle) ?: ""

fun Localization.Developer.Section.Fcm.token(): String = localizationContext?.getString(R.string.l_developer_section_fcm_token) ?: ""

fun Localization.Errors.Intermediate.tooLow(): String = localizationContext?.getString(R.string.l_errors_intermediate_tooLow) ?: ""

fun Localization.Excustomer.Landingpage.toolbar(): String = localizationContext?.getString(R.string.l_excustomer_landingpage_toolbar) ?: ""

fun Localization.KetelCheck.toolbarName(): String = localizationContext?.getString(R.string.l_ketelCheck_toolbarName) ?: ""

fun Localization.Developer.Section.tools(): String = localizationContext?.getString(R.string.l_developer_section_tools) ?: ""

fun Localization.Menu.Section.Header.toon(): String = localizationContext?.getString(R.string.l_menu_section_header_toon) ?: ""

fun Localization.Demo.Options.Nba.Options.toonReactivation(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_toonReactivation) ?: ""

fun Localization.BoilerComfort.Info.top(): String = localizationContext?.getString(R.string.l_boilerComfort_info_top) ?: ""

fun Localization.Mandate.topParagraph(): String = localizationContext?.getString(R.string.l_mandate_topParagraph) ?: ""

fun Localization.Afco.PriceStructure.total(): String = localizationContext?.getString(R.string.l_afco_priceStructure_total) ?: ""

fun Localization.Talmetec.SelectInvoices.totalAmountText(): String = localizationContext?.getString(R.string.l_talmetec_selectInvoices_totalAmountText) ?: ""

fun Localization.MonthlyEnergyReport.Overview.totalCosts(): String = localizationContext?.getString(R.string.l_monthlyEnergyReport_overview_totalCosts) ?: ""

fun Localization.Solarinsight.totalReduction(): String = localizationContext?.getString(R.string.l_solarinsight_totalReduction) ?: ""

fun Localization.Usage.Graph.Summary.totalcosts(): String = localizationContext?.getString(R.string.l_usage_graph_summary_totalcosts) ?: ""

fun Localization.Products.Meter.traditional(): String = localizationContext?.getString(R.string.l_products_meter_traditional) ?: ""

fun Localization.General.Error.tryAgainLater(): String = localizationContext?.getString(R.string.l_general_error_tryAgainLater) ?: ""

fun Localization.General.Error.tryRefreshing(): String = localizationContext?.getString(R.string.l_general_error_tryRefreshing) ?: ""

fun Localization.General.Button.tryagain(): String = localizationContext?.getString(R.string.l_general_button_tryagain) ?: ""

fun Localization.Dayofweek.Short.tuesday(): String = localizationContext?.getString(R.string.l_dayofweek_short_tuesday) ?: ""

fun Localization.Teldador.Holidaymode.Button.turnoff(): String = localizationContext?.getString(R.string.l_teldador_holidaymode_button_turnoff) ?: ""

fun Localization.Breakdown.Elmevel.Construction.two(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_construction_two) ?: ""

fun Localization.Demo.Options.LatestReading.ReadingOptions.twoMonthAgo(): String = localizationContext?.getString(R.string.l_demo_options_latestReading_options_twoMonthAgo) ?: ""

// The string resource is looked up by name from the item's index; without a context it defaults to "regular".
fun Localization.Breakdown.Categories.Electricity.Standby.CategoryContent.type(): String = localizationContext?.let { context ->
    context.getString(context.resources.getIdentifier("l.breakdown.categories.electricity.standby.categoryContent.${index}.type", "string", context.packageName))
} ?: "regular"

fun Localization.Toon.Label.unableToOpenApp(): String = localizationContext?.getString(R.string.l_toon_label_unableToOpenApp) ?: ""

fun Localization.MeterReadings.Torch.unavailable(): String = localizationContext?.getString(R.string.l_meterReadings_torch_unavailable) ?: ""

fun Localization.General.unchecked(): String = localizationContext?.getString(R.string.l_general_unchecked) ?: ""

fun Localization.Breakdown.Apartment.Type.underroof(): String = localizationContext?.getString(R.string.l_breakdown_apartment_type_underroof) ?: ""

fun Localization.General.Error.unfortunately(): String = localizationContext?.getString(R.string.l_general_error_unfortunately) ?: ""

fun Localization.Consumption.Settings.Error.unitSelection(): String = localizationContext?.getString(R.string.l_consumption_settings_error_unitSelection) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.unknown(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_unknown) ?: ""

fun Localization.MitaNex.Unsubscribe.unsubscribeButton(): String = localizationContext?.getString(R.string.l_mitaNex_unsubscribe_unsubscribeButton) ?: ""

fun Localization.MitaNex.Unsubscribe.unsubscribed(): String = localizationContext?.getString(R.string.l_mitaNex_unsubscribe_unsubscribed) ?: ""

/**
 * value0 fills the single format argument of the resource; an empty localization context yields ""
 * even when value0 is non-empty, so callers cannot tell a missing context from an empty template.
 */
fun Localization.Pricecap.Usage.Info.until(value0: String): String { return localizationContext?.getString(R.string.l_pricecap_usage_info_until, value0) ?: ""}

fun Localization.General.Button.update(): String = localizationContext?.getString(R.string.l_general_button_update) ?: ""

fun Localization.Breakdown.Elmevel.Gas.usage(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_gas_usage) ?: ""

fun Localization.Dynamicpricing.Usage.usagetitle(): String = localizationContext?.getString(R.string.l_dynamicpricing_usage_usagetitle) ?: ""

fun Localization.AdvancePaymentAdvice.Detail.useAdviceButton(): String = localizationContext?.getString(R.string.l_advancePaymentAdvice_detail_useAdviceButton) ?: ""

/**
 * With a context, the format is applied by Context.getString; if the resource expects more
 * arguments than value0, formatting throws rather than falling back to "".
 */
fun Localization.Dynamicpricing.Usage.Day.used(value0: String): String { return localizationContext?.getString(R.string.l_dynamicpricing_usage_day_used, value0) ?: ""}

/**
 * Arguments are passed positionally: value0 fills the first placeholder and value1 the second, so
 * swapping them changes the sentence without any compile-time error.
 */
fun Localization.Dynamicpricing.Usage.Day.usedv2(value0: String, value1: String): String { return localizationContext?.getString(R.string.l_dynamicpricing_usage_day_usedv2, value0, value1) ?: ""}

fun Localization.Demo.Options.Nba.Options.username(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_username) ?: ""

fun Localization.Login.usernamePlaceholder(): String = localizationContext?.getString(R.string.l_login_usernamePlaceholder) ?: ""

/**
 * Same positional rule as the other two-argument accessors: value0 and value1 map to the first and
 * second format placeholders of this resource.
 */
fun Localization.Teldelix.Graph.Price.value(value0: String, value1: String): String { return localizationContext?.getString(R.string.l_teldelix_graph_price_value, value0, value1) ?: ""}

/**
 * The formatted result depends on the resource template; value0 is inserted as given, so any
 * number or currency formatting must happen before the call.
 */
fun Localization.Afco.PriceStructure.variable(value0: String): String { return localizationContext?.getString(R.string.l_afco_priceStructure_variable, value0) ?: ""}

/**
 * Keeps the resource name as spelled, "verion"; renaming the accessor or resource alone breaks the
 * R.string reference at compile time.
 */
fun Localization.App.verion(value0: String): String { return localizationContext?.getString(R.string.l_app_verion, value0) ?: ""}

fun Localization.Mydata.Payments.Notas.view(): String = localizationContext?.getString(R.string.l_mydata_payments_notas_view) ?: ""

fun Localization.Solarinsight.viewAdvice(): String = localizationContext?.getString(R.string.l_solarinsight_viewAdvice) ?: ""

fun Localization.Invoice.Cynevia.viewIntermediate(): String = localizationContext?.getString(R.string.l_invoice_cynevia_viewIntermediate) ?: ""

fun Localization.Home.Modify.Widgets.visible(): String = localizationContext?.getString(R.string.l_home_modify_widgets_visible) ?: ""

/**
 * Each accessor maps one key object to one generated string resource id in the library's R class;
 * renaming a resource without updating the matching accessor breaks compilation rather than
 * failing at runtime.
 */
fun Localization.Meter.Disruption.Usage.DisruptionWidget.bodyNoDate(): String = localizationContext?.getString(R.string.l_meter_disruption_usage_disruptionWidget_bodyNoDate).orEmpty()

/**
 * Like every no-argument accessor here, this returns the raw resource text, and an empty string is
 * returned both when no context is set and when the resource itself is empty, so the two cases
 * cannot be told apart by the caller.
 */
fun Localization.Monthlypayment.Alert.Minimum.bodyWithoutParam(): String = localizationContext?.getString(R.string.l_monthlypayment_alert_minimum_bodyWithoutParam).orEmpty()

fun Localization.Mandate.Confirmation.Bottomheader.breakdown(): String = localizationContext?.getString(R.string.l_mandate_confirmation_bottomheader_breakdown).orEmpty()

fun Localization.Home.Modify.Widgets.Type.Month.budget(): String = localizationContext?.getString(R.string.l_home_modify_widgets_type_month_budget).orEmpty()

fun Localization.Mandate.bullet1(): String = localizationContext?.getString(R.string.l_mandate_bullet1).orEmpty()

fun Localization.Mandate.bullet2(): String = localizationContext?.getString(R.string.l_mandate_bullet2).orEmpty()

fun Localization.Onboarding.Page4.bullet3(): String = localizationContext?.getString(R.string.l_onboarding_page4_bullet3).orEmpty()

fun Localization.AdvancePaymentAdvice.EmptyState.NoPermission.button(): String = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_noPermission_button).orEmpty()

fun Localization.SteppingInstallmentAmount.buttonTextForNavigatingToBuildUpScreen(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_buttonTextForNavigatingToBuildUpScreen).orEmpty()

fun Localization.Notifications.Savingstrigger.Popup.buttonTitle(): String = localizationContext?.getString(R.string.l_notifications_savingstrigger_popup_buttonTitle).orEmpty()

fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.Items.byEmail(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_items_byEmail).orEmpty()

fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.Items.byPost(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_items_byPost).orEmpty()

fun Localization.Mandate.Confirmation.cancel(): String = localizationContext?.getString(R.string.l_mandate_confirmation_cancel).orEmpty()

fun Localization.MitaNex.Unsubscribe.cancelButton(): String = localizationContext?.getString(R.string.l_mitaNex_unsubscribe_cancelButton).orEmpty()

fun Localization.Errors.Payments.cannotChange(): String = localizationContext?.getString(R.string.l_errors_payments_cannotChange).orEmpty()

fun Localization.Afco.Order.Check.change(): String = localizationContext?.getString(R.string.l_afco_order_check_change).orEmpty()

fun Localization.Intermediate.changeAdvancePayment(): String = localizationContext?.getString(R.string.l_intermediate_changeAdvancePayment).orEmpty()

fun Localization.Meter.Disruption.Usage.DisruptionWidget.chat(): String = localizationContext?.getString(R.string.l_meter_disruption_usage_disruptionWidget_chat).orEmpty()

fun Localization.General.Button.check(): String = localizationContext?.getString(R.string.l_general_button_check).orEmpty()

fun Localization.ContactPreferences.Sections.OpinionAndExperience.Items.UseCustomerData.checkbox(): String = localizationContext?.getString(R.string.l_contactPreferences_sections_opinionAndExperience_items_useCustomerData_checkbox).orEmpty()

fun Localization.Onboarding.Mandate.checked(): String = localizationContext?.getString(R.string.l_onboarding_mandate_checked).orEmpty()

fun Localization.BoilerComfort.Info.Options.choose(): String = localizationContext?.getString(R.string.l_boilerComfort_info_options_choose).orEmpty()

fun Localization.General.Button.close(): String = localizationContext?.getString(R.string.l_general_button_close).orEmpty()

fun Localization.MonthlyEnergyReport.Detail.Gas.Bottomcard.colder(): String = localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_colder).orEmpty()

/**
 * The two arguments are passed to Context.getString as format arguments in order, so value0 fills
 * the first placeholder and value1 the second. If the resource has fewer placeholders the extras
 * are ignored; if it has more, formatting throws at runtime.
 */
fun Localization.Usage.Graph.Info.comparison(value0: String, value1: String): String = localizationContext?.getString(R.string.l_usage_graph_info_comparison,value0,value1).orEmpty()

fun Localization.General.Button.confirm(): String = localizationContext?.getString(R.string.l_general_button_confirm).orEmpty()

fun Localization.Solarinsight.StukjeZon.Order.confirmation(): String = localizationContext?.getString(R.string.l_solarinsight_stukjeZon_order_confirmation).orEmpty()

fun Localization.General.Logo.Empty.contentDescription(): String = localizationContext?.getString(R.string.l_general_logo_empty_contentDescription).orEmpty()

fun Localization.MeterReadings.Adhoc.Plus.contentdescription(): String = localizationContext?.getString(R.string.l_meterReadings_adhoc_plus_contentdescription).orEmpty()

fun Localization.Talmetec.Button.continueText(): String = localizationContext?.getString(R.string.l_talmetec_button_continueText).orEmpty()

fun Localization.Home.Meterreadings.conventional(): String = localizationContext?.getString(R.string.l_home_meterreadings_conventional).orEmpty()

fun Localization.Monthlypayment.current(): String = localizationContext?.getString(R.string.l_monthlypayment_current).orEmpty()

fun Localization.Afco.OffersDetail.currentContract(): String = localizationContext?.getString(R.string.l_afco_offersDetail_currentContract).orEmpty()

/**
 * value0 is inserted as the single format argument; a resource without a placeholder returns its
 * text unchanged, while one expecting a number rather than a string would throw on formatting.
 */
fun Localization.SelfService.customerNumber(value0: String): String = localizationContext?.getString(R.string.l_selfService_customerNumber,value0).orEmpty()

fun Localization.Demo.Options.Nba.Options.customerService(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_customerService).orEmpty()

fun Localization.MeterReadings.date(): String = localizationContext?.getString(R.string.l_meterReadings_date).orEmpty()

fun Localization.Consumption.Interval.day(): String = localizationContext?.getString(R.string.l_consumption_interval_day).orEmpty()

fun Localization.Invoices.Late.days(): String = localizationContext?.getString(R.string.l_invoices_late_days).orEmpty()

fun Localization.Onboarding.Notifications.decline(): String = localizationContext?.getString(R.string.l_onboarding_notifications_decline).orEmpty()

fun Localization.Onboarding.Mandate.declined(): String = localizationContext?.getString(R.string.l_onboarding_mandate_declined).orEmpty()

/**
 * The function name matches a Kotlin keyword only in the soft sense; default is legal as an
 * identifier here, so callers can use it directly without backticks.
 */
fun Localization.Teldador.Holidaymode.Title.default(): String = localizationContext?.getString(R.string.l_teldador_holidaymode_title_default).orEmpty()

fun Localization.General.Button.delete(): String = localizationContext?.getString(R.string.l_general_button_delete).orEmpty()

fun Localization.AdvancePaymentAdviceContent.Forecast.Neutral.description(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_neutral_description).orEmpty()

/**
 * Same single-argument formatting as the other parameterised accessors; with no context the
 * argument is dropped and the result is empty, so an empty description does not mean the month was
 * blank.
 */
fun Localization.AdvancePaymentAdviceContent.Forecast.Positive.descriptionWithMonth(value0: String): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_positive_descriptionWithMonth,value0).orEmpty()

fun Localization.Breakdown.Categories.Gas.Heating.detailedDescription(): String = localizationContext?.getString(R.string.l_breakdown_categories_gas_heating_detailedDescription).orEmpty()

fun Localization.Menu.Item.developer(): String = localizationContext?.getString(R.string.l_menu_item_developer).orEmpty()

fun Localization.Disclaimer.disclaimer(): String = localizationContext?.getString(R.string.l_disclaimer_disclaimer).orEmpty()

fun Localization.Breakdown.Elmevel.Appliance.dishwasher(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_dishwasher).orEmpty()

fun Localization.Teldador.Edittimeslot.Dialog.Button.dismiss(): String = localizationContext?.getString(R.string.l_teldador_edittimeslot_dialog_button_dismiss).orEmpty()

fun Localization.Demo.Options.Energyproducts.MeterGeneral.Dp.disruption(): String = localizationContext?.getString(R.string.l_demo_options_energyproducts_meterGeneral_dp_disruption).orEmpty()

/**
 * Lookups resolve against the configuration of whichever context is stored, so the language of the
 * returned text follows that context, not the caller's own.
 */
fun Localization.General.Button.done(): String = localizationContext?.getString(R.string.l_general_button_done).orEmpty()

//endregion

// Accessors called by the get(key) lookups in Localization.kt; each resource is named after its key path.
fun Localization.AdvancePaymentAdvice.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_title) ?: ""

fun Localization.AdvancePaymentAdvice.Info.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_info_title) ?: ""

fun Localization.AdvancePaymentAdvice.Info.Bottom.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_info_bottom_title) ?: ""

fun Localization.AdvancePaymentAdviceContent.AdvancePaymentInfo.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advancePaymentInfo_title) ?: ""

fun Localization.App.Support.AskData.message(): String =
    localizationContext?.getString(R.string.l_app_support_askData_message) ?: ""

fun Localization.Banners.RemoveConfirmation.message(): String =
    localizationContext?.getString(R.string.l_banners_removeConfirmation_message) ?: ""

fun Localization.BoilerComfort.Check.button(): String =
    localizationContext?.getString(R.string.l_boilerComfort_check_button) ?: ""

fun Localization.BoilerComfort.Info.Green.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_green_body) ?: ""

fun Localization.BoilerComfort.Info.Main.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_main_body) ?: ""

fun Localization.BoilerComfort.Info.Maintenance.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_maintenance_body) ?: ""

fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_asbestos_questions_asbestos_dialog_message) ?: ""

fun Localization.Breakdown.Bottomsheet.button(): String =
    localizationContext?.getString(R.string.l_breakdown_bottomsheet_button) ?: ""

fun Localization.Breakdown.Elmevel.action(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_action) ?: ""

fun Localization.Breakdown.Elmevel.body(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_body) ?: ""

fun Localization.Breakdown.Elmevel.title(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_title) ?: ""

fun Localization.Breakdown.Elmevel.Create.body(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_create_body) ?: ""

fun Localization.Breakdown.Elmevel.Create.subtitle(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_create_subtitle) ?: ""

fun Localization.Breakdown.Elmevel.Create.title(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_create_title) ?: ""

fun Localization.Breakdown.Home.Widget.Onboarding.button(): String =
    localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_button) ?: ""

fun Localization.Customercare.PeriodicMeterReadings.Chat.text(): String =
    localizationContext?.getString(R.string.l_customercare_periodicMeterReadings_chat_text) ?: ""

fun Localization.Customercare.Usage.subtitle(): String =
    localizationContext?.getString(R.string.l_customercare_usage_subtitle) ?: ""

fun Localization.Demo.Options.Mitanex.type(): String =
    localizationContext?.getString(R.string.l_demo_options_mitanex_type) ?: ""

fun Localization.Demo.Profile.ComposeYourself.subtitle(): String =
    localizationContext?.getString(R.string.l_demo_profile_composeYourself_subtitle) ?: ""

fun Localization.Demo.Profile.ConventionalElectricityAndGas.subtitle(): String =
    localizationContext?.getString(R.string.l_demo_profile_conventionalElectricityAndGas_subtitle) ?: ""

fun Localization.Demo.Profile.ConventionalWarmth.subtitle(): String =
    localizationContext?.getString(R.string.l_demo_profile_conventionalWarmth_subtitle) ?: ""

fun Localization.Disclaimer.Copyright.text(): String =
    localizationContext?.getString(R.string.l_disclaimer_copyright_text) ?: ""

fun Localization.Disclaimer.Liability.text(): String =
    localizationContext?.getString(R.string.l_disclaimer_liability_text) ?: ""

fun Localization.Login.Getcustomer.error(): String =
    localizationContext?.getString(R.string.l_login_getcustomer_error) ?: ""

fun Localization.Mandate.Save.error(): String =
    localizationContext?.getString(R.string.l_mandate_save_error) ?: ""

fun Localization.MeterReadings.hint(): String =
    localizationContext?.getString(R.string.l_meterReadings_hint) ?: ""

fun Localization.MeterReadings.Adhoc.error(): String =
    localizationContext?.getString(R.string.l_meterReadings_adhoc_error) ?: ""

fun Localization.MeterReadings.CounterType.Electricity.type(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_type) ?: ""

fun Localization.MeterReadings.Usage.error(): String =
    localizationContext?.getString(R.string.l_meterReadings_usage_error) ?: ""

fun Localization.Notifications.Channel.Extra.description(): String =
    localizationContext?.getString(R.string.l_notifications_channel_extra_description) ?: ""

fun Localization.Notifications.Channel.General.description(): String =
    localizationContext?.getString(R.string.l_notifications_channel_general_description) ?: ""

fun Localization.Notifications.Channel.Insights.description(): String =
    localizationContext?.getString(R.string.l_notifications_channel_insights_description) ?: ""

fun Localization.OrderDetail.List.header(): String =
    localizationContext?.getString(R.string.l_orderDetail_list_header) ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.header(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_header) ?: ""

fun Localization.Products.Type.Electricity.usage(): String =
    localizationContext?.getString(R.string.l_products_type_electricity_usage) ?: ""

fun Localization.Products.Type.Gas.usage(): String =
    localizationContext?.getString(R.string.l_products_type_gas_usage) ?: ""

fun Localization.Products.Type.Koude.name(): String =
    localizationContext?.getString(R.string.l_products_type_koude_name) ?: ""

fun Localization.Products.Type.Rentaldevice.name(): String =
    localizationContext?.getString(R.string.l_products_type_rentaldevice_name) ?: ""

fun Localization.Products.Type.Serviceaboboiler.name(): String =
    localizationContext?.getString(R.string.l_products_type_serviceaboboiler_name) ?: ""

fun Localization.Products.Type.Stukjezon.name(): String =
    localizationContext?.getString(R.string.l_products_type_stukjezon_name) ?: ""

fun Localization.Products.Type.Warmtapwater.usage(): String =
    localizationContext?.getString(R.string.l_products_type_warmtapwater_usage) ?: ""

fun Localization.Register.AccountAlreadyExists.buttonText(): String =
    localizationContext?.getString(R.string.l_register_accountAlreadyExists_buttonText) ?: ""

fun Localization.Register.BusinessEmails.hint(): String =
    localizationContext?.getString(R.string.l_register_businessEmails_hint) ?: ""

fun Localization.Register.Forgot.label(): String =
    localizationContext?.getString(R.string.l_register_forgot_label) ?: ""

fun Localization.Register.Login.label(): String =
    localizationContext?.getString(R.string.l_register_login_label) ?: ""

fun Localization.Register.Password.hint(): String =
    localizationContext?.getString(R.string.l_register_password_hint) ?: ""

fun Localization.SolarPanels.Intake.steps(): String =
    localizationContext?.getString(R.string.l_solarPanels_intake_steps) ?: ""

fun Localization.Teldador.Onboarding.Sleepingtime.Input.From.label(): String =
    localizationContext?.getString(R.string.l_teldador_onboarding_sleepingtime_input_from_label) ?: ""

fun Localization.Teldador.Onboarding.Sleepingtime.Input.Till.label(): String =
    localizationContext?.getString(R.string.l_teldador_onboarding_sleepingtime_input_till_label) ?: ""

fun Localization.Teldador.Thermostat.Notification.success(): String =
    localizationContext?.getString(R.string.l_teldador_thermostat_notification_success) ?: ""

fun Localization.Tooltip.Graph.change(): String =
    localizationContext?.getString(R.string.l_tooltip_graph_change) ?: ""
