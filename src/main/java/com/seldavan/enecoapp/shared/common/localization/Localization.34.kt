package com.seldavan.enecoapp.shared.common.localization

/**
 * Each lookup below maps a string key to a localized text and returns null for any key it does not
 * list. A caller must therefore handle null rather than expect a fallback text. Matching is exact
 * and case-sensitive, so "Title" finds nothing where "title" does.
 */
object Localization {
    /**
     * These instances are built once when the object is first used, and every lookup through them
     * shares them.
     */
    private val breakdown = Breakdown()
    private val isma = Isma()
    private val login = Login()
    private val menu = Menu()
    private val usage = Usage()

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
    data class Mandate(
        val authorize: Authorize = Authorize(),
        val breakdown: Breakdown = Breakdown(),
        val confirmation: Confirmation = Confirmation(),
        val isma: Isma = Isma(),
        val menu: Menu = Menu(),
        val save: Save = Save(),
        val usage: Usage = Usage()
    ) {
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
    }
}
