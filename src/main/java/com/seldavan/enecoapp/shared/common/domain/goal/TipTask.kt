/*
 * Holds a tip's task as either an existing Task or a CreateTask.
 */
package com.seldavan.enecoapp.shared.common.domain.goal

sealed class TipTask {
    data class Existing(val task: Task) : TipTask()
    data class Create(val task: CreateTask) : TipTask()
}
