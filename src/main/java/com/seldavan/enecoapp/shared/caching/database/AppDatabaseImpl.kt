/*
 * Stores cache models in one encrypted Realm and reads them back as flows of unmanaged copies.
 * Every query matches on `_id`. Writes use upserts with UpdatePolicy.ALL. update and
 * updateCollection read, modify and write back within one write transaction. Cache settings only
 * affect reads, through the creationDate kept by DatabaseModel.
 */
package com.seldavan.enecoapp.shared.caching.database

import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import com.seldavan.enecoapp.shared.caching.model.RealmScheme
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Realm backed [AppDatabase]. Every model is stored under its `_id` primary key; reads hand out
 * unmanaged copies so callers never hold live Realm objects.
 */
class AppDatabaseImpl(
    private val encryptionKeyProvider: EncryptionKeyProvider,
) : AppDatabase {

    /**
     * The Realm is opened on first use, which is also when the encryption key is fetched or
     * created.
     */
    private val realm: Realm by lazy { createRealm(this) }

    /**
     * mapNotNull drops emissions in which no object matches, so the flow stays silent until the
     * object exists and skips its deletion.
     */
    override fun <T : RealmObject> read(clazz: KClass<T>, primaryKey: String): Flow<T> =
        realm.query(clazz, "_id == $0", primaryKey).first().asFlow()
            .mapNotNull { change -> change.obj?.let { realm.copyFromRealm(it) } }

    /**
     * Unlike the plain read, this one emits null when the object is missing or expired. Expiry is
     * checked only when Realm emits, not when time passes.
     */
    override fun <T : RealmObject> read(
        clazz: KClass<T>,
        primaryKey: String,
        settings: CacheSettings,
    ): Flow<T?> =
        realm.query(clazz, "_id == $0", primaryKey).first().asFlow()
            .map { change ->
                change.obj
                    ?.takeUnless { it.isExpired(settings) }
                    ?.let { realm.copyFromRealm(it) }
            }

    override suspend fun <T : RealmObject> store(item: T) {
        realm.write { writeEntries(listOf(item), this) }
    }

    override suspend fun <DatabaseModel : RealmObject> update(
        clazz: KClass<*>,
        primaryKey: String,
        modify: (DatabaseModel?) -> DatabaseModel?,
    ) {
        realm.write {
            @Suppress("UNCHECKED_CAST")
            val item = query(clazz as KClass<DatabaseModel>, "_id == $0", primaryKey).first().find()
            // modify gets an unmanaged copy, or null when nothing matches. A null result leaves
            // the stored object as it is.
            updateInTransaction(item, modify, this)
        }
    }

    override suspend fun <DatabaseModel : RealmObject> updateCollection(
        clazz: KClass<*>,
        primaryKey: String,
        modify: (DatabaseModel?) -> DatabaseModel?,
    ) {
        realm.write {
            @Suppress("UNCHECKED_CAST")
            val items = query(clazz as KClass<DatabaseModel>, "_id == $0", primaryKey).find()
            // Each match is modified and upserted on its own, within the same transaction.
            updateCollectionInTransaction(items, modify, this)
        }
    }

    override suspend fun <T : RealmObject> flush(clazz: KClass<T>, primaryKey: String) {
        realm.write { delete(query(clazz, "_id == $0", primaryKey).find()) }
    }

    override suspend fun <T : RealmObject> flush(clazz: KClass<T>) {
        realm.write { delete(clazz) }
    }

    override suspend fun <T : RealmObject> flush(item: T) {
        flush(listOf(item))
    }

    override suspend fun <T : RealmObject> flush(items: List<T>) {
        // findLatest resolves each item inside this transaction; items that no longer resolve give
        // null and are skipped.
        realm.write { items.forEach { item -> findLatest(item)?.let { delete(it) } } }
    }

    override suspend fun flushUserData() {
        // deleteAll removes every object of every class in the schema, not only user-specific
        // ones.
        realm.write { flushUserDataInTransaction(this) }
    }

    private fun RealmObject.isExpired(settings: CacheSettings): Boolean {
        // Without expireIn, or for objects that are not DatabaseModel, nothing expires. For
        // example, a creationDate of 1,000,000 ms with a one-hour expireIn expires from 4,600,000
        // ms on, the boundary included.
        val expireIn = settings.expireIn ?: return false
        val creationDate = (this as? DatabaseModel)?.creationDate ?: return false
        return Instant.fromEpochMilliseconds(creationDate) + expireIn <= Clock.System.now()
    }

    companion object {
        /**
         * With deleteRealmIfMigrationNeeded, a schema change drops the stored cache instead of
         * migrating it.
         */
        private const val SCHEMA_VERSION = 1L

        @JvmStatic
        fun createRealm(database: AppDatabaseImpl): Realm {
            @Suppress("UNCHECKED_CAST")
            val schema = RealmScheme().getScheme() as Set<KClass<out TypedRealmObject>>
            val builder = RealmConfiguration.Builder(schema)
                .schemaVersion(SCHEMA_VERSION)
                .deleteRealmIfMigrationNeeded()
            // When no key is available, the Realm is opened without encryption.
            database.encryptionKeyProvider.getOrCreateKey()?.let { builder.encryptionKey(it) }
            return Realm.open(builder.build())
        }

        @JvmStatic
        fun writeEntries(entries: List<RealmObject>, realm: MutableRealm) {
            entries.forEach { realm.copyToRealm(it, UpdatePolicy.ALL) }
        }

        @JvmStatic
        fun <T : RealmObject> updateInTransaction(item: T?, modify: (T?) -> T?, realm: MutableRealm) {
            // A non-null result of modify is upserted, so returning a new object when given null
            // inserts it.
            modify(item?.let { realm.copyFromRealm(it) })?.let { realm.copyToRealm(it, UpdatePolicy.ALL) }
        }

        @JvmStatic
        fun <T : RealmObject> updateCollectionInTransaction(items: List<T>, modify: (T?) -> T?, realm: MutableRealm) {
            items.forEach { updateInTransaction(it, modify, realm) }
        }

        @JvmStatic
        fun flushUserDataInTransaction(realm: MutableRealm) {
            realm.deleteAll()
        }
    }
}
