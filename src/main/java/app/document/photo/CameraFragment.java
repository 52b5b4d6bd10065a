/*
 * Shows a camera preview for one document photo and hands each captured picture to the host.
 * onAttach casts the host context to PictureListener, onCreate reads the DocumentPhotoConfig and
 * showTip flag from the arguments, and onViewCreated binds the camera view to the view lifecycle,
 * registers pictureCallback and wires the start and capture buttons through CameraClickListener.
 * With showTip set, a tip panel is shown first with a label built from the config's side and type,
 * and the start button swaps it for the capture button; otherwise the capture button appears at
 * once. pictureCallback forwards each result to the host listener.
 */
package app.document.photo;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.InactivityMonitorFragment;

import com.renreria.crecer.app.android.R;
import com.google.android.material.button.MaterialButton;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import ec.CameraListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CameraFragment extends InactivityMonitorFragment {
    public static final int DEFAULT_CODE;

    /**
     * Assigned in onCreate from the "config" argument; when the fragment has no arguments it stays
     * unset, and reading it then throws an uninitialized-property exception.
     */
    public DocumentPhotoConfig config;
    /**
     * Assigned in onAttach from the host context, so the hosting activity must implement
     * PictureListener or attaching fails with a ClassCastException.
     */
    public PictureListener listener;

    /**
     * Defaults to true and keeps that value when the arguments bundle is absent or has no showTip
     * entry.
     */
    public boolean showTip = true;
    /**
     * Registered on the camera view in onViewCreated; it logs the picture size and format and
     * passes the result on to listener.
     */
    public final CameraListener pictureCallback = new CameraListener() {
        @Override
        public void onPictureTaken(PictureResult result) {
            Log.d("DocScan", "picture was taken: " + result.data.length + " bytes, format: " + result.format.name());

            // listener is set in onAttach, so a picture delivered before attachment throws an
            // uninitialized-property exception instead of being dropped.
            CameraFragment.PictureListener pictureListener = CameraFragment.this.listener;
            if (pictureListener != null) {
                pictureListener.onPictureTaken(result);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
    };

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Implemented by the hosting context; receives each picture that reaches pictureCallback.
     */
    public interface PictureListener {
        void onPictureTaken(PictureResult pictureResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When arguments exist, they must carry a "config" parcelable; checkNotNull throws if it
        // is missing, and the cast requires a DocumentPhotoConfig.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable("config");
            Intrinsics.checkNotNull(parcelable);

            this.config = (DocumentPhotoConfig) parcelable;
            this.showTip = bundle.getBoolean("showTip", true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The camera view is tied to the view lifecycle owner rather than the fragment itself, so
        // it follows the fragment's view being created and destroyed.
        View target = getView();
        if (target != null)
            target = target.findViewById(R.id.camera);

        ((CameraView) target).setLifecycleOwner(getViewLifecycleOwner());
        target = getView();
        if (target != null) {
            target = target.findViewById(R.id.camera);
        } else
            target = null;

        // Adding pictureCallback to the camera view's listener list is what lets captured pictures
        // reach the host.
        CameraListener pictureCallback = this.pictureCallback;
        ((CameraView) target).mListeners.add(pictureCallback);

        // With the tip on, the capture button is not made visible here; it appears only after the
        // start button runs CameraClickListener action 0.
        if (this.showTip) {
            target = getView();
            if (target != null) {
                target = target.findViewById(R.id.tip_layout);
            } else target = null;

            ((LinearLayout) target).setVisibility(View.VISIBLE);
            DocumentPhotoConfig photoConfig = this.config;
            if (photoConfig != null) {
                String side = photoConfig.side;
                // Each hash match is confirmed with equals, so a different string sharing a hash
                // still falls through to the neutral template.
                int hash = side.hashCode();
                String template;
                String label;

                // Switch on the side; any unknown side falls back to the neutral template
                if (hash != -1732662873) {
                    if (hash != 2030823) {
                        // FRONT uses the frontal template; every branch formats its template with
                        // config.type as the single argument, e.g. side "FRONT" and type "DUI"
                        // yield the frontal template filled with "DUI".
                        if (hash == 67167753 && side.equals("FRONT")) {
                            template = getString(R.string.document_photo_frontal_template);
                            Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.docum…t_photo_frontal_template)");
                            photoConfig = this.config;
                            if (photoConfig != null) {
                                label = String.format(template, Arrays.copyOf(new Object[]{photoConfig.type}, 1));
                                Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("config");
                                throw null;
                            }
                        } else {
                            template = getString(R.string.document_photo_neutral_template);
                            Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.docum…t_photo_neutral_template)");
                            photoConfig = this.config;
                            if (photoConfig != null) {
                                label = String.format(template, Arrays.copyOf(new Object[]{photoConfig.type}, 1));
                                Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("config");
                                throw null;
                            }
                        }
                    } else if (side.equals("BACK")) {
                        // BACK uses the back template and, unlike NEUTRAL, leaves the message text
                        // untouched.
                        template = getString(R.string.document_photo_back_template);
                        Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.document_photo_back_template)");
                        photoConfig = this.config;
                        if (photoConfig != null) {
                            label = String.format(template, Arrays.copyOf(new Object[]{photoConfig.type}, 1));
                            Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }
                    } else {
                        template = getString(R.string.document_photo_neutral_template);
                        Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.docum…t_photo_neutral_template)");
                        photoConfig = this.config;
                        if (photoConfig != null) {
                            label = String.format(template, Arrays.copyOf(new Object[]{photoConfig.type}, 1));
                            Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }
                    }
                } else if (side.equals("NEUTRAL")) {
                    // NEUTRAL alone also replaces the message text with the bank account message
                    // before using the neutral template.
                    View view2 = getView();
                    if (view2 != null) {
                        view2 = view2.findViewById(R.id.message_text);
                    } else view2 = null;
                    ((TextView) view2).setText(getString(R.string.document_bank_account_message));
                    template = getString(R.string.document_photo_neutral_template);
                    Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.docum…t_photo_neutral_template)");
                    photoConfig = this.config;
                    if (photoConfig != null) {
                        label = String.format(template, Arrays.copyOf(new Object[]{photoConfig.type}, 1));
                        Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                } else {
                    // Comparisons are case-sensitive, so a lowercase side such as "front" still
                    // ends in a neutral template.
                    template = getString(R.string.document_photo_neutral_template);
                    Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.docum…t_photo_neutral_template)");
                    photoConfig = this.config;
                    if (photoConfig != null) {
                        label = String.format(template, Arrays.copyOf(new Object[]{photoConfig.type}, 1));
                        Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                }

                // The formatted label goes into label_text on the tip panel, whichever branch
                // built it.
                target = getView();
                if (target != null) {
                    target = target.findViewById(R.id.label_text);
                } else target = null;
                ((TextView) target).setText(label);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
        } else {
            // Without the tip, the capture button is shown immediately and the tip panel is left
            // as the layout defines it.
            View view2 = getView();
            if (view2 != null) {
                view2 = view2.findViewById(R.id.button);
            } else view2 = null;
            view2.setVisibility(View.VISIBLE);
        }

        // Both listeners share this fragment; action 0 on start_button dismisses the tip, and
        // action 1 on the capture button takes the picture.
        View view2 = getView();
        if (view2 != null) {
            view2 = view2.findViewById(R.id.start_button);
        } else view2 = null;
        ((MaterialButton) view2).setOnClickListener(new CameraClickListener(this, 0));
        view2 = getView();
        if (view2 != null) {
            view2 = view2.findViewById(R.id.button);
        } else
            view2 = null;

        view2.setOnClickListener(new CameraClickListener(this, 1));
    }

    /**
     * Runs before onCreate in the fragment lifecycle, so listener is set before the view and
     * camera exist.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.listener = (PictureListener) context;
    }

    /**
     * The inflated layout must contain the camera, tip_layout, label_text, message_text,
     * start_button and button ids that onViewCreated and CameraClickListener look up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_document_camera, container, false);
    }
}
