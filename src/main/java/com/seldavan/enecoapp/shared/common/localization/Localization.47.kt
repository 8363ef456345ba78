package com.seldavan.enecoapp.shared.common.localization

object Localization {

    /**
     * Sections are built once, when the object is first accessed, and are shared by every later
     * lookup.
     */
    private val meter = Meter()

    private val product = Product()

    private val privacy = Privacy()

    private val isma = Isma()

    private val mandate = Mandate()

    private val breakdown = Breakdown()

    private val usage = Usage()

    data class Product(
        val enddate: Enddate = Enddate(),
        val info: Info = Info()
    ) {

        class Enddate {
            /**
             * Lookup for a single key; any key other than "indefinite", including an empty string,
             * yields null rather than throwing, so callers must handle a missing text.
             */
            fun get(key: String): String? = when (key) {
                "indefinite" -> indefinite(this)
                else -> null
            }
        }

        class Info
    }
        data class Privacy(
            val mandate: Mandate = Mandate()
        ) {
            fun get(key: String): String? = when (key) {
                "privacy" -> privacy(this)
                else -> null
            }

            /**
             * Every property defaults to a fresh instance, so Mandate() builds the whole nested
             * tree without arguments, and data-class equality compares that tree member by member.
             */
            data class Mandate(
                val body: Body = Body(),
                val breakdown: Breakdown = Breakdown(),
                val dp: Dp = Dp(),
                val hemscar: Hemscar = Hemscar(),
                val isma: Isma = Isma(),
                val p1: P1 = P1(),
                val usage: Usage = Usage()

            ) {
                /**
                 * Only "title" resolves at this level; texts for the nested sections are reached
                 * through their own instances, such as body or isma, not through this lookup.
                 */
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    else -> null
                }

                data class Body(
                    val permitted: Permitted = Permitted()
                ) {
                    class Permitted {
                        fun get(key: String): String? = when (key) {
                            "thanks" -> thanks(this)
                            else -> null
                        }
                    }
                }

                class Isma {
                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        "body" -> body(this)
                        "thanks" -> thanks(this)
                        
                        else -> null
                    }

                    
                }

                

                class Breakdown {
                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        "body" -> body(this)
                        
                        else -> null
                    }
                }

                /**
                 * Nested Isma and Usage here are distinct from the same-named classes in Mandate,
                 * so the key sets can differ: this Isma has no "thanks".
                 */
                data class Dp(
                    val isma: Isma = Isma(),
                    val usage: Usage = Usage()
                ) {
                    class Isma {
                        fun get(key: String): String? = when (key) {
                            "body" -> body(this)
                            "title" -> title(this)
                            else -> null
                        }
                    }

                    /**
                     * Only "title" and "body" resolve at this level; per-fuel titles come from the
                     * electricity and gas instances.
                     */
                    data class Usage(
                        val electricity: Electricity = Electricity(),
                        val gas: Gas = Gas()
                    ) {
                        fun get(key: String): String? = when (key) {
                            "title" -> title(this)
                            "body" -> body(this)
                            else -> null
                        }

                        class Electricity {
                            fun get(key: String): String? = when (key) {
                                "title" -> title(this)
                                else -> null
                            }
                        }

                        class Gas {
                            fun get(key: String): String? = when (key) {
                                "title" -> title(this)
                                else -> null
                            }
                        }
                    }
                }

                class Hemscar {
                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        "body" -> body(this)
                        "thanks" -> thanks(this)
                        else -> null
                    }
                }

                class P1 {
                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        "body" -> body(this)
                        "thanks" -> thanks(this)
                        else -> null
                    }
                }
               

                class Usage {
                    fun get(key: String): String? = when (key) {
                        "title" -> title(this)
                        "body" -> body(this)

                        else -> null
                    }

                    
                }


                
            }
        }

        /**
         * Plain class rather than data class, so two instances are equal only when they are the
         * same object.
         */
        class Products(
            val average: Average = Average(),
            val costs: Costs = Costs(),
            val endDate: EndDate = EndDate(),
            val headerimage: Headerimage = Headerimage(),
            val meter: Meter = Meter(),
            val offers: Offers = Offers(),
            val type: Type = Type()
            ) {
            /**
             * Keys are matched case-sensitively and exactly, so "titleInactive" and
             * "titleinactive" are different keys and the second yields null.
             */
            fun get(key: String): String?

            {
                return when (key) {
                    "title" -> title(this)
                    "myproducts" -> myproducts(this)
                    "titleInactive" -> titleInactive(this)
                    else -> null
                }
            }

            /**
             * Mirrors Product.Enddate with the same single key, but it is a separate type, so the
             * two lookups can be changed independently.
             */
            class EndDate {
                fun get(key: String): String?
                {
                    return when (key) {
                        "indefinite" -> indefinite(this)
                        else -> null
                    }
                }
            }

            class Headerimage {
                fun get(key: String): String?
                {
                    return when (key)
                    {
                        "contentdescription" -> contentdescription(this)
                        else -> null
                    }
                }
            }

        
        }

}
