package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: the component that hands out instance
 * binding adapters. The app's bindings use static adapters only, so it declares none.
 */
public interface DataBindingComponent {
}
