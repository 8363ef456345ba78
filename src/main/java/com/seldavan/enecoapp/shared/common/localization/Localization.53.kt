package com.seldavan.enecoapp.shared.common.localization

object Localization {

    private val customerService = CustomerService()
    /**
     * At object scope this resolves to Localization.DallaVia, not the nested SelfService
     * class of the same name.
     */
    private val dallaVia = DallaVia()
    private val invoices = Invoices()
    private val notifications = Notifications()
    private val products = Products()
    private val readings = Readings()
    private val store = Store()

    /**
     * The SelfService constructor has no defaults, so every section must be supplied. Its equality
     * also depends on each section's equals, and most sections are plain classes compared by
     * identity.
     */
    data class SelfService(
        val account: Account,
        val contact: Contact,
        val contactDetails: ContactDetails,
        val customerService: CustomerService,
        val data: Data,
        val elmeVel: ElmeVel,
        val dallaVia: DallaVia,
        val inboxAndChat: InboxAndChat,
        val installmentAmount: InstallmentAmount,
        val interim: Interim,
        val invoices: Invoices,
        val maintenance: Maintenance,
        val move: Move,
        val notifications: Notifications,
        val orders: Orders,
        val paymentMethod: PaymentMethod,
        val products: Products,
        val readings: Readings,
        val store: Store
    ) {
        // This data class compares its Personal by reference, because Personal is a plain class
        // without equals. Two ContactDetails built with separate default Personal instances are
        // therefore never equal.
        data class ContactDetails(val personal: Personal = Personal()) {

            /**
             * Keys are matched exactly and case-sensitively. Any other key, including the keys
             * that Personal handles, yields null rather than throwing.
             */
            fun get(key: String) = when (key) {
                "postalAddress" -> postalAddress(this)
                else -> null
            }

            class Personal {
                /**
                 * This covers only the personal section. A caller must pick the sub-object first,
                 * because the parent ContactDetails.get knows only "postalAddress".
                 */
                fun get(key: String) = when (key) {
                    "title" -> title(this)
                    "sexMale" -> sexMale(this)
                    "sexFemale" -> sexFemale(this)
                    "firstName" -> firstName(this)
                    "firstNamePlaceholder" -> firstNamePlaceholder(this)
                    else -> null
                }
            }
        }

        // The "title" and "subtitle" keys live on Questions. Contact.get itself answers only
        // "header" and "text".
        data class Contact(val questions: Questions = Questions()) {
            fun get(key: String) = when (key) {
                "header" -> header(this)
                "text" -> text(this)
                else -> null
            }

            class Questions {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }
        }

        data class Data(val personal: Personal = Personal()) {
            fun get(key: String) = when (key) {
                "header" -> header(this)
                "text" -> text(this)
                else -> null
            }

            class Personal {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }
        }

        class CustomerService {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }
        }

        class Account {
            fun get(key: String): String? {
                return when (key) {
                    "select" -> select(this)
                    else -> null
                }
            }
        }

        class InboxAndChat {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }
        }

        class Interim {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    "expectToPay" -> expectToPay(this)
                    "expectToReceive" -> expectToReceive(this)
                    "needNewReadings" -> needNewReadings(this)
                    "notYetAvailable" -> notYetAvailable(this)
                    "asExpected" -> asExpected(this)
                    else -> null
                }
            }
        }

        class InstallmentAmount {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }

        data class Invoices(val summary: Summary = Summary()) {
            fun get(key: String) = when (key) {
                "title" -> title(this)
                else -> null
            }

            class Summary {
                /**
                 * Each branch passes this Summary instance, so the lookup for a key can depend on
                 * which section object asks.
                 */
                fun get(key: String) = when (key) {
                    "newCustomer" -> newCustomer(this)
                    "dueNota" -> dueNota(this)
                    else -> null
                }
            }
        }

        // Nested inside SelfService, this class shadows Localization.DallaVia for all code in
        // SelfService. Asking it for "noReports" falls through to null.
        class DallaVia {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    "noReportAvailable" -> noReportAvailable(this)
                    else -> null
                }
            }
        }

        class Move {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }

        // The key is the all-lowercase "notgranted". A camel-cased "notGranted" misses and returns
        // null.
        class Notifications {
            fun get(key: String): String? {
                return when (key) {
                    "notgranted" -> notgranted(this)
                    else -> null
                }
            }
        }

        class ElmeVel {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }

        class Products {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }
    }

    /**
     * This top-level DallaVia is separate from SelfService.DallaVia. Inside SelfService
     * the unqualified name resolves to the nested class, whose keys are "title" and
     * "noReportAvailable". This one answers "noReports", "noReportsYet" and "downloadError"
     * instead.
     */
    class DallaVia {
        fun get(key: String): String? {
            return when (key) {
                "title" -> title(this)
                "noReports" -> noReports(this)
                "noReportsYet" -> noReportsYet(this)
                "downloadError" -> downloadError(this)
                else -> null
            }
        }
    }
}
