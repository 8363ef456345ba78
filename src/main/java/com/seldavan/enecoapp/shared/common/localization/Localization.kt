package com.seldavan.enecoapp.shared.common.localization

/**
 * Groups of localized texts. Each group's [get] resolves a key to its localized string,
 * or null when the key is unknown.
 */
// Localized content holders; each get(key) looks up the text for a key through the
// extension functions of MultiLocalization and returns null for an unknown key.
// Each text group resolves its texts by key through the extension functions in MultiLocalization.kt;
// an unknown key gives null.
// Nested localization key holders for the boiler comfort screens. Each get(key)
// resolves a known key to its localized string, or returns null for an unknown key.
/**
 * Root of a nested tree of localized texts; every level defaults, so Localization() builds the
 * whole tree with no arguments.
 */
// Localization texts, including the boiler comfort pages with their nested question,
// ladder, space, stairwell and boiler age types.
@Suppress
// Nested localization accessors for boiler comfort, the energy breakdown and its
// sub-sections, and the data classes that group them.
// Breakdown localization keys: categories, electricity, gas, detail tabs and their content.
// The localized texts come from the extension functions in MultiLocalization.kt.
/**
 * The class which holds all the translated strings.
 */
// The Consumption class tree provides key-based lookups of localized consumption texts.
// Localization key holders; each get(key) maps a key name to its localized text.
/**
 * Holds one instance of each section class so lookups reuse them instead of building new ones on
 * every call.
 */
// Demo group of the localization tree: option holders and their key lookups.
// Holds the demo localization classes (Demo, Options and their nested types) that look up
// localized strings by key.
// Localization keys for the demo profile and the developer tools; each group looks up
// its localized string by key and returns null for an unknown key.
/**
 * Fixed Dutch-English string catalogue; each nested class maps a key to a text through its get
 * operator, mirroring the dotted key path.
 */
/**
 * Nested classes mirror a key hierarchy. Each level's get operator maps a string key to text and
 * returns null for any key it does not list.
 */
// Excerpt: this part of Localization holds the key lookups for the general strings and their nested
// groups, the goal, greeting and MitaNex string groups, and the default groups kept in the companion.
// Members used here, declared in other parts:
// class MitaNex.ChooseMoment
// class MitaNex.Confirm
// class MitaNex.Confirmation
// class MitaNex.Dashboard
// class MitaNex.Info
// class MitaNex.LandingPage
// class MitaNex.Product
// class MitaNex.Terms
// class MitaNex.Unsubscribe
// class Mandate
// class Product
// class Widget
// Localized texts grouped by screen; each group resolves its strings by key.
// Nested holders that resolve localized text keys through the MultiLocalization extensions.
// Localization key lookup: each nested type maps a text key to its localized string.
/**
 * Only invoices and isma are held as shared instances; KetelCheck must be constructed where it is
 * used.
 */
/**
 * Each lookup below maps a string key to a localized text and returns null for any key it does not
 * list. A caller must therefore handle null rather than expect a fallback text. Matching is exact
 * and case-sensitive, so "Title" finds nothing where "title" does.
 */
/**
 * Each get(key) in this tree maps a key name to the function of the same name and returns null for
 * any other key, so callers must handle null for a missing or misspelled key.
 */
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
// Meter readings localization: each nested class maps its localization keys to message functions.
// Holds the localization keys for the monthly energy report screen, with their nested
// detail, overview and lookup classes.
// Nested key lookup classes for the monthly payment, more and my account texts.
// The Mydata data holder and its nested classes, each with a key lookup that returns a localized string.
// Nested groups of localized texts, each looked up by key.
/**
 * The four private fields each hold one instance created once with the object, so every lookup
 * through them shares the same tree.
 */
/**
 * Top-level holder for localized text tables; each nested class maps a short key to its string
 * through a get(key) lookup.
 */
/**
 * Each group below exposes a get(key) lookup. Any key it does not list returns null rather than
 * throwing, so callers must handle null.
 */
// Localized text lookups. Each get() resolves a key through the matching
// extension function in MultiLocalization.kt.
/**
 * Lookup tree of text keys: each nested class groups the keys of one screen or section, and a
 * dotted key path is resolved one level at a time through these classes.
 */
// Nested localization key classes for the welcome, register, login and password recovery screens.
// Each get(key) returns the localized text for a known key, or null for an unknown key.
/**
 * Root of a tree of nested string tables. Each node resolves its own keys through get and holds
 * its child nodes as properties, so a dotted path is walked one node at a time.
 */
// This file shows part of the Localization object: the localization key holders for the
// settings, self service, smart heating and related screens. The other parts declare
// the nested classes listed below, which this part uses:
//
// class Home
// class Notifications
// class Onboarding
// class Readings
// class Widget
//
// and, nested in Teldador:
//
// class CopyDays
// class Editday
// class Edittimeslot
// class Holidaymode
// class Home
// class Onboarding
// class Presetting
// class Settings
// class Thermostat
// class Weekschedule
// The Teldador group of localization keys and its nested key holders, which
// look up their strings through the top-level MultiLocalizationKt functions.
// Localization texts grouped by screen. Each group's get(key) resolves a text by its key and
// returns null for an unknown key.
/**
 * Holds one instance built when the object is first accessed. Every nested default below is
 * constructed along with it.
 */
// Nested localization key holders, each with a get(key) lookup that returns the matching localized text.
/**
 * Grouping of localized strings that mirrors the key tree. Each leaf class maps string keys to its
 * own accessors through get.
 */
// Holders that map localization keys to their texts. Excustomer, Product, Readings and the Usage
// members Add, Dynamic, Fixedcosts, Graph, Heatpump, Information, Product and Solar are declared
// with the rest of this object.
/**
 * Holds one shared instance per section, built once when the object is first accessed. These are
 * top-level Product, Excustomer and Readings types, not the nested ones declared inside Usage.
 */
/**
 * Lookups go from the outside in, one section at a time; every get returns null for a key it does
 * not list, so a null result means the key is unknown at that level.
 */
// Tree of localization sections; each get(key) maps a leaf key to its translated string, or null for an unknown key.
/**
 * Grouping only. Every nested type below has no members, and its text comes from the title()
 * extension declared on it further down. Each resource name follows the nesting path, so
 * Teldador.Onboarding.Intro.Phase2 reads l_teldador_onboarding_intro_phase2_title.
 * Renaming or moving a nested type means updating the matching extension and resource name to keep
 * them aligned.
 */
class Localization {
    companion object {
        val boilerComfort: BoilerComfort = BoilerComfort()
        val breakdown: Breakdown = Breakdown()
        val selfService: SelfService = SelfService()
        /**
         * Refers to a More type defined elsewhere, not to Advice.After.More nested below; the short
         * name resolves by scope.
         */
        val more: More = More()
        val app = App()
        val banners = Banners()
        val solarPanels = SolarPanels()
        val home = Home()
        val widget = Widget()
        val general = General()
        val usage = Usage()
        /**
         * Built once with all-default nested instances, so every lookup in the object goes through
         * this single tree.
         */
        val consumption: Consumption = Consumption()
        /**
         * This is the top-level Settings class, which is separate from Consumption.Settings nested
         * inside Consumption.
         */
        val settings: Settings = Settings()
        /**
         * These four are built once when Localization is first accessed; Invoices, MonthlyEnergyReport
         * and Menu resolve here only if same-named types are visible outside this object.
         */
        val invoices = Invoices()
        val monthlyEnergyReport = MonthlyEnergyReport()
        val customer = Customer()
        val menu = Menu()
        val dayofweek = Dayofweek()
        val nba = Nba()
        val products = Products()
        val teldador = Teldador()
        val onboarding: Onboarding = Onboarding()
        val developer = Developer()
        val toon = Toon()
        val disclaimer = Disclaimer()
        val teldelix = Teldelix()
        val dynamicpricing = Dynamicpricing()
        val readings = Readings()
        /**
         * These instances are created once, when the object Localization is first used, and stay
         * shared for the life of the process.
         */
        val mandate = Mandate()
        val product = Product()
        /**
         * One instance of each group is created when Localization is first used and is then kept for
         * the life of the process.
         */
        val budget = Budget()
        val customerService = CustomerService()
        val intermediate = Intermediate()
        val welcome = Welcome()
        val widgets = Widgets()
        val isma: Isma = Isma()
        val login = Login()
        val meter: Meter = Meter()
        /**
         * Built once when Localization is first used; the nested defaults mean every sub-lookup exists
         * without further setup.
         */
        val monthlypayment = Monthlypayment()
        val myaccount = Myaccount()
        /**
         * Single shared instance built from all-default values, so every nested group exists without
         * any caller having to construct it.
         */
        val mydata = Mydata()
        val mitaNex = MitaNex()
        val notifications = Notifications()
        val invoice = Invoice()
        val payment = Payment()
        val select = Select()
        /**
         * These top-level instances share names with nested classes such as Talmetec.Errors
         * and Pricecap.Usage, but they are distinct types; keys resolve only through the class they
         * are declared on.
         */
        val errors = Errors()
        // region Talmetec
        val talmetec = Talmetec()
        // endregion Talmetec

        // region Paymenttype
        val paymenttype = Paymenttype()
        // endregion Paymenttype

        // region Pricecap
        val pricecap = Pricecap()
        val privacy = Privacy()
        val afco = Afco()
        /**
         * At object scope this resolves to Localization.DallaVia, not the nested SelfService
         * class of the same name.
         */
        val dallaVia = DallaVia()
        val store = Store()
        /**
         * The top-level excustomer and product holders are separate instances from the same-named
         * members inside Usage, so the two are not shared.
         */
        val excustomer = Excustomer()
        /**
         * Unit here is this object's nested class, not kotlin.Unit; inside this file the short name
         * resolves to the nested class.
         */
        val unit = Unit()
        val wear = Wear()
        val actualenergy = Actualenergy()
        val advancePayment = AdvancePayment()
        val advancePaymentAdvice = AdvancePaymentAdvice()
        val advancePaymentAdviceContent = AdvancePaymentAdviceContent()
        val appSupport = AppSupport()
        val changepassword = Changepassword()
        val changeusername = Changeusername()
        val connectionaddress = Connectionaddress()
        val consent = Consent()
        val contactPreferences = ContactPreferences()
        val contracts = Contracts()
        val customercare = Customercare()
        val customerdata = Customerdata()
        val datepicker = Datepicker()
        val debtcollection = Debtcollection()
        val demo = Demo()
        val energyRadar = EnergyRadar()
        val goal = Goal()
        val greeting = Greeting()
        val heatPump = HeatPump()
        val ideal = Ideal()
        val inappupdate = Inappupdate()
        val installmentAmountSuccess = InstallmentAmountSuccess()
        val ketelCheck = KetelCheck()
        val meterReadings = MeterReadings()
        val nbt = Nbt()
        val network = Network()
        val noaccount = Noaccount()
        val orderDetail = OrderDetail()
        val pushnotifications = Pushnotifications()
        val register = Register()
        val reset = Reset()
        val setting = Setting()
        val solarinsight = Solarinsight()
        val solarsim = Solarsim()
        val steppingInstallmentAmount = SteppingInstallmentAmount()
        val supportmail = Supportmail()
        /**
         * The underscore in tab_bar follows the Tab_bar class name.
         */
        val tab_bar = Tab_bar()
        val tooltip = Tooltip()
        val lorvezo = Lorvezo()
        val lorrovia = Lorrovia()
    }

    /**
     * DallaVia is also not held by Localization and is reached by constructing it directly.
     */
    /**
     * This DallaVia is not SelfService.DallaVia: the two key sets differ, and
     * "noReportAvailable" here gives null, as "noReports" does in the nested one.
     */
    /**
     * This top-level DallaVia is separate from SelfService.DallaVia. Inside SelfService
     * the unqualified name resolves to the nested class, whose keys are "title" and
     * "noReportAvailable". This one answers "noReports", "noReportsYet" and "downloadError"
     * instead.
     */
    class DallaVia {
        /**
         * Keys must match exactly, including case; a key that matches no branch returns null
         * rather than throwing. The text functions are called on each lookup and are not cached
         * here.
         */

        operator fun get(key: String): String? = when (key) {
            "title" -> title()
            "noReports" -> noReports()
            "noReportsYet" -> noReportsYet()
            "downloadError" -> downloadError()
            else -> null
        }
    }

    /**
     * Its only key is "title". Lookups such as "name" return null even though other groups may
     * define them.
     */
    class Customerdata {
        operator fun get(key: String): String? = when (key) {
            "title" -> title()
            else -> null
        }
    }

    /**
     * The class which holds the translated strings
     * in the path `connectionaddress`
     *
     * @function get Based on the given key, returns the translated string
     */
    class Connectionaddress {
        /**
         * The three keys here match functions one to one; adding a translation means adding both
         * the function and a branch here, or the key stays invisible to string lookup.
         */
        fun get(key: String): String? = when (key) {
            "title" -> title()
            "change" -> change()
            "move" -> move()
            else -> {
                    // Unknown keys, including an empty string, return null rather than a default
                    // text.
                    null
                }
        }
    }

    class Goal {
        fun get(key: String): String? = when (key) {
            "skip" -> skip()
            "submitGoal" -> submitGoal()
            else -> null
        }
    }

    class Debtcollection {
        /**
         * Callers must handle null for unknown keys, as with every get in this file.
         */
        fun get(key: String): String? = when (key) {
            "title" -> title()
            "info" -> info()
            else -> null
        }
    }

    /**
     * Contracts is a standalone holder with no default instance in this object; callers create
     * their own.
     */
    class Contracts {
        fun get(key: String): String? = when (key) {
            "title" -> title()
            "pdf" -> pdf()
            else -> null
        }
    }

    /**
     * Only "morning", "afternoon" and "evening" resolve. Choosing which one to show is left to the
     * caller.
     */
    class Greeting {
        fun get(key: String): String? = when (key) {
            "morning" -> morning()
            "afternoon" -> afternoon()
            "evening" -> evening()
            else -> null
        }
    }

    /**
     * InstallmentAmountSuccess is not held by the companion, so it has to be constructed wherever
     * it is used.
     */
    class InstallmentAmountSuccess {
        /**
         * The key "buttonTextForNavigatingToBuildUpScreen" must be spelled exactly as written
         * here. Any other spelling falls through to null.
         */

        fun get(key: String): String? = when (key) {
            "subtitle" -> subtitle()
            "button" -> button()
            "body" -> body()
            "title" -> title()
            "buttonTextForNavigatingToBuildUpScreen" -> buttonTextForNavigatingToBuildUpScreen()
            else -> null
        }
    }

    /**
     * Noaccount has no instance in the companion, so callers create it to look up its keys.
     */
    class Noaccount {
        operator fun get(key: String): String? = when (key) {
            "descriptionText" -> descriptionText()
            "title" -> title()
            else -> null
        }
    }

    class Pushnotifications {
        /**
         * Unlike the lookups below, this is not declared as an operator, so callers must call
         * get(key) by name; bracket syntax such as x["title"] will not compile on this class.
         */
        // The match on keys is exact and case-sensitive. Any key not listed returns null
        // rather than throwing, so callers must handle null for unknown keys.
        fun get(key: String): String? = when (key) {
            "item" -> item()
            "title" -> title()
            else -> null
        }
    }

    /**
     * Setting and Settings are separate groups with separate companion entries, so a key resolved
     * by one is not found through the other.
     */
    class Setting {
        fun get(key: String): String? = when (key) {
            "aboutapp" -> aboutapp()
            else -> null
        }
    }

    /**
     * Top-level Store and SelfService.Store are separate classes, and only the nested one knows
     * "subtitle"; asking the top-level one for "subtitle" returns null.
     */
    /**
     * The top-level Store answers only "title"; "subtitle" returns null here.
     */
    class Store {
        fun get(key: String): String? = when (key) {
            "title" -> title()
            else -> null
        }
    }

    /**
     * This is the only group declared as a data class. Its equality and copy therefore depend on
     * [widget]. Because Widget does not override equals, two Actualenergy values are equal only
     * when they hold the same Widget instance.
     */
    data class Actualenergy(val widget: Widget = Widget()) {
        /**
         * This group is nested inside Actualenergy instead of being a direct member of
         * Localization, so it is reached as actualenergy.widget rather than through the companion
         * object.
         */
        class Widget {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "watt" -> watt()
                else -> null
            }
        }
    }

    class Supportmail {
        fun get(key: String): String? = when (key) {
            "paymentAdvicePresent" -> paymentAdvicePresent()
            else -> null
        }
    }

    class AdvancePayment {
        fun get(key: String): String? = when (key) {
            "title" -> title()
            else -> null
        }
    }

    /**
     * Datepicker has no [get], so no key can be resolved through it. It is still created in the
     * companion object like the other groups.
     */
    /**
     * No members are declared, so there are no keys to look up here.
     */
    class Datepicker {
    }

    /**
     * Groups the advance payment advice texts; nested sections are reached through the properties,
     * and only "title" resolves at this level.
     */
    data class AdvancePaymentAdvice(
        val detail: Detail = Detail(),
        val emptyState: EmptyState = EmptyState(),
        val info: Info = Info()
    ) {
        // Looks up a localized text by its key; unknown keys give null.
        fun get(key: String): String? = when (key) {
            "title" -> title()
            else -> null
        }

        class Detail {
            /**
             * Only keys of the detail screen resolve here; a key of another section, such as
             * "title", returns null.
             */
            fun get(key: String): String? = when (key) {
                "useAdviceButton" -> useAdviceButton()
                "changeAmount" -> changeAmount()
                "adviceAmount" -> adviceAmount()
                "manualChangeButton" -> manualChangeButton()
                "currentAmount" -> currentAmount()
                else -> null
            }
        }

        /**
         * Each property holds one empty-state variant, each created with its default value, so
         * none of them is ever null.
         */
        data class EmptyState(
            val comeBackLater: ComeBackLater = ComeBackLater(),
            val meterErrorDumb: MeterErrorDumb = MeterErrorDumb(),
            val meterErrorSmart: MeterErrorSmart = MeterErrorSmart(),
            val missingData: MissingData = MissingData(),
            val noPermission: NoPermission = NoPermission(),
            val redelivery: Redelivery = Redelivery(),
            val smartAndConventional: SmartAndConventional = SmartAndConventional(),
            val upcomingCyneVia: UpcomingCyneVia = UpcomingCyneVia()
        ) {
            class ComeBackLater {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            /**
             * Unlike the smart meter variant, this one also resolves "button".
             */
            class MeterErrorDumb {
                fun get(key: String): String? = when (key) {
                    "button" -> button()
                    "title" -> title()
                    "message" -> message()
                    else -> null
                }
            }

            class MeterErrorSmart {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            class MissingData {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            /**
             * Like MeterErrorDumb, this variant also resolves "button" besides "title" and
             * "message".
             */
            class NoPermission {
                fun get(key: String): String? = when (key) {
                    "button" -> button()
                    "title" -> title()
                    "message" -> message()
                    else -> null
                }
            }

            class Redelivery {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            class SmartAndConventional {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }

            class UpcomingCyneVia {
                fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }
        }

        data class Info(
            val bottom: Bottom = Bottom()
        ) {
            /**
             * Keys of the nested Bottom section do not resolve here; "item1" returns null unless
             * looked up on bottom.
             */
            fun get(key: String): String? = when (key) {
                "button" -> button()
                "body" -> body()
                "title" -> title()
                else -> null
            }

            class Bottom {
                /**
                 * "item1" and "item2" are separate keys; a numbered key not listed, such as
                 * "item3", returns null.
                 */
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "item1" -> item1()
                    "item2" -> item2()
                    "title" -> title()
                    else -> null
                }
            }
        }
    }

    /**
     * Groups the advice content texts; Advice, Budgets, Forecast and NoAdvice are held as
     * properties but are looked up through their own objects.
     */
    // MARK: - Advance Payments Advice
    /**
     * Both properties are private, so callers cannot reach these children through this holder's
     * generated accessors. A data class also compares instances by these two values.
     */
    data class AdvancePaymentAdviceContent(
        val adoptAdviceButtonTitle: AdoptAdviceButtonTitle = AdoptAdviceButtonTitle(),
        val advancePaymentInfo: AdvancePaymentInfo = AdvancePaymentInfo(),
        val advice: Advice = Advice(),
        val budgets: Budgets = Budgets(),
        val confirmation: Confirmation = Confirmation(),
        val forecast: Forecast = Forecast(),
        val noAdvice: NoAdvice = NoAdvice()

    ) {
        /**
         * "advancePaymentTitle", "advancePaymentTitleNeutral" and "advancePaymentTitleError" are
         * distinct keys, so a prefix of one never matches another.
         */
        fun get(key: String): String? = when (key) {
            "changePaymentAdvice" -> changePaymentAdvice()
            "success" -> success()
            "newAmount" -> newAmount()
            "advancePaymentTitleNeutral" -> advancePaymentTitleNeutral()
            "advancePaymentTitleError" -> advancePaymentTitleError()
            "yourAdvice" -> yourAdvice()
            "currentAdvancePayment" -> currentAdvancePayment()
            "advancePaymentTitle" -> advancePaymentTitle()
            else -> null
        }

        class AdoptAdviceButtonTitle {
            /**
             * "changeAdvancePayment" and "changeAdvancePaymentSelf" are separate keys; each must
             * match in full.
             */

            /**
             * Returns null for any key not listed, so callers must handle a missing string instead
             * of getting an empty one.
             */
            fun get(key: String): String? = when (key) {
                "adoptAdvice" -> adoptAdvice()
                "changeAdvancePaymentSelf" -> changeAdvancePaymentSelf()
                "changeAdvancePayment" -> changeAdvancePayment()
                else -> null
            }
        }

        class AdvancePaymentInfo {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }

        class Confirmation {
            /**
             * "newAdvancePayment" resolves only here; the parent's "newAmount" is a different key.
             */

            /**
             * Any unknown key, including an empty string, falls through to null.
             */
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "message" -> message()
                "newAdvancePayment" -> newAdvancePayment()
                else -> null
            }
        }

        // Being a data class with default-constructed members, each Advice instance builds its own
        // nested lookup objects, and equality compares those members.
        data class Advice(
            val after: After = After(),
            val cashback: Cashback = Cashback(),
            val neutral: Neutral = Neutral(),
            val why: Why = Why(),
            val whynot: Whynot = Whynot()
        ) {
            /**
             * Only the keys for Advice's own strings are matched here; nested groups such as After
             * or Why are reached through their properties, not through this lookup.
             */
            fun get(key: String): String? = when (key) {
                "currentTitle" -> currentTitle()
                "newTitle" -> newTitle()
                "change" -> change()
                "less" -> less()
                "more" -> more()
                "same" -> same()
                else -> null
            }

            /**
             * Less and More each resolve only "pricecap"; the same key means different text
             * depending on which of the two is asked.
             */
            data class After(
                val less: Less = Less(),
                val more: More = More()
            ) {
                class Less {
                    fun get(key: String): String? = when (key) {
                        "pricecap" -> pricecap()
                        else -> null
                    }
                }

                class More {
                    fun get(key: String): String? = when (key) {
                        "pricecap" -> pricecap()
                        else -> null
                    }
                }
            }

            class Cashback {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            data class Neutral(
                val after: After = After()
            ) {
                fun get(key: String): String? = when (key) {
                    "footer" -> footer()
                    else -> null
                }

                /**
                 * Distinct from Advice.After: this one belongs to Neutral and is reached as
                 * neutral.after.
                 */
                class After {
                    fun get(key: String): String? = when (key) {
                        "pricecap" -> pricecap()
                        else -> null
                    }
                }
            }

            data class Why(
                val body: Body = Body()
            ) {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }

                /**
                 * The keys "less", "more" and "neutral" mirror the three advice outcomes named in
                 * Advice.get.
                 */
                class Body {
                    fun get(key: String): String? = when (key) {
                        "less" -> less()
                        "more" -> more()
                        "neutral" -> neutral()
                        else -> null
                    }
                }
            }

            class Whynot {
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    else -> null
                }
            }
        }

        data class Budgets(
            val explanation: Explanation = Explanation()
        ) {
            class Explanation {
                fun get(key: String): String? = when (key) {
                    "positive" -> positive()
                    "negative" -> negative()
                    "neutral" -> neutral()
                    else -> null
                }
            }

            /**
             * Keys are matched case-sensitively, so "HeaderUsed" yields null.
             */
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "headerEstimated" -> headerEstimated()
                "headerUsed" -> headerUsed()
                else -> null
            }
        }

        /**
         * Every child has a default, so Forecast() builds the whole tree with no arguments. The
         * three tone classes accept the same two keys.
         */
        data class Forecast(
            val negative: Negative = Negative(),
            val neutral: Neutral = Neutral(),
            val positive: Positive = Positive()
        ) {
            class Negative {
                /**
                 * Keys match exactly and case-sensitively, so "Title" or " title" falls to the
                 * else branch and returns null rather than text.
                 */
                operator fun get(key: String): String? = when (key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            class Neutral {
                operator fun get(key: String): String? = when (key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            class Positive {
                operator fun get(key: String): String? = when (key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }
        }

        data class NoAdvice(
            val body: Body = Body(),
            val title: Title = Title()
        ) {
            class Body {
                /**
                 * This is the widest key set in the file. A key added to Title below must also be
                 * added here if both parts need it, because the two lists are kept separately.
                 */
                operator fun get(key: String): String? = when (key) {
                    "changeAdvancePaymentPossible" -> changeAdvancePaymentPossible()
                    "warmth" -> warmth()
                    "other" -> other()
                    "newCustomer" -> newCustomer()
                    "redelivery" -> redelivery()
                    else -> null
                }
            }

            class Title {
                operator fun get(key: String): String? = when (key) {
                    "newCustomer" -> newCustomer()
                    "other" -> other()
                    else -> null
                }
            }
        }
    }

    data class Afco(
        val crossSell: CrossSell = CrossSell(),
        val landingPage: LandingPage = LandingPage(),
        val offersDetail: OffersDetail = OffersDetail(),
        val order: Order = Order(),
        val priceStructure: PriceStructure = PriceStructure(),
        val thanks: Thanks = Thanks(),
        val updateData: UpdateData = UpdateData()
    ) {
        /**
         * CrossSell holds both its own keys and a nested BoilerComfortCheck. "button" and "text"
         * resolve only on the nested object, and asking CrossSell for them returns null.
         */
        data class CrossSell(val boilerComfortCheck: BoilerComfortCheck = BoilerComfortCheck()) {
            class BoilerComfortCheck {
                operator fun get(key: String): String? = when (key) {
                    "button" -> button()
                    "text" -> text()
                    else -> null
                }
            }

            operator fun get(key: String): String? = when (key) {
                "moreInfo" -> moreInfo()
                "skip" -> skip()
                "price" -> price()
                else -> null
            }
        }

        class LandingPage {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "currentContract" -> currentContract()
                else -> null
            }
        }

        class OffersDetail {
            operator fun get(key: String): String? = when (key) {
                "currentContract" -> currentContract()
                "prices" -> prices()
                else -> null
            }
        }

        /**
         * As with CrossSell, Order answers only "confirm" itself. "change" is routed through check
         * or contact, depending on which child the caller picks.
         */
        data class Order(
            val check: Check = Check(),
            val contact: Contact = Contact()
        ) {
            class Check {
                operator fun get(key: String): String? = when (key) {
                    "change" -> change()
                    "disclaimer" -> disclaimer()
                    else -> null
                }
            }

            class Contact {
                operator fun get(key: String): String? = when (key) {
                    "change" -> change()
                    else -> null
                }
            }

            operator fun get(key: String): String? = when (key) {
                "confirm" -> confirm()
                else -> null
            }
        }

        class PriceStructure {
            operator fun get(key: String): String? = when (key) {
                "energyTax" -> energyTax()
                "storageSustainableEnergy" -> storageSustainableEnergy()
                "deliveryCosts" -> deliveryCosts()
                "governmentLevies" -> governmentLevies()
                "total" -> total()
                else -> null
            }
        }

        class Thanks {
            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "title" -> title()
                else -> null
            }
        }

        /**
         * Error's "title" is separate from Thanks' "title". Each lookup resolves through the scope
         * of its own class, not by a shared key.
         */
        data class UpdateData(val error: Error = Error()) {
            class Error {
                operator fun get(key: String): String? = when (key) {
                    "message" -> message()
                    "title" -> title()
                    else -> null
                }
            }
        }

        /**
         * These keys belong to the top-level Afco only. A nested key such as "currentContract"
         * returns null here and must be asked of landingPage or offersDetail.
         */
        operator fun get(key: String): String? = when (key) {
            "chooseButton" -> chooseButton()
            "eachYear" -> eachYear()
            "moreInfoButton" -> moreInfoButton()
            "eachMonth" -> eachMonth()
            "firstYear" -> firstYear()
            "tapForDetails" -> tapForDetails()
            "mostChosen" -> mostChosen()
            "information" -> information()
            "tapToReturn" -> tapToReturn()
            else -> null
        }
    }

    data class App(
        val email: Email = Email(),
        val support: Support = Support(),
    ) {
        class Email {
            /**
             * Keys must match exactly, including case, so "Choose" gives null. Adding a text means
             * adding a branch here as well as its function.
             */
            operator fun get(key: String): String? = when (key) {
                "choose" -> choose()
                "send" -> send()
                else -> null
            }
        }

        data class Support(
            val askData: AskData = AskData(),
        ) {
            /**
             * This lookup covers only Support's own texts. AskData keys such as "includeData" are
             * reached through the askData property, and asking here for them gives null.
             */
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "altText" -> altText()
                "menu" -> menu()
                "text" -> text()
                "title" -> title()
                else -> null
            }

            class AskData {
                operator fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "includeData" -> includeData()
                    "message" -> message()
                    "excludeData" -> excludeData()
                    else -> null
                }
            }
        }
    }

    /**
     * No val in Localization holds an AppSupport, so its texts are reached only through an
     * instance created by the caller.
     */
    data class AppSupport(
        val noMail: NoMail = NoMail(),
    ) {
        operator fun get(key: String): String? = when (key) {
            "emailClientNotFoundError" -> emailClientNotFoundError()
            "emailSend" -> emailSend()
            else -> null
        }

        class NoMail {
            operator fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }
    }

    /**
     * Each banner group is a separate class, so the same key, such as "button", gives that
     * banner's own text.
     */
    data class Banners(
        val afco: Afco = Afco(),
        val boilerComfort: BoilerComfort = BoilerComfort(),
        val pieceOfSun: PieceOfSun = PieceOfSun(),
        val removeConfirmation: RemoveConfirmation = RemoveConfirmation(),
        val solarPanels: SolarPanels = SolarPanels(),
        val solarPanelsV2: SolarPanelsV2 = SolarPanelsV2(),
    ) {
        class Afco {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                else -> null
            }
        }

        class BoilerComfort {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                else -> null
            }
        }

        /**
         * The two sub-texts live in Body1 and Body2 under the same key "subText". They are told
         * apart by the body1 or body2 property, not by the key.
         */
        data class PieceOfSun(
            val body1: Body1 = Body1(),
            val body2: Body2 = Body2(),
        ) {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                else -> null
            }

            class Body1 {
                operator fun get(key: String): String? = when (key) {
                    "subText" -> subText()
                    else -> null
                }
            }

            class Body2 {
                operator fun get(key: String): String? = when (key) {
                    "subText" -> subText()
                    else -> null
                }
            }
        }

        class RemoveConfirmation {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                "message" -> message()
                else -> null
            }
        }

        class SolarPanels {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                else -> null
            }
        }

        /**
         * The keys differ from SolarPanels: there is no "title" here, so asking for it gives null.
         */
        class SolarPanelsV2 {
            operator fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle()
                "button" -> button()
                "bodyTitle" -> bodyTitle()
                else -> null
            }
        }
    }

    @Suppress
    data class BoilerComfort(
        val check: Check = Check(),
        val chooseSubscription: ChooseSubscription = ChooseSubscription(),
        val info: Info = Info(),
        val pages: Pages = Pages(),
        val thanks: Thanks = Thanks()
    ) {
        /**
         * Only "moreInfoButton" is resolved at this level. Each page's texts sit in its own nested
         * group, and keys such as "title" given here return null.
         */
        operator fun get(key: String): String? = when (key) {
            "moreInfoButton" -> moreInfoButton()
            else -> null
        }

        class Thanks {
            /**
             * Looks up a string by its key name, returning null for any key not listed here rather
             * than failing, so callers must handle the null.
             */
            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "title" -> title()
                else -> null
            }
        }

        class Check {
            operator fun get(key: String): String? = when (key) {
                "button" -> button()
                "previousStep" -> previousStep()
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }

        /**
         * The nested sections are constructor properties with defaults, so equals, hashCode and
         * copy on this data class compare and carry them. Two default instances are equal only if
         * MaintenanceInterval and MaterialCosts, which are plain classes, are the same instances.
         */
        data class ChooseSubscription(
            val maintenanceInterval: MaintenanceInterval = MaintenanceInterval(),
            val materialCosts: MaterialCosts = MaterialCosts(),
        ) {
            class MaintenanceInterval {
                /**
                 * Each get passes this to a function named after the key, and that function's
                 * result, null included, is returned unchanged.
                 */
                fun get(key: String): String? = when (key) {
                    "header" -> header()
                    else -> null
                }
            }

            class MaterialCosts {
                fun get(key: String): String? = when (key) {
                    "header" -> header()
                    else -> null
                }
            }

            /**
             * Keys are matched exactly and case-sensitively, and any key outside perMonth,
             * eachYear, firstYear and check returns null. Sub-section keys such as "header" are
             * not found here and must be looked up through the nested object.
             */
            fun get(key: String): String? = when (key) {
                "perMonth" -> perMonth()
                "eachYear" -> eachYear()
                "firstYear" -> firstYear()
                "check" -> check()
                else -> null
            }
        }

        /**
         * The plain section classes have identity equality, so two Info() instances built
         * separately are not equal, even though each property holds a default value.
         */
        data class Info(
            val bottomCard: BottomCard = BottomCard(),
            val compileSubscription: CompileSubscription = CompileSubscription(),
            val faq: Faq = Faq(),
            val green: Green = Green(),
            val main: Main = Main(),
            val maintenance: Maintenance = Maintenance(),
            val options: Options = Options(),
            val savings: Savings = Savings(),
            val subscriptions: Subscriptions = Subscriptions(),
            val topCard: TopCard = TopCard(),
            val why: Why = Why()
        ) {
            /**
             * Only keys on Info itself resolve here, so get("faq") or get("savings") returns null.
             * Section strings are reached through the matching property, as in
             * info.savings.get("body").
             */
            fun get(key: String): String? = when (key) {
                "top" -> top()
                "middle" -> middle()
                "title" -> title()
                "subscribeButton" -> subscribeButton()
                else -> null
            }

            /**
             * Unknown keys, including the empty string, return null rather than throwing, so
             * callers must handle a missing string.
             */
            /**
             * Like Savings, Subscriptions has no field on Info and is built separately by its
             * users.
             */
            class Subscriptions {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    else -> null
                }
            }

            /**
             * Savings is not a property of Info, so it is only reachable by constructing it
             * directly.
             */
            class Savings {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    "body" -> body()
                    else -> null
                }
            }

            /**
             * Why is not held by Info either; lookups go through a separately created instance.
             */
            class Why {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    "body" -> body()
                    else -> null
                }
            }

            class Green {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    "body" -> body()
                    else -> null
                }
            }

            class CompileSubscription {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "body" -> body()
                    else -> null
                }
            }

            /**
             * Faq exposes only its own title key. Question texts resolve one level down, as in
             * faq.questions.fees.get("title").
             */
            data class Faq(val questions: Questions = Questions()) {
                data class Questions(
                    val fees: Fees = Fees(),
                    val planning: Planning = Planning(),
                    val speed: Speed = Speed(),
                ) {
                    class Fees {
                        fun get(key: String): String? = when (key) {
                            "title" -> title()
                            "body" -> body()
                            else -> null
                        }
                    }

                    class Planning {
                        fun get(key: String): String? = when (key) {
                            "title" -> title()
                            "body" -> body()
                            else -> null
                        }
                    }

                    class Speed {
                        fun get(key: String): String? = when (key) {
                            "title" -> title()
                            "body" -> body()
                            else -> null
                        }
                    }
                }

                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            class BottomCard {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            class Maintenance {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    "body" -> body()
                    else -> null
                }
            }

            class Main {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "body" -> body()
                    else -> null
                }
            }

            data class Options(
                val materialIncluded: MaterialIncluded = MaterialIncluded(),
                val yearlyMaintenance: YearlyMaintenance = YearlyMaintenance()
            ) {
                /**
                 * Maps a string key to the matching text; any key not listed yields null rather
                 * than throwing, so callers must handle a missing entry.
                 */
                fun get(key: String): String? {
                    return when (key) {
                        "choose" -> choose()
                        "moreInfo" -> moreInfo()
                        else -> null
                    }
                }

                class MaterialIncluded {
                    /**
                     * Both option classes accept the same keys, "body" and "title"; any other key
                     * gives null.
                     */
                    fun get(key: String): String? {
                        return when (key) {
                            "body" -> body()
                            "title" -> title()
                            else -> null
                        }
                    }
                }

                class YearlyMaintenance {
                    fun get(key: String): String? {
                        return when (key) {
                            "body" -> body()
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }

            /**
             * TopCard holds its own "header" text and exposes the body texts through the nested
             * Body.
             */
            data class TopCard(
                val body: Body = Body()
            ) {
                /**
                 * Only "header" is answered here; body keys such as "perMonth" must be asked of
                 * TopCard.body.
                 */
                fun get(key: String): String? {
                    return when (key) {
                        "header" -> header()
                        else -> null
                    }
                }

                class Body {
                    fun get(key: String): String? {
                        return when (key) {
                            "firstYear" -> firstYear()
                            "perMonth" -> perMonth()
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }
        }

        /**
         * Each property defaults to a fresh instance, so a partially supplied Pages still has
         * every page present.
         */
        /**
         * The boiler age page has no default and must be passed in, while the accessibility page
         * falls back to an instance built entirely from defaults.
         */
        /**
         * Defaults let Pages() build the whole text tree with no arguments. Each nested object is
         * created fresh per instance.
         */
        @Suppress
        data class Pages(
            val asbestos: Asbestos = Asbestos(),
            val boilerAccessibile: BoilerAccessibile = BoilerAccessibile(),
            val boilerAge: BoilerAge = BoilerAge(),
            val boilerBrand: BoilerBrand = BoilerBrand(),
            val boilerType: BoilerType = BoilerType(),
            val hasOwnBoiler: HasOwnBoiler = HasOwnBoiler()

        ) {
            data class Asbestos(
                val questions: Questions = Questions()
            ) {
                data class Questions(
                    val asbestos: Asbestos = Asbestos()
                ) {
                    /**
                     * Shares its simple name with the enclosing Pages.Asbestos; inside this scope
                     * the name resolves to this nested class, so outer references need the
                     * qualified path.
                     */
                    data class Asbestos(
                        val dialog: Dialog = Dialog(),
                        val doubts: Doubts = Doubts()
                    ) {
                        fun get(key: String): String? {
                            return when (key) {
                                "body" -> body()
                                "title" -> title()
                                else -> null
                            }
                        }

                        class Dialog {
                            fun get(key: String): String? {
                                return when (key) {
                                    "message" -> message()
                                    "title" -> title()
                                    else -> null
                                }
                            }
                        }

                        /**
                         * Doubts nests its own Dialog, separate from Asbestos.Dialog; "message"
                         * and "title" here resolve to the Doubts dialog, not the outer one.
                         */
                        data class Doubts(
                            val dialog: Dialog = Dialog()
                        ) {
                            /**
                             * Only "title" resolves at this level; "message" belongs to the nested
                             * dialog.
                             */
                            fun get(key: String): String? {
                                return when (key) {
                                    "title" -> title()
                                    else -> null
                                }
                            }

                            class Dialog {
                                fun get(key: String): String? {
                                    return when (key) {
                                        "message" -> message()
                                        "title" -> title()
                                        else -> null
                                    }
                                }
                            }
                        }
                    }
                }
            }

            data class BoilerAge(
                val questions: Questions = Questions()
            ) {
                data class Questions(
                    val boilerAge: BoilerAge = BoilerAge()
                ) {
                    // Texts are resolved through the extension properties in MultiLocalization.kt
                    data class BoilerAge(
                        val answers: Answers = Answers())
                    {
                        /**
                         * Maps a text key to its value; "body" and "title" are the only keys, and
                         * any other key gives null rather than throwing.
                         */
                        fun get(key: String): String? =
                            if (key == "body") body() else if (key == "title") title() else null

                        class Answers {
                            /**
                             * "older" is the only answer key handled here; any other answer key
                             * returns null.
                             */
                            fun get(key: String): String? =
                                if (key == "older") older() else null
                        }
                    }
                }
            }

            data class BoilerAccessibile(
                val questions: Questions = Questions()
            ) {
                data class Questions(
                    val ladder: Ladder = Ladder(),
                    val space: Space = Space(),
                    val strairwell: Strairwell = Strairwell()
                ) {
                    /**
                     * Ladder, Space and Strairwell share the same shape: a "title" text on the
                     * question plus a dialog with "message" and "title".
                     */
                    data class Ladder(
                        val dialog: Dialog = Dialog(),
                    ) {
                        /**
                         * Only "title" resolves at this level; the dialog texts are reached
                         * through the dialog property, not through this lookup.
                         */
                        fun get(key: String): String? =
                            if (key == "title") title() else null

                        class Dialog{
                            /**
                             * Keys are compared exactly, so a key with different case or spacing
                             * returns null.
                             */
                            fun get(key: String): String? =
                                if (key == "message") message() else if (key == "title") title() else null
                        }
                    }

                    data class Space(
                        val dialog: Dialog = Dialog(),
                    ) {
                        fun get(key: String): String? =
                            if (key == "title") title() else null

                        class Dialog{
                            fun get(key: String): String? =
                                if (key == "message") message() else if (key == "title") title() else null
                        }
                    }

                    data class Strairwell(
                        val dialog: Dialog = Dialog(),
                    ) {
                        fun get(key: String): String? =
                            if (key == "title") title() else null

                        class Dialog{
                            fun get(key: String): String? =
                                if (key == "message") message() else if (key == "title") title() else null
                        }
                    }
                }
            }

            /**
             * get matches the exact, case-sensitive key "body". Any other key, including an empty
             * one, yields null.
             */
            @Suppress
            data class HasOwnBoiler(
                    val questions: Questions = Questions()
            ) {
                // Looks up the text for the given key, null when the key is unknown
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    else -> null
                }

                /**
                 * Both questions default to fresh instances, so Questions() can be built with no
                 * arguments.
                 */
                @Suppress
                data class Questions(
                        val hasBoiler: HasBoiler = HasBoiler(),
                        val ownBoiler: OwnBoiler = OwnBoiler()
                ) {
                    /**
                     * Only the key "title" resolves here. The dialog texts are reached through the
                     * dialog property instead.
                     */
                    @Suppress
                    data class OwnBoiler(
                            val dialog: Dialog = Dialog()
                    ) {
                        // Looks up the text for the given key, null when the key is unknown
                        fun get(key: String): String? = when (key) {
                            "title" -> title()
                            else -> null
                        }

                        /**
                         * Dialog has no state and no data modifier, so equals compares references.
                         * This makes OwnBoiler and Questions instances unequal unless they share
                         * the same Dialog object.
                         */
                        @Suppress
                        class Dialog {
                            // Looks up the text for the given key, null when the key is unknown
                            fun get(key: String): String? = when (key) {
                                "message" -> message()
                                "title" -> title()
                                else -> null
                            }
                        }
                    }
                    /**
                     * Only the key "title" resolves here. The dialog texts are reached through the
                     * dialog property instead.
                     */
                    @Suppress
                    data class HasBoiler(
                            val dialog: Dialog = Dialog()
                    ) {
                        // Looks up the text for the given key, null when the key is unknown
                        fun get(key: String): String? = when (key) {
                            "title" -> title()
                            else -> null
                        }

                        /**
                         * Same identity-based equality as the OwnBoiler dialog, which affects
                         * equals on HasBoiler and Questions.
                         */
                        @Suppress
                        class Dialog {
                            // Looks up the text for the given key, null when the key is unknown
                            fun get(key: String): String? = when (key) {
                                "message" -> message()
                                "title" -> title()
                                else -> null
                            }
                        }
                    }
                }
            }

            @Suppress
            data class BoilerBrand(
                    val questions: Questions = Questions()
            ) {
                /**
                 * Inside this class, the name BoilerBrand resolves to the nested
                 * Questions.BoilerBrand, not the enclosing page class, so the default value builds
                 * the question rather than recursing into the page.
                 */
                @Suppress
                data class Questions(
                        val boilerBrand: BoilerBrand = BoilerBrand()
                ) {
                    /**
                     * Keys are matched exactly. Only "body" and "title" resolve, and everything
                     * else returns null.
                     */
                    @Suppress
                    data class BoilerBrand(
                            val dialogs: Dialogs = Dialogs()
                    ) {
                        // Looks up the text for the given key, null when the key is unknown
                        fun get(key: String): String? = when (key) {
                            "body" -> body()
                            "title" -> title()
                            else -> null
                        }

                        /**
                         * Both dialogs default to new instances, so Dialogs() needs no arguments.
                         */
                        @Suppress
                        data class Dialogs(
                                val dontKnowBrand: DontKnowBrand = DontKnowBrand(),
                                val notListed: NotListed = NotListed()
                        ) {
                            /**
                             * Only "message" and "title" resolve; other keys return null.
                             */
                            @Suppress
                            class NotListed {
                                // Looks up the text for the given key, null when the key is unknown
                                fun get(key: String): String? = when (key) {
                                    "message" -> message()
                                    "title" -> title()
                                    else -> null
                                }
                            }
                            /**
                             * Only "message" and "title" resolve; other keys return null.
                             */
                            @Suppress
                            class DontKnowBrand {
                                // Looks up the text for the given key, null when the key is unknown
                                fun get(key: String): String? = when (key) {
                                    "message" -> message()
                                    "title" -> title()
                                    else -> null
                                }
                            }
                        }
                    }
                }
            }

            @Suppress
            data class BoilerType(
                    val questions: Questions = Questions()
            ) {
                /**
                 * As with BoilerBrand, the inner BoilerType shadows the page class here, and the
                 * default constructs the nested question type.
                 */
                @Suppress
                data class Questions(
                        val boilerType: BoilerType = BoilerType()
                ) {
                    /**
                     * Besides "title", this question also resolves the key "other". Unknown keys
                     * return null.
                     */
                    @Suppress
                    data class BoilerType(
                            val dialog: Dialog = Dialog()
                    ) {
                        // Looks up the text for the given key, null when the key is unknown
                        fun get(key: String): String? = when (key) {
                            "other" -> other()
                            "title" -> title()
                            else -> null
                        }

                        /**
                         * Dialog is a plain class, so equality is by identity. Two BoilerType
                         * questions built separately with defaults are therefore never equal,
                         * despite being data classes.
                         */
                        @Suppress
                        class Dialog {
                            // Looks up the text for the given key, null when the key is unknown
                            fun get(key: String): String? = when (key) {
                                "message" -> message()
                                "title" -> title()
                                else -> null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every section defaults to a fresh instance, so Breakdown() needs no arguments and each copy
     * gets its own section objects.
     */
    /**
     * Every nested group has a default, so Localization() builds the full key tree with no
     * arguments.
     */
    /**
     * Groups that appear more than once, such as Home, Widget or Elmevel, are separate nested
     * classes here, distinct from the top-level classes with the same names.
     */
    data class Breakdown(
        val advice: Advice = Advice(),
        val apartment: Apartment = Apartment(),
        val bottomsheet: Bottomsheet = Bottomsheet(),
        val building: Building = Building(),
        val categories: Categories = Categories(),
        val category: Category = Category(),
        val detail: Detail = Detail(),
        val elmevel: Elmevel = Elmevel(),
        val general: General = General(),
        val home: Home = Home(),
        val livingArea: LivingArea = LivingArea(),
        val profile: Profile = Profile(),
        val root: Root = Root(),
        val standby: Standby = Standby(),
        val usage: Usage = Usage(),
        val widget: Widget = Widget()
    ) {
        class Bottomsheet {
            fun get(key: String): String? = when (key) {
                "button" -> button()
                else -> null
            }
        }

        class Profile {
            fun get(key: String): String? = when (key) {
                "edit" -> edit()
                else -> null
            }
        }

        /**
         * Has no lookup, so no key resolves through this section.
         */
        /**
         * This group has no get, so no key can be looked up here.
         */
        class LivingArea {
        }

        data class Apartment(
            val type: Type = Type(),
        ) {
            /**
             * Key matching is exact and case-sensitive; "onGroundFloor" would return null because
             * only "ongroundfloor" is listed.
             */
            class Type {
                fun get(key: String): String? = when (key) {
                    "ongroundfloor" -> ongroundfloor()
                    "underroof" -> underroof()
                    "atcorner" -> atcorner()
                    "inbetween" -> inbetween()
                    else -> null
                }
            }
        }

        data class Building(
            val type: Type = Type(),
        ) {
            /**
             * Unlike the apartment types, these keys are camelCase, so the two Type lookups do not
             * share a key style.
             */
            class Type {
                fun get(key: String): String? = when (key) {
                    "apartment" -> apartment()
                    "cornerHouse" -> cornerHouse()
                    "detached" -> detached()
                    "other" -> other()
                    "semiDetached" -> semiDetached()
                    "terracedHouse" -> terracedHouse()
                    else -> null
                }
            }
        }

        class General {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "mostRecentBreakdownsTitle" -> mostRecentBreakdownsTitle()
                "navigateToSavingTips" -> navigateToSavingTips()
                else -> null
            }
        }

        data class Advice(
            val useful: Useful = Useful(),
        ) {
            /**
             * The advice title is resolved on Advice itself, while the saved messages live in the
             * nested Useful section.
             */
            fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }

            class Useful {
                /**
                 * Unknown keys give null; only "saved" and "savedError" resolve here.
                 */
                fun get(key: String): String? =
                    when (key) {
                        "saved" -> saved()
                        "savedError" -> savedError()
                        else -> null
                    }
            }
        }

        public data class Categories(
          val electricity: Electricity = Electricity(),
          val gas: Gas = Gas(),
        ) {
          public data class Electricity(
            public val heating: Heating = Heating(),
            public val standby: Standby = Standby(),
          ) {
            public class Heating {
              // Returns the localized text for the key, or null for an unknown key.
              public fun get(key: String): String? = when (key) {
                "detailedDescription" -> detailedDescription()
                else -> null
              }
            }

            public data class Standby(
              public val categoryContent: List<CategoryContent> = listOf(
                CategoryContent(0),
                CategoryContent(1),
                CategoryContent(2),
                CategoryContent(3),
                CategoryContent(4),
                CategoryContent(5),
                CategoryContent(6)
              ),
              public val contentHeader: ContentHeader = ContentHeader(),
            ) {
              public class ContentHeader {
                /**
                 * Only "title", "body" and "moreInfo" resolve; every other key returns null.
                 */
                public fun get(key: String): String? = when (key) {
                  "title" -> title()
                  "body" -> body()
                  "moreInfo" -> moreInfo()
                  else -> null
                }
              }

              public data class CategoryContent(
                public val index: Int,
              )
            }
          }

          public data class Gas(
            public val heating: Heating = Heating(),
          ) {
            public class Heating {
              /**
               * Mirrors the electricity Heating lookup: "detailedDescription" is the only key, and
               * everything else returns null.
               */
              public fun get(key: String): String? = when (key) {
                "detailedDescription" -> detailedDescription()
                else -> null
              }
            }
          }
        }

        public class Category {
          /**
           * Keys are the snake_case category identifiers; any key not listed, including a differently
           * cased one, yields null rather than a fallback text.
           */
          public fun get(key: String): String? = when (key) {
            "light_home_entertainment" -> light_home_entertainment()
            "standby" -> standby()
            "others" -> others()
            "hot_water" -> hot_water()
            "dryer" -> dryer()
            "washing_machine" -> washing_machine()
            "whitegoods" -> whitegoods()
            "heating" -> heating()
            "dishwasher" -> dishwasher()
            "cooking" -> cooking()
            "electrical_vehicle" -> electrical_vehicle()
            "kitchen_appliance" -> kitchen_appliance()
            "cold_appliances" -> cold_appliances()
            else -> null
          }
        }

        public data class Detail(
          val tabs: Tabs = Tabs(),
        ) {
          public class Tabs {
            /**
             * Only the "month" and "week" tab keys resolve; callers must handle null for any other
             * tab.
             */
            public fun get(key: String): String? = when (key) {
              "month" -> month()
              "week" -> week()
              else -> null
            }
          }
        }

        data class Root(val type: Type = Type()) {
          class Type {
            /**
             * Maps a key to its entry in this group; a key not listed here gives null rather than an
             * error, so callers must handle null for unknown or misspelled keys.
             */
            fun get(key: String) = when (key) {
              "flat" -> flat()
              "slanted" -> slanted()
              else -> null
            }

          }
        }

        data class Standby(val bottomsheet: Bottomsheet = Bottomsheet()) {
          class Bottomsheet {
            fun get(key: String) = when (key) {
              "button" -> button()
              else -> null
            }

          }
        }

        data class Widget(val switch: Switch = Switch()) {
          class Switch {
            fun get(key: String) = when (key) {
              "title" -> title()
              else -> null
            }

          }

          /**
           * The Widget group has its own keys next to the nested Switch group, so "title" resolves
           * only through Switch and returns null at this level.
           */
          fun get(key: String) = when (key) {
            "standBy" -> standBy()
            "hotWater" -> hotWater()
            "heating" -> heating()
            else -> null
          }

        }

        data class Home(val widget: Widget = Widget()) {
          data class Widget(val onboarding: Onboarding = Onboarding()) {
            /**
             * Each level of nesting adds one segment to the lookup path, e.g. home, widget,
             * onboarding, elmevel, create.
             */
            data class Onboarding(val elmevel: Elmevel = Elmevel()) {
              data class Elmevel(val create: Create = Create()) {
                class Create {
                  fun get(key: String) = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    "body" -> body()
                    else -> null
                  }

                }

                fun get(key: String) = when (key) {
                  "title" -> title()
                  "body" -> body()
                  "action" -> action()
                  else -> null
                }

              }

              fun get(key: String) = when (key) {
                "title" -> title()
                "body" -> body()
                "switch" -> switch_()
                "button" -> button()
                else -> null
              }

            }

          }

        }

        data class Usage(val widget: Widget = Widget()) {
          class Widget {
            fun get(key: String) = when (key) {
              "title" -> title()
              else -> null
            }

          }

        }

        data class Elmevel(
            val create: Create = Create()
        ) {
            fun get(key: String) = when (key) {
              "title" -> title()
              "body" -> body()
              "action" -> action()
              else -> null
            }

            class Create {
              fun get(key: String) = when (key) {
                "title" -> title()
                "subtitle" -> subtitle()
                "body" -> body()
                else -> null
              }

            }

            class Apartment

            class Appliance

            class Building

            class Button

            class Construction {
                class Period
            }

            class Dryer

            class FridgeAndFreezer {
                class Count
            }

            class Gas

            class Home

            class Living

            class Onboarding

            class Persons

            class PersonsHousehold

            class Submit
        }
    }

    data class Budget(val explanation: Explanation = Explanation()) {
      data class Explanation(
          val ontrack: Ontrack = Ontrack(),
          val usage: Usage = Usage(),
          val what: What = What(),
          val yearcheck: Yearcheck = Yearcheck()
          ) {
        class Ontrack {
          fun get(key: String) = when (key) {
            "title" -> title()
            "body" -> body()
            else -> null
          }

        }

        /**
         * This group has no keys of its own, unlike the other Explanation groups.
         */
        class Usage

        class What {
          fun get(key: String) = when (key) {
            "title" -> title()
            "body" -> body()
            else -> null
          }

        }

        class Yearcheck {
          fun get(key: String) = when (key) {
            "title" -> title()
            "link" -> link()
            else -> null
          }

        }

        /**
         * Explanation answers only "title" and "day" itself; other text is reached through its child
         * groups.
         */
        fun get(key: String) = when (key) {
          "title" -> title()
          "day" -> day()
          else -> null
        }

      }

    }

    /**
     * The class which holds the translated strings
     * in the path `changepassword`
     *
     * @function get Based on the given key, returns the translated string
     */
    class Changepassword() {
        /**
         * Keys are matched exactly and case-sensitively, so "Success" or " success" falls through
         * to null rather than to the `success` entry.
         */
        fun get(key: String): String? {
            // Each key maps to the function of the same name, so renaming a function without
            // renaming its string key here leaves that key unreachable by lookup.
            return when(key) {
                "oldpasswordRequired" -> this.oldpasswordRequired()
                "newpasswordRequired" -> this.newpasswordRequired()
                "confirmpasswordError" -> this.confirmpasswordError()
                "passwordRequirementsNotMet" -> this.passwordRequirementsNotMet()
                "success" -> this.success()
                "changepassword" -> this.changepassword()
                "currentpassword" -> this.currentpassword()
                "newpassword" -> this.newpassword()
                "required" -> this.required()
                "invalidPassword" -> this.invalidPassword()
                "confirmpassword" -> this.confirmpassword()
                "hint" -> this.hint()
                else -> {
                    // An unknown key yields null instead of throwing, so a caller must decide on a
                    // fallback such as showing the raw key.
                    null
                }
            }

        }
    }

    /**
     * The class which holds the translated strings
     * in the path `changeusername`
     *
     * @property businessEmail Holds the translated strings with the key `businessEmail`
     *
     * @function get Based on the given key, returns the translated string
     */
    data class Changeusername(
        val businessEmail: BusinessEmail = BusinessEmail()
    ) {
        /**
         * Keys of the nested businessEmail group are not reachable here; "parameter" passed to
         * this get returns null and must instead go through businessEmail.get.
         */
        fun get(key: String): String? {
            return when(key) {
                "invalidUsername" -> this.invalidUsername()
                "changeusername" -> this.changeusername()
                "changed" -> this.changed()
                "newusername" -> this.newusername()
                "alreadyUsed" -> this.alreadyUsed()
                "emptyUsername" -> this.emptyUsername()
                "label" -> this.label()
                else -> {
                    // Null also covers keys that belong to child groups, so a null result does not
                    // prove the key is absent from the whole `changeusername` path.
                    null
                }
            }

        }

        /**
         * The class which holds the translated strings
         * in the path `changeusername.businessEmail`
         *
         * @function get Based on the given key, returns the translated string
         */
        class BusinessEmail {
            /**
             * Only the single key "parameter" is known at this level; every other key, including
             * the empty string, returns null.
             */
            fun get(key: String): String? {
                return when(key) {
                    "parameter" -> this.parameter()
                    else -> {
                        // Returning null keeps lookup total over all strings, so callers can probe
                        // keys without catching exceptions.
                        null
                    }
                }

            }
        }
    }

    /**
     * The class which holds the translated strings
     * in the path `consent`
     *
     * @property card Holds the translated strings with the key `card`
     */
    data class Consent(
        val card: Card = Card()
    ) {
        /**
         * The class which holds the translated strings
         * in the path `consent.card`
         *
         * @property default Holds the translated strings with the key `default`
         */
        data class Card(
            val default: Default = Default()
        ) {
            /**
             * The class which holds the translated strings
             * in the path `consent.card.default`
             *
             * @property button Holds the translated strings with the key `button`
             *
             * @function get Based on the given key, returns the translated string
             */
            data class Default(
                val button: Button = Button()
            ) {
                /**
                 * Both `title` here and `title` in Button resolve to their own class's function,
                 * so the same key can give different text depending on which level is asked.
                 */
                fun get(key: String): String? {
                    return when(key) {
                        "title" -> this.title()
                        "message" -> this.message()
                        else -> {
                            // The key "button" is not resolved here and returns null; the nested
                            // group is reached only through the button property.
                            null
                        }
                    }

                }

                /**
                 * The class which holds the translated strings
                 * in the path `consent.card.default.button`
                 *
                 * @function get Based on the given key, returns the translated string
                 */
                class Button {
                    /**
                     * This level answers only "title"; a path such as "button.title" is not split
                     * on dots and so returns null from every get in this file.
                     */
                    fun get(key: String): String? {
                        return when(key) {
                            "title" -> this.title()
                            else -> {
                                // As at every level, a miss gives null, leaving the fallback
                                // choice to the caller.
                                null
                            }
                        }

                    }
                }
            }
        }
    }

    data class Consumption(
        val detail: Detail = Detail(),
        val interval: Interval = Interval(),
        val producedInfo: ProducedInfo = ProducedInfo(),
        val settings: Settings = Settings(),
        val time: Time = Time(),
        val type: Type = Type()
    ) {
        class Type {
            /**
             * Keys must match exactly, including case; any key not listed, including an empty
             * string, returns null rather than throwing.
             */
            fun get(key: String): String? {
                return when (key) {
                    "produced" -> produced()
                    "warmth" -> warmth()
                    "tapwater" -> tapwater()
                    "gas" -> gas()
                    "power" -> power()
                    "solar" -> solar()
                    "total" -> total()
                    "solarpanels" -> solarpanels()
                    "redelivery" -> redelivery()
                    else -> null
                }
            }
        }

        class Interval {
            /**
             * Only these five period names resolve; callers must handle null for any other
             * interval key.
             */
            fun get(key: String): String? = when (key) {
                "day" -> day()
                "hour" -> hour()
                "week" -> week()
                "year" -> year()
                "month" -> month()
                else -> null
            }
        }

        class Time {
            /**
             * "at" is the only key this group accepts.
             */
            fun get(key: String): String? = if (key == "at") at() else null
        }

        // The Detail title and Estimation's own title are reached by different paths, so the same
        // key "title" can resolve to different texts.
        data class Detail(val estimation: Estimation = Estimation()) {
            fun get(key: String): String? = if (key == "title") title() else null

            class Estimation {
                fun get(key: String): String? = if (key == "title") title() else null
            }
        }

        class ProducedInfo {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }

        // This class, not the top-level Settings, is the one that Consumption.settings holds.
        data class Settings(
            val compare: Compare = Compare(),
            val display: Display = Display(),
            val error: Error = Error()
        ) {
            data class Display(
                val amount: Amount = Amount(),
                val denotation: Denotation = Denotation()
            ) {
                class Amount {
                    fun get(key: String): String? = if (key == "title") title() else null
                }

                class Denotation {
                    fun get(key: String): String? = when (key) {
                        "subtitle" -> subtitle()
                        "title" -> title()
                        else -> null
                    }
                }

                /**
                 * Display answers only "title" itself; the amount and denotation keys are reached
                 * through its properties.
                 */
                fun get(key: String): String? = if (key == "title") title() else null
            }

            class Error {
                fun get(key: String): String? = when (key) {
                    "amountSelection" -> amountSelection()
                    "unitSelection" -> unitSelection()
                    else -> null
                }
            }

            data class Compare(
                val comparableHousehold: ComparableHousehold = ComparableHousehold(),
                val estimation: Estimation = Estimation(),
                val previousYear: PreviousYear = PreviousYear(),
                val temperature: Temperature = Temperature()
            ) {
                /**
                 * Only the compare group's direct keys resolve here; nested sections such as
                 * previousYear must be looked up through their own get.
                 */
                fun get(key: String): String? = when (key) {
                    "budget" -> budget()
                    "compareTitle" -> compareTitle()
                    "weather" -> weather()
                    else -> null
                }

                class ComparableHousehold {
                    fun get(key: String): String? = if (key == "title") title() else null
                }

                class PreviousYear {
                    fun get(key: String): String? = if (key == "title") title() else null
                }

                class Temperature {
                    fun get(key: String): String? = if (key == "title") title() else null
                }

                class Estimation {
                    fun get(key: String): String? = if (key == "title") title() else null
                }
            }
        }
    }

    /**
     * Being a data class, two Customer values compare equal when their emailHelperText holders are
     * the same instance, since EmailHelperText has no equals of its own.
     */
    data class Customer(
        val emailHelperText: EmailHelperText = EmailHelperText()
    ) {
        class EmailHelperText {
            /**
             * Only "parameter" resolves; any other key, including an empty string, gives null
             * rather than throwing.
             */
            fun get(key: String): String? = when (key) {
                "parameter" -> parameter()
                else -> null
            }
        }

        /**
         * Unknown keys return null, so callers must handle a missing translation; key matching is
         * case-sensitive and exact.
         */
        fun get(key: String): String? = when (key) {
            "customerId" -> customerId()
            "contractName" -> contractName()
            "number" -> number()
            "multipleCorrespondenceAddressText" -> multipleCorrespondenceAddressText()
            "noSuffix" -> noSuffix()
            "correspondenceAddress" -> correspondenceAddress()
            else -> null
        }
    }

    data class ContactPreferences(
        val menu: Menu = Menu(),
        val sections: Sections = Sections()

    ) {
        class Menu {
            fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle()
                "title" -> title()
                else -> null
            }
        }

        /**
         * Menu and Sections are separate holders: their own keys such as "subtitle" are not
         * reachable through this lookup and give null here.
         */
        fun get(key: String): String? = when (key) {
            "saveError" -> saveError()
            "title" -> title()
            else -> null
        }

        /**
         * Each default builds a fresh holder, so every Sections instance owns its own nested
         * objects unless others are passed in.
         */
        data class Sections(
            val informationAndOffers: InformationAndOffers = InformationAndOffers(),
            val invoices: Invoices = Invoices(),
            val monthlyEnergyReport: MonthlyEnergyReport = MonthlyEnergyReport(),
            val opinionAndExperience: OpinionAndExperience = OpinionAndExperience(),
        ) {
            data class InformationAndOffers(
                val items: Items = Items()
            ) {
                fun get(key: String): String? = when (key) {
                    "explanation" -> explanation()
                    "title" -> title()
                    else -> null
                }

                class Items {
                    /**
                     * Lookup is an exact string match against a fixed set; adding a key means
                     * adding a branch here, else it returns null.
                     */
                    fun get(key: String): String? = when (key) {
                        "smsOrPhone" -> smsOrPhone()
                        "actions" -> actions()
                        "relevantInformation" -> relevantInformation()
                        "newsletter" -> newsletter()
                        else -> null
                    }
                }
            }

            data class Invoices(
                val items: Items = Items()
            ) {
                class Items {
                    fun get(key: String): String? = when (key) {
                        "byEmail" -> byEmail()
                        "byPost" -> byPost()
                        else -> null
                    }
                }

                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "additionalText" -> additionalText()
                    "explanation" -> explanation()
                    else -> null
                }
            }

            data class MonthlyEnergyReport(
                val items: Items = Items()
            ) {
                fun get(key: String): String? = when (key) {
                    "explanation" -> explanation()
                    "title" -> title()
                    else -> null
                }

                class Items {
                    fun get(key: String): String? = when (key) {
                        "byPost" -> byPost()
                        "onlineOnly" -> onlineOnly()
                        "byEmail" -> byEmail()
                        "disable" -> disable()
                        else -> null
                    }
                }
            }

            data class OpinionAndExperience(
                val items: Items = Items()
            ) {
                /**
                 * Only "title" is served at this level; item texts live under items.
                 */
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }

                /**
                 * The two holders answer the same keys, "checkbox" and "text"; pick the holder
                 * first, since the key alone does not say which text is meant.
                 */
                data class Items(
                    val customerExperienceOpinion: CustomerExperienceOpinion = CustomerExperienceOpinion(),
                    val useCustomerData: UseCustomerData = UseCustomerData()
                ) {
                    class UseCustomerData {
                        fun get(key: String): String? = when (key) {
                            "checkbox" -> checkbox()
                            "text" -> text()
                            else -> null
                        }
                    }

                    class CustomerExperienceOpinion {
                        fun get(key: String): String? = when (key) {
                            "checkbox" -> checkbox()
                            "text" -> text()
                            else -> null
                        }
                    }
                }
            }
        }
    }

    class CustomerService {
        /**
         * Keys must match exactly and are case-sensitive, so "chatwithLabelDescription" here
         * differs from "chatWithLabel" in casing; a key in either spelling other than the listed
         * one returns null.
         */
        operator fun get(key: String): String? {
            return when (key) {
                "faq" -> faq()
                "customerService" -> customerService()
                "notaPayment" -> notaPayment()
                "readings" -> readings()
                "usage" -> usage()
                "askQuestion" -> askQuestion()
                "appSupport" -> appSupport()
                "mailAppTeam" -> mailAppTeam()
                "title" -> title()
                "chatWithLabel" -> chatWithLabel()
                "chatwithLabelDescription" -> chatwithLabelDescription()
                "appSupportDescription" -> appSupportDescription()
                else -> null
            }
        }
    }

    /**
     * Every section defaults to a fresh instance, so Customercare() needs no arguments and a
     * data-class copy can swap a single section while the others keep their values.
     */
    data class Customercare(
        val allAboutMeterReadings: AllAboutMeterReadings = AllAboutMeterReadings(),
        val allAboutPayments: AllAboutPayments = AllAboutPayments(),
        val allAboutStukjeZon: AllAboutStukjeZon = AllAboutStukjeZon(),
        val close: Close = Close(),
        val maintenanceBoilerDisruption: MaintenanceBoilerDisruption = MaintenanceBoilerDisruption(),
        val maintenanceBoilerOther: MaintenanceBoilerOther = MaintenanceBoilerOther(),
        val meterInDisruption: MeterInDisruption = MeterInDisruption(),
        val talmeTec: TalmeTec = TalmeTec(),
        val periodicMeterReadings: PeriodicMeterReadings = PeriodicMeterReadings(),
        val termamount: Termamount = Termamount(),
        val usage: Usage = Usage()
    ) {
        /**
         * The outer get only resolves the top-level keys "askQuestion" and "chat"; nested strings
         * are reached through the section properties, for example
         * customercare.close.buttons["minimise"], not through this operator.
         */
        operator fun get(key: String): String? {
            return when {
                (key == "askQuestion") -> askQuestion()
                (key == "chat") -> chat()
                else -> null
            }
        }

        class AllAboutMeterReadings {
            /**
             * Unknown keys return null instead of throwing, so callers must handle a missing
             * string themselves.
             */
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class AllAboutPayments {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class AllAboutStukjeZon {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        /**
         * Close has two levels: its own get covers "text" and "title", while the button labels sit
         * one level down in buttons.
         */
        data class Close(val buttons: Buttons = Buttons()) {
            class Buttons {
                operator fun get(key: String): String? {
                    return when {
                        (key == "close") -> close()
                        (key == "minimise") -> minimise()
                        else -> null
                    }
                }
            }

            operator fun get(key: String): String? {
                return when {
                    (key == "text") -> text()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class MaintenanceBoilerDisruption {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class MaintenanceBoilerOther {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class MeterInDisruption {
            operator fun get(key: String): String? {
                return when {
                    (key == "description") -> description()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class TalmeTec {
            operator fun get(key: String): String? {
                return when {
                    (key == "description") -> description()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        /**
         * The chat strings live in the nested Chat, so "button" or "openButton" passed to this
         * outer get returns null.
         */
        data class PeriodicMeterReadings(val chat: Chat = Chat()) {
            class Chat {
                /**
                 * "askQuestion" here resolves within the chat section and is separate from the
                 * same key on Customercare.
                 */
                operator fun get(key: String): String? {
                    return when {
                        (key == "button") -> button()
                        (key == "askQuestion") -> askQuestion()
                        (key == "openButton") -> openButton()
                        (key == "text") -> text()
                        else -> null
                    }
                }
            }

            operator fun get(key: String): String? {
                return when {
                    (key == "description") -> description()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class Termamount {
            operator fun get(key: String): String? {
                return when {
                    (key == "title") -> title()
                    else -> null
                }
            }
        }

        class Usage {
            /**
             * Usage is the only section that also answers "subtitle"; the other sections return
             * null for it.
             */
            operator fun get(key: String): String? {
                return when {
                    (key == "subtitle") -> subtitle()
                    (key == "description") -> description()
                    (key == "title") -> title()
                    else -> null
                }
            }
        }
    }

    /**
     * Every nested section has a default, so Demo() builds the whole tree with no arguments.
     */
    /**
     * Nests Options under a demo group; lookups go by string keys through the get operators below,
     * one level per class.
     */
    /**
     * Profile and Settings are private. A Demo instance therefore exposes no lookups of its own,
     * and its nested classes are used directly.
     */
    data class Demo(
        val ask: Ask = Ask(),
        val options: Options = Options(),
        val profile: Profile = Profile(),
        val settings: Settings = Settings(),
        val slider: Slider = Slider()

    ) {
        class Ask {
            fun get(
                key: String
            ): String? {
                // Maps a key to its text; any key not listed here, including an empty string or
                // different casing, returns null rather than throwing.
                return when (key) {
                    "title" -> title()
                    "body" -> body()
                    "button" -> button()
                    else -> null
                }
            }
        }

        // Only these three groups hang off Options; Mitanex and LatestReading are declared
        // inside it but are not fields, so they are reached by building them directly.
        data class Options(
            val energyinsights: Energyinsights = Energyinsights(),
            val energyproducts: Energyproducts = Energyproducts(),
            val mitanex: Mitanex = Mitanex(),
            val latestReading: LatestReading = LatestReading(),
            val mandates: Mandates = Mandates(),
            val nba: Nba = Nba(),
            val orderState: OrderState = OrderState(),
            val orderStatusReading: OrderStatusReading = OrderStatusReading(),
            val orderStepState: OrderStepState = OrderStepState(),
            val products: Products = Products(),
            val teldador: Teldador = Teldador(),
            val summary: Summary = Summary(),
            val various: Various = Various()

        ) {
            /**
             * Only these two keys resolve at this level; keys of the nested sections such as
             * "title" must be looked up on the matching member and return null here.
             */
            fun get(key: String): String? {
                return when (key) {
                    "boilerComfortNoGasWarning" -> boilerComfortNoGasWarning()
                    "readings" -> readings()
                    else -> null
                }
            }

            class Mitanex {
                operator fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "type" -> type()
                    else -> null
                }
            }

            /**
             * This class answers both "title" and "titleDetail", while OrderStepState answers only
             * "titleDetail"; asking a step for "title" returns null.
             */
            class OrderState {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "titleDetail" -> titleDetail()
                    else -> null
                }
            }

            class OrderStepState {
                /**
                 * A single key resolves here; every other key, "title" included, yields null.
                 */

                /**
                 * Lookup is by exact, case-sensitive key; any unknown key, including an empty
                 * string, yields null rather than throwing, so callers must handle a missing
                 * translation themselves.
                 */
                fun get(key: String): String? = when (key) {
                    "titleDetail" -> titleDetail()
                    else -> null
                }
            }

            /**
             * "isExpired" is looked up like any other text key and returns a String, not a
             * Boolean.
             */
            class Products {
                fun get(key: String): String? = when (key) {
                    "isExpired" -> isExpired()
                    "offer" -> offer()
                    "title" -> title()
                    else -> null
                }
            }

            class Summary {
                /**
                 * The key is spelled "lastestReading" and must be passed exactly that way;
                 * "latestReading" finds nothing and returns null.
                 */
                // The key is matched exactly as spelled, "lastestReading" included; passing
                // "latestReading" here returns null.
                fun get(key: String): String? = when (key) {
                    "lastestReading" -> lastestReading()
                    "title" -> title()
                    else -> null
                }
            }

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
                        "title" -> title()
                        "breakdown" -> breakdown()
                        "isma" -> isma()
                        "usage" -> usage()
                        "accepted" -> accepted()
                        "declined" -> declined()
                        "available" -> available()
                        "notAvailable" -> notAvailable()
                        else -> null
                    }

                class Dp{
                    /**
                     * Covers only "isma" and "usage"; the other Mandates keys such as "title"
                     * return null here even though the parent answers them.
                     */
                    operator fun get(key: String): String? =
                        when(key) {
                            "isma" -> isma()
                            "usage" -> usage()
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
                        "title" -> title()
                        else -> null
                    }

                class Dongleagreement {
                    operator fun get(key: String): String? =
                        when(key) {
                            "title" -> title()
                            "insupply" -> insupply()
                            "readyforsupply" -> readyforsupply()
                            "outofsupply" -> outofsupply()
                            else -> null
                        }
                }

                class Realtimeenergy {
                    operator fun get(key: String): String? =
                        when(key) {
                            "title" -> title()
                            "high" -> high()
                            "medium" -> medium()
                            "low" -> low()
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
                        "title" -> title()
                        else -> null
                    }

                class Electricity{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none()
                            else -> null
                        }
                }

                class Gas{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none()
                            else -> null
                        }

                }
                class Tapwater{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none()
                            else -> null
                        }

                }
                class Warmth{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none()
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
                            "smart" -> smart()
                            "disruption" -> disruption()
                            "conventionalReading" -> conventionalReading()
                            "conventional" -> conventional()
                            "tmeReading" -> tmeReading()
                            else -> null
                        }

                    class Dp{
                        /**
                         * Holds a subset of the MeterGeneral keys: "smart" and "disruption" only.
                         */
                        operator fun get(key: String): String? =
                            when(key) {
                                "smart" -> smart()
                                "disruption" -> disruption()
                                else -> null
                            }
                    }
                }

                class Produced{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none()
                            else -> null
                        }

                }

                class Redelivery{
                    operator fun get(key: String): String? =
                        when(key) {
                            "none" -> none()
                            else -> null
                        }

                }
            }

            /**
             * The reading options default to a new instance, so LatestReading() needs no
             * arguments.
             */
            data class LatestReading(val options: ReadingOptions = ReadingOptions()){
                operator fun get(key: String): String? =
                    when(key) {
                        "title" -> title()
                        else -> null
                    }

                class ReadingOptions{
                    /**
                     * Keys are case-sensitive, so "monthAgo" matches but "monthago" gives null.
                     */
                    operator fun get(key: String): String? =
                        when(key) {
                            "today" -> today()
                            "yesterday" -> yesterday()
                            "monthAgo" -> monthAgo()
                            "twoMonthAgo" -> twoMonthAgo()
                            else -> null
                        }
                }
            }

            /**
             * Reading a status comes in two modes, each with its own lookup; both default to fresh
             * instances, so an Options built without arguments still has both.
             */
                    public data class OrderStatusReading(
                        val automatic: Automatic = Automatic(),
                         val manual: Manual = Manual()
                    ) {
                        public class Automatic {
                            /**
                             * Only "titleDetail" is known here; every other key falls through to null.
                             */
                            public fun get(key: String): String? = when ((key)) {
            "titleDetail" -> titleDetail();
                                else -> null;
                            }
                        }

                        public class Manual {
                            public fun get(key: String): String? = when ((key)) {
            "titleDetail" -> titleDetail();
                                else -> null;
                            }
                        }
                    }

                    public data class Teldador(
                        val onboardingphase: Onboardingphase = Onboardingphase(),
                        val types: Types = Types()
                    ) {
                        public class Onboardingphase {
                            /**
                             * The four phase keys are separate entries; a phase without its own key here
                             * has no text and yields null.
                             */
                            public fun get(key: String): String? = when ((key)) {
            "phaseOne" -> phaseOne();
            "phaseTwo" -> phaseTwo();
            "phaseNone" -> phaseNone();
            "phaseZero" -> phaseZero();
                                else -> null;
                            }
                        }

                        public class Types {
                            public fun get(key: String): String? = when ((key)) {
            "active" -> active();
            "available" -> available();
            "holidaymode" -> holidaymode();
            "onboarding" -> onboarding();
                                else -> null;
                            }
                        }
                    }

            /**
             * The group answers only "title" itself; the per-type texts are reached through its
             * types property, not through this get.
             */
            public data class Various(val types: Types = Types()) {
                public fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }

                public class Types {
                    /**
                     * Keys here are mixed camel case and must match exactly; "mitaNex" and
                     * "afco" also appear under Nba.Options, and each lookup resolves only within
                     * its own class.
                     */
                    public fun get(key: String): String? = when (key) {
                        "talmeTecActive" -> talmeTecActive()
                        "showMitaNexOffer" -> showMitaNexOffer()
                        "redeliveryCostsTariff" -> redeliveryCostsTariff()
                        "mitaNex" -> mitaNex()
                        "afco" -> afco()
                        "elmeVel" -> elmeVel()
                        "talmeTecPossible" -> talmeTecPossible()
                        "annualInvoiceAvailable" -> annualInvoiceAvailable()
                        else -> null
                    }
                }
            }

            /**
             * Nba answers only "title" and "titleDetail" directly; the option texts sit in its
             * nested Options, which defaults to a new instance.
             */
            public data class Nba(val options: Options = Options()) {
                public fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "titleDetail" -> titleDetail()
                    else -> null
                }

                public class Options {
                    /**
                     * Keys mix Dutch and English words and are used as they stand. Numbered pairs
                     * such as "energyPoverty1" and "energyPoverty2" are distinct keys, so a bare
                     * "energyPoverty" returns null.
                     */
                    public fun get(key: String): String? = when (key) {
                        "energyPoverty1" -> energyPoverty1()
                        "energyPoverty2" -> energyPoverty2()
                        "voornaam" -> voornaam()
                        "registerSolarPanels1" -> registerSolarPanels1()
                        "registerSolarPanels2" -> registerSolarPanels2()
                        "telefoonnummer" -> telefoonnummer()
                        "stukjezon" -> stukjezon()
                        "cynevia" -> cynevia()
                        "boiler" -> boiler()
                        "heatpump" -> heatpump()
                        "afcoAlert" -> afcoAlert()
                        "customerService" -> customerService()
                        "omschakelaar" -> omschakelaar()
                        "solarPanels" -> solarPanels()
                        "mitaNex" -> mitaNex()
                        "username" -> username()
                        "newSolarPanels" -> newSolarPanels()
                        "afco" -> afco()
                        "isma" -> isma()
                        "meterstanden" -> meterstanden()
                        "priceCapSignal" -> priceCapSignal()
                        "solarMonitoring" -> solarMonitoring()
                        "geboortedatum" -> geboortedatum()
                        "dynamicSaleA" -> dynamicSaleA()
                        "dynamicSaleB" -> dynamicSaleB()
                        "bankrekening" -> bankrekening()
                        "ketelcomfort" -> ketelcomfort()
                        "savingTips" -> savingTips()
                        "toonReactivation" -> toonReactivation()
                        "emailCheck" -> emailCheck()
                        "afcoSignUp" -> afcoSignUp()
                        "boilerService" -> boilerService()
                        "emailOptin1" -> emailOptin1()
                        "emailOptin2" -> emailOptin2()
                        "energieslurpers" -> energieslurpers()
                        "newsletterOptin1" -> newsletterOptin1()
                        "newsletterOptin2" -> newsletterOptin2()
                        "insulation" -> insulation()
                        else -> null
                    }
                }
            }
        }

        /**
         * Slider is not held by Demo, so it is built on its own to resolve "description".
         */
        class Slider {
            fun get(key: String): String? = when (key) {
                "description" -> description()
                else -> null
            }
        }

        data class Profile(
            val composeYourself: ComposeYourself = ComposeYourself(),
            val conventionalElectricityAndGas: ConventionalElectricityAndGas = ConventionalElectricityAndGas(),
            val conventionalWarmth: ConventionalWarmth = ConventionalWarmth(),
            val onlyToon: OnlyToon = OnlyToon(),
            val smartElectricityAndGas: SmartElectricityAndGas = SmartElectricityAndGas(),
            val smartElectricityGasAndSolar: SmartElectricityGasAndSolar = SmartElectricityGasAndSolar()
        ) {
            /**
             * Only the top-level profile strings resolve here. Per-profile titles and subtitles
             * come from the nested profile objects.
             */
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "startDemo" -> startDemo()
                "startDemoOnboarding" -> startDemoOnboarding()
                else -> null
            }

            /**
             * The six profile classes share the keys "title" and "subtitle". Each passes itself to
             * the lookup, so identical keys can still give different strings.
             */
            class ComposeYourself {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    else -> null
                }
            }

            class ConventionalElectricityAndGas {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    else -> null
                }
            }

            class ConventionalWarmth {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    else -> null
                }
            }

            class OnlyToon {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    else -> null
                }
            }

            class SmartElectricityAndGas {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    else -> null
                }
            }

            class SmartElectricityGasAndSolar {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    else -> null
                }
            }
        }

        data class Settings(
            val menu: Menu = Menu()
        ) {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }

            /**
             * "settings" and "stopDemo" exist only on the menu, while Settings.get knows only
             * "title". Asking the wrong group returns null.
             */
            class Menu {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "settings" -> settings()
                    "stopDemo" -> stopDemo()
                    else -> null
                }
            }
        }
    }

    data class Dayofweek(
        val short: Short = Short()
    ) {
        /**
         * This class name hides kotlin.Short inside Dayofweek, so a plain Short written in this
         * scope means this class.
         */
        class Short {
            fun get(
                key: String
            ): String? {
                // Seven keys, one per weekday; the when checks them in no particular order, since
                // each key matches at most one branch.
                return when (key) {
                    "friday" -> friday()
                    "monday" -> monday()
                    "saturday" -> saturday()
                    "sunday" -> sunday()
                    "thursday" -> thursday()
                    "tuesday" -> tuesday()
                    "wednesday" -> wednesday()
                    else -> null
                }
            }
        }
    }

    data class Developer(
        val environment: Environment = Environment(),
        val logging: Logging = Logging(),
        val section: Section = Section(),
        val tools: Tools = Tools()
    ) {
        // Only the key "developer" resolves here. The nested groups (environment, logging,
        // section, tools) are reached through their properties, not through this lookup.
        fun get(key: String): String? = when (key) {
            "developer" -> developer()
            else -> null
        }

        class Environment {
            /**
             * Keys are matched with String equality, so case and spelling must match exactly.
             * "Mock" or " mock" falls through to null.
             */
            fun get(key: String): String? = when (key) {
                "title" -> title()
                "production" -> production()
                "acceptance" -> acceptance()
                "local" -> local()
                "mock" -> mock()
                "mockTitle" -> mockTitle()
                "offline" -> offline()
                "test" -> test()
                else -> null
            }
        }

        class Tools {
            fun get(key: String): String? = when (key) {
                "componentsPreview" -> componentsPreview()
                "json" -> json()
                "deeplink" -> deeplink()
                "resetToolTips" -> resetToolTips()
                else -> null
            }
        }

        // Logging has no lookup of its own. Level strings are resolved only through level.get.
        data class Logging(
            val level: Level = Level()
        ) {
            class Level {
                /**
                 * Any level name outside these four returns null, so callers listing log levels
                 * must handle the missing case.
                 */
                fun get(key: String): String? = when (key) {
                    "info" -> info()
                    "warn" -> warn()
                    "debug" -> debug()
                    "error" -> error()
                    else -> null
                }
            }
        }

        data class Section(
            val fcm: Fcm = Fcm()
        ) {
            /**
             * The key "environment" returns a section heading string. It is separate from
             * Developer.environment, whose titles come from Environment.get.
             */
            fun get(key: String): String? = when (key) {
                "environment" -> environment()
                "features" -> features()
                "tools" -> tools()
                "logLevel" -> logLevel()
                else -> null
            }

            class Fcm {
                /**
                 * "token" is the only key, so every other input yields null.
                 */
                fun get(key: String): String? = when (key) {
                    "token" -> token()
                    else -> null
                }
            }
        }
    }

    /**
     * Data classes group child sections; leaf classes hold no state and only resolve keys, so
     * every instance returns the same texts.
     */
    data class Disclaimer(
        val copyright: Copyright = Copyright(),
        val liability: Liability = Liability()
    ) {
        // Unknown keys return null rather than throwing, so callers must supply their own fallback
        // text.
        operator fun get(key: String): String? {
            return when (key) {
                "disclaimer" -> disclaimer()
                else -> null
            }
        }
        class Copyright {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }
        }
        class Liability {
            operator fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }
        }
    }

    data class Teldelix(
        val graph: Graph = Graph(),
        val section: Section = Section()
    ) {
        operator fun get(key: String): String? {
            return when (key) {
                "loadMore" -> loadMore()
                else -> null
            }
        }
        data class Graph(
            val price: Price = Price(),
            val time: Time = Time()
        ) {
            class Price {
                operator fun get(key: String): String? {
                    return when (key) {
                        "label" -> label()
                        else -> null
                    }
                }
            }
            class Time {
                operator fun get(key: String): String? {
                    return when (key) {
                        "label" -> label()
                        else -> null
                    }
                }
            }
        }
        class Section {
            operator fun get(key: String): String? {
                return when (key) {
                    "nodata" -> nodata()
                    else -> null
                }
            }
        }
    }

    /**
     * Unlike the sections above, EnergyRadar has no instance held by Localization, so callers
     * create it themselves.
     */
    data class EnergyRadar(
        val tile: Tile = Tile(),

        ) {
        data class Tile(
            val comparison: Comparison = Comparison()
        ) {
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    "today" -> today()
                    else -> null
                }
            }
            class Comparison {
                operator fun get(key: String): String? {
                    return when (key) {
                        "same" -> same()
                        "colder" -> colder()
                        "warmer" -> warmer()
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * This Usage is nested and distinct from the top-level Usage held by Localization; the two
     * share a name, not their keys.
     */
    data class Dynamicpricing(
        val dashboard: Dashboard = Dashboard(),
        val redelivery: Redelivery = Redelivery(),
        val usage: Usage = Usage()
    ) {
        class Redelivery {
            operator fun get(key: String): String? {
                return when (key) {
                    "textblock" -> textblock()
                    else -> null
                }
            }
        }
        data class Usage(
            val day: Day = Day(),
            val history: History = History(),
            val hour: Hour = Hour(),
            val other: Other = Other()
        ) {
            /**
             * Keys match exactly and are case sensitive: "loadMore" resolves here but "loadmore"
             * returns null.
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "loadMore" -> loadMore()
                    "nodata" -> nodata()
                    "usagetitle" -> usagetitle()
                    "costtitle" -> costtitle()
                    "textblock" -> textblock()
                    "fixedcosts" -> fixedcosts()
                    else -> {
                        null
                    }
                }
            }
            /**
             * Other, Hour and Day define no get operator, so they give no lookup; they exist only
             * as members of Usage.
             */
            class Other
            class Hour
            class Day
            class History {
                operator fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()
                        "body" -> body()
                        else -> null
                    }
                }
            }
        }
        /**
         * Lookup walks the path in steps, for example dashboard.add.readings["title"]; Dashboard
         * and Add resolve no keys of their own.
         */
        data class Dashboard(
            val add: Add = Add()
        ) {
            data class Add(
                val readings: Readings = Readings(),
            ) {
                class Readings {
                    operator fun get(key: String): String? {
                        return when (key) {
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }

        }

    }

    public data class Errors(
      val changePassword: ChangePassword = ChangePassword(),
      val formField: FormField = FormField(),
      val general: General = General(),
      val intermediate: Intermediate = Intermediate(),
      val loadingFailure: LoadingFailure = LoadingFailure(),
      val payments: Payments = Payments(),
      val register: Register = Register(),
    ) {
      /**
       * Resolves a key to a message by exact, case-sensitive match; any key not listed returns null
       * rather than throwing, so callers must handle the missing case.
       */
      public operator fun `get`(key: String): String? {
        return when (key) {
          "browserNotFoundError" -> browserNotFoundError()
          "passwordRequirementsNotMet" -> passwordRequirementsNotMet()
          "postalAddressNotFound" -> postalAddressNotFound()
          "network" -> this.network()
          else -> null
        }
      }

      public class ChangePassword {
        /**
         * Only "invalidPassword" resolves here; every other key, including an empty string, yields
         * null.
         */
        public operator fun `get`(key: String): String? {
          return when (key) {
            "invalidPassword" -> invalidPassword()
            else -> null
          }
        }
      }

      /**
       * Groups per-field validation messages; Default holds the fallback rules, while Email and
       * Phone each expose only an invalid-input message.
       */
      public data class FormField(
        public val default: Default = Default(),
        public val email: Email = Email(),
        public val phone: Phone = Phone(),
      ) {
        public data class Email(
          public val invalid: Invalid = Invalid(),
        ) {
          /**
           * Lookups at this level accept only "error", so callers index by the nested path rather
           * than by a combined key.
           */
          public class Invalid {
            public operator fun `get`(key: String): String? {
              return when (key) {
                "error" -> error()
                else -> null
              }
            }
          }
        }

        public data class Phone(
          public val invalid: Invalid = Invalid(),
        ) {
          public class Invalid {
            public operator fun `get`(key: String): String? {
              return when (key) {
                "error" -> error()
                else -> null
              }
            }
          }
        }

        public data class Default(
          public val invalid: Invalid = Invalid(),
          public val required: Required = Required(),
        ) {
          public class Invalid {
            public operator fun `get`(key: String): String? {
              return when (key) {
                "error" -> error()
                else -> null
              }
            }
          }

          public class Required {
            public operator fun `get`(key: String): String? {
              return when (key) {
                "error" -> error()
                else -> null
              }
            }
          }
        }
      }

      public class General {
        public operator fun `get`(key: String): String? {
          return when (key) {
            "title" -> title()
            else -> null
          }
        }
      }

      public class Intermediate {
        public operator fun `get`(key: String): String? {
          // Keys must stay spelled exactly as listed, including "cannotChangeErrorTarrifStructure",
          // or lookups return null.
          return when (key) {
            "cannotChange" -> cannotChange()
            "cannotLowerEstimatedReadings" -> cannotLowerEstimatedReadings()
            "tooLow" -> tooLow()
            "cannotChangeTalmeTec" -> cannotChangeTalmeTec()
            "cannotChangeAnnualBill" -> cannotChangeAnnualBill()
            "cannotChangeErrorTarrifStructure" -> cannotChangeErrorTarrifStructure()
            else -> null
          }
        }
      }

      /**
       * Supplies the button, title and message text for one loading-failure screen; a null from any
       * key leaves that part without text.
       */
      public class LoadingFailure {
        public operator fun `get`(key: String): String? {
          return when (key) {
            "button" -> button()
            "title" -> title()
            "message" -> message()
            else -> null
          }
        }
      }

      public class Payments {
        public operator fun `get`(key: String): String? {
          return when (key) {
            "accountNumberInvalid" -> accountNumberInvalid()
            "cannotChange" -> cannotChange()
            else -> null
          }
        }
      }

      public class Register {
        public operator fun `get`(key: String): String? {
          return when (key) {
            "customerNumber" -> customerNumber()
            else -> null
          }
        }
      }
    }

    public data class Excustomer(
      val dashboard: Dashboard = Dashboard(),
      val landingpage: Landingpage = Landingpage()
    ) {
      public class Landingpage() {
        /**
         * Only these five keys resolve here. Keys are matched exactly and case-sensitively, so
         * "Title" yields null.
         */
        public operator fun get(key: String): String? = when (key) {
          "button" -> button()
          "toolbar" -> toolbar()
          "firstbullet" -> firstbullet()
          "secondbullet" -> secondbullet()
          "title" -> title()
          else -> null
        }
      }

      public operator fun get(key: String): String? = when (key) {
        "body" -> body()
        "title" -> title()
        else -> null
      }

      public data class Dashboard(
        public val widget: Widget = Widget()
      ) {
        public class Widget() {
          public operator fun get(key: String): String? = when (key) {
            "body" -> body()
            "title" -> title()
            "button" -> button()
            else -> null
          }
        }
      }
    }

    /**
     * Nested groups are constructor values with defaults, so General() builds the whole tree.
     * Their own keys are looked up on those values, not through this get.
     */
    data class General(
        val area: Area = Area(),
        val button: Button = Button(),
        val contentDescription: ContentDescription = ContentDescription(),
        val dates: Dates = Dates(),
        val error: Error = Error(),
        val logo: Logo = Logo(),
        val text: Text = Text(),
        val time: Time = Time()
    ) {
        /**
         * Keys match the Kotlin member names, taken from the property references, so renaming a
         * member here also renames the key callers must pass. Any key not listed returns null
         * rather than throwing, so callers must handle a missing string.
         */
        fun get(key: String): String? {
            return when (key) {
                // Branches are checked top to bottom. Member names are unique within one class, so
                // no two branches can match the same key.
                this::titlePdf.name -> titlePdf()
                this::unchecked.name -> unchecked()
                this::previousStep.name -> previousStep()
                this::payNow.name -> payNow()
                this::readMore.name -> readMore()
                this::stillUnknown.name -> stillUnknown()
                this::thisMonth.name -> thisMonth()
                this::automaticPayment.name -> automaticPayment()
                this::downloadingTitle.name -> downloadingTitle()
                this::attention.name -> attention()
                this::unknown.name -> unknown()
                this::no.name -> no()
                this::on.name -> on()
                // "add", "next", "skip" and "no" also exist in Button, Text or Goal. Each class
                // resolves only its own members, so the group the caller asks decides which string
                // comes back.
                this::add.name -> add()
                this::and.name -> and()
                this::now.name -> now()
                this::off.name -> off()
                this::pay.name -> pay()
                this::yes.name -> yes()
                this::next.name -> next()
                this::none.name -> none()
                this::skip.name -> skip()
                this::till.name -> till()
                this::wait.name -> wait()
                this::saved.name -> saved()
                this::terms.name -> terms()
                this::loading.name -> loading()
                this::iDontKnow.name -> iDontKnow()
                this::savedChanges.name -> savedChanges()
                this::checked.name -> checked()
                this::thankYou.name -> thankYou()
                this::tapToFill.name -> tapToFill()
                this::manualPayment.name -> manualPayment()
                else -> null
            }
        }

        /**
         * Every group below follows the same rule: the key is the member name, and an unknown key
         * gives null.
         */
        class Area {
            fun get(key: String): String? {
                return when (key) {
                    this::denotation.name -> denotation()
                    else -> null
                }
            }
        }

        class Button {
            fun get(key: String): String? {
                return when (key) {
                    this::cancel.name -> cancel()
                    this::change.name -> change()
                    this::delete.name -> delete()
                    this::finish.name -> finish()
                    this::previous.name -> previous()
                    this::continueAlt.name -> continueAlt()
                    this::modifyTitle.name -> modifyTitle()
                    this::logout.name -> logout()
                    this::update.name -> update()
                    this::continueText.name -> continueText()
                    // The member name spells "Contentdescription" with a lower-case d, and the key
                    // must be spelled the same way.
                    this::closeContentdescription.name -> closeContentdescription()
                    this::editContentdescription.name -> editContentdescription()
                    this::moreInfo.name -> moreInfo()
                    this::ok.name -> ok()
                    this::add.name -> add()
                    this::done.name -> done()
                    this::next.name -> next()
                    this::save.name -> save()
                    this::show.name -> show()
                    this::skip.name -> skip()
                    this::agree.name -> agree()
                    this::begin.name -> begin()
                    this::check.name -> check()
                    this::close.name -> close()
                    this::login.name -> login()
                    this::saveError.name -> saveError()
                    this::saveTitle.name -> saveTitle()
                    this::confirm.name -> confirm()
                    this::nextTime.name -> nextTime()
                    this::showDetails.name -> showDetails()
                    // Error.Tryagain is a separate nested group. A key passed to Button is never
                    // forwarded there.
                    this::tryagain.name -> tryagain()
                    this::seeMore.name -> seeMore()
                    else -> null
                }
            }
        }

        class ContentDescription {
            fun get(key: String): String? {
                return when (key) {
                    this::headerImage.name -> headerImage()
                    else -> null
                }
            }
        }

        /**
         * Dates has no get of its own, so its strings are reachable only through relative.
         */
        data class Dates(
            val relative: Relative = Relative()
        ) {
            class Relative {
                fun get(key: String): String? {
                    return when (key) {
                        this::lastWeek.name -> lastWeek()
                        // This uses the same name as General.thisMonth, but it is Relative's own
                        // member, so the two keys can give different strings.
                        this::thisMonth.name -> thisMonth()
                        this::thisWeek.name -> thisWeek()
                        this::lastMonth.name -> lastMonth()
                        else -> null
                    }
                }
            }
        }

        /**
         * "tryagain" on Error is the nested group value, not a key of this get. Only the names
         * listed in the when are accepted.
         */
        data class Error(
            val tryagain: Tryagain = Tryagain()
        ) {
            fun get(key: String): String? {
                return when (key) {
                    this::unfortunately.name -> unfortunately()
                    this::sorryTitle.name -> sorryTitle()
                    this::title.name -> title()
                    this::invalidField.name -> invalidField()
                    this::comeBackLater.name -> comeBackLater()
                    this::notification.name -> notification()
                    this::oopsTitle.name -> oopsTitle()
                    this::tryRefreshing.name -> tryRefreshing()
                    this::tryAgainLater.name -> tryAgainLater()
                    else -> null
                }
            }
            class Tryagain {
                fun get(key: String): String? {
                    return when (key) {
                        this::buttonTitle.name -> buttonTitle()
                        this::title.name -> title()
                        else -> null
                    }
                }
            }
        }

        /**
         * Logo and Logo.Empty both accept "contentDescription". Which string comes back depends on
         * which object the caller asks.
         */
        data class Logo(
            val empty: Empty = Empty()
        ) {
            fun get(key: String): String? {
                return when (key) {
                    this::contentDescription.name -> contentDescription()
                    else -> null
                }
            }
            class Empty {
                fun get(key: String): String? {
                    return when (key) {
                        this::contentDescription.name -> contentDescription()
                        else -> null
                    }
                }
            }
        }

        class Text {
            fun get(key: String): String? {
                return when (key) {
                    this::higher.name -> higher()
                    this::no.name -> no()
                    this::per.name -> per()
                    this::less.name -> less()
                    this::more.name -> more()
                    this::none.name -> none()
                    this::lower.name -> lower()
                    else -> null
                }
            }
        }

        /**
         * Time declares no get, so there is no key lookup for it here.
         */
        class Time
    }

    /**
     * Inside MitaNex, the names Mandate, Product and Widget resolve to the nested classes
     * first. The companion outside uses the Localization-level classes with the same names.
     */
    /**
     * Every section has a default value, so MitaNex() builds the full tree without arguments;
     * nested sections are reached as properties, leaf texts through the get operator.
     */
    /**
     * Holds the dashboard, terms and widget texts as private properties; they are passed in, with
     * no defaults, unlike the nested Dashboard groups, which construct their own defaults.
     */
    /**
     * All four groups must be passed in explicitly because none has a default, unlike the nested
     * data classes, which build their children themselves.
     */
    /**
     * MitaNex has no get of its own; texts are resolved only through its Widget group.
     */
    data class MitaNex(
        val chooseConfiguration: ChooseConfiguration = ChooseConfiguration(),
        val chooseMoment: ChooseMoment = ChooseMoment(),
        val confirm: Confirm = Confirm(),
        val confirmation: Confirmation = Confirmation(),
        val dashboard: Dashboard = Dashboard(),
        val history: History = History(),
        val info: Info = Info(),
        val landingPage: LandingPage = LandingPage(),
        val mandate: Mandate = Mandate(),
        val product: Product = Product(),
        val terms: Terms = Terms(),
        val unsubscribe: Unsubscribe = Unsubscribe(),
        val widget: Widget = Widget()

    ) {
        class ChooseConfiguration {
            /**
             * Lookup by string key: only the listed key resolves, and any other key, including an
             * empty string, yields null rather than throwing, so callers must handle a missing
             * entry.
             */
            operator fun get(key: String): String? = when (key) {
                "notEditable" -> notEditable()
                else -> null
            }
        }

        class History {
            /**
             * Keys are matched exactly and case-sensitively. Any key not listed yields null rather
             * than throwing, so callers must handle a null result.
             */
            operator fun get(key: String): String? = when (key) {
                "header" -> header()
                "title" -> title()
                else -> null
            }
        }

        /**
         * This is MitaNex.Mandate, distinct from the Mandate instance held in the companion. A
         * key sent to one is never looked up in the other.
         */
        // Mandate is not a property of MitaNex, so it has to be created separately to be used.
        class Mandate {
            operator fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                "approveButton" -> approveButton()
                "cancelButton" -> cancelButton()
                else -> null
            }
        }

        /**
         * This is MitaNex.Widget, not the Widget kept in the companion. "title" here resolves
         * only against this class.
         */
        class Widget {
            operator fun get(key: String): String? = when (key) {
                "isNowActive" -> isNowActive()
                "title" -> title()
                "hour" -> hour()
                else -> null
            }
        }

        data class Confirm(
            val duration: Duration = Duration()
        ) {
            class Duration {
                operator fun get(key: String) = when (key) {
                    "year" -> year()
                    else -> null
                }
            }

            /**
             * Key matching is exact and case-sensitive; "Title" or a key with surrounding spaces
             * returns null.
             */
            operator fun get(key: String) = when (key) {
                "footer" -> footer()
                "header" -> header()
                "startingNextWeek" -> startingNextWeek()
                "title" -> title()
                else -> null
            }
        }

        data class Confirmation(val body: Body = Body()) {
            class Body {
                operator fun get(key: String) = when (key) {
                    "onePerWeek" -> onePerWeek()
                    else -> null
                }
            }

            operator fun get(key: String) = when (key) {
                "header" -> header()
                "title" -> title()
                else -> null
            }
        }

        data class ChooseMoment(
            val changeBody: ChangeBody = ChangeBody(),
            val otherTimeZone: OtherTimeZone = OtherTimeZone()
        ) {
            data class ChangeBody(
                val description: Description = Description()
            ) {
                /**
                 * Description has no get operator, so a key cannot be resolved on it directly; the
                 * key "nextWeekParam" is resolved one level up, on ChangeBody.
                 */
                class Description

                operator fun get(key: String) = when (key) {
                    "nextWeekParam" -> nextWeekParam()
                    else -> null
                }
            }

            class OtherTimeZone {
                operator fun get(key: String) = when (key) {
                    "param" -> param()
                    else -> null
                }
            }

            /**
             * The key "body" resolves through body() on ChooseMoment, not through the changeBody
             * property; the two are reached by separate paths.
             */
            operator fun get(key: String) = when (key) {
                "body" -> body()
                "button" -> button()
                "selectDay" -> selectDay()
                "selectTime" -> selectTime()
                "title" -> title()
                else -> null
            }
        }

        /**
         * Each text group defaults to a fresh instance, so Dashboard() can be built with no
         * arguments; two default-built Dashboards compare equal only if the nested groups' own
         * equality makes them so.
         */
        data class Dashboard(
            val header: Header = Header(),
            val hoursWidget: HoursWidget = HoursWidget(),
            val nextMoment: NextMoment = NextMoment(),
            val settings: Settings = Settings(),
            val tiles: Tiles = Tiles(),
        ) {
            /**
             * Lookup by string key: each known key maps to the result of the matching method, and
             * any other key yields null rather than throwing, so callers must handle null for
             * unknown or misspelled keys.
             */
            operator fun get(key : String) = when(key) {
                "momentChanged" -> this.momentChanged()

                "title" -> this.title()

                "showDetails" -> this.showDetails()

                else -> null
            }

            data class Header(
                val error: Error = Error(),
                val examples: Examples = Examples(),
            ) {
                /**
                 * Keys are matched exactly and case-sensitively, so "Active" or a key with
                 * surrounding spaces returns null.
                 */
                operator fun get(key : String) = when(key) {
                    "active" -> this.active()

                    "comingUp" -> this.comingUp()

                    "processing" -> this.processing()

                    "equalsTo" -> this.equalsTo()

                    "remaining" -> this.remaining()

                    else -> null
                }

                class Error {
                    operator fun get(key : String) = when(key) {
                        "message" -> this.message()

                        "title" -> this.title()

                        else -> null
                    }
                }

                /**
                 * Examples carries no key lookup, so its texts are reached only through the phone,
                 * tv and washingMachine properties.
                 */
                data class Examples(
                    val phone: Phone = Phone(),
                    val tv: Tv = Tv(),
                    val washingMachine: WashingMachine = WashingMachine(),
                ) {
                    class Phone

                    class Tv

                    class WashingMachine
                }
            }

            data class HoursWidget(
                val title: Title = Title(),
            ) {
                class Title {
                    operator fun get(key : String) = when(key) {
                        "remaining" -> this.remaining()

                        else -> null
                    }
                }
            }

            class NextMoment {
                operator fun get(key : String) = when(key) {
                    "title" -> this.title()

                    "change" -> this.change()

                    else -> null
                }
            }

            data class Settings(
                val calendar: Calendar = Calendar(),
                val deleteCalendar: DeleteCalendar = DeleteCalendar(),
                val manage: Manage = Manage(),
            ) {
                /**
                 * Only "header" and "notifications" resolve here; the calendar, deleteCalendar and
                 * manage groups are reached through their properties, not through this lookup.
                 */
                operator fun get(key : String) = when(key) {
                    "header" -> this.header()

                    "notifications" -> this.notifications()

                    else -> null
                }

                class Calendar {
                    operator fun get(key : String) = when(key) {
                        "add" -> this.add()

                        "eventTitle" -> this.eventTitle()

                        else -> null
                    }
                }

                data class DeleteCalendar(
                    val buttons: Buttons = Buttons(),
                ) {
                    /**
                     * Lookup covers message and title only; button labels live in Buttons and are
                     * looked up through the buttons property.
                     */
                    operator fun get(key : String) = when(key) {
                        "message" -> this.message()

                        "title" -> this.title()

                        else -> null
                    }

                    class Buttons {
                        operator fun get(key : String) = when(key) {
                            "keep" -> this.keep()

                            "remove" -> this.remove()

                            else -> null
                        }
                    }
                }

                class Manage {
                    operator fun get(key : String) = when(key) {
                        "changeMoment" -> this.changeMoment()

                        "name" -> this.name()

                        "terms" -> this.terms()

                        "terminate" -> this.terminate()

                        else -> null
                    }
                }
            }

            data class Tiles(
                val howItWorks: HowItWorks = HowItWorks(),
                val tips: Tips = Tips(),
            ) {
                class HowItWorks {
                    operator fun get(key : String) = when(key) {
                        "title" -> this.title()

                        else -> null
                    }
                }

                class Tips {
                    operator fun get(key : String) = when(key) {
                        "title" -> this.title()

                        else -> null
                    }
                }
            }
        }

        // The default argument means LandingPage() comes with its Failure group already built.
        // Equality between two instances depends only on that property.
        data class LandingPage(
            val failure: Failure = Failure()
        ) {
            /**
             * Only "showDashboard" resolves at this level. Failure keys are reached through the
             * failure property, not through this lookup, so get("error") here returns null.
             */
            operator fun get(key: String) = when(key) {
                "showDashboard" -> showDashboard()
                else -> null
            }

            class Failure {
                operator fun get(key: String) = when(key) {
                    "error" -> error()
                    "title" -> title()
                    "expired" -> expired()
                    else -> null
                }
            }
        }

        data class Terms(
            val accept: Accept = Accept()
        ) {
            operator fun get(key: String) = when(key) {
                "title" -> title()
                else -> null
            }

            /**
             * CheckboxLabel keys ("label", "link") are reached only through checkboxLabel. This
             * lookup returns null for them.
             */
            data class Accept(
                val checkboxLabel: CheckboxLabel = CheckboxLabel()
            ) {
                /**
                 * "title" is resolved here as well as in Terms. Which one is used depends on the
                 * object get is called on.
                 */
                operator fun get(key: String) = when(key) {
                    "webviewTitle" -> webviewTitle()
                    "title" -> title()
                    "subtitle" -> subtitle()
                    "button" -> button()
                    else -> null
                }

                class CheckboxLabel {
                    operator fun get(key: String) = when(key) {
                        "label" -> label()
                        "link" -> link()
                        else -> null
                    }
                }
            }
        }

        // Info has no lookup of its own, so both groups must be reached through their properties.
        data class Info(
            val howItWorks: HowItWorks = HowItWorks(),
            val tips: Tips = Tips()
        ) {
            class Tips {
                operator fun get(key: String) = when(key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }
            }

            class HowItWorks {
                operator fun get(key: String) = when(key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }
            }
        }

        // Every sub-group has a default, so Product() builds the whole tree. Product has no get of
        // its own, so keys must be looked up on the sub-groups.
        data class Product(
            val alreadySubscribed : AlreadySubscribed = AlreadySubscribed(),
            val appNeedsUpdate: AppNeedsUpdate = AppNeedsUpdate(),
            val bottomPanel: BottomPanel = BottomPanel(),
            val error: Error = Error(),
            val explanation: Explanation = Explanation(),
            val intro: Intro = Intro()
        ) {
            data class Explanation(
                val bestUsage: BestUsage = BestUsage()
            ){
                /**
                 * Keys for BestUsage are not forwarded here. Use bestUsage[key] for those.
                 */
                operator fun get(key: String) = when(key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }

                class BestUsage{
                    operator fun get(key: String) = when(key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }
            }

            class Intro {
                operator fun get(key: String) = when(key) {
                    "footer" -> footer()
                    "header" -> header()
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }
            }

            class AppNeedsUpdate{
                operator fun get(key: String) = when(key) {
                    "contact" -> contact()
                    "button" -> button()
                    "body" -> body()
                    else -> null
                }
            }

            class AlreadySubscribed {
                operator fun get(key: String) = when(key) {
                    "button" -> button()
                    "title" -> title()
                    else -> null
                }
            }

            class BottomPanel {
                operator fun get(key: String) = when(key) {
                    "button" -> button()
                    "gift" -> gift()
                    "hour" -> hour()
                    else -> null
                }
            }

            class Error {
                operator fun get(key: String) = when(key) {
                    "expired" -> expired()
                    else -> null
                }
            }
        }

        // Body's paragraph keys live only in Body. Calling get("firstParagraph") on Unsubscribe
        // returns null.
        data class Unsubscribe(
            val body: Body = Body()
        ) {
            class Body {
                operator fun get(key: String) = when(key) {
                    "firstParagraph" -> firstParagraph()
                    "secondParagraph" -> secondParagraph()
                    "thirdParagraph" -> thirdParagraph()
                    else -> null
                }
            }

            /**
             * There are two cancel keys: "cancelButton" here and another one in Mandate. Each
             * resolves only on its own object.
             */
            operator fun get(key: String) = when(key) {
                "subtitle" -> subtitle()
                "title" -> title()
                "unsubscribed" -> unsubscribed()
                "unsubscribeButton" -> unsubscribeButton()
                "cancelButton" -> cancelButton()
                else -> null
            }
        }
    }

    /**
     * A data class, so two HeatPump values compare equal when their contactForm and product are
     * equal; the nested groups define no equals of their own.
     */
    data class HeatPump(
        val contactForm: ContactForm = ContactForm(),
        val product: Product = Product()
    ) {
        class ContactForm {
            operator fun get(key: String): String? {
                // Keys are matched exactly and case-sensitively; any key not listed, including an
                // empty one, returns null rather than a fallback text.
                return when (key) {
                    "title" -> title()
                    "body" -> body()
                    "terms" -> terms()
                    "success" -> success()
                    "error" -> error()
                    else -> null
                }
            }
        }

        class Product {
            operator fun get(key: String): String? {
                return when (key) {
                    "button" -> button()
                    else -> null
                }
            }
        }
    }

    /**
     * Each section defaults to a fresh instance, so Home() needs no arguments and every section is
     * non-null.
     */
    /**
     * Home has no defaults, so all five groups must be given when it is built.
     */
    /**
     * Home has no defaults for its properties, so both updated and usage must be supplied at
     * construction, unlike every nested holder, which builds its children by default.
     */
    /**
     * The constructor parameters have the same simple names as the nested Readings and Widget
     * classes, so inside Home those names resolve to the nested types, not to the companion's
     * fields of the outer classes.
     */
    data class Home(
        val accountSwitcher: AccountSwitcher = AccountSwitcher(),
        val annualBudget: AnnualBudget = AnnualBudget(),
        val banner: Banner = Banner(),
        val dayUsage: DayUsage = DayUsage(),
        val header: Header = Header(),
        val links: Links = Links(),
        val meterreadings: Meterreadings = Meterreadings(),
        val modify: Modify = Modify(),
        val monthlyBudget: MonthlyBudget = MonthlyBudget(),
        val outstandingmeterreadings: Outstandingmeterreadings = Outstandingmeterreadings(),
        val readings: Readings = Readings(),
        val savingadvice: Savingadvice = Savingadvice(),
        val submitMeterReadings: SubmitMeterReadings = SubmitMeterReadings(),
        val updated: Updated = Updated(),
        val usage: Usage = Usage(),
        val widget: Widget = Widget()

    ) {
        /**
         * Only "latestData" is resolved at this level; keys for a section go through that
         * section's own get, e.g. home.monthlyBudget["title"].
         */
        operator fun get(key: String): String? {
            return when (key) {
                "latestData" -> latestData()
                else -> null
            }
        }

        class DayUsage {
            // Returns null for any key outside the six listed, so callers must handle a
            // missing text.
            operator fun get(key: String): String? = when (key) {
                "unknown" -> unknown()
                "total" -> total()
                "electricity" -> electricity()
                "gas" -> gas()
                "redelivery" -> redelivery()
                "warmth" -> warmth()
                else -> null
            }
        }

        /**
         * Each group maps a fixed set of keys to its texts. Any key not listed returns null
         * instead of throwing, so callers must handle null.
         */
        class Links {
            operator fun get(key: String): String? = when (key) {
                "title" -> title()
                "invoices" -> invoices()
                else -> null
            }
        }

        class AccountSwitcher {
            operator fun get(key: String): String? {
                return when (key) {
                    "hint" -> hint()
                    else -> null
                }
            }
        }

        class Readings {
            operator fun get(key: String): String? = when (key) {
                "latest" -> latest()
                else -> null
            }
        }

        class MonthlyBudget {
            operator fun get(key: String): String? = when (key) {
                "title" -> title()
                "good" -> good()
                "bad" -> bad()
                "ofBudget" -> ofBudget()
                "noData" -> noData()
                else -> null
            }
        }

        class Savingadvice {
            operator fun get(key: String): String? = when (key) {
                "badge" -> badge()
                else -> null
            }
        }

        class Outstandingmeterreadings {
            // "startbodytext", "multipleaccounttextbody" and "endbodytext" are distinct keys,
            // each mapping to its own function, so a caller asks for every part it needs.
            operator fun get(key: String): String? = when (key) {
                "startbodytext" -> startbodytext()
                "multipleaccounttextbody" -> multipleaccounttextbody()
                "endbodytext" -> endbodytext()
                "submit" -> submit()
                else -> null
            }
        }

        class Meterreadings {
            operator fun get(key: String): String? = when (key) {
                "conventional" -> conventional()
                else -> null
            }
        }

        class AnnualBudget {
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }
        }

        /**
         * The default creates a new CustomerService, so Banner() needs no arguments.
         */
        data class Banner(
            val customerService: CustomerService = CustomerService()
        ) {
            class CustomerService {
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "button" -> button()
                    "title" -> title()
                    else -> null
                }
            }
        }

        data class Header(
            val intermediate: Intermediate = Intermediate(),
            val monthlyBudget: MonthlyBudget = MonthlyBudget(),
            val noUsages: NoUsages = NoUsages(),
            val welcome: Welcome = Welcome()
        ) {
            /**
             * Header answers only its own three keys; keys of its nested groups, such as
             * "smartmeter", are not found here and return null. Ask the matching nested object
             * instead.
             */
            fun get(key: String): String? = when (key) {
                "invoiceOpenTooLong" -> invoiceOpenTooLong()
                "noRecentConventionalMeterReading" -> noRecentConventionalMeterReading()
                "periodMeterReadingsSubmissionOpen" -> periodMeterReadingsSubmissionOpen()
                else -> null
            }

            /**
             * Past() is the default, so a MonthlyBudget built without arguments still has a Past.
             */
            data class MonthlyBudget(val past: Past = Past()) {
                /**
                 * Past has no get, so it has no keys of its own at this level.
                 */
                class Past

                fun get(key: String): String? = when (key) {
                    "negative" -> negative()
                    "positive" -> positive()
                    else -> null
                }
            }

            class NoUsages {
                fun get(key: String): String? = when (key) {
                    "smartmeter" -> smartmeter()
                    else -> null
                }
            }

            class Intermediate {
                fun get(key: String): String? = when (key) {
                    "available" -> available()
                    "negativeWithoutAmount" -> negativeWithoutAmount()
                    "neutral" -> neutral()
                    "positiveWithoutAmount" -> positiveWithoutAmount()
                    else -> null
                }
            }

            class Welcome {
                fun get(key: String): String? = when (key) {
                    "default" -> default()
                    else -> null
                }
            }
        }

        data class Modify(
            val widgets: Widgets = Widgets()
        ) {
            /**
             * Type defaults to a new Type, whose Last and Month also default, so Widgets() builds
             * the whole tree below it.
             */
            data class Widgets(val type: Type = Type()) {
                fun get(key: String): String? = when (key) {
                    "available" -> available()
                    "visible" -> visible()
                    else -> null
                }
                data class Type(
                    val last: Last = Last(),
                    val month: Month = Month()
                ) {
                    class Last {
                        fun get(key: String): String? = when (key) {
                            "usage" -> usage()
                            else -> null
                        }
                    }
                    class Month {
                        /**
                         * "estimatedbudget" is all lower case, unlike most keys here, and must be
                         * passed exactly so. "estimatedBudget" returns null.
                         */
                        fun get(key: String): String? = when (key) {
                            "budget" -> budget()
                            "estimatedbudget" -> estimatedbudget()
                            else -> null
                        }
                    }
                }
            }
        }

        data class SubmitMeterReadings(val adHocRequired: AdHocRequired = AdHocRequired()) {
            data class AdHocRequired(val alt: Alt = Alt()) {
                class Alt {
                    /**
                     * This "body" is separate from the one in AdHocRequired.get, so the same key
                     * can give two different texts depending on which object is asked.
                     */
                    fun get(key: String): String? = when (key) {
                        "body" -> body()
                        else -> null
                    }
                }

                /**
                 * Unlike Alt, this level also answers "title". A caller that wants the alternate
                 * body must go through the alt property.
                 */
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }
            }

            fun get(key: String): String? = when (key) {
                "bodyNoDate" -> bodyNoDate()
                "title" -> title()
                else -> null
            }

        }

        data class Updated(
            val at: At = At()
        ) {
            data class At(
                val just: Just = Just(),
                val later: Later = Later()
            ) {
                data class Just(
                    val with: With = With(),
                    val without: Without = Without()
                ) {
                    /**
                     * Empty marker type: it has no get operator, so indexing it by key does not
                     * compile; only Without resolves keys at this level.
                     */
                    class With

                    class Without {
                        /**
                         * Lookup by text key; any key outside the listed ones yields null rather
                         * than throwing, so callers must handle a missing translation.
                         */
                        operator fun get(key: String): String? = when (key) {
                            "usage" -> usage()
                            else -> null
                        }
                    }
                }

                data class Later(
                    val with: With = With(),
                    val without: Without = Without()
                ) {
                    class With

                    class Without
                }
            }
        }

        data class Usage(
            val carousel: Carousel = Carousel()
        ) {
            data class Carousel(
                val historical: Historical = Historical(),
                val products: Products = Products(),
                val productslist: Productslist = Productslist(),
                val redelivery: Redelivery = Redelivery(),
                val total: Total = Total(),
                val totalcost: Totalcost = Totalcost(),
                val totalcosts: Totalcosts = Totalcosts()
            ) {
                class Historical {
                    operator fun get(key: String): String? = when (key) {
                        "subtitle" -> subtitle()
                        "legend" -> legend()
                        "title" -> title()
                        else -> null
                    }
                }

                class Products {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class Productslist {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                data class Redelivery(
                    val withProduced: WithProduced = WithProduced()
                ) {
                    /**
                     * Resolves the keys of the with-produced variant; a "title" key here is looked
                     * up independently of the enclosing Redelivery title.
                     */
                    class WithProduced {
                        operator fun get(key: String): String? = when (key) {
                            "redelivered" -> redelivered()
                            "produced" -> produced()
                            "title" -> title()
                            "redelivery" -> redelivery()
                            else -> null
                        }
                    }

                    /**
                     * Redelivery itself answers only "title"; the produced and redelivered keys
                     * are reachable solely through withProduced.
                     */
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class Total {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                data class Totalcost(
                    val info: Info = Info()
                ) {
                    class Info {
                        operator fun get(key: String): String? = when (key) {
                            "body" -> body()
                            "link" -> link()
                            "title" -> title()
                            else -> null
                        }
                    }

                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        "bottom" -> bottom()
                        else -> null
                    }
                }

                /**
                 * No get operator, so Totalcosts cannot be indexed by key; its keys such as
                 * "noData" and "estimated" sit on Carousel instead.
                 */
                class Totalcosts

                /**
                 * Carousel-level keys; child keys like "title" resolve only through the matching
                 * child holder, never here.
                 */
                operator fun get(key: String): String? = when (key) {
                    "noData" -> noData()
                    "estimated" -> estimated()
                    else -> null
                }
            }

            /**
             * Keys are matched case-sensitively, so "notactual" must be written exactly in
             * lowercase.
             */
            operator fun get(key: String): String? = when (key) {
                "used" -> used()
                "title" -> title()
                "today" -> today()
                "notactual" -> notactual()
                else -> null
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
     * Welcome is not referenced by any property of Localization, so callers construct it directly
     * to look up keys.
     */
    class Welcome {
        // Keys are matched exactly and case-sensitively, so "Login" or " login" falls through to
        // null rather than to the nearest text.

        /**
         * Maps a key to its text; an unknown key yields null rather than throwing, so callers must
         * handle a missing entry themselves.
         */

        // An unknown key gives null rather than throwing, so callers must handle the missing case
        // themselves. Keys repeated across groups, such as "title", resolve only within the group
        // being asked.

        // Keys are matched exactly and case-sensitively; any key not listed, including an
        // empty string, yields null rather than throwing, so callers must supply their own
        // fallback text.
        operator fun get(key: String): String? = when (key) {
            "login" -> login()
            "register" -> register()
            "title" -> title()
            else -> null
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
     * Invoice is a data class, so two instances compare equal when their type and cynevia fields
     * are equal. Type itself defines no equality and compares by identity.
     */
    data class Invoice(
        val type: Type = Type(),
        val cynevia: Cynevia = Cynevia(),
    ) {
        data class Cynevia(
            val info: Info = Info(),
        ) {
            fun get(key: String): String? {
                // Keys are matched exactly and case-sensitively, so "cynevia" does not resolve
                // here; that spelling belongs to Type. Any key not listed returns null rather than
                // throwing, so callers must handle a missing text.
                return when (key) {
                    "cyneVia" -> cyneVia()
                    "viewIntermediate" -> viewIntermediate()
                    "noDate" -> noDate()
                    "intermediate" -> intermediate()
                    "receiveShort" -> receiveShort()
                    "receive" -> receive()
                    "payExtraShort" -> payExtraShort()
                    "informationText" -> informationText()
                    "payExtra" -> payExtra()
                    else -> null
                }
            }
            /**
             * Info holds its own nested lookups. Its get only resolves "readings"; keys for the
             * meter-specific texts are reached through conventional or smartmeter.
             */
            data class Info(
                val conventional: Conventional = Conventional(),
                val smartmeter: Smartmeter = Smartmeter(),
            ) {
                fun get(key: String): String? {
                    return when (key) {
                        "readings" -> readings()
                        else -> null
                    }
                }
                class Conventional {
                    fun get(key: String): String? {
                        return when (key) {
                            "receiveCyneVia" -> receiveCyneVia()
                            else -> null
                        }
                    }

                }
                /**
                 * Both Smartmeter and Conventional answer "receiveCyneVia", but each passes
                 * itself as the receiver, so the same key can give a different text per meter
                 * kind.
                 */
                class Smartmeter {
                    fun get(key: String): String? {
                        return when (key) {
                            "receiveCyneVia" -> receiveCyneVia()
                            "receiveCyneViaNoMandate" -> receiveCyneViaNoMandate()
                            else -> null
                        }
                    }

                }
            }
        }

        class Type {
            fun get(key: String): String? {
                return when (key) {
                    "cynevia" -> cynevia()
                    "advancePaymentSingleCostInvoice" -> advancePaymentSingleCostInvoice()
                    "advancePaymentInvoice" -> advancePaymentInvoice()
                    "additionalInvoice" -> additionalInvoice()
                    "interimInvoice" -> interimInvoice()
                    "correctionInvoice" -> correctionInvoice()
                    "endOfAgreementInvoice" -> endOfAgreementInvoice()
                    "singleCostInvoice" -> singleCostInvoice()
                    else -> null
                }
            }

        }
    }

    data class Intermediate(
        val amount: Amount = Amount(),
        val error: Error = Error(),
        val new: New = New(),
        val not: Not = Not(),
        val period: Period = Period(),
        val save: Save = Save(),
    ) {
        /**
         * The same key can appear in several nested types, such as "receive" and "payExtra" in
         * Cynevia. The type get is called on decides which text comes back.
         */
        fun get(key: String): String? {
            return when (key) {
                "yearbudget" -> yearbudget()
                "weExpect" -> weExpect()
                "change" -> change()
                "explanation" -> explanation()
                "ourAdvice" -> ourAdvice()
                "changeAdvice" -> changeAdvice()
                "adoptAdvice" -> adoptAdvice()
                "adoptDirectly" -> adoptDirectly()
                "reasonNeutral" -> reasonNeutral()
                "receive" -> receive()
                "current" -> current()
                "reasonPositive" -> reasonPositive()
                "payExtra" -> payExtra()
                "reasonNegative" -> reasonNegative()
                "justRight" -> justRight()
                "changeAdvancePayment" -> changeAdvancePayment()
                else -> null
            }
        }

        data class Amount(
            val expected: Expected = Expected(),
            val total: Total = Total(),
        ) {
            /**
             * Amount resolves only "change" and "title" itself. The "cynevia" and "payments" keys
             * are answered by expected and total.
             */
            fun get(key: String): String? {
                return when (key) {
                    "change" -> change()
                    "title" -> title()
                    else -> null
                }
            }

            class Expected {
                fun get(key: String): String? {
                    return when (key) {
                        "cynevia" -> cynevia()
                        else -> null
                    }
                }

            }

            class Total {
                fun get(key: String): String? {
                    return when (key) {
                        "payments" -> payments()
                        else -> null
                    }
                }

            }
        }

        class Error {
            fun get(key: String): String? {
                // These key names are spelled out in words and are matched as literal strings. A
                // caller that builds the key from a number must produce exactly this spelling, or
                // the lookup returns null.
                return when (key) {
                    "fifteenThousandFivehundredNinetySix" -> fifteenThousandFivehundredNinetySix()
                    "elevenThousandOnehundredEleven" -> elevenThousandOnehundredEleven()
                    "fourteenThousandSixhundredSixtyOne" -> fourteenThousandSixhundredSixtyOne()
                    "title" -> title()
                    "fifteenThousandFourhundredOne" -> fifteenThousandFourhundredOne()
                    "customerCare" -> customerCare()
                    "notPossible" -> notPossible()
                    "fifteenThousandSixhundredNine" -> fifteenThousandSixhundredNine()
                    "fifteenThousandFourhundred" -> fifteenThousandFourhundred()
                    else -> null
                }
            }
        }

        /**
         * New.Customer is a separate type from the Customer held in the companion, even though the
         * names match.
         */
        data class New(
            val customer: Customer = Customer(),
        ){
            class Customer {
                fun get(key: String) : String? {
                    return when (key){
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }
            }

        }
        class Not {
            fun get(key: String): String? {
                return when (key) {
                    "available" -> available()
                    else -> null
                }
            }

        }

        /**
         * Period has no get method, so no key can be looked up through intermediate.period.
         */
        class Period {
        }

        class Save {
            fun get(key: String): String? {
                return when (key) {
                    "button" -> button()
                    "title" -> title()
                    else -> null
                }
            }

        }
    }

    /**
     * Every section defaults to a fresh instance, so the shared instance in Localization always has
     * all sections present and never null.
     */
    data class Invoices(val empty: Empty = Empty(),
                             val error: Error = Error(),
                             val late: Late = Late(),
                             val nextChargeDate: NextChargeDate = NextChargeDate(),
                             val pay: Pay = Pay(),
                             val pdf: Pdf = Pdf(),
                             val statusheader: Statusheader = Statusheader(),
                             val subtitle: Subtitle = Subtitle(),
                             val tab: Tab = Tab(),
                             val view: View = View(),
                             val cynevia: Cynevia = Cynevia()) {
        // Returns the localized text for the given key, or null when the key is unknown.
        fun get(key: String): String? =
            when (key) {
                "advancepayment" -> advancepayment()
                "payDirectly" -> payDirectly()
                "openDays" -> openDays()
                "notaNumber" -> notaNumber()
                "talmeTec" -> talmeTec()
                "date" -> date()
                "open" -> open()
                "repay" -> repay()
                "title" -> title()
                "download" -> download()
                "navigate" -> navigate()
                else -> null
            }

        // This Pay is a separate class from Invoices.Pay and has no get, so the year note's pay
        // section resolves no keys.
        data class Cynevia(val pay: Pay = Pay()) {
            class Pay
        }

        // Text is reached through the nested download section, whose get answers only "error".
        data class Pdf(val download: Download = Download()) {
            class Download {
                fun get(key: String): String? =
                    when (key) {
                        "error" -> error()
                        else -> null
                    }
            }
        }

        // Answers only "days"; any other key yields null.
        class Late {
            fun get(key: String): String? =
                when (key) {
                    "days" -> days()
                    else -> null
                }
        }

        // Answers "label" and "text"; lookups are case-sensitive.
        class Empty {
            fun get(key: String): String? =
                when (key) {
                    "label" -> label()
                    "text" -> text()
                    else -> null
                }
        }

        class Error {
            fun get(key: String): String? =
                when (key) {
                    "label" -> label()
                    else -> null
                }
        }

        class NextChargeDate {
            fun get(key: String): String? =
                when (key) {
                    "title" -> title()
                    else -> null
                }
        }

        // View has no get, so no key lookup is possible through it.
        class View

        class Tab {
            fun get(key: String): String? =
                when (key) {
                    "overview" -> overview()
                    else -> null
                }
        }

        // The three status keys are distinct text lookups; unknown statuses yield null rather than a
        // fallback.
        class Statusheader {
            fun get(key: String): String? =
                when (key) {
                    "closed" -> closed()
                    "outstanding" -> outstanding()
                    "overdue" -> overdue()
                    else -> null
                }
        }

        // Key names differ only in casing and suffix, so they must be passed exactly as written.
        class Subtitle {
            fun get(key: String): String? =
                when (key) {
                    "collectiondateNoparam" -> collectiondateNoparam()
                    "collectiondateunknown" -> collectiondateunknown()
                    "paid" -> paid()
                    else -> null
                }
        }

        class Pay {
            fun get(key: String): String? =
                when (key) {
                    "ideal" -> ideal()
                    else -> null
                }
        }
    }

    /**
     * The success texts are reached through mitanex.success; the outer classes hold no lookup
     * of their own.
     */
    data class Isma(val mitanex: Mitanex = Mitanex()) {
        data class Mitanex(val success: Success = Success()) {
            class Success {
                fun get(key: String): String? =
                    when (key) {
                        "button" -> button()
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
            }
        }
    }

    /**
     * The default holds four cards with indices 0 through 3 in that order; the index is the only
     * state a card carries, so two cards with the same index compare equal.
     */
    data class KetelCheck(val cards: List<Cards> = listOf(Cards(0),
                             Cards(1),
                             Cards(2),
                             Cards(3))) {
        /**
         * Returns null for any key other than the three listed; the match is exact and
         * case-sensitive.
         */
        fun get(key: String): String? =
            when (key) {
                "text" -> text()
                "title" -> title()
                "toolbarName" -> toolbarName()
                else -> null
            }

        /**
         * Being a data class, equality and hashing follow the index alone.
         */
        data class Cards(val index: Int)
    }

    data class Login(
        val getcustomer: Getcustomer = Getcustomer()
    ) {
        class Getcustomer {
            operator fun get(key: String): String? = when (key) {
                "error" -> this.error()
                else -> null
            }
        }

        // Looks up the localized text for a key; unknown keys give null.
        operator fun get(key: String): String? = when (key) {
            "subtitle" -> this.subtitle()
            "forgot" -> this.forgot()
            "usernamePlaceholder" -> this.usernamePlaceholder()
            else -> null
        }
    }

    /**
     * A Mandate built with no arguments gets a fresh default for every section. Its isma, menu and
     * usage sections take whatever type those names resolve to in scope here, and for isma and
     * menu that is the nested Mandate type.
     */
    /**
     * Mandate.Usage is a separate class from Localization.Usage and Meter.Disruption.Usage; the
     * qualified name decides which one is meant.
     */
    data class Mandate(
        val authorize: Authorize = Authorize(),
        val breakdown: Breakdown = Breakdown(),
        val confirmation: Confirmation = Confirmation(),
        val isma: Isma = Isma(),
        val menu: Menu = Menu(),
        val save: Save = Save(),
        val usage: Usage = Usage()

    ) {
        /**
         * Keys of the nested sections are not searched from here: mandate["title"] gives null,
         * while mandate.authorize["title"] finds it.
         */
        operator fun get(key: String): String? = when (key) {
            "topParagraph" -> this.topParagraph()
            "bullet1" -> this.bullet1()
            "bullet2" -> this.bullet2()
            "givePermission" -> this.givePermission()
            else -> null
        }

        data class Authorize(
            val button: Button = Button()
        ) {
            class Button {
                operator fun get(key: String): String? = when (key) {
                    "title" -> this.title()
                    else -> null
                }
            }

            operator fun get(key: String): String? = when (key) {
                "title" -> this.title()
                else -> null
            }
        }

        /**
         * Keys must be spelled exactly as listed, so body1 to body4 and header1 to header4 each
         * need their own entry. A new text shows up only once its key is added to this when.
         */
        class Breakdown {
            operator fun get(key: String): String? = when (key) {
                "intro" -> this.intro()
                "title" -> this.title()
                "body1" -> this.body1()
                "body2" -> this.body2()
                "body3" -> this.body3()
                "body4" -> this.body4()
                "bullet1" -> this.bullet1()
                "bullet2" -> this.bullet2()
                "header1" -> this.header1()
                "header2" -> this.header2()
                "header3" -> this.header3()
                "header4" -> this.header4()
                else -> null
            }
        }

        /**
         * Confirmation has its own Breakdown type, which knows only "bullet1" and "text". The
         * Mandate-level Breakdown keys such as "intro" give null here.
         */
        data class Confirmation(
            val agree: Agree = Agree(),
            val bottomheader: Bottomheader = Bottomheader(),
            val breakdown: Breakdown = Breakdown(),
            val decline: Decline = Decline(),
            val disagree: Disagree = Disagree()
        ) {
            class Agree {
                operator fun get(key: String): String? = when (key) {
                    "button" -> this.button()
                    else -> null
                }
            }
            /**
             * The keys here name the other sections, yet each one returns a single text and does
             * not reach into that section.
             */
            class Bottomheader {
                operator fun get(key: String): String? = when (key) {
                    "breakdown" -> this.breakdown()
                    "isma" -> this.isma()
                    "usage" -> this.usage()
                    else -> null
                }
            }
            class Breakdown {
                operator fun get(key: String): String? = when (key) {
                    "bullet1" -> this.bullet1()
                    "text" -> this.text()
                    else -> null
                }
            }
            class Decline {
                operator fun get(key: String): String? = when (key) {
                    "button" -> this.button()
                    else -> null
                }
            }
            class Disagree {
                operator fun get(key: String): String? = when (key) {
                    "button" -> this.button()
                    else -> null
                }
            }

            operator fun get(key: String): String? = when (key) {
                "cancel" -> this.cancel()
                "bullet1" -> this.bullet1()
                "noPermission" -> this.noPermission()
                "areyousure" -> this.areyousure()
                else -> null
            }
        }

        /**
         * Isma and its Dp section accept the same three keys, so the same key can be asked of
         * either level.
         */
        data class Isma(
            val dp: Dp = Dp()
        ) {
            class Dp {
                operator fun get(key: String): String? = when (key) {
                    "title" -> this.title()
                    "bullet1" -> this.bullet1()
                    "bullet2" -> this.bullet2()
                    else -> null
                }
            }

            operator fun get(key: String): String? = when (key) {
                "title" -> this.title()
                "bullet1" -> this.bullet1()
                "bullet2" -> this.bullet2()
                else -> null
            }
        }

        class Menu {
            operator fun get(key: String): String? = when (key) {
                "permission" -> this.permission()
                else -> null
            }
        }

        class Save {
            operator fun get(key: String): String? = when (key) {
                "error" -> this.error()
                else -> null
            }
        }

        data class Usage(
            val body: Body = Body(),
            val clickableLinkTexts: ClickableLinkTexts = ClickableLinkTexts(),
            val dp: Dp = Dp(),
        ) {
            class Body {
                fun get(key: String) = when (key) {
                    "neverAccepted" -> neverAccepted()
                    "previouslyAccepted" -> previouslyAccepted()
                    else -> null
                }

            }

            class ClickableLinkTexts {
                fun get(key: String) = when (key) {
                    "codeOfConduct" -> codeOfConduct()
                    "privacyStatement" -> privacyStatement()
                    "warmthMeasurement" -> warmthMeasurement()
                    else -> null
                }

            }

            class Dp {
                fun get(key: String) = when (key) {
                    "title" -> this@Dp.title()
                    "bullet1" -> bullet1()
                    "bullet2" -> bullet2()
                    else -> null
                }
            }

            /**
             * "bullet1" and "bullet2" appear here and also in Dp; lookups at this level resolve to
             * Usage's own versions, not Dp's.
             */
            fun get(key: String) = when (key) {
                "title" -> title()
                "bottomParagraphTitle1" -> bottomParagraphTitle1()
                "bottomParagraphTitle2" -> bottomParagraphTitle2()
                "bottomParagraphTitle3" -> bottomParagraphTitle3()
                "bottomParagraphTitle4" -> bottomParagraphTitle4()
                "bottomParagraphTitle5" -> bottomParagraphTitle5()
                "bottomParagraph1" -> bottomParagraph1()
                "bottomParagraph2" -> bottomParagraph2()
                "bottomParagraph3" -> bottomParagraph3()
                "bottomParagraph4" -> bottomParagraph4()
                "bottomParagraph5" -> bottomParagraph5()
                "bullet1" -> bullet1()
                "bullet2" -> bullet2()
                else -> null
            }
        }
    }

    data class Menu(
        val item: Item = Item(),
        val section: Section = Section(),
    ) {
        /**
         * Item and Section.Header both accept "settings", each resolving to its own settings()
         * within its class.
         */
        class Item {
            /**
             * Lookup is an exact, case-sensitive string match; an empty key falls through to null.
             */
            fun get(key: String) = when (key) {
                "mySeldavanWeb" -> mySeldavanWeb()
                "logout" -> logout()
                "developer" -> developer()
                "jsonEditor" -> jsonEditor()
                "login" -> login()
                "deepLink" -> deepLink()
                "settings" -> settings()
                else -> null
            }

        }

        /**
         * Section only nests Header and has no get of its own, so section-level keys must be
         * looked up through header.
         */
        data class Section(
            val header: Header = Header(),
        ) {
            class Header {
                fun get(key: String) = when (key) {
                    "testing" -> testing()
                    "toon" -> toon()
                    "authentication" -> authentication()
                    "settings" -> settings()
                    else -> null
                }

            }

        }

        /**
         * Only "title" resolves at the Menu level; item and section keys must go through the
         * nested objects.
         */
        fun get(key: String) = when (key) {
            "title" -> title()
            else -> null
        }

    }

    data class Meter(
        val disruption: Disruption = Disruption(),
        val name: Name = Name(),
    ) {
        data class Disruption(
            val usage: Usage = Usage(),
            val widget: Widget = Widget(),
        ) {
            data class Usage(
                val disruptionWidget: DisruptionWidget = DisruptionWidget(),
            ) {
                class DisruptionWidget {
                    /**
                     * "bodyNoDate", "chat", "title" and "fallbackLabel" are resolved inside
                     * DisruptionWidget; the same keys passed to the outer Usage.get return null.
                     */
                    fun get(key: String) = when (key) {
                        "bodyNoDate" -> bodyNoDate()
                        "chat" -> chat()
                        "title" -> title()
                        "fallbackLabel" -> fallbackLabel()
                        else -> null
                    }

                }

                fun get(key: String) = when (key) {
                    "disruption" -> disruption()
                    "interpolated" -> interpolated()
                    else -> null
                }

            }

            class Widget {
                /**
                 * "yes", "no" and "meter" are keys in this table; the strings themselves are
                 * looked up, not the words' meaning.
                 */
                fun get(key: String) = when (key) {
                    "operator" -> operator()
                    "titleAndNow" -> titleAndNow()
                    "no" -> no()
                    "yes" -> yes()
                    "text" -> text()
                    "meter" -> meter()
                    "title" -> title()
                    "informed" -> informed()
                    else -> null
                }

            }

        }

        /**
         * Name has a "produced" key that MeterReadings.Meter lacks, so the two meter key sets are
         * not interchangeable.
         */
        class Name {
            fun get(key: String) = when (key) {
                "produced" -> produced()
                "warmth" -> warmth()
                "tapwater" -> tapwater()
                "gas" -> gas()
                "electricity" -> electricity()
                "redelivery" -> redelivery()
                else -> null
            }

        }

    }

    /**
     * MeterReadings has no get of its own; each key group is reached only through its nested
     * class.
     */
    /**
     * Every property has a default, so MeterReadings() builds a complete reader tree with no
     * arguments. Being a data class, its equality and copy cover only these sixteen sub-readers.
     */
    /**
     * The sections are stored privately, so callers holding a MeterReadings cannot reach them
     * through it; each section class must be used directly.
     */
    /**
     * Groups the error, torch and cynevia message sets for meter readings; each nested class
     * resolves a key to its message function.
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

        class Button {
            operator fun get(key: String): String? = when (key) {
                "enter" -> enter()
                else -> null
            }
        }

        /**
         * The "required" key here is a plain string. It is unrelated to the Required class, whose
         * only key is "reason".
         */
        class Error {
            operator fun get(key: String): String? = when (key) {
                "required" -> required()
                "range" -> range()
                "invalid" -> invalid()
                else -> null
            }
        }

        /**
         * Keys here are meter kinds, so "tapwater" and "redelivery" resolve here but return null
         * from MeterReadings.get, which only knows "water".
         */
        class Meter {
            operator fun get(key: String): String? = when (key) {
                "warmth" -> warmth()
                "tapwater" -> tapwater()
                "gas" -> gas()
                "electricity" -> electricity()
                "redelivery" -> redelivery()
                else -> null
            }
        }

        class Required {
            operator fun get(key: String): String? = when (key) {
                "reason" -> reason()
                else -> null
            }
        }

        class Summary {
            operator fun get(key: String): String? = when (key) {
                "deviation" -> deviation()
                "title" -> title()
                else -> null
            }
        }

        /**
         * Tme and Required both map only "reason", each to its own reason().
         */
        /**
         * This Tme answers only "reason"; the Tme classes inside Submitsuccess answer only
         * "title".
         */
        class Tme {
            operator fun get(key: String): String? = when (key) {
                "reason" -> reason()
                else -> null
            }
        }

        /**
         * This nested Usage shadows the class-level Usage inside MeterReadings. Only "error" and
         * "explanation" are resolved here.
         */
        class Usage {
            operator fun get(key: String): String? = when (key) {
                "error" -> error()
                "explanation" -> explanation()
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
                  "error"->error()
                  else -> null
              }
              class Minus {
                  operator fun get(key: String) = when (key) {
                      "contentdescription"->contentdescription()
                      else -> null
                  }
              }
              class Plus {
                  operator fun get(key: String) = when (key) {
                      "contentdescription"->contentdescription()
                      else -> null
                  }
              }
              class Received {
                  operator fun get(key: String) = when (key) {
                      "body"->body()
                      "title"->title()
                      else -> null
                  }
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
                  "tapwater"->tapwater()
                  "gas"->gas()
                  "water"->water()
                  else -> null
              }
              class Electricity {
                  /**
                   * Keys are case-sensitive: "lowOne" matches but "lowone" returns null.
                   */
                  operator fun get(key: String) = when (key) {
                      "lowOne"->lowOne()
                      "lowTwo"->lowTwo()
                      "single"->single()
                      "low"->low()
                      "high"->high()
                      "type"->type()
                      "highOne"->highOne()
                      "highTwo"->highTwo()
                      else -> null
                  }
              }
              class Redelivery {
                  operator fun get(key: String) = when (key) {
                      "high"->high()
                      "low"->low()
                      else -> null
                  }
              }
              class Warmth {
                  operator fun get(key: String) = when (key) {
                      "gj"->gj()
                      "m3"->m3()
                      "type"->type()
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
                  "check"->check()
                  "title"->title()
                  else -> null
              }
              class Custom {
                  operator fun get(key: String) = when (key) {
                      "reason"->reason()
                      else -> null
                  }
              }
              class Select {
                  operator fun get(key: String) = when (key) {
                      "reason"->reason()
                      else -> null
                  }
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
                  "again"->again()
                  "title"->title()
                  else -> null
              }
              class Error {
                  operator fun get(key: String) = when (key) {
                      "shortBody"->shortBody()
                      "body"->body()
                      "retry"->retry()
                      else -> null
                  }
              }
              class NotSend {
                  operator fun get(key: String) = when (key) {
                      "later"->later()
                      "title"->title()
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
                  "title"->title()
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
                      "cynevia"->cynevia()
                      "title"->title()
                      "newadvancepayment"->newadvancepayment()
                      else -> null
                  }
                  class Tme {
                      operator fun get(key: String) = when (key) {
                          "title"->title()
                          else -> null
                      }
                  }
              }
              class Tme {
                  operator fun get(key: String) = when (key) {
                      "title"->title()
                      else -> null
                  }
              }
              class Cynevia {
                  operator fun get(key: String) = when (key) {
                      "prepare"->prepare()
                      "title"->title()
                      else -> null
                  }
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

    /**
     * Every nested group has a default, so a bare MonthlyEnergyReport() builds the whole key tree
     * with no arguments.
     */
    data class MonthlyEnergyReport(
        val detail: Detail = Detail(),
        val overview: Overview = Overview()
    ) {
        data class Detail(
            val breakdown: Breakdown = Breakdown(),
            val electricity: Electricity = Electricity(),
            val gas: Gas = Gas(),
            val redelivery: Redelivery = Redelivery(),
            val tips: Tips = Tips(),
            val total: Total = Total(),
            val usage: Usage = Usage()
        ) {
            /**
             * Matches the exact, case-sensitive key and returns null for any other string,
             * including an empty one. Callers must handle null instead of expecting an exception.
             */
            fun get(key: String) =
                when (key) {
                    "disclaimer" -> disclaimer()
                    "download" -> download()
                    else -> null
                }

            /**
             * A Kotlin nested class is not inner, so this Breakdown is a different type from
             * Usage.Breakdown below, and keys from one are not found in the other.
             */
            class Breakdown {
                fun get(key: String) =
                    when (key) {
                        "title" -> title()
                        else -> null
                    }
            }

            data class Electricity(
                val bottomcard: Bottomcard = Bottomcard()
            ) {
                class Bottomcard {
                    fun get(key: String) =
                        when (key) {
                            "higher" -> higher()
                            "lower" -> lower()
                            else -> null
                        }
                }
            }

            data class Gas(
                val bottomcard: Bottomcard = Bottomcard()
            ) {
                /**
                 * Only these four keys resolve. Electricity's Bottomcard takes a different set, so
                 * "higher" returns null here.
                 */
                class Bottomcard {
                    fun get(key: String) =
                        when (key) {
                            "colder" -> colder()
                            "hotter" -> hotter()
                            "less" -> less()
                            "more" -> more()
                            else -> null
                        }
                }
            }

            class Redelivery {
                fun get(key: String) =
                    when (key) {
                        "header" -> header()
                        "sunHours" -> sunHours()
                        "sunniestDay" -> sunniestDay()
                        else -> null
                    }
            }

            class Tips {
                fun get(key: String) =
                    when (key) {
                        "button" -> button()
                        "title" -> title()
                        else -> null
                    }
            }

            class Total {
                fun get(key: String) =
                    when (key) {
                        "header" -> header()
                        "title" -> title()
                        else -> null
                    }
            }

            /**
             * This type has both its own keys through get and two nested groups. "highestDay" is
             * found here, not in Breakdown or Temperature.
             */
            data class Usage(
                val breakdown: Breakdown = Breakdown(),
                val temperature: Temperature = Temperature()
            ) {
                fun get(key: String) =
                    when (key) {
                        "highestDay" -> highestDay()
                        "lowestDay" -> lowestDay()
                        else -> null
                    }

                class Breakdown {
                    fun get(key: String) =
                        when (key) {
                            "dummy" -> dummy()
                            else -> null
                        }
                }

                /**
                 * "higher" and "warmer" are separate keys with separate results. Lookup does not
                 * treat them as the same.
                 */
                class Temperature {
                    fun get(key: String) =
                        when (key) {
                            "colder" -> colder()
                            "higher" -> higher()
                            "lower" -> lower()
                            "warmer" -> warmer()
                            else -> null
                        }
                }
            }
        }

        class Overview {
            fun get(key: String) =
                when (key) {
                    "totalCosts" -> totalCosts()
                    else -> null
                }
        }
    }

    /**
     * Every field has a default, so Monthlypayment() needs no arguments and each group can be
     * reached as monthlypayment.alert.maximum and so on.
     */
    data class Monthlypayment(
        val adjustSubtitle: AdjustSubtitle = AdjustSubtitle(),
        val alert: Alert = Alert(),
        val blocked: Blocked = Blocked(),
        val update: Update = Update(),
        val warning: Warning = Warning()
    ) {
        // Maps a flat key to its text; any key not listed, including an empty string, gives null
        // rather than throwing, so callers must handle a missing text.
        operator fun get(key: String): String? = when (key) {
            "adjust" -> adjust()

            "advice" -> advice()

            "pay" -> pay()

            "receive" -> receive()

            "current" -> current()

            "neutral" -> neutral()

            else -> null
        }

        data class Warning(
            val title: Title = Title()
        ) {
            /**
             * Only "changeAgain" and "submit" resolve here; title texts sit one level down under
             * title.
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "changeAgain" -> changeAgain()

                    "submit" -> submit()

                    else -> null
                }
            }

            class Title {
                /**
                 * Keys are matched exactly and case-sensitively, so "HighBody" returns null.
                 */
                operator fun get(key: String): String? = when (key) {
                    "highBody" -> highBody()

                    "low" -> low()

                    "high" -> high()

                    "lowBody" -> lowBody()

                    else -> null
                }
            }
        }

        // Has no lookup of its own; it only holds a place in the key tree.
        class AdjustSubtitle

        data class Alert(
            val button: Button = Button(),
            val maximum: Maximum = Maximum(),
            val minimum: Minimum = Minimum()
        ) {
            class Button {
                operator fun get(key: String): String? {
                    return when (key) {
                        "chat" -> chat()

                        else -> null

                    }
                }
            }

            class Maximum {
                /**
                 * Maximum and Minimum accept the same two keys, so the same key string gives
                 * different texts depending on which group is asked.
                 */
                operator fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()
                        "bodyWithoutParam" -> bodyWithoutParam()

                        else -> null

                    }
                }
            }

            class Minimum {
                operator fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()

                        "bodyWithoutParam" -> bodyWithoutParam()

                        else -> null

                    }
                }
            }
        }

        class Blocked {
            operator fun get(key: String): String? {
                return when (key) {
                    "body" -> body()
                    "title" -> title()

                    else -> null
                }
            }
        }

        data class Update(
            val success: Success = Success()
        ) {
            class Success {
                operator fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()

                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Unlike the other groups, More is not created as a field here; callers create their own
     * instance.
     */
    class More {
        operator fun get(key: String): String? {
            return when (key) {
                "elmevel" -> elmevel()
                "deleteAccount" -> deleteAccount()
                "customerService" -> customerService()
                "appSupport" -> appSupport()
                "permission" -> permission()
                "openToon" -> openToon()
                "privacy" -> privacy()
                "developer" -> developer()
                "faq" -> faq()
                "toon" -> toon()
                "disclaimer" -> disclaimer()
                "overview" -> overview()
                "notifications" -> notifications()
                "settings" -> settings()
                "myAccount" -> myAccount()

                else -> null

            }
        }
    }

    data class Myaccount(
        val changeUsernameText: ChangeUsernameText = ChangeUsernameText()
    ) {
        /**
         * Nested texts for the username change are reached through changeUsernameText, not through
         * this lookup.
         */
        operator fun get(key: String): String? {
            return when (key) {
                "changeUsername" -> changeUsername()
                "changePassword" -> changePassword()
                "customerdetails" -> customerdetails()

                else -> null
            }
        }

        class ChangeUsernameText {
            /**
             * Only "parameter" is known; every other key, including "changeUsername", returns
             * null.
             */
            operator fun get(key: String): String? = when (key) {
                "parameter" -> parameter()

                else -> null
            }
        }
    }

    /**
     * Nested groups are reached through properties, while each class's own get only resolves the
     * keys that sit directly under it.
     */
    data class Mydata(
        val contact: Contact = Contact(),
        val energy: Energy = Energy(),
        val payments: Payments = Payments(),
        val postaladdress: Postaladdress = Postaladdress()
    ) {
        // Returns null for any key not listed, including keys that belong to a nested group; those
        // must be looked up through the matching property instead.
        fun get(key: String): String? = when (key) {
            "change" -> change()
            "title" -> title()
            else -> null
        }

        data class Contact(
            val postaladdress: Postaladdress = Postaladdress()
        ) {
            fun get(key: String): String? = when (key) {
                "mobilenumber" -> mobilenumber()
                "female" -> female()
                "phonenumber" -> phonenumber()
                "male" -> male()
                "email" -> email()
                "title" -> title()
                "firstname" -> firstname()
                "submitted" -> submitted()
                "emailInvalid" -> emailInvalid()
                else -> null
            }

            /**
             * Declared separately from the top-level Postaladdress, so its get knows only "title"
             * and none of the address field keys.
             */
            class Postaladdress {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }
        }

        class Energy {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }

        data class Payments(
            val cannot: Cannot = Cannot(),
            val collection: Collection = Collection(),
            val notas: Notas = Notas()
        ) {
            fun get(key: String): String? = when (key) {
                "countryNotSupported" -> countryNotSupported()
                "ibanError" -> ibanError()
                "paymentdetails" -> paymentdetails()
                else -> null
            }

            class Cannot {
                fun get(key: String): String? = when (key) {
                    "change" -> change()
                    else -> null
                }
            }

            data class Collection(
                val day: Day = Day()
            ) {
                class Day {
                    fun get(key: String): String? = when (key) {
                        "change" -> change()
                        else -> null
                    }
                }
            }

            class Notas {
                fun get(key: String): String? = when (key) {
                    "view" -> view()
                    else -> null
                }
            }
        }

        // Keys are matched exactly and case-sensitively, so "emailInvalid"-style names must be
        // spelled as listed here.
        data class Postaladdress(
            val not: Not = Not()
        ) {
            fun get(key: String): String? = when (key) {
                "city" -> city()
                "postalcode" -> postalcode()
                "street" -> street()
                "title" -> title()
                "toevoeging" -> toevoeging()
                "housenumber" -> housenumber()
                else -> null
            }

            /**
             * Holds the single "found" key under "not", which has no direct lookup in
             * Postaladdress.get.
             */
            class Not {
                fun get(key: String): String? = when (key) {
                    "found" -> found()
                    else -> null
                }
            }
        }
    }

    data class Nba (
        val banknumber: Banknumber = Banknumber(),
        val firstname: Firstname = Firstname(),
        val phonenumber: Phonenumber = Phonenumber(),
        val readings: Readings = Readings()
    ) {
        /**
         * Each get returns null for any key not listed, so a caller must handle null rather than
         * expect a default text; keys match exactly and case-sensitively.
         */
        operator fun get(key: String) = when (key) {
            "saved" -> saved()
            else -> null
        }

        data class Banknumber (
            val form: Form = Form()
        ) {
            class Form {
                operator fun get(key: String) = when (key) {
                    "title" -> title()
                    "text" -> text()
                    "label" -> label()
                    else -> null
                }
            }
        }

        data class Firstname (
            val form: Form = Form()
        ) {
            class Form {
                operator fun get(key: String) = when (key) {
                    "title" -> title()
                    "text" -> text()
                    "label" -> label()
                    else -> null
                }
            }
        }

        data class Phonenumber (
            val form: Form = Form()
        ) {
            class Form {
                operator fun get(key: String) = when (key) {
                    "title" -> title()
                    "text" -> text()
                    "label" -> label()
                    else -> null
                }
            }
        }

        /**
         * Nba.Readings, different from the top-level Readings used by the companion; it answers
         * only "multiplereadings".
         */
        class Readings {
            operator fun get(key: String) = when (key) {
                "multiplereadings" -> multiplereadings()
                else -> null
            }
        }
    }

    data class Nbt (
        val detail: Detail = Detail()
    ) {
        data class Detail (
            val feedback: Feedback = Feedback()
        ) {
            /**
             * Detail answers "title" itself, while the nested Feedback has its own "title", so the
             * same key gives a different text depending on the level queried.
             */
            operator fun get(key: String) = when (key) {
                "title" -> title()
                else -> null
            }

            class Feedback{
                operator fun get(key: String) = when (key) {
                    "title" -> title()
                    else -> null
                }
            }
        }
    }

    data class Network (
        val error: Error = Error()
    ) {
        /**
         * Network answers its own keys, while "access" and "generic" are reached only through
         * error.
         */
        operator fun get(key: String) = when (key) {
            "operator" -> operator()
            "problem" -> problem()
            "offline" -> offline()
            else -> null
        }

        class Error {
            operator fun get(key: String) = when (key) {
                "access" -> access()
                "generic" -> generic()
                else -> null
            }
        }
    }

    /**
     * Each nested group is a default-constructed property, so a Notifications() built with no
     * arguments already holds the full tree and needs no setup before lookup.
     */
    data class Notifications(val channel: Channel = Channel(),
                             val meterreadings: Meterreadings = Meterreadings(),
                             val nogranted: Nogranted = Nogranted(),
                             val savingstrigger: Savingstrigger = Savingstrigger(),
                             val type: Type = Type(),
                             val cynevia: Cynevia = Cynevia()) {
        // Key lookup for this level: only "opensettingstext" and "title" resolve here; any other
        // key, including the name of a nested group such as "channel", returns null rather than
        // descending into it, so nested strings must be reached through the properties.
        operator fun get(key: String): String? = when(key) {
            "opensettingstext" -> opensettingstext()
            "title" -> title()
            else -> null
        }

        // Channel has no get of its own, so a key must be looked up on one of its six groups.
        data class Channel(val extra: Extra = Extra(),
                           val general: General = General(),
                           val insights: Insights = Insights(),
                           val pushMessagePreferences: PushMessagePreferences = PushMessagePreferences(),
                           val service: Service = Service(),
                           val settings: Settings = Settings()) {
            class General {
                /**
                 * Keys are matched exactly and case-sensitively, so "manageaction" or "Title"
                 * returns null; callers must use the spelling listed here.
                 */
                operator fun get(key: String): String? = when(key) {
                    "description" -> description()
                    "paused" -> paused()
                    "manageAction" -> manageAction()
                    "title" -> title()
                    "snoozeAction" -> snoozeAction()
                    else -> null
                }
            }

            class Service {
                operator fun get(key: String): String? = when(key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            class Settings {
                operator fun get(key: String): String? = when(key) {
                    "title" -> title()
                    else -> null
                }
            }

            class Insights {
                operator fun get(key: String): String? = when(key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            class Extra {
                operator fun get(key: String): String? = when(key) {
                    "description" -> description()
                    "title" -> title()
                    else -> null
                }
            }

            /**
             * The General and Service classes here are separate from Channel.General and
             * Channel.Service and resolve "body" rather than "description"; a key valid at one
             * level is not valid at the other.
             */
            data class PushMessagePreferences(val dynamicPricing: DynamicPricing = DynamicPricing(),
                                              val general: General = General(),
                                              val mitaNex: MitaNex = MitaNex(),
                                              val savings: Savings = Savings(),
                                              val service: Service = Service()) {
                class General {
                    operator fun get(key: String): String? = when(key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

                class MitaNex {
                    operator fun get(key: String): String? = when(key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

                class Service {
                    operator fun get(key: String): String? = when(key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

                class Savings {
                    operator fun get(key: String): String? = when(key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

                class DynamicPricing {
                    /**
                     * Key order inside the when does not matter, since each branch matches one
                     * distinct string.
                     */
                    operator fun get(key: String): String? = when(key) {
                        "title" -> title()
                        "body" -> body()
                        else -> null
                    }
                }
            }
        }

        // Type resolves a single key; every other string, including an empty one, returns null.
        class Type {
            operator fun get(key: String): String? = when(key) {
                "submitmeterreadings" -> submitmeterreadings()
                else -> null
            }
        }

        // Savingstrigger resolves its own three keys directly, while "buttonTitle" is reached only
        // through popup; asking this level for it returns null.
        data class Savingstrigger(val popup: Popup = Popup()) {
            operator fun get(key: String): String? = when(key) {
                "higher" -> higher()
                "lower" -> lower()
                "title" -> title()
                else -> null
            }

            class Popup {
                operator fun get(key: String): String? = when(key) {
                    "buttonTitle" -> buttonTitle()
                    else -> null
                }
            }
        }

        class Cynevia {
            operator fun get(key: String): String? = when(key) {
                "description" -> description()
                "title" -> title()
                else -> null
            }
        }

        class Meterreadings {
            operator fun get(key: String): String? = when(key) {
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }

        class Nogranted {
            operator fun get(key: String): String? = when(key) {
                "title" -> title()
                "body" -> body()
                else -> null
            }
        }
    }

    data class Onboarding(
        val accountSelection: AccountSelection = AccountSelection(),
        val main: Main = Main(),
        val mandate: Mandate = Mandate(),
        val notifications: Notifications = Notifications(),
        val page2: Page2 = Page2(),
        val page3: Page3 = Page3(),
        val page4: Page4 = Page4()

    ) {
        class AccountSelection {
            /**
             * Unknown keys return null rather than throwing, so callers must handle a missing
             * string; the same holds for every get in this file.
             */
            fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle()
                "title" -> title()
                else -> null
            }
        }

        class Main {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                "relogin" -> relogin()
                else -> null
            }
        }

        // Being a data class, equality and copy cover only the three nested sections, not the
        // strings returned by get.
        data class Mandate(
            val breakdown: Breakdown = Breakdown(),
            val firstThis: FirstThis = FirstThis(),
            val usage: Usage = Usage()
        ) {
            /**
             * Keys are matched exactly and case-sensitively, so "Title" falls through to null.
             */
            fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle()
                "unchecked" -> unchecked()
                "title" -> title()
                "declined" -> declined()
                "checked" -> checked()
                else -> null
            }

            class Breakdown {
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }
            }

            class FirstThis {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "body" -> body()
                    else -> null
                }
            }

            class Usage {
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }
            }
        }

        class Notifications {
            fun get(key: String): String? = when (key) {
                "accept" -> accept()
                "body" -> body()
                "title" -> title()
                "decline" -> decline()
                else -> null
            }
        }

        // Page2 exposes three bullets while Page4 exposes four; a key such as "bullet4" here
        // yields null.
        class Page2 {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                "bullet1" -> bullet1()
                "bullet2" -> bullet2()
                "bullet3" -> bullet3()
                else -> null
            }
        }

        class Page3 {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }

        class Page4 {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                "bullet1" -> bullet1()
                "bullet2" -> bullet2()
                "bullet3" -> bullet3()
                "bullet4" -> bullet4()
                else -> null
            }
        }
    }

    data class OrderDetail(
        val list: List = List()
    ) {
        /**
         * This nested List shadows kotlin.collections.List inside OrderDetail; referring to the
         * standard collection there needs its full name.
         */
        class List {
            fun get(key: String): String? = when (key) {
                "header" -> header()
                else -> null
            }
        }
    }

    /**
     * Every nested group has a default, so Payment() builds the whole tree with no arguments.
     * Because these are data classes, equality compares the nested groups too.
     */
    data class Payment(
        val arrangement: Arrangement = Arrangement(),
        val error: Error = Error(),
        val invoice: Invoice = Invoice(),
        val total: Total = Total()
    ) {
        data class Arrangement(
            val chat: Chat = Chat(),
            val explanation: Explanation = Explanation(),
            val installment: Installment = Installment(),
            val overview: Overview = Overview(),
            val pay: Pay = Pay(),
            val select: Select = Select(),
            val term: Term = Term()
        ) {
            fun get(key: String): String? {
                // Keys match exactly and are case-sensitive, so "Button" returns null. Nested
                // groups such as chat or overview are reached through their properties, not
                // through this lookup.
                return when(key) {
                    "button" -> button()
                    "title" -> title()
                    "confirm" -> confirm()
                    "request" -> request()
                    else -> null
                }
            }

            data class Select(
                val invoices: Invoices = Invoices()
            ) {
                /**
                 * This lookup knows only "error". Any Invoices key passed here returns null, so
                 * use invoices.get for those.
                 */
                fun get(key: String): String? {
                    return when(key) {
                        "error" -> error()
                        else -> null
                    }
                }
                /**
                 * One flat namespace holds "error" here and in the enclosing Select. The two are
                 * separate lookups, and the same key can resolve differently in each.
                 */
                class Invoices {
                    fun get(key: String): String? {
                        return when(key) {
                            "button" -> button()
                            "header" -> header()
                            "error" -> error()
                            "title" -> title()
                            "total" -> total()
                            "message" -> message()
                            else -> null
                        }
                    }
                }
            }

            class Overview {
                fun get(key: String): String? {
                    return when(key) {
                        "title1" -> title1()
                        "title2" -> title2()
                        "open" -> open()
                        "paid" -> paid()
                        else -> null
                    }
                }
            }

            class Explanation {
                fun get(key: String): String? {
                    // Keys mix styles: "requestbutton" is all lowercase, while Complete uses
                    // "subtitleWithoutTerms". Callers must pass them exactly as written.
                    return when(key) {
                        "subtitle" -> subtitle()
                        "point1" -> point1()
                        "point2" -> point2()
                        "point3" -> point3()
                        "info" -> info()
                        "title" -> title()
                        "subheader" -> subheader()
                        "requestbutton" -> requestbutton()
                        else -> null
                    }
                }
            }

            /**
             * Term has no lookup, so code holding a Term cannot resolve any key through it.
             */
            class Term

            class Chat {
                fun get(key: String): String? {
                    return when(key) {
                        "button" -> button()
                        "askquestion" -> askquestion()
                        "text" -> text()
                        "title" -> title()
                        else -> null
                    }
                }
            }

            class Pay {
                fun get(key: String): String? {
                    return when(key) {
                        "success" -> success()
                        else -> null
                    }
                }
            }

            /**
             * Installment has no get of its own, so its keys are reached only through complete or
             * complete.wait.
             */
            data class Installment(
                val complete: Complete = Complete()
            ) {
                data class Complete(
                    val wait: Wait = Wait()
                ) {
                    class Wait {
                        fun get(key: String): String? {
                            return when(key) {
                                "text" -> text()
                                "title" -> title()
                                else -> null
                            }
                        }
                    }

                    fun get(key: String): String? {
                        return when(key) {
                            "error" -> error()
                            "title" -> title()
                            "subtitleWithoutTerms" -> subtitleWithoutTerms()
                            "installment" -> installment()
                            else -> null
                        }
                    }
                }
            }

        }

        class Error {
            fun get(key: String): String? {
                return when(key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                }
            }
        }

        class Invoice {
            fun get(key: String): String? {
                return when(key) {
                    "notaNumber" -> notaNumber()
                    else -> null
                }
            }
        }

        class Total {
            fun get(key: String): String? {
                return when(key) {
                    "amount" -> amount()
                    else -> null
                }
            }
        }

        // This lookup answers only "success". Keys of arrangement, error, invoice and total return
        // null here and must go through those properties.
        fun get(key: String): String? {
            return when(key) {
                "success" -> success()
                else -> null
            }
        }
    }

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
                "indefinite" -> indefinite()
                else -> null
            }
        }

        class Info
    }

    data class Privacy(
        val mandate: Mandate = Mandate()
    ) {
        fun get(key: String): String? = when (key) {
            "privacy" -> privacy()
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
                "title" -> title()
                else -> null
            }

            data class Body(
                val permitted: Permitted = Permitted()
            ) {
                class Permitted {
                    fun get(key: String): String? = when (key) {
                        "thanks" -> thanks()
                        else -> null
                    }
                }
            }

            class Isma {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "body" -> body()
                    "thanks" -> thanks()

                    else -> null
                }

            }

            class Breakdown {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "body" -> body()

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
                        "body" -> body()
                        "title" -> title()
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
                        "title" -> title()
                        "body" -> body()
                        else -> null
                    }

                    class Electricity {
                        fun get(key: String): String? = when (key) {
                            "title" -> title()
                            else -> null
                        }
                    }

                    class Gas {
                        fun get(key: String): String? = when (key) {
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }

            class Hemscar {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "body" -> body()
                    "thanks" -> thanks()
                    else -> null
                }
            }

            class P1 {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "body" -> body()
                    "thanks" -> thanks()
                    else -> null
                }
            }

            class Usage {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "body" -> body()

                    else -> null
                }

            }

        }
    }

    /**
     * Plain class rather than data class, so two instances are equal only when they are the
     * same object.
     */
    /**
     * Every property has a default, so Products() builds the whole tree with no arguments. Being a
     * data class, two trees built from the same defaults compare equal.
     */
    /**
     * Each product kind is reached through type, for example products.type.gas["usage"]. The
     * result is null when the key is not listed for that kind.
     */
    data class Products(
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
                "title" -> title()
                "myproducts" -> myproducts()
                "titleInactive" -> titleInactive()
                else -> null
            }
        }

        /**
         * Mirrors Product.Enddate with the same single key, but it is a separate type, so the
         * two lookups can be changed independently.
         */
        // Only "indefinite" is handled. Other end-date keys return null.
        class EndDate {
            fun get(key: String): String? = when (key) {
                "indefinite" -> indefinite()
                else -> null
            }
        }

        class Headerimage {
            fun get(key: String): String? = when (key) {
                "contentdescription" -> contentdescription()
                else -> null
            }
        }

        // This grouping only nests Costs and has no lookup of its own.
        data class Average(
            val costs: Costs = Costs()
        ) {
            /**
             * This class has no members, so nothing can be looked up through it.
             */
            class Costs
        }

        // Each offer product has its own nested class with its own get, so the same key "title"
        // resolves separately per product. A key added to one class is not seen by the others.
        data class Offers(
            val afco: Afco = Afco(),
            val boilerComfort: BoilerComfort = BoilerComfort(),
            val categories: Categories = Categories(),
            val mitaNex: MitaNex = MitaNex(),
            val heatpump: Heatpump = Heatpump(),
            val solarPanels: SolarPanels = SolarPanels(),
            val stukjeZon: StukjeZon = StukjeZon()
        ) {
            // Localized text for the given key, or null when the key is not known here.
            fun get(key: String) = when (key) {
                "title" -> title()
                else -> null
            }

            class Afco {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle()
                    "title" -> title()
                    else -> null
                }
            }

            class BoilerComfort {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle()
                    "title" -> title()
                    else -> null
                }
            }

            /**
             * These keys name offer categories rather than a single offer. "all" is matched like
             * any other key.
             */
            class Categories {
                fun get(key: String) = when (key) {
                    "all" -> all()
                    "electricCharging" -> electricCharging()
                    "insightsAndSaving" -> insightsAndSaving()
                    "producingEnergy" -> producingEnergy()
                    "teldaDor" -> teldaDor()
                    else -> null
                }
            }

            class MitaNex {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle()
                    "title" -> title()
                    else -> null
                }
            }

            class Heatpump {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle()
                    "title" -> title()
                    else -> null
                }
            }

            class SolarPanels {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle()
                    "title" -> title()
                    else -> null
                }
            }

            class StukjeZon {
                fun get(key: String) = when (key) {
                    "subtitle" -> subtitle()
                    "title" -> title()
                    else -> null
                }
            }
        }

        data class Costs(
            val incl: Incl = Incl()
        ) {
            /**
             * Keys are matched exactly and case-sensitively, so "taxDiscount" and "taxdiscount"
             * are two separate entries, and "lowtariff" does not match "lowTariff". Any key not
             * listed returns null, so callers must handle a missing text.
             */
            fun get(key: String) = when (key) {
                "day" -> day()
                "fixed" -> fixed()
                "highTariff" -> highTariff()
                "hour" -> hour()
                "lowtariff" -> lowtariff()
                "month" -> month()
                "networkmanagement" -> networkmanagement()
                "oneTime" -> oneTime()
                "other" -> other()
                "projectDiscount" -> projectDiscount()
                "redeliverytariff" -> redeliverytariff()
                "rent" -> rent()
                "stukjezon" -> stukjezon()
                "tariffColdwater" -> tariffColdwater()
                "tariffDiscount" -> tariffDiscount()
                "tariffHotwater" -> tariffHotwater()
                "tariffWarmwater" -> tariffWarmwater()
                "taxColdWater" -> taxColdWater()
                "taxDiscount" -> taxDiscount()
                "taxdiscount" -> taxdiscount()
                "variable" -> variable()
                "year" -> year()
                "ketelcomfort" -> ketelcomfort()
                "standingChargeDiscount" -> standingChargeDiscount()
                else -> null
            }

            /**
             * Only "discount" is handled. It is reached through costs.incl, not through Costs.get.
             */
            class Incl {
                fun get(key: String) = when (key) {
                    "discount" -> discount()
                    else -> null
                }
            }
        }

        data class Meter(
            val details: Details = Details()
        ) {
            /**
             * Only this lookup is marked operator, so meter["ean"] works here, while the other
             * groups must be called as get("...").
             */
            operator fun get(key: String) = when (key) {
                "ean" -> ean()
                "meterDetailsElectricity" -> meterDetailsElectricity()
                "smart" -> smart()
                "traditional" -> traditional()
                "type" -> type()
                else -> null
            }

            /**
             * This class has no members, so nothing can be looked up through it.
             */
            class Details
        }

        /**
         * Every field has a default, so Type() builds a complete set of product lookups with no
         * arguments. Being a data class, two Type values compare equal when their fields are
         * equal.
         */
        data class Type(
                val cvketel: Cvketel = Cvketel(),
                val electricity: Electricity = Electricity(),
                val gas: Gas = Gas(),
                val mitanex: Mitanex = Mitanex(),
                val heatExchanger: HeatExchanger = HeatExchanger(),
                val heatPump: HeatPump = HeatPump(),
                val ketelcomfort: Ketelcomfort = Ketelcomfort(),
                val koude: Koude = Koude(),
                val rentaldevice: Rentaldevice = Rentaldevice(),
                val serviceaboboiler: Serviceaboboiler = Serviceaboboiler(),
                val stukjezon: Stukjezon = Stukjezon(),
                val toonhardware: Toonhardware = Toonhardware(),
                val toonservice: Toonservice = Toonservice(),
                val warmtapwater: Warmtapwater = Warmtapwater(),
                val warmth: Warmth = Warmth()
        ) {
            class Cvketel {
                /**
                 * Only "name" is answered here. Any other key, including "usage", gives null.
                 */
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class Electricity {
                /**
                 * Electricity, Gas, Warmtapwater and Warmth are the only product kinds that answer
                 * "usage". The other kinds answer "name" alone.
                 */
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        "usage" -> usage()
                        else -> null
                    }
                }
            }

            class Gas {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        "usage" -> usage()
                        else -> null
                    }
                }
            }

            class Mitanex {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class HeatExchanger {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class HeatPump {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class Ketelcomfort {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class Koude {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class Rentaldevice {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class Serviceaboboiler {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class Stukjezon {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class Toonhardware {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class Toonservice {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        else -> null
                    }
                }
            }

            class Warmtapwater {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        "usage" -> usage()
                        else -> null
                    }
                }
            }

            class Warmth {
                operator fun get(key: String): String? {
                    return when (key) {
                        "name" -> name()
                        "usage" -> usage()
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * The default edit lets Readings() be built with no arguments.
     */
    data class Readings(
            val edit: Edit = Edit()
    ) {
        class Edit {
            /**
             * Only "title" is answered. Any other key gives null.
             */
            operator fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }
        }
    }

    /**
     * All sections are private constructor values, so callers outside this class cannot reach them
     * through a Register instance.
     */
    /**
     * Every section has a default instance, so Register() can be built with no arguments and each
     * sub-section is always non-null.
     */
    /**
     * The constructor takes its four groups without defaults, so every Register instance has to be
     * given them explicitly. Forgot and Login can still be built with no arguments.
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
        val register: Register = Register(),
        val usernameAndPassword: UsernameAndPassword = UsernameAndPassword(),
        val welcome: Welcome = Welcome(),
        val zipcode: Zipcode = Zipcode()
    ) {
        class AccountAlreadyExists {
            /**
             * The keys are matched exactly, so "buttonText" and "buttontext" are different keys.
             * Any unlisted key gives null.
             */

            operator fun get(key: String): String? = when (key) {
                "yourUsername" -> yourUsername()
                "text" -> text()
                "title" -> title()
                "buttonText" -> buttonText()
                else -> null
            }
        }

        class Confirmation {
            operator fun get(key: String): String? = when (key) {
                "next" -> next()
                "text" -> text()
                "title" -> title()
                else -> null
            }
        }

        /**
         * Has two error keys: errorText and errorTextIncorrect are separate entries, and neither
         * falls back to the other.
         */
        class Customernumber {
            /**
             * "errorText" and "errorTextIncorrect" are separate keys and each resolves on its own.
             * Neither falls back to the other.
             */

            operator fun get(key: String): String? = when (key) {
                "customernumber" -> customernumber()
                "text" -> text()
                "title" -> title()
                "errorText" -> errorText()
                "errorTextIncorrect" -> errorTextIncorrect()
                else -> null
            }
        }

        class Email {
            // "emptyEmail", "errorText" and "emailAlreadyExists" are separate keys that each
            // resolve on their own. Note that "emailadres" is spelled exactly as shown.
            // "emailadres" must be passed with this exact spelling. A differently spelled key
            // falls through to null rather than to the nearest match.
            operator fun get(key: String): String? = when (key) {
                "emptyEmail" -> emptyEmail()
                "text" -> text()
                "title" -> title()
                "errorText" -> errorText()
                "emailAlreadyExists" -> emailAlreadyExists()
                "emailadres" -> emailadres()
                else -> null
            }
        }

        class Error {
            /**
             * This section answers a single key. Every other key gives null.
             */

            operator fun get(key: String): String? = when (key) {
                "addressCustomerNumberCombinationInvalid" -> addressCustomerNumberCombinationInvalid()
                else -> null
            }
        }

        class Help {
            operator fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }

        /**
         * Shares the simple name Welcome with the top-level Localization.Welcome but has different
         * keys; inside Register the name refers to this nested class.
         */
        class Welcome {
            /**
             * Keys are matched exactly and case-sensitively, so "TapToStart" returns null.
             */

            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "error" -> error()
                "firstname" -> firstname()
                "tapToStart" -> tapToStart()
                else -> null
            }
        }

        class Password {
            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "hint" -> hint()
                "title" -> title()
                else -> null
            }
        }

        class InfoLoginCode {
            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "title" -> title()
                else -> null
            }
        }

        class UsernameAndPassword {
            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "title" -> title()
                "passwordHint" -> passwordHint()
                else -> null
            }
        }

        class Iban {
            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "iban" -> iban()
                "title" -> title()
                "errorText" -> errorText()
                else -> null
            }
        }

        /**
         * An address-entry group of seven keys. Any other key, including an empty string, returns
         * null.
         */
        class Zipcode {
            operator fun get(key: String): String? = when (key) {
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
        class Recover {
            operator fun get(key: String): String? = when (key) {
                "text" -> text()
                "title" -> title()
                "button" -> button()
                else -> null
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
    }

    /**
     * Because Reset is a data class with defaulted properties, Reset() builds every sub-section,
     * and two instances compare equal by their fields.
     */
    data class Reset(
        val business: Business = Business(),
        val confirmation: Confirmation = Confirmation(),
        val customernumber: Customernumber = Customernumber(),
        val usernameAndPassword: UsernameAndPassword = UsernameAndPassword(),
        val zipcode: Zipcode = Zipcode()
    ) {
        data class Business(
            val email: Email = Email(),
            val password: Password = Password()
        ) {
            /**
             * Business.Email and Business.Password take "body" where the other Reset sections take
             * "text", so code shared across Reset sections has to pick the key per section.
             */
            class Email {
                fun get(key: String): String? {
                    return when (key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

            }

            class Password {
                fun get(key: String): String? {
                    return when (key) {
                        "body" -> body()
                        "title" -> title()
                        else -> null
                    }
                }

            }

        }

        /**
         * Confirmation, Customernumber, UsernameAndPassword and Zipcode share the same two keys,
         * "text" and "title"; any other key gives null.
         */
        class Confirmation {
            fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }

        }

        class Customernumber {
            fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }

        }

        class UsernameAndPassword {
            fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }

        }

        class Zipcode {
            fun get(key: String): String? {
                return when (key) {
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }

        }

    }

    /**
     * Select has a single Account section; SelfService.Account is a different class whose only key
     * is "select".
     */
    data class Select(
        val account: Account = Account()
    ) {
        class Account {
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

        }

    }

    /**
     * SelfService is a plain class, not a data class, so equality is by reference, and its
     * constructor builds all nineteen sections even when just one is read.
     */
    /**
     * The SelfService constructor has no defaults, so every section must be supplied. Its equality
     * also depends on each section's equals, and most sections are plain classes compared by
     * identity.
     */
    /**
     * A class rather than an object, so its title() needs an instance first:
     * Localization.SelfService().title(). The same holds for every nested class here. Only the two
     * Personal objects can be called without constructing anything.
     */
    data class SelfService(
        val account: Account = Account(),
        val contact: Contact = Contact(),
        val contactDetails: ContactDetails = ContactDetails(),
        val customerService: CustomerService = CustomerService(),
        val data: Data = Data(),
        val elmeVel: ElmeVel = ElmeVel(),
        val dallaVia: DallaVia = DallaVia(),
        val inboxAndChat: InboxAndChat = InboxAndChat(),
        val installmentAmount: InstallmentAmount = InstallmentAmount(),
        val interim: Interim = Interim(),
        val invoices: Invoices = Invoices(),
        val maintenance: Maintenance = Maintenance(),
        val move: Move = Move(),
        val notifications: Notifications = Notifications(),
        val orders: Orders = Orders(),
        val paymentMethod: PaymentMethod = PaymentMethod(),
        val products: Products = Products(),
        val readings: Readings = Readings(),
        val store: Store = Store()

    ) {
        /**
         * This lookup covers only the top-level SelfService keys; nested section keys such as
         * "subtitle" go through the matching section's get.
         */
        fun get(key: String): String? {
            return when (key) {
                "insights" -> insights()
                "payments" -> payments()
                "title" -> title()
                else -> null
            }
        }

        class Account {
            fun get(key: String): String? = when (key) {
                // explicit receiver keeps the call on the extension, not the outer companion's property
                "select" -> this.select()
                else -> null
            }
        }

        /**
         * Kept apart from the companion's private customerService, which is built from a
         * differently resolved CustomerService.
         */
        class CustomerService {
            fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle()
                "title" -> title()
                else -> null
            }
        }

        class ElmeVel {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }

        // Nested inside SelfService, this class shadows Localization.DallaVia for all code in
        // SelfService. Asking it for "noReports" falls through to null.
        class DallaVia {
            fun get(key: String): String? = when (key) {
                "noReportAvailable" -> noReportAvailable()
                "title" -> title()
                else -> null
            }
        }

        class InboxAndChat {
            fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle()
                "title" -> title()
                else -> null
            }
        }

        class InstallmentAmount {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }

        /**
         * Interim has the most keys; a new key needs a branch here, or get returns null for it.
         */
        class Interim {
            fun get(key: String): String? = when (key) {
                "asExpected" -> asExpected()
                "expectToPay" -> expectToPay()
                "expectToReceive" -> expectToReceive()
                "needNewReadings" -> needNewReadings()
                "notYetAvailable" -> notYetAvailable()
                "title" -> title()
                else -> null
            }
        }

        /**
         * Move, Notifications, PaymentMethod and Products are not properties of SelfService. They
         * must be created on their own to be queried.
         */
        class Move {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }

        /**
         * "notgranted" is all lower case, and the match is exact and case-sensitive, so
         * "notGranted" returns null.
         */
        // The key is the all-lowercase "notgranted". A camel-cased "notGranted" misses and returns
        // null.
        class Notifications {
            // The key is all lower case ("notgranted"). Matching is exact and case-sensitive,
            // so "notGranted" returns null.
            fun get(key: String): String? = when (key) {
                "notgranted" -> notgranted()
                else -> null
            }
        }

        class PaymentMethod {
            fun get(key: String): String? = when (key) {
                "directDebit" -> directDebit()
                "noDirectDebit" -> noDirectDebit()
                "title" -> title()
                else -> null
            }
        }

        class Products {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }

        /**
         * This Store is nested in SelfService and is distinct from the top-level Store. Its
         * "title" is resolved through a Store of this type, and it also answers "subtitle", which
         * the top-level one does not.
         */
        class Store {
            fun get(key: String): String? = when (key) {
                "subtitle" -> subtitle()
                "title" -> title()
                else -> null
            }
        }

        // This data class compares its Personal by reference, because Personal is a plain class
        // without equals. Two ContactDetails built with separate default Personal instances are
        // therefore never equal.
        data class ContactDetails(
            val personal: Personal = Personal()
        ) {
            /**
             * Keys are matched exactly and case-sensitively. Any other key, including the keys
             * that Personal handles, yields null rather than throwing.
             */
            fun get(key: String) = when (key) {
                "postalAddress" -> postalAddress()
                else -> null
            }

            /**
             * An object, unlike its siblings, so callers write
             * Localization.SelfService.ContactDetails.Personal.title() without parentheses after
             * Personal.
             */
            class Personal {
                /**
                 * This covers only the personal section. A caller must pick the sub-object first,
                 * because the parent ContactDetails.get knows only "postalAddress".
                 */
                fun get(key: String) = when (key) {
                    "title" -> title()
                    "sexMale" -> sexMale()
                    "sexFemale" -> sexFemale()
                    "firstName" -> firstName()
                    "firstNamePlaceholder" -> firstNamePlaceholder()
                    else -> null
                }
            }
        }

        // The "title" and "subtitle" keys live on Questions. Contact.get itself answers only
        // "header" and "text".
        data class Contact(val questions: Questions = Questions()) {
            fun get(key: String) = when (key) {
                "header" -> header()
                "text" -> text()
                else -> null
            }

            class Questions {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    else -> null
                }
            }
        }

        data class Data(
            val personal: Personal = Personal()
        ) {
            fun get(key: String) = when (key) {
                "header" -> header()
                "text" -> text()
                else -> null
            }

            /**
             * Shares the simple name Personal with ContactDetails.Personal but reads a different
             * resource. Callers must qualify it with Data to get the right one.
             */
            class Personal {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "subtitle" -> subtitle()
                    else -> null
                }
            }
        }

        data class Invoices(
            val summary: Summary = Summary()
        ) {
            fun get(key: String) = when (key) {
                "title" -> title()
                else -> null
            }

            class Summary {
                /**
                 * Each branch passes this Summary instance, so the lookup for a key can depend on
                 * which section object asks.
                 */
                fun get(key: String) = when (key) {
                    "newCustomer" -> newCustomer()
                    "dueNota" -> dueNota()
                    else -> null
                }
            }
        }

        data class Maintenance(
            val details: Details = Details(),
            val productPage: ProductPage = ProductPage()

        ) {
            /**
             * Only "title" resolves here. The child nodes details and productPage are not reached
             * through this get, so their keys must be looked up on the child object directly.
             */
            fun get(key: String): String? {
                // Unknown keys return null rather than throwing. A caller cannot tell a missing
                // key from a key whose text is absent, so a typo in a key reads as "no text".
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            data class Details(
                    val costs: Costs = Costs(),
                    val pricesAndDuration: PricesAndDuration = PricesAndDuration()
            ) {
                fun get(key: String): String? {
                    return when (key) {
                        "maintenanceFrequency" -> maintenanceFrequency()
                        else -> null
                    }
                }

                /**
                 * Costs holds no state, so every instance resolves the same keys to the same
                 * results. Because it is a plain class without data semantics, two instances are
                 * never equal.
                 */
                class Costs {
                    fun get(key: String): String? {
                        return when (key) {
                            "callOutCharges" -> callOutCharges()
                            "firstMaintenanceCosts" -> firstMaintenanceCosts()
                            "outageCosts" -> outageCosts()
                            "materialCharges" -> materialCharges()
                            "wages" -> wages()
                            "maintenanceCosts" -> maintenanceCosts()

                            else -> null
                        }
                    }
                }

                /**
                 * "header" appears here and in several other nodes. Each one goes to an overload
                 * chosen by the receiver's type, so the same key can give different text per node.
                 */
                class PricesAndDuration {
                    fun get(key: String): String? {
                        return when (key) {
                            "ageLimitNotApplicable" -> ageLimitNotApplicable()
                            "header" -> header()
                            "price" -> price()
                            "ageLimitBoiler" -> ageLimitBoiler()
                            "minimumDuration" -> minimumDuration()

                            else -> null
                        }
                    }
                }

            }

            data class ProductPage(
                    val chat: Chat = Chat(),
                    val window: Window = Window()
            ) {
                fun get(key: String): String? {
                    return when (key) {
                        "boilerComfortTitle" -> boilerComfortTitle()
                        "lastServiceTitle" -> lastServiceTitle()
                        "listTitle" -> listTitle()

                        else -> null
                    }
                }

                class Chat {
                    fun get(key: String): String? {
                        return when (key) {
                            "disruption" -> disruption()
                            "other" -> other()
                            "header" -> header()

                            else -> null
                        }
                    }
                }

                /**
                 * Window and Change both declare a nested class named Body. Inside Change, an
                 * unqualified Body means Change.Body, so its default constructor builds that class
                 * and not Window.Body.
                 */
                data class Window(
                        val body: Body = Body(),
                        val change: Change = Change(),
                        val title: Title = Title()
                ) {
                    fun get(key: String): String? {
                        return when (key) {
                            "button" -> button()
                            "header" -> header()

                            else -> null
                        }
                    }

                    class Body {
                        fun get(key: String): String? {
                            return when (key) {
                                "appointment" -> appointment()
                                "expired" -> expired()
                                "planNow" -> planNow()
                                "firstAppointment" -> firstAppointment()
                                "newCustomer" -> newCustomer()

                                else -> null
                            }
                        }
                    }

                    data class Change(
                            val body: Body = Body(),
                            val impede: Impede = Impede()
                    ) {
                        fun get(key: String): String? {
                            return when (key) {
                                "button" -> button()
                                "header" -> header()

                                else -> null
                            }
                        }

                        class Body {
                            fun get(key: String): String? {
                                return when (key) {
                                    "parameter" -> parameter()

                                    else -> null
                                }
                            }
                        }

                                              /**
                                               * Impede declares its own Body as well. Its default
                                               * body is Impede.Body, which answers only "moment",
                                               * while Change.Body answers only "parameter".
                                               */
                                              data class Impede(
                                val body: Body = Body()
                        ) {
                            fun get(key: String): String? {
                                return when (key) {
                                    "header" -> header()

                                    else -> null
                                }
                            }

                            class Body {
                                fun get(key: String): String? {
                                    return when (key) {
                                        "moment" -> moment()

                                        else -> null
                                    }
                                }
                            }
                        }
                    }

                    class Title {
                        fun get(key: String): String? {
                            return when (key) {
                                "expired" -> expired()
                                "noDate" -> noDate()
                                "planNow" -> planNow()
                                "newCustomer" -> newCustomer()

                                else -> null
                            }
                        }
                    }
                }

            }
        }

        /**
         * Orders answers "header" itself. Its status child answers "title" and "subtitle", so
         * "title" is not resolvable on Orders.
         */
        data class Orders(
            val status: Status = Status()

        ) {
            fun get(key: String): String? {
                return when (key) {
                    "header" -> header()

                    else -> null
                }
            }

            class Status {
                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()
                        "subtitle" -> subtitle()

                        else -> null
                    }
                }
            }
        }

        data class Readings(
            val readingQuestion: ReadingQuestion = ReadingQuestion(),
            val usageWidget: UsageWidget = UsageWidget()

        ) {
            /**
             * This flat key list mixes reading actions with reminder settings. Each key maps
             * one-to-one to a function taking this holder, so renaming a key changes what callers
             * receive.
             */
            fun get(key: String): String? {
                return when (key) {
                    "add" -> add()
                    "check" -> check()
                    "edit" -> edit()
                    "empty" -> empty()
                    "modify" -> modify()
                    "reminderBody" -> reminderBody()
                    "reminderFrequency" -> reminderFrequency()
                    "reminderFrequencyDay" -> reminderFrequencyDay()
                    "reminderFrequencyMonth" -> reminderFrequencyMonth()
                    "reminderFrequencyNever" -> reminderFrequencyNever()
                    "reminderFrequencyWeek" -> reminderFrequencyWeek()
                    "reminderTitle" -> reminderTitle()
                    "readingsCorrect" -> readingsCorrect()
                    "title" -> title()
                    else -> null
                }
            }

            class UsageWidget {
                fun get(key: String): String? {
                    return when (key) {
                        "askReadings" -> askReadings()
                        else -> null
                    }
                }
            }

            class ReadingQuestion {
                fun get(key: String): String? {
                    return when (key) {
                        "bodyAdvice" -> bodyAdvice()
                        "notNow" -> notNow()
                        "title" -> title()
                        else -> null
                    }
                }
            }
        }
    }

    data class Settings(
        val language: Language = Language(),
        val licence: Licence = Licence(),
        val notifications: Notifications = Notifications()

    ) {
        // Only the key "settings" resolves at this level. Nested keys such as "language" or
        // "title" return null here and must be asked of the holder that declares them.
        fun get(key: String): String? {
            return when (key) {
                "settings" -> settings()
                else -> null
            }
        }

        class Notifications {
            /**
             * The lookup is an exact, case-sensitive match on the key string. Any key not listed,
             * including an empty string, returns null rather than throwing, so callers must handle
             * a missing text.
             */
            fun get(key: String): String? {
                return when (key) {
                    "enableNotifications" -> enableNotifications()
                    else -> null
                }
            }
        }

        data class Licence(
            val android: Android = Android()

        ) {
            /**
             * Licence resolves only "title". The "link" and "title" keys of the Android confetti
             * screen are answered by Confetti, so the same key name can give different texts
             * depending on which holder is asked.
             */
            fun get(key: String): String? {
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            data class Android(
                val confetti: Confetti = Confetti()

            ) {
                class Confetti {
                    fun get(key: String): String? {
                        return when (key) {
                            "link" -> link()
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }
        }

        class Language {
            /**
             * A new language option needs both a branch here and its matching top-level function.
             * A key added to one without the other either returns null or leaves the text
             * unreachable through get.
             */
            fun get(key: String): String? {
                return when (key) {
                    "dutch" -> dutch()
                    "english" -> english()
                    "french" -> french()
                    "german" -> german()
                    "japanese" -> japanese()
                    "spanish" -> spanish()
                    "text" -> text()
                    "title" -> title()
                    else -> null
                }
            }
        }
    }

    /**
     * Teldador has no get of its own. Keys are resolved only through its nested holders, each
     * of which is built with a default instance.
     */
    /**
     * Holds the Editday and Edittimeslot key groups; CopyDays is nested here but has no field in
     * this class.
     */
    /**
     * Unlike the nested groups, these four properties have no defaults, so each must be passed when
     * constructing Teldador.
     */
    /**
     * Constructing this with no arguments builds the whole tree of nested defaults.
     */
    /**
     * Unlike Thermostat and Weekschedule, this class gives no defaults for its two properties, so
     * both must be passed when it is built.
     */
    data class Teldador(
        val copyDays: CopyDays = CopyDays(),
        val editday: Editday = Editday(),
        val edittimeslot: Edittimeslot = Edittimeslot(),
        val holidaymode: Holidaymode = Holidaymode(),
        val home: Home = Home(),
        val onboarding: Onboarding = Onboarding(),
        val presetting: Presetting = Presetting(),
        val settings: Settings = Settings(),
        val thermostat: Thermostat = Thermostat(),
        val weekschedule: Weekschedule = Weekschedule()

    ) {
        data class CopyDays(
            val close: Close = Close()
        ) {
            class Close {
                /**
                 * Maps a key name to its string for this holder; any name not listed returns null
                 * rather than throwing, so callers must handle a missing or misspelled key.
                 */
                fun get(key:String):String?{
                    return when (key) {
                         "title" -> title()
                        "stop" -> stop()
                        "continueEdit" -> continueEdit()
                        else -> null
                    }
                }
            }
        }

        data class Editday(val timeslot: Timeslot = Timeslot()) {
            data class Timeslot(val delete: Delete = Delete()) {
                data class Delete(val button: Button = Button()) {
                    /**
                     * Only "body" and "success" resolve here; the button labels are reached
                     * through the nested Button holder, not through this lookup.
                     */
                    fun get(key:String):String?{
                        return when (key) {
                             "body" -> body()
                             "success" -> success()
                            else -> null
                        }
                    }
                   class Button {
                        /**
                         * "primary" and "dismiss" are the only keys; the order of the branches
                         * does not matter because each key matches exactly once.
                         */
                        fun get(key:String):String?{
                            return when (key) {
                                 "primary" -> primary()
                                 "dismiss" -> dismiss()
                                else -> null
                            }
                        }
                   }

                }
            }

        }

        /**
         * Every nested holder has a default, so an Edittimeslot can be built with no arguments.
         */
        data class Edittimeslot(
            val dialog: Dialog = Dialog(),
            val presets: Presets = Presets(),
            val stepper: Stepper = Stepper(),
            val toast: Toast = Toast()
        ) {
            fun get(key:String):String?{
                // Only the group's own "title" resolves here; dialog, presets, stepper and toast
                // strings need their own holder's lookup.
                return when (key) {
                     "title" -> title()
                    else -> null
                }
            }

            data class Dialog(val button: Button = Button()) {
                fun get(key:String):String?{
                    return when (key) {
                         "text" -> text()
                        else -> null
                    }
                }

                class Button {
                    fun get(key:String):String?{
                        return when (key) {
                             "dismiss" -> dismiss()
                             "primary" -> primary()
                            else -> null
                        }
                    }
                }
            }

            class Presets {
                fun get(key:String):String?{
                    return when (key) {
                         "title" -> title()
                        else -> null
                    }
                }
            }

            class Stepper {
                /**
                 * Three keys resolve here; an unlisted key returns null.
                 */
                fun get(key:String):String?{
                    return when (key) {
                         "subtitle" -> subtitle()
                         "title" -> title()
                         "subtitleMinimum" -> subtitleMinimum()
                        else -> null
                    }
                }
            }

            class Toast {
                fun get(key:String):String?{
                    return when (key) {
                         "success" -> success()
                        else -> null
                    }
                }
            }
        }

        data class Home(
            val widget: Widget = Widget()
        ) {
            data class Widget(
                val error: Error = Error(),
                val inactive: Inactive = Inactive(),
                val thermostat: Thermostat = Thermostat()
            ) {
                data class Thermostat(
                    val holiday: Holiday = Holiday(),
                ) {
                  /**
                   * Keys match exactly and case-sensitively, so "Set" returns null rather than the "set"
                   * text.
                   */
                  fun get(key: String): String? = when (key) {
                    "accessibilityHint" -> accessibilityHint()
                    "set" -> set()
                    "manualOverride" -> manualOverride()
                    "current" -> current()
                    else -> null
                  }

                  /**
                   * Holiday's only key is "param"; any other key returns null.
                   */
                  class Holiday {
                    fun get(key: String): String? = when (key) {
                      "param" -> param()
                      else -> null
                    }
                  }
                }

                class Error {
                    fun get(key: String): String? = when (key) {
                      "title" -> title()
                      "body" -> body()
                      "retry" -> retry()
                      else -> null
                    }
                }

                class Inactive {
                  fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "button" -> button()
                    else -> null
                  }
                }
            }
        }

        /**
         * Onboarding's own get covers only "button" and "title". Texts of the nested groups are
         * reached through their properties.
         */
        data class Onboarding(
            val intro: Intro = Intro(),
            val page: Page = Page(),
            val presets: Presets = Presets(),
            val sleepingtime: Sleepingtime = Sleepingtime(),
            val weekschedule: Weekschedule = Weekschedule()
        ) {
            /**
             * Returns null for any key not listed here, including the names of the nested groups.
             */
            fun get(key: String): String? = when (key) {
              "button" -> button()
              "title" -> title()
              else -> null
            }

            /**
             * Onboarding is a plain class rather than a data class, so this override is its only
             * generated-style member. Equality and hashing stay identity-based even though the
             * text reads like a data class dump.
             */
            override fun toString(): String =
                "Onboarding(intro=$intro, page=$page, presets=$presets, sleepingtime=$sleepingtime, weekschedule=$weekschedule)"

            /**
             * Presets answers "title" and "body" directly and has no nested parts.
             */
            class Presets {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "body" -> body()
                    else -> null
                }
            }

            /**
             * Weekschedule is not a property of Onboarding, so it is not part of the default tree.
             * It has to be constructed directly.
             */
            class Weekschedule {
                /**
                 * Every get lookup matches the key exactly and is case-sensitive. A key outside
                 * the listed branches yields null rather than throwing, so callers must handle the
                 * missing case.
                 */

                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            /**
             * Defaults let Intro be built with no arguments. Because it is a data class, equality
             * compares the three nested parts, and the leaf classes without data compare by
             * identity.
             */
            data class Intro(
                val dialog: Dialog = Dialog(),
                val phase2: Phase2 = Phase2(),
                val phase3: Phase3 = Phase3()
            ) {
                /**
                 * Intro answers five keys itself. Deeper text is reached through dialog, phase2 or
                 * phase3, never by passing a dotted path to this method.
                 */
                fun get(key: String): String? = when (key) {
                    "body" -> body()
                    "next" -> next()
                    "skip" -> skip()
                    "close" -> close()
                    "title" -> title()
                    else -> null
                }

                data class Dialog(val negative: Negative = Negative(),
                                  val positive: Positive = Positive()) {
                    fun get(key: String): String? = when (key) {
                        "body" -> body()
                        else -> null
                    }

                    class Negative {
                        fun get(key: String): String? = when (key) {
                            "button" -> button()
                            else -> null
                        }
                    }

                    class Positive {
                        fun get(key: String): String? = when (key) {
                            "button" -> button()
                            else -> null
                        }
                    }
                }

                /**
                 * Phase2 answers only "title" and "next". Its dialog, first, notification and
                 * second parts each resolve their own keys.
                 */
                data class Phase2(
                    val dialog: Dialog = Dialog(),
                    val first: First = First(),
                    val notification: Notification = Notification(),
                    val second: Second = Second()
                ) {
                    fun get(key: String): String? = when (key) {
                        "title" -> title()
                        "next" -> next()
                        else -> null
                    }

                    /**
                     * This Dialog shadows Intro.Dialog inside Phase2. Unqualified Dialog and
                     * Positive here resolve to the Phase2 versions, which offer no Negative and
                     * accept only "body".
                     */
                    data class Dialog(val positive: Positive = Positive()) {
                        fun get(key: String): String? = when (key) {
                            "body" -> body()
                            else -> null
                        }

                        class Positive {
                            fun get(key: String): String? = when (key) {
                                "button" -> button()
                                else -> null
                            }
                        }
                    }

                    class First {
                        fun get(key: String): String? = when (key) {
                            "body" -> body()
                            else -> null
                        }
                    }

                    /**
                     * "error" is the only key here; any other key returns null.
                     */
                    class Notification {
                        fun get(key: String): String? = when (key) {
                            "error" -> error()
                            else -> null
                        }
                    }

                    class Second {
                        fun get(key: String): String? = when (key) {
                            "body" -> body()
                            else -> null
                        }
                    }
                }

                /**
                 * The Body property exposes "didsee" and "didnotsee" as keys, while the Didsee and
                 * Didnotsee siblings answer only "next". Those key names select text under Body,
                 * not the sibling objects.
                 */
                data class Phase3(
                    val body: Body = Body(),
                    val didnotsee: Didnotsee = Didnotsee(),
                    val didsee: Didsee = Didsee()
                ) {
                    fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }

                    class Body {
                        fun get(key: String): String? = when (key) {
                            "didsee" -> didsee()
                            "didnotsee" -> didnotsee()
                            else -> null
                        }
                    }

                    class Didnotsee {
                        fun get(key: String): String? = when (key) {
                            "next" -> next()
                            else -> null
                        }
                    }

                    class Didsee {
                        fun get(key: String): String? = when (key) {
                            "next" -> next()
                            else -> null
                        }
                    }
                }
            }

            /**
             * Page has no get of its own, so page text is read only through its three parts.
             */
            data class Page(
                val sleepingtime: Sleepingtime = Sleepingtime(),
                val summary: Summary = Summary(),
                val temperature: Temperature = Temperature()
            ) {
                class Sleepingtime {
                    fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class Summary {
                    fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class Temperature {
                    fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }
            }

            data class Sleepingtime(
                val input: Input = Input(),
                val notification: Notification = Notification()

            ) {
                /**
                 * This is the only onboarding level that accepts two keys. Each key is checked in
                 * turn and anything unmatched returns null.
                 */
                fun get(key: String): String? {
                    return if (key == "title") title()
                    else if (key == "description") description() else null
                }

                /**
                 * Leaf classes are plain classes with no state, so equality falls back to
                 * identity. Two separately built parents of this type compare unequal unless they
                 * share the same leaf instances.
                 */
                data class Input(
                    val from: From = From(),
                    val till: Till = Till(),
                    val weekend: Weekend = Weekend(),
                    val workweek: Workweek = Workweek()
                ) {
                    class From {
                        /**
                         * Keys are matched exactly and are case-sensitive. Any other key,
                         * including an empty one, yields null rather than throwing.
                         */
                        fun get(key: String): String? {
                            return if (key == "label") label() else null
                        }
                    }

                    class Till {
                        fun get(key: String): String? {
                            return if (key == "label") label() else null
                        }
                    }

                    class Weekend {
                        fun get(key: String): String? {
                            return if (key == "label") label() else null
                        }
                    }

                    class Workweek {
                        fun get(key: String): String? {
                            return if (key == "label") label() else null
                        }
                    }
                }

                data class Notification(
                    val resume: Resume = Resume(),
                    val usedefault: Usedefault = Usedefault()

                ) {
                    /**
                     * Notification answers "title" itself, while its children Resume and
                     * Usedefault answer "title" on their own. Callers pick the level first, then
                     * the key.
                     */
                    fun get(key: String): String? {
                        return if (key == "title") title() else null
                    }

                    class Resume {
                        fun get(key: String): String? {
                            return if (key == "title") title() else null
                        }
                    }

                    class Usedefault {
                        fun get(key: String): String? {
                            return if (key == "title") title() else null
                        }
                    }
                }
            }
        }

        /**
         * Inside Holidaymode, the name Datepicker refers to the nested class below, not to
         * Localization.Datepicker.
         */
        data class Holidaymode(
            val button: Button = Button(),
            val datepicker: Datepicker = Datepicker(),
            val navigation: Navigation = Navigation(),
            val stepper: Stepper = Stepper(),
            val title: Title = Title(),
            val toast: Toast = Toast()
        ) {
            /**
             * "notification" is the only key resolved at this level. Button, title and the other texts
             * come from the nested groups.
             */
            fun get(key: String): String? = when (key) {
              "notification" -> notification()
              else -> null
            }

            class Navigation {
                fun get(key: String): String? = when (key) {
                  "title" -> title()
                  else -> null
                }
            }

            /**
             * "turnoff" is lowercase here and in Toast. Callers passing "turnOff" get null.
             */
            class Button {
              fun get(key: String): String? = when (key) {
                "update" -> update()
                "cancel" -> cancel()
                "turnoff" -> turnoff()
                else -> null
              }
            }

            class Stepper {
              fun get(key: String): String? = when (key) {
                "holiday" -> holiday()
                else -> null
              }
            }

            /**
             * From and Till each resolve only "title", while this level adds "helpertext".
             */
            data class Datepicker(
                val from: From = From(),
                val till: Till = Till()
            ) {
                fun get(key: String): String? = when (key) {
                  "title" -> title()
                  "helpertext" -> helpertext()
                  else -> null
                }

                class From {
                    fun get(key: String): String? = when (key) {
                      "title" -> title()
                      else -> null
                    }
                }

                class Till {
                    fun get(key: String): String? = when (key) {
                      "title" -> title()
                      else -> null
                    }
                }
            }

            class Toast {
              fun get(key: String): String? = when (key) {
                "success" -> success()
                "turnoff" -> turnoff()
                else -> null
              }
            }

            /**
             * "default" is a key string here, not the Kotlin keyword, so it needs no escaping.
             */
            class Title {
              fun get(key: String): String? = when (key) {
                "default" -> default()
                "planned" -> planned()
                "active" -> active()
                else -> null
              }
            }
        }

        data class Presetting(
            val edit: Edit = Edit()

        ) {
            data class Edit(
                val toolbar: Toolbar = Toolbar()

            ) {
                class Toolbar {
                    fun get(key: String): String? {
                        return if (key == "title") title() else null
                    }
                }
            }
        }

        data class Settings(
            val items: Items = Items(),
            val toolbar: Toolbar = Toolbar()

        ) {
            class Toolbar {
                fun get(key: String): String? {
                    return if (key == "title") title() else null
                }
            }

            data class Items(
                val holidayMode: HolidayMode = HolidayMode(),
                val preset: Preset = Preset(),
                val weekSchedule: WeekSchedule = WeekSchedule()

            ) {
                /**
                 * WeekSchedule here and Weekschedule under Onboarding are distinct types. The
                 * spelling decides which one is meant.
                 */
                class WeekSchedule {
                    fun get(key: String): String? {
                        return if (key == "title") title()
                        else if (key == "body") body() else null
                    }
                }

                data class HolidayMode(
                    val active: Active = Active(),
                    val planned: Planned = Planned()

                ) {
                    fun get(key: String): String? {
                        return if (key == "title") title()
                        else if (key == "body") body() else null
                    }

                    /**
                     * Planned and Active only answer "state". Title and body for holiday mode come
                     * from the enclosing HolidayMode.
                     */
                    class Planned {
                        fun get(key: String): String? {
                            return if (key == "state") state() else null
                        }
                    }

                    class Active {
                        fun get(key: String): String? {
                            return if (key == "state") state() else null
                        }
                    }
                }

                class Preset {
                    /**
                     * Any key other than "title" or "body" gives null.
                     */
                    fun get(key: String): String? {
                        return if (key == "title") title()
                        else if (key == "body") body() else null
                    }
                }
            }
        }

        /**
         * Each nested type of Thermostat defaults to a fresh instance, so Thermostat() can be
         * built with no arguments.
         */
        data class Thermostat(
            val control: Control = Control(),
            val error: Error = Error(),
            val holiday: Holiday = Holiday(),
            val notification: Notification = Notification()
        ) {
            // Looks up a localized string by key; unknown keys give null.
            fun get(key: String): String? {
                // Only the leaf key of this level is matched here; keys of nested groups such as
                // control or error are looked up on those objects, not through this method.
                return when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            data class Control(
                val presetLabel: PresetLabel = PresetLabel()
            ) {
                fun get(key: String): String? {
                    // Keys are matched exactly and case-sensitively, so "Title" gives null rather
                    // than the title string.
                    return when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class PresetLabel {
                    /**
                     * The key is the bare leaf name "manualOverride", not a dotted path such as
                     * "presetLabel.manualOverride".
                     */
                    fun get(key: String): String? {
                        return when (key) {
                            "manualOverride" -> manualOverride()
                            else -> null
                        }
                    }
                }
            }

            class Error {
                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()
                        "body" -> body()
                        else -> null
                    }
                }
            }

            /**
             * Holiday and its nested Button both answer the key "off" differently: here "off" is
             * not a key and gives null, while Holiday.Button maps it to off().
             */
            data class Holiday(
                    val button: Button = Button(),
                    val dialog: Dialog = Dialog(),
                    val off: Off = Off())
            {
                fun get(key: String): String? {
                    return when (key) {
                        "settings" -> settings()
                        else -> null
                    }
                }

                class Button {
                    fun get(key: String): String? {
                        return when (key) {
                            "modify" -> modify()
                            "off" -> off()
                            else -> null
                        }
                    }
                }

                /**
                 * Dialog.Button is a separate type from Holiday.Button, so the two take different
                 * key sets, "primary"/"dismiss" against "modify"/"off".
                 */
                data class Dialog(
                        val button: Button = Button())
                {
                    fun get(key: String): String? {
                        return when (key) {
                            "text" -> text()
                            else -> null
                        }
                    }

                    class Button {
                        fun get(key: String): String? {
                            return when (key) {
                                "primary" -> primary()
                                "dismiss" -> dismiss()
                                else -> null
                            }
                        }
                    }
                }

                class Off {
                    fun get(key: String): String? {
                        return when (key) {
                            "success" -> success()
                            else -> null
                        }
                    }
                }
            }

            class Notification {
                fun get(key: String): String? {
                    return when (key) {
                        "message" -> message()
                        "success" -> success()
                        else -> null
                    }
                }
            }
        }

        /**
         * All three groups default to fresh instances, so Weekschedule() needs no arguments.
         */
        data class Weekschedule(
            val actions: Actions = Actions(),
            val presets: Presets = Presets(),
            val toolbar: Toolbar = Toolbar()
        ) {
            /**
             * Actions has no get of its own; its strings are reached only through label.
             */
            data class Actions(
                    val label: Label = Label())
            {
                class Label {
                    fun get(key: String): String? {
                        return when (key) {
                            "edit" -> edit()
                            "copy" -> copy()
                            else -> null
                        }
                    }
                }
            }

            class Presets {
                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()
                        else -> null
                    }
                }
            }

            class Toolbar {
                fun get(key: String): String? {
                    return when (key) {
                        "title" -> title()
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * SolarPanels.Intake and Solarinsight.Intake are different types with different keys, so a key
     * valid for one can give null on the other.
     */
    data class SolarPanels(
            val intake: Intake = Intake()) {
        class Intake {
            fun get(key: String): String? {
                // An empty or unknown key falls through to null; callers must handle null rather
                // than expect an empty string.
                return when (key) {
                    "advice" -> advice()
                    "body" -> body()
                    "steps" -> steps()
                    "title" -> title()
                    else -> null
                }
            }
        }
    }

    /**
     * Every property defaults to a fresh instance and all are private, so Solarinsight() can be
     * built with no arguments but its groups are not readable from outside.
     */
    /**
     * Equality here compares the group instances. Disclaimer1 and several other groups are plain
     * classes, so two separately built Solarinsight() values are not equal unless they share those
     * instances.
     */
    /**
     * Plain class, not a data class, so it carries no nested holder instances; each inner holder
     * must be constructed on its own.
     */
    data class Solarinsight(
        val disclaimer1: Disclaimer1 = Disclaimer1(),
        val disclaimer2: Disclaimer2 = Disclaimer2(),
        val intake: Intake = Intake(),
        val pieceOfSunCalculator: PieceOfSunCalculator = PieceOfSunCalculator(),
        val pieceOfSunProduct: PieceOfSunProduct = PieceOfSunProduct(),
        val solar: Solar = Solar(),
        val solarheatpump: Solarheatpump = Solarheatpump(),
        val stukjeZon: StukjeZon = StukjeZon(),
        val stukjeZonCarousel: StukjeZonCarousel = StukjeZonCarousel(),
        val usage: Usage = Usage()

    ) {
        // Resolves a localized text by its key; unknown keys give null.
        fun get(key: String): String? = when (key) {
            "orderOverview" -> orderOverview()
            "arrangedQuickly" -> arrangedQuickly()
            "totalReduction" -> totalReduction()
            "eachYear" -> eachYear()
            "saving" -> saving()
            "readMore" -> readMore()
            "pieceOfSun" -> pieceOfSun()
            "costPieceOfSunios" -> costPieceOfSunios()
            "yearRevenue" -> yearRevenue()
            "enableSolarInsight" -> enableSolarInsight()
            "privacyIntroText" -> privacyIntroText()
            "mimicsolarpanels" -> mimicsolarpanels()
            "freeintake" -> freeintake()
            "yourRevenue" -> yourRevenue()
            "solarinsight" -> solarinsight()
            "once" -> once()
            "send" -> send()
            "contactBody" -> contactBody()
            "order" -> order()
            "total" -> total()
            "solarpanels" -> solarpanels()
            "generated" -> generated()
            "noInvestmentNeeded" -> noInvestmentNeeded()
            "freeIntakeText" -> freeIntakeText()
            "eachPieceOfSun" -> eachPieceOfSun()
            "generateElectricity" -> generateElectricity()
            "paybackTime" -> paybackTime()
            "contactTitle" -> contactTitle()
            "recommended" -> recommended()
            "switchNow" -> switchNow()
            "numberOfPanels" -> numberOfPanels()
            "viewAdvice" -> viewAdvice()
            "investment" -> investment()
            else -> null
        }

        class Disclaimer2 {
            fun get(key: String): String? = when (key) {
                "privacystatement" -> privacystatement()
                "text" -> text()
                else -> null
            }
        }

        class Intake {
            fun get(key: String): String? = when (key) {
                "confirmation" -> confirmation()
                "error" -> error()
                else -> null
            }
        }

        class Solarheatpump {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                else -> null
            }
        }

        /**
         * Keys here are camel-case, such as "priceFrom", and must be passed exactly so.
         */
        class StukjeZonCarousel {
            fun get(key: String): String? = when (key) {
                "button" -> button()
                "priceFrom" -> priceFrom()
                else -> null
            }
        }

        /**
         * Inside Solarinsight, the name Usage refers to this nested class. The usage property uses
         * this class, not the one named in Localization's companion object.
         */
        class Usage {
            fun get(key: String): String? = when (key) {
                "infoText" -> infoText()
                else -> null
            }
        }

        /**
         * "text" here and "text" in Disclaimer2 are separate entries. Which one a caller gets
         * depends on the group it asks, not on the key alone.
         */
        class Disclaimer1 {
            /**
             * Matching is exact and case-sensitive. Any key not listed, including an empty one,
             * returns null.
             */
            fun get(key: String): String? = when (key) {
                "text" -> text()
                "actionText" -> actionText()
                "link1" -> link1()
                "link2" -> link2()
                "link3" -> link3()
                "link4" -> link4()
                else -> null
            }
        }

        data class PieceOfSunCalculator(
            val button: Button = Button()
        ) {
            /**
             * This covers only this group's own keys. Button texts are looked up through the
             * button property's own get, not with a dotted key here.
             */
            fun get(key: String): String? = when (key) {
                "deliveryStatistics1" -> deliveryStatistics1()
                "oneTimeCostLabelShort" -> oneTimeCostLabelShort()
                "deliveryAmountLabel" -> deliveryAmountLabel()
                "oneTimeCostsLabel" -> oneTimeCostsLabel()
                "title" -> title()
                else -> null
            }

            class Button {
                fun get(key: String): String? = when (key) {
                    "add" -> add()
                    "next" -> next()
                    "moreAboutStukjeZon" -> moreAboutStukjeZon()
                    else -> null
                }
            }
        }

        data class Solar(
            val panels: Panels = Panels()
        ) {
            /**
             * Panels is reached only through Solar.panels, because Solar itself has no key lookup
             * of its own.
             */
            class Panels {
                fun get(key: String): String? = when (key) {
                    "terms" -> terms()
                    else -> null
                }
            }
        }

        data class PieceOfSunProduct(
            val chat: Chat = Chat()
        ) {
            /**
             * "button" is also a key in Chat and StukjeZonCarousel. Each group resolves its own
             * copy.
             */
            fun get(key: String): String? = when (key) {
                "button" -> button()
                "title" -> title()
                else -> null
            }

            class Chat {
                fun get(key: String): String? = when (key) {
                    "button" -> button()
                    "header" -> header()
                    "text" -> text()
                    else -> null
                }
            }
        }

        public data class StukjeZon(
            val order: StukjeZon.Order = StukjeZon.Order(),
        ) {
            public class Order {
                public fun get(key: String): String? = when (key) {
                    "confirmation" -> this.confirmation()
                    "error" -> this.error()
                    else -> null
                }
            }
        }
    }

    public data class Solarsim(
        val banner: Solarsim.Banner = Solarsim.Banner(),
    ) {
        public class Banner {
            /**
             * Returns null for any key not listed, so callers must handle a missing text; matching
             * is exact and case-sensitive.
             */
            public fun get(key: String): String? = when (key) {
                "startsim" -> this.startsim()
                "title" -> this.title()
                else -> null
            }
        }
    }

    public data class Tab_bar(
        val item: Tab_bar.Item = Tab_bar.Item(),
    ) {
        public class Item {
            /**
             * Six tab keys resolve here; any other key, including one differing only in case,
             * yields null.
             */
            public fun get(key: String): String? = when (key) {
                "products" -> this.products()
                "prices" -> this.prices()
                "arrange" -> this.arrange()
                "yearcheck" -> this.yearcheck()
                "home" -> this.home()
                "usage" -> this.usage()
                else -> null
            }
        }
    }

    /**
     * Nested holders are created by default, so a plain SteppingInstallmentAmount() gives a full
     * tree without arguments.
     */
    public data class SteppingInstallmentAmount(
        val alert: SteppingInstallmentAmount.Alert = SteppingInstallmentAmount.Alert(),
        val body: SteppingInstallmentAmount.Body = SteppingInstallmentAmount.Body(),
        val cantUpdate: SteppingInstallmentAmount.CantUpdate = SteppingInstallmentAmount.CantUpdate(),
    ) {
        /**
         * Only these four keys resolve at this level; texts under alert, body or cantUpdate must
         * be fetched through those nested holders, not here.
         */
        public fun get(key: String): String? = when (key) {
            "submit" -> this.submit()
            "title" -> this.title()
            "perMonth" -> this.perMonth()
            "buttonTextForNavigatingToBuildUpScreen" -> this.buttonTextForNavigatingToBuildUpScreen()
            else -> null
        }

        /**
         * Each nested alert kind has its own get, so the same key, such as "title", can map to
         * different texts under tooHigh and tooLow.
         */
        public data class Alert(
            public val aboveAdvice: Alert.AboveAdvice = Alert.AboveAdvice(),
            public val advice: Alert.Advice = Alert.Advice(),
            public val belowAdvice: Alert.BelowAdvice = Alert.BelowAdvice(),
            public val tooHigh: Alert.TooHigh = Alert.TooHigh(),
            public val tooLow: Alert.TooLow = Alert.TooLow(),
        ) {
            public class AboveAdvice {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    else -> null
                }
            }

            public class Advice {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    "title" -> this.title()
                    else -> null
                }
            }

            public class BelowAdvice {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    else -> null
                }
            }

            public class TooHigh {
                public fun get(key: String): String? = when (key) {
                    "title" -> this.title()
                    else -> null
                }
            }

            public class TooLow {
                public fun get(key: String): String? = when (key) {
                    "title" -> this.title()
                    else -> null
                }
            }
        }

        /**
         * Has no get lookup and no keys, so nothing under body resolves through this holder.
         */
        public class Body

        public data class CantUpdate(
            public val cannotUpdate: CantUpdate.CannotUpdate = CantUpdate.CannotUpdate(),
            public val periodBlock: CantUpdate.PeriodBlock = CantUpdate.PeriodBlock(),
            public val tooLowToUpdate: CantUpdate.TooLowToUpdate = CantUpdate.TooLowToUpdate(),
        ) {
            public class CannotUpdate {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    "title" -> this.title()
                    else -> null
                }
            }

            public class PeriodBlock {
                public fun get(key: String): String? = when (key) {
                    "body" -> this.body()
                    "title" -> this.title()
                    else -> null
                }
            }

            public class TooLowToUpdate {
                public fun get(key: String): String? = when (key) {
                    "title" -> this.title()
                    else -> null
                }
            }
        }
    }

    data class Tooltip(
        val graph: Graph = Graph(),
        val manage: Manage = Manage()
    ) {
        class Graph {
            /**
             * Keys must match exactly, case included, and any other key gives null rather than
             * throwing, so callers must handle a missing entry. "budet" is looked up as spelled.
             */
            operator fun get(key: String): String? = when (key) {
                "change" -> change()
                "budet" -> budet()
                "settings" -> settings()
                else -> null
            }
        }

        class Manage {
            operator fun get(key: String): String? = when (key) {
                "widgets" -> widgets()
                else -> null
            }
        }
    }

    /**
     * Lookups nest by property path, so toon.label.visit.seldavan["button"] reaches the deepest entry
     * while toon.label["title"] is served one level up.
     */
    data class Toon(
        val label: Label = Label()
    ) {
        data class Label(
            val visit: Visit = Visit()
        ) {
            data class Visit(
                val seldavan: Seldavan = Seldavan()
            ) {
                class Seldavan {
                    operator fun get(key: String): String? = when (key) {
                        "button" -> button()
                        else -> null
                    }
                }
            }

            /**
             * Only these three keys resolve at the Label level; "button" resolves only through
             * visit.seldavan.
             */
            operator fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                "unableToOpenApp" -> unableToOpenApp()
                else -> null
            }
        }
    }

    /**
     * Lorvezo has no members of its own and is not held by a property here, so its holders
     * are only reached by constructing them directly.
     */
    data class Lorvezo(
        val dashboard: Dashboard = Dashboard(),
        val finished: Finished = Finished()

    ) {
        data class Dashboard(
            val button: Button = Button(),
            val header: Header = Header(),
            val installmentamount: Installmentamount = Installmentamount(),
            val products: Products = Products(),
            val steps: Steps = Steps()

        ) {
            /**
             * Inside Dashboard this empty nested class shadows the outer Products, so the products
             * property below is of this type, not the one held in the companion object.
             */
            class Products {
            }

            data class Button(
                val advancepayment: Advancepayment = Advancepayment(),
                val readings: Readings = Readings(),
                val start: Start = Start()
            ) {
                class Start {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class Advancepayment {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }

                class Readings {
                    operator fun get(key: String): String? = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }
            }

            /**
             * Sections other than Readings are plain classes, so they compare by identity. Two
             * separately built Header() values are therefore not equal, even though Header is a data
             * class.
             */
            public data class Header(
              val advancepayment: Advancepayment = Advancepayment(),

              val delivery: Delivery = Delivery(),

              val readings: Readings = Readings(),

              val start: Start = Start(),
            ) {
              public class Start {
                /**
                 * Retrieves a value from the localization strings by key.
                 * Supports the following keys:
                 * - "title"
                 * - "bodyNew"
                 */
                public operator fun get(key: String): String? {
                  // This section uses "bodyNew" instead of "body", so header.start["body"] returns null.
                  return when (key) {
                    "title" -> title()
                    "bodyNew" -> bodyNew()
                    else -> null
                  }
                }
              }

              public class Advancepayment {
                /**
                 * Retrieves a value from the localization strings by key.
                 * Supports the following keys:
                 * - "body"
                 * - "title"
                 */
                public operator fun get(key: String): String? {
                  // Keys must match exactly, including case. Any other key, such as "Title", gives null
                  // rather than an exception.
                  return when (key) {
                    "body" -> body()
                    "title" -> title()
                    else -> null
                  }
                }
              }

              public class Delivery {
                /**
                 * Retrieves a value from the localization strings by key.
                 * Supports the following keys:
                 * - "title"
                 * - "body"
                 */
                public operator fun get(key: String): String? {
                  return when (key) {
                    "title" -> title()
                    "body" -> body()
                    else -> null
                  }
                }
              }

              public data class Readings(
                public val automatic: Automatic = Automatic(),

                public val manual: Manual = Manual(),

                public val mixed: Mixed = Mixed(),
              ) {
                public class Automatic {
                  /**
                   * Retrieves a value from the localization strings by key.
                   * Supports the following keys:
                   * - "title"
                   * - "body"
                   */
                  public operator fun get(key: String): String? {
                    return when (key) {
                      "title" -> title()
                      "body" -> body()
                      else -> null
                    }
                  }
                }

                /**
                 * Manual answers "title" and "body" itself and also holds a nested Completed section.
                 * Reaching the completed texts needs manual.completed["title"], because
                 * manual["completed"] returns null.
                 */
                public data class Manual(
                  public val completed: Completed = Completed(),
                ) {
                  /**
                   * Retrieves a value from the localization strings by key.
                   * Supports the following keys:
                   * - "title"
                   * - "body"
                   */
                  public operator fun get(key: String): String? {
                    // Only these two keys resolve. Nested sections are reached through properties, never
                    // through get.
                    return when (key) {
                      "title" -> title()
                      "body" -> body()
                      else -> null
                    }
                  }

                  public class Completed {
                    /**
                     * Retrieves a value from the localization strings by key.
                     * Supports the following keys:
                     * - "title"
                     * - "body"
                     */
                    public operator fun get(key: String): String? {
                      return when (key) {
                        "title" -> title()
                        "body" -> body()
                        else -> null
                      }
                    }
                  }
                }

                /**
                 * Mixed has no get of its own, so texts exist only per energy type, under electricity or
                 * gas.
                 */
                public data class Mixed(
                  public val electricity: Electricity = Electricity(),

                  public val gas: Gas = Gas(),
                ) {
                  public class Electricity {
                    /**
                     * Retrieves a value from the localization strings by key.
                     * Supports the following keys:
                     * - "title"
                     * - "body"
                     */
                    public operator fun get(key: String): String? {
                      return when (key) {
                        "title" -> title()
                        "body" -> body()
                        else -> null
                      }
                    }
                  }

                  public class Gas {
                    /**
                     * Retrieves a value from the localization strings by key.
                     * Supports the following keys:
                     * - "title"
                     * - "body"
                     */
                    public operator fun get(key: String): String? {
                      return when (key) {
                        "title" -> title()
                        "body" -> body()
                        else -> null
                      }
                    }
                  }
                }
              }
            }

            /**
             * Toast currently has no keys, so this branch holds structure only.
             */
            public data class Installmentamount(
              val success: Success = Success(),
            ) {
              public data class Success(
                public val toast: Toast = Toast(),
              ) {
                public class Toast
              }
            }

            data class Steps(
                val advancepayment: Advancepayment = Advancepayment(),
                val delivery: Delivery = Delivery(),
                val readings: Readings = Readings(),
                val start: Start = Start()
            ) {
                data class Advancepayment(
                    val unknown: Unknown = Unknown()
                ) {
                    /**
                     * Each get maps a key to the text accessor of the same name and returns null
                     * for any unknown key, including an empty one, so callers must handle null
                     * instead of expecting an exception.
                     */
                    fun get(key: String) = when (key) {
                        "body" -> body()
                        else -> null
                    }

                    class Unknown() {
                        fun get(key: String) = when (key) {
                            "body" -> body()
                            "title" -> title()
                            else -> null
                        }
                    }
                }

                class Delivery() {
                    fun get(key: String) = when (key) {
                        "titleNew" -> titleNew()
                        else -> null
                    }
                }

                data class Readings(
                    val automatic: Automatic = Automatic(),
                    val manual: Manual = Manual()
                ) {
                    fun get(key: String) = when (key) {
                        "title" -> title()
                        else -> null
                    }

                    class Automatic() {
                        fun get(key: String) = when (key) {
                            "body" -> body()
                            else -> null
                        }
                    }

                    data class Manual(
                        val completed: Completed = Completed()
                    ) {
                        fun get(key: String) = when (key) {
                            "body" -> body()
                            else -> null
                        }

                        class Completed() {
                            fun get(key: String) = when (key) {
                                "body" -> body()
                                else -> null
                            }
                        }
                    }
                }

                class Start() {
                    fun get(key: String) = when (key) {
                        "title" -> title()
                        else -> null
                    }
                }
            }
        }

        // Finished sits beside Dashboard rather than inside Steps, so its keys are not reachable
        // from a Dashboard instance.
        class Finished {
            /**
             * Both keys carry the argument suffix, so each is a separate entry from any plain
             * title or body key.
             */

            operator fun get(key: String): String? = when (key) {
                "titleargument" -> titleargument()
                "bodyargument" -> bodyargument()
                else -> null
            }
        }
    }

    /**
     * Holders with nested groups are data classes whose defaults build every child eagerly, so one
     * Unit() call also creates Electricity and Warmth.
     */
    data class Unit(
        val electricity: Electricity = Electricity(),
        val warmth: Warmth = Warmth()
    ) {
        fun get(key: String) = when (key) {
            "gas" -> gas()
            else -> null
        }

        class Electricity() {
            /**
             * Key matching is exact and case-sensitive, so "T3" returns null.
             */
            fun get(key: String) = when (key) {
                "t3" -> t3()
                "t6" -> t6()
                "t9" -> t9()
                else -> null
            }
        }

        class Warmth() {
            /**
             * Both Electricity and Warmth accept "t9", but each passes its own instance, so the
             * same key can resolve to different texts.
             */
            fun get(key: String) = when (key) {
                "t12" -> t12()
                "t15" -> t15()
                "t9" -> t9()
                else -> null
            }
        }
    }

    class Lorrovia() {
        fun get(key: String) = when (key) {
            "campaignIsBeingReset" -> campaignIsBeingReset()
            "resetcampaign" -> resetcampaign()
            else -> null
        }
    }

    /**
     * Usage is a plain class, not a data class, so two instances never compare equal by content
     * even with identical defaults.
     */
    /**
     * Every section has a default, so Usage() builds the full tree with no arguments, and copy()
     * can replace a single section.
     */
    /**
     * Each section is built with its own default instance, so creating Usage() with no arguments
     * gives a complete tree with no null branches.
     */
    /**
     * The solar section is private and held only here, while Total is nested but not held by any
     * property, so Total lookups need their own instance.
     */
    data class Usage(
        val add: Add = Add(),
        val detail: Detail = Detail(),
        val dynamic: Dynamic = Dynamic(),
        val excustomer: Excustomer = Excustomer(),
        val fixedcosts: Fixedcosts = Fixedcosts(),
        val graph: Graph = Graph(),
        val heatpump: Heatpump = Heatpump(),
        val high: High = High(),
        val history: History = History(),
        val information: Information = Information(),
        val loading: Loading = Loading(),
        val low: Low = Low(),
        val monthoverview: Monthoverview = Monthoverview(),
        val product: Product = Product(),
        val redelivery: Redelivery = Redelivery(),
        val solar: Solar = Solar(),
        val total: Total = Total()

    ) {
        /**
         * Only these two keys live at the Usage level; every other usage text is reached through
         * one of the members above.
         */
        fun get(key: String) = when (key) {
            "fixedcostinclvat" -> fixedcostinclvat()
            "redelivered" -> redelivered()
            else -> null
        }

        class Detail {
            fun get(key: String): String? = when (key) {
                "noData" -> noData()
                "noDataOnDate" -> noDataOnDate()
                else -> null
            }
        }

        // Nested Excustomer is a separate type from the top-level Localization.excustomer. It
        // resolves two keys, "title" and "body"; anything else yields null.
        class Excustomer {
            fun get(key: String): String? = when (key) {
                "body" -> body()
                "title" -> title()
                else -> null
            }
        }

        /**
         * High, History, Loading, Low, Monthoverview and Redelivery are not properties of Usage,
         * so each must be created separately to be looked up.
         */
        class High {
            /**
             * High and Low both expose "rate", and the holder passed in keeps the two texts apart.
             */

            /**
             * Exact, case-sensitive match on the key; any key not listed here returns null rather
             * than throwing, so callers must handle a missing string.
             */

            fun get(key: String): String? = when (key) {
                "rate" -> rate()
                else -> null
            }
        }

        class History {
            fun get(key: String): String? = when (key) {
                "title" -> title()
                else -> null
            }
        }

        class Loading {
            fun get(key: String): String? = when (key) {
                "error" -> error()
                else -> null
            }
        }

        class Low {
            fun get(key: String): String? = when (key) {
                "rate" -> rate()
                else -> null
            }
        }

        class Monthoverview {
            fun get(key: String): String? = when (key) {
                "disclaimer" -> disclaimer()
                "loadMore" -> loadMore()
                else -> null
            }
        }

        class Redelivery {
            fun get(key: String): String? = when (key) {
                "explanation" -> explanation()
                else -> null
            }
        }

        /**
         * Usage.Total answers "usage", while Heatpump.Simulation.Total answers "electricity"; they
         * are separate classes that share a name.
         */
        // Total is a sibling of Solar inside Usage, and keys resolve independently of any Solar
        // state.
        class Total {
            fun get(key: String): String? = when (key) {
                "usage" -> usage()
                else -> null
            }
        }

        // Add.Readings is distinct from the top-level Localization.readings; the two share a name
        // only.
        data class Add(
            val periodicReadings: PeriodicReadings = PeriodicReadings(),
            val readings: Readings = Readings(),
        ) {
            class PeriodicReadings {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }

            class Readings {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    else -> null
                }
            }
        }

        data class Dynamic(
            val pricing: Pricing = Pricing(),
        ) {
            /**
             * Declares no members and no get(key), so no string can be looked up under dynamic
             * pricing.
             */
            class Pricing
        }

        data class Fixedcosts(
            val explanation: Explanation = Explanation(),
        ) {
            class Explanation {
                fun get(key: String): String? = when (key) {
                    "title" -> title()
                    "total" -> total()
                    else -> null
                }
            }
        }

        data class Graph(
            val info: Info = Info(),
            val legend: Legend = Legend(),
            val settings: Settings = Settings(),
            val summary: Summary = Summary(),
        ) {
            /**
             * Holds only the key "comparisonRedeliveryEqual"; any other key, including an empty
             * string, yields null.
             */
            class Info {
                // Returns the localized text for the given key, or null for an unknown key.
                fun get(key: String): String? {
                    return when (key) {
                        "comparisonRedeliveryEqual" -> comparisonRedeliveryEqual()
                        else -> null
                    }
                }
            }

            data class Legend(
                val compare: Compare = Compare(),
            ) {
                class Compare {
                    fun get(key: String): String? {
                        return when (key) {
                            "household" -> household()
                            else -> null
                        }
                    }
                }
            }

            data class Settings(
                val display: Display = Display(),
            ) {
                data class Display(
                    val units: Units = Units(),
                ) {
                    /**
                     * Display and its child Units both accept "title"; the caller picks the level,
                     * and each level returns its own text.
                     */
                    fun get(key: String): String? {
                        return when (key) {
                            "amount" -> amount()
                            "title" -> title()
                            else -> null
                        }
                    }

                    class Units {
                        fun get(key: String): String? {
                            return when (key) {
                                "specs" -> specs()
                                "title" -> title()
                                else -> null
                            }
                        }
                    }
                }
            }

            class Summary {
                fun get(key: String): String? {
                    // Key matching is exact and case-sensitive, so "totalcosts" matches but
                    // "totalCosts" returns null.
                    return when (key) {
                        "lastYear" -> lastYear()
                        "noData" -> noData()
                        "totalcosts" -> totalcosts()
                        else -> null
                    }
                }
            }
        }

        data class Heatpump(
            val simulation: Simulation = Simulation(),
        ) {
            data class Simulation(
                val gas: Gas = Gas(),
                val total: Total = Total(),
            ) {
                /**
                 * Only these three keys resolve here; "gas" and "total" are child sections, not
                 * keys, so asking for them returns null.
                 */
                fun get(key: String): String? {
                    return when (key) {
                        "gasreduction" -> gasreduction()
                        "toggle" -> toggle()
                        "disclaimer" -> disclaimer()
                        else -> null
                    }
                }

                /**
                 * Gas and Total both answer "electricity", so the same key gives different text
                 * depending on which section it is asked of.
                 */
                class Gas {
                    fun get(key: String): String? {
                        return when (key) {
                            "electricity" -> electricity()
                            else -> null
                        }
                    }
                }

                class Total {
                    fun get(key: String): String? {
                        return when (key) {
                            "electricity" -> electricity()
                            else -> null
                        }
                    }
                }
            }
        }

        data class Information(
            val estimate: Estimate = Estimate(),
        ) {
            class Estimate {
                fun get(key: String): String? {
                    return when (key) {
                        "description" -> description()
                        "title" -> title()
                        else -> null
                    }
                }
            }
        }

        /**
         * Usage.Product is a different class from the Product held in the companion object.
         */
        data class Product(
            val switch: Switch = Switch(),
        ) {
            /**
             * Switch has no get of its own; its text is reached only through actionsheet.
             */
            data class Switch(
                val actionsheet: Actionsheet = Actionsheet(),
            ) {
                class Actionsheet {
                    fun get(key: String): String? {
                        return when (key) {
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }
        }

        // Data-class equality compares the child sections, whose classes have no state of their
        // own.
        data class Solar(
            val explain: Explain = Explain(),
            val insight: Insight = Insight()
        ) {
            data class Insight(
                val item: Item = Item(),
            ) {
                /**
                 * Keys are matched exactly and case-sensitively. An empty or unlisted key falls
                 * through to null rather than throwing.
                 */
                fun get(key: String): String? {
                    return when(key) {
                        "recommended" -> recommended()
                        "label" -> label()
                        else -> null
                    }
                }
                /**
                 * Item has no fields, so every Item instance resolves keys the same way.
                 */
                class Item() {
                    fun get(key: String): String? {
                        return when(key) {
                            "name" -> name()
                            else -> null
                        }
                    }
                }
            }
            data class Explain(
                val produced: Produced = Produced(),
                val screen: Screen = Screen()
            ) {
                fun get(key: String): String? {
                    // "title" here resolves through Explain, not through the Screen or Produced
                    // sections, which each have their own "title".
                    return when(key) {
                        "body" -> body()
                        "title" -> title()
                        "subtitle" -> subtitle()
                        else -> null
                    }
                }
                class Screen() {
                    fun get(key: String): String? {
                        return when(key) {
                            "titleWithProduced" -> titleWithProduced()
                            "title" -> title()
                            else -> null
                        }
                    }
                }
                class Produced() {
                    fun get(key: String): String? {
                        return when(key) {
                            "body" -> body()
                            "title" -> title()
                            else -> null
                        }
                    }
                }
            }

        }
    }

    data class Wear(
        val current: Current = Current()
    ) {
        data class Current(
            val tariff: Tariff = Tariff()
        ) {
            /**
             * Tariff answers "title" itself, while Next has no get. No key can be resolved beneath
             * next, and a lookup must stop at Tariff.
             */
            data class Tariff(
                val next: Next = Next()
            ) {
                class Next()
                fun get(key: String): String? {
                    return when(key) {
                        "title" -> title()
                        else -> null
                    }
                }
            }

        }

    }

    /**
     * The property names are lowercase with no separators and must stay in step with the class
     * names listed below.
     */
    data class Widget(
        val breakdown: Breakdown = Breakdown(),
        val breakdownoverview: Breakdownoverview = Breakdownoverview(),
        val breakdowntile: Breakdowntile = Breakdowntile(),
        val breakdownusage: Breakdownusage = Breakdownusage(),
        val savings: Savings = Savings()
    ) {
        /**
         * Inside this class, the name Widget means the nested Breakdown.Widget and not the
         * enclosing Widget section.
         */
        data class Breakdown(
            val category: Category = Category(),
            val overview: Overview = Overview(),
            val widget: Widget = Widget()
        ) {
            class Category() {
                fun get(key: String): String? {
                    return when(key) {
                        "preview" -> preview()
                        else -> null
                    }
                }
            }
            class Overview() {
                fun get(key: String): String? {
                    return when(key) {
                        "preview" -> preview()
                        else -> null
                    }
                }
            }
            class Widget() {
                fun get(key: String): String? {
                    return when(key) {
                        "empty" -> empty()
                        else -> null
                    }
                }
            }

        }
        class Breakdownoverview() {
            fun get(key: String): String? {
                return when(key) {
                    "title" -> title()
                    else -> null
                }
            }
        }
        class Breakdowntile() {
            fun get(key: String): String? {
                return when(key) {
                    "title" -> title()
                    else -> null
                }
            }
        }
        class Breakdownusage() {
            fun get(key: String): String? {
                // Keys are all lowercase, so a camel-cased "allCategories" returns null.
                return when(key) {
                    "allcategories" -> allcategories()
                    "largestconsumer" -> largestconsumer()
                    "compare" -> compare()
                    "lastmonth" -> lastmonth()
                    else -> null
                }
            }
        }
        class Savings() {
            fun get(key: String): String? {
                return when(key) {
                    "moreinfo" -> moreinfo()
                    "title" -> title()
                    else -> null
                }
            }
        }
        /**
         * These keys resolve at the Widget level itself, not in any child section. A child's key
         * such as "title" returns null here.
         */
        fun get(key: String): String? {
            return when(key) {
                "remove" -> remove()
                "add" -> add()
                "save" -> save()
                "drag" -> drag()
                "manage" -> manage()
                else -> null
            }
        }
    }

    data class Widgets(
        val breakdownChart: BreakdownChart = BreakdownChart(),
        val clearview: Clearview = Clearview(),
        val monthSummary: MonthSummary = MonthSummary(),
    ) {
        // Each holder resolves a localized text by its key; unknown keys give null.
        class BreakdownChart {
            fun get(key: String): String? = when (key) {
                "noElmeVel" -> noElmeVel()
                "mandateNotAvailable" -> mandateNotAvailable()
                "mandateNotGiven" -> mandateNotGiven()
                "titlePerMonth" -> titlePerMonth()
                "titlePerWeek" -> titlePerWeek()
                else -> null
            }
        }

        class Clearview {
            /**
             * Only "message" resolves here; any other key, including an empty one, gives null.
             */
            fun get(key: String): String? = when (key) {
                "message" -> message()
                else -> null
            }
        }

        class MonthSummary {
            /**
             * Only "of" resolves; other keys give null.
             */
            fun get(key: String): String? = when (key) {
                "of" -> of()
                else -> null
            }
        }
    }

    class Value
    // endregion Pricecap
}
