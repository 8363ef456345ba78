package com.seldavan.enecoapp.shared.common.localization

/**
 * Lookup tree of text keys: each nested class groups the keys of one screen or section, and a
 * dotted key path is resolved one level at a time through these classes.
 */
class Localization {
    class Welcome {

        /**
         * Maps a key to its text; an unknown key yields null rather than throwing, so callers must
         * handle a missing entry themselves.
         */
        operator fun get(key: String): String? {
            return when (key) {
                "register" -> register()
                "login" -> login()
                "title" -> title()
                else -> null
            }
        }
    }
    /**
     * Every section has a default instance, so Register() can be built with no arguments and each
     * sub-section is always non-null.
     */
    data class Register(
        val accountAlreadyExists: AccountAlreadyExists = AccountAlreadyExists(),
        val businessEmails: BusinessEmails = BusinessEmails(),
        val confirmation: Confirmation = Confirmation(),
        val customernumber: Customernumber = Customernumber(),
        val email: Email = Email(),
        val error: Error = Error(),
        val forgot: Forgot = Forgot(),
        val help: Help = Help(),
        val iban: Iban = Iban(),
        val infoLoginCode: InfoLoginCode = InfoLoginCode(),
        val login: Login = Login(),
        val password: Password = Password(),
        val recover: Recover = Recover(),
        val register: RegisterSection = RegisterSection(),
        val usernameAndPassword: UsernameAndPassword = UsernameAndPassword(),
        val welcome: Welcome = Welcome(),
        val zipcode: Zipcode = Zipcode(),
    ) {
        /**
         * Shares the simple name Welcome with the top-level Localization.Welcome but has different
         * keys; inside Register the name refers to this nested class.
         */
        class Welcome {

            /**
             * Keys are matched exactly and case-sensitively, so "TapToStart" returns null.
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "error" -> error()
                    "firstname" -> firstname()
                    "tapToStart" -> tapToStart()
                    else -> null
                }
            }
        }

        class Password {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "hint" -> hint()
                    "title" -> title()
                    else -> null
                }
            }
        }

        class InfoLoginCode {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }
        }

        class UsernameAndPassword {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    "passwordHint" -> passwordHint()
                    else -> null
                }
            }
        }

        class Iban {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "iban" -> iban()
                    "title" -> title()
                    "errorText" -> errorText()
                    else -> null
                }
            }
        }

        class Zipcode {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "zipcode" -> zipcode()
                    "title" -> title()
                    "addition" -> addition()
                    "errorText" -> errorText()
                    "houseNumber" -> houseNumber()
                    "errorZipcodeHouseNumber" -> errorZipcodeHouseNumber()
                    else -> null
                }
            }
        }

        class AccountAlreadyExists {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    "buttonText" -> buttonText()
                    "yourUsername" -> yourUsername()
                    else -> null
                }
            }
        }

        /**
         * Only the flat keys are handled here; primaryEmailOverrideHint is reached through its
         * property, not through this lookup, so get("primaryEmailOverrideHint") returns null.
         */
        data class BusinessEmails(
            val primaryEmailOverrideHint: PrimaryEmailOverrideHint = PrimaryEmailOverrideHint(),
        ) {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    "primaryEmail" -> primaryEmail()
                    "primaryEmailSubtext" -> primaryEmailSubtext()
                    "hint" -> hint()
                    "primaryEmailOverride" -> primaryEmailOverride()
                    "primaryEmailOverrideSubtext" -> primaryEmailOverrideSubtext()
                    else -> null
                }
            }

            /**
             * Holds the "parameter" key of the override hint as its own entry, kept apart from the
             * hint text.
             */
            class PrimaryEmailOverrideHint {

                operator fun get(key: String): String? {
                    return when (key) {
                        "parameter" -> parameter()
                        else -> null
                    }
                }
            }
        }

        /**
         * Recover, Confirmation and Customernumber have empty constructors, so they are built the
         * same way as the other sections.
         */
        class Recover() {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    "button" -> button()
                    else -> null
                }
            }
        }

        class Confirmation() {
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    "text" -> text()
                    "next" -> next()
                    else -> null
                }
            }
        }

        /**
         * Has two error keys: errorText and errorTextIncorrect are separate entries, and neither
         * falls back to the other.
         */
        class Customernumber() {
            operator fun get(key: String): String? {
                return when (key) {
                    "customernumber" -> customernumber()
                    "text" -> text()
                    "title" -> title()
                    "errorText" -> errorText()
                    "errorTextIncorrect" -> errorTextIncorrect()
                    else -> null
                }
            }
        }
    }
}
