/*
 * Marker interface combining Set, Collection and KMappedIterator, adding no members.
 */
package app.collections3;

import java.util.Collection;
import java.util.Set;

import markers.KMappedIterator;

public interface ImmutableSet extends Set, Collection, KMappedIterator {
}
