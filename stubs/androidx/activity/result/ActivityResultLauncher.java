package androidx.activity.result;

import fragmentsupport.LaunchContract;

/**
 * Stand-in for androidx ActivityResultLauncher (AAR).
 */
public final class ActivityResultLauncher {
    private final ActivityResultRegistry registry;
    private final int requestCode;
    private final LaunchContract contract;

    public ActivityResultLauncher(ActivityResultRegistry registry, int requestCode, LaunchContract contract) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(requestCode, contract, input);
    }
}
