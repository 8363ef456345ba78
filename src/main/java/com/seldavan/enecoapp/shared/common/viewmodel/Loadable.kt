/*
 * Models a screen value that may hold data, an error or nothing, paired with a separate loading
 * flag so existing data can stay visible while a refresh runs. The companion factories build the
 * common states, and error wraps a title and message into an error component whose try-again
 * button carries the given retry event. The data getter and map read and transform the payload the
 * same way for Data and Loading results, while Error and Empty carry no data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition

data class Loadable<T, Event : AbstractEvent>(
    val result: Result<T, Event>,
    val isLoading: Boolean,
) {

    companion object {
        fun <T, Event : AbstractEvent> data(data: T) = Loadable<T, Event>(Result.Data(data), isLoading = false)
        /**
         * Keeps the payload in Result.Data rather than Result.Loading, so only the isLoading flag
         * marks the refresh.
         */
        fun <T, Event : AbstractEvent> loading(data: T) = Loadable<T, Event>(Result.Data(data), isLoading = true)
        fun <T, Event : AbstractEvent> empty() = Loadable<T, Event>(Result.Empty(), isLoading = false)
        fun <T, Event : AbstractEvent> error(
            title: String,
            message: String,
            retry: Event? = null,
        ): Loadable<T, Event> {
            val error = ErrorComponentDefinition(
                icon = Images.ERROR_ICON_ROUND,
                title = title,
                message = message,
                buttonProperties = ButtonDefinition(
                    text = Localization.general.button.tryagain(),
                    onClick = retry
                )
            )
            return Loadable<T, Event>(Result.Error<T, Event>(error), isLoading = false)
        }
    }

    val data: T?
        get() = when (val result = result) {
            is Result.Data -> result.data
            is Result.Loading -> result.data
            is Result.Error -> null
            is Result.Empty -> null
        }

    val isError: Boolean
        get() = result is Result.Error

    /**
     * Applies transform only where a payload exists: Error keeps its error definition, Empty stays
     * Empty, and isLoading is copied unchanged. For example, Data(2) mapped by doubling gives
     * Data(4).
     */
    fun <D> map(transform: (T) -> D) = when (val r = result) {
        is Result.Data -> Result.Data<D, Event>(transform(r.data))
        is Result.Empty -> Result.Empty<D, Event>()
        is Result.Error -> Result.Error<D, Event>(r.error)
        is Result.Loading -> Result.Loading<D, Event>(transform(r.data))
    }.let { newResult ->
        Loadable(newResult, isLoading = isLoading)
    }


    sealed class Result<out T, Event : AbstractEvent> {

        data class Data<T, Event : AbstractEvent>(val data: T) : Result<T, Event>()
        data class Loading<T, Event : AbstractEvent>(val data: T) : Result<T, Event>()
        data class Error<T, Event : AbstractEvent>(val error: ErrorComponentDefinition<Event>) : Result<T, Event>()
        class Empty<T, Event : AbstractEvent> : Result<T, Event>()
    }
}
