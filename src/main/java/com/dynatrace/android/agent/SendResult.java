/*
 * The four outcomes a send attempt can report.
 */
package com.dynatrace.android.agent;

public enum SendResult {
    NO_DATA,
    DATA_NOT_SENT,
    MORE_DATA_AVAILABLE,
    FINISHED;

    SendResult() {
    }
}
