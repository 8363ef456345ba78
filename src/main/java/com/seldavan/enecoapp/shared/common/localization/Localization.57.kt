package com.seldavan.enecoapp.shared.common.localization

// Localization texts grouped by screen. Each group's get(key) resolves a text by its key and
// returns null for an unknown key.
class Localization {

  companion object {
    private val datepicker = Datepicker()
    private val home = Home()
    private val widget = Widget()
  }

  /**
   * Unlike the nested groups, these four properties have no defaults, so each must be passed when
   * constructing Teldador.
   */
  data class Teldador(
      val holidaymode: Holidaymode,
      val home: Home,
      val thermostat: Thermostat,
      val weekschedule: Weekschedule,
  ) {

    data class Home(
        val widget: Widget = Widget(),
    ) {

      data class Widget(
          val error: Error = Error(),
          val inactive: Inactive = Inactive(),
          val thermostat: Thermostat = Thermostat(),
      ) {

        data class Thermostat(
            val holiday: Holiday = Holiday(),
        ) {
          /**
           * Keys match exactly and case-sensitively, so "Set" returns null rather than the "set"
           * text.
           */
          fun get(key: String): String? = when (key) {
            "accessibilityHint" -> accessibilityHint()
            "set" -> set()
            "manualOverride" -> manualOverride()
            "current" -> current()
            else -> null
          }

          /**
           * Holiday's only key is "param"; any other key returns null.
           */
          class Holiday {
            fun get(key: String): String? = when (key) {
              "param" -> param()
              else -> null
            }
          }
        }

        class Error {
          fun get(key: String): String? = when (key) {
            "title" -> title()
            "body" -> body()
            "retry" -> retry()
            else -> null
          }
        }

        class Inactive {
          fun get(key: String): String? = when (key) {
            "body" -> body()
            "button" -> button()
            else -> null
          }
        }
      }
    }

    /**
     * Onboarding's own get covers only "button" and "title". Texts of the nested groups are
     * reached through their properties.
     */
    data class Onboarding(
        val intro: Intro = Intro(),
        val page: Page = Page(),
        val presets: Presets = Presets(),
        val sleepingtime: Sleepingtime = Sleepingtime(),
        val weekschedule: Weekschedule = Weekschedule(),
    ) {

      /**
       * Returns null for any key not listed here, including the names of the nested groups.
       */
      fun get(key: String): String? = when (key) {
        "button" -> button()
        "title" -> title()
        else -> null
      }

      class Presets {
        fun get(key: String): String? = when (key) {
          "title" -> title()
          "body" -> body()
          else -> null
        }
      }

      class Weekschedule {
        fun get(key: String): String? = when (key) {
          "title" -> title()
          else -> null
        }
      }
    }

    /**
     * Inside Holidaymode, the name Datepicker refers to the nested class below, not to
     * Localization.Datepicker.
     */
    data class Holidaymode(
        val button: Button = Button(),
        val datepicker: Datepicker = Datepicker(),
        val navigation: Navigation = Navigation(),
        val stepper: Stepper = Stepper(),
        val title: Title = Title(),
        val toast: Toast = Toast(),
    ) {
      /**
       * "notification" is the only key resolved at this level. Button, title and the other texts
       * come from the nested groups.
       */
      fun get(key: String): String? = when (key) {
        "notification" -> notification()
        else -> null
      }

      class Navigation {
        fun get(key: String): String? = when (key) {
          "title" -> title()
          else -> null
        }
      }

      /**
       * "turnoff" is lowercase here and in Toast. Callers passing "turnOff" get null.
       */
      class Button {
        fun get(key: String): String? = when (key) {
          "update" -> update()
          "cancel" -> cancel()
          "turnoff" -> turnoff()
          else -> null
        }
      }

      class Stepper {
        fun get(key: String): String? = when (key) {
          "holiday" -> holiday()
          else -> null
        }
      }

      /**
       * From and Till each resolve only "title", while this level adds "helpertext".
       */
      data class Datepicker(
          val from: From = From(),
          val till: Till = Till(),
      ) {
        fun get(key: String): String? = when (key) {
          "title" -> title()
          "helpertext" -> helpertext()
          else -> null
        }

        class From {
          fun get(key: String): String? = when (key) {
            "title" -> title()
            else -> null
          }
        }

        class Till {
          fun get(key: String): String? = when (key) {
            "title" -> title()
            else -> null
          }
        }
      }

      class Toast {
        fun get(key: String): String? = when (key) {
          "success" -> success()
          "turnoff" -> turnoff()
          else -> null
        }
      }

      /**
       * "default" is a key string here, not the Kotlin keyword, so it needs no escaping.
       */
      class Title {
        fun get(key: String): String? = when (key) {
          "default" -> default()
          "planned" -> planned()
          "active" -> active()
          else -> null
        }
      }
    }
  }

  class Datepicker
}
