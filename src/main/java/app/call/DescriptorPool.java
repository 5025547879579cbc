/*
 * Bundles three reused fields whose meaning depends on the constructor. Descriptor mode uses them
 * as a file set, a symbol table and a placeholder switch; request mode as feature array, request
 * holder and auto-resolve flag. Further modes use them as output and indent buffers for text, as a
 * lifecycle owner with its saved-state registry, as a transport with its subchannel state, and as
 * a lock-guarded listener queue. Each method casts the fields to the types its mode expects, so
 * calling it on a pool built for another mode fails with ClassCastException. In descriptor mode
 * the constructor gathers files and dependencies and registers packages, and addSymbol, findSymbol
 * and resolveName then share one map.
 */
package app.call;

import descriptors.DescriptorValidationException;
import descriptors.FileDescriptor;
import descriptors.Descriptors;
import descriptors.MessageSymbol;
import descriptors.PackageSymbol;
import descriptors.PlaceholderSymbol;
import descriptors.ServiceSymbol;
import descriptors.Symbol;

import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskListener;

import io.grpc.Status;
import rpc.ChannelLog;
import io.grpc.SynchronizationContext;
import io.grpc.InternalInstrumented;

import transport.ConnectionTransport;
import transport.DeferredAction;
import transport.SubchannelState;
import transport.TerminationTask;
import transport.TransportInUseTask;
import transport.Traceable;
import transport.TransportListener;

import api.ApiClient;
import binder.ParcelSupport;
import kotlin.jvm.internal.Intrinsics;
import collection.IterableMap;
import collection.MapIterator;
import common.Payload;
import feature.Feature;
import host.Host;
import observer.RegistryObserver;
import options.Options;
import registry.StateRegistry;
import request.RequestHolder;
import request.RequestOptions;
import savedstate.Restarter;
import savedstate.StateOwner;
import savedstate.StateProvider;
import service.ServiceClient;
import service.ServiceProxy;
import support.ViewFinder;
import text.Strings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class DescriptorPool implements TransportListener {
    /**
     * Holds, by mode: a monitor object, a feature array, a FileDescriptor identity set, an output
     * StringBuilder, a StateOwner or a ConnectionTransport.
     */
    public final Object lock;
    /**
     * Holds, by mode: the symbol map, a request holder, the indent buffer, a state registry,
     * subchannel state, the listener queue or a scheduled future.
     */
    public Object store;
    /**
     * Means, by mode: placeholders allowed, auto-resolve requested, indent pending at line start,
     * registry attached, shutdown seen or drain running; setFuture stores only while it is false.
     */
    public boolean flag;

    public DescriptorPool(Object obj) {
        this.lock = obj;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }

    public DescriptorPool() {
        this.lock = new Object();
    }

    public DescriptorPool(Host host, Options options) {
        this.lock = new Object();
        this.store = new ArrayList();
    }

    public DescriptorPool(FileDescriptor[] fds) {
        this.store = new HashMap();
        // The set compares by identity, so distinct FileDescriptor objects are all kept even if
        // they compare equal.
        Set fileSet = Collections.newSetFromMap(new IdentityHashMap(fds.length));
        this.lock = fileSet;
        // Setting the flag lets resolveName create placeholders instead of failing on unknown
        // names.
        this.flag = true;

        for (FileDescriptor fileDescriptor : fds) {
            fileSet.add(fileDescriptor);
            addDependencies(fileDescriptor);
        }
        // Packages are registered only after the whole set is built, so dependency files get their
        // package names too.
        Iterator it = ((Set) this.lock).iterator();
        while (it.hasNext()) {
            FileDescriptor fileDescriptor2 = (FileDescriptor) it.next();
            try {
                addPackage(fileDescriptor2, fileDescriptor2.proto.getPackage());
            } catch (DescriptorValidationException e) {
                // A package clash here is wrapped in an AssertionError rather than reported as a
                // validation error.
                throw new AssertionError(e);
            }
        }
    }

    public void addPackage(FileDescriptor fileDescriptor, String str) throws DescriptorValidationException {
        String fullName;
        String name;
        // Recursion registers enclosing packages first. For "a.b.c" it registers "a", then "a.b",
        // then "a.b.c", each with the last segment as name and the whole prefix as full name.
        int lastIndexOf = str.lastIndexOf('.');
        if (lastIndexOf == -1) {
            name = str;
            fullName = str;
        } else {
            addPackage(fileDescriptor, str.substring(0, lastIndexOf));
            name = str.substring(lastIndexOf + 1);
            fullName = str;
        }
        PackageSymbol packageSymbol = new PackageSymbol(name, fullName, fileDescriptor);
        HashMap symbols = (HashMap) this.store;
        // put returns the previous entry, which is put back so the first definition stays. A
        // repeated package is accepted silently; any other kind of symbol under that name raises
        // an error naming its file.
        Symbol symbol = (Symbol) symbols.put(str, packageSymbol);
        if (symbol != null) {
            symbols.put(str, symbol);
            if (!(symbol instanceof PackageSymbol)) {
                StringBuilder message = x0_2.j("\"", name, "\" is already defined (as something other than a package) in file \"");
                message.append(symbol.getFile().proto.getName());
                message.append("\".");
                throw new DescriptorValidationException(fileDescriptor, message.toString());
            }
        }
    }

    public void addSymbol(Symbol symbol) throws DescriptorValidationException {
        String typeName = symbol.getName();
        String fullName;
        // Empty names are rejected before the character scan.
        if (typeName.length() == 0) {
            throw new DescriptorValidationException(symbol, "Missing name.");
        }
        int i = 0;
        while (true) {
            if (i >= typeName.length()) {
                // Once every character passes, the symbol is stored under its full name, and any
                // existing entry is restored as with packages.
                fullName = symbol.getFullName();
                HashMap symbols = (HashMap) this.store;
                Symbol symbol2 = (Symbol) symbols.put(fullName, symbol);
                if (symbol2 == null) {
                    return;
                }
                symbols.put(fullName, symbol2);
                // A duplicate from another file names that file. Within one file the message names
                // the enclosing scope: for "pkg.Outer.Foo" it reports "Foo" already defined in
                // "pkg.Outer" (46 is the code of '.').
                if (symbol.getFile() != symbol2.getFile()) {
                    StringBuilder message = x0_2.j("\"", fullName, "\" is already defined in file \"");
                    message.append(symbol2.getFile().proto.getName());
                    message.append("\".");
                    throw new DescriptorValidationException(symbol, message.toString());
                }
                int lastIndexOf = fullName.lastIndexOf(46);
                if (lastIndexOf == -1) {
                    throw new DescriptorValidationException(symbol, Strings.concat("\"", fullName, "\" is already defined."));
                }
                String simpleName = fullName.substring(lastIndexOf + 1);
                StringBuilder message2 = new StringBuilder("\"");
                message2.append(simpleName);
                message2.append("\" is already defined in \"");
                message2.append(fullName.substring(0, lastIndexOf));
                message2.append("\".");
                throw new DescriptorValidationException(symbol, message2.toString());
            }
            char charAt = typeName.charAt(i);
            // Each character must be an ASCII letter, an underscore, or a digit after the first
            // position. "a1" passes, while "1a" stops at index 0 and "a-b" at index 1, both ending
            // in the invalid-identifier error.
            if (('a' > charAt || charAt > 'z') && (('A' > charAt || charAt > 'Z') && charAt != '_' && (('0' > charAt || charAt > '9' || i <= 0)))) {
                break;
            }
            i++;
        }
        throw new DescriptorValidationException(symbol, Strings.concat("\"", typeName, "\" is not a valid identifier."));
    }

    public void writeRequest(ApiClient client, TaskCompletionSource resultHolder) {
        try {
            // In request mode store is the RequestHolder, and getClass forces a null check on its
            // options.
            RequestOptions config = (RequestOptions) ((RequestHolder) this.store).options;
            config.getClass();
            ServiceProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
            Parcel parcel = Parcel.obtain();
            // Parcel layout is the interface token, then an int marker: 0 for no payload, or 1
            // followed by the payload's own fields.
            parcel.writeInterfaceToken(proxy.descriptor);
            int i = ParcelSupport.marker;
            Payload payload = (Payload) config.payload;
            if (payload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
            }
            try {
                // No reply parcel is passed and flag 1 is IBinder.FLAG_ONEWAY, so transact returns
                // without waiting for the remote side; finally recycles the parcel even when
                // transact throws.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task succeeds with null as soon as the one-way send returns.
            resultHolder.setResult(null);
        } catch (Throwable thr) {
            // A RemoteException from transact leaves through rethrow, so callers such as
            // BestEffortCall.doExecute can catch it.
            throw rethrow(thr);
        }
    }

    /**
     * In text mode lock is the output, and the flag makes the next append2 write the indent from
     * store first.
     */
    public void newLine() {
        ((StringBuilder) this.lock).append('\n');
        this.flag = true;
    }

    public Symbol findSymbol(int i, String str) {
        Symbol symbol = (Symbol) ((HashMap) this.store).get(str);
        // Kind filter: 3 accepts any symbol, 1 accepts placeholders and messages, and 2 also
        // accepts packages and services; other values accept nothing.
        if (symbol != null && ((i == 3 || ((i == 1 && (symbol instanceof PlaceholderSymbol || (symbol instanceof MessageSymbol))) || (i == 2 && (symbol instanceof PlaceholderSymbol || (symbol instanceof MessageSymbol) || (symbol instanceof PackageSymbol) || (symbol instanceof ServiceSymbol))))))) {
            return symbol;
        }
        // On a miss the search goes through each file's own pool in the set's iteration order and
        // returns the first acceptable match.
        Iterator it = ((Set) this.lock).iterator();
        while (it.hasNext()) {
            Symbol symbol2 = (Symbol) ((HashMap) ((FileDescriptor) it.next()).pool.store).get(str);
            if (symbol2 != null && ((i == 3 || ((i == 1 && (symbol2 instanceof PlaceholderSymbol || (symbol2 instanceof MessageSymbol))) || (i == 2 && (symbol2 instanceof PlaceholderSymbol || (symbol2 instanceof MessageSymbol) || (symbol2 instanceof PackageSymbol) || (symbol2 instanceof ServiceSymbol))))))) {
                return symbol2;
            }
        }
        return null;
    }

    public void addDependencies(FileDescriptor fileDescriptor) {
        FileDescriptor[] dependencies = fileDescriptor.dependencies;
        List<FileDescriptor> dependencyList = Collections.unmodifiableList(Arrays.asList(dependencies));
        for (FileDescriptor dependency : dependencyList) {
            // Set.add returns false for a file already present, which stops the recursion on
            // shared or cyclic dependencies.
            if (((Set) this.lock).add(dependency)) {
                addDependencies(dependency);
            }
        }
    }

    public Symbol resolveName(Symbol symbol, String str) throws DescriptorValidationException {
        int indexOf;
        String fullName;
        Symbol found;
        // A leading dot marks a fully qualified name, which is looked up directly with kind 1.
        if (str.startsWith(".")) {
            fullName = str.substring(1);
            found = findSymbol(1, fullName);
        } else {
            indexOf = str.indexOf(46);
            // Relative names are searched from the innermost scope outward using only the first
            // segment with kind 2. For "Bar.Baz" from "pkg.Outer.Field" it tries "pkg.Outer.Bar",
            // then "pkg.Bar", and finally "Bar.Baz" itself with kind 1.
            String firstPart = indexOf == -1 ? str : str.substring(0, indexOf);
            StringBuilder sb = new StringBuilder(symbol.getFullName());
            while (true) {
                int lastIndexOf = sb.lastIndexOf(".");
                if (lastIndexOf != -1) {
                    sb.setLength(lastIndexOf + 1);
                    sb.append(firstPart);
                    Symbol candidate = findSymbol(2, sb.toString());
                    found = candidate;
                    if (candidate != null) {
                        // When the first segment matches and the name has more parts, the whole
                        // name is rebuilt in that scope ("pkg.Bar.Baz") and looked up with kind 1.
                        // A miss there ends the search without trying outer scopes.
                        if (indexOf != -1) {
                            sb.setLength(lastIndexOf + 1);
                            sb.append(str);
                            found = findSymbol(1, sb.toString());
                        }
                        fullName = sb.toString();
                        break;
                    } else {
                        sb.setLength(lastIndexOf);
                    }
                } else {
                    fullName = str;
                    found = findSymbol(1, str);
                    break;
                }
            }
        }
        if (found != null) {
            return found;
        }
        // Without the placeholder flag an unresolved name is an error. With it, a
        // PlaceholderSymbol is built from the computed full name and its file joins the set that
        // findSymbol iterates.
        if (!this.flag) {
            throw new DescriptorValidationException(symbol, Strings.concat("\"", str, "\" is not defined."));
        }
        Descriptors.logger.warning("The descriptor for message type \"" + str + "\" cannot be found and a placeholder is created for it");
        PlaceholderSymbol placeholderSymbol = new PlaceholderSymbol(fullName);
        ((Set) this.lock).add(placeholderSymbol.file);
        return placeholderSymbol;
    }

    public void outdent() {
        StringBuilder sb = (StringBuilder) this.store;
        int length = sb.length();
        // In indent mode store holds two characters per level, so outdent drops the last two, and
        // an empty buffer means there was no matching indent.
        if (length == 0) {
            throw new IllegalArgumentException(" Outdent() without matching Indent().");
        }
        sb.setLength(length - 2);
    }

    public void performAttach2() {
        LifecycleOwner owner = (StateOwner) this.lock;
        LifecycleRegistry lifecycle = owner.getLifecycle();
        // Attaching is allowed only while the owner is still INITIALIZED. The Restarter is added
        // first, then the registry's observer, and flag records the attach for performRestore2.
        if (lifecycle.state != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Restarter(0, owner));
        StateRegistry registry = (StateRegistry) this.store;
        registry.getClass();
        if (registry.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        lifecycle.addObserver(new RegistryObserver(2, registry));
        registry.attached = true;
        this.flag = true;
    }

    public void performRestore2(Bundle bundle) {
        Bundle restoredState;
        if (!this.flag) {
            // Restore attaches on demand, then requires the owner below STARTED, that is
            // DESTROYED, INITIALIZED or CREATED.
            performAttach2();
        }
        StateOwner owner = (StateOwner) this.lock;
        LifecycleRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.state.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.state).toString());
        }
        StateRegistry registry = (StateRegistry) this.store;
        if (!registry.attached) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        if (registry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle or a missing key leaves restoredState null, which still marks the registry
        // as restored.
        if (bundle != null) {
            restoredState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        } else {
            restoredState = null;
        }
        registry.restoredState = restoredState;
        registry.restored = true;
    }

    public void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outBundle");
        StateRegistry registry = (StateRegistry) this.store;
        registry.getClass();
        Bundle state = new Bundle();
        Bundle restoredState = (Bundle) registry.restoredState;
        // Restored entries are copied first and each provider's output is put under its key
        // afterwards, so a provider overrides a restored entry with the same key.
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        IterableMap providers = (IterableMap) registry.providers;
        providers.getClass();
        MapIterator iterator = new MapIterator(providers);
        providers.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            state.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
        }
        // The registry key is written only when at least one entry was collected; otherwise
        // outBundle is left untouched.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    public void append2(CharSequence charSequence) {
        // The first append after newLine writes the current indent before the text, and clearing
        // the flag keeps later appends on that line from repeating it.
        if (this.flag) {
            this.flag = false;
            ((StringBuilder) this.lock).append((StringBuilder) this.store);
        }
        ((StringBuilder) this.lock).append(charSequence);
    }

    public void setFuture(ScheduledFuture scheduledFuture) {
        synchronized (this.lock) {
            // Under the lock, a future is stored only while flag is false and is ignored once flag
            // is set.
            if (!this.flag) {
                this.store = scheduledFuture;
            }
        }
    }

    public void scheduleShutdown(boolean z) {
        ConnectionTransport transport = (ConnectionTransport) this.lock;
        SubchannelState state = (SubchannelState) this.store;
        state.getClass();
        // The in-use change runs on the subchannel's synchronization context rather than on the
        // calling thread.
        state.executor.execute(new TransportInUseTask(2, state, transport, z));
    }

    public void shutdown(Status status) {
        SubchannelState state = (SubchannelState) this.store;
        state.channelLog.log(2, "{0} SHUTDOWN with {1}", ((ConnectionTransport) this.lock).getLogId(), SubchannelState.describe(status));
        // Setting flag records the shutdown so that terminated() may follow, and the rest of the
        // shutdown handling is deferred to the executor.
        this.flag = true;
        state.executor.execute(new DeferredAction(this, 16, status));
    }

    public void terminated() {
        // Enforces the order shutdown then terminated; checkState fails if flag is unset.
        ViewFinder.checkState("transportShutdown() must be called before transportTerminated().", this.flag);
        SubchannelState state = (SubchannelState) this.store;
        ChannelLog channelLog = state.channelLog;
        Object[] args = new Object[1];
        Traceable transport = (ConnectionTransport) this.lock;
        args[0] = transport.getLogId();
        channelLog.log(2, "{0} Terminated", args);
        // The transport is removed from the registry by its log id. The in-use task with false is
        // posted before the termination task, and the synchronization context runs them in that
        // order.
        InternalInstrumented removed = (InternalInstrumented) state.registry.transports.remove(Long.valueOf(transport.getLogId().id));
        TransportInUseTask task = new TransportInUseTask(2, state, transport, false);
        SynchronizationContext executor = state.executor;
        executor.execute(task);
        executor.execute(new TerminationTask(this, 1));
    }

    public void enqueue(TaskListener listener) {
        synchronized (this.lock) {
            // The deque is created lazily on the first enqueue, under the same lock that drain
            // uses.
            if (((ArrayDeque) this.store) == null) {
                this.store = new ArrayDeque();
            }
            ((ArrayDeque) this.store).add(listener);
        }
    }

    public void drain(Task task) {
        synchronized (this.lock) {
            // Flag marks a drain in progress, so a concurrent or reentrant call returns at once
            // and the active drainer also delivers listeners added meanwhile.
            if (((ArrayDeque) this.store) == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            TaskListener listener;
            synchronized (this.lock) {
                // Each listener is polled under the lock but called outside it, so a listener may
                // enqueue without deadlock. Flag is cleared in the block that finds the queue
                // empty, so a later enqueue is picked up by the next drain.
                listener = (TaskListener) ((ArrayDeque) this.store).poll();
                if (listener == null) {
                    this.flag = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }

    public DescriptorPool(RequestHolder holder, Feature[] features, boolean z) {
        this.store = holder;
        this.lock = features;
        // Auto-resolve is on only when features are given and z is true.
        this.flag = features != null && z;
    }

    public DescriptorPool(SubchannelState state, ConnectionTransport transport) {
        this.store = state;
        this.flag = false;
        this.lock = transport;
    }

    public DescriptorPool(StringBuilder sb) {
        // In text mode the indent starts empty and output goes to sb.
        this.store = new StringBuilder();
        this.flag = false;
        this.lock = sb;
    }

    public DescriptorPool(StateOwner owner) {
        this.lock = owner;
        // The registry is created here and attached later by performAttach2.
        this.store = new StateRegistry();
    }
}
