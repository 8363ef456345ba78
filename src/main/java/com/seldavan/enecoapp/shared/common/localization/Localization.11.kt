package com.seldavan.enecoapp.shared.common.localization

// Breakdown localization keys: categories, electricity, gas, detail tabs and their content.
// The localized texts come from the extension functions in MultiLocalization.kt.
public class Localization(
  public val breakdown: Breakdown = Breakdown(),
) {
  /**
   * Every nested group has a default, so Localization() builds the full key tree with no
   * arguments.
   */
  public data class Breakdown(
    public val categories: Categories = Categories(),
    public val detail: Detail = Detail(),
    public val standby: Standby = Standby(),
  ) {
    public data class Categories(
      public val electricity: Electricity = Electricity(),
      public val gas: Gas = Gas(),
    ) {
      public data class Electricity(
        public val heating: Heating = Heating(),
        public val standby: Standby = Standby(),
      ) {
        public class Heating {
          // Returns the localized text for the key, or null for an unknown key.
          public fun get(key: String): String? = when (key) {
            "detailedDescription" -> detailedDescription()
            else -> null
          }
        }

        public data class Standby(
          public val categoryContent: List<CategoryContent> = listOf(
            CategoryContent(0),
            CategoryContent(1),
            CategoryContent(2),
            CategoryContent(3),
            CategoryContent(4),
            CategoryContent(5),
            CategoryContent(6)
          ),
          public val contentHeader: ContentHeader = ContentHeader(),
        ) {
          public class ContentHeader {
            /**
             * Only "title", "body" and "moreInfo" resolve; every other key returns null.
             */
            public fun get(key: String): String? = when (key) {
              "title" -> title()
              "body" -> body()
              "moreInfo" -> moreInfo()
              else -> null
            }
          }

          public data class CategoryContent(
            public val index: Int,
          )
        }
      }

      public data class Gas(
        public val heating: Heating = Heating(),
      ) {
        public class Heating {
          /**
           * Mirrors the electricity Heating lookup: "detailedDescription" is the only key, and
           * everything else returns null.
           */
          public fun get(key: String): String? = when (key) {
            "detailedDescription" -> detailedDescription()
            else -> null
          }
        }
      }
    }

    public class Category {
      /**
       * Keys are the snake_case category identifiers; any key not listed, including a differently
       * cased one, yields null rather than a fallback text.
       */
      public fun get(key: String): String? = when (key) {
        "light_home_entertainment" -> light_home_entertainment()
        "standby" -> standby()
        "others" -> others()
        "hot_water" -> hot_water()
        "dryer" -> dryer()
        "washing_machine" -> washing_machine()
        "whitegoods" -> whitegoods()
        "heating" -> heating()
        "dishwasher" -> dishwasher()
        "cooking" -> cooking()
        "electrical_vehicle" -> electrical_vehicle()
        "kitchen_appliance" -> kitchen_appliance()
        "cold_appliances" -> cold_appliances()
        else -> null
      }
    }

    public data class Detail(
      public val tabs: Tabs = Tabs(),
    ) {
      public class Tabs {
        /**
         * Only the "month" and "week" tab keys resolve; callers must handle null for any other
         * tab.
         */
        public fun get(key: String): String? = when (key) {
          "month" -> month()
          "week" -> week()
          else -> null
        }
      }
    }
  }
}
