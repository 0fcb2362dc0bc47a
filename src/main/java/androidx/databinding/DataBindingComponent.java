package androidx.databinding;

/**
 * The component that bindings receive. The binding compiler normally generates it with getters for
 * the app's binding adapters; this app has none, so it is empty. The runtime library refers to it
 * but does not ship it.
 */
public interface DataBindingComponent {
}
