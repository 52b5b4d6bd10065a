/*
 * Abstract binding for a screen with a DrawerLayout, a ConstraintLayout content area and a
 * NavigationView, which it keeps as fields. It declares no model variable.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout content;

  public final DrawerLayout drawerLayout;

  public final NavigationView navView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The FragmentContainerView argument keeps its place in the order but is not stored, so this
   * binding exposes only the other three views.
   */
  public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ConstraintLayout content, FragmentContainerView navHostFragment,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.content = content;
    this.navView = navView;
  }
}
