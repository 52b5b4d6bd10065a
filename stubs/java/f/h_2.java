// Stand-in for androidx.appcompat.app.AppCompatActivity under its shrunk name: E() hands on to getSupportFragmentManager().
package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class h_2 extends AppCompatActivity {
    public final FragmentManager E() {
        return getSupportFragmentManager();
    }
}
