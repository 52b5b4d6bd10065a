/*
 * Requests the account statement of the logged-in affiliate and displays it as a PDF.
 * onViewCreated builds the request from the session's nup and the "APP" generation type. It starts
 * it through the view model and observes a LiveData whose code drives show: 1 for progress, 0 for
 * error, 2 for the PDF and save button. A code-2 result is Base64-decoded into documentBytes,
 * which save later writes to a file. If WRITE_EXTERNAL_STORAGE is not granted, the permission is
 * requested first.
 */
package com.renreria.crecer.app.android.views.home.status_account

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.account.report.MyStatusAccountViewModel
import app.account.report.reportCoroutine
import app.clicks.ClickDispatcher
import app.clicks.InactivityMonitorFragment
import app.tools.AsyncResult
import app.tools.savePdfFile
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.appbar.MaterialToolbar
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.NupDocumentResponseModel
import com.renreria.crecer.app.android.models.request.AccountStatusRequestModel
import com.renreria.crecer.app.android.tools.launchAPIRequest
import com.renreria.crecer.app.android.tools.setOnClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.ItemHolder

/**
 * Generates the account statement of the session's affiliate (POST api/AppMovil/EstadoCuenta),
 * shows the PDF and saves it to Downloads, asking for storage first where it must.
 */
class GenerateStatusAccountFragment : InactivityMonitorFragment() {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val statusViewModel: MyStatusAccountViewModel by viewModel()

    /**
     * Stays null until a code-2 result is decoded. save passes whatever it holds at that moment.
     */
    var documentBytes: ByteArray? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_generate_status_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener(ClickDispatcher(this))
        view.findViewById<View>(R.id.btnSaveStatus).setOnClick { save() }

        // authData must already be set by the login. Otherwise the !! throws NullPointerException.
        val request = AccountStatusRequestModel(Nup = ItemHolder.authData!!.nup, TipoGeneracion = TIPO_GENERACION)
        // Starts at code 1, so the progress shows before the server answers.
        val result = MutableLiveData<AsyncResult<NupDocumentResponseModel>>(AsyncResult(1))
        statusViewModel.launchAPIRequest { statusViewModel.reportCoroutine(request, result) }
        // Bound to the view's lifecycle, so results stop reaching show once the view is destroyed.
        result.observe(viewLifecycleOwner) { show(it) }
    }

    private fun show(result: AsyncResult<NupDocumentResponseModel>) {
        // A result can arrive after the view is gone, and then nothing is updated.
        val root = view ?: return
        root.findViewById<View>(R.id.statusProgress).visibility = if (result.code == 1) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.statusError).visibility = if (result.code == 0) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.btnSaveStatus).visibility = if (result.code == 2) View.VISIBLE else View.GONE
        val pdfView = root.findViewById<PDFView>(R.id.statusPdfView)
        pdfView.visibility = if (result.code == 2) View.VISIBLE else View.GONE
        if (result.code == 2) {
            // Base64.decode throws IllegalArgumentException on malformed input. The decoded bytes
            // are kept for save, and the same array is loaded into the viewer.
            documentBytes = Base64.decode(result.value!!.documentBytes, Base64.DEFAULT)
            pdfView.fromBytes(documentBytes).load()
        }
    }

    private fun save() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The millisecond suffix gives each save its own name, so repeated saves do not reuse
            // one file name.
            savePdfFile(requireContext(), "estado_cuenta" + System.currentTimeMillis(), documentBytes)
        } else {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
        }
    }

    /**
     * Saves only for REQUEST_CODE with the first permission granted. A denial or an empty result
     * array saves nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            savePdfFile(requireContext(), "estado_cuenta" + System.currentTimeMillis(), documentBytes)
        }
    }

    companion object {
        const val REQUEST_CODE = 100

        /** The statement is generated on demand from the app. */
        const val TIPO_GENERACION = "APP"
    }
}
