/*
 * Wraps a value of type T in one of four states (loading, success, failure, empty), each carrying
 * data or stale data along with a creation time. Failures are built through a factory that derives
 * their kind and a ModelError from the status, throwable and first API error. map and flatMap
 * transform the payload while keeping the state. plus merges two containers into a Unit container
 * whose state and timestamp summarise both. actualOrStaleData and creationTimeActualOrStaleData
 * read the payload and timestamp uniformly from any state.
 */
package com.seldavan.enecoapp.shared.repository

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.ModelError

sealed class CommonDataContainer<out T> {

    /**
     * Base definition as to how two [CommonDataContainer]s are equal.
     */
    override fun equals(other: Any?): Boolean {
        // Empty does not override equals, so this base version is what compares Empty instances:
        // any two Empty containers are equal, whatever their type parameter.
        if (other !is CommonDataContainer<*>) return false
        val thisIsEmpty = this is Empty
        val otherIsEmpty = other is Empty<*>
        if (thisIsEmpty) {
            return otherIsEmpty
        } else if (this is Success) {
            return other is Success<*> && this.data == other.data
        } else if (this is Loading) {
            return other is Loading<*> && this.staleData == other.staleData
        } else if (this is Failure) {
            return other is Failure<*>
                    && this.staleData == other.staleData
                    && this.status == other.staleData
                    && this.errors == other.staleData
                    && this.message == other.staleData
                    && this.kind == other.staleData
                    && this.throwable == other.staleData
                    && this.staleData == other.staleData
        }
        return false
    }

    /**
     * Carries the previous value, if any, while a new one is being fetched, so callers can keep
     * showing it.
     */
    data class Loading<T>(
        val staleData: T? = null,
        val creationTimeStaleData: Long? = null
    ) : CommonDataContainer<T>()

    /**
     * creationTimeData is not optional here, so a Success always has a timestamp for
     * latestCreationTime to use.
     */
    data class Success<T>(val data: T, val creationTimeData: Long) : CommonDataContainer<T>()

    /**
     * Represents a failed API response.
     *
     * @property [modelError] is based on [status] and [errors].
     */
    data class Failure<T> private constructor(
        val status: Int,
        val errors: List<ApiError> = emptyList(),
        val message: String? = null,
        val kind: FailureKind = FailureKind.SERVER,
        val throwable: Throwable? = null,
        val staleData: T?,
        val creationTimeStaleData: Long?
    ) : CommonDataContainer<T>() {
        /**
         * The private constructor makes create and parse the ways to build a Failure, so kind is
         * always derived from status and throwable rather than passed in.
         */
        companion object {
            /**
             * Use this function to create a Failure.
             */
            fun <T> create(
                status: Int,
                errors: List<ApiError> = emptyList(),
                message: String? = null,
                throwable: Throwable? = null,
                staleData: T? = null,
                creationTimeStaleData: Long? = null
            ): Failure<T> = Failure(
                status = status,
                errors = errors,
                message = message,
                kind = FailureKind.create(status, throwable),
                throwable = throwable,
                staleData = staleData,
                creationTimeStaleData = creationTimeStaleData
            )

            /**
             * Copies status, errors, message and throwable from a network-layer Failure; its
             * payload is not copied, and stale data must be supplied separately.
             */
            fun <T> parse(
                failure: com.seldavan.enecoapp.shared.networkcore.api.client.Failure<out T>,
                staleData: T? = null,
                creationTimeStaleData: Long? = null
            ): Failure<T> {
                return create(
                    status = failure.status,
                    errors = failure.errors,
                    message = failure.message,
                    throwable = failure.throwable,
                    staleData = staleData,
                    creationTimeStaleData = creationTimeStaleData
                )
            }
        }

        /**
         * Maps the [Failure] status code and errors to more useful error codes.
         */
        val modelError: ModelError = when (kind) {
            // Network failures map straight to NetworkError and ignore status and errors.
            FailureKind.NETWORK -> ModelError.NetworkError
            else -> {
                // Only the first API error is used, and only when it has both a code and details.
                val firstError = errors.firstOrNull()
                val errorCode = firstError?.code
                val errorDetails = firstError?.details
                // For example, status 400 with a first error that has a code but null details
                // yields null here, so the elvis below gives ServerError(400, "unknown", "").
                if (errorCode != null && errorDetails != null) {
                    ModelError.ServerError(status, errorCode, errorDetails)
                } else {
                    null
                }
            }
        } ?: ModelError.ServerError(status, "unknown", "")

        /**
         * Prints only status, message and errors; kind, throwable and stale data are left out.
         */
        override fun toString(): String {
            return "Response errorcode: $status, message: $message, errors: $errors"
        }

        /**
         * Compares every constructor field, including creationTimeStaleData.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure<*>) return false
            if (status != other.status) return false
            if (errors != other.errors) return false
            if (message != other.message) return false
            if (kind != other.kind) return false
            if (throwable != other.throwable) return false
            if (staleData != other.staleData) return false
            if (creationTimeStaleData != other.creationTimeStaleData) return false
            return true
        }

        /**
         * Combines the same fields as equals with the usual 31 multiplier, using 0 for nulls, so
         * equal Failures hash alike.
         */
        override fun hashCode(): Int {
            var result = status.hashCode()
            result = 31 * result + errors.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + kind.hashCode()
            result = 31 * result + (throwable?.hashCode() ?: 0)
            result = 31 * result + (staleData?.hashCode() ?: 0)
            result = 31 * result + (creationTimeStaleData?.hashCode() ?: 0)
            return result
        }


    }

    class Empty<T> : CommonDataContainer<T>() {
        /**
         * All Empty instances share one hash, which matches the equality rule that treats any two
         * Empty containers as equal.
         */
        override fun hashCode(): Int = Empty::class.hashCode()
    }


    /**
     * Generic transformation of the container data from type [T] to type [D].
     */
    fun <D> map(transform: (T) -> D): CommonDataContainer<D> {
        // Failure goes back through create, so its kind is recomputed from the same status and
        // throwable.
        return when (this) {
            is Loading -> Loading(staleData?.let(transform), creationTimeStaleData)
            is Success -> Success(transform(data), creationTimeData)
            is Failure -> Failure.create(
                status, errors, message, throwable, staleData?.let(transform), creationTimeStaleData
            )
            is Empty -> Empty()
        }
    }


    fun <D> flatMap(transform: (T) -> CommonDataContainer<D>): CommonDataContainer<D> {
        // Success returns whatever container transform produces, so its state can change. Loading
        // and Failure keep their own state and take only the payload of the transformed stale
        // data; if transform returns Empty, or a Loading or Failure without stale data, the stale
        // data becomes null.
        return when (this) {
            is Loading -> Loading(staleData?.let(transform)?.actualOrStaleData, creationTimeStaleData)
            is Success -> transform(data)
            is Failure -> Failure.create(
                status,
                errors,
                message,
                throwable,
                staleData?.let(transform)?.actualOrStaleData,
                creationTimeStaleData
            )
            is Empty -> Empty()
        }
    }

    /**
     * Returns either [data] (for [Success]) or [staleData] (for [Loading] or [Failure])
     */
    val actualOrStaleData: T?
        get() {
            // Empty is the only state that never has data.
            return when (this) {
                is Loading -> staleData
                is Success -> data
                is Failure -> staleData
                is Empty -> null
            }
        }

    val creationTimeActualOrStaleData: Long?
        get() {
            // Mirrors actualOrStaleData, so the timestamp always belongs to the same state as the
            // value returned there.
            return when (this) {
                is Loading -> creationTimeStaleData
                is Success -> creationTimeData
                is Failure -> creationTimeStaleData
                is Empty -> null
            }
        }

    val isFailure: Boolean
        get() = this is Failure

    val isSuccess: Boolean
        get() = this is Success

    val isLoading: Boolean
        get() = this is Loading


    /**
     * Merges two [CommonDataContainer]s of different types. The result is a [Failure] if either container is a
     * [Failure], else a [Loading] if either is a [Loading], else a [Success]; it carries the latest creation time.
     */
    operator fun <X> plus(other: CommonDataContainer<X>): CommonDataContainer<Unit> {
        // For example, Success at 100 plus Loading with stale time 200 gives Loading(null, 200).
        val creationTime = latestCreationTime(other)
        return if (this !is Failure && other !is Failure) {
            if (this !is Loading && other !is Loading) {
                // This branch is reached only when both are Success or Empty; if both are Empty
                // there is no time, so 0 is used.
                Success(Unit, creationTime ?: 0L)
            } else {
                Loading(null, creationTime)
            }
        } else {
            // The merged Failure uses status 0 and keeps none of either side's errors, message or
            // throwable, only the latest time.
            Failure.create(status = 0, creationTimeStaleData = creationTime)
        }
    }

    private fun <X> latestCreationTime(other: CommonDataContainer<X>): Long? {
        val otherCreationTime = other.creationTimeActualOrStaleData
        val thisCreationTime = this.creationTimeActualOrStaleData
        // Takes whichever time exists when only one side has one, and the larger when both do; for
        // example, null and 150 give 150.
        return when {
            thisCreationTime == null -> otherCreationTime
            otherCreationTime != null -> maxOf(thisCreationTime, otherCreationTime)
            else -> thisCreationTime
        }
    }

}
