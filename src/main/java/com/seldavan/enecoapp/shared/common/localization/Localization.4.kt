package com.seldavan.enecoapp.shared.common.localization

// Localized content holders; each get(key) looks up the text for a key through the
// extension functions of MultiLocalization and returns null for an unknown key.
class Localization {

    /**
     * Both properties are private, so callers cannot reach these children through this holder's
     * generated accessors. A data class also compares instances by these two values.
     */
    data class AdvancePaymentAdviceContent(
        private val advice: Advice,
        private val forecast: Forecast
    ) {

        /**
         * Every child has a default, so Forecast() builds the whole tree with no arguments. The
         * three tone classes accept the same two keys.
         */
        data class Forecast(
            val negative: Negative = Negative(),
            val neutral: Neutral = Neutral(),
            val positive: Positive = Positive()
        ) {

            class Negative {

                /**
                 * Keys match exactly and case-sensitively, so "Title" or " title" falls to the
                 * else branch and returns null rather than text.
                 */
                operator fun get(key: String): String? = when (key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            class Neutral {

                operator fun get(key: String): String? = when (key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            class Positive {

                operator fun get(key: String): String? = when (key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }
        }

        data class NoAdvice(
            val body: Body = Body(),
            val title: Title = Title()
        ) {

            class Body {

                /**
                 * This is the widest key set in the file. A key added to Title below must also be
                 * added here if both parts need it, because the two lists are kept separately.
                 */
                operator fun get(key: String): String? = when (key) {
                    "changeAdvancePaymentPossible" -> changeAdvancePaymentPossible()
                    "warmth" -> warmth()
                    "other" -> other()
                    "newCustomer" -> newCustomer()
                    "redelivery" -> redelivery()
                    else -> null
                }
            }

            class Title {

                operator fun get(key: String): String? = when (key) {
                    "newCustomer" -> newCustomer()
                    "other" -> other()
                    else -> null
                }
            }
        }
    }

    data class Afco(
        val crossSell: CrossSell = CrossSell(),
        val landingPage: LandingPage = LandingPage(),
        val offersDetail: OffersDetail = OffersDetail(),
        val order: Order = Order(),
        val priceStructure: PriceStructure = PriceStructure(),
        val thanks: Thanks = Thanks(),
        val updateData: UpdateData = UpdateData()
    ) {

        /**
         * CrossSell holds both its own keys and a nested BoilerComfortCheck. "button" and "text"
         * resolve only on the nested object, and asking CrossSell for them returns null.
         */
        data class CrossSell(val boilerComfortCheck: BoilerComfortCheck = BoilerComfortCheck()) {

            class BoilerComfortCheck {

                operator fun get(key: String): String? = when (key) {
                    "button" -> button()
                    "text" -> text()
                    else -> null
                }
            }

            operator fun get(key: String): String? = when (key) {
                "moreInfo" -> moreInfo()
                "skip" -> skip()
                "price" -> price()
                else -> null
            }
        }

        class LandingPage {

            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "currentContract" -> currentContract()
                else -> null
            }
        }

        class OffersDetail {

            operator fun get(key: String): String? = when (key) {
                "currentContract" -> currentContract()
                "prices" -> prices()
                else -> null
            }
        }

        /**
         * As with CrossSell, Order answers only "confirm" itself. "change" is routed through check
         * or contact, depending on which child the caller picks.
         */
        data class Order(
            val check: Check = Check(),
            val contact: Contact = Contact()
        ) {

            class Check {

                operator fun get(key: String): String? = when (key) {
                    "change" -> change()
                    "disclaimer" -> disclaimer()
                    else -> null
                }
            }

            class Contact {

                operator fun get(key: String): String? = when (key) {
                    "change" -> change()
                    else -> null
                }
            }

            operator fun get(key: String): String? = when (key) {
                "confirm" -> confirm()
                else -> null
            }
        }

        class PriceStructure {

            operator fun get(key: String): String? = when (key) {
                "energyTax" -> energyTax()
                "storageSustainableEnergy" -> storageSustainableEnergy()
                "deliveryCosts" -> deliveryCosts()
                "governmentLevies" -> governmentLevies()
                "total" -> total()
                else -> null
            }
        }

        class Thanks {

            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "title" -> title()
                else -> null
            }
        }

        /**
         * Error's "title" is separate from Thanks' "title". Each lookup resolves through the scope
         * of its own class, not by a shared key.
         */
        data class UpdateData(val error: Error = Error()) {

            class Error {

                operator fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }
        }

        /**
         * These keys belong to the top-level Afco only. A nested key such as "currentContract"
         * returns null here and must be asked of landingPage or offersDetail.
         */
        operator fun get(key: String): String? = when (key) {
            "chooseButton" -> chooseButton()
            "eachYear" -> eachYear()
            "moreInfoButton" -> moreInfoButton()
            "eachMonth" -> eachMonth()
            "firstYear" -> firstYear()
            "tapForDetails" -> tapForDetails()
            "mostChosen" -> mostChosen()
            "information" -> information()
            "tapToReturn" -> tapToReturn()
            else -> null
        }
    }

    companion object {

        /**
         * This single default-built instance is shared by every user of the companion. Its
         * children carry no constructor state beyond their defaults.
         */
        private val afco: Afco = Afco()
    }
}
