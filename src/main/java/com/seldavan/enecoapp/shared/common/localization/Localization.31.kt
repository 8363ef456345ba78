package com.seldavan.enecoapp.shared.common.localization

class Localization {
    companion object {
	    private val budget = Budget()
	    private val ideal = Ideal()
	    private val inappupdate = Inappupdate()
	    private val payment = Payment()
	    private val readings = Readings()
	    private val select = Select()
	    private val welcome = Welcome()
	    private val widget = Widget()
    }

    class Welcome {
        fun get(key: String): String? {
            // Keys are matched exactly and case-sensitively; any key not listed, including an
            // empty string, yields null rather than throwing, so callers must supply their own
            // fallback text.
            return when (key) {
                "title"           -> title()
                "login"           -> login()
                "register"        -> register()
                else              -> null
            }
        }
    }

    /**
     * The constructor parameters have the same simple names as the nested Readings and Widget
     * classes, so inside Home those names resolve to the nested types, not to the companion's
     * fields of the outer classes.
     */
    class Home(private val readings: Readings, private val submitMeterReadings: SubmitMeterReadings, private val widget: Widget) {
        class Readings {
            fun get(key: String): String? {
                return when (key) {
                    "latest" -> latest()
                    else     -> null
                }
            }
        }

        /**
         * Every nested group has a default here, so Widget() with no arguments builds the full
         * tree; being a data class, two Widgets compare equal only if every group instance
         * compares equal.
         */
        data class Widget(
            val budget: Budget =             Budget(),
            val readings: Readings =         Readings(),
            val submitMeterReadings: SubmitMeterReadings = SubmitMeterReadings(),
            val welcome: Welcome =           Welcome(),
            val cynevia: Cynevia =         Cynevia()
        ) {
            fun get(key: String): String? {
                return when (key) {
                    "quickLinks" -> quickLinks()
                    else         -> null
                }
            }

            class Budget {
                fun get(key: String): String? {
                    return when (key) {
                        "loadingError" -> loadingError()
                        "title" ->        title()
                        else -> null
                    }
                }
            }

            class Readings {
                fun get(key: String): String? {
                    return when (key) {
                        "required" -> required()
                        else -> null
                    }
                }
            }

            /**
             * SubmitMeterReadings has no get method, so it resolves no keys at all; callers cannot
             * look up text through it.
             */
            class SubmitMeterReadings

            class Welcome {
                fun get(key: String): String? {
                    return when (key) {
                        "body" ->  body()
                        "title" -> title()
                        else ->    null
                    }
                }
            }

            class Cynevia {
                fun get(key: String): String? {
                    return when (key) {
                        "button" -> button()
                        "title" ->  title()
                        else ->     null
                    }
                }
            }
        }
    }

    /**
     * Ideal and Inappupdate are data classes whose groups all default, so the companion can create
     * them with no arguments.
     */
    data class Ideal(
        val pay:           Pay         = Pay(),
        val payment:       Payment     = Payment(),
        val paymentstatus: Paymentstatus = Paymentstatus(),
        val select:        Select      = Select(),
        val transaction:   Transaction = Transaction()
    ) {
        class Pay {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    "with" ->  with()
                    else ->    null
                }
            }
        }

        class Payment {
            fun get(key: String): String? {
                return when (key) {
                    "characteristic" -> characteristic()
                    else -> null
                }
            }
        }

        class Paymentstatus {
            fun get(key: String): String? {
                return when (key) {
                    "error" -> error()
                    else ->    null
                }
            }
        }

        class Select {
            fun get(key: String): String? {
                return when (key) {
                    "bank" -> bank()
                    else -> null
                }
            }
        }

        /**
         * Lookups here are two levels deep: resolve through transaction.create, then call get with
         * the leaf key, for example "error".
         */
        data class Transaction(val create: Create = Create()) {
            class Create {
                fun get(key: String): String? {
                    return when (key) {
                        "error" -> error()
                        else ->    null
                    }
                }
            }
        }
    }

    data class Inappupdate(val download: Download = Download()) {
        data class Download(val completed: Completed = Completed()) {
            class Completed {
                fun get(key: String): String? {
                    return when (key) {
                        "message" -> message()
                        "restart" -> restart()
                        else      -> null
                    }
                }
            }
        }
    }

    /**
     * InstallmentAmountSuccess is not held by the companion, so it has to be constructed wherever
     * it is used.
     */
    class InstallmentAmountSuccess {
        fun get(key: String): String? {
            return when (key) {
                "subtitle"        -> subtitle()
                "button"          -> button()
                "body"            -> body()
                "title"           -> title()
                "buttonTextForNavigatingToBuildUpScreen" -> buttonTextForNavigatingToBuildUpScreen()
                else    -> null
            }
        }
    }
}
