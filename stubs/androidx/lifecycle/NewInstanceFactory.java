package androidx.lifecycle;

/**
 * Stand-in for androidx ViewModelProvider.NewInstanceFactory (AAR), the default ViewModelProvider.Factory: it
 * builds a view model through its public no-argument constructor.
 */
public class NewInstanceFactory {
    public ViewModel create(Class<?> modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
