/*
 * Inflates the fragment_altetro layout and wires click listeners for the back and enter buttons,
 * the footer's contact and social buttons, and the footer container itself. Each listener except
 * the back one is built with this fragment. setFormVisible switches between the email form and the
 * progress bar. A status observer and a lazily resolved view model are held as public fields for
 * code outside this class. onCreateView must run before onViewCreated so that getView() returns
 * the inflated layout.
 */
package com.renreria.crecer.app.android.views.welcome.altetro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import losspass.BackClickListener;
import losspass.BiometricsGatewayViewModel;
import losspass.CallClickListener;
import losspass.EnterClickListener;
import losspass.FaceClickListener;
import losspass.InstaClickListener;
import losspass.SendMailClickListener;
import losspass.StatusObserver;
import losspass.TwitterClickListener;
import losspass.WhatsappClickListener;

import app.tools.AsyncResult;

public final class LossPassFragment extends Fragment {

    /**
     * Created once per fragment instance and bound to this fragment, so it lives as long as the
     * fragment and not just its view.
     */
    public final Observer<AsyncResult<Integer>> statusLiveData = new StatusObserver(this);
    /**
     * Equals View.VISIBLE, which is 0, so it can stand in for that constant in the visibility
     * calls below.
     */
    public static final int VISIBLE = 0;

    /**
     * Resolved on first read through ViewModelResolver, which is given a StoreFactory over this
     * fragment. NONE mode takes no lock, so the first read must happen on a single thread such as
     * the main thread.
     */
    public final Lazy viewModel =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null, new StoreFactory(this), null));

    // Shows the form while idle, or only the progress bar while a request runs.
    public final void setFormVisible(boolean v) {
        // With v true, the button, email field and label become VISIBLE and the progress bar GONE.
        // With v false it is the reverse, so the form and the progress bar are never both visible.
        int vis = v ? VISIBLE : View.GONE;

        ((MaterialButton) (getView() == null ? null : getView().findViewById(R.id.btnEnterLossPass)))
                .setVisibility(vis);
        ((AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.et_mail_altetro)))
                .setVisibility(vis);
        ((TextView)(getView() == null ? null : getView().findViewById(R.id.txtMail)))
                .setVisibility(vis);
        ((ProgressBar) (getView() == null ? null : getView().findViewById(R.id.pgb)))
                .setVisibility(v ? View.GONE : VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getView() here returns the view that onCreateView just inflated, the same one passed in
        // as view.
        ExtensionsKt.setOnClick(
                getView() == null ? null : getView().findViewById(R.id.btnBacklossPass), BackClickListener.INSTANCE);
        ExtensionsKt.setOnClick(
            getView() == null ? null : getView().findViewById(R.id.btnEnterLossPass), new EnterClickListener(this));
        // The footer buttons are looked up inside the footerLossPass container, not from the root,
        // so their ids are searched only within that sub-layout.
        ExtensionsKt.setOnClick(
                ((ImageView)(getView() == null ? null : getView().findViewById(R.id.footerLossPass)).findViewById(R.id.btnWhatsapp)), new WhatsappClickListener(this));
        ExtensionsKt.setOnClick(
            ((ImageView)(getView() == null ? null : getView().findViewById(R.id.footerLossPass)).findViewById(R.id.btnFace)), new FaceClickListener(this));
        ExtensionsKt.setOnClick(
            ((ImageView)(getView() == null ? null : getView().findViewById(R.id.footerLossPass)).findViewById(R.id.btnInsta)), new InstaClickListener(this));
        ExtensionsKt.setOnClick(
            ((ImageView)(getView() == null ? null : getView().findViewById(R.id.footerLossPass)).findViewById(R.id.btntwitter)), new TwitterClickListener(this));
        // Send-mail and call are ConstraintLayout rows rather than ImageViews, so the casts differ
        // from the social buttons above.
        ExtensionsKt.setOnClick(
            ((ConstraintLayout)(getView() == null ? null : getView().findViewById(R.id.footerLossPass)).findViewById(R.id.btnSendMail)), new SendMailClickListener(this));
        ExtensionsKt.setOnClick(
            ((ConstraintLayout)(getView() == null ? null : getView().findViewById(R.id.footerLossPass)).findViewById(R.id.btnCall)), new CallClickListener(this));

        // The footer container also takes a click handler of its own, in addition to the buttons
        // inside it.
        ExtensionsKt.setOnClick(
            ((getView() == null ? null : getView().findViewById(R.id.footerLossPass))), new BiometricsGatewayViewModel(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the root take its layout params.
        return inflater.inflate(R.layout.fragment_altetro, container,
            false);
    }
}
