package com.seldavan.enecoapp.shared.core.analytics

/**
 * Holds the shared analytics wrapper.
 */
public var sharedAnalyticsWrapper: AnalyticsWrapper? = null
