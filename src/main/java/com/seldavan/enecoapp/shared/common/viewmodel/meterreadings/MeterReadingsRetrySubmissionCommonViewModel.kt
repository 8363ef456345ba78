/*
 * Actions a retry entry offers: submit the reading again or remove it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.meterreadings

interface MeterReadingsRetrySubmissionCommonViewModel {
    fun submit()
    fun remove()
}
