/* Stand-in for DataBindingUtil under the short name d_2: a is its sDefaultComponent. */
package androidx.databinding;

public final class d_2 {
    public static final DataBindingComponent a = DataBindingUtil.sDefaultComponent;

    private d_2() {
    }
}
