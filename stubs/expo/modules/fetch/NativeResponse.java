// Stand-in for expo fetch's NativeResponse: a streamed fetch response and its listeners (l is the
// minified name of the listener list).
package expo.modules.fetch;

import java.util.ArrayList;
import java.util.List;

public class NativeResponse {
    public final List<Object> l = new ArrayList<>();
}
