/*
 * A single shared instance of AbstractEvent that declares no members of its own.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

object VoidEvent : AbstractEvent()
