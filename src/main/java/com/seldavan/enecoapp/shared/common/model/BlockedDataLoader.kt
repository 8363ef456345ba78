package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache

class BlockedDataLoader(
    private val cache: BlockedCache,
    private val forceRefresh: Boolean,
    private val model: CyriTiaAppModel,
    private val request: suspend (Any?) -> Any?,
    private val mode: Int,
) : suspend (Any?, suspend (Any?) -> Any?) -> Any? {
    // Mode 0 loads by a key string, any other mode by the model data
    override suspend fun invoke(argument: Any?, transform: suspend (Any?) -> Any?): Any? =
        when (mode) {
            // The cast throws ClassCastException if a mode 0 caller passes anything but a String.
            0 -> loadByKey(argument as String, transform)
            else -> loadByData(argument as ModelData, transform)
        }

    /**
     * The raw call goes through request bound to the key; the given function only transforms the
     * cached result.
     */
    suspend fun loadByKey(
        key: String,
        function: suspend (Any?) -> Any?
    ): Any? = cache.getDataOld(
        forceRefresh,
        model.api.environment,
        invoke = InvokeWithKeyLambda(request, key),
        transform = function
    )

    /**
     * Same cache path as loadByKey, but request is bound to the whole model data.
     */
    suspend fun loadByData(
        data: ModelData,
        function: suspend (Any?) -> Any?
    ): Any? = cache.getDataOld(
        forceRefresh,
        model.api.environment,
        invoke = InvokeWithDataDelegate(request, data),
        transform = function
    )
}
