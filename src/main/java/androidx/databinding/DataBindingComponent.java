package androidx.databinding;

/**
 * The component that binding adapters are looked up in; the app declares no instance adapters.
 */
public interface DataBindingComponent {
}
