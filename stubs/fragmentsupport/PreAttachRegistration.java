package fragmentsupport;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.arch.core.util.Function;

import base.BaseFragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the OnPreAttachedListener of androidx Fragment.registerForActivityResult (AAR): register() takes the
 * registry from registryProvider, registers contract and callback under a key of the fragment, and stores the
 * launcher in ref.
 */
public final class PreAttachRegistration {
    private static int nextLocalIndex;

    private final BaseFragment owner;
    private final Function<Void, ActivityResultRegistry> registryProvider;
    private final AtomicReference ref;
    private final LaunchContract contract;
    private final ActivityResultCallback callback;

    public PreAttachRegistration(BaseFragment owner, Function<Void, ActivityResultRegistry> registryProvider,
            AtomicReference ref, LaunchContract contract, ActivityResultCallback callback) {
        this.owner = owner;
        this.registryProvider = registryProvider;
        this.ref = ref;
        this.contract = contract;
        this.callback = callback;
    }

    public void register() {
        String key = "fragment_" + System.identityHashCode(owner) + "_rq#" + nextLocalIndex++;
        ref.set(registryProvider.apply(null).register(key, owner, contract, callback));
    }
}
