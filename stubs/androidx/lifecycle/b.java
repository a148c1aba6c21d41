// Stand-in for AndroidX's androidx.lifecycle.MutableLiveData (androidx.lifecycle.b in the app's
// minified code): a value whose observers are told of each new value on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import unnamed.ValueObserver;

public class b {
    private final ArrayList<ValueObserver> observers = new ArrayList<>();
    private Object value;

    public Object getValue() {
        return value;
    }

    /**
     * LiveData tells a new observer the current value at once; this waits.
     */
    public void observeForever(ValueObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(ValueObserver observer) {
        observers.remove(observer);
    }

    /** Sets the value and tells every observer; call on the main thread. */
    public void setValue(Object value) {
        this.value = value;
        for (ValueObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /** Sets the value from any thread: the main thread takes it on its next turn. */
    public void postValue(Object value) {
        // LiveData keeps only the latest pending post.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
