package com.seldavan.enecoapp.shared.common.localization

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
class Localization {
    /**
     * One default instance of each group, created once with the class and shared by every lookup
     * through the companion.
     */
    companion object {
        private val general = General()
        private val mandate = Mandate()
        private val product = Product()
        private val widget = Widget()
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

    class Goal {
        fun get(key: String): String? {
            return when (key) {
                this::skip.name -> skip()
                this::submitGoal.name -> submitGoal()
                else -> null
            }
        }
    }

    class Greeting {
        fun get(key: String): String? {
            return when (key) {
                this::morning.name -> morning()
                this::afternoon.name -> afternoon()
                this::evening.name -> evening()
                else -> null
            }
        }
    }

    /**
     * Inside MitaNex, the names Mandate, Product and Widget resolve to the nested classes
     * first. The companion outside uses the Localization-level classes with the same names.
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
            fun get(key: String): String? {
                return when (key) {
                    this::notEditable.name -> notEditable()
                    else -> null
                }
            }
        }

        class History {
            fun get(key: String): String? {
                return when (key) {
                    this::header.name -> header()
                    this::title.name -> title()
                    else -> null
                }
            }
        }

        /**
         * This is MitaNex.Mandate, distinct from the Mandate instance held in the companion. A
         * key sent to one is never looked up in the other.
         */
        class Mandate {
            fun get(key: String): String? {
                return when (key) {
                    this::body.name -> body()
                    this::title.name -> title()
                    this::approveButton.name -> approveButton()
                    this::cancelButton.name -> cancelButton()
                    else -> null
                }
            }
        }

        /**
         * This is MitaNex.Widget, not the Widget kept in the companion. "title" here resolves
         * only against this class.
         */
        class Widget {
            fun get(key: String): String? {
                return when (key) {
                    this::isNowActive.name -> isNowActive()
                    this::title.name -> title()
                    this::hour.name -> hour()
                    else -> null
                }
            }
        }
    }

}
