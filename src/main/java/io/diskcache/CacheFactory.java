/*
 * Builds a DiskCache from a size limit, file store, buffered source and dispatchers, and keeps
 * both the new cache and the given file store in public final fields.
 */
package io.diskcache;

import bytestream.BufferedSource;
import files.FileStore;

import dispatch.DefaultDispatchers;

public final class CacheFactory {
    
    public final FileStore fileSystem;
    public final DiskCache cache;
    
    public CacheFactory(long maxSize, FileStore fileSystem, 
                        BufferedSource bufferedSource, 
                        DefaultDispatchers defaultDispatchers) {
        this.fileSystem = fileSystem;
        this.cache = new DiskCache(
            maxSize,
            fileSystem,
            bufferedSource,
            defaultDispatchers
        );
    }
}
