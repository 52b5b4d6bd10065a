/*
 * When the view is created, the fragment starts observing eligibility. Only when the session has
 * auth data does it post a loading result and start the check for that nup; without auth data the
 * screen stays as inflated. The observer shows the progress for code 1 and the error dialog for 0,
 * and on code 2 it passes a non-null value to show. show then sets the status, amount, years and
 * apply button from that value.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.clicks.InactivityMonitorFragment
import app.clicks.ClickDispatcher
import app.onboarding.ClickActionListener
import app.salary.home.CheckAdvanceCoroutine
import app.salary.list.MiroRoViewModel
import app.tools.AsyncResult
import com.google.android.material.appbar.MaterialToolbar
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.AppliesAdvanceModel
import com.renreria.crecer.app.android.tools.formatCurrency
import com.renreria.crecer.app.android.tools.launchAPIRequest
import com.renreria.crecer.app.android.tools.showErrorDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.ItemHolder

/**
 * The salary advance's start: whether the affiliate may ask for one, for how much at most, and
 * why not when not. Applying opens the application with the eligibility.
 */
class MiroRoFragment : InactivityMonitorFragment() {

    val viewModel: MiroRoViewModel by viewModel()

    @JvmField
    val eligibility = MutableLiveData<AsyncResult<AppliesAdvanceModel>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_miro_ro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener(ClickDispatcher(this))
        eligibility.observe(viewLifecycleOwner) { result ->
            view.findViewById<View>(R.id.miroRoProgress).visibility = if (result.code == 1) View.VISIBLE else View.GONE
            when {
                result.code == 0 -> showErrorDialog(requireContext())
                // A success that carries no value is ignored.
                result.code == 2 && result.value != null -> show(view, result.value!!)
            }
        }
        ItemHolder.authData?.let { authData ->
            eligibility.value = AsyncResult(1, null)
            viewModel.launchAPIRequest(CheckAdvanceCoroutine(viewModel, authData.nup, eligibility))
        }
    }

    fun show(view: View, data: AppliesAdvanceModel) {
        view.findViewById<TextView>(R.id.miroRoStatus).text = getString(
            when {
                data.aplicaAnticipo -> R.string.text_advance_applies
                data.tieneAnticipo -> R.string.text_advance_pending
                else -> R.string.text_advance_not_applies
            }
        )
        view.findViewById<TextView>(R.id.miroRoAmount).text =
            if (data.aplicaAnticipo) getString(R.string.text_advance_maximum, formatCurrency(data.montoMaximoAnticipo)) else ""
        // Years and days are truncated to whole numbers, so 4.9 years shows as 4.
        view.findViewById<TextView>(R.id.miroRoYears).text =
            getString(R.string.text_advance_years, data.aniosSAP.toInt(), data.diasSAP.toInt())
        view.findViewById<View>(R.id.miroRoApply).apply {
            isEnabled = data.aplicaAnticipo
            // Besides disabling the button, this clears its listener when the affiliate may not
            // apply, so a later result cannot leave a stale action in place.
            setOnClickListener(if (data.aplicaAnticipo) ClickActionListener(this@MiroRoFragment, data) else null)
        }
    }

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }
}
