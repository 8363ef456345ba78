package com.seldavan.enecoapp.shared.common.localization

class Localization {


    companion object {


        /**
         * The private Select here is Localization.Select, not MeterReadings.Deviates.Select; the
         * nested class of that name is only reachable qualified.
         */
        private val select = Select()

    }

    /**
     * The sections are stored privately, so callers holding a MeterReadings cannot reach them
     * through it; each section class must be used directly.
     */
    class MeterReadings (
        private val adhoc: Adhoc,
        private val deviates: Deviates,
        private val error: Error,
        private val submit: Submit,
        private val submitsuccess: Submitsuccess,
        private val tme:Tme,
        private val type: Type,
        private val cynevia: Cynevia,
      ) {
        /**
         * Nested sections default to fresh instances, so Adhoc() needs no arguments; being a data
         * class, two Adhoc values compare equal by these sections.
         */
        data class Adhoc(
            val minus: Minus = Minus(),
            val plus: Plus = Plus(),
            val received: Received = Received(),
      ){

            /**
             * Each get maps a fixed key to the call that builds its text and returns null for any
             * other key, including an empty or miscased one, since when matches strings exactly.
             * Callers must handle null rather than expect an exception.
             */
            operator fun get(key: String) = when (key) {
                "error"->error(this)
                else -> null
            }
            class Minus {
                operator fun get(key: String) = when (key) {
                    "contentdescription"->contentdescription(this)
                    else -> null
                }
            }
            class Plus {
                operator fun get(key: String) = when (key) {
                    "contentdescription"->contentdescription(this)
                    else -> null
                }
            }
            class Received {
                operator fun get(key: String) = when (key) {
                    "body"->body(this)
                    "title"->title(this)
                    else -> null
                }
            }
        }
        class Button {
            operator fun get(key: String) = when (key) {
                "enter"->enter(this)
                else -> null
            }
        }
        /**
         * CounterType is not a constructor parameter of MeterReadings and is built on its own,
         * like Button, Meter and Required.
         */
        data class CounterType(
            val electricity: Electricity = Electricity(),
            val redelivery: Redelivery = Redelivery(),
            val warmth: Warmth = Warmth(),
      ){

            /**
             * Keys that have nested sections (electricity, redelivery, warmth) are reached through
             * the properties, not through get; asking get for "electricity" returns null.
             */
            operator fun get(key: String) = when (key) {
                "tapwater"->tapwater(this)
                "gas"->gas(this)
                "water"->water(this)
                else -> null
            }
            class Electricity {
                /**
                 * Keys are case-sensitive: "lowOne" matches but "lowone" returns null.
                 */
                operator fun get(key: String) = when (key) {
                    "lowOne"->lowOne(this)
                    "lowTwo"->lowTwo(this)
                    "single"->single(this)
                    "low"->low(this)
                    "high"->high(this)
                    "type"->type(this)
                    "highOne"->highOne(this)
                    "highTwo"->highTwo(this)
                    else -> null
                }
            }
            class Redelivery {
                operator fun get(key: String) = when (key) {
                    "high"->high(this)
                    "low"->low(this)
                    else -> null
                }
            }
            class Warmth {
                operator fun get(key: String) = when (key) {
                    "gj"->gj(this)
                    "m3"->m3(this)
                    "type"->type(this)
                    else -> null
                }
            }
        }
        /**
         * Custom and Select both answer only "reason", but are distinct types, so the call made
         * for each can differ by receiver.
         */
        data class Deviates(
            val custom: Custom = Custom(),
            val select: Select = Select(),
      ){

            operator fun get(key: String) = when (key) {
                "check"->check(this)
                "title"->title(this)
                else -> null
            }
            class Custom {
                operator fun get(key: String) = when (key) {
                    "reason"->reason(this)
                    else -> null
                }
            }
            class Select {
                operator fun get(key: String) = when (key) {
                    "reason"->reason(this)
                    else -> null
                }
            }
        }
        class Error {
            operator fun get(key: String) = when (key) {
                "required"->required(this)
                "range"->range(this)
                "invalid"->invalid(this)
                else -> null
            }
        }
        class Meter {
            operator fun get(key: String) = when (key) {
                "warmth"->warmth(this)
                "tapwater"->tapwater(this)
                "gas"->gas(this)
                "electricity"->electricity(this)
                "redelivery"->redelivery(this)
                else -> null
            }
        }
        class Required {
            operator fun get(key: String) = when (key) {
                "reason"->reason(this)
                else -> null
            }
        }
        /**
         * Submit.Error is separate from MeterReadings.Error; its get knows only shortBody, body
         * and retry, so "required" returns null here.
         */
        data class Submit(
            val error: Error = Error(),
            val notSend: NotSend = NotSend(),
      ){

            operator fun get(key: String) = when (key) {
                "again"->again(this)
                "title"->title(this)
                else -> null
            }
            class Error {
                operator fun get(key: String) = when (key) {
                    "shortBody"->shortBody(this)
                    "body"->body(this)
                    "retry"->retry(this)
                    else -> null
                }
            }
            class NotSend {
                operator fun get(key: String) = when (key) {
                    "later"->later(this)
                    "title"->title(this)
                    else -> null
                }
            }
        }
        /**
         * Submitsuccess holds its own Tme and Cynevia, which differ from the MeterReadings
         * parameters of the same names; the constructor types resolve to the outer ones.
         */
        data class Submitsuccess(
            val subtitle: Subtitle = Subtitle(),
            val tme: Tme = Tme(),
            val cynevia: Cynevia = Cynevia(),
      ){

            operator fun get(key: String) = when (key) {
                "title"->title(this)
                else -> null
            }
            /**
             * Subtitle.get answers "cynevia" as plain text, while Submitsuccess.cynevia is a
             * nested section with its own keys.
             */
            data class Subtitle(
                val tme: Tme = Tme(),
          ){

                operator fun get(key: String) = when (key) {
                    "cynevia"->cynevia(this)
                    "title"->title(this)
                    "newadvancepayment"->newadvancepayment(this)
                    else -> null
                }
                class Tme {
                    operator fun get(key: String) = when (key) {
                        "title"->title(this)
                        else -> null
                    }
                }
            }
            class Tme {
                operator fun get(key: String) = when (key) {
                    "title"->title(this)
                    else -> null
                }
            }
            class Cynevia {
                operator fun get(key: String) = when (key) {
                    "prepare"->prepare(this)
                    "title"->title(this)
                    else -> null
                }
            }
        }
        /**
         * This Tme answers only "reason"; the Tme classes inside Submitsuccess answer only
         * "title".
         */
        class Tme {
            operator fun get(key: String) = when (key) {
                "reason"->reason(this)
                else -> null
            }
        }

}
}
