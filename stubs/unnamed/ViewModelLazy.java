package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

// Stand-in for androidx Lifecycle's lazy view-model holder (androidx can't be had
// here): finds the view model of viewModelClass in the store or makes it with the factory, once.
public final class ViewModelLazy {
    public KClass viewModelClass;
    public Function0 storeProducer;
    public Function0 factoryProducer;
    public Function0 extrasProducer;
    private ViewModel cached;

    public synchronized Object getValue() {
        if (cached == null) {
            Class<?> modelClass = JvmClassMappingKt.getJavaClass(viewModelClass);
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            // Keys by the class name alone; androidx prefixes the canonical name with
            // ViewModelProvider's default key.
            String key = modelClass.getName();
            ViewModel model = store.get(key);
            if (!modelClass.isInstance(model)) {
                ViewModelFactory factory = (ViewModelFactory) factoryProducer.invoke();
                model = factory.create(modelClass, extrasProducer.invoke());
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }

    public boolean isInitialized() {
        return cached != null;
    }
}
