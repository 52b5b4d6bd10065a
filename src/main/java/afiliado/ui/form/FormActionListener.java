/*
 * Handles the two buttons of NormalDocsFragment's documents form, with the mode chosen by kind.
 * Kind 0 checks that the terms box is ticked and that allFilesPresent holds. If either check
 * fails, it opens a type 4 dialog listing each problem; otherwise it opens a type 2 confirmation
 * dialog carrying the fragment's differentItems. Any other kind hides the keyboard, navigates up
 * and reports false to the parent. The fragment's binding must be set before any click, or
 * requireBinding throws.
 */
package afiliado.ui.form;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.AbstractRecyclerBinding;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FormActionListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 is the submit check, and every other value goes back.
     */
    public final int kind;
    public final NormalDocsFragment fragment;

    public FormActionListener(NormalDocsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Returns the fragment's binding, or throws Kotlin's uninitialized-property exception naming
     * "binding" while it is still null; the throw null after it is never reached.
     */
    private AbstractRecyclerBinding requireBinding() {
        AbstractRecyclerBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The two conditions are tested again below so that only the ones that actually
                // failed get a message.
                if (!requireBinding().acceptCheckBox.isChecked() || !this.fragment.allFilesPresent()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("typeDialog", 4);
                    bundle.putString("tipoEdicion", "NORMAL");
                    // Holds one localized line per problem found below; it is sent to the dialog
                    // under "datosList".
                    ArrayList<String> arrayList = new ArrayList<>();
                    if (!requireBinding().acceptCheckBox.isChecked()) {
                        arrayList.add(this.fragment.getString(R.string.aceptar_terminos));
                    }
                    if (!this.fragment.documentGroups.isEmpty()) {
                        for (SelectFile selectFile : this.fragment.documentGroups) {
                            // The first empty entry marks a photo that is still missing
                            String str;
                            Iterator<String> it2 = selectFile.file.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    // str ends as null only when every entry in the group is
                                    // non-empty, so null means the group is complete.
                                    str = null;
                                    break;
                                }
                                str = it2.next();
                                if (str.length() == 0) {
                                    break;
                                }
                            }
                            // The match ignores case, so "dui" also gets the plural message, and
                            // each group adds at most one line however many photos it lacks.
                            // Example: a DUI group with entries ["x", ""] finds the empty second
                            // entry and adds fotos_requeridas formatted with the name.
                            if (StringsKt.equals(selectFile.name, "DUI", true)) {
                                if (str != null) {
                                    String string = this.fragment.getString(R.string.fotos_requeridas);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.fotos_requeridas)");
                                    String format = String.format(string, Arrays.copyOf(new Object[]{selectFile.name}, 1));
                                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                    arrayList.add(format);
                                }
                            } else if (str != null) {
                                String string2 = this.fragment.getString(R.string.foto_requerida);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.foto_requerida)");
                                String format2 = String.format(string2, Arrays.copyOf(new Object[]{selectFile.name}, 1));
                                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                                arrayList.add(format2);
                            }
                        }
                    }
                    bundle.putStringArrayList("datosList", arrayList);
                    // This error dialog sets viewCancel to false, while the confirmation dialog
                    // below sets it to true.
                    bundle.putBoolean("viewCancel", false);
                    this.fragment.showCancelableDialog(bundle, true);
                    return;
                }
                // Everything is present, so the dialog gets differentItems, which FormObserver
                // fills, under "objectEdit", along with closeSession set to false.
                Bundle bundle2 = new Bundle();
                bundle2.putInt("typeDialog", 2);
                bundle2.putParcelableArrayList("objectEdit", this.fragment.differentItems);
                bundle2.putBoolean("viewCancel", true);
                bundle2.putBoolean("closeSession", false);
                bundle2.putString("tipoEdicion", "NORMAL");
                this.fragment.showCancelableDialog(bundle2, false);
                return;
            default:
                // The keyboard is hidden before leaving, so it does not stay open over the
                // previous screen.
                ExtensionsKt.hideKeyboard(this.fragment);
                NavHostFragment.findNavController(this.fragment).navigateUp();
                this.fragment.sendResultToParent(false);
                return;
        }
    }
}
