/*
 * Holder for three HashMaps (named, typed and indexed), each fixed at construction; the references
 * are stored as given, so the maps stay mutable and shared with the caller.
 */
package app.codegen.model;

import java.util.HashMap;

public final class MapTriple {

    public final HashMap namedMap;
    public final HashMap typedMap;
    public final HashMap indexedMap;

    public MapTriple(
            HashMap namedMap,
            HashMap typedMap,
            HashMap indexedMap
    ) {
        this.namedMap = namedMap;
        this.typedMap = typedMap;
        this.indexedMap = indexedMap;
    }

}
