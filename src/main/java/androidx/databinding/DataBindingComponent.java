package androidx.databinding;

/**
 * The component handed to the binding classes. The app's binding adapters are all static, so it
 * has no members.
 */
public interface DataBindingComponent {
}
