/*
 * Drives a screen that fetches the user's profile and reports the outcome. Collecting `output`
 * starts the first fetch, and the private `State` flow moves between Loading and Error, which map
 * to UI outputs. A successful fetch emits Close, a missing valid account emits Logout, and a
 * failed fetch logs to crashlytics and shows the error with retry and logout buttons. Retry
 * fetches again with a forced refresh, while Close and Logout events are turned into actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile

import android.util.Log
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.logout
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.ErrorComponentFactory
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.core.logging.crashlytics
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.util.NoValidAccountException
import com.seldavan.enecoapp.shared.repository.flow.wrap
import exceptions.ProfileFetchException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val LOG_TAG = "FetchProfileViewModelImpl"

class FetchProfileViewModelImpl(
    internal val model: AppModel,
) : FetchProfileViewModel() {

    sealed class State {
        /**
         * Counts failed fetches, and is carried from state to state so the total survives retries.
         */
        abstract val errorCount: Int

        data class Loading(
            override val errorCount: Int = 0,
        ) : State()

        data class Error(
            override val errorCount: Int = 0,
        ) : State()
    }

    /**
     * Starts in Loading with zero errors, matching the fetch that `onStart` launches on first
     * collection.
     */
    internal val stateFlow = MutableStateFlow<State>(State.Loading())

    /**
     * The mapped output depends only on which state is current, not on `errorCount`.
     */
    override val output = stateFlow.map { state ->
        when (state) {
            is State.Loading -> Output.Loading
            is State.Error -> Output.Error(
                errorProperties = ErrorComponentFactory.errorProperties(Event.Retry),
                logoutButtonProperties = ButtonDefinition(
                    text = Localization.general.button.logout(),
                    onClick = Event.Logout,
                ),
            )
        }
    }
        // Loading starts as soon as the output is collected
        .onStart { loadProfileData(false) }
        .distinctUntilChanged()
        .wrap(viewModelScope)

    private fun loadProfileData(forceRefresh: Boolean) {
        viewModelScope.launch {
            // Keeps the current `errorCount` while switching to Loading, so a retry after two
            // failures still holds 2.
            stateFlow.update { current ->
                State.Loading(
                    errorCount = current.errorCount,
                )
            }

            try {
                model.profile.fetchProfile(forceRefresh)
            } catch (e: NoValidAccountException) {
                crashlytics(
                    priority = Log.ERROR,
                    LOG_TAG,
                    e.message ?: "NoValidAccountException",
                    e,
                )

                // Returns early, so the state stays Loading and neither Close nor an Error state
                // follows.
                emitEvent(Event.Logout, null)

                return@launch
            }
                .let { result ->
                    when (result) {
                        is Success -> emitEvent(Event.Close, null)
                        is Failure -> {
                            // Worked example: the first failure turns 0 into 1, the retry's
                            // Loading keeps 1, and a second failure records 2.
                            val errorCount = stateFlow.value.errorCount + 1
                            crashlytics(
                                priority = Log.ERROR,
                                LOG_TAG,
                                message = result.message ?: "Fetching profile failed",
                                ProfileFetchException(
                                    message = "Fetching profile failed ($errorCount times) due to: ${result.message}",
                                    throwable = result.throwable,
                                ),
                            )
                            stateFlow.value = State.Error(
                                errorCount = errorCount,
                            )
                        }
                    }
                }
        }
    }

    override suspend fun handleEvent(event: Event) = when (event) {
        Event.Retry -> {
            // Unlike the first load, which passes false, a retry forces a refresh; returning null
            // yields no action.
            loadProfileData(true)
            null
        }
        // Close and Logout, whether emitted by `loadProfileData` or by the error buttons, become
        // actions here.
        Event.Close -> ActionHandler.EventResult.Action(Action.Close)
        Event.Logout -> ActionHandler.EventResult.Action(Action.Logout)
    }
}
