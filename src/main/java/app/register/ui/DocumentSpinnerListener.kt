/*
 * Resets the registration form's document field whenever a document type is picked in the spinner.
 * It clears any error and old text, shows a '#' pattern hint chosen by the document's codigo, and
 * caps typed length with the model's longitugMaxima.
 */
package app.register.ui

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.DocumentModel
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment

class DocumentSpinnerListener constructor(private val fragment: RegisterFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedDocument = fragment.documentAdapter!!.getItem(position) as DocumentModel
        // An unrecognised codigo gets an empty hint. The hint only shows the expected shape and
        // does not itself limit input.
        val mask = when(selectedDocument.codigo) {
            "CAR" -> "##########"
            "CIP" -> "###########"
            "CMI" -> "##########"
            "DUI" -> "#########"
            "PAS" -> "###############"
            else -> ""
        }

        fragment.view!!.findViewById<EditText>(R.id.document_input).error = null
        // Clearing the text first means no number from the previous type can remain longer than
        // the new limit, since a length filter only checks new edits.
        fragment.view!!.findViewById<EditText>(R.id.document_input).setText("")
        fragment.view!!.findViewById<EditText>(R.id.document_input).hint = mask

        val maxLength = selectedDocument.longitugMaxima
        // This replaces any filters already on the field, leaving only this length cap.
        fragment.view!!.findViewById<EditText>(R.id.document_input).filters = arrayOf(
            InputFilter.LengthFilter(maxLength))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
