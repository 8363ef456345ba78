/*
 * Sealed, serializable base type for corner radius values, extended by PxRadius.
 */
package com.seldavan.enecoapp.shared.common.ui.design.style

import kotlinx.serialization.Serializable

@Serializable
public sealed class Radius
