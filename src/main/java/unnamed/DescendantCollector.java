/*
 * A traversal handler that, for each visited node other than the root whose scope owner is a
 * ClassScopeOwner, adds the collection returned by mapper for that owner to the shared set.
 * beforeChildren returns false for such nodes and true otherwise. result always returns Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DescendantCollector extends DfsNodeHandler {
    public final ScopeSource root;
    public final Set collected;
    public final Function1 mapper;

    public DescendantCollector(ScopeSource root, Set set, Function1 mapper) {
        super(10);
        this.root = root;
        collected = set;
        this.mapper = mapper;
    }

    @Override
    public boolean beforeChildren(Object object) {
        ScopeSource descriptor = (ScopeSource) object;
        // The root is recognised by identity, not equals.
        if (descriptor != this.root) {
            StaticMemberScope owner = descriptor.getScopeOwner();
            if (owner instanceof ClassScopeOwner) {
                Collection collection = (Collection) this.mapper.invoke(owner);
                this.collected.addAll(collection);
                return false;
            }
        }
        return true;
    }

    @Override
    public Object result() {
        return Unit.INSTANCE;
    }
}
