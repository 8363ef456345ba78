/*
 * Declares an empty final class that holds no state and defines no methods.
 */
package com.seldavan.enecoapp.shared.caching.database;

public final class DatabaseMarker {}
