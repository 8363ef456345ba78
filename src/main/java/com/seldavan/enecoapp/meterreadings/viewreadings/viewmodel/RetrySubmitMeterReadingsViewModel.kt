/*
 * Handles retrying the submission of meter readings that were stored as unsubmitted, on top of the
 * shared submit view model. On construction it subscribes to the application's model stream and
 * mirrors its unsubmittedMeterData into unsubmittedReadings, which the UI can observe. It starts
 * from a fresh State each time and never asks the base class to retrieve meter data. A successful
 * submit or an explicit delete empties the live data, and only the delete also removes the stored
 * data from the readings model.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.extensions.toOptionalLiveData
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.meterreadings.common.BaseSubmitMeterReadingsViewModel
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.UnsubmittedMeterData
import com.seldavan.enecoapp.util.rxjava2.Optional

class RetrySubmitMeterReadingsViewModel(
    timeProvider: TimeProvider,
    contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appModel: AppModel,
    coroutineScope: CoroutineScope? = null,
    sendEventUseCase: SendEventUseCase
) : BaseSubmitMeterReadingsViewModel(
    timeProvider,
    contextProvider,
    backgroundDispatcher,
    appModel,
    coroutineScope,
    sendEventUseCase
) {

    var unsubmittedReadings = MutableLiveData<UnsubmittedMeterData>()

    init {
        compositeDisposable.add(
            SeldavanApplication.instance.model
                .map { data -> Optional.from(data.unsubmittedMeterData) }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .toOptionalLiveData(unsubmittedReadings)
        )
    }

    override fun getPersistedStateOrNew(
        meterData: MeterData,
        contextProvider: ContextProvider
    ): State {
        // Ignores both meterData and any persisted state.
        return State()
    }

    override fun shouldRetrieveMeterData(): Boolean = false

    override fun submitSuccess(meterData: MeterData) {
        unsubmittedReadings.value = null
    }

    fun deleteUnSubmittedReadings() {
        unsubmittedReadings.value = null
        appModel.meterReadingsModel.removeUnsubmittedMeterData()
    }

    companion object {
        const val SUBMIT_METER_DATA_LOADER_KEY = "submitMeterData"
    }
}
