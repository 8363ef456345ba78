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
        // This local is unused; the hash depends only on delayTime and initial.
        int unit = Fg.a_2.d;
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
            // delayTime is compared through the duration helper, not with ==, so equality follows
            // that helper's rules for the raw long value.
            if (!Fg.a_2.d(this.delayTime, otherPoll.delayTime)) {
                return false;
            } else {
                return this.initial == otherPoll.initial;
            }
        }
    }

    @Override
    public final String toString() {
        // delayTime is formatted by the duration helper, so the text is not the raw long value.
        return "Poll(delayTime=" + Fg.a_2.l(delayTime) + ", initial=" + this.initial + ")";
    }
}
