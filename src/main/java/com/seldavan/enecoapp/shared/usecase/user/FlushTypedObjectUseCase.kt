/*
 * Declares a suspending flush for one Realm object type, given by class.
 */
package com.seldavan.enecoapp.shared.usecase.user

import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

interface FlushTypedObjectUseCase {
    suspend fun <T : RealmObject> execute(clazz: KClass<T>)
}
