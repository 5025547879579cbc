package control;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.NewInstanceFactory;
import androidx.lifecycle.ViewModelStore;

import extras.ModelExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for androidx ViewModelProvider (AAR): get returns the store's view model under key, or has the factory
 * make one and keeps it there.
 */
public class ModelProvider {
    private final ViewModelStore store;
    private final NewInstanceFactory factory;

    /**
     * extras is dropped; ViewModelProvider hands them to the factory's create(modelClass, extras).
     */
    public ModelProvider(ViewModelStore store, NewInstanceFactory factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
    }

    public Object get(KClass modelClass, String key) {
        Class<?> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        ViewModel viewModel = store.get(key);
        if (javaClass.isInstance(viewModel)) {
            return viewModel;
        }
        viewModel = factory.create(javaClass);
        store.put(key, viewModel);
        return viewModel;
    }
}
