@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.version
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.getIdentifier
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.types.TypedRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

class ProfileAddressDatabaseModel : EmbeddedRealmObject, RealmObjectInternal {

    /**
     * This reference decides the mode of every accessor. Once it is non-null, the getters read
     * only the database and ignore the backing fields, so anything stored in a field while
     * detached can no longer be seen through the getters.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * A managed read allocates a fresh realm_value_t on each call and has realm_get_value fill it
     * for the key found under the literal name city. That literal must match the schema entry and
     * the fields map, or the metadata lookup fails.
     */
    var city: String? = null
        get() {
            // For a detached instance the getter returns the backing field at once and makes no
            // native call.
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val property = objectReference.metadata.getOrThrow("city")
            val transport = realm_value_t()
            realmcJNI.realm_get_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, property.key.key, realm_value_t.getCPtr(transport), transport)
            // a value type of 0 marks a stored null
            val isNull = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(transport), transport) == 0
            return if (isNull) null else realmcJNI.realm_value_t_string_get(realm_value_t.getCPtr(transport), transport)
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // The reference is checked before the metadata lookup and before any native memory
                // is allocated, so an invalid reference stops the setter before anything is
                // written.
                objectReference.checkValid()
                val metadata = objectReference.metadata
                val propertyKey = metadata.getOrThrow("city").key.key
                val primaryKey = metadata.primaryKeyProperty?.key?.key
                // The setter refuses to change a column that the metadata marks as the primary key
                // and throws with the class and property names. Any other property key goes on to
                // the write.
                if (primaryKey != null && propertyKey == primaryKey) {
                    // The primary key property is looked up again by its key only to build the
                    // error message, and the !! assumes the metadata knows that key.
                    val primaryKeyProperty = metadata.get(PropertyKey(primaryKey))!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                // The allocator owns the transport struct. It is freed only after realm_set_value
                // has consumed the value, also when realm_set_value throws.
                val allocator = JvmMemTrackingAllocator()
                try {
                    // A null value is written as a null transport, not as an empty string, so the
                    // getter later sees the null type and returns null. A value such as "abc" goes
                    // through stringTransport.
                    val transport = if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
                    realmcJNI.realm_set_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, propertyKey, realm_value_t.getCPtr(transport.value), transport.value, false)
                } finally {
                    allocator.free()
                }
            }
        }

    /**
     * The column is stored as an integer but exposed as Int: the setter widens the value to Long
     * and the getter narrows it with toInt. A stored value outside the Int range, such as
     * 4294967297, reads back as 1 because toInt keeps only the low 32 bits.
     */
    var houseNumber: Int? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val property = objectReference.metadata.getOrThrow("houseNumber")
            val transport = realm_value_t()
            realmcJNI.realm_get_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, property.key.key, realm_value_t.getCPtr(transport), transport)
            // a value type of 0 marks a stored null
            val isNull = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(transport), transport) == 0
            val storedValue: Long? = if (isNull) null else realmcJNI.realm_value_t_integer_get(realm_value_t.getCPtr(transport), transport)
            return storedValue?.toInt()
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // The conversion runs before validation: 42 becomes 42L, and a null house number
                // stays null, which selects the null transport below.
                val longValue: Long? = value?.toLong()
                objectReference.checkValid()
                val metadata = objectReference.metadata
                val propertyKey = metadata.getOrThrow("houseNumber").key.key
                val primaryKey = metadata.primaryKeyProperty?.key?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyProperty = metadata.get(PropertyKey(primaryKey))!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                try {
                    val rawValue: Any? = longValue
                    // The branch on rawValue picks the kind of transport. Null gives a null
                    // transport, and a Long such as 42L gives longTransport(42L).
                    val transport = when (rawValue) {
                        null -> allocator.nullTransport()
                        is ByteArray -> allocator.byteArrayTransport(rawValue)
                        else -> allocator.longTransport(longValue)
                    }
                    realmcJNI.realm_set_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, propertyKey, realm_value_t.getCPtr(transport.value), transport.value, false)
                } finally {
                    allocator.free()
                }
            }
        }

    /**
     * Follows the same detached and managed paths as city under the name houseNumberSuffix, and
     * stores a null suffix as a database null, not as an empty string.
     */
    var houseNumberSuffix: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val property = objectReference.metadata.getOrThrow("houseNumberSuffix")
            val transport = realm_value_t()
            realmcJNI.realm_get_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, property.key.key, realm_value_t.getCPtr(transport), transport)
            // a value type of 0 marks a stored null
            val isNull = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(transport), transport) == 0
            return if (isNull) null else realmcJNI.realm_value_t_string_get(realm_value_t.getCPtr(transport), transport)
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val metadata = objectReference.metadata
                val propertyKey = metadata.getOrThrow("houseNumberSuffix").key.key
                val primaryKey = metadata.primaryKeyProperty?.key?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyProperty = metadata.get(PropertyKey(primaryKey))!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                try {
                    val transport = if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
                    realmcJNI.realm_set_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, propertyKey, realm_value_t.getCPtr(transport.value), transport.value, false)
                } finally {
                    allocator.free()
                }
            }
        }

    /**
     * Uses the same string read and write path as city, keyed by the name postalCode, and stores
     * the value as given with no formatting or check.
     */
    var postalCode: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val property = objectReference.metadata.getOrThrow("postalCode")
            val transport = realm_value_t()
            realmcJNI.realm_get_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, property.key.key, realm_value_t.getCPtr(transport), transport)
            // a value type of 0 marks a stored null
            val isNull = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(transport), transport) == 0
            return if (isNull) null else realmcJNI.realm_value_t_string_get(realm_value_t.getCPtr(transport), transport)
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val metadata = objectReference.metadata
                val propertyKey = metadata.getOrThrow("postalCode").key.key
                val primaryKey = metadata.primaryKeyProperty?.key?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyProperty = metadata.get(PropertyKey(primaryKey))!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                try {
                    val transport = if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
                    realmcJNI.realm_set_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, propertyKey, realm_value_t.getCPtr(transport.value), transport.value, false)
                } finally {
                    allocator.free()
                }
            }
        }

    /**
     * Uses the same string path as city, keyed by the literal street. On a managed instance each
     * assignment is a separate realm_set_value call.
     */
    var street: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val property = objectReference.metadata.getOrThrow("street")
            val transport = realm_value_t()
            realmcJNI.realm_get_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, property.key.key, realm_value_t.getCPtr(transport), transport)
            // a value type of 0 marks a stored null
            val isNull = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(transport), transport) == 0
            return if (isNull) null else realmcJNI.realm_value_t_string_get(realm_value_t.getCPtr(transport), transport)
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val metadata = objectReference.metadata
                val propertyKey = metadata.getOrThrow("street").key.key
                val primaryKey = metadata.primaryKeyProperty?.key?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyProperty = metadata.get(PropertyKey(primaryKey))!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                try {
                    val transport = if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
                    realmcJNI.realm_set_value((objectReference.objectPointer as LongPointerWrapper<*>).ptr, propertyKey, realm_value_t.getCPtr(transport.value), transport.value, false)
                } finally {
                    allocator.free()
                }
            }
        }

    /**
     * Each argument is read through its getter, so a managed instance yields the stored column
     * values and a detached one yields its backing fields. The result is a new ProfileAddress that
     * holds only copies of those values, so later writes to this object do not reach it.
     */
    fun toDomainModel(): ProfileAddress = ProfileAddress(
        street = street,
        houseNumber = houseNumber,
        houseNumberSuffix = houseNumberSuffix,
        postalCode = postalCode,
        city = city
    )

    /**
     * Gives the library its description of the class through the io_realm_kotlin_ members. The
     * lateinit fields are assigned in init, which runs when the companion is first used, so the
     * overriding getters never see them unset.
     */
    companion object : RealmObjectCompanion {
        // never assigned: the embedded class has no primary key
        private var primaryKeyInfo: KMutableProperty1<*, *>? = null
        private lateinit var kClass: KClass<out TypedRealmObject>
        private lateinit var className: String
        // Each entry pairs a Kotlin class with a property reference cast to
        // KProperty1<BaseRealmObject, Any?>. houseNumber is listed with Int::class, although the
        // accessors move the value as a Long.
        private lateinit var fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>>
        private lateinit var classKind: RealmClassKind

        // Declares five properties, which matches the 5L count passed to ClassInfo.create. Each property is
        // declared as a non-collection value with a true flag, matching the nullable Kotlin types.
        // Adding or removing a property means changing both the count and the list.
        override fun io_realm_kotlin_schema(): RealmClassImpl = RealmClassImpl(
            ClassInfo.create("ProfileAddressDatabaseModel", "", 5L, true),
            listOf(
                PropertyInfo.create("street", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", true, false, false, false),
                PropertyInfo.create("houseNumber", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", true, false, false, false),
                PropertyInfo.create("houseNumberSuffix", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", true, false, false, false),
                PropertyInfo.create("postalCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", true, false, false, false),
                PropertyInfo.create("city", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", true, false, false, false)
            )
        )

        // Returns a detached instance whose reference is null and whose five fields all start as
        // null.
        override fun io_realm_kotlin_newInstance(): Any = ProfileAddressDatabaseModel()

        override val io_realm_kotlin_class: KClass<out TypedRealmObject> get() = kClass

        override val io_realm_kotlin_className: String get() = className

        override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>> get() = fields

        // Reports no primary key, because it returns primaryKeyInfo, which stays null.
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? get() = primaryKeyInfo

        override val io_realm_kotlin_classKind: RealmClassKind get() = classKind

        init {
            // className holds the same literal that ClassInfo.create receives in the schema. They
            // are two separate strings, so renaming the class means changing both.
            kClass = ProfileAddressDatabaseModel::class
            className = "ProfileAddressDatabaseModel"
            // The map keys must match the property names used by getOrThrow in the accessors
            // and by the schema. A rename has to change all three.
            @Suppress("UNCHECKED_CAST")
            fields = mapOf(
                Pair("street", Pair(String::class, ProfileAddressDatabaseModel::street as KProperty1<BaseRealmObject, Any?>)),
                Pair("houseNumber", Pair(Int::class, ProfileAddressDatabaseModel::houseNumber as KProperty1<BaseRealmObject, Any?>)),
                Pair("houseNumberSuffix", Pair(String::class, ProfileAddressDatabaseModel::houseNumberSuffix as KProperty1<BaseRealmObject, Any?>)),
                Pair("postalCode", Pair(String::class, ProfileAddressDatabaseModel::postalCode as KProperty1<BaseRealmObject, Any?>)),
                Pair("city", Pair(String::class, ProfileAddressDatabaseModel::city as KProperty1<BaseRealmObject, Any?>))
            )
            // EMBEDDED matches the EmbeddedRealmObject supertype. An embedded object can only be
            // stored inside its parent.
            classKind = RealmClassKind.EMBEDDED
        }
    }

    override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * hashCode is delegated to RealmObjectHelper, and any change to equals below must keep equal
     * objects hashing alike.
     */
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    /**
     * Apart from identity, equality needs the same runtime class and a managed other, then the
     * same version and the same getIdentifier result. Two distinct detached instances therefore
     * never compare equal, even when all five fields hold the same text and numbers, while an
     * instance always equals itself through the first branch.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null || this::class != other::class -> false
        else -> {
            other as BaseRealmObject

            when {
                !other.isManaged() -> false
                this.version() !=
                    other.version() -> false

                else -> this.getIdentifier() ==
                    other.getIdentifier()
            }
        }
    }
}
