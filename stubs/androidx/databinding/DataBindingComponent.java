// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// the component interface generated for binding adapters; this app's layouts use none.
package androidx.databinding;

public interface DataBindingComponent {
}
