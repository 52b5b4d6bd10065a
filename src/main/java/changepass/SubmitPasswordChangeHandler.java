/*
 * Runs when the submit button is clicked: it validates the password fields in order, builds a
 * change-password request from the stored affiliate item and hashed passwords, and starts the
 * request through ChangePassViewModel. Each failed check returns Unit at once, so no request is
 * sent, and only the mismatch case shows a snackbar here. The fragment's view (K) is looked up
 * again for every field. Once the request is launched, the result LiveData is observed with the
 * fragment's resultObserver.
 */
package changepass;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.tools.AsyncResult;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.models.request.ChangePasswordRequestModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.change_pass.ChangePassFragmentMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import session.ItemHolder;

public final class SubmitPasswordChangeHandler extends Lambda implements Function1 {
    public final ChangePassFragmentMenu fragment;

    public SubmitPasswordChangeHandler(ChangePassFragmentMenu fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // K is the fragment's view; when it is null the lookup yields null and the following check
        // throws NullPointerException.
        View view = fragment.K;
        View findViewById = view == null ? null : view.findViewById(R.id.current_pass_input);
        Intrinsics.checkNotNullExpressionValue(findViewById, "current_pass_input");
        // Fields are checked as current, new, then confirm; the first that fails
        // validateRequiredField ends the click, so later fields are not checked.
        if (!ExtensionsKt.validateRequiredField((EditText) findViewById)) {
            return Unit.INSTANCE;
        }
        View view2 = fragment.K;
        View findViewById2 = view2 == null ? null : view2.findViewById(R.id.new_pass_input);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "new_pass_input");
        if (!ExtensionsKt.validateRequiredField((EditText) findViewById2)) {
            return Unit.INSTANCE;
        }
        View view3 = fragment.K;
        View findViewById3 = view3 == null ? null : view3.findViewById(R.id.confirm_pass_input);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "confirm_pass_input");
        if (!ExtensionsKt.validateRequiredField((EditText) findViewById3)) {
            return Unit.INSTANCE;
        }
        Context context = fragment.requireContext();
        View view4 = fragment.K;
        View findViewById4 = view4 == null ? null : view4.findViewById(R.id.new_pass_input);
        String newPassword = String.valueOf(((AppCompatEditText) findViewById4).getText());
        List arrayList = ExtensionsKt.checkPasswordsMatchList(context, newPassword);
        // The list is built from the new password alone; any entry in it stops the submit without
        // a message from this method.
        if (!((ArrayList) arrayList).isEmpty()) {
            return Unit.INSTANCE;
        }
        View view5 = fragment.K;
        View findViewById5 = view5 == null ? null : view5.findViewById(R.id.new_pass_input);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "new_pass_input");
        View view6 = fragment.K;
        View findViewById6 = view6 == null ? null : view6.findViewById(R.id.confirm_pass_input);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "confirm_pass_input");
        // Only here does the handler report an error itself, through a snackbar anchored on the
        // clicked view.
        if (!ExtensionsKt.checkPasswordsMatch((AppCompatEditText) findViewById5, (AppCompatEditText) findViewById6)) {
            String string = fragment.getString(R.string.pass_not_match);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pass_not_match)");
            ExtensionsKt.showErrorSnackbar(it, string);
            return Unit.INSTANCE;
        }
        ItemDTO item = ItemHolder.item;
        // ItemHolder.item, its normal and internal info, the full name and the email must all be
        // non-null, or these checks throw NullPointerException.
        Intrinsics.checkNotNull(item);
        InformacionNormalDTO normal = item.getInformacionNormal();
        Intrinsics.checkNotNull(normal);
        String nombreCompleto = normal.getNombreCompleto();
        Intrinsics.checkNotNull(nombreCompleto);
        ItemDTO item2 = ItemHolder.item;
        Intrinsics.checkNotNull(item2);
        InformacionInternaDTO internal = item2.getInformacionInterna();
        Intrinsics.checkNotNull(internal);
        String correo = internal.getCorreo();
        Intrinsics.checkNotNull(correo);
        View view7 = fragment.K;
        View findViewById7 = view7 == null ? null : view7.findViewById(R.id.current_pass_input);
        // Both passwords are sent only as hashKeccak512 digests, and the current one is hashed
        // first.
        String secondPas = ExtensionsKt.hashKeccak512(String.valueOf(((AppCompatEditText) findViewById7).getText()));
        View view8 = fragment.K;
        View findViewById8 = view8 != null ? view8.findViewById(R.id.new_pass_input) : null;
        // Arguments go in as full name, email, hashed new password, then hashed current password.
        ChangePasswordRequestModel request = new ChangePasswordRequestModel(nombreCompleto, correo, ExtensionsKt.hashKeccak512(String.valueOf(((AppCompatEditText) findViewById8).getText())), secondPas);
        ChangePassViewModel viewModel = (ChangePassViewModel) fragment.viewModel.getValue();
        // Throws NullPointerException if getValue() returned null.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(request, "request");
        // A fresh AsyncResult is set synchronously with setValue before the request starts,
        // replacing any earlier result.
        viewModel.result.setValue(new AsyncResult<>(1, null, null, 4));
        ExtensionsKt.launchAPIRequest(viewModel, new ChangePasswordCall(viewModel, request, null));
        // The observer is registered against getViewLifecycleOwner() on every submit, after the call has been
        // launched.
        viewModel.result.observe(fragment.getViewLifecycleOwner(), fragment.resultObserver);
        return Unit.INSTANCE;
    }
}
