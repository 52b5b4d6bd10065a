/*
 * Entry screen of the account statement with no data of its own. The toolbar's navigation click
 * goes to ClickHandler.statusListener. The generate button navigates along the graph's action to
 * GenerateStatusAccountFragment, which makes the request. So the statement is only fetched after
 * that tap.
 */
package com.renreria.crecer.app.android.views.home.status_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.clicks.InactivityMonitorFragment
import com.google.android.material.appbar.MaterialToolbar
import com.renreria.crecer.app.android.R
import views.clicks.ClickHandler

/**
 * The account statement, from the express menu: it offers to generate the statement, which
 * GenerateStatusAccountFragment asks for and shows.
 */
class MyStatusAccountFragment : InactivityMonitorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_status_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener(ClickHandler.statusListener)
        view.findViewById<View>(R.id.btnGenerateStatus).setOnClickListener {
            // Uses the action id, so the current destination's navigation graph must define
            // to_generateStatusAccountFragment, or navigate throws IllegalArgumentException.
            NavHostFragment.findNavController(this).navigate(R.id.to_generateStatusAccountFragment)
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
