/* Stand-in for DataBindingComponent under the short name b_2 (see DataBindingComponent). */
package androidx.databinding;

public interface b_2 {
}
