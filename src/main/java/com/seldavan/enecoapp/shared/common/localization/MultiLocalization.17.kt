package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

/**
 * Shared by every accessor in this file; while it is null, each single-string accessor returns ""
 * and steps() returns its built-in fallback texts instead of failing.
 */
private var localizationContext: Context? = null

fun LocalizationKeys.Payment.Arrangement.Explanation.subheader(): String {
    // An empty result means either no context has been set or the resource itself is empty;
    // callers cannot tell the two apart.
    return localizationContext?.getString(R.string.l_payment_arrangement_explanation_subheader).orEmpty()
}

fun LocalizationKeys.Home.Outstandingmeterreadings.startbodytext(): String {
    return localizationContext?.getString(R.string.l_home_outstandingmeterreadings_startbodytext).orEmpty()
}

fun LocalizationKeys.Banners.PieceOfSun.Body1.subText(): String {
    return localizationContext?.getString(R.string.l_banners_pieceOfSun_body1_subText).orEmpty()
}

fun LocalizationKeys.Demo.Options.Nba.NbaOptions.stukjezon(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_stukjezon).orEmpty()
}

fun LocalizationKeys.Mydata.Postaladdress.street(): String {
    return localizationContext?.getString(R.string.l_mydata_postaladdress_street).orEmpty()
}

fun LocalizationKeys.Afco.PriceStructure.storageSustainableEnergy(): String {
    return localizationContext?.getString(R.string.l_afco_priceStructure_storageSustainableEnergy).orEmpty()
}

fun LocalizationKeys.Demo.Settings.Menu.stopDemo(): String {
    return localizationContext?.getString(R.string.l_demo_settings_menu_stopDemo).orEmpty()
}

fun LocalizationKeys.Teldador.CopyDays.Close.stop(): String {
    return localizationContext?.getString(R.string.l_teldador_copyDays_close_stop).orEmpty()
}

fun LocalizationKeys.General.stillUnknown(): String {
    return localizationContext?.getString(R.string.l_general_stillUnknown).orEmpty()
}

/**
 * Unlike the other accessors, this one falls back per item to fixed Dutch text rather than to "",
 * so the list always has exactly three entries, even with no context.
 */
fun LocalizationKeys.Afco.Thanks.steps(): List<String> {
    // Entry order follows the resource suffixes steps0, steps1, steps2; callers that index into
    // the list depend on that order.
    return listOf(
        localizationContext?.getString(R.string.l_afco_thanks_steps0) ?: "Je ontvangt je bevestiging per e-mail",
        localizationContext?.getString(R.string.l_afco_thanks_steps1) ?: "Je ontvangt je contract per e-mail",
        localizationContext?.getString(R.string.l_afco_thanks_steps2) ?: "We gaan door met je levering",
    )
}

fun LocalizationKeys.Teldador.Settings.Items.HolidayMode.Active.state(): String {
    return localizationContext?.getString(R.string.l_teldador_settings_items_holidayMode_active_state).orEmpty()
}

fun LocalizationKeys.Solarsim.Banner.startsim(): String {
    return localizationContext?.getString(R.string.l_solarsim_banner_startsim).orEmpty()
}

fun LocalizationKeys.MitaNex.Confirm.startingNextWeek(): String {
    return localizationContext?.getString(R.string.l_mitaNex_confirm_startingNextWeek).orEmpty()
}

fun LocalizationKeys.Home.Outstandingmeterreadings.submit(): String {
    return localizationContext?.getString(R.string.l_home_outstandingmeterreadings_submit).orEmpty()
}

fun LocalizationKeys.Payment.Arrangement.Installment.Complete.subtitleWithoutTerms(): String {
    return localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_subtitleWithoutTerms).orEmpty()
}

fun LocalizationKeys.Demo.Profile.startDemoOnboarding(): String {
    return localizationContext?.getString(R.string.l_demo_profile_startDemoOnboarding).orEmpty()
}

fun LocalizationKeys.Demo.Profile.startDemo(): String {
    return localizationContext?.getString(R.string.l_demo_profile_startDemo).orEmpty()
}

fun LocalizationKeys.Products.Costs.standingChargeDiscount(): String {
    return localizationContext?.getString(R.string.l_products_costs_standingChargeDiscount).orEmpty()
}

/**
 * standby and standBy under Breakdown.Widget are separate resources; merging them would change
 * which string each screen shows.
 */
fun LocalizationKeys.Breakdown.Category.standby(): String {
    return localizationContext?.getString(R.string.l_breakdown_category_standby).orEmpty()
}

fun LocalizationKeys.Breakdown.Widget.standBy(): String {
    return localizationContext?.getString(R.string.l_breakdown_widget_standBy).orEmpty()
}

fun LocalizationKeys.Usage.Graph.Settings.Display.Units.specs(): String {
    return localizationContext?.getString(R.string.l_usage_graph_settings_display_units_specs).orEmpty()
}

fun LocalizationKeys.Settings.Language.spanish(): String {
    return localizationContext?.getString(R.string.l_settings_language_spanish).orEmpty()
}

fun LocalizationKeys.General.Error.sorryTitle(): String {
    return localizationContext?.getString(R.string.l_general_error_sorryTitle).orEmpty()
}

fun LocalizationKeys.Mydata.Contact.submitted(): String {
    return localizationContext?.getString(R.string.l_mydata_contact_submitted).orEmpty()
}

fun LocalizationKeys.Notifications.Type.submitmeterreadings(): String {
    return localizationContext?.getString(R.string.l_notifications_type_submitmeterreadings).orEmpty()
}

fun LocalizationKeys.Goal.submitGoal(): String {
    return localizationContext?.getString(R.string.l_goal_submitGoal).orEmpty()
}

fun LocalizationKeys.AdvancePaymentAdviceContent.success(): String {
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_success).orEmpty()
}

fun LocalizationKeys.Talmetec.Confirm.successText(): String {
    return localizationContext?.getString(R.string.l_talmetec_confirm_successText).orEmpty()
}

/**
 * value0 is passed to getString as a format argument, so the resource must hold a matching
 * placeholder; a missing or mismatched one is a formatting problem in the resource, not something
 * this function checks.
 */
fun LocalizationKeys.Monthlypayment.summary(
    value0: String
): String {
    // With no context the argument is dropped and "" comes back, so the caller gets no partly
    // formatted text.
    return localizationContext?.getString(R.string.l_monthlypayment_summary, value0).orEmpty()
}

/**
 * Same format-argument rule as summary: value0 fills the first placeholder of the resource.
 */
fun LocalizationKeys.Readings.Edit.summarySubtitle(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_readings_edit_summarySubtitle, value0).orEmpty()
}

fun LocalizationKeys.MonthlyEnergyReport.Detail.Redelivery.sunniestDay(): String {
    return localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_redelivery_sunniestDay).orEmpty()
}

fun LocalizationKeys.Dayofweek.Short.sunday(): String {
    return localizationContext?.getString(R.string.l_dayofweek_short_sunday).orEmpty()
}

fun LocalizationKeys.MonthlyEnergyReport.Detail.Redelivery.sunHours(): String {
    return localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_redelivery_sunHours).orEmpty()
}

fun LocalizationKeys.Banners.SolarPanelsV2.subtitle(): String {
    return localizationContext?.getString(R.string.l_banners_solarPanelsV2_subtitle).orEmpty()
}

/**
 * The trailing underscore keeps the Kotlin name apart from the keyword switch; the resource name
 * drops it.
 */
fun LocalizationKeys.Breakdown.Home.Widget.Onboarding.switch_(): String {
    return localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_switch).orEmpty()
}

fun LocalizationKeys.Teldador.Edittimeslot.Stepper.subtitleMinimum(): String {
    return localizationContext?.getString(R.string.l_teldador_edittimeslot_stepper_subtitleMinimum).orEmpty()
}

fun LocalizationKeys.Register.Login.support(): String {
    return localizationContext?.getString(R.string.l_register_login_support).orEmpty()
}

fun LocalizationKeys.Solarinsight.switchNow(): String {
    return localizationContext?.getString(R.string.l_solarinsight_switchNow).orEmpty()
}

fun LocalizationKeys.Paymenttype.switchOn(): String {
    return localizationContext?.getString(R.string.l_paymenttype_switchOn).orEmpty()
}

fun LocalizationKeys.BoilerComfort.Info.subscribeButton(): String {
    return localizationContext?.getString(R.string.l_boilerComfort_info_subscribeButton).orEmpty()
}

/**
 * t15, t12, t9, t6 and t3 each read their own resource under the Unit keys; the numbers are taken
 * from the key names and are not used in any computation here.
 */
fun LocalizationKeys.Unit.Warmth.t15(): String {
    return localizationContext?.getString(R.string.l_unit_warmth_t15).orEmpty()
}

fun LocalizationKeys.Unit.Warmth.t12(): String {
    return localizationContext?.getString(R.string.l_unit_warmth_t12).orEmpty()
}

fun LocalizationKeys.Unit.Electricity.t9(): String {
    return localizationContext?.getString(R.string.l_unit_electricity_t9).orEmpty()
}

fun LocalizationKeys.Unit.Electricity.t6(): String {
    return localizationContext?.getString(R.string.l_unit_electricity_t6).orEmpty()
}

fun LocalizationKeys.Unit.Electricity.t3(): String {
    return localizationContext?.getString(R.string.l_unit_electricity_t3).orEmpty()
}

fun LocalizationKeys.Afco.tapToReturn(): String {
    return localizationContext?.getString(R.string.l_afco_tapToReturn).orEmpty()
}

fun LocalizationKeys.Register.Welcome.tapToStart(): String {
    return localizationContext?.getString(R.string.l_register_welcome_tapToStart).orEmpty()
}

fun LocalizationKeys.Consumption.Type.tapwater(): String {
    return localizationContext?.getString(R.string.l_consumption_type_tapwater).orEmpty()
}

fun LocalizationKeys.Afco.tapForDetails(): String {
    return localizationContext?.getString(R.string.l_afco_tapForDetails).orEmpty()
}

fun LocalizationKeys.General.tapToFill(): String {
    return localizationContext?.getString(R.string.l_general_tapToFill).orEmpty()
}

fun LocalizationKeys.Products.Costs.tariffColdwater(): String {
    return localizationContext?.getString(R.string.l_products_costs_tariffColdwater).orEmpty()
}
