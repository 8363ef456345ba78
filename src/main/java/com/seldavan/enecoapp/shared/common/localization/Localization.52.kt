package com.seldavan.enecoapp.shared.common.localization

class Localization {
    
    companion object {

        /**
         * Each section is built once, when the companion is first initialised, and then shared;
         * the properties are private, so only code inside Localization reaches them.
         */
        private val customerService = CustomerService()
        private val dallaVia = DallaVia()
        private val invoices = Invoices()
        private val reset = Reset()
        private val select = Select()
        
    }

    /**
     * This DallaVia is not SelfService.DallaVia: the two key sets differ, and
     * "noReportAvailable" here gives null, as "noReports" does in the nested one.
     */
    class DallaVia {

        fun get(key: String): String? {
            return when (key) {
                "downloadError" -> downloadError()
                "title" -> title()
                "noReportsYet" -> noReportsYet()
                "noReports" -> noReports()
                else -> null
            }
        }

    }
    
    /**
     * Top-level Store and SelfService.Store are separate classes, and only the nested one knows
     * "subtitle"; asking the top-level one for "subtitle" returns null.
     */
    class Store {

        fun get(key: String): String? {
            return when (key) {
                "title" -> title()
                else -> null
            }
        }

    }

    /**
     * Because Reset is a data class with defaulted properties, Reset() builds every sub-section,
     * and two instances compare equal by their fields.
     */
    data class Reset(
        val business: Business = Business(),
        val confirmation: Confirmation = Confirmation(),
        val customernumber: Customernumber = Customernumber(),
        val usernameAndPassword: UsernameAndPassword = UsernameAndPassword(),
        val zipcode: Zipcode = Zipcode()
    ) {

        data class Business(
            val email: Email = Email(),
            val password: Password = Password()
        ) {

            /**
             * Business.Email and Business.Password take "body" where the other Reset sections take
             * "text", so code shared across Reset sections has to pick the key per section.
             */
            class Email {

                fun get(key: String): String? {
                    return when (key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

            }

            class Password {

                fun get(key: String): String? {
                    return when (key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

            }

        }

        /**
         * Confirmation, Customernumber, UsernameAndPassword and Zipcode share the same two keys,
         * "text" and "title"; any other key gives null.
         */
        class Confirmation {

            fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }

        }
        
        class Customernumber {

            fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }

        }
    
        class UsernameAndPassword {

            fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }

        }

        class Zipcode {

            fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }

        }

    }

    /**
     * Select has a single Account section; SelfService.Account is a different class whose only key
     * is "select".
     */
    data class Select(
        val account: Account = Account()
    ) {

        class Account {

            fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

        }

    }

    /**
     * SelfService is a plain class, not a data class, so equality is by reference, and its
     * constructor builds all nineteen sections even when just one is read.
     */
    class SelfService(
        val account: Account = Account(),
        val contact: Contact = Contact(),
        val contactDetails: ContactDetails = ContactDetails(),
        val customerService: CustomerService = CustomerService(),
        val data: Data = Data(),
        val elmeVel: ElmeVel = ElmeVel(),
        val dallaVia: DallaVia = DallaVia(),
        val inboxAndChat: InboxAndChat = InboxAndChat(),
        val installmentAmount: InstallmentAmount = InstallmentAmount(),
        val interim: Interim = Interim(),
        val invoices: Invoices = Invoices(),
        val maintenance: Maintenance = Maintenance(),
        val move: Move = Move(),
        val notifications: Notifications = Notifications(),
        val orders: Orders = Orders(),
        val paymentMethod: PaymentMethod = PaymentMethod(),
        val products: Products = Products(),
        val readings: Readings = Readings(),
        val store: Store = Store()
    ) {

        class Account {

            fun get(key: String): String? {
                return when (key) {
                    // explicit receiver keeps the call on the extension, not the outer companion's property
                    "select" -> this.select()
                    else -> null
                }
            }

        }

        /**
         * Kept apart from the companion's private customerService, which is built from a
         * differently resolved CustomerService.
         */
        class CustomerService {

            fun get(key: String): String? {
                return when (key) {
                    "subtitle" -> subtitle()
                    "title" -> title()
                    else -> null
                }
            }

        }

        class ElmeVel {

            fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

        }

        class DallaVia {

            fun get(key: String): String? {
                return when (key) {
                    "noReportAvailable" -> noReportAvailable()
                    "title" -> title()
                    else -> null
                }
            }

        }

        class InboxAndChat {

            fun get(key: String): String? {
                return when (key) {
                    "subtitle" -> subtitle()
                    "title" -> title()
                    else -> null
                }
            }

        }

        class InstallmentAmount {

            fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

        }

        /**
         * Interim has the most keys; a new key needs a branch here, or get returns null for it.
         */
        class Interim {

            fun get(key: String): String? {
                return when (key) {
                    "asExpected" -> asExpected()
                    "expectToPay" -> expectToPay()
                    "expectToReceive" -> expectToReceive()
                    "needNewReadings" -> needNewReadings()
                    "notYetAvailable" -> notYetAvailable()
                    "title" -> title()
                    else -> null
                }
            }

        }

        class Move {

            fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

        }

        /**
         * "notgranted" is all lower case, and the match is exact and case-sensitive, so
         * "notGranted" returns null.
         */
        class Notifications {

            fun get(key: String): String? {
                return when (key) {
                    "notgranted" -> notgranted()
                    else -> null
                }
            }

        }

        class PaymentMethod {

            fun get(key: String): String? {
                return when (key) {
                    "directDebit" -> directDebit()
                    "noDirectDebit" -> noDirectDebit()
                    "title" -> title()
                    else -> null
                }
            }

        }

        class Products {

            fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

        }

        class Store {

            fun get(key: String): String? {
                return when (key) {
                    "subtitle" -> subtitle()
                    "title" -> title()
                    else -> null
                }
            }

        }

        /**
         * This lookup covers only the top-level SelfService keys; nested section keys such as
         * "subtitle" go through the matching section's get.
         */
        fun get(key: String): String? {
            return when (key) {
                "insights" -> insights()
                "payments" -> payments()
                "title" -> title()
                else -> null
            }
        }

    }
    
}
