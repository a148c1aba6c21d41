// Stand-in for AndroidX's androidx.activity.ComponentActivity (androidx.activity.a in the app's
// minified code): the activity base that the app's fragment activity extends.
package androidx.activity;

import android.app.Activity;

/**
 * Empty here; AndroidX's one also owns a lifecycle and a back dispatcher.
 */
public class ComponentActivity extends Activity {
}
