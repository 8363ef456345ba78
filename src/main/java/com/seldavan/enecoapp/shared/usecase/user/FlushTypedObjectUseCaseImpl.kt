package com.seldavan.enecoapp.shared.usecase.user

import com.seldavan.enecoapp.shared.repository.user.UserRepository
import org.koin.core.annotation.Single
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

@Single
class FlushTypedObjectUseCaseImpl(
    private val repository: UserRepository
) : FlushTypedObjectUseCase {
    /**
     * Only subtypes of RealmObject are accepted, so the bound is checked at compile time. The
     * class is passed to the repository unchanged, and this class adds no filtering.
     */
    override suspend fun <T : RealmObject> execute(
        clazz: KClass<T>
    ) {
        repository.flush(
            clazz = clazz
        )
    }

}
