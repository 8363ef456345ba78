@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.version
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.getIdentifier
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

open class SliceDatabaseModel : EmbeddedRealmObject, RealmObjectInternal {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only an object of exactly the same runtime class can match, so a subclass instance never
        // equals this one.
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as BaseRealmObject
            // Two distinct instances are equal only when the other is managed and both are at the
            // same Realm version. Their native identifiers then decide, so unmanaged copies with
            // identical fields still compare unequal.
            if (otherObject.isManaged() && this.version() == otherObject.version()) {
                return this.getIdentifier() == otherObject.getIdentifier()
            }
        }
        return false
    }

    /**
     * Null means unmanaged, and every property accessor below switches between backing field and
     * Realm storage on this value.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmObjectCompanion {
        override fun io_realm_kotlin_newInstance(): Any {
            return SliceDatabaseModel()
        }

        override val io_realm_kotlin_class: KClass<SliceDatabaseModel> = SliceDatabaseModel::class

        /**
         * Embedded objects have no primary key of their own.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = null

        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.EMBEDDED

        override val io_realm_kotlin_className: String = "SliceDatabaseModel"

        /**
         * Keys here must match the property names declared in the schema below.
         */
        @Suppress("UNCHECKED_CAST")
        override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>> = mapOf(
            "startDate" to (RealmInstant::class to SliceDatabaseModel::startDate as KProperty1<BaseRealmObject, Any?>),
            "price" to (PriceDatabaseModel::class to SliceDatabaseModel::price as KProperty1<BaseRealmObject, Any?>)
        )

        override fun io_realm_kotlin_schema(): RealmClassImpl {
            // The property count of 2 must agree with the two PropertyInfo entries built next.
            val realmClassSchema = ClassInfo.create("SliceDatabaseModel", "", 2, true)

            // Both properties are single values rather than collections, and price names
            // PriceDatabaseModel as its linked class.
            val propertiesArray = arrayOf(
                PropertyInfo.create(
                    "startDate", "", PropertyType.RLM_PROPERTY_TYPE_TIMESTAMP,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    "", "", true, false, false, false
                ),
                PropertyInfo.create(
                    "price", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    "PriceDatabaseModel", "", true, false, false, false
                )
            )
            val properties = propertiesArray.asList()

            return RealmClassImpl(
                realmClassSchema,
                properties
            )
        }
    }

    var startDate: RealmInstant? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            // An unset timestamp comes back as null rather than failing.
            return if (reference == null) field else RealmObjectHelper.getInstant(reference, "startDate")
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                // Unmanaged writes only update the backing field.
                field = value
            } else {
                RealmObjectHelper.setValue(reference, "startDate", value)
            }
        }

    var price: PriceDatabaseModel? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                // A null result means no price object is stored.
                RealmObjectHelper.getObject<PriceDatabaseModel, PriceDatabaseModel>(reference, "price") as PriceDatabaseModel?
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                // Managed writes place the given object into this object's price slot with
                // UpdatePolicy.ALL and a new empty map on each call.
                RealmObjectHelper.setEmbeddedRealmObject(reference, "price", value, UpdatePolicy.ALL, mutableMapOf())
            }
        }

    fun toDomainModel(): Slice {
        // A null startDate skips the converter and gives a null instant.
        val startInstant = startDate?.let { InstantConverter().toDomainModel(it) }
        val price = price?.toDomainModel()
        // Either field may be null, for example a slice without a stored price gives
        // Slice(instant, null).
        return Slice(startInstant, price)
    }

    /**
     * Hashing is delegated to Realm's helper instead of being derived from the two fields.
     */
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    override fun toString(): String = RealmObjectHelper.realmToString(this)
}
