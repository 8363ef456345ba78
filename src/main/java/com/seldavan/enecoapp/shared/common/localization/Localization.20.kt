package com.seldavan.enecoapp.shared.common.localization

// Localization keys for the demo profile and the developer tools; each group looks up
// its localized string by key and returns null for an unknown key.
object Localization {

    val developer = Developer()
    val menu = Menu()
    val settings = Settings()
    val toon = Toon()

    data class Developer(
        val environment: Environment = Environment(),
        val logging: Logging = Logging(),
        val section: Section = Section(),
        val tools: Tools = Tools()
    ) {
        // Only the key "developer" resolves here. The nested groups (environment, logging,
        // section, tools) are reached through their properties, not through this lookup.
        fun get(key: String): String? = when (key) {
            "developer" -> developer(this)
            else -> null
        }

        class Environment {

            /**
             * Keys are matched with String equality, so case and spelling must match exactly.
             * "Mock" or " mock" falls through to null.
             */
            fun get(key: String): String? = when (key) {
                "title" -> title(this)
                "production" -> production(this)
                "acceptance" -> acceptance(this)
                "local" -> local(this)
                "mock" -> mock(this)
                "mockTitle" -> mockTitle(this)
                "offline" -> offline(this)
                "test" -> test(this)
                else -> null
            }
        }

        class Tools {
            fun get(key: String): String? = when (key) {
                "componentsPreview" -> componentsPreview(this)
                "json" -> json(this)
                "deeplink" -> deeplink(this)
                "resetToolTips" -> resetToolTips(this)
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
                    "info" -> info(this)
                    "warn" -> warn(this)
                    "debug" -> debug(this)
                    "error" -> error(this)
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
                "environment" -> environment(this)
                "features" -> features(this)
                "tools" -> tools(this)
                "logLevel" -> logLevel(this)
                else -> null
            }

            class Fcm {
                /**
                 * "token" is the only key, so every other input yields null.
                 */
                fun get(key: String): String? = when (key) {
                    "token" -> token(this)
                    else -> null
                }
            }
        }
    }

    /**
     * Profile and Settings are private. A Demo instance therefore exposes no lookups of its own,
     * and its nested classes are used directly.
     */
    class Demo(
        private val profile: Profile,
        private val settings: Settings
    ) {
        /**
         * Slider is not held by Demo, so it is built on its own to resolve "description".
         */
        class Slider {
            fun get(key: String): String? = when (key) {
                "description" -> description(this)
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
                "title" -> title(this)
                "startDemo" -> startDemo(this)
                "startDemoOnboarding" -> startDemoOnboarding(this)
                else -> null
            }

            /**
             * The six profile classes share the keys "title" and "subtitle". Each passes itself to
             * the lookup, so identical keys can still give different strings.
             */
            class ComposeYourself {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }

            class ConventionalElectricityAndGas {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }

            class ConventionalWarmth {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }

            class OnlyToon {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }

            class SmartElectricityAndGas {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }

            class SmartElectricityGasAndSolar {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "subtitle" -> subtitle(this)
                    else -> null
                }
            }
        }

        data class Settings(
            val menu: Menu = Menu()
        ) {
            fun get(key: String): String? = when (key) {
                "title" -> title(this)
                else -> null
            }

            /**
             * "settings" and "stopDemo" exist only on the menu, while Settings.get knows only
             * "title". Asking the wrong group returns null.
             */
            class Menu {
                fun get(key: String): String? = when (key) {
                    "title" -> title(this)
                    "settings" -> settings(this)
                    "stopDemo" -> stopDemo(this)
                    else -> null
                }
            }
        }

    }
}
