/*
 * The fragment starts observing requests, then posts a loading result and starts the download only
 * when the session has auth data. The observer shows the progress for code 1 and an error dialog
 * for 0, and on code 2 it passes a non-null list to show. show builds a new adapter each time,
 * with openSummary and openResolution as its two row callbacks, and shows the empty message when
 * the list has no items.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.clicks.InactivityMonitorFragment
import app.clicks.ClickDispatcher
import app.miroro.viewmodel.ApplicationNavArgs
import app.salary.home.LoadAdvancesCoroutine
import app.salary.list.ActionToTransactionSummaryArgs
import app.salary.list.MiroRoAdapter
import app.salary.list.MiroRoViewModel
import app.tools.AsyncResult
import com.google.android.material.appbar.MaterialToolbar
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.MiroRoModel
import com.renreria.crecer.app.android.tools.launchAPIRequest
import com.renreria.crecer.app.android.tools.showErrorDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import re.Function1
import session.ItemHolder

/**
 * The affiliate's salary-advance requests, the newest first. A row opens its summary; the info
 * icon of a resolution waiting for the affiliate opens the resolution.
 */
class MiroRoRequestsFragment : InactivityMonitorFragment() {

    val viewModel: MiroRoViewModel by viewModel()

    @JvmField
    val requests = MutableLiveData<AsyncResult<List<MiroRoModel>>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_miro_ro_requests, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener(ClickDispatcher(this))
        requests.observe(viewLifecycleOwner) { result ->
            view.findViewById<View>(R.id.requestsProgress).visibility = if (result.code == 1) View.VISIBLE else View.GONE
            when {
                result.code == 0 -> showErrorDialog(requireContext())
                result.code == 2 && result.value != null -> show(view, result.value!!)
            }
        }
        ItemHolder.authData?.let { authData ->
            requests.value = AsyncResult(1, null)
            // The request is keyed by the session's nup, and its result arrives through requests.
            viewModel.launchAPIRequest(LoadAdvancesCoroutine(viewModel, authData.nup, requests))
        }
    }

    fun show(view: View, items: List<MiroRoModel>) {
        // An empty list still gets a fresh adapter, so rows from an earlier result are cleared.
        view.findViewById<View>(R.id.requestsEmpty).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        view.findViewById<RecyclerView>(R.id.requestsList).adapter = MiroRoAdapter(
            Function1<MiroRoModel, Unit> { openSummary(it) },
            Function1<MiroRoModel, Unit> { openResolution(it) },
            items, 0
        )
    }

    fun openSummary(model: MiroRoModel) {
        // The summary receives the row's model, and the second argument is passed as null.
        NavHostFragment.findNavController(this).navigate(ActionToTransactionSummaryArgs(model, null))
    }

    /** The request's application and resolution, with the choice while it has no resolution. */
    fun openResolution(model: MiroRoModel) {
        // The destination's arguments are the request number and a flag that is true when
        // resolucion is null.
        NavHostFragment.findNavController(this).navigate(R.id.to_applicationAndResolutionDocumentFragment,
            ApplicationNavArgs(model.solicitudAnticipo, model.resolucion == null).toBundle())
    }
}
