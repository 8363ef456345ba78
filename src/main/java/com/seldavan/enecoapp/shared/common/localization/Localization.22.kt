package com.seldavan.enecoapp.shared.common.localization

class Localization {
  public data class Errors(
    public val changePassword: ChangePassword = ChangePassword(),
    public val formField: FormField = FormField(),
    public val general: General = General(),
    public val intermediate: Intermediate = Intermediate(),
    public val loadingFailure: LoadingFailure = LoadingFailure(),
    public val payments: Payments = Payments(),
    public val register: Register = Register(),
  ) {
    /**
     * Resolves a key to a message by exact, case-sensitive match; any key not listed returns null
     * rather than throwing, so callers must handle the missing case.
     */
    public operator fun `get`(key: String): String? {
      return when (key) {
        "browserNotFoundError" -> browserNotFoundError()
        "passwordRequirementsNotMet" -> passwordRequirementsNotMet()
        "postalAddressNotFound" -> postalAddressNotFound()
        "network" -> this.network()
        else -> null
      }
    }

    public class ChangePassword {
      /**
       * Only "invalidPassword" resolves here; every other key, including an empty string, yields
       * null.
       */
      public operator fun `get`(key: String): String? {
        return when (key) {
          "invalidPassword" -> invalidPassword()
          else -> null
        }
      }
    }

    /**
     * Groups per-field validation messages; Default holds the fallback rules, while Email and
     * Phone each expose only an invalid-input message.
     */
    public data class FormField(
      public val default: Default = Default(),
      public val email: Email = Email(),
      public val phone: Phone = Phone(),
    ) {
      public data class Email(
        public val invalid: Invalid = Invalid(),
      ) {
        /**
         * Lookups at this level accept only "error", so callers index by the nested path rather
         * than by a combined key.
         */
        public class Invalid {
          public operator fun `get`(key: String): String? {
            return when (key) {
              "error" -> error()
              else -> null
            }
          }
        }
      }

      public data class Phone(
        public val invalid: Invalid = Invalid(),
      ) {
        public class Invalid {
          public operator fun `get`(key: String): String? {
            return when (key) {
              "error" -> error()
              else -> null
            }
          }
        }
      }

      public data class Default(
        public val invalid: Invalid = Invalid(),
        public val required: Required = Required(),
      ) {
        public class Invalid {
          public operator fun `get`(key: String): String? {
            return when (key) {
              "error" -> error()
              else -> null
            }
          }
        }

        public class Required {
          public operator fun `get`(key: String): String? {
            return when (key) {
              "error" -> error()
              else -> null
            }
          }
        }
      }
    }

    public class General {
      public operator fun `get`(key: String): String? {
        return when (key) {
          "title" -> title()
          else -> null
        }
      }
    }

    public class Intermediate {
      public operator fun `get`(key: String): String? {
        // Keys must stay spelled exactly as listed, including "cannotChangeErrorTarrifStructure",
        // or lookups return null.
        return when (key) {
          "cannotChange" -> cannotChange()
          "cannotLowerEstimatedReadings" -> cannotLowerEstimatedReadings()
          "tooLow" -> tooLow()
          "cannotChangeTalmeTec" -> cannotChangeTalmeTec()
          "cannotChangeAnnualBill" -> cannotChangeAnnualBill()
          "cannotChangeErrorTarrifStructure" -> cannotChangeErrorTarrifStructure()
          else -> null
        }
      }
    }

    /**
     * Supplies the button, title and message text for one loading-failure screen; a null from any
     * key leaves that part without text.
     */
    public class LoadingFailure {
      public operator fun `get`(key: String): String? {
        return when (key) {
          "button" -> button()
          "title" -> title()
          "message" -> message()
          else -> null
        }
      }
    }

    public class Payments {
      public operator fun `get`(key: String): String? {
        return when (key) {
          "accountNumberInvalid" -> accountNumberInvalid()
          "cannotChange" -> cannotChange()
          else -> null
        }
      }
    }

    public class Register {
      public operator fun `get`(key: String): String? {
        return when (key) {
          "customerNumber" -> customerNumber()
          else -> null
        }
      }
    }
  }
  
  /**
   * Each instance below is built once with the class and shared by every caller.
   */
  public companion object {
    /**
     * Built with all default sections, so every nested lookup table exists without extra setup.
     */
    private val errors: Errors = Errors()

    private val general: General = General()

    private val intermediate: Intermediate = Intermediate()

    private val network: Network = Network()

    private val register: Register = Register()
  }
}
