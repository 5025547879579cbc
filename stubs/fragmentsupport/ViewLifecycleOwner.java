package fragmentsupport;

/**
 * Stand-in for androidx FragmentViewLifecycleOwner (AAR): the lifetime of one fragment view; LiveData observers
 * tied to it stop once the view is destroyed.
 */
public final class ViewLifecycleOwner {
    public boolean destroyed;
}
