/*
 * Each call records one change and returns a builder so calls can chain; build then gives the
 * changed function descriptor as a TemplateSource.
 */
package unnamed;

import java.util.List;

/**
 * Builds a copy of a function descriptor with some parts changed (kotlin-reflect
 * FunctionDescriptor.CopyBuilder); each setter returns the builder.
 */
public interface ChainBuilder {
    ChainBuilder requireIndex(int index);

    /**
     * The interface does not say whether the builder returned is this one, so each call should
     * continue from the value it returns.
     */
    ChainBuilder reset();

    ChainBuilder snapshot();

    ChainBuilder emptyOwner();

    ChainBuilder withContext(DeclarationSource name);

    ChainBuilder withList(List list);

    ChainBuilder asFlat();

    ChainBuilder asRoot();

    ChainBuilder withLabel(LabelMatcher matcher);

    ChainBuilder withUrl(UrlSourceEntry entry);

    ChainBuilder withSpan(SpanSource span);

    ChainBuilder withType(TypeSource type);

    ChainBuilder asEmpty();

    ChainBuilder withSource(OriginRef source);

    ChainBuilder asEnd();

    ChainBuilder withEndLabel(EndLabel label);

    /** The function descriptor with the changes applied. */
    TemplateSource build();
}
