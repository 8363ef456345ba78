/*
 * Stages the note's PDF passes through while its availability is polled.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel

enum class CyneViaState {
    LOADING,
    AVAILABLE,
    ERROR
}
