package com.seldavan.enecoapp.shared.common.localization

// Localization key holders; each get(key) maps a key name to its localized text.
object Localization {

    /**
     * Being a data class, two Customer values compare equal when their emailHelperText holders are
     * the same instance, since EmailHelperText has no equals of its own.
     */
    data class Customer(
        val emailHelperText: EmailHelperText = EmailHelperText()
    ) {
        class EmailHelperText {
            /**
             * Only "parameter" resolves; any other key, including an empty string, gives null
             * rather than throwing.
             */
            fun get(key: String): String? = when (key) {
                "parameter" -> parameter()
                else -> null
            }
        }

        /**
         * Unknown keys return null, so callers must handle a missing translation; key matching is
         * case-sensitive and exact.
         */
        fun get(key: String): String? = when (key) {
            "customerId" -> customerId()
            "contractName" -> contractName()
            "number" -> number()
            "multipleCorrespondenceAddressText" -> multipleCorrespondenceAddressText()
            "noSuffix" -> noSuffix()
            "correspondenceAddress" -> correspondenceAddress()
            else -> null
        }
    }

    data class ContactPreferences(
        val menu: Menu = Menu(),
        val sections: Sections = Sections()

    ) {
        class Menu {
            fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle()
                "title" -> title()
                else -> null
            }
        }

        /**
         * Menu and Sections are separate holders: their own keys such as "subtitle" are not
         * reachable through this lookup and give null here.
         */
        fun get(key: String): String? = when (key) {
            "saveError" -> saveError()
            "title" -> title()
            else -> null
        }

        /**
         * Each default builds a fresh holder, so every Sections instance owns its own nested
         * objects unless others are passed in.
         */
        data class Sections(
            val informationAndOffers: InformationAndOffers = InformationAndOffers(),
            val invoices: Invoices = Invoices(),
            val monthlyEnergyReport: MonthlyEnergyReport = MonthlyEnergyReport(),
            val opinionAndExperience: OpinionAndExperience = OpinionAndExperience(),
        ) {
            data class InformationAndOffers(
                val items: Items = Items()
            ) {

                fun get(key: String): String? = when (key) {
                    "explanation" -> explanation()
                    "title" -> title()
                    else -> null
                }

                class Items {
                    /**
                     * Lookup is an exact string match against a fixed set; adding a key means
                     * adding a branch here, else it returns null.
                     */
                    fun get(key: String): String? = when (key) {
                        "smsOrPhone" -> smsOrPhone()
                        "actions" -> actions()
                        "relevantInformation" -> relevantInformation()
                        "newsletter" -> newsletter()
                        else -> null
                    }
                }
            }

            data class Invoices(
                val items: Items = Items()
            ) {
                class Items {
                    fun get(key: String): String? = when (key) {
                        "byEmail" -> byEmail()
                        "byPost" -> byPost()
                        else -> null
                    }
                }

                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "additionalText" -> additionalText()
                    "explanation" -> explanation()
                    else -> null
                }
            }

            data class MonthlyEnergyReport(
                val items: Items = Items()
            ) {
                fun get(key: String): String? = when (key) {
                    "explanation" -> explanation()
                    "title" -> title()
                    else -> null
                }

                class Items {
                    fun get(key: String): String? = when (key) {
                        "byPost" -> byPost()
                        "onlineOnly" -> onlineOnly()
                        "byEmail" -> byEmail()
                        "disable" -> disable()
                        else -> null
                    }
                }
            }

            data class OpinionAndExperience(
                val items: Items = Items()
            ) {
                /**
                 * Only "title" is served at this level; item texts live under items.
                 */
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }

                /**
                 * The two holders answer the same keys, "checkbox" and "text"; pick the holder
                 * first, since the key alone does not say which text is meant.
                 */
                data class Items(
                    val customerExperienceOpinion: CustomerExperienceOpinion = CustomerExperienceOpinion(),
                    val useCustomerData: UseCustomerData = UseCustomerData()
                ) {
                    class UseCustomerData {
                        fun get(key: String): String? = when (key) {
                            "checkbox" -> checkbox()
                            "text" -> text()
                            else -> null
                        }
                    }

                    class CustomerExperienceOpinion {
                        fun get(key: String): String? = when (key) {
                            "checkbox" -> checkbox()
                            "text" -> text()
                            else -> null
                        }
                    }
                }
            }
        }
    }

    /**
     * These four are built once when Localization is first accessed; Invoices, MonthlyEnergyReport
     * and Menu resolve here only if same-named types are visible outside this object.
     */
    private val invoices = Invoices()
    private val monthlyEnergyReport = MonthlyEnergyReport()
    private val customer = Customer()
    private val menu = Menu()

    /**
     * Contracts is a standalone holder with no default instance in this object; callers create
     * their own.
     */
    class Contracts {
        fun get(key: String): String? = when (key) {
            "pdf" -> pdf()
            "title" -> title()
            else -> null
        }
    }

}
