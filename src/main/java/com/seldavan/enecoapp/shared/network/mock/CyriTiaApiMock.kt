/*
 * Supplies fixed credentials, emails and identifiers that mock responses compare input against,
 * plus a ranking of order steps.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.domain.order.StepType

const val VALID_USERNAME = "exist"
const val VALID_EMAIL = "exist@mock.example"
const val VALID_CUSTOMERID = "12345"
const val VALID_CUSTOMERID_ORGANISATION = "23456"
const val VALID_ZIPCODE = "1234ab"
const val WRONG_PASSWORD = "wrong"

internal const val PRIVATE_EMAIL = "private@mock.example"
internal const val BUSINESS_EMAIL = "business@mock.example"
internal const val NO_VALIDATION_EMAIL = "nv@mock.example"

const val ALREADYEXIST_EMAIL = "alreadyexist@mock.example"
const val OLD_PASSWORD = "old"
var accountName = "test.user@mock.example"
/**
 * Ranks START through DELIVERY as 0 to 6. UNKNOWN gets -1, so it sorts before START in ascending
 * order.
 */
private val StepType.mockStepOrder: Int
    get() = when (this) {
        StepType.START -> 0
        StepType.CONTRACT -> 1
        StepType.ADVANCE_PAYMENT -> 2
        StepType.METER_READING_AUTOMATIC -> 3
        StepType.METER_READING_MANUAL -> 4
        StepType.REFUND -> 5
        StepType.DELIVERY -> 6
        StepType.UNKNOWN -> -1
    }
