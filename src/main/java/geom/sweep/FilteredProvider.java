/*
 * Combines two boolean providers: an item is true only if the filter accepts it and the owner's
 * current attached provider also says true; owner.attached is read on every call and is not asked
 * at all when the filter says false.
 */
package geom.sweep;

import diagram.graph.ValueProvider;

/** Answers with the attached provider's value for the items the filter accepts, else false. */
class FilteredProvider implements ValueProvider {
    private final Attachment owner;
    private final ValueProvider filter;

    FilteredProvider(final Attachment owner, final ValueProvider filter) {
        this.owner = owner;
        this.filter = filter;
    }

    public boolean getBool(final Object item) {
        return this.filter.getBool(item) && this.owner.attached.getBool(item);
    }
}
