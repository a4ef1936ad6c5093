package androidx.databinding;

/**
 * The app's binding component, in the form the data binding compiler generates it. Every binding
 * adapter of the app is static (ImageViewAttrAdapter), so it asks for no adapter instances.
 */
public interface DataBindingComponent {
}
