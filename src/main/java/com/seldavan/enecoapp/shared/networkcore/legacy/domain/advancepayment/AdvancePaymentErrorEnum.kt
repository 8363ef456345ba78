/*
 * Maps error code strings from advance payment calls to known cases. Each case carries two flags
 * that callers can read, customerCare and addMeterreadings.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

enum class AdvancePaymentErrorEnum(val code: String, val customerCare: Boolean, val addMeterreadings: Boolean) {
  CANNOT_LOWER_NEED_METER_READINGS("DCX-EA|cbdfcf60-c705-4316-a383-75ede2a71fad", true, true),
  CANNOT_LOWER_DEBT_COLLECTION("DCX-EA|3286cf97-3126-4dd6-8276-59036e99ad47",false, false),
  CANNOT_CHANGE_YEAR_INVOICE_NEARBY("DCX-EA|b863bd68-a964-48a6-9a90-adf42560bd5b", false, false),
  CANNOT_CHANGE_ERROR_TARIFF_STRUCTURE("DCX-EA|e62c1c35-c5e9-4c72-8ea1-84b85751cf69", true, false),
  CANNOT_CHANGE_PAYMENT_AMOUNT_ERROR("DCX-EA|d94b9a81-a295-45af-9c5d-e4bdc5250fe6", true, false),
  CANNOT_CHANGE_PAYMENT_TOO_LOW("DCX-EA|3180497f-318e-4da7-a06a-6afdb157ec5e", true, false),
  CANNOT_CHANGE_PAYMENT_BOUNDARIES("DCX-EA|3022604b-678f-45eb-a61f-c86d18775322", true, false),
  /**
   * Fallback for any unmatched code; it sets customerCare but not addMeterreadings.
   */
  UNKNOWN("", true, false);

  companion object {
    /**
     * Scans the cases in declaration order and returns the first whose code matches, ignoring
     * case, or UNKNOWN if none matches.
     */
    fun create(errorCode: String): AdvancePaymentErrorEnum {
      for (apee in AdvancePaymentErrorEnum.values()) {
        if (apee.code.equals(errorCode, ignoreCase = true)) {
          return apee
        }
      }
      return UNKNOWN
    }
  }
}
