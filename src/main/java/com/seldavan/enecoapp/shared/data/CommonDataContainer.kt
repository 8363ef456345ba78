/*
 * Models a value produced by a slow operation as one of four states: empty, loading, success or
 * failure, where loading and failure may still carry earlier stale data and its creation time. The
 * shared accessors pick the current or stale value and time for whichever state is held. map and
 * flatMap transform that value while keeping the state, and plus merges two containers into one
 * Unit container where failure outranks loading and loading outranks success.
 */
package com.seldavan.enecoapp.shared.data

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.ModelError
import kotlin.math.max

/**
 * An asynchronous immutable data object that contains data loaded using a time consuming operation, at the start the state Loading will be set.
 * When the operation is finished, it will transition to either Success(data) or Failure(errorcode, message)
 */
sealed class CommonDataContainer<out T> {
    // TODO pass creation time in constructor
    class Empty<T> : CommonDataContainer<T>()
    data class Loading<T>(val staleData: T? = null, val creationTimeStaleData: Millis? = null) : CommonDataContainer<T>()
    data class Success<T>(val data: T, val creationTimeData: Millis) : CommonDataContainer<T>()

    /**
     * The constructor is private, so instances come from create, which derives kind from the
     * status and throwable instead of taking it from the caller.
     */
    data class Failure<T> private constructor(
        val status: HttpStatus,
        val errors: List<ApiError> = emptyList(),
        val message: String? = null,
        val kind: FailureKind = FailureKind.SERVER,
        val throwable: Throwable? = null,
        val staleData: T?,
        val creationTimeStaleData: Millis?
    ) : CommonDataContainer<T>() {
        /**
         * A network kind always gives NetworkError. Otherwise only the first ApiError is read, and
         * it is used only when both code and details are non-null; for example status 500 with no
         * errors yields ServerError(500, "unknown", "").
         */
        val modelError = if (kind == FailureKind.NETWORK) {
            ModelError.NetworkError
        } else {
            val error = errors.firstOrNull()
            if (error != null && (error.code != null && error.details != null)) ModelError.ServerError(
                status = status,
                errorCode = error.code,
                message = error.details
            )
            else ModelError.ServerError(
                status = status,
                errorCode = "unknown",
                message = ""
            )
        }

        /**
         * The throwable, kind and stale data are left out of this text.
         */
        override fun toString(): String {
            return "Response errorcode: $status, message: $message, errors: $errors"
        }

        companion object {
            fun <T> create(status: HttpStatus, errors: List<ApiError> = emptyList(), message: String? = null, throwable: Throwable? = null, staleData: T? = null, creationTimeStaleData: Millis? = null): Failure<T> =
                Failure(status, errors, message, FailureKind.create(status, throwable), throwable, staleData, creationTimeStaleData)

            /**
             * Status, errors, message and throwable are copied from the other failure type, while
             * kind is recomputed by create and the stale data must be passed separately.
             */
            fun <T> parse(failure: com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure<out T>, staleData: T? = null, creationTimeStaleData: Millis? = null): Failure<T> =
                create(failure.status, failure.errors, failure.message, failure.throwable, staleData, creationTimeStaleData)
        }
    }

    val creationTimeActualOrStaleData: Millis?
        get() = when (this) {
            is Empty -> null
            is Failure -> creationTimeStaleData
            is Loading -> creationTimeStaleData
            is Success -> creationTimeData
        }
    val actualOrStaleData: T?
        get() = when (this) {
            is Empty -> null
            is Failure -> staleData
            is Loading -> staleData
            is Success -> data
        }

    /**
     * transform runs only on non-null data, and a Failure is rebuilt through create, so its kind
     * is derived again from status and throwable.
     */
    inline fun <D> map(transform: (T) -> D): CommonDataContainer<D> = when (this) {
        is Empty -> Empty()
        is Failure -> Failure.create(status, errors, message, throwable, staleData?.let { transform(it) }, creationTimeStaleData)
        is Loading -> Loading(staleData?.let { transform(it) }, creationTimeStaleData)
        is Success -> Success(transform(this.data), creationTimeData)
    }

    /**
     * For Failure and Loading, only the stale value of the transformed container is kept, with its
     * state and time dropped in favour of the original time; for Success the transformed container
     * is returned as it is.
     */
    inline fun <D> flatMap(transform: (T) -> CommonDataContainer<D>): CommonDataContainer<D> = when (this) {
        is Empty -> Empty()
        is Failure -> Failure.create(
            status,
            errors,
            message,
            throwable,
            staleData?.let { transform(it).actualOrStaleData }, creationTimeStaleData
        )
        is Loading -> Loading(staleData?.let { transform(it).actualOrStaleData }, creationTimeStaleData)
        is Success -> transform(data)
    }

    fun isLoading() = this is Loading
    fun isSuccess() = this is Success
    fun isFailure() = this is Failure

    /**
     * Returns the latest creation time between 'this' and 'other'. If one of them is null, the other is returned.
     * If they are both null, null is returned.
     */
    private fun <X> latestCreationTime(other: CommonDataContainer<X>): Millis? {
        // Example: times 100 and null give 100, and times 100 and 250 give 250.
        val time1 = creationTimeActualOrStaleData
        val time2 = other.creationTimeActualOrStaleData

        return if (time1 == null) time2
        else if (time2 != null) max(time1, time2)
        else time1
    }

    operator fun <X> plus(other: CommonDataContainer<X>): CommonDataContainer<Unit> {
        val latestLoadTime = latestCreationTime(other)

        return when {
            // The merged failure keeps none of the original status, errors or message; its status
            // is 0.
            this is Failure || other is Failure -> Failure.create(
                status = 0, creationTimeStaleData = latestLoadTime
            )
            // Stale data is not merged, so only the latest time survives.
            this is Loading || other is Loading -> Loading(null, latestLoadTime)
            else -> Success(Unit, latestLoadTime ?: 0L)
        }
    }
}
