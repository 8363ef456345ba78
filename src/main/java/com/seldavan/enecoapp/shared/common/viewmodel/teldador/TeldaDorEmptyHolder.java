/*
 * Declares an empty final class with no members or behavior.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

public final class TeldaDorEmptyHolder {
}
