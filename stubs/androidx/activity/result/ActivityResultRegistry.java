package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import fragmentsupport.LaunchContract;

import java.util.HashMap;

/**
 * Stand-in for androidx ActivityResultRegistry (AAR), for one activity: register gives each key a request code and
 * a launcher; a launch asks for permissions or starts the activity for a result, and the answer that comes back to
 * the activity is parsed by the contract and handed to the callback.
 */
public class ActivityResultRegistry {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    private final Activity activity;
    private final HashMap<String, Integer> codes = new HashMap<>();
    private final HashMap<Integer, LaunchContract> contracts = new HashMap<>();
    private final HashMap<Integer, ActivityResultCallback> callbacks = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** owner is the registering activity or fragment. */
    public ActivityResultLauncher register(String key, Object owner, LaunchContract contract, ActivityResultCallback callback) {
        // owner is not read, so the callback is live at once and stays registered, while androidx
        // holds results until a lifecycle owner is at least STARTED.
        Integer code = codes.get(key);
        if (code == null) {
            // Codes run 1, 2, 3 in the order keys are first registered; androidx picks random
            // codes at or above 0x10000.
            code = codes.size() + 1;
            codes.put(key, code);
        }
        contracts.put(code, contract);
        callbacks.put(code, callback);
        return new ActivityResultLauncher(this, code, contract);
    }

    public void launch(int requestCode, LaunchContract contract, Object input) {
        Object synchronousResult = contract.getDefaultOptions(activity, input);
        if (synchronousResult != null) {
            callbacks.get(requestCode).onActivityResult(synchronousResult);
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** False when requestCode is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(contracts.get(requestCode).extractResult(data, resultCode));
        return true;
    }
}
