package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelProvider (not served here): keeps one view model of
 * each class for each owner.
 */
public final class ViewModelProvider {
    /**
     * Models live until the owner is garbage collected; AndroidX clears them when the owner is
     * finally destroyed.
     */
    private static final Map<Object, Map<Class<?>, ViewModel>> STORES = new WeakHashMap<>();
    private final Map<Class<?>, ViewModel> store;

    public ViewModelProvider(Object owner) {
        synchronized (STORES) {
            this.store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
        }
    }

    /** The owner's view model of this class, created on the first call. */
    public <T extends ViewModel> T get(Class<T> type) {
        ViewModel model = store.get(type);
        if (model == null) {
            try {
                model = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + type, e);
            }
            store.put(type, model);
        }
        return type.cast(model);
    }
}
