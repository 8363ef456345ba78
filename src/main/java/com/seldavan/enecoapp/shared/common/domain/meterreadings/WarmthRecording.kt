/*
 * Wraps one integer warmth value, giving value-based equality and copying as a data class.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

data class WarmthRecording(val value: Int)
