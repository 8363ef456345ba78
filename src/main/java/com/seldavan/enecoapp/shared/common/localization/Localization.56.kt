package com.seldavan.enecoapp.shared.common.localization

// The Teldador group of localization keys and its nested key holders, which
// look up their strings through the top-level MultiLocalizationKt functions.
class Localization(val localizations: Map<String, Block>) {

    /**
     * Holds the Editday and Edittimeslot key groups; CopyDays is nested here but has no field in
     * this class.
     */
    class Teldador(private val editday: Editday, private val edittimeslot: Edittimeslot) {

        data class CopyDays(val close: Close = Close()) {
            class Close {

                /**
                 * Maps a key name to its string for this holder; any name not listed returns null
                 * rather than throwing, so callers must handle a missing or misspelled key.
                 */
                fun get(key:String):String?{
                    return when (key) {
                         "title" -> title(this)
                        "stop" -> stop(this)
                        "continueEdit" -> continueEdit(this)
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
                             "body" -> body(this)
                             "success" -> success(this)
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
                                 "primary" -> primary(this)
                                 "dismiss" -> dismiss(this)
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
        data class Edittimeslot (val dialog: Dialog = Dialog(), val presets: Presets = Presets(), val stepper: Stepper = Stepper(), val toast: Toast = Toast()) {
            fun get(key:String):String?{
                // Only the group's own "title" resolves here; dialog, presets, stepper and toast
                // strings need their own holder's lookup.
                return when (key) {
                     "title" -> title(this)
                    else -> null
                }
            }


            data class Dialog(val button: Button = Button()) {
                fun get(key:String):String?{
                    return when (key) {
                         "text" -> text(this)
                        else -> null
                    }
                }

                class Button {

                    fun get(key:String):String?{
                        return when (key) {
                             "dismiss" -> dismiss(this)
                             "primary" -> primary(this)
                            else -> null
                        }
                    }
                }
            }

            class Presets {
                fun get(key:String):String?{
                    return when (key) {
                         "title" -> title(this)
                        else -> null
                    }
                }
            }

            class Stepper{

                /**
                 * Three keys resolve here; an unlisted key returns null.
                 */
                fun get(key:String):String?{
                    return when (key) {
                         "subtitle" -> subtitle(this)
                         "title" -> title(this)
                         "subtitleMinimum" -> subtitleMinimum(this)
                        else -> null
                    }
                }
            }
            class Toast {
                fun get(key:String):String?{
                    return when (key) {
                         "success" -> success(this)
                        else -> null
                    }
                }
            }

        }

    }

}
