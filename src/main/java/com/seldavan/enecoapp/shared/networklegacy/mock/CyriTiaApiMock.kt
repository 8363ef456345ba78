package com.seldavan.enecoapp.shared.networklegacy.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType

const val NO_VALIDATION_EMAIL = "nv@utility.example"
const val ALREADYEXIST_EMAIL = "alreadyexist@utility.example"
const val VALID_EMAIL = "exist@utility.example"
const val VALID_USERNAME = "exist"
const val OLD_PASSWORD = "old"
const val WRONG_PASSWORD = "wrong"
const val VALID_CUSTOMERID = "12345"
const val VALID_CUSTOMERID_ORGANISATION = "23456"
const val PRIVATE_EMAIL = "private@utility.example"
const val BUSINESS_EMAIL = "business@utility.example"
const val VALID_ZIPCODE = "3991hp"

var accountName = "demo.user@mail.example"

/**
 * START first, DELIVERY last; UNKNOWN gets -1 so it sorts before every known step.
 */
internal val StepType.mockStepOrder: Int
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
