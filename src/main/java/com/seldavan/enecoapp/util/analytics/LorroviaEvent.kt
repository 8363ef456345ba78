package com.seldavan.enecoapp.util.analytics

sealed class LorroviaEvent(open val name: String) {

    data class Screen(val screen: String) : LorroviaEvent(screen)

    data class LegacyScreen(val screen: String) : LorroviaEvent(screen)

    data class Arbitrary(override val name: String) : LorroviaEvent(name)

    /**
     * Arbitrary is the only non-screen event.
     */
    fun isScreenEvent(): Boolean = (this is Screen || this is LegacyScreen)
}
