package com.seldavan.enecoapp.shared.common.localization

// Localized texts grouped by screen; each group resolves its strings by key.
class Localization {

    /**
     * Shared single instances of the Product, Readings, Usage and Widget groups, created once when
     * Localization is first used and never exposed outside this class.
     */
    companion object {
        private val product = Product()
        private val readings = Readings()
        private val usage = Usage()
        private val widget = Widget()
    }

    /**
     * A data class, so two HeatPump values compare equal when their contactForm and product are
     * equal; the nested groups define no equals of their own.
     */
    data class HeatPump(
        val contactForm: ContactForm = ContactForm(),
        val product: Product = Product()
    ) {
        class ContactForm {
            operator fun get(key: String): String? {
                // Keys are matched exactly and case-sensitively; any key not listed, including an
                // empty one, returns null rather than a fallback text.
                return when (key) {
                    "title" -> title()
                    "body" -> body()
                    "terms" -> terms()
                    "success" -> success()
                    "error" -> error()
                    else -> null
                }
            }
        }

        class Product {
            operator fun get(key: String): String? {
                return when (key) {
                    "button" -> button()
                    else -> null
                }
            }
        }
    }

    /**
     * MitaNex has no get of its own; texts are resolved only through its Widget group.
     */
    class MitaNex {
        class Widget {
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    "isNowActive" -> isNowActive()
                    "hour" -> hour()
                    else -> null
                }
            }
        }
    }

    /**
     * Each section defaults to a fresh instance, so Home() needs no arguments and every section is
     * non-null.
     */
    data class Home(
        val accountSwitcher: AccountSwitcher = AccountSwitcher(),
        val annualBudget: AnnualBudget = AnnualBudget(),
        val banner: Banner = Banner(),
        val dayUsage: DayUsage = DayUsage(),
        val header: Header = Header(),
        val links: Links = Links(),
        val meterreadings: Meterreadings = Meterreadings(),
        val modify: Modify = Modify(),
        val monthlyBudget: MonthlyBudget = MonthlyBudget(),
        val outstandingmeterreadings: Outstandingmeterreadings = Outstandingmeterreadings(),
        val readings: Readings = Readings(),
        val savingadvice: Savingadvice = Savingadvice(),
        val submitMeterReadings: SubmitMeterReadings = SubmitMeterReadings(),
        val updated: Updated = Updated(),
        val usage: Usage = Usage(),
        val widget: Widget = Widget()
    ) {
        /**
         * Only "latestData" is resolved at this level; keys for a section go through that
         * section's own get, e.g. home.monthlyBudget["title"].
         */
        operator fun get(key: String): String? {
            return when (key) {
                "latestData" -> latestData()
                else -> null
            }
        }

        class DayUsage {
            operator fun get(key: String): String? {
                // Returns null for any key outside the six listed, so callers must handle a
                // missing text.
                return when (key) {
                    "unknown" -> unknown()
                    "total" -> total()
                    "electricity" -> electricity()
                    "gas" -> gas()
                    "redelivery" -> redelivery()
                    "warmth" -> warmth()
                    else -> null
                }
            }
        }

        class Links {
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    "invoices" -> invoices()
                    else -> null
                }
            }
        }

        class AccountSwitcher {
            operator fun get(key: String): String? {
                return when (key) {
                    "hint" -> hint()
                    else -> null
                }
            }
        }

        class Readings {
            operator fun get(key: String): String? {
                return when (key) {
                    "latest" -> latest()
                    else -> null
                }
            }
        }

        class MonthlyBudget {
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    "good" -> good()
                    "bad" -> bad()
                    "ofBudget" -> ofBudget()
                    "noData" -> noData()
                    else -> null
                }
            }
        }

        class Savingadvice {
            operator fun get(key: String): String? {
                return when (key) {
                    "badge" -> badge()
                    else -> null
                }
            }
        }

        class Outstandingmeterreadings {
            operator fun get(key: String): String? {
                // "startbodytext", "multipleaccounttextbody" and "endbodytext" are distinct keys,
                // each mapping to its own function, so a caller asks for every part it needs.
                return when (key) {
                    "startbodytext" -> startbodytext()
                    "multipleaccounttextbody" -> multipleaccounttextbody()
                    "endbodytext" -> endbodytext()
                    "submit" -> submit()
                    else -> null
                }
            }
        }

        class Meterreadings {
            operator fun get(key: String): String? {
                return when (key) {
                    "conventional" -> conventional()
                    else -> null
                }
            }
        }

        class AnnualBudget {
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }
        }
    }
}
