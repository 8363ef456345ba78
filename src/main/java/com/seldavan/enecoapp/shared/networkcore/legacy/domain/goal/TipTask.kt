/*
 * Holds either a CreateTask to make or an existing Task; being sealed, `when` matches over it stay
 * exhaustive.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal

sealed class TipTask{
    data class Create(val task: CreateTask): TipTask()
    data class Existing(val task: Task): TipTask()
}
