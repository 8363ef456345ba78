/*
 * Sealed choice: a tip's task is either an existing Task or a CreateTask.
 */
package com.seldavan.enecoapp.shared.network.domain.goal

sealed class TipTask {
    data class Existing(val task: Task) : TipTask()
    data class Create(val task: CreateTask) : TipTask()
}
