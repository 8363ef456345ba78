/*
 * Round-trips a Reading through Java object serialization in memory and checks that its type,
 * built from typeString "AdHoc", still reads as ReadingTypeEnum.ADHOC once the object is restored.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class ReadingTest {

    @Test
    fun aReadingPassedThroughJavaSerializationKeepsItsType() {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(Reading("2024-03-01", emptyList(), typeString = "AdHoc")) }

        val restored = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as Reading

        assertEquals(ReadingTypeEnum.ADHOC, restored.type)
    }
}
