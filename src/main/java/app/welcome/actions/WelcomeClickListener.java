/*
 * Every branch reads fragment.binding, which must be assigned before any tap; a null binding ends
 * the click in an exception and no action runs. Each branch first closes the floating menu with
 * animation. Case 0 then builds and launches its own intent. Case 1, case 2 and the default hand
 * off to ExtensionsKt helpers with the tapped view, the fragment's activity or its context. The
 * fragment and index are fixed at construction, so one listener instance serves one menu entry.
 */
package app.welcome.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.welcome.welcome.WelcomeFragment;

import app.binding.HomeMenuBindingBase;

import kotlin.Unit;

import internal.Intrinsics;

import java.util.Arrays;

/**
 * Contact actions for WelcomeFragment's floating menu, chosen by index. 0 opens a chat from a URI,
 * 1 calls sendEmail, 2 calls checkPermissions, and any other value calls openWhatsApp.
 * Every branch closes the menu before acting.
 */
public final class WelcomeClickListener implements View.OnClickListener {

    public final int index;
    public final WelcomeFragment fragment;


    @Override
    public void onClick(View it) {
       // Any index other than 0, 1 or 2, including a negative one, falls to default.
       switch (index){
          case 0:
               WelcomeFragment wpp = fragment;
               int defaultValue = WelcomeFragment.defaultValue;
               Intrinsics.checkNotNullParameter(wpp, "this$0");
               HomeMenuBindingBase homeMenuBindingBase = wpp.binding;
               if (homeMenuBindingBase != null) {
                   homeMenuBindingBase.fabMenu.close(true);
                   Context requireContext = wpp.requireContext();
                   String whatsapp = requireContext.getString(R.string.messenger_movil);
                   Intrinsics.checkNotNullExpressionValue(whatsapp, "getString(R.string.messenger_movil)");
                   // The messenger_movil string resource is a format pattern, and String.format
                   // puts the single fixed id into it to form the chat URI.
                   String format = String.format(whatsapp, Arrays.copyOf(new Object[]{"123456789012345"}, 1));
                   Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

                   // Open the chat in Messenger, or tell the user the app is missing
                   Uri mensengerPacket = Uri.parse(format);
                   Intent llamar = new Intent(Intent.ACTION_VIEW, mensengerPacket);
                   // Because the intent is limited to one package, resolveActivity returns null
                   // when that app is not installed, instead of offering another viewer.
                   llamar.setPackage("com.facebook.orca");

                   // unit acts as a launched flag. For example, on a device without the target
                   // app, resolveActivity gives null, unit stays null and the not_found_app toast
                   // is shown.
                   Unit unit = null;
                   if (llamar.resolveActivity(requireContext.getPackageManager()) != null) {
                       requireContext.startActivity(llamar);
                       unit = Unit.INSTANCE;
                   }
                   if (unit == null) {
                       Toast.makeText(requireContext, R.string.not_found_app, Toast.LENGTH_SHORT).show();
                   }
               } else {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   // Either the call above or this throw null ends the click with an exception, so
                   // nothing is launched without a binding.
                   throw null;
               }
         break;
          case 1:
              WelcomeFragment wpm  = fragment;
              int defaultValue2 = WelcomeFragment.defaultValue;
              Intrinsics.checkNotNullParameter(wpm, "this$0");
              HomeMenuBindingBase homeMenuBindingBase3 = wpm.binding;
              if (homeMenuBindingBase3 != null) {
                  homeMenuBindingBase3.fabMenu.close(true);
                  Intrinsics.checkNotNullExpressionValue(it, "it");
                  ExtensionsKt.sendEmail(it, wpm.requireActivity());
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
            break;
          case 2:
              WelcomeFragment wpf  = fragment;
              int defaultValue3 = WelcomeFragment.defaultValue;
              Intrinsics.checkNotNullParameter(wpf, "this$0");
              HomeMenuBindingBase homeMenuBindingBase2 = wpf.binding;
              if (homeMenuBindingBase2 != null) {
                  homeMenuBindingBase2.fabMenu.close(true);
                  Intrinsics.checkNotNullExpressionValue(it, "it");
                  ExtensionsKt.checkPermissions(it, wpf.requireActivity());
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
            break;
          default:
              WelcomeFragment wpw  = fragment;
              int defaultValue4 = WelcomeFragment.defaultValue;
              Intrinsics.checkNotNullParameter(wpw, "this$0");
              HomeMenuBindingBase homeMenuBindingBase4 = wpw.binding;
              if (homeMenuBindingBase4 != null) {
                  homeMenuBindingBase4.fabMenu.close(true);
                  // The default branch passes only the context; unlike cases 1 and 2, it never
                  // uses the tapped view.
                  ExtensionsKt.openWhatsApp(wpw.requireContext());
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
       }
    }

    /**
     * i selects the menu action and is stored without a check, so any int is accepted.
     */
    public WelcomeClickListener(WelcomeFragment fm,int i) {
        this.index = i;
        this.fragment = fm;
    }
}
