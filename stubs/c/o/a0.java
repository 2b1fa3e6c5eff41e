package c.o;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelProvider (not served here): keeps one view model of
 * each class for each owner.
 */
public final class a0 {
    private static final Map<Object, Map<Class<?>, z>> STORES = new WeakHashMap<>();
    private final Map<Class<?>, z> store;

    public a0(Object owner) {
        synchronized (STORES) {
            this.store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
        }
    }

    /** The owner's view model of this class, created on the first call. */
    public <T extends z> T a(Class<T> type) {
        z model = store.get(type);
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
