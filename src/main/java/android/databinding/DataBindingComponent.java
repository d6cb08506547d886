package android.databinding;

/**
 * The binding component, as the data binding compiler writes it for an app whose binding
 * adapters are all static: it has no members.
 */
public interface DataBindingComponent {
}
