/*
 * Empty final class; it declares no fields or methods.
 */
package com.seldavan.enecoapp.shared.common.runtime;

public final class StableKt {}
