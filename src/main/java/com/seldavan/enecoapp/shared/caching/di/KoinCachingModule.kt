/*
 * Registers one shared EncryptionKeyProvider and one AppDatabaseImpl exposed as AppDatabase, whose
 * constructor argument is resolved from the Koin container.
 */
package com.seldavan.enecoapp.shared.caching.di

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.caching.database.AppDatabaseImpl
import com.seldavan.enecoapp.shared.caching.database.EncryptionKeyProvider
import org.koin.dsl.module

fun koinCachingModule() = module {
    single { EncryptionKeyProvider() }
    single<AppDatabase> { AppDatabaseImpl(get()) }
}
