/*
 * Tells a close listener whether a valid reason was submitted or dismissed.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.reading

enum class CloseReason {
    SUBMITTED_AND_VALID,
    DISMISSED
}
