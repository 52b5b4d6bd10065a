/* Stand-in for DataBindingComponent under the short name c_2 (see DataBindingComponent). */
package androidx.databinding;

public interface c_2 {
}
