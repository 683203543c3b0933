package androidx.databinding;

/** Not shipped by databinding-runtime 9.0.0 (the compiler generates it); the app binds no adapters. */
public interface DataBindingComponent {
}
