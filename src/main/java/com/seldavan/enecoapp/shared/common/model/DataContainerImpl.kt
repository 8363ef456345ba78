package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networklegacy.model.AppModelDataChangedListener
import com.seldavan.enecoapp.shared.networklegacy.model.DataContainer
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer

/**
 * Holds one value, kept in step with its json form: each value stored runs through the processors
 * in order, then goes to dataFlow and the listener.
 */
class DataContainerImpl<T>(
    private val serializer: KSerializer<T>,
    private val processors: List<DataProcessor<T>>,
) : DataContainer<T> {

    private val state = MutableStateFlow<T?>(null)

    override var dataChangedListener: AppModelDataChangedListener<T>? = null

    override var data: T?
        get() = state.value
        set(value) {
            val processed: T? = if (value == null) null else processors.fold<DataProcessor<T>, T>(value) { current, processor -> processor.process(current) }
            state.value = processed
            dataChangedListener?.dataChanged(processed)
        }

    override var json: String?
        get() = data?.let { jsonParser.encodeToString(serializer, it) }
        set(value) = updateJson(value, false)

    override val dataFlow: CFlow<T?> = CFlow(state)

    /**
     * A json that can't be read leaves the data as it was, or clears it when deleteWhenInvalid.
     */
    override fun updateJson(json: String?, deleteWhenInvalid: Boolean) {
        if (json == null) {
            data = null
            return
        }
        try {
            data = jsonParser.decodeFromString(serializer, json)
        } catch (e: Exception) {
            error("DataContainer: invalid json (${e.message})")
            if (deleteWhenInvalid) data = null
        }
    }
}
