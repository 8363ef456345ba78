/*
 * Holds a single ContinuationQueue given at construction and adds no behavior of its own.
 */
package io.diskcache;

import queue.ContinuationQueue;

public final class FileSystemWrapper {
    public final ContinuationQueue fileSystem;

    public FileSystemWrapper(ContinuationQueue fileSystem) {
        this.fileSystem = fileSystem;
    }
}
