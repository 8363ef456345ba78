package com.seldavan.enecoapp

object LorroviaConfiguration {
    /**
     * This id is passed to the Lorrovia SDK when it is initialised.
     */
    val APPLICATION_ID: String = "YOUR_LORROVIA_APPLICATION_ID"
}
