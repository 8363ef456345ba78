/*
 * Declares an empty final class with no fields or methods.
 */
package com.seldavan.enecoapp.shared.common.domain;

public final class KSerializableKt {}
