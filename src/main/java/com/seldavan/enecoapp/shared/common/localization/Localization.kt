package com.seldavan.enecoapp.shared.common.localization

/**
 * Groups of localized texts. Each group's [get] resolves a key to its localized string,
 * or null when the key is unknown.
 */
class Localization {

    class DallaVia {
        /**
         * Keys must match exactly, including case; a key that matches no branch returns null
         * rather than throwing. The text functions are called on each lookup and are not cached
         * here.
         */
        fun get(key: String): String? = when (key) {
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
        fun get(key: String): String? = when (key) {
            "title" -> title()
            else -> null
        }
    }

    class Connectionaddress {
        fun get(key: String): String? = when (key) {
            "title" -> title()
            "change" -> change()
            "move" -> move()
            else -> null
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
        fun get(key: String): String? = when (key) {
            "title" -> title()
            "info" -> info()
            else -> null
        }
    }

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

    class Noaccount {
        fun get(key: String): String? = when (key) {
            "descriptionText" -> descriptionText()
            "title" -> title()
            else -> null
        }
    }

    class Pushnotifications {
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
    class Datepicker

    /**
     * Every group is built once, when the companion object is first used, and shared by all
     * callers, so a group must not hold per-caller state.
     */
    companion object {
        val actualenergy = Actualenergy()
        val advancePayment = AdvancePayment()
        val advancePaymentAdvice = AdvancePaymentAdvice()
        val advancePaymentAdviceContent = AdvancePaymentAdviceContent()
        val afco = Afco()
        val app = App()
        val appSupport = AppSupport()
        val banners = Banners()
        val boilerComfort = BoilerComfort()
        val breakdown = Breakdown()
        val budget = Budget()
        val changepassword = Changepassword()
        val changeusername = Changeusername()
        val connectionaddress = Connectionaddress()
        val consent = Consent()
        val consumption = Consumption()
        val contactPreferences = ContactPreferences()
        val contracts = Contracts()
        val customer = Customer()
        val customerService = CustomerService()
        val customercare = Customercare()
        val customerdata = Customerdata()
        val datepicker = Datepicker()
        val dayofweek = Dayofweek()
        val debtcollection = Debtcollection()
        val demo = Demo()
        val developer = Developer()
        val disclaimer = Disclaimer()
        val teldelix = Teldelix()
        val dynamicpricing = Dynamicpricing()
        val energyRadar = EnergyRadar()
        val dallaVia = DallaVia()
        val errors = Errors()
        val excustomer = Excustomer()
        val general = General()
        val goal = Goal()
        val greeting = Greeting()
        val mitaNex = MitaNex()
        val heatPump = HeatPump()
        val home = Home()
        val ideal = Ideal()
        val inappupdate = Inappupdate()
        val installmentAmountSuccess = InstallmentAmountSuccess()
        val intermediate = Intermediate()
        val invoice = Invoice()
        val invoices = Invoices()
        val isma = Isma()
        val ketelCheck = KetelCheck()
        val login = Login()
        val mandate = Mandate()
        val menu = Menu()
        val meter = Meter()
        val meterReadings = MeterReadings()
        val monthlyEnergyReport = MonthlyEnergyReport()
        val monthlypayment = Monthlypayment()
        val more = More()
        val myaccount = Myaccount()
        val mydata = Mydata()
        val nba = Nba()
        val nbt = Nbt()
        val network = Network()
        val noaccount = Noaccount()
        val notifications = Notifications()
        val onboarding = Onboarding()
        val orderDetail = OrderDetail()
        val payment = Payment()
        val talmetec = Talmetec()
        val paymenttype = Paymenttype()
        val pricecap = Pricecap()
        val privacy = Privacy()
        val product = Product()
        val products = Products()
        val pushnotifications = Pushnotifications()
        val readings = Readings()
        val register = Register()
        val reset = Reset()
        val select = Select()
        val selfService = SelfService()
        val setting = Setting()
        val settings = Settings()
        val teldador = Teldador()
        val solarPanels = SolarPanels()
        val solarinsight = Solarinsight()
        val solarsim = Solarsim()
        val steppingInstallmentAmount = SteppingInstallmentAmount()
        val store = Store()
        val supportmail = Supportmail()
        /**
         * The underscore in tab_bar follows the Tab_bar class name.
         */
        val tab_bar = Tab_bar()
        val tooltip = Tooltip()
        val toon = Toon()
        val lorvezo = Lorvezo()
        val unit = Unit()
        val lorrovia = Lorrovia()
        val usage = Usage()
        val wear = Wear()
        val welcome = Welcome()
        /**
         * This group is Localization.Widget, a different class from Actualenergy.Widget. The two
         * share a simple name but are separate groups.
         */
        val widget = Widget()
        val widgets = Widgets()
    }
}
