/*
 * Holds a mutable, initially empty list of scrapped views, shared through its public field.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * The views a RecyclerView has detached and may reuse (RecyclerView.Recycler).
 */
public final class ItemRecycler {
    public final ArrayList<View> scrap = new ArrayList<>();
}
