package com.seldavan.enecoapp.shared.common.localization

// Meter readings localization: each nested class maps its localization keys to message functions.
class Localization {

    /**
     * Groups the error, torch and cynevia message sets for meter readings; each nested class
     * resolves a key to its message function.
     */
    class MeterReadings(
        private val error: Error,
        private val torch: Torch,
        private val cynevia: Cynevia
    ) {
        class Summary {
            fun get(key: String): String? = when (key) {
                "deviation" -> deviation()
                "title" -> title()
                else -> null
            }
        }

        class Type internal constructor() {
            /**
             * Keys are matched exactly and case-sensitively, so a key spelled any other way, or an
             * unlisted reading type, returns null rather than a fallback message.
             */
            fun get(key: String): String? = when (key) {
                "oldMeterRemoval" -> oldMeterRemoval()
                "manual" -> manual()
                "switch" -> switch()
                "movingIn" -> movingIn()
                "tme" -> tme()
                "adhoc" -> adhoc()
                "periodic" -> periodic()
                "correction" -> correction()
                "movingOut" -> movingOut()
                "endOfSupply" -> endOfSupply()
                "physicalReading" -> physicalReading()
                "newMeterInstallment" -> newMeterInstallment()
                else -> null
            }
        }

        class Tme {
            fun get(key: String): String? = when (key) {
                "reason" -> reason()
                else -> null
            }
        }

        class Usage {
            fun get(key: String): String? = when (key) {
                "error" -> this.error()
                "explanation" -> explanation()
                else -> null
            }
        }

        /**
         * Being a data class, two Torch values compare equal when their permission objects do.
         */
        data class Torch(
            val permission: Permission = Permission()
        ) {
            class Permission {
                fun get(key: String): String? = when (key) {
                    "rationale" -> rationale()
                    else -> null
                }
            }

            /**
             * Permission has its own get, so a lookup here never finds the rationale key.
             */
            fun get(key: String): String? = when (key) {
                "unavailable" -> unavailable()
                "on" -> on()
                "off" -> off()
                else -> null
            }
        }

        data class Cynevia(
            val total: Total = Total()
        ) {
            class Total {
                fun get(key: String): String? = when (key) {
                    "pay" -> pay()
                    "receive" -> receive()
                    else -> null
                }
            }

            /**
             * Total keys such as pay go through total.get; this lookup returns null for them.
             */
            fun get(key: String): String? = when (key) {
                "name" -> name()
                "downloadError" -> downloadError()
                "extra" -> extra()
                "noapp" -> noapp()
                "title" -> title()
                "newadvancepayment" -> newadvancepayment()
                "download" -> download()
                "noextra" -> noextra()
                else -> null
            }
        }
    }
}
