/*
 * ContainerSource that wraps one BinaryClass; the SourceDetails argument is accepted but not kept,
 * so the wrapped class is the only state.
 */
package app.codegen.model;

import descriptors.BinaryClass;

import sources.ContainerSource;
import sources.SourceDetails;

public final class DescribedWrapper implements ContainerSource {
    public final BinaryClass wrapped;

    public DescribedWrapper(
            BinaryClass wrapped,
            SourceDetails description
    ) {
        this.wrapped = wrapped;
    }


    @Override
    public final String toString() {
        // Prints the simple class name, a colon and a space, then the wrapped object's own
        // toString, e.g. "DescribedWrapper: " plus the class text.
        return DescribedWrapper.class.getSimpleName() + ": " + this.wrapped;
    }
}
