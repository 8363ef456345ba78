package com.seldavan.enecoapp.shared.common.localization

/**
 * Nested classes mirror a key hierarchy. Each level's get operator maps a string key to text and
 * returns null for any key it does not list.
 */
public class Localization {
  private companion object {
    /**
     * Private to the companion and so only reachable from inside Localization.
     */
    private val excustomer = Excustomer()

    private val widget = Widget()

  }

  public data class Excustomer(
    public val dashboard: Dashboard = Dashboard(),
    public val landingpage: Landingpage = Landingpage()
  ) {
    public class Landingpage() {
      /**
       * Only these five keys resolve here. Keys are matched exactly and case-sensitively, so
       * "Title" yields null.
       */
      public operator fun get(key: String): String? = when (key) {
        "button" -> button(this)
        "toolbar" -> toolbar(this)
        "firstbullet" -> firstbullet(this)
        "secondbullet" -> secondbullet(this)
        "title" -> title(this)
        else -> null
      }
    }

    public operator fun get(key: String): String? = when (key) {
      "body" -> body(this)
      "title" -> title(this)
      else -> null
    }

    public data class Dashboard(
      public val widget: Widget = Widget()
    ) {
      public class Widget() {
        public operator fun get(key: String): String? = when (key) {
          "body" -> body(this)
          "title" -> title(this)
          "button" -> button(this)
          else -> null
        }
      }
    }
  }
}
