/*
 * Runs an API call on behalf of a view model and reflects its outcome in the model's uiState,
 * tagged with showObject as the key. Loading is posted first, the block runs on the model's
 * backgroundDispatcher, and then success data goes to uiCallback and a Failure goes to
 * errorCallback.
 */
package com.seldavan.enecoapp.common.viewmodelsupport

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.isEmpty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

internal suspend fun fetchAndHandleCoroutine(
  model: BaseViewModel,
  uiCallback: ((Any?) -> Unit),
  showObject: String,
  errorCallback: ((Failure<*>) -> Unit),
  block: suspend () -> ApiResponse<*>
) {
  model.baseScope.launch(context = Dispatchers.Main) {
      model.uiState.value = UIState.Loading(showObject)
    }
  // safeApiCallCoroutine turns any non-cancellation exception from the block into a Failure with
  // status 500, so a throwing block ends in the Failure branch instead of escaping.
  val response = withContext(model.backgroundDispatcher) { safeApiCallCoroutine(block) }
  when (response) {
    is Success<*> -> {
      model.baseScope.launch(context = Dispatchers.Main) {
        // A Success whose response counts as empty is shown as UIState.Empty, with the same key,
        // rather than UIState.Success.
        model.uiState.value = if (response.isEmpty()) UIState.Empty(showObject) else UIState.Success(showObject)
      }
      uiCallback(response.data)
    }
    is Failure -> {
      Timber.e("Failure %s",response)
      // Unlike Loading and Success, this state is assigned directly on the current coroutine's
      // thread instead of through a launch on Main.
      model.uiState.value = UIState.Error(key = showObject, failureKind = response.kind)
      errorCallback(response)
    }
  }
}
