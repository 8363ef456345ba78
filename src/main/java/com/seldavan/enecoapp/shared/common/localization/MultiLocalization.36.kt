package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

/**
 * Single shared context for every accessor in this file. It is private and is never assigned here,
 * so while it stays null every function below returns an empty string instead of throwing.
 */
private var localizationContext: Context? = null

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
