/*
 * Pairs a name with a list of strings as a value object whose equality, hash and text form all use
 * both fields.
 */
package afiliado.ui.form;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectFile {
    public String name;
    public ArrayList<String> file;

    public SelectFile(String str, ArrayList<String> arrayList) {
        this.name = str;
        this.file = arrayList;
    }

    /**
     * Compares name and file with Kotlin's null-safe areEqual, so two instances with null names
     * and equal lists count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectFile)) {
            return false;
        }
        SelectFile selectFile = (SelectFile) obj;
        if (!Intrinsics.areEqual(this.name, selectFile.name) || !Intrinsics.areEqual(this.file, selectFile.file)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.name;
        // Multiplies the name hash by 31 and adds the list hash, with a null name counting as 0;
        // for example, a null name with an empty list gives 0 + 1 = 1. Both fields are public and
        // mutable, so changing one after storing the object in a hash set or map breaks lookup.
        return this.file.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public String toString() {
        return "SelectFile(name=" + this.name + ", file=" + this.file + ')';
    }
}
