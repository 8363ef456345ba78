/*
 * Constants for the server region and the remote function names called from the app.
 */
package com.seldavan.enecoapp.shared.common.firebase

/**
 * Holds all function references available for https callable/fetchable
 */
object RemoteFunctionRefs {
    const val region = "europe-west1"
    const val incrementSolarIntakeCount = "incrementSolarIntakeCount"
    const val allowSolarIntake = "allowSolarIntake"
    /**
     * The Kotlin name differs from the remote name, so search by the string value when tracing
     * calls.
     */
    const val allowElmeVelCreation = "allowBreakdownProfileCreation"
    const val incrementBreakdownCount = "incrementBreakdownCount"
}
