package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Context used to resolve the strings; while it is null every lookup yields an empty string.
private var localizationContext: Context? = null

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
