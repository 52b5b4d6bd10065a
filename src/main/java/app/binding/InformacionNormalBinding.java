/*
 * Declares the personal-information screen's views and bound variables: an action button, a
 * coordinator, a toolbar, a progress bar, a scroll view and the married-surname layout. The
 * button, coordinator, toolbar and progress bar are also exposed under the aliases DatosPersonales
 * uses. The DTO and the two string values are public fields whose abstract setters
 * InformacionNormalBindingImpl implements to flag changes and request a rebind; assigning the
 * fields directly updates no view.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InformacionNormalBinding extends ViewDataBinding {
  /**
   * Fixed at zero by the static block below.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialButton button10;

  public final CoordinatorLayout container;

  public final MaterialToolbar personalesToolbar;

  public final ProgressBar progressBar3;

  public final ScrollView scrollView2;

  // shown only when the DTO has a married surname to display
  public final TextInputLayout apCasadaLayout;

  // The views again, under the names DatosPersonales uses.
  public final MaterialButton actionButton;
  public final CoordinatorLayout personalesCoordinator;
  public final MaterialToolbar toolbar;
  public final ProgressBar progressEdicionNormal;

  public InformacionNormalDTO informacion;
  public String firstValue;
  public String secondValue;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Of the nine input layouts passed in, only apCasadaLayout is kept; the other eight reach no
   * field.
   */
  public InformacionNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button10, CoordinatorLayout container, MaterialToolbar personalesToolbar,
      ProgressBar progressBar3, ScrollView scrollView2, TextInputLayout textInputLayout13,
      TextInputLayout apCasadaLayout, TextInputLayout textInputLayout15,
      TextInputLayout textInputLayout16, TextInputLayout textInputLayout17,
      TextInputLayout textInputLayout18, TextInputLayout textInputLayout19,
      TextInputLayout textInputLayout20, TextInputLayout textInputLayout21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button10 = button10;
    this.container = container;
    this.personalesToolbar = personalesToolbar;
    this.progressBar3 = progressBar3;
    this.scrollView2 = scrollView2;
    this.apCasadaLayout = apCasadaLayout;
    // Each alias is the same object as the field it copies, so either name reaches the same view.
    this.actionButton = button10;
    this.personalesCoordinator = container;
    this.toolbar = personalesToolbar;
    this.progressEdicionNormal = progressBar3;
  }

  public abstract void setInformacion(InformacionNormalDTO informacion);

  public abstract void setFirstValue(String firstValue);

  public abstract void setSecondValue(String secondValue);
}
