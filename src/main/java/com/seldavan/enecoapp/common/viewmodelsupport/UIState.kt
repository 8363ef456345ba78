/*
 * States a view model can expose, each tagged with a key naming what is shown, "default" when none
 * is given; Error also carries the failure kind.
 */
package com.seldavan.enecoapp.common.viewmodelsupport

import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind

sealed class UIState(val key: String = "default") {
  class Empty(key: String = "default") : UIState(key = key)

  class Loading(key: String = "default") : UIState(key = key)

  class Success(key: String = "default") : UIState(key = key)

  class Error(key: String = "default", val failureKind: FailureKind) : UIState(key = key)

  companion object {
    /**
     * Rebuilds the state with its key reset to "default", keeping failureKind for Error; the when
     * must list every sealed subclass.
     */
    fun newIgnoreKey(state: UIState): UIState =
      when (state) {
        is Error -> Error(key = "default", failureKind = state.failureKind)
        is Loading -> Loading()
        is Success -> Success()
        is Empty -> Empty()
      }
  }
}
