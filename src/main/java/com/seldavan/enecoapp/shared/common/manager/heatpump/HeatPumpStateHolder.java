/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.seldavan.enecoapp.shared.common.manager.heatpump;

public final class HeatPumpStateHolder {
}
