/*
 * Shows one salary-advance request as a table of title and value rows. When the view is created,
 * it reads the request and the toolbar flag from the navigation arguments. It points the toolbar's
 * navigation click and the document view at TransactionSummaryClickListener, using modes 0 and 1.
 * It then adds one row per field to a TableAdapter. Status, account type and resolution codes
 * become labels through stateText and codeText, and the server date is reformatted by requestDate.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.InactivityMonitorFragment
import app.summary.TableAdapter
import app.summary.TransactionSummaryClickListener
import app.summary.TransactionSummaryFragmentArgs
import com.google.android.material.appbar.MaterialToolbar
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.MiroRoModel
import com.renreria.crecer.app.android.tools.formatCurrency
import com.renreria.crecer.app.android.tools.formatPercent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One salary-advance request ("data"), a row per field, and the way to its application and
 * resolution document. The toolbar shows unless "showToolbar" is false.
 */
class TransactionSummaryFragment : InactivityMonitorFragment() {

    /**
     * Set from the navigation arguments in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: MiroRoModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transaction_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val args = TransactionSummaryFragmentArgs.fromBundle(requireArguments())
        data = args.data
        view.findViewById<MaterialToolbar>(R.id.toolbar).apply {
            visibility = if (args.showToolbar) View.VISIBLE else View.GONE
            // One listener class serves both clicks, and its second argument tells them apart: 0
            // for the toolbar's navigation icon and 1 for the document view below.
            setNavigationOnClickListener(TransactionSummaryClickListener(this@TransactionSummaryFragment, 0))
        }
        view.findViewById<View>(R.id.summaryDocument).setOnClickListener(TransactionSummaryClickListener(this, 1))

        // Bit 0: the adapter starts with its own empty list, and the rows are added to it.
        val table = TableAdapter(null, 1)
        // The adapter is attached first, and rows reach it one at a time through addItem in the
        // order of the list below. That order is the order the rows appear on screen.
        view.findViewById<RecyclerView>(R.id.summaryList).adapter = table
        // porcentajeMonto is a fraction, so 0.25 becomes 25 before formatPercent. A null bank name
        // or account number shows the no_info text instead.
        listOf(
            R.string.text_advance_summary_number to data.solicitudAnticipo.toString(),
            R.string.text_advance_summary_date to requestDate(data.fechaSolicitud),
            R.string.text_advance_summary_state to getString(stateText(data.estado)),
            R.string.text_advance_amount to formatCurrency(data.montoSolicitado),
            R.string.text_advance_summary_percent to formatPercent(data.porcentajeMonto * 100),
            R.string.text_advance_bank to (data.nombreBanco ?: getString(R.string.no_info)),
            R.string.text_advance_summary_account_type to codeText(data.tipoCuenta),
            R.string.text_advance_account to (data.numeroCuenta ?: getString(R.string.no_info)),
            R.string.text_advance_summary_payment to data.formaPago,
            R.string.text_advance_summary_resolution to codeText(data.resolucion)
        ).forEach { (title, content) -> table.addItem(Pair(getString(title), content)) }
    }

    /** The account type's and the resolution's labels. */
    private fun codeText(code: String?): String = getString(when (code) {
        "AHO" -> R.string.text_advance_savings
        "COR" -> R.string.text_advance_checking
        "ACE" -> R.string.text_ACE
        "REC" -> R.string.text_REC
        else -> R.string.no_info
    })

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /** The state's label, as the list shows it. */
        fun stateText(estado: String): Int = when (estado) {
            "ACR" -> R.string.text_ACR
            "ANL" -> R.string.text_ANL
            "ANU" -> R.string.text_ANU
            "APR" -> R.string.text_APR
            "DEN" -> R.string.text_DEN
            "FIN" -> R.string.text_FIN
            "GRA" -> R.string.text_GRA
            else -> R.string.no_info
        }

        /** The server's month-first date and time, day first without the time as the list shows it. */
        fun requestDate(fecha: String): String = try {
            // Parses month/day/year with time and formats day/month/year without it, so "03/15/…
            // 14:05:00" comes out as "15/03/…". Both patterns use the device locale.
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault()).parse(fecha)!!)
        } catch (e: ParseException) {
            // A string that does not parse as month-first date and time is shown exactly as the
            // server sent it.
            fecha
        }
    }
}
