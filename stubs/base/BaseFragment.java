package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import activity.HostActivity;

import androidx.fragment.app.FragmentHostCallback;

import com.evreno.free.unlimited.proxy.R;

import fragmentsupport.PreAttachRegistration;
import fragmentsupport.ViewLifecycleOwner;

import java.util.ArrayList;

/**
 * Stand-in for androidx.fragment.app.Fragment (AAR), driven by androidx.fragment.app.FragmentManager. Besides the
 * readable Fragment members it carries the app's own openFragment and closeScreen.
 */
public abstract class BaseFragment {
    public static final int INITIALIZING = -1;
    public static final int ATTACHED = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int ACTIVITY_CREATED = 4;

    public int lifecycleState = INITIALIZING;
    public final ArrayList<PreAttachRegistration> onPreAttachedListeners = new ArrayList<>();
    public Bundle arguments;
    public boolean called;
    public LayoutInflater cachedLayoutInflater;
    /** Set from onCreateView until the view is destroyed, otherwise null. */
    public ViewLifecycleOwner viewLifecycleOwner;
    /** The host while attached, otherwise null. */
    public FragmentHostCallback mHost;
    public View view;
    public String tag;
    public int containerId;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    /** getActivity(): null while detached. */
    public Activity hostActivity() {
        return mHost == null ? null : mHost.activity;
    }

    /** isAdded(). */
    public boolean isAttached() {
        return mHost != null;
    }

    public HostActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.activity;
    }

    public Context requireContext() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost.activity;
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    public LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        // The activity's inflater is used as it is, unlike Fragment, which clones the host's
        // inflater and sets the child fragment manager's factory on it.
        cachedLayoutInflater = requireActivity().getLayoutInflater();
        return cachedLayoutInflater;
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    /**
     * Always null here, unlike Fragment, which inflates the layout id passed to its constructor
     * when there is one.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        called = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
    }

    /** Opens f on top of the screens in nav_host, with a back-stack entry named tag. */
    public void openFragment(BaseFragment f, String tag) {
        requireActivity().getSupportFragmentManager().add(R.id.nav_host, f, tag, true);
    }

    /** Closes this screen. */
    public void closeScreen() {
        requireActivity().getSupportFragmentManager().remove(this);
    }
}
