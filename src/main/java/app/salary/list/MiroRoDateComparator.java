/*
 * Compares two MiroRoModel objects by solicitudAnticipo with the arguments swapped, giving
 * descending order. Any other element type throws ClassCastException.
 */
package app.salary.list;

import com.renreria.crecer.app.android.models.MiroRoModel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MiroRoDateComparator<T> implements Comparator {
    // Orders by request number, highest first
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((MiroRoModel) second).getSolicitudAnticipo(), ((MiroRoModel) first).getSolicitudAnticipo());
    }
}
