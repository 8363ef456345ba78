package com.seldavan.enecoapp.shared.common.localization

/**
 * Grouping of localized strings that mirrors the key tree. Each leaf class maps string keys to its
 * own accessors through get.
 */
public class Localization {

  public class Lorvezo {

    public class Dashboard {

      /**
       * Built eagerly with every nested section whenever a Dashboard is created.
       */
      private val header: Header = Header()

      private val installmentamount: Installmentamount = Installmentamount()

      public class Products

      /**
       * Sections other than Readings are plain classes, so they compare by identity. Two
       * separately built Header() values are therefore not equal, even though Header is a data
       * class.
       */
      public data class Header(
        public val advancepayment: Advancepayment = Advancepayment(),

        public val delivery: Delivery = Delivery(),

        public val readings: Readings = Readings(),

        public val start: Start = Start(),
      ) {

        public class Start {
          /**
           * Retrieves a value from the localization strings by key.
           * Supports the following keys:
           * - "title"
           * - "bodyNew"
           */
          public operator fun get(key: String): String? {
            // This section uses "bodyNew" instead of "body", so header.start["body"] returns null.
            return when (key) {
              "title" -> title()
              "bodyNew" -> bodyNew()
              else -> null
            }
          }
        }

        public class Advancepayment {
          /**
           * Retrieves a value from the localization strings by key.
           * Supports the following keys:
           * - "body"
           * - "title"
           */
          public operator fun get(key: String): String? {
            // Keys must match exactly, including case. Any other key, such as "Title", gives null
            // rather than an exception.
            return when (key) {
              "body" -> body()
              "title" -> title()
              else -> null
            }
          }
        }

        public class Delivery {
          /**
           * Retrieves a value from the localization strings by key.
           * Supports the following keys:
           * - "title"
           * - "body"
           */
          public operator fun get(key: String): String? {
            return when (key) {
              "title" -> title()
              "body" -> body()
              else -> null
            }
          }
        }

        public data class Readings(
          public val automatic: Automatic = Automatic(),

          public val manual: Manual = Manual(),

          public val mixed: Mixed = Mixed(),
        ) {

          public class Automatic {
            /**
             * Retrieves a value from the localization strings by key.
             * Supports the following keys:
             * - "title"
             * - "body"
             */
            public operator fun get(key: String): String? {
              return when (key) {
                "title" -> title()
                "body" -> body()
                else -> null
              }
            }
          }

          /**
           * Manual answers "title" and "body" itself and also holds a nested Completed section.
           * Reaching the completed texts needs manual.completed["title"], because
           * manual["completed"] returns null.
           */
          public data class Manual(
            public val completed: Completed = Completed(),
          ) {

            /**
             * Retrieves a value from the localization strings by key.
             * Supports the following keys:
             * - "title"
             * - "body"
             */
            public operator fun get(key: String): String? {
              // Only these two keys resolve. Nested sections are reached through properties, never
              // through get.
              return when (key) {
                "title" -> title()
                "body" -> body()
                else -> null
              }
            }

            public class Completed {
              /**
               * Retrieves a value from the localization strings by key.
               * Supports the following keys:
               * - "title"
               * - "body"
               */
              public operator fun get(key: String): String? {
                return when (key) {
                  "title" -> title()
                  "body" -> body()
                  else -> null
                }
              }
            }
          }

          /**
           * Mixed has no get of its own, so texts exist only per energy type, under electricity or
           * gas.
           */
          public data class Mixed(
            public val electricity: Electricity = Electricity(),

            public val gas: Gas = Gas(),
          ) {

            public class Electricity {
              /**
               * Retrieves a value from the localization strings by key.
               * Supports the following keys:
               * - "title"
               * - "body"
               */
              public operator fun get(key: String): String? {
                return when (key) {
                  "title" -> title()
                  "body" -> body()
                  else -> null
                }
              }
            }

            public class Gas {
              /**
               * Retrieves a value from the localization strings by key.
               * Supports the following keys:
               * - "title"
               * - "body"
               */
              public operator fun get(key: String): String? {
                return when (key) {
                  "title" -> title()
                  "body" -> body()
                  else -> null
                }
              }
            }
          }
        }
      }

      /**
       * Toast currently has no keys, so this branch holds structure only.
       */
      public data class Installmentamount(
        public val success: Success = Success(),
      ) {

        public data class Success(
          public val toast: Toast = Toast(),
        ) {

          public class Toast
        }
      }
    }
  }

  public companion object {
    /**
     * A single instance is created once with the companion and is shared by all users of
     * Localization.
     */
    private val readings: Readings = Readings()
  }
}
