package com.seldavan.enecoapp.util.features

/**
 * Local toggles that developers use to enable and disable specific features at will.
 */
object LocalFeatureToggles {

    /**
     * Compile-time constants, so code guarded by a false toggle can be dropped from the build;
     * flipping one needs a rebuild.
     */
    internal const val tapOnAccountLabelEnabledMock = false
    internal const val canTriggerMockModeAtLoginScreen = true

    internal const val newReadingsBottomSheet = false

    internal const val use30SecondsIntervalForAlarms = false
    internal const val hasDemoMode = true
    // Define your feature toggles here as boolean value

    internal const val showP1Widget = false

    internal const val showConventionalWidgets = false

    internal const val showCompareOtherHouseHold = false

    /**
     * When true, the bottom sheet is shown even within its dismiss interval.
     */
    internal const val alwaysShowBottomSheetIgnoringDismissInterval = false

    internal const val showEditMeterReading = false

    internal const val showMeterReadingReminderConfig = false
}
