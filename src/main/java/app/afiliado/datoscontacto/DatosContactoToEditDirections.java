/*
 * Carries the contact record from the contact-details screen to its edit screen through
 * Navigation. The constructor stores the DTO in the arguments map, getActionId names the
 * navigation action, and getArguments turns the map into a Bundle that the destination reads back
 * under the same "datosAfiliado" key.
 */
package app.afiliado.datoscontacto;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;

import java.io.Serializable;
import java.util.HashMap;

public class DatosContactoToEditDirections implements NavDirections {
  /**
   * Keyed by argument name. getArguments, getDatosAfiliado and equals all read the "datosAfiliado"
   * entry, so that key string must match in each.
   */
  public final HashMap arguments = new HashMap();

  public DatosContactoToEditDirections(InformacionInternaDTO datosAfiliado) {
    // Null is rejected here, so the stored argument starts out non-null.
    if (datosAfiliado == null) {
      throw new IllegalArgumentException("Argument \"datosAfiliado\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("datosAfiliado", datosAfiliado);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("datosAfiliado")) {
      InformacionInternaDTO datosAfiliado = (InformacionInternaDTO) arguments.get("datosAfiliado");
      // The choice depends on the DTO class, not the instance. A Parcelable class goes in as a
      // Parcelable, otherwise a Serializable one as a Serializable, otherwise the call throws. A
      // null value takes the Parcelable branch.
      if (Parcelable.class.isAssignableFrom(InformacionInternaDTO.class) || datosAfiliado == null) {
        __result.putParcelable("datosAfiliado", Parcelable.class.cast(datosAfiliado));
      } else if (Serializable.class.isAssignableFrom(InformacionInternaDTO.class)) {
        __result.putSerializable("datosAfiliado", Serializable.class.cast(datosAfiliado));
      } else {
        throw new UnsupportedOperationException(InformacionInternaDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_datosContactoFragment_to_datosContactoEditFragment;
  }

  @SuppressWarnings("unchecked")
  public InformacionInternaDTO getDatosAfiliado() {
    return (InformacionInternaDTO) arguments.get("datosAfiliado");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires an exact class match, so a subclass instance never compares equal.
    if (object == null || DatosContactoToEditDirections.class != object.getClass()) {
        return false;
    }
    DatosContactoToEditDirections that = (DatosContactoToEditDirections) object;
    if (arguments.containsKey("datosAfiliado") != that.arguments.containsKey("datosAfiliado")) {
      return false;
    }
    if (getDatosAfiliado() != null ? !getDatosAfiliado().equals(that.getDatosAfiliado()) : that.getDatosAfiliado() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a null DTO, result goes from 1 to 31, then to 961 plus the action id.
    result = 31 * result + (getDatosAfiliado() != null ? getDatosAfiliado().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionDatosContactoFragmentToDatosContactoEditFragment(actionId=" + getActionId() + "){"
        + "datosAfiliado=" + getDatosAfiliado()
        + "}";
  }
}
