// Stand-in for androidx.fragment.app.DialogFragment under its shrunk name.
package androidx.fragment.app;

public class m_2 extends DialogFragment {
}
