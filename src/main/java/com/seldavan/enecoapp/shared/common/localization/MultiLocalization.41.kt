package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Shared by every accessor in this file and never assigned here; until something in this file sets
 * it, every accessor returns an empty string instead of throwing.
 */
private var localizationContext: Context? = null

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
