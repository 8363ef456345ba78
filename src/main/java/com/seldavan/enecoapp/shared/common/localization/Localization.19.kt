package com.seldavan.enecoapp.shared.common.localization

// Holds the demo localization classes (Demo, Options and their nested types) that look up
// localized strings by key.
public object Localization {
    private val nba: Nba = Nba()
    private val onboarding: Onboarding = Onboarding()
    private val teldador: Teldador = Teldador()

    public class Demo(private val options: Options) {

        public data class Options(
            private val nba: Nba,
             private val teldador: Teldador,
             private val various: Various
        ) {

            public class OrderStepState {
                /**
                 * Lookup is by exact, case-sensitive key; any unknown key, including an empty
                 * string, yields null rather than throwing, so callers must handle a missing
                 * translation themselves.
                 */
                public fun get(key: String): String? = when ((key)) {
    "titleDetail" -> titleDetail(this);
                    else -> null;
                }
            }

            /**
             * This class answers both "title" and "titleDetail", while OrderStepState answers only
             * "titleDetail"; asking a step for "title" returns null.
             */
            public class OrderState {
                public fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "titleDetail" -> titleDetail(this)
                    else -> null
                }
            }

            /**
             * Reading a status comes in two modes, each with its own lookup; both default to fresh
             * instances, so an Options built without arguments still has both.
             */
            public data class OrderStatusReading(
                public val automatic: Automatic = Automatic(),
                 public val manual: Manual = Manual()
            ) {
                public class Automatic {
                    /**
                     * Only "titleDetail" is known here; every other key falls through to null.
                     */
                    public fun get(key: String): String? = when ((key)) {
    "titleDetail" -> titleDetail(this);
                        else -> null;
                    }
                }

                public class Manual {
                    public fun get(key: String): String? = when ((key)) {
    "titleDetail" -> titleDetail(this);
                        else -> null;
                    }
                }
            }

            /**
             * "isExpired" is looked up like any other text key and returns a String, not a
             * Boolean.
             */
            public class Products {
                public fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "offer" -> offer(this)
                    "isExpired" -> isExpired(this)
                    else -> null
                }
            }

            public class Summary {
                /**
                 * The key is spelled "lastestReading" and must be passed exactly that way;
                 * "latestReading" finds nothing and returns null.
                 */
                public fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "lastestReading" -> lastestReading(this)
                    else -> null
                }
            }

            public data class Teldador(
                public val onboardingphase: Onboardingphase = Onboardingphase(),
                public val types: Types = Types()
            ) {
                public class Onboardingphase {
                    /**
                     * The four phase keys are separate entries; a phase without its own key here
                     * has no text and yields null.
                     */
                    public fun get(key: String): String? = when ((key)) {
    "phaseOne" -> phaseOne(this);
    "phaseTwo" -> phaseTwo(this);
    "phaseNone" -> phaseNone(this);
    "phaseZero" -> phaseZero(this);
                        else -> null;
                    }
                }

                public class Types {
                    public fun get(key: String): String? = when ((key)) {
    "active" -> active(this);
    "available" -> available(this);
    "holidaymode" -> holidaymode(this);
    "onboarding" -> onboarding(this);
                        else -> null;
                    }
                }
            }

            /**
             * The group answers only "title" itself; the per-type texts are reached through its
             * types property, not through this get.
             */
            public data class Various(public val types: Types = Types()) {
                public fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    else -> null
                }

                public class Types {
                    /**
                     * Keys here are mixed camel case and must match exactly; "mitaNex" and
                     * "afco" also appear under Nba.Options, and each lookup resolves only within
                     * its own class.
                     */
                    public fun get(key: String): String? = when (key) {
                        "talmeTecActive" -> talmeTecActive(this)
                        "showMitaNexOffer" -> showMitaNexOffer(this)
                        "redeliveryCostsTariff" -> redeliveryCostsTariff(this)
                        "mitaNex" -> mitaNex(this)
                        "afco" -> afco(this)
                        "elmeVel" -> elmeVel(this)
                        "talmeTecPossible" -> talmeTecPossible(this)
                        "annualInvoiceAvailable" -> annualInvoiceAvailable(this)
                        else -> null
                    }
                }
            }

            /**
             * Nba answers only "title" and "titleDetail" directly; the option texts sit in its
             * nested Options, which defaults to a new instance.
             */
            public data class Nba(public val options: Options = Options()) {
                public fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "titleDetail" -> titleDetail(this)
                    else -> null
                }

                public class Options {
                    /**
                     * Keys mix Dutch and English words and are used as they stand. Numbered pairs
                     * such as "energyPoverty1" and "energyPoverty2" are distinct keys, so a bare
                     * "energyPoverty" returns null.
                     */
                    public fun get(key: String): String? = when (key) {
                        "energyPoverty1" -> energyPoverty1(this)
                        "energyPoverty2" -> energyPoverty2(this)
                        "voornaam" -> voornaam(this)
                        "registerSolarPanels1" -> registerSolarPanels1(this)
                        "registerSolarPanels2" -> registerSolarPanels2(this)
                        "telefoonnummer" -> telefoonnummer(this)
                        "stukjezon" -> stukjezon(this)
                        "cynevia" -> cynevia(this)
                        "boiler" -> boiler(this)
                        "heatpump" -> heatpump(this)
                        "afcoAlert" -> afcoAlert(this)
                        "customerService" -> customerService(this)
                        "omschakelaar" -> omschakelaar(this)
                        "solarPanels" -> solarPanels(this)
                        "mitaNex" -> mitaNex(this)
                        "username" -> username(this)
                        "newSolarPanels" -> newSolarPanels(this)
                        "afco" -> afco(this)
                        "isma" -> isma(this)
                        "meterstanden" -> meterstanden(this)
                        "priceCapSignal" -> priceCapSignal(this)
                        "solarMonitoring" -> solarMonitoring(this)
                        "geboortedatum" -> geboortedatum(this)
                        "dynamicSaleA" -> dynamicSaleA(this)
                        "dynamicSaleB" -> dynamicSaleB(this)
                        "bankrekening" -> bankrekening(this)
                        "ketelcomfort" -> ketelcomfort(this)
                        "savingTips" -> savingTips(this)
                        "toonReactivation" -> toonReactivation(this)
                        "emailCheck" -> emailCheck(this)
                        "afcoSignUp" -> afcoSignUp(this)
                        "boilerService" -> boilerService(this)
                        "emailOptin1" -> emailOptin1(this)
                        "emailOptin2" -> emailOptin2(this)
                        "energieslurpers" -> energieslurpers(this)
                        "newsletterOptin1" -> newsletterOptin1(this)
                        "newsletterOptin2" -> newsletterOptin2(this)
                        "insulation" -> insulation(this)
                        else -> null
                    }
                }
            }
        }
    }
}
