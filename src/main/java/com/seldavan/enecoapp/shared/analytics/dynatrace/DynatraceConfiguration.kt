/*
 * Holds the application id and beacon URL that identify a Dynatrace setup.
 */
package com.seldavan.enecoapp.shared.analytics.dynatrace

data class DynatraceConfiguration(val applicationId: String, val beaconUrl: String)
