/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader;

public final class TormeVikStatusHeaderMarker {
}
