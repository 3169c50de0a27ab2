package android.databinding;

/**
 * What the data-binding compiler generates for this app: the component that would hand binding
 * classes the app's instance binding adapters. The app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
