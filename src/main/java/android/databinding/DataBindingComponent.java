package android.databinding;

/**
 * The app's binding component, as the data binding compiler generates it. No layout of this app
 * uses an instance binding adapter, so it has no getters.
 */
public interface DataBindingComponent {
}
