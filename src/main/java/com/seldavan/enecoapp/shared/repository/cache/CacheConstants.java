/*
 * Declares an empty final class with no fields or methods.
 */
package com.seldavan.enecoapp.shared.repository.cache;

public final class CacheConstants {
}
