package com.seldavan.enecoapp.shared.usecase.user

import storage.StoredObject
import kotlin.reflect.KClass

/**
 * Contract for flushing every stored object of a single type, chosen by its class.
 */
interface FlushTypedObjectUseCase {
    suspend fun <T : StoredObject> execute(clazz: KClass<T>)
}
