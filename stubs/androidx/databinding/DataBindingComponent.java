/**
 * Stand-in for the DataBindingComponent interface the data-binding compiler generates per app, not
 * served: this app's binding adapters are all static, so the component has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
