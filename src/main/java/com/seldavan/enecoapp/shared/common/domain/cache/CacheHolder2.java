/*
 * An empty final class with no fields, constructors declared or methods.
 */
package com.seldavan.enecoapp.shared.common.domain.cache;

public final class CacheHolder2 {
}
