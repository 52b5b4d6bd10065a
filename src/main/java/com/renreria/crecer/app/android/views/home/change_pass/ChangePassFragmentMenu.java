/*
 * Change-password screen with three password fields, each with a show-password checkbox, and a
 * submit button run by SubmitPasswordChangeHandler. Each edit of the new-password field restarts a
 * 350 ms Timer. When the Timer fires, it refills regexErrors on the UI thread from
 * checkPasswordsMatchList and refreshes the RecyclerView adapter built over that list. A
 * ChangePassViewModel is resolved lazily against this fragment's own store. resultObserver holds a
 * ChangePassObserver bound to this fragment.
 */
package com.renreria.crecer.app.android.views.home.change_pass;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.afiliado.datoscontacto.FragmentClickListener;
import app.clicks.InactivityMonitorFragment;
import app.tools.AsyncResult;
import app.tools.GenericListAdapter;

import changepass.EntryTextBinder;
import changepass.SubmitPasswordChangeHandler;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.response.ChangePasswordResponseModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class ChangePassFragmentMenu extends InactivityMonitorFragment {

    public static final int DEFAULT_PAGE = 0;

    /**
     * Resolved without locking on first access, against this fragment's store, so it is cleared
     * along with the fragment.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ChangePassViewModelResolver(this, null, null, new FragmentStoreProvider(this), null)
    );

    public final Observer<AsyncResult<ChangePasswordResponseModel>> resultObserver = new ChangePassObserver(this);

    /**
     * Shared by the adapter and the text watcher. The watcher clears and refills this same
     * instance, then notifies the adapter, so the field must not be given a new list.
     */
    public final List<String> regexErrors = new ArrayList<>();

    public int currentPage = DEFAULT_PAGE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_pass_menu, container, false);
    }

    public final void setLoading(boolean flag) {
        ExtensionsKt.hideKeyboard((EditText) K.findViewById(R.id.confirm_pass_input));
        ((MaterialButton) K.findViewById(R.id.change_password_button)).setVisibility(flag ? View.VISIBLE : View.GONE);
        ((ProgressBar) K.findViewById(R.id.pgb)).setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ExtensionsKt.setOnClick(
                K.findViewById(R.id.change_password_button),
                new SubmitPasswordChangeHandler(this)
        );
        ((MaterialToolbar) K.findViewById(R.id.toolbar)).setNavigationOnClickListener(FragmentClickListener.changePass);
        ExtensionsKt.bindCheckBoxToEditText(
                ((CheckBox) K.findViewById(R.id.cbShowNewPassMenu)),
                ((EditText) K.findViewById(R.id.new_pass_input))
        );
        ExtensionsKt.bindCheckBoxToEditText(
                ((CheckBox) K.findViewById(R.id.cbShowActPassMenu)),
                ((EditText) K.findViewById(R.id.current_pass_input))
        );
        ExtensionsKt.bindCheckBoxToEditText(
                ((CheckBox) K.findViewById(R.id.cbConfirmShowPassMenu)),
                ((EditText) K.findViewById(R.id.confirm_pass_input))
        );
        ((CheckBox) K.findViewById(R.id.cbShowActPassMenu)).setChecked(true);
        ((CheckBox) K.findViewById(R.id.cbShowNewPassMenu)).setChecked(true);
        ((CheckBox) K.findViewById(R.id.cbConfirmShowPassMenu)).setChecked(true);

        RecyclerView recyclerView = K.findViewById(R.id.pass_regex_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Given regexErrors. The watcher refreshes that list in place and then calls
        // notifyDataSetChanged on this adapter.
        recyclerView.setAdapter(
                new GenericListAdapter<String>(R.layout.item_pass_regex_error_message, regexErrors, EntryTextBinder.INSTANCE)
        );

        ((AppCompatEditText) K.findViewById(R.id.new_pass_input)).addTextChangedListener(passwordWatcher);
    }

    /**
     * Debounces the rule check on the new-password field: each edit cancels the pending check and
     * schedules a new one 350 ms later.
     */
    public final TextWatcher passwordWatcher = new TextWatcher() {

        // Replaced on every edit because a cancelled java.util.Timer throws IllegalStateException
        // if asked to schedule again.
        public Timer searchTimer = new Timer();

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Restart the delay so validation only runs once typing pauses
            searchTimer.cancel();
            searchTimer = new Timer();
            // Example: typing a, b and c 100 ms apart cancels the first two checks, so only the
            // check for "abc" runs, 350 ms after the c.
            searchTimer.schedule(
                    new TimerTask() {
                        // Runs on the Timer's background thread, which is why the list and adapter
                        // updates are posted to the UI thread.
                        @Override
                        public void run() {

                            if (s != null) {
                                Activity activity = getActivity();
                                // getActivity returns null once the fragment is detached; the
                                // check is then skipped instead of failing.
                                if (activity != null) {
                                    activity.runOnUiThread(
                                            () -> {
                                                // Clearing before adding means the list holds only
                                                // the messages for the latest text, with none left
                                                // over from earlier checks.
                                                regexErrors.clear();
                                                regexErrors.addAll(
                                                        ExtensionsKt.checkPasswordsMatchList(requireContext(),s.toString())
                                                );
                                                RecyclerView.Adapter adapter =
                                                        ((RecyclerView) K.findViewById(R.id.pass_regex_recycler)).getAdapter();
                                                // getAdapter can return null when no adapter is set.
                                                // In that case the list is still updated but not
                                                // redrawn.
                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                    );
                                }
                            }
                        }
                    },
                    350L
            );
        }

        // Required by TextWatcher. All the work happens in onTextChanged, so this method and
        // afterTextChanged do nothing.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
