/*
 * Rebuilds the edit screen's arguments from a navigation Bundle. fromBundle checks the one key,
 * stores its value in the arguments map, and getDatosAfiliado reads it back with a cast.
 */
package datoscontacto;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The arguments of the contact-data edit screen: "datosAfiliado" (required, non-null), the
 * affiliate's contact data that DatosContactoToEditDirections carries.
 */
public class EdicionDatosContactoArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private EdicionDatosContactoArgs() {
    }

    @SuppressWarnings("unchecked")
    public static EdicionDatosContactoArgs fromBundle(Bundle bundle) {
        EdicionDatosContactoArgs result = new EdicionDatosContactoArgs();
        // The class loader is set before any read so that the bundle can unparcel
        // InformacionInternaDTO with the app's classes.
        bundle.setClassLoader(EdicionDatosContactoArgs.class.getClassLoader());
        if (!bundle.containsKey("datosAfiliado")) {
            throw new IllegalArgumentException("Required argument \"datosAfiliado\" is missing and does not have an android:defaultValue");
        }
        InformacionInternaDTO datosAfiliado;
        // The test looks at the class, not the value, so it gives the same answer on every call. A
        // value of some other type under the key fails at the cast with ClassCastException.
        if (Parcelable.class.isAssignableFrom(InformacionInternaDTO.class) || Serializable.class.isAssignableFrom(InformacionInternaDTO.class)) {
            datosAfiliado = (InformacionInternaDTO) bundle.get("datosAfiliado");
        } else {
            throw new UnsupportedOperationException(InformacionInternaDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A present key holding null, for example "datosAfiliado" mapped to null, passes the
        // containsKey test above and is rejected here.
        if (datosAfiliado == null) {
            throw new IllegalArgumentException("Argument \"datosAfiliado\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("datosAfiliado", datosAfiliado);
        return result;
    }

    /**
     * Instances come only from fromBundle, which never stores null, so this returns the value
     * checked there.
     */
    public InformacionInternaDTO getDatosAfiliado() {
        return (InformacionInternaDTO) arguments.get("datosAfiliado");
    }
}
