/*
 * Holds one current ViewContext that is stored from a name, read back (or null), and cleared.
 */
package com.dynatrace.agent.view

internal interface ViewContextStorage {

    fun provideContext(): ViewContext?

    fun storeContext(name: String)

    fun clearContext()
}
