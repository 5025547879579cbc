package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import activity.HostActivity;

import base.BaseFragment;

import dialogs.BaseDialogFragment;

import fragmentsupport.PreAttachRegistration;
import fragmentsupport.ViewLifecycleOwner;

import java.util.ArrayList;

/**
 * Stand-in for androidx FragmentManager (AAR), reduced to what the screens use: fragments are added on top of each
 * other in a container with their tag (an opened screen also gets a back-stack entry), removed again, and dialog
 * fragments are shown over the activity. Work is done at once, not in posted transactions. A fragment goes
 * attach (its pre-attach registrations run) -> onCreate -> onCreateView -> onViewCreated -> onActivityCreated; the
 * view steps wait for the host's first onStart. A removed fragment returns to its initial state, so a singleton
 * can be added again.
 */
public class FragmentManager {
    private final HostActivity activity;
    private final ArrayList<BaseFragment> added = new ArrayList<>();
    private final ArrayList<BaseFragment> backStack = new ArrayList<>();
    private boolean started;

    public FragmentManager(HostActivity activity) {
        this.activity = activity;
    }

    /** Adds f to the container on top of what is there; with addToBackStack, Back (popBackStack) removes it. */
    public void add(int containerId, BaseFragment f, String tag, boolean addToBackStack) {
        if (f.isAttached()) {
            remove(f);
        }
        f.tag = tag;
        f.containerId = containerId;
        added.add(f);
        if (addToBackStack) {
            backStack.add(f);
        }
        attachAndCreate(f);
        if (started) {
            createView(f);
        }
    }

    /**
     * Only added fragments are searched, newest first; androidx also searches fragments still
     * active on the back stack.
     */
    public BaseFragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).tag != null && added.get(i).tag.equals(tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    /** Removes f and its view; it can be added again later. */
    public void remove(BaseFragment f) {
        added.remove(f);
        backStack.remove(f);
        destroyView(f);
        detach(f);
    }

    /** Removes the last fragment opened with a back-stack entry; false when there is none. */
    public boolean popBackStack() {
        // Works at once and returns success, as androidx's popBackStackImmediate does; androidx's
        // popBackStack returns nothing and runs later.
        if (backStack.isEmpty()) {
            return false;
        }
        remove(backStack.get(backStack.size() - 1));
        return true;
    }

    /** Shows d in an android.app.Dialog over the activity; a dialog already showing is closed first. */
    public void showDialog(BaseDialogFragment d, String tag) {
        if (d.isAttached()) {
            d.closeDialog(true, false);
        }
        d.tag = tag;
        attachAndCreate(d);
        LayoutInflater inflater = d.performGetLayoutInflater(null);
        d.viewLifecycleOwner = new ViewLifecycleOwner();
        View view = d.onCreateView(inflater, null);
        // A plain Dialog is built here; androidx's DialogFragment makes its dialog in
        // onCreateDialog, which is never called.
        Dialog dialog = new Dialog(activity);
        d.dialog = dialog;
        d.view = view;
        if (view != null) {
            dialog.setContentView(view);
            d.onViewCreated(view);
        } else {
            d.viewLifecycleOwner = null;
        }
        d.lifecycleState = BaseFragment.VIEW_CREATED;
        dialog.setOnDismissListener(di -> d.closeDialog(true, true));
        dialog.show();
    }

    /** Ends a dialog fragment: its dialog is dismissed unless the dismissal is what called this. */
    public void dismissDialog(BaseDialogFragment d, boolean fromOnDismiss) {
        Dialog dialog = d.dialog;
        d.dialog = null;
        if (dialog != null && !fromOnDismiss) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (d.viewLifecycleOwner != null) {
            d.viewLifecycleOwner.destroyed = true;
        }
        d.viewLifecycleOwner = null;
        d.view = null;
        detach(d);
    }

    /** The host's onStart: the first time, FragmentContainerViews with a fragment name get their fragment. */
    public void dispatchStart() {
        if (started) {
            return;
        }
        started = true;
        addContainerFragments(activity.getWindow().getDecorView());
        for (BaseFragment f : new ArrayList<>(added)) {
            createView(f);
        }
    }

    /** The host's onDestroy: every fragment is removed, so none keeps the destroyed activity. */
    public void dispatchDestroy() {
        for (BaseFragment f : new ArrayList<>(added)) {
            remove(f);
        }
    }

    public void dispatchSaveInstanceState(Bundle outState) {
        for (BaseFragment f : added) {
            Bundle state = new Bundle();
            f.onSaveInstanceState(state);
            outState.putBundle("fragment:" + f.tag, state);
        }
    }

    private void addContainerFragments(View view) {
        if (view instanceof FragmentContainerView) {
            FragmentContainerView container = (FragmentContainerView) view;
            if (container.name != null && findFragmentByTag(container.tagName) == null) {
                BaseFragment f;
                try {
                    f = (BaseFragment) Class.forName(container.name).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Unable to instantiate fragment " + container.name, e);
                }
                add(container.getId(), f, container.tagName, false);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addContainerFragments(group.getChildAt(i));
            }
        }
    }

    private void attachAndCreate(BaseFragment f) {
        f.mHost = new FragmentHostCallback(activity);
        for (PreAttachRegistration listener : f.onPreAttachedListeners) {
            listener.register();
        }
        f.onPreAttachedListeners.clear();
        // No onAttach is called; androidx calls onAttach(Context) here and checks that it reached
        // super.
        f.lifecycleState = BaseFragment.ATTACHED;
        f.called = false;
        // savedInstanceState is always null here; androidx passes the state saved before the
        // activity was recreated.
        f.onCreate(null);
        if (!f.called) {
            throw new IllegalStateException("Fragment " + f + " did not call through to super.onCreate()");
        }
        f.lifecycleState = BaseFragment.CREATED;
    }

    private void createView(BaseFragment f) {
        if (f.lifecycleState != BaseFragment.CREATED) {
            return;
        }
        ViewGroup container = activity.findViewById(f.containerId);
        LayoutInflater inflater = f.performGetLayoutInflater(null);
        f.viewLifecycleOwner = new ViewLifecycleOwner();
        View view = f.onCreateView(inflater, container);
        if (view != null) {
            f.view = view;
            container.addView(view);
            f.onViewCreated(view);
        } else {
            f.viewLifecycleOwner = null;
        }
        f.lifecycleState = BaseFragment.VIEW_CREATED;
        f.called = false;
        f.onActivityCreated(null);
        if (!f.called) {
            throw new IllegalStateException("Fragment " + f + " did not call through to super.onActivityCreated()");
        }
        // The fragment stops at ACTIVITY_CREATED; androidx goes on to onStart and onResume along
        // with its host.
        f.lifecycleState = BaseFragment.ACTIVITY_CREATED;
    }

    private void destroyView(BaseFragment f) {
        if (f.viewLifecycleOwner != null) {
            f.viewLifecycleOwner.destroyed = true;
        }
        f.viewLifecycleOwner = null;
        f.onDestroyView();
        if (f.view != null && f.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) f.view.getParent()).removeView(f.view);
        }
        f.view = null;
    }

    private void detach(BaseFragment f) {
        // Only the host is cleared; androidx also calls onDestroy and onDetach, which never run
        // here.
        f.mHost = null;
        f.lifecycleState = BaseFragment.INITIALIZING;
    }
}
