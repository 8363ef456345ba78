package com.seldavan.enecoapp.shared.common.localization

class Localization {

  /**
   * One instance of each group is built once and shared by every Localization; the companion is
   * private, so these are reachable only from inside this class.
   */
  private companion object {
    val root = Root()
    val onboarding = Onboarding()
    val why = Why()
    val usage = Usage()
    val budget = Budget()
    val switch = Switch()
    val breakdown = Breakdown()
    val home = Home()
    val lib = Lib()
    val prefs = Prefs()
    val screens = Screens()
    val project = Project()
    val profile = Profile()
    val answers = Answers()
    val changePriceDetails = ChangePriceDetails()
    val changePriceTile = ChangePriceTile()
    val more = More()
    val error = Error()
    val settings = Settings()
    val ongoingValidation = OngoingValidation()
    val notifications = Notifications()
    val notificationPermission = NotificationPermission()
    val widget = Widget()
    /**
     * The nested Widget groups are held separately here so they can be used without going through
     * the Widget instance.
     */
    val widgetOnboarding = Widget.Onboarding()
    val widgetOverview = Widget.Overview()
  }
  /**
   * Groups that appear more than once, such as Home, Widget or Elmevel, are separate nested
   * classes here, distinct from the top-level classes with the same names.
   */
  data class Breakdown(
    private val bottomsheet: Bottomsheet = Bottomsheet(),
    private val elmevel: Elmevel = Elmevel(),
    private val home: Home = Home(),
    private val root: Root = Root(),
    private val standby: Standby = Standby(),
    private val usage: Usage = Usage(),
    private val widget: Widget = Widget()
    ) {
    data class Root(val type: Type = Type()) {
      class Type {
        /**
         * Maps a key to its entry in this group; a key not listed here gives null rather than an
         * error, so callers must handle null for unknown or misspelled keys.
         */
        fun get(key: String) = when (key) {
          "flat" -> flat(this)
          "slanted" -> slanted(this)
          else -> null
        }

      }
    }

    class Bottomsheet {
      fun get(key: String) = when (key) {
        "button" -> button(this)
        else -> null
      }

    }

    class General {
      fun get(key: String) = when (key) {
        "title" -> title(this)
        "mostRecentBreakdownsTitle" -> mostRecentBreakdownsTitle(this)
        "navigateToSavingTips" -> navigateToSavingTips(this)
        else -> null
      }

    }
    data class Standby(val bottomsheet: Bottomsheet = Bottomsheet()) {
      class Bottomsheet {
        fun get(key: String) = when (key) {
          "button" -> button(this)
          else -> null
        }

      }
    }
    data class Widget(val switch: Switch = Switch()) {
      class Switch {
        fun get(key: String) = when (key) {
          "title" -> title(this)
          else -> null
        }

      }

      /**
       * The Widget group has its own keys next to the nested Switch group, so "title" resolves
       * only through Switch and returns null at this level.
       */
      fun get(key: String) = when (key) {
        "standBy" -> standBy(this)
        "hotWater" -> hotWater(this)
        "heating" -> heating(this)
        else -> null
      }

    }

    data class Home(val widget: Widget = Widget()) {
      data class Widget(val onboarding: Onboarding = Onboarding()) {
        /**
         * Each level of nesting adds one segment to the lookup path, e.g. home, widget,
         * onboarding, elmevel, create.
         */
        data class Onboarding(val elmevel: Elmevel = Elmevel()) {
          data class Elmevel(val create: Create = Create()) {
            class Create {
              fun get(key: String) = when (key) {
                "title" -> title(this)
                "subtitle" -> subtitle(this)
                "body" -> body(this)
                else -> null
              }

            }

            fun get(key: String) = when (key) {
              "title" -> title(this)
              "body" -> body(this)
              "action" -> action(this)
              else -> null
            }

          }

          fun get(key: String) = when (key) {
            "title" -> title(this)
            "body" -> body(this)
            "switch" -> switch(this)
            "button" -> button(this)
            else -> null
          }

        }

      }

    }

    data class Usage(val widget: Widget = Widget()) {
      class Widget {
        fun get(key: String) = when (key) {
          "title" -> title(this)
          else -> null
        }

      }

    }

    data class Elmevel(private val create: Create = Create()) {
      class Create {
        fun get(key: String) = when (key) {
          "title" -> title(this)
          "subtitle" -> subtitle(this)
          "body" -> body(this)
          else -> null
        }

      }

      fun get(key: String) = when (key) {
        "title" -> title(this)
        "body" -> body(this)
        "action" -> action(this)
        else -> null
      }

    }

    /**
     * This group has no get, so no key can be looked up here.
     */
    class LivingArea

    class Profile {
      fun get(key: String) = when (key) {
        "edit" -> edit(this)
        else -> null
      }

    }
  }

  data class Budget(val explanation: Explanation = Explanation()) {
    data class Explanation(
        val ontrack: Ontrack = Ontrack(),
        val usage: Usage = Usage(),
        val what: What = What(),
        val yearcheck: Yearcheck = Yearcheck()
        ) {
      class Ontrack {
        fun get(key: String) = when (key) {
          "title" -> title(this)
          "body" -> body(this)
          else -> null
        }

      }

      /**
       * This group has no keys of its own, unlike the other Explanation groups.
       */
      class Usage

      class What {
        fun get(key: String) = when (key) {
          "title" -> title(this)
          "body" -> body(this)
          else -> null
        }

      }

      class Yearcheck {
        fun get(key: String) = when (key) {
          "title" -> title(this)
          "link" -> link(this)
          else -> null
        }

      }

      /**
       * Explanation answers only "title" and "day" itself; other text is reached through its child
       * groups.
       */
      fun get(key: String) = when (key) {
        "title" -> title(this)
        "day" -> day(this)
        else -> null
      }

    }

  }

}
