// Stand-in for the transition run by p1.l_2 under its shrunk name: androidx.transition.AutoTransition.
package id;

import androidx.transition.AutoTransition;

public class a_2 extends AutoTransition {
}
