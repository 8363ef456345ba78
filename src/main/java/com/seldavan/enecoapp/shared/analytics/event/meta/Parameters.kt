package com.seldavan.enecoapp.shared.analytics.event.meta

/*
    static screen related constants
 */
object Parameters {
    /**
     * Event name used for screen views, paired with the SCREEN_NAME parameter key.
     */
    val SCREEN_VIEW = "screen_view"

    val SCREEN_NAME = "screen_name"
}
