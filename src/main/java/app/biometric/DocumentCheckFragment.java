/*
 * Collects a document type and number, checks the number's length against the chosen type and,
 * when it fits, submits a biometric document check whose LiveData result goes to a shared
 * observer. Setup wires the toolbar, the type dropdown, the number field's editor action, the next
 * button and two tutorial buttons. The editor action and the next button both lead into
 * validateAndSubmit. The host context must implement CheckResultListener, because j0 casts it. The
 * view model is created lazily, so nothing is resolved until the first submit that passes
 * validation.
 */
package app.biometric;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.o_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.afiliado.datoscontacto.ItemClickListener;
import app.clicks.ClickDispatcher;
import app.tools.AsyncResult;
import app.tools.EditorActionCallbackListener;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.DocumentModel;
import com.renreria.crecer.app.android.models.biometric.BiometricCheckDocumentResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricClientRequest;
import com.renreria.crecer.app.android.session_manager.BiometricMasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import compat.Compat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import session.SessionMeta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DocumentCheckFragment extends o_2 {
  /**
   * Index into documentTypes, used both for the dropdown's initial text and as the fallback when
   * nothing was picked before submitting.
   */
  public static final int DEFAULT_TYPE_INDEX=0;
  /**
   * Holds one entry: its description is what the dropdown shows, and its length limits drive
   * validation.
   */
  public final List<DocumentModel> documentTypes=Compat.listOf(new DocumentModel("DUI", "DUI", 9, 9));
  /**
   * Built with LazyThreadSafetyMode.NONE, so the first getValue must not race across threads; here
   * it is only read from validateAndSubmit.
   */
  public final Lazy<DocumentCheckViewModel> viewModel;
  public final Observer<AsyncResult<BiometricCheckDocumentResponse>> checkResult;
  /**
   * Stays null until an item is picked or the first submit falls back to the default entry.
   */
  public DocumentModel selectedDocument;
  public CheckResultListener listener;

  public DocumentCheckFragment() {
    // Passing ViewModelStoreFactory(this) means this fragment's store is read when the lazy value
    // is first requested, not while the fragment is being constructed.
    viewModel=LazyKt.lazy(LazyThreadSafetyMode.NONE, new DocumentCheckViewModelFactory(this, null, null, new ViewModelStoreFactory(this), null));
    checkResult=new CheckResultObserver(this);
  }

  @Override
  public void j0(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.j0(context);
    // Throws ClassCastException if the host context does not implement CheckResultListener.
    listener=(CheckResultListener) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_check_document, container, false);
  }

  @Override
  public void z0(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    ((MaterialToolbar) (K==null?null:K.findViewById(R.id.toolbar))).setNavigationOnClickListener(new ClickDispatcher(this));
    // The adapter is built only once, so if the view is set up again with an adapter already
    // present, the earlier entries and text stay; the item click listener below is still
    // reattached every time.
    if (((MaterialAutoCompleteTextView) (K==null?null:K.findViewById(R.id.documents_spinn))).getAdapter()==null) {
      List types=documentTypes;
      // collectionSizeOrDefault returns the list's size because it is a Collection, so the array
      // starts with one slot per type; 10 is only the fallback for non-collections.
      ArrayList items=new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
      Iterator iterator=types.iterator();
      while(iterator.hasNext()) {
        items.add(((DocumentModel) iterator.next()).getDescription());
      }
      // The dropdown items are the descriptions, in documentTypes order.
      ArrayAdapter adapter=new ArrayAdapter(requireContext(), androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, items);
      ((MaterialAutoCompleteTextView) (K==null?null:K.findViewById(R.id.documents_spinn))).setAdapter(adapter);
      ((MaterialAutoCompleteTextView) (K==null?null:K.findViewById(R.id.documents_spinn))).setText(((DocumentModel) documentTypes.get(DEFAULT_TYPE_INDEX)).getDescription(), false);
    }
    ((MaterialAutoCompleteTextView) (K==null?null:K.findViewById(R.id.documents_spinn))).setOnItemClickListener(new ItemClickListener(this));
    View txt_type_doc=K==null?null:K.findViewById(R.id.txt_type_doc);Intrinsics.checkNotNullExpressionValue(txt_type_doc, "txt_type_doc");
    ExtensionsKt.appendRequiredMark((TextView) txt_type_doc);

    View txt_number_doc=K==null?null:K.findViewById(R.id.txt_number_doc);Intrinsics.checkNotNullExpressionValue(txt_number_doc, "txt_number_doc");
    ExtensionsKt.appendRequiredMark((TextView) txt_number_doc);

    View document_input=K==null?null:K.findViewById(R.id.document_input);Intrinsics.checkNotNullExpressionValue(document_input, "document_input");
    EditText editText=(EditText) document_input;ValidateAction
        validateAction=new ValidateAction();
    Intrinsics.checkNotNullParameter(editText, "<this>");
    Intrinsics.checkNotNullParameter(validateAction, "callback");
    // The editor action listener wraps ValidateAction, which calls validateAndSubmit, the same
    // path the next button takes.
    editText.setOnEditorActionListener(new EditorActionCallbackListener(validateAction));

    View document_input2=K==null?null:K.findViewById(R.id.document_input);Intrinsics.checkNotNullExpressionValue(document_input2, "document_input");
    ExtensionsKt.disableTextSelection((EditText) document_input2);

    View next_button=K==null?null:K.findViewById(R.id.next_button);Intrinsics.checkNotNullExpressionValue(next_button, "next_button");
    ExtensionsKt.setOnClick(next_button, new NextButtonClick());

    View btnVideoTutoRegistro=K==null?null:K.findViewById(R.id.btnVideoTutoRegistro);Intrinsics.checkNotNullExpressionValue(btnVideoTutoRegistro, "btnVideoTutoRegistro");
    ExtensionsKt.setOnClick(btnVideoTutoRegistro, new RegistrationVideoClick());

    View btnVideoTutoComprobacion=K==null?null:K.findViewById(R.id.btnVideoTutoComprobacion);Intrinsics.checkNotNullExpressionValue(btnVideoTutoComprobacion, "btnVideoTutoComprobacion");
    ExtensionsKt.setOnClick(btnVideoTutoComprobacion, new VerificationVideoClick());
  }

  /**
   * Checks the entered number against the selected document's length limits and, when it fits,
   * sends the check request and observes its result.
   */
  public static final void validateAndSubmit(DocumentCheckFragment fragment) {
    // The text is used as typed, without trimming, so leading or trailing spaces count toward the
    // length.
    final String input=((EditText) (fragment.K==null?null:fragment.K.findViewById(R.id.document_input))).getText().toString();
    // Storing the default here keeps later submits on the same type until the user picks another
    // one.
    boolean isValid=false;if (fragment.selectedDocument==null) {
      fragment.selectedDocument=(DocumentModel) fragment.documentTypes.get(DEFAULT_TYPE_INDEX);
    }
    final DocumentModel doc=fragment.selectedDocument;
    Intrinsics.checkNotNull(doc);
    int length=input.length();
    // Both bounds are inclusive: with limits of 5 and 8, inputs of 5 to 8 characters pass, while 4
    // or 9 characters fail.
    if (length>=doc.getLongitudMinima()&&length<=doc.getLongitugMaxima()) {
      isValid=true;
    } else {
      // On failure, focus goes back to the number field, and the error text is the
      // text_error_not_document_match format filled with the selected type's description.
      String stringPlus;((EditText) (fragment.K==null?null:fragment.K.findViewById(R.id.document_input))).requestFocus();
      EditText documentInput=(EditText) (fragment.K==null?null:fragment.K.findViewById(R.id.document_input));
      String format=fragment.getString(R.string.text_error_not_document_match);
      Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.text_error_not_document_match)");
      stringPlus=String.format(format, Arrays.copyOf(new Object[]{doc.getDescription()}, 1));
      Intrinsics.checkNotNullExpressionValue(stringPlus, "format(format, *args)");documentInput.setError(stringPlus);
    }
    // The check needs a live biometric token: when it is about to run out the host refreshes it
    // first and submits again (BiometricsGatewayActivity.onAuthResult).
    if (isValid&&fragment.listener instanceof BiometricMasterActivity&&!((BiometricMasterActivity) fragment.listener).isTokenValid(BiometricMasterActivity.DEFAULT_CODE)) {
      return;
    }
    if (isValid) {
      DocumentModel selected=fragment.selectedDocument;Intrinsics.checkNotNull(selected);
      String codigo=selected.getCodigo();
      String text=SessionMeta.text;
      // A null SessionMeta.text is sent as an empty string rather than null.
      BiometricClientRequest request=new BiometricClientRequest(codigo, input, text==null?"":text);
      // This is the first point where the lazy view model is resolved.
      DocumentCheckViewModel viewModel=(DocumentCheckViewModel) fragment.viewModel.getValue();
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(request, "data");
      MutableLiveData<AsyncResult<BiometricCheckDocumentResponse>> liveData=new MutableLiveData();
      // The LiveData holds an initial AsyncResult before the request starts, so the observer
      // receives that value as soon as it is attached while the view lifecycle is active.
      liveData.setValue(new AsyncResult(1, null, null, 4));
      // CheckDocumentCall is given the view model, the request and this same liveData.
      ExtensionsKt.launchAPIRequest(viewModel, new CheckDocumentCall(viewModel, request, liveData, null));
      // Observed with getViewLifecycleOwner() as the lifecycle owner. Every submit observes its own LiveData, and all
      // of them use the same checkResult observer.
      liveData.observe(fragment.getViewLifecycleOwner(), fragment.checkResult);
    }
  }

  /**
   * Shows the form and the next button and hides the progress layout when {@code show} is true,
   * the reverse otherwise.
   */
  public final void showContent(boolean show) {
    if (show) {
      ((LinearLayout) (K==null?null:K.findViewById(R.id.content_layout))).setVisibility(View.VISIBLE);
      ((LinearLayout) (K==null?null:K.findViewById(R.id.pgb_layout))).setVisibility(View.GONE);
      ((TextView) (K==null?null:K.findViewById(R.id.next_button))).setVisibility(View.VISIBLE);
    } else {
      ((LinearLayout) (K==null?null:K.findViewById(R.id.content_layout))).setVisibility(View.GONE);
      ((LinearLayout) (K==null?null:K.findViewById(R.id.pgb_layout))).setVisibility(View.VISIBLE);
      ((TextView) (K==null?null:K.findViewById(R.id.next_button))).setVisibility(View.GONE);
    }
  }

  /**
   * Editor action callback that runs validateAndSubmit for this fragment.
   */
  private final class ValidateAction extends Lambda implements  Function0 {
    public ValidateAction() {
      super(0);
    }

    public final Object invoke() {
      validateAndSubmit(DocumentCheckFragment.this);
      return Unit.INSTANCE;
    }
  }

  /**
   * Next button handler: the clicked view is only null-checked before validateAndSubmit runs.
   */
  private final class NextButtonClick extends Lambda implements  Function1 {
    public NextButtonClick() {
      super(1);
    }

    public final Object invoke(final Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      validateAndSubmit(DocumentCheckFragment.this);
      return Unit.INSTANCE;
    }
  }

  /**
   * Registration tutorial button: passes a link and an app package id to openSocialApp;
   * requireActivity throws if the fragment has no activity.
   */
  private final class RegistrationVideoClick extends Lambda implements  Function1 {
    public RegistrationVideoClick() {
      super(1);
    }

    public final Object invoke(final Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      ExtensionsKt.openSocialApp(requireActivity(), "https://youtu.be/ePBkB-fFKTM", "com.google.android.youtube");
      return Unit.INSTANCE;
    }
  }

  /**
   * Verification tutorial button, built the same way as the registration one with its own link.
   */
  private final class VerificationVideoClick extends Lambda implements  Function1 {
    public VerificationVideoClick() {
      super(1);
    }

    public final Object invoke(final Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      ExtensionsKt.openSocialApp(requireActivity(), "https://youtu.be/JZo-1z4pC0M", "com.google.android.youtube");
      return Unit.INSTANCE;
    }
  }
}
