/*
 * Keys a custom segment by its name followed by its hash code, for example "load" and 42 give
 * "load42", and pairs it with a changeable timestamp.
 */
package com.dynatrace.android.agent;

public final class SegmentRecord {
    public final String name;
    public long timestamp;

    public SegmentRecord(CustomSegment segment, long timestamp) {
        String name = segment.getName();
        this.name = name + segment.hashCode();
        this.timestamp = timestamp;
    }
}
