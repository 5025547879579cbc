package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import fragmentsupport.ViewLifecycleOwner;

import java.util.ArrayList;

/**
 * Stand-in for androidx MutableLiveData (AAR). Observers are called on the main thread, each once per value, and
 * dropped once their owner's view is destroyed; a new observer gets the value already set.
 */
public class MutableLiveData {
    private static final Object NOT_SET = new Object();

    private final ArrayList<Entry> observers = new ArrayList<>();
    private Object value = NOT_SET;
    private int version;

    public void setValue(Object newValue) {
        // Off the main thread the value is posted; androidx's setValue throws there, and postValue
        // is the posting call.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
            return;
        }
        value = newValue;
        version++;
        for (Entry entry : new ArrayList<>(observers)) {
            dispatch(entry);
        }
    }

    public void observe(ViewLifecycleOwner owner, Observer observer) {
        // A repeated observer is ignored whatever its owner; androidx throws when the same
        // observer comes with another owner.
        for (Entry entry : observers) {
            if (entry.observer.equals(observer)) {
                return;
            }
        }
        Entry entry = new Entry(owner, observer);
        observers.add(entry);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(entry);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> dispatch(entry));
        }
    }

    private void dispatch(Entry entry) {
        if (entry.owner.destroyed) {
            observers.remove(entry);
            return;
        }
        if (value == NOT_SET || entry.version >= version) {
            return;
        }
        entry.version = version;
        entry.observer.onChanged(value);
    }

    private static final class Entry {
        final ViewLifecycleOwner owner;
        final Observer observer;
        int version;

        Entry(ViewLifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }
    }
}
