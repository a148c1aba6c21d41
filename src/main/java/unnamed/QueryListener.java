/*
 * Receives the new text of a search field each time it changes.
 */
package unnamed;

/**
 * Told when the text of a QueryView's search field changes (SearchView.OnQueryTextListener).
 */
public interface QueryListener {
    void onQueryTextChange(String text);
}
