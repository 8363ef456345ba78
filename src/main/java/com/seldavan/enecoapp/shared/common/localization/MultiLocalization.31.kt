package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Shared by every accessor in this file; while it is null, each accessor returns its fallback
 * instead of looking up a resource, so text read before it is set comes back empty rather than
 * throwing.
 */
private var localizationContext: Context? = null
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
fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand_2.Dialogs.DontKnowBrand.message(): String =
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
fun Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos_2.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_asbestos_questions_asbestos_body) ?: ""
fun Localization.Excustomer.Landingpage.button(): String =
    localizationContext?.getString(R.string.l_excustomer_landingpage_button) ?: ""
fun Localization.Usage.Information.Estimate.description(): String =
    localizationContext?.getString(R.string.l_usage_information_estimate_description) ?: ""
fun Localization.Solarinsight.Intake.error(): String =
    localizationContext?.getString(R.string.l_solarinsight_intake_error) ?: ""
fun Localization.SelfService.Maintenance.ProductPage.Window.Change.Impede.header(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_impede_header) ?: ""
fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand_2.Dialogs.NotListed.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerBrand_questions_boilerBrand_dialogs_notListed_message) ?: ""
fun Localization.MitaNex.Unsubscribe.subtitle(): String =
    localizationContext?.getString(R.string.l_mitaNex_unsubscribe_subtitle) ?: ""
fun Localization.Mandate.Confirmation.Breakdown.text(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_breakdown_text) ?: ""
fun Localization.AdvancePaymentAdviceContent.Forecast.Neutral.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_neutral_title) ?: ""
fun Localization.BoilerComfort.Pages.BoilerAge.Questions.BoilerAge_2.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAge_questions_boilerAge_body) ?: ""
fun Localization.MitaNex.ChooseMoment.button(): String =
    localizationContext?.getString(R.string.l_mitaNex_chooseMoment_button) ?: ""
fun Localization.Solarinsight.StukjeZon.Order.error(): String =
    localizationContext?.getString(R.string.l_solarinsight_stukjeZon_order_error) ?: ""
fun Localization.SelfService.Maintenance.ProductPage.Window.header(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_header) ?: ""
fun Localization.BoilerComfort.Pages.BoilerType.Questions.BoilerType_2.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerType_questions_boilerType_dialog_message) ?: ""
fun Localization.Home.Usage.Carousel.Historical.subtitle(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_historical_subtitle) ?: ""
fun Localization.Meter.Disruption.Widget.text(): String =
    localizationContext?.getString(R.string.l_meter_disruption_widget_text) ?: ""
fun Localization.AdvancePaymentAdviceContent.Forecast.Positive.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_forecast_positive_title) ?: ""
fun Localization.BoilerComfort.Pages.BoilerBrand.Questions.BoilerBrand_2.body(): String =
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
