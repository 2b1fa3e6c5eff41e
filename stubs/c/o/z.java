package c.o;

/**
 * Stand-in for AndroidX Lifecycle's ViewModel (not served here).
 */
public abstract class z {
}
