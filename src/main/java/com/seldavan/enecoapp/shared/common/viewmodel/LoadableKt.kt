/*
 * Turns CommonDataContainer states into Loadable values for view models. Each converter first
 * passes the container's actualOrStaleData through the caller's transform and returns data when
 * the result is non-null, while a throwing transform gives an error. When data is absent or
 * transforms to null, asLoadableResult decides from the container state: Failure gives error,
 * Loading gives a loading placeholder, and anything else gives empty, with ShowError adjusting the
 * error and empty cases. The two-container loadable goes through checkActualOrStaleData, which
 * needs data from every container before it transforms.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Data is checked before state, so a Failure or Loading container that still holds stale data
 * yields data when the transform accepts it.
 */
fun <T, D, Event : AbstractEvent> CommonDataContainer<out D>.asLoadable(
    loadingData: T,
    errorTitle: String = Localization.errors.loadingFailure.title(),
    errorMessage: String = Localization.errors.loadingFailure.message(),
    errorRetryEvent: Event? = null,
    showError: ShowError = ShowError.ERROR_ONLY,
    transform: (D) -> T?
): Loadable<T, Event> {
    actualOrStaleData?.let { data ->
        try {
            val transformedData = transform(data)
            if (transformedData != null) {
                return Loadable.data(transformedData)
            }
        } catch (e: Exception) {
            // Exceptions from transform report the given errorMessage, not the container's
            // message, and ignore showError, so even NEVER yields an error here.
            return Loadable.error(errorTitle, errorMessage, errorRetryEvent)
        }
    }
    return asLoadableResult(
        loadingData,
        errorTitle,
        errorMessage,
        errorRetryEvent,
        showError
    )
}

/**
 * On success the list length follows the transform, not collectionSize. Only the fallback and
 * exception paths build collectionSize items: for example, 3 with a Loading container gives three
 * loading items sharing loadingData.
 */
fun <T, D, Event : AbstractEvent> CommonDataContainer<out D>.asLoadableCollection(
    loadingData: T,
    collectionSize: Int = 1,
    errorTitle: String = Localization.errors.loadingFailure.title(),
    errorMessage: String = Localization.errors.loadingFailure.message(),
    errorRetryEvent: Event? = null,
    showError: ShowError = ShowError.ERROR_ONLY,
    transform: (D) -> List<T>?
): List<Loadable<T, Event>> {
    actualOrStaleData?.let { data ->
        try {
            val transformedList = transform(data)
            if (transformedList != null) {
                return transformedList.map { Loadable.data(it) }
            }
        } catch (e: Exception) {
            return (0 until collectionSize).map {
                Loadable.error(errorTitle, errorMessage, errorRetryEvent)
            }
        }
    }
    // The fallback result is computed once and repeated, and a collectionSize of 0 gives an empty
    // list.
    return asLoadableResult(
        loadingData,
        errorTitle,
        errorMessage,
        errorRetryEvent,
        showError
    ).let { result -> (0 until collectionSize).map { result } }
}

fun <T, Event : AbstractEvent> T.asLoadableContent(loading: Boolean = false): Loadable<T, Event> {
    return if (loading) {
        Loadable.loading(this)
    } else {
        Loadable.data(this)
    }
}

fun <T, Event : AbstractEvent> List<T>.asLoadableContentList(loading: Boolean = false): List<Loadable<T, Event>> {
    return map { if (loading) Loadable.loading(it) else Loadable.data(it) }
}

/**
 * A Failure shows its own message when non-null, else errorMessage, and showError NEVER turns it
 * into empty.
 */
private fun <T, Event : AbstractEvent> CommonDataContainer<*>.asLoadableResult(
    loadingData: T,
    errorTitle: String = Localization.errors.loadingFailure.title(),
    errorMessage: String = Localization.errors.loadingFailure.message(),
    errorRetryEvent: Event? = null,
    showError: ShowError = ShowError.ERROR_ONLY
): Loadable<T, Event> {
    return when (this) {
        is CommonDataContainer.Failure -> {
            if (showError == ShowError.NEVER) {
                Loadable.empty()
            } else {
                Loadable.error(errorTitle, message ?: errorMessage, errorRetryEvent)
            }
        }
        is CommonDataContainer.Loading -> {
            Loadable.loading(loadingData)
        }
        else -> {
            // Reached when data was absent or transformed to null on a container that is neither
            // Failure nor Loading.
            if (showError == ShowError.ERROR_AND_EMPTY) {
                Loadable.error(errorTitle, errorMessage, errorRetryEvent)
            } else {
                Loadable.empty()
            }
        }
    }
}

/**
 * Any container without data makes the whole result follow the state of all containers, where
 * Failure beats Loading: for example, container1 a Failure holding stale data plus container2
 * Loading with none gives an error.
 */
private inline fun <T, Event : AbstractEvent> checkActualOrStaleData(
    loadingData: T,
    showError: ShowError = ShowError.ERROR_ONLY,
    errorTitle: String = Localization.errors.loadingFailure.title(),
    errorMessage: String = Localization.errors.loadingFailure.message(),
    errorRetryEvent: Event? = null,
    vararg data: CommonDataContainer<*>,
    transform: (Array<Any>) -> T?
): Loadable<T, Event> {
    // if actual or stale data is not available for any field return loading or error
    data.forEach { field ->
        field.actualOrStaleData ?: run {
            val error = data.filterIsInstance<CommonDataContainer.Failure<*>>().firstOrNull()
            error?.let {
                return if (showError == ShowError.NEVER) {
                    Loadable.empty()
                } else {
                    Loadable.error(
                        errorTitle,
                        message = error.message
                            ?: errorMessage,
                        errorRetryEvent
                    )
                }
            } ?: data.any { it is CommonDataContainer.Loading }.takeIf { it }?.let {
                return Loadable.loading(loadingData)
            } ?: run {
                return if (showError == ShowError.ERROR_AND_EMPTY) {
                    Loadable.error(errorTitle, errorMessage, errorRetryEvent)
                } else {
                    Loadable.empty()
                }
            }
        }
    }
    // Every container is known to have data here, so the array keeps vararg order, and a null
    // transform result gives empty.
    transform(data.mapNotNull { it.actualOrStaleData }.toTypedArray())?.let {
        return Loadable.data(it)
    }

    // model is invalid
    return Loadable.empty()
}

/**
 * Combines two containers, and neither one's data is used unless both have it.
 */
fun <T, D, D2, Event : AbstractEvent> loadable(
    loadingData: T,
    errorTitle: String = Localization.errors.loadingFailure.title(),
    errorMessage: String = Localization.errors.loadingFailure.message(),
    errorRetryEvent: Event? = null,
    showError: ShowError = ShowError.ERROR_ONLY,
    container1: CommonDataContainer<out D>,
    container2: CommonDataContainer<out D2>,
    transform: (D, D2) -> T?
): Loadable<T, Event> = checkActualOrStaleData(
    loadingData,
    showError,
    errorTitle,
    errorMessage,
    errorRetryEvent,
    container1,
    container2
) {
    // Indices follow the order container1, container2 passed above.
    val value1 = it[0] as D
    val value2 = it[1] as D2
    transform(value1, value2)
}
