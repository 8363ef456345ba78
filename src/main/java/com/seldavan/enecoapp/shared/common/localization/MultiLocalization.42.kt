package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// While no context is set, every lookup below returns an empty string.
private var localizationContext: Context? = null

/**
 * Grouping only. Every nested type below has no members, and its text comes from the title()
 * extension declared on it further down. Each resource name follows the nesting path, so
 * Teldador.Onboarding.Intro.Phase2 reads l_teldador_onboarding_intro_phase2_title.
 * Renaming or moving a nested type means updating the matching extension and resource name to keep
 * them aligned.
 */
object Localization {

    /**
     * A class rather than an object, so its title() needs an instance first:
     * Localization.SelfService().title(). The same holds for every nested class here. Only the two
     * Personal objects can be called without constructing anything.
     */
    class SelfService {

        class Products
        class Orders {
            class Status
        }
        class CustomerService
        class Invoices
        class DallaVia
        class ElmeVel
        class InstallmentAmount
        class InboxAndChat
        class Maintenance
        class Readings {
            class ReadingQuestion
        }
        class Interim
        class ContactDetails {
            /**
             * An object, unlike its siblings, so callers write
             * Localization.SelfService.ContactDetails.Personal.title() without parentheses after
             * Personal.
             */
            object Personal
        }
        class Data {
            /**
             * Shares the simple name Personal with ContactDetails.Personal but reads a different
             * resource. Callers must qualify it with Data to get the right one.
             */
            object Personal
        }

        class PaymentMethod

        class Move

        class Store

    }

    class Settings {
        class Language
        class Licence {
            class Android {
                class Confetti
            }
        }
    }


    class Teldador {
        class Thermostat {
            class Error
            class Control
        }
        class Weekschedule {
            class Toolbar
            class Presets
        }
        class Onboarding {
            class Intro {
                class Phase2
                class Phase3
            }
            class Page {
                class Temperature
                class Sleepingtime
                class Summary
            }
            class Weekschedule
            class Presets
            class Sleepingtime {
                class Notification {
                    class Resume
                    class Usedefault
                }
            }
        }
        class Home {
            class Widget {
                class Error
            }
        }
        class Settings {
            class Items {
                class Preset
                class WeekSchedule
                class HolidayMode
            }
            class Toolbar
        }
        class Presetting {
            class Edit {
                class Toolbar
            }
        }

        class Holidaymode {
            class Navigation
            class Datepicker {
                class Till
                class From
            }
        }
        class Edittimeslot {
            class Stepper
            class Presets
        }
        class CopyDays {
            class Close
        }
    }

}

fun Localization.SelfService.title(): String {
    // The shared context is copied into a local once. The null check and the getString call then
    // use the same reference, so a change to localizationContext in between cannot make the call
    // run on null.
    val context = localizationContext
    // Returns an empty string instead of throwing when no context has been set. Callers cannot
    // tell a missing context apart from a resource that is itself empty.
    return context?.getString(
            R.string.l_selfService_title) ?: ""
}

fun Localization.SelfService.Products.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_products_title) ?: ""
}

fun Localization.SelfService.Orders.Status.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_orders_status_title) ?: ""
}

fun Localization.SelfService.CustomerService.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_customerService_title) ?: ""
}

fun Localization.SelfService.Invoices.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_invoices_title) ?: ""
}

fun Localization.SelfService.DallaVia.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_dallaVia_title) ?: ""
}

fun Localization.SelfService.ElmeVel.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_elmeVel_title) ?: ""
}

fun Localization.SelfService.InstallmentAmount.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_installmentAmount_title) ?: ""
}

fun Localization.SelfService.InboxAndChat.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_inboxAndChat_title) ?: ""
}

fun Localization.SelfService.Maintenance.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_maintenance_title) ?: ""
}

fun Localization.SelfService.Readings.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_readings_title) ?: ""
}

fun Localization.SelfService.Readings.ReadingQuestion.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_readings_readingQuestion_title) ?: ""
}

fun Localization.SelfService.Interim.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_interim_title) ?: ""
}

fun Localization.SelfService.ContactDetails.Personal.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_contactDetails_personal_title) ?: ""
}

fun Localization.SelfService.Data.Personal.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_data_personal_title) ?: ""
}

fun Localization.SelfService.PaymentMethod.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_paymentMethod_title) ?: ""
}

fun Localization.SelfService.Move.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_move_title) ?: ""
}

fun Localization.SelfService.Store.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_selfService_store_title) ?: ""
}

/**
 * Settings itself has no title. Only Language, Licence and Confetti have one.
 */
fun Localization.Settings.Language.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_settings_language_title) ?: ""
}

fun Localization.Settings.Licence.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_settings_licence_title) ?: ""
}

/**
 * Reached through three levels of nesting, so a caller constructs
 * Localization.Settings.Licence.Android.Confetti() before calling title().
 */
fun Localization.Settings.Licence.Android.Confetti.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_settings_licence_android_confetti_title) ?: ""
}

fun Localization.Teldador.Thermostat.Error.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_thermostat_error_title) ?: ""
}

fun Localization.Teldador.Thermostat.Control.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_thermostat_control_title) ?: ""
}

/**
 * Thermostat has its own title as well as the titles of its nested Error and Control types. The
 * parent and child lookups are independent resources, and neither one falls back to the other.
 */
fun Localization.Teldador.Thermostat.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_thermostat_title) ?: ""
}

fun Localization.Teldador.Weekschedule.Toolbar.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_weekschedule_toolbar_title) ?: ""
}

fun Localization.Teldador.Weekschedule.Presets.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_weekschedule_presets_title) ?: ""
}

fun Localization.Teldador.Onboarding.Intro.Phase2.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_intro_phase2_title) ?: ""
}

fun Localization.Teldador.Onboarding.Intro.Phase3.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_intro_phase3_title) ?: ""
}

/**
 * Intro has a title besides those of Phase2 and Phase3, following the same pattern as Thermostat.
 */
fun Localization.Teldador.Onboarding.Intro.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_intro_title) ?: ""
}

fun Localization.Teldador.Onboarding.Page.Temperature.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_page_temperature_title) ?: ""
}

fun Localization.Teldador.Onboarding.Page.Sleepingtime.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_page_sleepingtime_title) ?: ""
}

fun Localization.Teldador.Onboarding.Page.Summary.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_page_summary_title) ?: ""
}

/**
 * This is Onboarding.Weekschedule, distinct from Teldador.Weekschedule, which has no title of
 * its own, only those of its Toolbar and Presets.
 */
fun Localization.Teldador.Onboarding.Weekschedule.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_weekschedule_title) ?: ""
}

fun Localization.Teldador.Onboarding.Presets.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_presets_title) ?: ""
}

/**
 * Notification has its own title besides those of its Resume and Usedefault children, which read
 * separate resources.
 */
fun Localization.Teldador.Onboarding.Sleepingtime.Notification.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_sleepingtime_notification_title) ?: ""
}

fun Localization.Teldador.Onboarding.Sleepingtime.Notification.Resume.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_sleepingtime_notification_resume_title) ?: ""
}

fun Localization.Teldador.Onboarding.Sleepingtime.Notification.Usedefault.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_sleepingtime_notification_usedefault_title) ?: ""
}

/**
 * This is Onboarding.Sleepingtime, not Onboarding.Page.Sleepingtime. The two share a simple name
 * but map to different resources.
 */
fun Localization.Teldador.Onboarding.Sleepingtime.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_sleepingtime_title) ?: ""
}

/**
 * The top-level onboarding title, separate from every nested onboarding title above it.
 */
fun Localization.Teldador.Onboarding.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_onboarding_title) ?: ""
}

fun Localization.Teldador.Home.Widget.Error.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_home_widget_error_title) ?: ""
}

fun Localization.Teldador.Settings.Items.Preset.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_settings_items_preset_title) ?: ""
}

/**
 * The key keeps the camel case of the type name (weekSchedule), unlike the all-lowercase
 * Teldador.Weekschedule keys. A resource must be named the same way for its key to exist.
 */
fun Localization.Teldador.Settings.Items.WeekSchedule.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_settings_items_weekSchedule_title) ?: ""
}

fun Localization.Teldador.Settings.Items.HolidayMode.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_settings_items_holidayMode_title) ?: ""
}

fun Localization.Teldador.Settings.Toolbar.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_settings_toolbar_title) ?: ""
}

fun Localization.Teldador.Presetting.Edit.Toolbar.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_presetting_edit_toolbar_title) ?: ""
}

fun Localization.Teldador.Holidaymode.Navigation.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_holidaymode_navigation_title) ?: ""
}

fun Localization.Teldador.Holidaymode.Datepicker.Till.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_holidaymode_datepicker_till_title) ?: ""
}

fun Localization.Teldador.Holidaymode.Datepicker.From.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_holidaymode_datepicker_from_title) ?: ""
}

/**
 * The Datepicker heading, separate from the From and Till titles nested under it.
 */
fun Localization.Teldador.Holidaymode.Datepicker.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_holidaymode_datepicker_title) ?: ""
}

/**
 * Edittimeslot has a title of its own alongside those of Stepper and Presets.
 */
fun Localization.Teldador.Edittimeslot.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_edittimeslot_title) ?: ""
}

fun Localization.Teldador.Edittimeslot.Stepper.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_edittimeslot_stepper_title) ?: ""
}

fun Localization.Teldador.Edittimeslot.Presets.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_edittimeslot_presets_title) ?: ""
}

/**
 * The only lookup here that takes an argument. value0 is passed to Context.getString(int, vararg),
 * which fills the resource's format placeholders in the current locale. When no context is set,
 * value0 is ignored and the result is empty like every other lookup.
 */
fun Localization.Teldador.CopyDays.title(value0: String): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_copyDays_title, value0) ?: ""
}

/**
 * The close label is a plain lookup with no argument, unlike the CopyDays title above it.
 */
fun Localization.Teldador.CopyDays.Close.title(): String {
    val context = localizationContext
    return context?.getString(
            R.string.l_teldador_copyDays_close_title) ?: ""
}
