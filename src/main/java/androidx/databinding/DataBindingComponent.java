package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it for a build. No binding
 * adapter of the app is an instance method, so the component has no getters.
 */
public interface DataBindingComponent {
}
