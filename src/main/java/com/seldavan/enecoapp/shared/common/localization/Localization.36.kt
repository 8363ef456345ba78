package com.seldavan.enecoapp.shared.common.localization

// This file is an excerpt of the Localization class. It holds the nested readers for the meter readings
// screens, with their lookup functions, and the two private defaults in the companion object.
// Referenced here but declared in other parts of the class:
//   class Meter
//   class Adhoc
//   class CounterType
//   class Deviates
//   class Submit
//   class Submitsuccess
//   class Torch
//   class Type
//   class Cynevia
//   class Usage
class Localization {

    /**
     * These private defaults resolve to the class-level Meter and Usage, not to the nested
     * MeterReadings.Meter and MeterReadings.Usage below, because the companion sits outside
     * MeterReadings' scope.
     */
    companion object {
        private val meter: Meter = Meter()
        private val usage: Usage = Usage()
    }

    /**
     * Every property has a default, so MeterReadings() builds a complete reader tree with no
     * arguments. Being a data class, its equality and copy cover only these sixteen sub-readers.
     */
    data class MeterReadings(
            val add: Add = Add(),
            val adhoc: Adhoc = Adhoc(),
            val button: Button = Button(),
            val counterType: CounterType = CounterType(),
            val deviates: Deviates = Deviates(),
            val error: Error = Error(),
            val meter: Meter = Meter(),
            val required: Required = Required(),
            val submit: Submit = Submit(),
            val submitsuccess: Submitsuccess = Submitsuccess(),
            val summary: Summary = Summary(),
            val tme: Tme = Tme(),
            val torch: Torch = Torch(),
            val type: Type = Type(),
            val usage: Usage = Usage(),
            val cynevia: Cynevia = Cynevia()
    ) {
        /**
         * This lookup matches the key exactly and is case-sensitive, so "Gas" returns null. Any
         * key not listed also returns null rather than throwing, so callers must handle a missing
         * string. Sub-readers such as add or error are not reachable through this function; go
         * through the property first, for example add["title"].
         */
        operator fun get(key: String): String? {
            return when (key) {
                "warmth" -> this.warmth()
                "counters" -> this.counters()
                "gas" -> this.gas()
                "date" -> this.date()
                "hint" -> this.hint()
                "empty" -> this.empty()
                "title" -> this.title()
                "water" -> this.water()
                "electricity" -> this.electricity()
                "agreement" -> this.agreement()
                "recording" -> this.recording()
                "lastmeasure" -> this.lastmeasure()
                "emptyText" -> this.emptyText()
                "dateNocolon" -> this.dateNocolon()
                "lastmeasureNotknown" -> this.lastmeasureNotknown()
                "lastmeasureUnkowndate" -> this.lastmeasureUnkowndate()
                "notEditable" -> this.notEditable()
                else -> null
            }
        }

        /**
         * Inside Add, Error refers to Add.Error, which only knows "description". It does not refer
         * to MeterReadings.Error.
         */
        data class Add(
                val elec: Elec = Elec(),
                val error: Error = Error(),
                val gas: Gas = Gas(),
                val redelivery: Redelivery = Redelivery(),
                val tapwater: Tapwater = Tapwater(),
                val warmth: Warmth = Warmth()
        ) {
            /**
             * This only covers Add's own strings. Each meter type's hint is reached through its
             * property, for example elec["hint"].
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "confirm" -> this.confirm()
                    "title" -> this.title()
                    else -> null
                }
            }

            /**
             * Elec, Gas, Redelivery, Tapwater and Warmth each answer only "hint" and return null
             * for every other key.
             */
            class Elec {
                operator fun get(key: String): String? {
                    return when (key) {
                        "hint" -> this.hint()
                        else -> null
                    }
                }
            }

            class Error {
                operator fun get(key: String): String? {
                    return when (key) {
                        "description" -> this.description()
                        else -> null
                    }
                }
            }

            class Gas {
                operator fun get(key: String): String? {
                    return when (key) {
                        "hint" -> this.hint()
                        else -> null
                    }
                }
            }

            class Redelivery {
                operator fun get(key: String): String? {
                    return when (key) {
                        "hint" -> this.hint()
                        else -> null
                    }
                }
            }

            class Tapwater {
                operator fun get(key: String): String? {
                    return when (key) {
                        "hint" -> this.hint()
                        else -> null
                    }
                }
            }

            class Warmth {
                operator fun get(key: String): String? {
                    return when (key) {
                        "hint" -> this.hint()
                        else -> null
                    }
                }
            }
        }

        class Button {
            operator fun get(key: String): String? {
                return when (key) {
                    "enter" -> this.enter()
                    else -> null
                }
            }
        }

        /**
         * The "required" key here is a plain string. It is unrelated to the Required class, whose
         * only key is "reason".
         */
        class Error {
            operator fun get(key: String): String? {
                return when (key) {
                    "required" -> this.required()
                    "invalid" -> this.invalid()
                    "range" -> this.range()
                    else -> null
                }
            }
        }

        /**
         * Keys here are meter kinds, so "tapwater" and "redelivery" resolve here but return null
         * from MeterReadings.get, which only knows "water".
         */
        class Meter {
            operator fun get(key: String): String? {
                return when (key) {
                    "warmth" -> this.warmth()
                    "tapwater" -> this.tapwater()
                    "gas" -> this.gas()
                    "electricity" -> this.electricity()
                    "redelivery" -> this.redelivery()
                    else -> null
                }
            }
        }

        class Required {
            operator fun get(key: String): String? {
                return when (key) {
                    "reason" -> this.reason()
                    else -> null
                }
            }
        }

        class Summary {
            operator fun get(key: String): String? {
                return when (key) {
                    "deviation" -> this.deviation()
                    "title" -> this.title()
                    else -> null
                }
            }
        }

        class Tme {
            operator fun get(key: String): String? {
                return when (key) {
                    "reason" -> this.reason()
                    else -> null
                }
            }
        }

        /**
         * This nested Usage shadows the class-level Usage inside MeterReadings. Only "error" and
         * "explanation" are resolved here.
         */
        class Usage {
            operator fun get(key: String): String? {
                return when (key) {
                    "error" -> this.error()
                    "explanation" -> this.explanation()
                    else -> null
                }
            }
        }
    }
}
