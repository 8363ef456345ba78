package com.seldavan.enecoapp.util.analytics

import android.content.Context
import com.lorrovia.sdk.ubform.Lorrovia

sealed class LorroviaEvent(open val name: String) {

    data class Screen(val screen: String) : LorroviaEvent(screen)

    data class LegacyScreen(val screen: String) : LorroviaEvent(screen)

    data class Arbitrary(override val name: String) : LorroviaEvent(name)

    /**
     * Arbitrary is the only non-screen event.
     */
    fun isScreenEvent(): Boolean = (this is Screen || this is LegacyScreen)
}

/**
 * Sends an event to the Lorrovia feedback SDK, which may show a campaign for it.
 */
fun sendLorroviaEvent(context: Context, name: String) {
    Lorrovia.sendEvent(context, name)
}
