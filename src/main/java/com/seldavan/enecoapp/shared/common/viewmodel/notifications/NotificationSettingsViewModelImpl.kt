package com.seldavan.enecoapp.shared.common.viewmodel.notifications

/**
 * Fixed request id "1" used for reading-reminder requests.
 */
private const val READINGS_REQUEST_ID = "1"
