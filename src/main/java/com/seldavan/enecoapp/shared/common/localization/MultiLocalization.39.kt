package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Every accessor in this file reads this one shared context. While it is null, each one returns
 * its fallback, which is "" for all but the card title, instead of throwing, so screens built
 * before it is set show blank text. The resolved language follows the configuration of whichever
 * context is stored here.
 */
private var localizationContext: Context? = null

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
