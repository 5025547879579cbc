package b;

import activity.HostActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import d.f_2;

import extras.ModelExtras;

import fragmentsupport.LaunchContract;

/**
 * Stand-in for androidx ComponentActivity (AAR) under its obfuscated name: e() getViewModelStore, k()
 * getDefaultViewModelProviderFactory, a() getDefaultViewModelCreationExtras, n(..) registerForActivityResult.
 */
public class j_2 extends HostActivity {
    private int nextLocalRequest;

    public X_2 e() {
        return getViewModelStore();
    }

    public W_2 k() {
        return getDefaultViewModelProviderFactory();
    }

    public ModelExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    public f_2 n(LaunchContract contract, ActivityResultCallback callback) {
        return getActivityResultRegistry().register("activity_rq#" + nextLocalRequest++, this, contract, callback);
    }
}
