package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.ViewModel (AAR): the base of the app's view models.
 */
public abstract class ViewModel {
}
