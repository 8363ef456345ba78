package com.seldavan.enecoapp.shared.common.localization

import android.annotation.SuppressLint
import android.content.Context
import com.seldavan.enecolib.R

// Localization accessors: each extension returns the localized text for its key, or a
// fallback when no context has been set. The shared context field that those accessors
// read is declared here.
@SuppressLint("StaticFieldLeak")
internal var localizationContext: Context? = null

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
