/*
 * Abstract BaseElement subclass whose only constructor passes null to the superclass; it also
 * exposes one shared static S built from 17.
 */
package app.base.cache;

import com.google.common.base.S;

import core.BaseElement;

import typing.TypeMarker;

public abstract class AbstractConcurrentService extends BaseElement implements TypeMarker {
    public static final S limiter =
        new S(17);

    protected AbstractConcurrentService() {
        super(null);
    }
}
