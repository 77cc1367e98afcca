package androidx.databinding;

/**
 * The component that an Android build generates for the app's binding adapters; the app's layouts
 * use none, so it has no members.
 */
public interface DataBindingComponent {
}
