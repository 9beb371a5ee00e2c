// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime): the component
// interface passed through the generated classes (the app defines no instance adapters, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
