/*
 * Marker interface that adds collection, list and read-only marker types to java.util.List, with
 * no methods of its own.
 */
package app.collections.extended;

import java.util.List;

import markers.CollectionMarker;
import markers.ListMarker;
import readonly.ReadOnlyMarker;

public interface ExtendedList extends List, CollectionMarker, ListMarker, ReadOnlyMarker {
}
