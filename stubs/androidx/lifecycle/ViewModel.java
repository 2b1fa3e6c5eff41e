package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's ViewModel (not served here).
 */
public abstract class ViewModel {
}
