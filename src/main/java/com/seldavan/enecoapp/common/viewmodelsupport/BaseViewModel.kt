/*
 * Runs API calls in coroutines and mirrors their progress into a UIState LiveData, which is also
 * forwarded to a shared error-view stream. `execute` launches on `baseScope` and delegates to
 * `executeSuspend`. That method posts Loading, runs the block, turns any thrown exception into a
 * Failure and maps the result to Empty, Success or Error before handing it to the callbacks. The
 * forwarding observer is added in init and removed in `onCleared`.
 */
package com.seldavan.enecoapp.common.viewmodelsupport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.views.empty.UIStateErrorView
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.isEmpty
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Base class for viewmodels in the app with generic functionality which can be used
 * throughout the whole project and per screen
 */
open class BaseViewModel constructor(
    internal val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : ViewModel() {
    /**
     * The MutableLiveData for changes to the View's UI STATE; changes are also forwarded
     * to the UIStateErrorView class.
     */
    val uiState = MutableLiveData<UIState>()

    /**
     * The general composite Disposable
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * firebase remote config
     */
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * This is registered with `observeForever`, so it stays attached until it is removed
     * explicitly in `onCleared`.
     */
    private val errorStateObserver = Observer<UIState> { UIStateErrorView.uiState.onNext(it) }
    /**
     * This catches exceptions that escape `baseScope` coroutines, such as those thrown by the
     * success or failure callbacks, and reports them as a client error. It uses `postValue`
     * because it may run off the main thread.
     */
    private val loggingExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Unhandled exception occurred from coroutine")
        uiState.postValue(UIState.Error(failureKind = FailureKind.CLIENT))
    }

    /**
     * An injected scope is used as given, without the logging handler.
     */
    val baseScope: CoroutineScope = scope ?: (viewModelScope + loggingExceptionHandler)

    init {
        uiState.observeForever(errorStateObserver)
    }

    /**
     * The key is carried in every UIState this call produces, so a screen can tell several
     * concurrent requests apart.
     */
    fun <T> execute(
        block: suspend () -> ApiResponse<T>,
        failure: (Failure<T>) -> Unit = {},
        key: String = "default",
        success: (T) -> Unit = {}
    ): Job {
        return baseScope.launch {
            when (val response = executeSuspend(key, block)) {
                is Success -> success(response.data)
                is Failure -> failure(response)
            }
        }
    }

    suspend fun <T> executeSuspend(key: String = "default", block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // Setting `value` on LiveData requires the main thread, so callers must run this method
        // there. The block is not moved to `backgroundDispatcher` here.
        uiState.value = UIState.Loading(key)

        val resp = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Exception from coroutine")
            // Any other thrown exception becomes a 500 Failure, so the block can only end in Success or
            // Failure.
            Failure.create(500, throwable = e)
        }

        // A Success whose data counts as empty is reported as Empty rather than Success.
        when (resp) {
            is Success -> uiState.value = if (resp.isEmpty()) UIState.Empty(key) else UIState.Success(key)
            is Failure -> {
                Timber.e("Failure %s", resp)
                uiState.value = UIState.Error(key, resp.kind)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return resp
    }

    override fun onCleared() {
        super.onCleared()
        // Without this removal, the forever-observer would keep forwarding states after the view
        // model is gone.
        uiState.removeObserver(errorStateObserver)
        compositeDisposable.dispose()
    }
}
