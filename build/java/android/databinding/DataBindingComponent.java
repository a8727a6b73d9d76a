package android.databinding;

/**
 * Data binding glue that a data binding build generates: the app has no binding adapters that
 * need instances, so the component is an empty interface.
 */
public interface DataBindingComponent {
}
