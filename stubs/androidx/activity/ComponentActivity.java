/*
 * Extends the fragment host, unlike androidx, whose FragmentActivity extends ComponentActivity.
 */
package androidx.activity;

import activity.HostActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import fragmentsupport.LaunchContract;

/**
 * Stand-in for androidx ComponentActivity (AAR): registerForActivityResult; the view-model store, its factory
 * and creation extras come from HostActivity.
 */
public class ComponentActivity extends HostActivity {
    private int nextLocalRequest;

    public ActivityResultLauncher registerForActivityResult(LaunchContract contract, ActivityResultCallback callback) {
        return getActivityResultRegistry().register("activity_rq#" + nextLocalRequest++, this, contract, callback);
    }
}
