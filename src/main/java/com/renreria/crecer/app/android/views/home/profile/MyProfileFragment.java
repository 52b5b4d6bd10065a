/*
 * Shows the signed-in affiliate's profile. onCreateView inflates the data-bound layout and keeps
 * its binding, and onViewCreated fills that binding from the item held in the shared ItemHolder.
 * The toolbar navigation click goes to a shared ViewClickListener. When ItemHolder.item is null,
 * only that listener is set and the bound fields keep their layout defaults. Otherwise the code
 * pushes the full name, initials derived from it, the email, the formatted address, the NUP and
 * three phone numbers into binding setters, whose names do not always describe the value they
 * receive.
 */
package com.renreria.crecer.app.android.views.home.profile;

import app.clicks.InactivityMonitorFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;

import java.util.Objects;

import afiliado.ui.form.ViewClickListener;

import binding.FragmentMyProfileBinding;

import session.ItemHolder;

public final class MyProfileFragment extends InactivityMonitorFragment {
    public static final int CLASS_ID;
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated, and
     * onViewCreated reads it.
     */
    public FragmentMyProfileBinding binding;

    static {
        CLASS_ID = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingId = FragmentMyProfileBinding.BINDING_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching. The returned root is the view the
        // fragment displays.
        FragmentMyProfileBinding inflated = (FragmentMyProfileBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_my_profile, null, false, null);
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(ViewClickListener.myProfile);
        ItemDTO item = ItemHolder.item;
        // With a non-null item, informacionNormal, nombreCompleto, informacionInterna and correo
        // must all be non-null, or requireNonNull throws NullPointerException.
        if (item != null) {
            InformacionNormalDTO informacionNormal = Objects.requireNonNull(item.getInformacionNormal());
            binding.setStatusText(informacionNormal.getNombreCompleto());
            InformacionNormalDTO informacionNormal1 = Objects.requireNonNull(item.getInformacionNormal());
            String nombreCompleto = Objects.requireNonNull(informacionNormal1.getNombreCompleto());
            // Split on every single space, keeping empty parts (also trailing ones)
            String[] parts = nombreCompleto.split(" ", -1);
            String initials;
            // Three or more parts use the first letters of parts 0 and 2, exactly two parts use
            // parts 0 and 1, and anything else gives an empty string. For example, "Ana Maria
            // Lopez" gives "AL". "Ana  Lopez" with a double space splits into three parts and also
            // gives "AL". "Ana " splits into ["Ana", ""] and gives "A", and "Ana" gives "".
            if (parts.length >= 3) {
                String first = parts[0].isEmpty() ? "" : String.valueOf(parts[0].charAt(0));
                String second = parts[2].isEmpty() ? "" : String.valueOf(parts[2].charAt(0));
                initials = first + second;
            } else if (parts.length != 2) {
                initials = "";
            } else {
                String first = parts[0].isEmpty() ? "" : String.valueOf(parts[0].charAt(0));
                String second = parts[1].isEmpty() ? "" : String.valueOf(parts[1].charAt(0));
                initials = first + second;
            }
            binding.setContactName(initials);
            InformacionInternaDTO informacionInterna = Objects.requireNonNull(item.getInformacionInterna());
            // The email fills the lastName slot and the formatted address fills firstName, while
            // the three phone numbers below fill documentNumber, valueOne and valueTwo.
            binding.setLastName(Objects.requireNonNull(informacionInterna.getCorreo()));
            binding.setFirstName(Objects.requireNonNull(item.getInformacionInterna()).formattedAddress());
            binding.setNup(item.getNup());
            binding.setDocumentNumber(Objects.requireNonNull(item.getInformacionInterna()).getTelResidencia());
            binding.setValueOne(Objects.requireNonNull(item.getInformacionInterna()).getTelTrabajo());
            binding.setValueTwo(Objects.requireNonNull(item.getInformacionInterna()).getTelCelular());
        }
    }
}
