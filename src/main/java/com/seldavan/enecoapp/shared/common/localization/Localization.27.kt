package com.seldavan.enecoapp.shared.common.localization

object Localization {

    private val product = Product()
    private val usage = Usage()

    /**
     * All four groups must be passed in explicitly because none has a default, unlike the nested
     * data classes, which build their children themselves.
     */
    class MitaNex(
        val info: Info,
        val product: Product,
        val terms: Terms,
        val unsubscribe: Unsubscribe
    ) {
        class History {
            /**
             * Keys are matched exactly and case-sensitively. Any key not listed yields null rather
             * than throwing, so callers must handle a null result.
             */
            operator fun get(key: String) = when(key) {
                "header" -> header()
                "title" -> title()
                else -> null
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

        // Mandate is not a property of MitaNex, so it has to be created separately to be used.
        class Mandate {
            operator fun get(key: String) = when(key) {
                "body" -> body()
                "title" -> title()
                "approveButton" -> approveButton()
                "cancelButton" -> cancelButton()
                else -> null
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

}
