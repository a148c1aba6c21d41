/*
 * Turns each text change into a search bar event sent from its host view.
 */
package unnamed;

/**
 * The QueryListener of a native header search bar: it sends each new text to JS as the search
 * bar's text-change event.
 */
public final class QueryListenerAdapter implements QueryListener {
    public final QueryHostView target;

    public QueryListenerAdapter(QueryHostView target) {
        this.target = target;
    }

    @Override
    public void onQueryTextChange(String text) {
        // Kind 3 is QueryChangeEvent.KIND_CHANGE_TEXT; the host's surface id and view id address
        // the event to that view in JS.
        target.dispatchEvent(new QueryChangeEvent(target.surfaceId, target.getId(), 3, text, false));
    }
}
