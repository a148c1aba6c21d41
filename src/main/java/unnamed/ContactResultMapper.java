/*
 * Turns a ContactPage into the Bundle that JS receives: each entry of page.data is cast to
 * ContactRecord and serialized with the asked fields, and the page's two flags and total are
 * copied under fixed keys.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

/**
 * The JS result of a legacy contacts query: the page's contacts with the asked fields and its
 * paging flags.
 */
public final class ContactResultMapper {
    private ContactResultMapper() {
    }

    public static Bundle toResult(ContactPage page, Set fields) {
        ArrayList<Bundle> data = new ArrayList<>();
        for (Object contact : page.data) {
            // An entry that is not a ContactRecord throws ClassCastException here.
            data.add(((ContactRecord) contact).serialize(fields));
        }
        Bundle result = new Bundle();
        result.putParcelableArrayList("data", data);
        result.putBoolean("hasNextPage", page.hasNextPage);
        result.putBoolean("hasPreviousPage", page.hasPreviousPage);
        result.putInt("total", page.total);
        return result;
    }
}
