package com.seldavan.enecoapp.shared.common.localization

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecolib.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** The app's texts: the Application hands its context to the localization functions, which read R.string.l_*. */
@RunWith(ManifestProvidersRunner::class)
class LocalizationTest {

    @After
    fun stopKoinAfter() = stopKoin()

    private val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    /** Every text function gives a text, and each value the caller passes lands in it. */
    @Test
    fun everyTextResolvesAndShowsTheCallersValues() {
        val failures = mutableListOf<String>()
        var checked = 0
        for (m in Class.forName("com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt").declaredMethods) {
            val params = m.parameterTypes
            if (!Modifier.isPublic(m.modifiers) || m.returnType != String::class.java || params.isEmpty()) continue
            if (!params[0].name.startsWith(Localization::class.java.name)) continue
            if (params.drop(1).any { it != String::class.java }) continue
            // the receiver only names the text; some holders take arguments, so none is constructed
            val receiver = unsafe.allocateInstance(params[0])
            val values = List(params.size - 1) { "<v$it>" }
            val text = try {
                m.invoke(null, receiver, *values.toTypedArray()) as String
            } catch (e: java.lang.reflect.InvocationTargetException) {
                failures += "${params[0].simpleName}.${m.name}: ${e.targetException}"; continue
            }
            checked++
            if (text.isBlank()) failures += "${params[0].simpleName}.${m.name}: blank"
            values.filterNot { it in text }.forEach { failures += "${params[0].simpleName}.${m.name}: drops $it in \"$text\"" }
        }
        assertTrue("checked $checked", checked > 2000)
        assertEquals("", failures.joinToString("\n"))
    }

    /** A key lookup gives the same text as the function it names; an unknown or differently cased key gives null. */
    @Test
    fun keyLookupFollowsTheFunctions() {
        val context = RuntimeEnvironment.getApplication()
        val greeting = Localization.Greeting()
        assertEquals(context.getString(R.string.l_greeting_morning), greeting.get("morning"))
        assertEquals(greeting.evening(), greeting.get("evening"))
        assertNull(greeting.get("Morning"))
        assertNull(greeting.get("night"))
        assertEquals(Localization.general.on(), context.getString(R.string.l_general_on))
    }
}
