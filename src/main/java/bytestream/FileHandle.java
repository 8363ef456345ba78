/*
 * Wraps a RandomAccessFile with a lock-guarded closed flag and a count of open sources. newSource
 * and size refuse to run once closed, and newSource adds one to the count for each source it
 * creates. close marks the handle closed but closes the file only when the count is zero. File
 * calls run under the object's monitor, which is separate from the ReentrantLock that guards the
 * flag and the count.
 */
package bytestream;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
    public boolean closed;
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int openStreamCount;

    public FileHandle(RandomAccessFile file) {
        this.file = file;
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Only the closed check holds the lock; the length is read after the lock is released,
            // under the monitor instead.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    @Override // java.io.Closeable
    public final void close() {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                // A repeated close returns at once and never touches the file a second time.
                if (this.closed) {
                    return;
                }
                this.closed = true;
                // While sources are still counted the file stays open here, but the flag is
                // already set, so later size and newSource calls fail.
                if (this.openStreamCount != 0) {
                    return;
                }
            } finally {
                lock.unlock();
            }
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from closing the file, is rethrown
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final FileSource newSource(long j) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // The count is raised under the same lock that close checks, so close sees this source
            // and leaves the file open.
            this.openStreamCount++;
        } finally {
            lock.unlock();
        }
        return new FileSource(this, j);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
