package biometric.token;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renreria.crecer.app.android.R;

/**
 * A failed biometric step that may be tried again, shown over the process in its
 * fragments_container: the retry hands the request code back to the host
 * (ErrorDialogListener.onFragmentResult), which removes this fragment and repeats the step; the
 * close ends the process (onCloseRequested).
 */
public final class ErrorDialogFragment extends Fragment {

    /**
     * The host of the process. The request code tells it which step to repeat ("retry selfie",
     * "RETRY FRONT", "RETRY BACK", "RETRY SELFIE").
     */
    public interface ErrorDialogListener {
        void onFragmentResult(String requestCode, Fragment fragment);

        void onCloseRequested(String requestCode);
    }

    public ErrorDialogListener listener;

    public static ErrorDialogFragment newInstance(String requestCode, String title, String message) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", requestCode);
        bundle.putString("title", title);
        bundle.putString("message", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement ErrorDialogListener, or this cast throws.
        listener = (ErrorDialogListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_error_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        String requestCode = arguments.getString("requestCode", "");
        ((TextView) view.findViewById(R.id.title_text)).setText(arguments.getString("title"));
        ((TextView) view.findViewById(R.id.message_text)).setText(arguments.getString("message"));
        view.findViewById(R.id.retry_button).setOnClickListener(v -> listener.onFragmentResult(requestCode, this));
        view.findViewById(R.id.close_button).setOnClickListener(v -> listener.onCloseRequested(requestCode));
    }
}
