/*
 * A four-argument lambda that writes a String entry into the row of a GenericListAdapter, whose
 * holder's itemView must be a TextView.
 */
package app.register.ui;

import android.view.View;
import android.widget.TextView;

import functions.Function4;

import internal.Lambda;

import kotlin.Unit;

import app.tools.GenericListAdapter;

// Entrada de texto del binder
public final class EntryTextBinder extends Lambda implements Function4 {
    public static final EntryTextBinder INSTANCE = new EntryTextBinder();

    // muestra el texto de la entrada en la vista del elemento
    @Override
    public Object invoke(Object holder, Object itemView, Object text, Object position) {
        GenericListAdapter.ItemViewHolder viewHolder = (GenericListAdapter.ItemViewHolder) holder;
        View view = (View) itemView;
        String entry = (String) text;
        ((Number) position).intValue();
        ((TextView) viewHolder.itemView).setText(entry);
        return Unit.INSTANCE;
    }

    public EntryTextBinder() {
        // Arity 4 matches the four parameters of invoke.
        super(4);
    }
}
