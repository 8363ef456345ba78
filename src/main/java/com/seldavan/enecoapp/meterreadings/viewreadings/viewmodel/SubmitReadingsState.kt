/*
 * Five data-free singleton states for reading submission, so a when over them can list every case.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel

sealed class SubmitReadingsState {
    object None: SubmitReadingsState()
    object Adhoc: SubmitReadingsState()
    object Official: SubmitReadingsState()
    object Loading: SubmitReadingsState()
    object Error: SubmitReadingsState()
}
