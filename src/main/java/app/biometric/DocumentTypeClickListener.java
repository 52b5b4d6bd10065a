package app.biometric;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.renreria.crecer.app.android.R;

/**
 * The document type picked in DocumentCheckFragment: it becomes the selection, and its mask of #
 * marks (CIP 11, DUI 9, PAS 15, CAR and CMI 10, else none) becomes the number's hint. This is
 * type 2 of app.afiliado.datoscontacto.ItemClickListener, which comes into the build with the
 * contact-data screen it also serves.
 */
public final class DocumentTypeClickListener implements AdapterView.OnItemClickListener {

    public final DocumentCheckFragment fragment;

    public DocumentTypeClickListener(DocumentCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedDocument = fragment.documentTypes.get(position);
        String mask;
        switch (fragment.selectedDocument.getCodigo()) {
            case "CIP":
                mask = "###########";
                break;
            case "DUI":
                mask = "#########";
                break;
            case "PAS":
                mask = "###############";
                break;
            case "CAR":
            case "CMI":
                mask = "##########";
                break;
            default:
                mask = "";
                break;
        }
        EditText input = fragment.K.findViewById(R.id.document_input);
        input.setError(null);
        input.setHint(mask);
    }
}
