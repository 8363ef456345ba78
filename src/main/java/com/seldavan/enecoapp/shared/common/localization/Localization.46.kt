package com.seldavan.enecoapp.shared.common.localization

// Localized text lookups. Each get() resolves a key through the matching
// extension function in MultiLocalization.kt.
object Localization {
    /**
     * These top-level instances share names with nested classes such as Talmetec.Errors
     * and Pricecap.Usage, but they are distinct types; keys resolve only through the class they
     * are declared on.
     */
    private val errors = Errors()
    private val invoices = Invoices()
    private val usage = Usage()
    private val widget = Widget()

    // region Talmetec

    private val talmetec = Talmetec()
    /**
     * Sub-groups are held as properties with default instances, so one Talmetec() builds
     * the whole tree with no arguments.
     */
    data class Talmetec(
        val amountofterms: Amountofterms =  Amountofterms(),
        val button: Button =  Button(),
        val chat: Chat =  Chat(),
        val confirm: Confirm =  Confirm(),
        val errors: Errors =  Errors(),
        val explanation: Explanation =  Explanation(),
        val notPossible: NotPossible =  NotPossible(),
        val selectInvoices: SelectInvoices =  SelectInvoices(),
        val startdate: Startdate =  Startdate()
    ) {
        // Returns null for any key not listed, so callers must handle a missing text; lookup is
        // case-sensitive and exact.
        operator fun get(key: String) : String? {
            // Each branch calls a receiver extension on this class; adding a key here requires a
            // matching extension, otherwise the file does not compile.
            return when(key) {
                "outstandingInvoices" -> outstandingInvoices()
                "title" -> title()
                "overdueInvoices" -> overdueInvoices()
                "buttonText" -> buttonText()
                "autoOverdue" -> autoOverdue()
                else -> null
            }
        }
        
        // The key "title" also appears in other groups; which text it yields depends on the
        // receiver class, not the key alone.
        class Amountofterms {
            operator fun get(key: String) : String? {
                return when(key) {
                    "explanation" -> explanation()
                    "terms" -> terms()
                    "title" -> title()
                    else -> null
                }
            }
            
        }

        class Button {
            operator fun get(key: String) : String? {
                return when(key) {
                    "continueText" -> continueText()
                    else -> null
                }
            }
            
        }

        class Chat {
            operator fun get(key: String) : String? {
                return when(key) {
                    "askQuestion" -> askQuestion()
                    "questions" -> questions()
                    else -> null
                }
            }
            
        }

        // Both "nextbutton" and "buttonText" exist here; they map to separate functions and are
        // not aliases.
        class Confirm {
            operator fun get(key: String) : String? {
                return when(key) {
                    "successText" -> successText()
                    "nextbutton" -> nextbutton()
                    "errorText" -> errorText()
                    "buttonText" -> buttonText()
                    else -> null
                }
            }
            
        }

        // Keys here resolve within talmetec.errors only, separate from the top-level
        // errors instance.
        class Errors {
            operator fun get(key: String) : String? {
                return when(key) {
                    "title" -> title()
                    "amountTooLow" -> amountTooLow()
                    "generalError" -> generalError()
                    else -> null
                }
            }
            
        }

        class Explanation {
            operator fun get(key: String) : String? {
                return when(key) {
                    "subtitle" -> subtitle()
                    "nextbutton" -> nextbutton()
                    "subheader" -> subheader()
                    "point1" -> point1()
                    "point2" -> point2()
                    "point3" -> point3()
                    "point4" -> point4()
                    else -> null
                }
            }
            
        }

        class NotPossible {
            operator fun get(key: String) : String? {
                return when(key) {
                    "title" -> title()
                    "body" -> body()
                    else -> null
                }
            }
            
        }

        class SelectInvoices {
            operator fun get(key: String) : String? {
                return when(key) {
                    "subtitle" -> subtitle()
                    "totalAmountText" -> totalAmountText()
                    "errorText" -> errorText()
                    else -> null
                }
            }
            
        }

        // "confirm" here names a single text, unrelated to the Confirm group of
        // Talmetec.
        class Startdate {
            operator fun get(key: String) : String? {
                return when(key) {
                    "subtitle" -> subtitle()
                    "arrangementStarts" -> arrangementStarts()
                    "explanation" -> explanation()
                    "nextbutton" -> nextbutton()
                    "title" -> title()
                    "confirm" -> confirm()
                    else -> null
                }
            }
            
        }

    }

    // endregion Talmetec

    // region Paymenttype

    private val paymenttype = Paymenttype()
    /**
     * The parent get() covers the flat keys, while account number texts live one level down under
     * accountnumber.
     */
    data class Paymenttype(
        val accountnumber: Accountnumber =  Accountnumber()
    ) {
        operator fun get(key: String) : String? {
            return when(key) {
                "paymentmethod" -> paymentmethod()
                "acceptText" -> acceptText()
                "dayOfMonth" -> dayOfMonth()
                "enableDirectDebit" -> enableDirectDebit()
                "switchOn" -> switchOn()
                "title" -> title()
                else -> null
            }
        }
        
        class Accountnumber {
            operator fun get(key: String) : String? {
                return when(key) {
                    "invalid" -> invalid()
                    "title" -> title()
                    else -> null
                }
            }
            
        }

    }

    // endregion Paymenttype

    // region Pricecap

    private val pricecap = Pricecap()
    /**
     * Pricecap itself defines no get(), so every pricecap key must be addressed through one of its
     * sub-groups.
     */
    data class Pricecap(
        val explanation: Explanation =  Explanation(),
        val usage: Usage =  Usage(),
        val widget: Widget =  Widget()
    ) {
        class Explanation {
            operator fun get(key: String) : String? {
                return when(key) {
                    "title" -> title()
                    "body" -> body()
                    else -> null
                }
            }
            
        }

        // Usage has no get(), so its texts are reached only through info, whose class defines no
        // lookup of its own.
        data class Usage(
            val info: Info =  Info()
        ) {
            /**
             * Declares no members; any text under this key cannot be looked up by string.
             */
            class Info
        }

        // Only the after group is addressable; Widget itself answers no keys.
        data class Widget(
            val after: After =  After()
        ) {
            class After {
                operator fun get(key: String) : String? {
                    return when(key) {
                        "text" -> text()
                        "title" -> title()
                        else -> null
                    }
                }
                
            }

        }

    }

    // endregion Pricecap

}
