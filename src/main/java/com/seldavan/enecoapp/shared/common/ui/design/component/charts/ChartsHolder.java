/*
 * Declares an empty final class that has no fields or methods.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.charts;

public final class ChartsHolder {}
