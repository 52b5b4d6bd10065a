/*
 * Shows a captured document photo with try-again and confirm buttons and reports the choice to its
 * host. onAttach casts the host context to PreviewListener, onCreate reads the DocumentPhotoResult
 * from the "result" argument, and onViewCreated loads the result's file into the photo view with
 * Glide and binds both buttons through PreviewClickListener.
 */
package app.document.photo;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.clicks.InactivityMonitorFragment;

import com.renreria.crecer.app.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PreviewFragment extends InactivityMonitorFragment {
    public static final int DEFAULT_CODE;

    /**
     * Set in onAttach; the host must implement PreviewListener or attaching throws a
     * ClassCastException.
     */
    public PreviewListener listener;
    /**
     * Read in onCreate and used both to load the image and as the value passed to onConfirm.
     */
    public DocumentPhotoResult result;

    static {
        DEFAULT_CODE = 0;
    }

    public interface PreviewListener {
        void onConfirm(DocumentPhotoResult result);

        void onRetry();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional here, but when present they must hold a "result" parcelable,
        // which checkNotNull enforces.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable("result");
            Intrinsics.checkNotNull(parcelable);
            this.result = (DocumentPhotoResult) parcelable;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RequestManager requestManager = Glide.with(this);
        DocumentPhotoResult result = this.result;

        // Without arguments, result is unset, so the view cannot be built and an
        // uninitialized-property exception is thrown.
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }

        // Load the captured file into the photo view
        RequestBuilder requestBuilder = requestManager.asDrawable();
        // The image is loaded from the stored file path, so the file must still exist when this
        // view is created.
        requestBuilder = requestBuilder.load(new File(result.filePath));

        View view2 = getView();
        requestBuilder.into((ImageView) (view2 != null ? view2.findViewById(R.id.photo) : null));
        view2 = getView();
        MaterialButton materialButton = (MaterialButton) (view2 != null ? view2.findViewById(R.id.try_again_button) : null);
        materialButton.setOnClickListener(new PreviewClickListener(this, 0));

        view2 = getView();
        materialButton = (MaterialButton) (view2 != null ? view2.findViewById(R.id.confirm_button) : null);
        materialButton.setOnClickListener(new PreviewClickListener(this, 1));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.listener = (PreviewListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_document_preview, container, false);
    }
}
