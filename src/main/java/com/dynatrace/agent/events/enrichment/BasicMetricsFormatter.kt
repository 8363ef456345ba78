/*
 * Builds a FormattedBasicMetrics snapshot of device, operating system, app and geolocation groups.
 * Static metrics are read once at construction, while dynamic metrics are fetched again on every
 * collectFormattedMetrics call. Out-of-range values become null, and coordinates are rounded.
 */
package com.dynatrace.agent.events.enrichment

import android.content.res.Configuration
import com.dynatrace.agent.metrics.BasicMetricsProvider
import java.math.BigDecimal
import java.math.RoundingMode

internal class BasicMetricsFormatter(private val basicMetricsProvider: BasicMetricsProvider) {

    /**
     * Cached once, so later changes to the provider's static values are not picked up.
     */
    private val staticMetrics = basicMetricsProvider.obtainStaticBasicMetrics()

    /**
     * Any value other than the portrait or landscape constants yields null.
     */
    private fun toDeviceOrientation(orientation: Int): String? {
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> "portrait"
            Configuration.ORIENTATION_LANDSCAPE -> "landscape"
            else -> null
        }
    }

    /**
     * Null stays null, and values outside 0 to 100, such as -1 or 101, become null.
     */
    private fun validBatteryLevelOrNull(level: Int?) =
        level?.takeIf { it in 0..100 }

    private fun validScreenDimensionOrNull(dimension: Int): Int? =
        dimension.takeIf { it >= 0 }

    fun collectFormattedMetrics(): FormattedBasicMetrics {
        val dynamicMetrics = basicMetricsProvider.obtainDynamicBasicMetrics()

        val width = validScreenDimensionOrNull(dynamicMetrics.deviceScreenWidth)
        val height = validScreenDimensionOrNull(dynamicMetrics.deviceScreenHeight)
        // Width and height are kept only as a pair: 1080 and -1 give null for both.
        val areScreenSizeMetricsValid = width != null && height != null

        // The whole group is null when appVersion is null, and versionCode becomes its decimal
        // string.
        val appVersionMetrics = staticMetrics.appVersion?.let {
            AppVersionMetrics(
                version = it.versionCode.toString(),
                shortVersion = it.versionName,
            )
        }

        val deviceMetrics = DeviceMetrics(
            screenWidth = width.takeIf { areScreenSizeMetricsValid },
            screenHeight = height.takeIf { areScreenSizeMetricsValid },
            manufacturer = staticMetrics.deviceManufacturer,
            modelIdentifier = staticMetrics.deviceModelIdentifier,
            isRooted = staticMetrics.deviceIsRooted,
            orientation = toDeviceOrientation(dynamicMetrics.deviceOrientation),
            batteryLevel = validBatteryLevelOrNull(dynamicMetrics.deviceBatteryLevel),
        )

        val operatingSystemMetrics = OperatingSystemMetrics(
            name = staticMetrics.osName,
            version = staticMetrics.osVersion,
        )

        val appMetrics = AppMetrics(
            appVersionFormatted = appVersionMetrics,
            bundle = staticMetrics.bundle,
        )

        // Rounds each coordinate half-up, away from zero, to two decimals: 48.236 becomes 48.24
        // and -16.378 becomes -16.38.
        val geoLocationMetrics = dynamicMetrics.geoLocation?.let {
            GeoLocationMetrics(
                latitude = BigDecimal(it.latitude)
                    .setScale(2, RoundingMode.HALF_UP)
                    .toDouble(),
                longitude = BigDecimal(it.longitude)
                    .setScale(2, RoundingMode.HALF_UP)
                    .toDouble(),
            )
        }

        return FormattedBasicMetrics(
            device = deviceMetrics,
            operatingSystem = operatingSystemMetrics,
            app = appMetrics,
            geoLocation = geoLocationMetrics,
        )
    }
}
