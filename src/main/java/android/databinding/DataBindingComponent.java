package android.databinding;

/**
 * The component the build normally generates for the data-binding library: DataBindingUtil and
 * ViewDataBinding take it and hand it on to the bindings. The app declares no instance binding
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
