/*
 * Shows the AFP card screen. On view creation it reads nup from the shared ItemHolder auth data
 * and hands it, together with a new result LiveData, to a CardRequestBlock launched through
 * ServiceViewModel. CardStateObserver then watches that LiveData. The save button runs
 * SaveCardAction. When the permission request with code 100 is granted, the bytes in
 * pendingImageBytes are written as a PDF through FileSaver.
 */
package com.renreria.crecer.app.android.views.home.card_afp;

import card.CardRequestBlock;
import views.clicks.ClickHandler;
import views.clicks.SaveCardAction;
import views.clicks.ServiceViewModel;

import app.clicks.InactivityMonitorFragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import session.AuthData;
import session.ItemHolder;

import app.tools.AsyncResult;
import app.tools.FileSaver;

public final class CardAfpFragment extends InactivityMonitorFragment {

    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new CardAfpViewModelResolver(this, null, null, new FragmentStoreProvider(this), null)
    );

    /**
     * Read in onRequestPermissionsResult and saved only when the permission is granted.
     */
    public byte[] pendingImageBytes;

    /**
     * Results with any other request code are ignored by onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 100;

    public final Observer<AsyncResult<String>> stateObserver = new CardStateObserver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_afp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((MaterialToolbar) K.findViewById(R.id.toolbar)).setNavigationOnClickListener(ClickHandler.cardListener);

        ExtensionsKt.setOnClick(K.findViewById(R.id.btnSaveFile),new SaveCardAction(this));

        ServiceViewModel service = (ServiceViewModel) viewModel.getValue();
        AuthData authData = ItemHolder.authData;
        String nup = (String) authData.nup;
        MutableLiveData<AsyncResult<String>> result = new MutableLiveData<>();
        // Seeded before the request is launched, so the observer gets a first state as soon as it
        // attaches.
        result.setValue(new AsyncResult<>(1, null, null, 4));
        ExtensionsKt.launchAPIRequest(service, new CardRequestBlock(service, nup, result, null));
        // Observed with the view lifecycle owner: the seeded value is delivered on attach, and
        // updates stop once the view is destroyed.
        result.observe(getViewLifecycleOwner(), stateObserver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE){
            // Android passes an empty grantResults array when the request is interrupted. Only a
            // granted first permission triggers the save.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // The current time in milliseconds is appended to the name, so repeated saves
                // produce distinct names of the form carnet_crecer followed by digits.
                FileSaver.savePdfFile(requireContext(), "carnet_crecer" + System.currentTimeMillis(), pendingImageBytes);
            }
        }
    }

}
