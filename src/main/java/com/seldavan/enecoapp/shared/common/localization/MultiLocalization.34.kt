package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

private var localizationContext: Context? = null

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
fun Localization.BoilerComfort.Pages.Asbestos.Questions.AsbestosQuestion.Dialog.title(): String =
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
fun Localization.BoilerComfort.Pages.Asbestos.Questions.AsbestosQuestion.Doubts.Dialog.title(): String =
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
fun Localization.BoilerComfort.Pages.Asbestos.Questions.AsbestosQuestion.Doubts.title(): String =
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
fun Localization.BoilerComfort.Pages.Asbestos.Questions.AsbestosQuestion.title(): String =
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
