package com.seldavan.enecoapp.shared.common.localization

// The Mydata data holder and its nested classes, each with a key lookup that returns a localized string.
object Localization {
    /**
     * Single shared instance built from all-default values, so every nested group exists without
     * any caller having to construct it.
     */
    private val mydata = Mydata()

    /**
     * Nested groups are reached through properties, while each class's own get only resolves the
     * keys that sit directly under it.
     */
    data class Mydata(
        val contact: Contact = Contact(),
        val energy: Energy = Energy(),
        val payments: Payments = Payments(),
        val postaladdress: Postaladdress = Postaladdress()
    ) {
        // Returns null for any key not listed, including keys that belong to a nested group; those
        // must be looked up through the matching property instead.
        fun get(key: String): String? = when (key) {
            "change" -> change(this)
            "title" -> title(this)
            else -> null
        }

        data class Contact(
            val postaladdress: Postaladdress = Postaladdress()
        ) {
            fun get(key: String): String? = when (key) {
                "mobilenumber" -> mobilenumber(this)
                "female" -> female(this)
                "phonenumber" -> phonenumber(this)
                "male" -> male(this)
                "email" -> email(this)
                "title" -> title(this)
                "firstname" -> firstname(this)
                "submitted" -> submitted(this)
                "emailInvalid" -> emailInvalid(this)
                else -> null
            }

            /**
             * Declared separately from the top-level Postaladdress, so its get knows only "title"
             * and none of the address field keys.
             */
            class Postaladdress {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }

        class Energy {
            fun get(key: String): String? = when (key) {
                "title" -> title(this)
                else -> null
            }
        }

        data class Payments(
            val cannot: Cannot = Cannot(),
            val collection: Collection = Collection(),
            val notas: Notas = Notas()
        ) {
            fun get(key: String): String? = when (key) {
                "countryNotSupported" -> countryNotSupported(this)
                "ibanError" -> ibanError(this)
                "paymentdetails" -> paymentdetails(this)
                else -> null
            }

            class Cannot {
                fun get(key: String): String? = when (key) {
                    "change" -> change(this)
                    else -> null
                }
            }

            data class Collection(
                val day: Day = Day()
            ) {
                class Day {
                    fun get(key: String): String? = when (key) {
                        "change" -> change(this)
                        else -> null
                    }
                }
            }

            class Notas {
                fun get(key: String): String? = when (key) {
                    "view" -> view(this)
                    else -> null
                }
            }
        }

        // Keys are matched exactly and case-sensitively, so "emailInvalid"-style names must be
        // spelled as listed here.
        data class Postaladdress(
            val not: Not = Not()
        ) {
            fun get(key: String): String? = when (key) {
                "city" -> city(this)
                "postalcode" -> postalcode(this)
                "street" -> street(this)
                "title" -> title(this)
                "toevoeging" -> toevoeging(this)
                "housenumber" -> housenumber(this)
                else -> null
            }

            /**
             * Holds the single "found" key under "not", which has no direct lookup in
             * Postaladdress.get.
             */
            class Not {
                fun get(key: String): String? = when (key) {
                    "found" -> found(this)
                    else -> null
                }
            }
        }
    }

}
