package com.seldavan.enecoapp.shared.common.localization

/**
 * The class which holds all the translated strings.
 */
class Localization {

    /**
     * Holds the single instance of each group of translated strings
     * and the accessor methods for them.
     */
    companion object {

        /**
         * Single instances of each group of translated strings
         */
        private val actualenergy: Actualenergy = Actualenergy()
        /**
         * Each group is built eagerly when the companion object is first touched, so the first
         * call to any accessor constructs every group listed here, not just the one asked for.
         */
        private val advancePayment: AdvancePayment = AdvancePayment()
        /**
         * Groups are declared in alphabetical order of their key path, which matches the order of
         * the accessors below; keeping both sorted makes a missing accessor easy to spot.
         */
        private val advancePaymentAdvice: AdvancePaymentAdvice = AdvancePaymentAdvice()
        private val advancePaymentAdviceContent: AdvancePaymentAdviceContent = AdvancePaymentAdviceContent()
        private val afco: Afco = Afco()
        private val app: App = App()
        private val appSupport: AppSupport = AppSupport()
        private val banners: Banners = Banners()
        private val boilerComfort: BoilerComfort = BoilerComfort()
        private val breakdown: Breakdown = Breakdown()
        private val budget: Budget = Budget()
        private val changepassword: Changepassword = Changepassword()
        private val changeusername: Changeusername = Changeusername()
        private val connectionaddress: Connectionaddress = Connectionaddress()
        private val consent: Consent = Consent()
        private val consumption: Consumption = Consumption()
        private val contactPreferences: ContactPreferences = ContactPreferences()
        private val contracts: Contracts = Contracts()
        private val customer: Customer = Customer()
        private val customerService: CustomerService = CustomerService()
        private val customercare: Customercare = Customercare()
        private val customerdata: Customerdata = Customerdata()
        private val datepicker: Datepicker = Datepicker()
        private val dayofweek: Dayofweek = Dayofweek()
        private val debtcollection: Debtcollection = Debtcollection()
        private val demo: Demo = Demo()
        private val developer: Developer = Developer()
        private val disclaimer: Disclaimer = Disclaimer()
        private val teldelix: Teldelix = Teldelix()
        private val dynamicpricing: Dynamicpricing = Dynamicpricing()
        private val energyRadar: EnergyRadar = EnergyRadar()
        private val dallaVia: DallaVia = DallaVia()
        private val errors: Errors = Errors()
        private val excustomer: Excustomer = Excustomer()
        private val general: General = General()
        private val goal: Goal = Goal()
        private val greeting: Greeting = Greeting()
        private val mitaNex: MitaNex = MitaNex()
        private val heatPump: HeatPump = HeatPump()
        private val home: Home = Home()
        private val ideal: Ideal = Ideal()
        private val inappupdate: Inappupdate = Inappupdate()
        private val installmentAmountSuccess: InstallmentAmountSuccess = InstallmentAmountSuccess()
        private val intermediate: Intermediate = Intermediate()
        private val invoice: Invoice = Invoice()
        private val invoices: Invoices = Invoices()
        private val isma: Isma = Isma()
        private val ketelCheck: KetelCheck = KetelCheck()
        private val login: Login = Login()
        private val mandate: Mandate = Mandate()
        private val menu: Menu = Menu()
        private val meter: Meter = Meter()
        private val meterReadings: MeterReadings = MeterReadings()
        private val monthlyEnergyReport: MonthlyEnergyReport = MonthlyEnergyReport()
        private val monthlypayment: Monthlypayment = Monthlypayment()
        private val more: More = More()
        private val myaccount: Myaccount = Myaccount()
        private val mydata: Mydata = Mydata()
        private val nba: Nba = Nba()
        private val nbt: Nbt = Nbt()
        private val network: Network = Network()
        private val noaccount: Noaccount = Noaccount()
        private val notifications: Notifications = Notifications()
        private val onboarding: Onboarding = Onboarding()
        private val orderDetail: OrderDetail = OrderDetail()
        private val payment: Payment = Payment()
        private val talmetec: Talmetec = Talmetec()
        private val paymenttype: Paymenttype = Paymenttype()
        private val pricecap: Pricecap = Pricecap()
        private val privacy: Privacy = Privacy()
        private val product: Product = Product()
        private val products: Products = Products()
        private val pushnotifications: Pushnotifications = Pushnotifications()
        private val readings: Readings = Readings()
        private val register: Register = Register()
        private val reset: Reset = Reset()
        private val select: Select = Select()
        private val selfService: SelfService = SelfService()
        private val setting: Setting = Setting()
        private val settings: Settings = Settings()
        private val teldador: Teldador = Teldador()
        private val solarPanels: SolarPanels = SolarPanels()
        private val solarinsight: Solarinsight = Solarinsight()
        private val solarsim: Solarsim = Solarsim()
        private val steppingInstallmentAmount: SteppingInstallmentAmount = SteppingInstallmentAmount()
        private val store: Store = Store()
        private val supportmail: Supportmail = Supportmail()
        /**
         * The underscore in tab_bar and Tab_bar follows the key path `tab_bar` as it stands, so
         * the accessor becomes getTab_bar rather than a camel-cased name.
         */
        private val tab_bar: Tab_bar = Tab_bar()
        private val tooltip: Tooltip = Tooltip()
        private val toon: Toon = Toon()
        private val lorvezo: Lorvezo = Lorvezo()
        /**
         * This property's type is the nested Unit class from this file, which shadows kotlin.Unit
         * everywhere inside Localization; a function here written without a return type still
         * returns kotlin.Unit, but naming Unit as a type refers to this class.
         */
        private val unit: Unit = Unit()
        private val lorrovia: Lorrovia = Lorrovia()
        private val usage: Usage = Usage()
        private val wear: Wear = Wear()
        private val welcome: Welcome = Welcome()
        private val widget: Widget = Widget()
        private val widgets: Widgets = Widgets()

        /**
         * All of the accessor methods of the [Localization]
         */
        fun getActualenergy(): Actualenergy = actualenergy

        /**
         * Every accessor returns the same instance on every call, so any state kept in a group
         * would be shared by all callers for the life of the process.
         */
        fun getAdvancePayment(): AdvancePayment = advancePayment

        fun getAdvancePaymentAdvice(): AdvancePaymentAdvice = advancePaymentAdvice

        fun getAdvancePaymentAdviceContent(): AdvancePaymentAdviceContent = advancePaymentAdviceContent

        fun getAfco(): Afco = afco

        fun getApp(): App = app

        fun getAppSupport(): AppSupport = appSupport

        fun getBanners(): Banners = banners

        fun getBoilerComfort(): BoilerComfort = boilerComfort

        fun getBreakdown(): Breakdown = breakdown

        fun getBudget(): Budget = budget

        fun getChangepassword(): Changepassword = changepassword

        fun getChangeusername(): Changeusername = changeusername

        fun getConnectionaddress(): Connectionaddress = connectionaddress

        fun getConsent(): Consent = consent

        fun getConsumption(): Consumption = consumption

        fun getContactPreferences(): ContactPreferences = contactPreferences

        fun getContracts(): Contracts = contracts

        fun getCustomer(): Customer = customer

        fun getCustomerService(): CustomerService = customerService

        fun getCustomercare(): Customercare = customercare

        fun getCustomerdata(): Customerdata = customerdata

        fun getDatepicker(): Datepicker = datepicker

        fun getDayofweek(): Dayofweek = dayofweek

        fun getDebtcollection(): Debtcollection = debtcollection

        fun getDemo(): Demo = demo

        fun getDeveloper(): Developer = developer

        fun getDisclaimer(): Disclaimer = disclaimer

        fun getTeldelix(): Teldelix = teldelix

        fun getDynamicpricing(): Dynamicpricing = dynamicpricing

        fun getEnergyRadar(): EnergyRadar = energyRadar

        fun getDallaVia(): DallaVia = dallaVia

        fun getErrors(): Errors = errors

        fun getExcustomer(): Excustomer = excustomer

        fun getGeneral(): General = general

        fun getGoal(): Goal = goal

        fun getGreeting(): Greeting = greeting

        fun getMitaNex(): MitaNex = mitaNex

        fun getHeatPump(): HeatPump = heatPump

        fun getHome(): Home = home

        fun getIdeal(): Ideal = ideal

        fun getInappupdate(): Inappupdate = inappupdate

        fun getInstallmentAmountSuccess(): InstallmentAmountSuccess = installmentAmountSuccess

        fun getIntermediate(): Intermediate = intermediate

        fun getInvoice(): Invoice = invoice

        fun getInvoices(): Invoices = invoices

        fun getIsma(): Isma = isma

        fun getKetelCheck(): KetelCheck = ketelCheck

        fun getLogin(): Login = login

        fun getMandate(): Mandate = mandate

        fun getMenu(): Menu = menu

        fun getMeter(): Meter = meter

        fun getMeterReadings(): MeterReadings = meterReadings

        fun getMonthlyEnergyReport(): MonthlyEnergyReport = monthlyEnergyReport

        fun getMonthlypayment(): Monthlypayment = monthlypayment

        fun getMore(): More = more

        fun getMyaccount(): Myaccount = myaccount

        fun getMydata(): Mydata = mydata

        fun getNba(): Nba = nba

        fun getNbt(): Nbt = nbt

        fun getNetwork(): Network = network

        fun getNoaccount(): Noaccount = noaccount

        fun getNotifications(): Notifications = notifications

        fun getOnboarding(): Onboarding = onboarding

        fun getOrderDetail(): OrderDetail = orderDetail

        fun getPayment(): Payment = payment

        fun getTalmetec(): Talmetec = talmetec

        fun getPaymenttype(): Paymenttype = paymenttype

        fun getPricecap(): Pricecap = pricecap

        fun getPrivacy(): Privacy = privacy

        fun getProduct(): Product = product

        fun getProducts(): Products = products

        fun getPushnotifications(): Pushnotifications = pushnotifications

        fun getReadings(): Readings = readings

        fun getRegister(): Register = register

        fun getReset(): Reset = reset

        fun getSelect(): Select = select

        fun getSelfService(): SelfService = selfService

        fun getSetting(): Setting = setting

        fun getSettings(): Settings = settings

        fun getTeldador(): Teldador = teldador

        fun getSolarPanels(): SolarPanels = solarPanels

        fun getSolarinsight(): Solarinsight = solarinsight

        fun getSolarsim(): Solarsim = solarsim

        fun getSteppingInstallmentAmount(): SteppingInstallmentAmount = steppingInstallmentAmount

        fun getStore(): Store = store

        fun getSupportmail(): Supportmail = supportmail

        fun getTab_bar(): Tab_bar = tab_bar

        fun getTooltip(): Tooltip = tooltip

        fun getToon(): Toon = toon

        fun getLorvezo(): Lorvezo = lorvezo

        /**
         * Returns the nested Unit group, not kotlin.Unit; a caller outside this class must qualify
         * it as Localization.Unit to avoid the name clash.
         */
        fun getUnit(): Unit = unit

        fun getLorrovia(): Lorrovia = lorrovia

        fun getUsage(): Usage = usage

        fun getWear(): Wear = wear

        fun getWelcome(): Welcome = welcome

        fun getWidget(): Widget = widget

        fun getWidgets(): Widgets = widgets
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
     * in the path `connectionaddress`
     *
     * @function get Based on the given key, returns the translated string
     */
    class Connectionaddress() {
        /**
         * The three keys here match functions one to one; adding a translation means adding both
         * the function and a branch here, or the key stays invisible to string lookup.
         */
        fun get(key: String): String? {
            return when(key) {
                "title" -> this.title()
                "change" -> this.change()
                "move" -> this.move()
                else -> {
                    // Unknown keys, including an empty string, return null rather than a default
                    // text.
                    null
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
}
