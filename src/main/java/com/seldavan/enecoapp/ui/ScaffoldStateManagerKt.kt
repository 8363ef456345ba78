/*
 * Keeps one ScaffoldStateManager per composition position. It is built from a coroutine scope and
 * a ScaffoldState, which default to ones remembered in the same composition.
 */
@file:JvmName("ScaffoldStateManagerKt")

package com.seldavan.enecoapp.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberScaffoldStateManager(
    scope: CoroutineScope = rememberCoroutineScope(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
): ScaffoldStateManager {
    // Because remember has no keys, later calls keep the first manager even when they pass
    // different arguments.
    return remember {
        ScaffoldStateManager(
            scope = scope,
            scaffoldState = scaffoldState
        )
    }
}
