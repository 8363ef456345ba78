package com.seldavan.enecoapp.shared.common.localization

// Demo group of the localization tree: option holders and their key lookups.
object Localization {
    private val general = General()

    /**
     * Nests Options under a demo group; lookups go by string keys through the get operators below,
     * one level per class.
     */
    data class Demo(val options: Options) {

        // Only these three groups hang off Options; Mitanex and LatestReading are declared
        // inside it but are not fields, so they are reached by building them directly.
        data class Options(val energyinsights: Energyinsights,
                           val energyproducts: Energyproducts,
                           val mandates: Mandates) {
            /**
             * The nested dp group defaults to a fresh instance, so a Mandates can be built with no
             * arguments, and its own get is reached only through this field, not through the
             * parent's keys.
             */
            data class Mandates(val dp: Dp = Dp()){
                /**
                 * Maps a string key onto one text of this group; any key not listed yields null
                 * rather than an error, so callers must handle a missing entry.
                 */
                operator fun get(key: String): String? =
                    when(key) {
                        "title" -> title(this)
                        "breakdown" -> breakdown(this)
                        "isma" -> isma(this)
                        "usage" -> usage(this)
                        "accepted" -> accepted(this)
                        "declined" -> declined(this)
                        "available" -> available(this)
                        "notAvailable" -> notAvailable(this)
                        else -> null
                    }

                class Dp{
                    /**
                     * Covers only "isma" and "usage"; the other Mandates keys such as "title"
                     * return null here even though the parent answers them.
                     */
                    operator fun get(key: String): String? =
                        when(key) {
                            "isma" -> isma(this)
                            "usage" -> usage(this)
                            else -> null
                        }
                }
            }

            data class Energyinsights(val dongleagreement: Dongleagreement = Dongleagreement(),
                                      val realtimeenergy: Realtimeenergy = Realtimeenergy()){
                /**
                 * Answers only "title"; the dongle and real-time texts live in the nested groups
                 * and are looked up there.
                 */
                operator fun get(key: String): String? =
                    when(key) {
                        "title" -> title(this)
                        else -> null
                    }

                class Dongleagreement {
                    operator fun get(key: String): String? =
                        when(key) {
                            "title" -> title(this)
                            "insupply" -> insupply(this)
                            "readyforsupply" -> readyforsupply(this)
                            "outofsupply" -> outofsupply(this)
                            else -> null
                        }
                }

                class Realtimeenergy {
                    operator fun get(key: String): String? =
                        when(key) {
                            "title" -> title(this)
                            "high" -> high(this)
                            "medium" -> medium(this)
                            "low" -> low(this)
                            else -> null
                        }
                }
            }

            /**
             * Every sub-group has a default instance, so Energyproducts() alone builds the whole
             * tree.
             */
            data class Energyproducts(val electricity: Electricity = Electricity(),
                                      val gas: Gas = Gas(),
                                      val meterGeneral: MeterGeneral = MeterGeneral(),
                                      val produced: Produced = Produced(),
                                      val redelivery: Redelivery = Redelivery(),
                                      val tapwater: Tapwater = Tapwater(),
                                      val warmth: Warmth = Warmth()){
                /**
                 * Only "title" resolves at this level; per-product keys like "none" must be asked
                 * of the nested product group.
                 */
                operator fun get(key: String): String? =
                    when(key) {
                        "title" -> title(this)
                        else -> null
                    }

                class Electricity{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none(this)
                            else -> null
                        }
                }

                class Gas{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none(this)
                            else -> null
                        }

                }
                class Tapwater{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none(this)
                            else -> null
                        }

                }
                class Warmth{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none(this)
                            else -> null
                        }
                }

                data class MeterGeneral(val dp: Dp = Dp()){
                    /**
                     * "conventionalReading" and "conventional" are separate keys and match only
                     * exactly, since when compares whole strings.
                     */
                    operator fun get(key: String): String? =
                        when(key) {
                            "smart" -> smart(this)
                            "disruption" -> disruption(this)
                            "conventionalReading" -> conventionalReading(this)
                            "conventional" -> conventional(this)
                            "tmeReading" -> tmeReading(this)
                            else -> null
                        }

                    class Dp{
                        /**
                         * Holds a subset of the MeterGeneral keys: "smart" and "disruption" only.
                         */
                        operator fun get(key: String): String? =
                            when(key) {
                                "smart" -> smart(this)
                                "disruption" -> disruption(this)
                                else -> null
                            }
                    }
                }

                class Produced{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none(this)
                            else -> null
                        }

                }

                class Redelivery{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none(this)
                            else -> null
                        }

                }
            }

            class Mitanex{
                operator fun get(key: String): String? =
                    when(key) {
                        "title" -> title(this)
                        "type" -> type(this)
                        else -> null
                    }
            }

            /**
             * The reading options default to a new instance, so LatestReading() needs no
             * arguments.
             */
            data class LatestReading(val options: ReadingOptions = ReadingOptions()){
                operator fun get(key: String): String? =
                    when(key) {
                        "title" -> title(this)
                        else -> null
                    }

                class ReadingOptions{
                    /**
                     * Keys are case-sensitive, so "monthAgo" matches but "monthago" gives null.
                     */
                    operator fun get(key: String): String? =
                        when(key) {
                            "today" -> today(this)
                            "yesterday" -> yesterday(this)
                            "monthAgo" -> monthAgo(this)
                            "twoMonthAgo" -> twoMonthAgo(this)
                            else -> null
                        }
                }
            }

        }
    }
}
