/*
 * Singleton Radius subtype serializable by kotlinx.serialization and by Java serialization.
 */
package com.seldavan.enecoapp.shared.common.ui.design.style

import kotlinx.serialization.Serializable

@Serializable
object CapsuleRadius : Radius(), java.io.Serializable
