/*
 * Turns meter readings, outstanding readings and unsubmitted meter data into the list of sections
 * for the meter readings screen. A refreshable readings flow, the app's model data and this view
 * model's own state are combined into a Sections value. That value is merged with loading and
 * account data into the published output. A retry section for unsubmitted data always comes before
 * the reading sections, which are sorted newest first. The edit function maps a displayed section
 * index back to a reading and records it in state as loadingReading while its meter data is
 * fetched.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.meterreadings

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.UnsubmittedMeterData
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.seldavan.enecoapp.shared.common.domain.meterreadings.localizedString
import com.seldavan.enecoapp.shared.common.images.IconSize
import com.seldavan.enecoapp.shared.common.images.IconStyle
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.icon
import com.seldavan.enecoapp.shared.common.util.NumberFormatter
import com.seldavan.enecoapp.shared.common.util.string

/**
 * Shared state holds loadingReading and isMeterReadingLoading, and both feed back into the
 * combined flows below.
 */
internal class MeterReadingsCommonViewModelImpl(
    val appModel: AppModel,
    scope: CoroutineScope
) : BaseCommonViewModel<MeterReadingsState>(MeterReadingsState(), scope), MeterReadingsCommonViewModel {

    /**
     * The sections read this container's actualOrStaleData, and the output reads its loadingState.
     */
    private val _readings: Flow<CommonDataContainer<List<Reading>>> =
        createRefreshableFlow(appModel.meterReadingsModel::fetchReadingsFlow)

    /**
     * combine emits only after all three sources have emitted once, and filterNotNull holds
     * sections back until model data exists. distinctUntilChanged relies on DataForSections
     * data-class equality, so unrelated state changes do not rebuild the sections.
     */
    private val _sections = combine(
        appModel.modelData.dataFlow.filterNotNull(),
        _readings,
        stateFlow
    ) { data: ModelData, readings, state ->
        DataForSections(
            readings = readings.actualOrStaleData,
            outstandingReadings = data.dataView.outstandingMeterReadings,
            unsubmittedMeterData = data.unsubmittedMeterData,
            loadingReading = state.loadingReading
        )
    }.distinctUntilChanged().map {
        // At most one retry section is produced, and only when unsubmitted data exists and its
        // readingId matches an outstanding reading.
        val notSubmittedMeterDataSections = run {
            val notSubmittedData = it.unsubmittedMeterData ?: return@run emptyList()
            it.outstandingReadings.forEach {
                // return@run on the first match leaves both the forEach and the run block, so
                // later matches are ignored.
                if (it.readingId == notSubmittedData.meterData.readingId) {
                    return@run listOf(
                        MeterReadingsViewModelOutput.Section(
                            AttributedText.Composition(
                                AttributedText.Image(Images.ERROR_ICON),
                                AttributedText.Text("  "),
                                AttributedText.Text(L.meterReadings.submit.notSend.title())
                            ),
                            listOf(MeterReadingsViewModelOutput.Item.RetrySubmission({
                                // The item holds a factory lambda, so the retry view model is
                                // built with appModel and this view model only when the lambda is
                                // invoked.
                                MeterReadingsRetrySubmissionCommonViewModelImpl(appModel, this)
                            })),
                            false,
                            CommonLoadingState.Idle
                        )
                    )
                }
            }
            // Reached when no outstanding reading matches the unsubmitted readingId.
            return@run emptyList<MeterReadingsViewModelOutput.Section>()
        }
        // Null readings give an empty list of reading sections rather than suppressing the output.
        val readingSections = it.readings?.let { readings ->
            createSections(readings, it.loadingReading)
        }
        Sections(
            unSubmittedMeterDataSections = notSubmittedMeterDataSections,
            readingSections = readingSections ?: emptyList()
        )
    }

    /**
     * data is not null-filtered here. The add button is hidden unless canInsertReadings is exactly
     * true, so a null model, a null account or a null flag all hide it.
     */
    private val _output: Flow<MeterReadingsViewModelOutput> = combine(
        _sections, stateFlow, _readings, appModel.modelData.dataFlow
    ) { sections, state, readings, data ->
        MeterReadingsViewModelOutput(
            sections.unSubmittedMeterDataSections + sections.readingSections,
            readings.loadingState,
            isAddButtonHidden = data?.selectedAccount?.canInsertReadings != true,
            isAddButtonLoading = state.isMeterReadingLoading
        )
    }.distinctUntilChanged()

    override val output: CFlow<MeterReadingsViewModelOutput> = _output.wrap()

    /**
     * Readings are sorted newest first here, matching createSections, so indexes line up. With one
     * retry section shown, section 3 resolves to index 2 of the sorted readings.
     */
    override fun edit(section: Int): CFlow<CommonDataContainer<MeterData>> {

        // The section index counts the unsubmitted sections shown before the readings
        val loadingReading = combine(_readings, _sections) { readings, sections ->
            readings.actualOrStaleData?.sortedByDescending { it.getDate() }
                ?.get(section - sections.unSubmittedMeterDataSections.size)
        }.distinctUntilChanged().map { reading ->
            updateState { copy(loadingReading = reading) }
            // Setting loadingReading marks that section as Loading. Because this also makes
            // _sections emit again, distinctUntilChanged stops the same reading from starting a
            // second fetch.
            reading
        }.filterNotNull()

        // flatMapLatest cancels an unfinished fetch when a different reading is selected.
        return loadingReading.flatMapLatest { reading ->
            flow {
                emit(CommonDataContainer.Loading())
                val response = appModel.meterReadingsModel.getMeterDataForModifyReading(reading)
                // loadingReading is cleared before the result is emitted, so the section returns
                // to Idle whether the fetch succeeded or not.
                updateState { copy(loadingReading = null)  }
                emit(response.asCommonDataContainer())
            }
        }.wrap()
    }

    /**
     * This property reads and writes the shared state directly, and the value drives
     * isAddButtonLoading in the output.
     */
    override var isMeterReadingLoading: Boolean
        get() = stateFlow.value.isMeterReadingLoading
        set(value) = updateState { copy(isMeterReadingLoading = value) }

    /**
     * Its equality decides whether the sections pipeline runs again.
     */
    data class DataForSections(
        val readings: List<Reading>?,
        val outstandingReadings: List<OutstandingMeterReading>,
        val unsubmittedMeterData: UnsubmittedMeterData?,
        val loadingReading: Reading?
    )

    data class Sections(
        val unSubmittedMeterDataSections: List<MeterReadingsViewModelOutput.Section>,
        val readingSections: List<MeterReadingsViewModelOutput.Section>
    )
}


/**
 * Reading equality with loadingReading picks the single section shown as Loading. A null
 * isEditable counts as not editable. The formatted number and the denotation are joined into value
 * with one space, and an unformattable value leaves only the space and denotation.
 */
fun createSections(
    readings: List<Reading>,
    loadingReading: Reading?,
): List<MeterReadingsViewModelOutput.Section> =
    readings.sortedByDescending { it.getDate() }.map { reading ->
        MeterReadingsViewModelOutput.Section(
            title = DateFormatter.readableDate.formatDate(reading.getDate()).attributed(),
            items = reading.counters.map { counter ->
                val valueText = NumberFormatter.derived.string(counter.value).orEmpty()
                MeterReadingsViewModelOutput.Item.Value(
                    icon = counter.counterTypeEnum.energyType?.icon(IconStyle.FILLED, IconSize.SMALL),
                    label = counter.counterTypeEnum.localizedString(),
                    value = "$valueText ${counter.denotation}",
                    unit = "",
                )
            },
            isEditable = reading.isEditable == true,
            loadingState = if (loadingReading == reading) CommonLoadingState.Loading else CommonLoadingState.Idle
        )
    }
