package com.seldavan.enecoapp.shared.common.util.flow;

/**
 * Struct to communicate a poll instruction.
 *
 * @property delayTime  The duration for the poller to wait before a new poll or the first poll.
 * @property initial    Whether this is the initial poll (for distinction from other polls).
 */
public final class Poll {
    public final long delayTime;
    public final boolean initial;

    public Poll(long delayTime, boolean initial) {
        this.delayTime = delayTime;
        this.initial = initial;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as hash(delayTime) * 31 + hash(initial), matching equals, which
        // compares exactly these two fields.
        int result = Long.hashCode(delayTime) * 31;
        return Boolean.hashCode(initial) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Poll)) {
            return false;
        } else {
            Poll otherPoll = (Poll)other;
            // delayTime is the raw value of a kotlin.time.Duration; Duration's equality helper
            // (equals-impl0) compares exactly that raw long.
            if (this.delayTime != otherPoll.delayTime) {
                return false;
            } else {
                return this.initial == otherPoll.initial;
            }
        }
    }

    @Override
    public final String toString() {
        // delayTime is formatted by the duration helper, so the text is not the raw long value.
        // Duration's toString-impl has a name javac cannot call, so it is looked up by that name.
        String delayText;
        try {
            delayText = (String) kotlin.time.Duration.class.getMethod("toString-impl", long.class).invoke(null, delayTime);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return "Poll(delayTime=" + delayText + ", initial=" + this.initial + ")";
    }
}
