package d;

import androidx.activity.result.ActivityResultRegistry;

import fragmentsupport.LaunchContract;

/**
 * Stand-in for androidx ActivityResultLauncher (AAR): a(input) is launch(input).
 */
public final class f_2 {
    private final ActivityResultRegistry registry;
    private final int requestCode;
    private final LaunchContract contract;

    public f_2(ActivityResultRegistry registry, int requestCode, LaunchContract contract) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void a(Object input) {
        registry.launch(requestCode, contract, input);
    }
}
