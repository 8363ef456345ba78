package com.seldavan.enecoapp.shared.common.localization

// Nested localization key classes for the welcome, register, login and password recovery screens.
// Each get(key) returns the localized text for a known key, or null for an unknown key.
object Localization {
    private val login = Login()

    class Welcome {
        // An unknown key gives null rather than throwing, so callers must handle the missing case
        // themselves. Keys repeated across groups, such as "title", resolve only within the group
        // being asked.
        fun get(key: String): String? {
            return when(key) {
                "register" -> this.register()
                "login" -> this.login()
                "title" -> this.title()
                else -> null
            }
        }
    }

    /**
     * The constructor takes its four groups without defaults, so every Register instance has to be
     * given them explicitly. Forgot and Login can still be built with no arguments.
     */
    class Register(
        private val email: Email,
        private val forgot: Forgot,
        private val login: Login,
        private val password: Password
    ) {

        class Email {
            fun get(key: String): String? {
                // "emailadres" must be passed with this exact spelling. A differently spelled key
                // falls through to null rather than to the nearest match.
                return when(key) {
                    "emptyEmail" -> this.emptyEmail()
                    "text" -> this.text()
                    "title" -> this.title()
                    "errorText" -> this.errorText()
                    "emailAlreadyExists" -> this.emailAlreadyExists()
                    "emailadres" -> this.emailadres()
                    else -> null
                }
            }
        }

        class Error {
            fun get(key: String): String? {
                return when(key) {
                    "addressCustomerNumberCombinationInvalid" -> this.addressCustomerNumberCombinationInvalid()
                    else -> null
                }
            }
        }

        /**
         * Inside Forgot, the names Password and Username resolve to Forgot's own nested classes,
         * not to Register.Password or a top-level Username. The defaults build the whole nested
         * chain, so Forgot() needs no arguments.
         */
        data class Forgot(val password: Password = Password(), val username: Username = Username()) {
            fun get(key: String): String? {
                return when(key) {
                    "button" -> this.button()
                    "toolbar" -> this.toolbar()
                    "text" -> this.text()
                    "label" -> this.label()
                    "title" -> this.title()
                    else -> null
                }
            }

            /**
             * This Password holds only the Success group and has no get of its own. Keys like
             * "hint" belong to Register.Password instead.
             */
            data class Password(val success: Success = Success()) {

                /**
                 * Success.Email here is a different class from Register.Email. It has no get, so
                 * no key under it can be looked up.
                 */
                data class Success(val email: Email = Email(), val username: Username = Username()) {
                    fun get(key: String): String? {
                        return when(key) {
                            "title" -> this.title()
                            else -> null
                        }
                    }

                    class Email

                    class Username {
                        fun get(key: String): String? {
                            return when(key) {
                                "text" -> this.text()
                                else -> null
                            }
                        }
                    }
                }
            }

            /**
             * "not" is a legal property name, since it is not a Kotlin keyword, so the chain reads
             * as Username.not.found.
             */
            data class Username(val not: Not = Not()) {

                class Not {
                    fun get(key: String): String? {
                        return when(key) {
                            "found" -> this.found()
                            else -> null
                        }
                    }
                }
            }
        }

        class Help {
            fun get(key: String): String? {
                return when(key) {
                    "title" -> this.title()
                    else -> null
                }
            }
        }

        class Iban {
            fun get(key: String): String? {
                return when(key) {
                    "iban" -> this.iban()
                    "text" -> this.text()
                    "title" -> this.title()
                    "errorText" -> this.errorText()
                    else -> null
                }
            }
        }

        class InfoLoginCode {
            fun get(key: String): String? {
                return when(key) {
                    "title" -> this.title()
                    "text" -> this.text()
                    else -> null
                }
            }
        }

        /**
         * Textalready is a separate group. The key "exists" must be looked up on textalready, not
         * on Login.get.
         */
        data class Login(val textalready: Textalready = Textalready()) {
            fun get(key: String): String? {
                // Keys are matched exactly and case-sensitively. "passwordhint" here and
                // "passwordHint" in UsernameAndPassword are separate keys, so callers must use
                // each group's own spelling.
                return when(key) {
                    "support" -> this.support()
                    "description" -> this.description()
                    "forgot" -> this.forgot()
                    "locked" -> this.locked()
                    "register" -> this.register()
                    "labelHint" -> this.labelHint()
                    "label" -> this.label()
                    "title" -> this.title()
                    "errorText" -> this.errorText()
                    "passwordhint" -> this.passwordhint()
                    "password" -> this.password()
                    else -> null
                }
            }

            class Textalready {
                fun get(key: String): String? {
                    return when(key) {
                        "exists" -> this.exists()
                        else -> null
                    }
                }
            }
        }

        class Password {
            fun get(key: String): String? {
                return when(key) {
                    "hint" -> this.hint()
                    "text" -> this.text()
                    "title" -> this.title()
                    else -> null
                }
            }
        }

        class Recover {
            fun get(key: String): String? {
                return when(key) {
                    "button" -> this.button()
                    "text" -> this.text()
                    "title" -> this.title()
                    else -> null
                }
            }
        }

        /**
         * This Register is nested inside Register. Unqualified uses of Register within the outer
         * class body refer to this inner one.
         */
        data class Register(val call: Call = Call()) {
            fun get(key: String): String? {
                return when(key) {
                    "emptyPassword" -> this.emptyPassword()
                    "text" -> this.text()
                    "title" -> this.title()
                    "errorText" -> this.errorText()
                    "welcome" -> this.welcome()
                    else -> null
                }
            }

            /**
             * Call.to.action is reached through nested default instances. Only To answers a key,
             * and Call itself does not.
             */
            data class Call(val to: To = To()) {

                class To {
                    fun get(key: String): String? {
                        return when(key) {
                            "action" -> this.action()
                            else -> null
                        }
                    }
                }
            }
        }

        class UsernameAndPassword {
            fun get(key: String): String? {
                return when(key) {
                    "passwordHint" -> this.passwordHint()
                    "title" -> this.title()
                    "text" -> this.text()
                    else -> null
                }
            }
        }

        class Welcome {
            fun get(key: String): String? {
                return when(key) {
                    "text" -> this.text()
                    "error" -> this.error()
                    "firstname" -> this.firstname()
                    "tapToStart" -> this.tapToStart()
                    else -> null
                }
            }
        }

        /**
         * An address-entry group of seven keys. Any other key, including an empty string, returns
         * null.
         */
        class Zipcode {
            fun get(key: String): String? {
                return when(key) {
                    "addition" -> this.addition()
                    "zipcode" -> this.zipcode()
                    "text" -> this.text()
                    "title" -> this.title()
                    "errorText" -> this.errorText()
                    "errorZipcodeHouseNumber" -> this.errorZipcodeHouseNumber()
                    "houseNumber" -> this.houseNumber()
                    else -> null
                }
            }
        }
    }
}
