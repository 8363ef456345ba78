package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Extension functions that look up localized strings for each receiver type.

private var localizationContext: Context? = null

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
