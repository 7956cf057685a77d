package androidx.databinding;

/**
 * The component type the databinding runtime and the binding classes are compiled against. The
 * app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
