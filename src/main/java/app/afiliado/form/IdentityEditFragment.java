/*
 * Shows and edits the identity-document data of the held item, then reports which fields changed.
 * The constructor captures the item's InformacionEspecialDTO and a lazily resolved StateViewModel.
 * onViewCreated binds that object and keeps infoOriginal as the comparison baseline. It also sets
 * input limits, starts loading the option lists and wires the dropdown, watcher and button
 * listeners. Loaded lists arrive through responseObserver, which stores them and calls
 * fillDropdowns. The save button compares informacionEspecial with infoOriginal and opens a
 * ChangesDialogFragment whose listener is this fragment; its callbacks pass the outcome on to the
 * view model or back through a fragment result.
 */
package app.afiliado.form;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.biometric.observers.ChangesDialogFragment;
import app.binding.IdentidadBinding;
import app.clicks.ClickDispatcher;
import app.clicks.InactivityMonitorFragment;
import app.datetime.DateParser;
import app.miroro.model.CombineEspecialEditados;
import app.tools.AsyncResult;
import app.tools.DateSeparatorWatcher;

import kotlin.collections.EmptyList;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes;
import com.renreria.crecer.app.android.models.afiliado.MultipleResponseRequest;
import com.renreria.crecer.app.android.models.afiliado.normal.DiferenciaDatos;
import com.renreria.crecer.app.android.models.ciudades.DepartamentoDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaCiudadesDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaDptosCiudadesDTO;
import com.renreria.crecer.app.android.models.documentos.ListaTipoDocumentoDTO;
import com.renreria.crecer.app.android.models.paises.ListaPaisesDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import compat.ArrayUtils;
import compat.BundleBuilder;
import compat.Compat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import core.Unit;

import coroutines.CoroutineBuilders;

import com.renreria.crecer.app.android.views.home.interfaces.EventEspecialAbstract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.joda.time.MutableDateTime;

import scope.ViewModelScopes;

import session.ItemHolder;

import text.Strings;

/**
 * Edit form for the identity document of ItemHolder.item: type, number, country,
 * department, municipality and expedition date. Saving compares the form with infoOriginal and
 * opens a ChangesDialogFragment, whose callbacks come back to this fragment.
 */
public final class IdentityEditFragment extends InactivityMonitorFragment implements EventEspecialAbstract {
    public static final int ZERO;
    /**
     * Created in onCreateView; every method that touches views relies on it being set, including
     * fillDropdowns run from responseObserver.
     */
    public IdentidadBinding binding;
    /**
     * Baseline for the save comparison, set in onViewCreated from informacionEspecial.
     * fillDropdowns reads its codes to preselect entries and writes the document mask into it,
     * which the differences dialog later receives as tipoDoc.
     */
    public InformacionEspecialDTO infoOriginal;
    /**
     * currentDate and minDate are set only when getCurrentDateString returns non-null; otherwise
     * both stay null.
     */
    public Date currentDate;
    public Date minDate;
    /**
     * Resolved on the first getValue through KoinViewModelLambda. LazyThreadSafetyMode.NONE does
     * no locking, so it must be read from one thread, here the main thread.
     */
    public final Lazy viewModel;
    /**
     * These lists start as the empty list so fillDropdowns can loop before any response arrives.
     * Each is replaced only by a non-null list from a response; ciudades may also be replaced by a
     * department's city list.
     */
    public List<ListaTipoDocumentoDTO> tiposDocumento;
    public List<ListaPaisesDTO> paises;
    public List<ListaDptosCiudadesDTO> departamentos;
    public List<ListaCiudadesDTO> ciudades;
    /**
     * Layouts the save button passes to validateFields; onViewCreated adds the number and
     * expedition-date layouts.
     */
    public ArrayList<Object> validationViews;
    /**
     * The object bound into the form. It is read once from ItemHolder.item at construction, so it
     * is null if no item was held then, and later changes to ItemHolder.item are not seen.
     */
    public InformacionEspecialDTO informacionEspecial;
    /**
     * Handles each value of the LiveData created in onViewCreated; a value without data, such as
     * the initial one, is ignored.
     */
    public final Observer<AsyncResult<MultipleResponseRequest>> responseObserver;

    static {
        ZERO = 0;
    }

    public IdentityEditFragment() {
        ViewModelStoreLambda ownerProducer = new ViewModelStoreLambda(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new KoinViewModelLambda(this, null, null, ownerProducer, null));
        EmptyList empty = EmptyList.INSTANCE;
        tiposDocumento = empty;
        paises = empty;
        departamentos = empty;
        ciudades = empty;
        validationViews = new ArrayList<>();
        ItemDTO item = ItemHolder.item;
        informacionEspecial = item == null ? null : item.getInformacionEspecial();
        // Each list is overwritten only when the response carries it, so a response with some
        // lists null keeps the earlier ones; the dropdowns are rebuilt after every response that
        // has data.
        responseObserver = result -> {
            MultipleResponseRequest response = result.getData();
            if (response != null) {
                if (response.getListaTipoDoc() != null) {
                    tiposDocumento = response.getListaTipoDoc();
                }
                if (response.getListaPaises() != null) {
                    paises = response.getListaPaises();
                }
                if (response.getListaDpstos() != null) {
                    departamentos = response.getListaDpstos();
                }
                if (response.getCiudades() != null) {
                    ciudades = response.getCiudades();
                }
                fillDropdowns();
            }
        };
    }

    /**
     * Gives the four dropdowns the lists DropdownItemClickListener reads, each showing the current
     * value of infoOriginal. Municipio lists the current department's cities, which ciudades then
     * holds; the current type's mask is the one the documents page names.
     */
    public final void fillDropdowns() {
        // Read once so every loop sees the same baseline; with no baseline the lists still fill
        // but nothing is preselected.
        InformacionEspecialDTO info = infoOriginal;
        ArrayList<String> tipos = new ArrayList<>();
        for (ListaTipoDocumentoDTO tipo : tiposDocumento) {
            tipos.add(tipo.getNombreCompuesto());
            // Matching uses the code, not the shown name; a match both shows the name and stores
            // the type's mask on infoOriginal.
            if (info != null && Objects.equals(tipo.codDocumento(), info.typeDoc())) {
                binding.documento.setText(tipo.getNombreCompuesto(), false);
                info.setDocumentMask(tipo.maskDocument());
            }
        }
        ArrayList<String> nombresPaises = new ArrayList<>();
        for (ListaPaisesDTO pais : paises) {
            nombresPaises.add(pais.getPaisCodigo());
            if (info != null && Objects.equals(pais.getCodigoPais(), info.getCodigoPaisExpedicion())) {
                binding.pais.setText(pais.getPaisCodigo(), false);
            }
        }
        ArrayList<String> nombresDptos = new ArrayList<>();
        for (ListaDptosCiudadesDTO dpto : departamentos) {
            DepartamentoDTO departamento = dpto.getDepartamento();
            // A department without a DepartamentoDTO still adds a null entry, so positions stay
            // aligned with departamentos.
            nombresDptos.add(departamento == null ? null : departamento.getDepartamentoCompuesto());
            // Preselection also needs a city list. A match swaps ciudades for that department's
            // cities, so this loop must run before the municipality loop; if several departments
            // match, the last one wins.
            if (info != null && departamento != null && dpto.getListaCiudades() != null
                    && Objects.equals(departamento.getCodigoDpto(), info.getCodigoDepartamentoExpedicion())) {
                binding.departamento.setText(departamento.getDepartamentoCompuesto(), false);
                ciudades = dpto.getListaCiudades();
            }
        }
        ArrayList<String> nombresCiudades = new ArrayList<>();
        // Uses ciudades as the department loop left it: the matched department's cities, else the
        // last response's list or the empty default.
        for (ListaCiudadesDTO ciudad : ciudades) {
            nombresCiudades.add(ciudad.getCiudadCodigo());
            if (info != null && Objects.equals(ciudad.getCodigoCiudad(), info.getCodigoMunicipioExpedicion())) {
                binding.municipio.setText(ciudad.getCiudadCodigo(), false);
            }
        }
        // Each adapter list keeps the order of its source list, so the nth entry matches the nth
        // source item.
        binding.documento.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.support_simple_spinner_dropdown_item, tipos));
        binding.pais.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.support_simple_spinner_dropdown_item, nombresPaises));
        binding.departamento.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.support_simple_spinner_dropdown_item, nombresDptos));
        binding.municipio.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.support_simple_spinner_dropdown_item, nombresCiudades));
    }

    /**
     * Opens a ChangesDialogFragment with this fragment as listener, so the dialog's callbacks land
     * in the EventEspecialAbstract methods below. The tag includes a random UUID, so each call
     * gets its own tag and no earlier dialog is found or replaced by tag.
     */
    public static final void showDialog(IdentityEditFragment fragment, Bundle arguments, boolean cancelable) {
        ChangesDialogFragment dialog = new ChangesDialogFragment();
        dialog.setCancelable(cancelable);
        dialog.setArguments(arguments);
        dialog.listener = fragment;
        dialog.show(fragment.getParentFragmentManager(), "Dialog_" + UUID.randomUUID());
    }

    @Override
    public void onCancelSpecialEdit() {
    }

    @Override
    public void onConfirmSpecialEdit() {
    }

    @Override
    public void onShowSpecialDifferences(DiferenciaDatos filledFields) {
        if (filledFields != null) {
            // Nothing happens unless the dialog reports differences and the int state already
            // holds a value; for example, a state of 2 is posted as 3. postValue is delivered
            // later on the main thread, while setValue on the inner LiveData of extraState takes
            // effect at once, so observers see the combined original and edited data before the
            // count changes.
            Integer count = (Integer) getViewModel().getIntState().getValue();
            if (count != null) {
                getViewModel().getIntState().postValue(count.intValue() + 1);
                ((MutableLiveData) getViewModel().extraState.getValue())
                        .setValue(new CombineEspecialEditados(infoOriginal, filledFields.getCamposEditados()));
            }
        }
    }

    @Override
    public void onMessageDefault() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater, not the one passed in, and without attaching
        // to container.
        binding = IdentidadBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCloseSpecialDialog() {
        // Hides the keyboard and leaves this screen, then sets a result under KEY with COMPLETE
        // false for any listener of that key.
        ExtensionsKt.hideKeyboard(this);
        NavHostFragment.findNavController(this).navigateUp();
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("COMPLETE", Boolean.FALSE);
        Compat.setFragmentResult(this, "KEY", BundleBuilder.bundleOf(pairs));
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onCloseSession(Boolean result) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only these two layouts are validated on save; the dropdowns are not in the list.
        TextInputLayout[] layouts = new TextInputLayout[2];
        layouts[0] = binding.numDocumentoLayout;
        layouts[1] = binding.textInputLayout32;
        validationViews.addAll(ArrayUtils.asList(layouts));
        InformacionEspecialDTO info = informacionEspecial;
        // With no held data the form stays unbound and infoOriginal stays null, but the lists
        // still load and the listeners are still set.
        if (info != null) {
            binding.setInformacion(info);
            // Baseline taken before any user edit; the save button compares informacionEspecial
            // with it field by field.
            infoOriginal = ExtensionsKt.copyParcelable(info);
            String codigoPais = info.getCodigoPaisExpedicion();
            // The code is compared as a number, so "0222" and "222" both set active to false. A
            // non-numeric code makes Integer.parseInt throw NumberFormatException.
            binding.setActive(!(codigoPais != null && Integer.parseInt(codigoPais) == 222));
            String tipoDocumento = info.getTipoDocumento();
            if (tipoDocumento != null) {
                // Input type and max length are set before the number text is filled below.
                updateDocumentLimits(tipoDocumento);
            }
            EditText numDocumentoText = binding.numDocumentoLayout.getEditText();
            // setFilters replaces any filters the field already had with the single
            // UpperAlphanumericFilter.
            numDocumentoText.setFilters(new UpperAlphanumericFilter[]{new UpperAlphanumericFilter()});
            String typeDoc = info.typeDoc();
            String numDoc;
            if (typeDoc != null) {
                // The widths match updateDocumentLimits; for example, a DUI number "12345" becomes
                // "000012345". Any other type, or no type, clears the field with null.
                switch (typeDoc) {
                    case "CAR":
                    case "CMI":
                        numDoc = ExtensionsKt.padLeft(info.getNumDocumento(), 10, '0');
                        break;
                    case "DUI":
                        numDoc = ExtensionsKt.padLeft(info.getNumDocumento(), 9, '0');
                        break;
                    case "PAS":
                        numDoc = ExtensionsKt.padLeft(info.getNumDocumento(), 15, '0');
                        break;
                    default:
                        numDoc = null;
                        break;
                }
            } else {
                numDoc = null;
            }
            binding.numDocumentoLayout.getEditText().setText(numDoc);
        }

        StateViewModel stateViewModel = getViewModel();
        MutableLiveData<AsyncResult<MultipleResponseRequest>> data = new MutableLiveData<>();
        // Seeded with a value whose data is null, so the observer's first delivery on observe does
        // nothing.
        data.setValue(new AsyncResult<>(1, null, null, 4));
        // The coroutine runs in the view model's scope and is given the LiveData, whose later
        // values reach responseObserver.
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(stateViewModel), null, null,
                new GetDataCoroutine(data, stateViewModel), 3, null);
        // The view's lifecycle owner delivers values only while the view is at least started and
        // drops the observer when the view is destroyed, so fillDropdowns only runs while the view
        // exists.
        data.observe(getViewLifecycleOwner(), responseObserver);

        String today = ExtensionsKt.getCurrentDateString();
        if (today != null) {
            // currentDate carries the current time of day, while minDate is built from the
            // date-only text.
            currentDate = new Date();
            Number years = 10;
            // Default-argument mask: the condition is never true, so 10 years are always subtracted.
            if ((2 & 0xc) != 0) {
                years = null;
            }
            Date parsed = DateParser.parse(today, "dd/MM/yyyy");
            MutableDateTime time = new MutableDateTime(parsed);
            if (years != null) {
                time.addYears(-years.intValue());
            }
            minDate = time.toDate();
        }

        MaterialTextView label1 = binding.textView55;
        // Each of the six field labels gets the required mark.
        ExtensionsKt.appendRequiredMark(label1);
        MaterialTextView label2 = binding.textView56;
        ExtensionsKt.appendRequiredMark(label2);
        MaterialTextView label3 = binding.textView57;
        ExtensionsKt.appendRequiredMark(label3);
        MaterialTextView label4 = binding.textView58;
        ExtensionsKt.appendRequiredMark(label4);
        MaterialTextView label5 = binding.textView59;
        ExtensionsKt.appendRequiredMark(label5);
        MaterialTextView label6 = binding.textView60;
        ExtensionsKt.appendRequiredMark(label6);

        // The second argument tells the shared listener class which dropdown fired: 0 type, 1
        // country, 2 department, 3 municipality.
        binding.documento.setOnItemClickListener(new DropdownItemClickListener(this, 0));
        binding.pais.setOnItemClickListener(new DropdownItemClickListener(this, 1));
        binding.departamento.setOnItemClickListener(new DropdownItemClickListener(this, 2));
        binding.municipio.setOnItemClickListener(new DropdownItemClickListener(this, 3));

        EditText fechaText = binding.textInputLayout32.getEditText();
        TextInputLayout fechaLayout = binding.textInputLayout32;
        // Two watchers run on the date text in the order added: DateSeparatorWatcher first, then
        // ExpeditionDateWatcher. The end icon's clicks go to ClickDispatcher.
        fechaText.addTextChangedListener(new DateSeparatorWatcher(fechaLayout));
        binding.textInputLayout32.setEndIconOnClickListener(new ClickDispatcher(this));
        TextView fechaView = binding.textInputLayout32.getEditText();
        fechaView.addTextChangedListener(new ExpeditionDateWatcher(this));
        TextView numDocumentoView = binding.numDocumentoLayout.getEditText();
        // DocumentNumberWatcher reacts to every change of the number text.
        numDocumentoView.addTextChangedListener(new DocumentNumberWatcher(this));

        MaterialButton button16 = binding.button16;
        // Nothing is compared or shown unless validateFields passes for the listed layouts. The
        // lambda returns Unit.INSTANCE as a Kotlin function value.
        ExtensionsKt.setOnClick(button16, clicked -> {
            ExtensionsKt.hideKeyboard(this);
            if (ExtensionsKt.validateFields(validationViews)) {
                ArrayList<ItemDiferentes> filledFields = new ArrayList<>();
                InformacionEspecialDTO current = informacionEspecial;
                boolean different;
                // Without held data no comparison is made, and the no-changes dialog opens.
                if (current == null) {
                    different = false;
                } else {
                    // different is set first by the type check and afterwards is only ever raised
                    // to true, so any single mismatch marks the whole result as different. Each
                    // entry stores the field label and the original value.
                    if (!Objects.equals(current.getTipoDocumento(),
                            infoOriginal == null ? null : infoOriginal.getTipoDocumento())) {
                        filledFields.add(new ItemDiferentes(getString(R.string.tipo_doc),
                                infoOriginal == null ? null : infoOriginal.getTipoDocumento()));
                        different = true;
                    } else {
                        different = false;
                    }
                    // The digits are compared, but the entry records the original full number.
                    if (!Objects.equals(current.getDigitsDocument(),
                            infoOriginal == null ? null : infoOriginal.getDigitsDocument())) {
                        filledFields.add(new ItemDiferentes(getString(R.string.num_doc),
                                infoOriginal == null ? null : infoOriginal.getNumDocumento()));
                        different = true;
                    }
                    String codigoPais = current.getCodigoPaisExpedicion();
                    // Codes are compared as integers, so leading zeros don't count: "057" equals
                    // "57". A non-numeric code throws NumberFormatException.
                    Integer pais = codigoPais == null ? null : Integer.valueOf(Integer.parseInt(codigoPais));
                    String codigoPaisOriginal;
                    Integer paisOriginal;
                    if (infoOriginal != null
                            && (codigoPaisOriginal = infoOriginal.getCodigoPaisExpedicion()) != null) {
                        paisOriginal = Integer.parseInt(codigoPaisOriginal);
                    } else {
                        paisOriginal = null;
                    }
                    if (!Objects.equals(pais, paisOriginal)) {
                        filledFields.add(new ItemDiferentes(getString(R.string.pais),
                                infoOriginal == null ? null : infoOriginal.getFullPais()));
                        different = true;
                    }
                    // Department and municipality are only compared for country code 222.
                    String codigoPaisActual;
                    // The test reads the baseline's country, not the edited one. Changing the
                    // country away from 222 therefore still compares department and municipality,
                    // and changing it to 222 does not.
                    if (infoOriginal != null
                            && (codigoPaisActual = infoOriginal.getCodigoPaisExpedicion()) != null
                            && Integer.parseInt(codigoPaisActual) == 222) {
                        String codigoDepartamento = current.getCodigoDepartamentoExpedicion();
                        Integer departamento = codigoDepartamento == null ? null
                                : Integer.valueOf(Integer.parseInt(codigoDepartamento));
                        String codigoDepartamentoOriginal;
                        Integer departamentoOriginal;
                        if (infoOriginal != null
                                && (codigoDepartamentoOriginal = infoOriginal.getCodigoDepartamentoExpedicion()) != null) {
                            departamentoOriginal = Integer.parseInt(codigoDepartamentoOriginal);
                        } else {
                            departamentoOriginal = null;
                        }
                        if (!Objects.equals(departamento, departamentoOriginal)) {
                            filledFields.add(new ItemDiferentes(getString(R.string.departamento),
                                    infoOriginal == null ? null : infoOriginal.getFullDepartmento()));
                            different = true;
                        }
                        String codigoMunicipio = current.getCodigoMunicipioExpedicion();
                        Integer municipio = codigoMunicipio == null ? null
                                : Integer.valueOf(Integer.parseInt(codigoMunicipio));
                        String codigoMunicipioOriginal;
                        Integer municipioOriginal;
                        if (infoOriginal != null
                                && (codigoMunicipioOriginal = infoOriginal.getCodigoMunicipioExpedicion()) != null) {
                            municipioOriginal = Integer.parseInt(codigoMunicipioOriginal);
                        } else {
                            municipioOriginal = null;
                        }
                        if (!Objects.equals(municipio, municipioOriginal)) {
                            filledFields.add(new ItemDiferentes(getString(R.string.Municipio),
                                    infoOriginal == null ? null : infoOriginal.getFullMunicipio()));
                            different = true;
                        }
                    }
                    if (!Objects.equals(current.getFechaExpedicion(),
                            infoOriginal == null ? null : infoOriginal.getFechaExpedicion())) {
                        filledFields.add(new ItemDiferentes(getString(R.string.fecha_exp),
                                infoOriginal == null ? null : infoOriginal.getFechaExpedicion()));
                        different = true;
                    }
                }
                // For example, if only the number changed, different is true and the list holds
                // one entry labelled with num_doc.
                DiferenciaDatos datos = new DiferenciaDatos(different, filledFields);
                // Type 5 carries the changes under infoEdit and the original mask under tipoDoc;
                // type 1 carries neither. Both pass closeSession and viewCancel as false and open
                // as cancelable.
                if (datos.getEsDiferente()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("closeSession", false);
                    bundle.putString("tipoEdicion", "ESPECIAL");
                    bundle.putInt("typeDialog", 5);
                    bundle.putBoolean("viewCancel", false);
                    // The mask was written into infoOriginal by fillDropdowns when a type code
                    // matched; otherwise it is whatever infoOriginal already held.
                    bundle.putString("tipoDoc", infoOriginal != null ? infoOriginal.getDocumentMask() : null);
                    bundle.putParcelable("infoEdit", datos);
                    showDialog(this, bundle, true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("closeSession", false);
                    bundle.putString("tipoEdicion", "ESPECIAL");
                    bundle.putInt("typeDialog", 1);
                    bundle.putBoolean("viewCancel", false);
                    showDialog(this, bundle, true);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Sets keyboard type and max length from a document type code. The input-type test ignores
     * case but the switch matches exact codes, so "pas" gets capitalised text input and a max
     * length of 0. A null tipo would throw in the switch; the caller in onViewCreated checks for
     * null first.
     */
    public final void updateDocumentLimits(String tipo) {
        if (Strings.equals(tipo, "PAS", true)) {
            binding.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        } else {
            binding.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        Integer maxLength;
        switch (tipo) {
            case "CAR":
            case "CMI":
                maxLength = 10;
                break;
            case "DUI":
                maxLength = 9;
                break;
            case "PAS":
                maxLength = 15;
                break;
            default:
                maxLength = 0;
                break;
        }
        binding.setMaxLength(maxLength);
    }

    /**
     * The first call triggers the lazy resolution; later calls return the same instance.
     */
    public final StateViewModel getViewModel() {
        return (StateViewModel) viewModel.getValue();
    }
}
