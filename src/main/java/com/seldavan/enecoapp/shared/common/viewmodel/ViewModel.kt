/*
 * Extends the AndroidX ViewModel so that shared code can read its coroutine scope as a plain
 * property. It can also tear the model down directly by calling clear.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import androidx.lifecycle.ViewModel as ViewModel2
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

abstract class ViewModel : ViewModel2() {

    /**
     * Read once when the object is constructed, so every access returns the same scope.
     */
    val viewModelScope: CoroutineScope = lifecycleViewModelScope

    fun clear() {
        // The scope is cancelled before onCleared runs, so coroutines launched in it are stopped
        // first.
        viewModelScope.cancel()
        onCleared()
    }
    public override fun onCleared() {
        super.onCleared()
    }
}
