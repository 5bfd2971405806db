package androidx.databinding;

// Component interface the data binding compiler writes per app: this module has no instance binding adapters, so it is empty.
public interface DataBindingComponent {
}
