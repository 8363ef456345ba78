package com.seldavan.enecoapp.shared.common.localization

class Localization {

    companion object {
        /**
         * Both instances are created once, when the companion is first initialised, and are shared
         * by every caller. Being private, they are reachable only from inside this class.
         */
        private val heatPump: HeatPump = HeatPump()
        private val readings: Readings = Readings()
    }

    class Pushnotifications {

        /**
         * Unlike the lookups below, this is not declared as an operator, so callers must call
         * get(key) by name; bracket syntax such as x["title"] will not compile on this class.
         */
        fun get(key: String): String? {
            // The match on keys is exact and case-sensitive. Any key not listed returns null
            // rather than throwing, so callers must handle null for unknown keys.
            return when (key) {
                "item" -> item(this)
                "title" -> title(this)
                else -> null
            }
        }
    }

    /**
     * Each product kind is reached through type, for example products.type.gas["usage"]. The
     * result is null when the key is not listed for that kind.
     */
    class Products(val type: Type) {

        /**
         * Every field has a default, so Type() builds a complete set of product lookups with no
         * arguments. Being a data class, two Type values compare equal when their fields are
         * equal.
         */
        data class Type(
                val cvketel: Cvketel = Cvketel(),
                val electricity: Electricity = Electricity(),
                val gas: Gas = Gas(),
                val mitanex: Mitanex = Mitanex(),
                val heatExchanger: HeatExchanger = HeatExchanger(),
                val heatPump: HeatPump = HeatPump(),
                val ketelcomfort: Ketelcomfort = Ketelcomfort(),
                val koude: Koude = Koude(),
                val rentaldevice: Rentaldevice = Rentaldevice(),
                val serviceaboboiler: Serviceaboboiler = Serviceaboboiler(),
                val stukjezon: Stukjezon = Stukjezon(),
                val toonhardware: Toonhardware = Toonhardware(),
                val toonservice: Toonservice = Toonservice(),
                val warmtapwater: Warmtapwater = Warmtapwater(),
                val warmth: Warmth = Warmth()
        ) {

            class Cvketel {
                /**
                 * Only "name" is answered here. Any other key, including "usage", gives null.
                 */
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class Electricity {
                /**
                 * Electricity, Gas, Warmtapwater and Warmth are the only product kinds that answer
                 * "usage". The other kinds answer "name" alone.
                 */
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        "usage" -> usage(this)
                        else -> null
                    }
                }
            }


            class Gas {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        "usage" -> usage(this)
                        else -> null
                    }
                }
            }


            class Mitanex {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class HeatExchanger {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class HeatPump {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class Ketelcomfort {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class Koude {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class Rentaldevice {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class Serviceaboboiler {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class Stukjezon {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class Toonhardware {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class Toonservice {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        else -> null
                    }
                }
            }


            class Warmtapwater {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        "usage" -> usage(this)
                        else -> null
                    }
                }
            }


            class Warmth {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name(this)
                        "usage" -> usage(this)
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * The default edit lets Readings() be built with no arguments.
     */
    data class Readings(
            val edit: Edit = Edit()
    ) {

        class Edit {
            /**
             * Only "title" is answered. Any other key gives null.
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }
    }

    /**
     * All sections are private constructor values, so callers outside this class cannot reach them
     * through a Register instance.
     */
    class Register (
                    private val accountAlreadyExists: AccountAlreadyExists,
                    private val businessEmails: BusinessEmails,
                    private val confirmation: Confirmation,
                    private val customernumber: Customernumber,
                    private val email: Email,
                    private val error: Error,
                    private val forgot: Forgot,
                    private val help: Help
    ) {

        class AccountAlreadyExists {
            /**
             * The keys are matched exactly, so "buttonText" and "buttontext" are different keys.
             * Any unlisted key gives null.
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "yourUsername" -> yourUsername(this)
                    "text" -> text(this)
                    "title" -> title(this)
                    "buttonText" -> buttonText(this)
                    else -> null
                }
            }
        }


        class Confirmation {
            operator fun get(key: String): String? {
                return when (key) {
                    "next" -> next(this)
                    "text" -> text(this)
                    "title" -> title(this)
                    else -> null
                }
            }
        }


        class Customernumber {
            /**
             * "errorText" and "errorTextIncorrect" are separate keys and each resolves on its own.
             * Neither falls back to the other.
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "customernumber" -> customernumber(this)
                    "text" -> text(this)
                    "title" -> title(this)
                    "errorText" -> errorText(this)
                    "errorTextIncorrect" -> errorTextIncorrect(this)
                    else -> null
                }
            }
        }


        class Email {
            operator fun get(key: String): String? {
                // "emptyEmail", "errorText" and "emailAlreadyExists" are separate keys that each
                // resolve on their own. Note that "emailadres" is spelled exactly as shown.
                return when (key) {
                    "emptyEmail" -> emptyEmail(this)
                    "text" -> text(this)
                    "title" -> title(this)
                    "errorText" -> errorText(this)
                    "emailAlreadyExists" -> emailAlreadyExists(this)
                    "emailadres" -> emailadres(this)
                    else -> null
                }
            }
        }


        class Error {
            /**
             * This section answers a single key. Every other key gives null.
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "addressCustomerNumberCombinationInvalid" -> addressCustomerNumberCombinationInvalid(this)
                    else -> null
                }
            }
        }


        class Help {
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title(this)
                    else -> null
                }
            }
        }
    }
}
