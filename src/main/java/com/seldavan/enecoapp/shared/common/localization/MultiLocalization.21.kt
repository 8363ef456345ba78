package com.seldavan.enecoapp.shared.common.localization

import android.annotation.SuppressLint
import android.content.Context

import com.seldavan.enecolib.R

// Localization helpers: each one is an extension on a localization key group. It looks its string up in
// the stored context and returns an empty string when no context is set.

@SuppressLint("StaticFieldLeak")
private var localizationContext: Context? = null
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
