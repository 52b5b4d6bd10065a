/*
 * Processes one camera frame for document capture: it rotates the cropped frame a quarter turn,
 * runs the TensorFlow Lite detector on it, and keeps the single most confident box if it matches
 * the wanted document side. A box that is confident, inside the preview and large enough becomes a
 * timestamped candidate in the activity's shared list. Each frame then decides from the ages of
 * the first and last candidates whether to pick one, reset, or keep waiting. A picked capture is
 * encoded into AppState and handed to preview, barcode tutorial or finish; otherwise processing is
 * cleared so the next frame can run.
 */
package detector;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Trace;
import android.util.Log;

import app.media.BitmapUtils;
import app.onboarding2.AppState;
import com.drareza.vuonboardingsdk.PreviewActivity;
import com.drareza.vuonboardingsdk.document.DetectorActivity;
import com.drareza.vuonboardingsdk.document.DetectorActivity$a;
import util.EnumOrdinals;
import model.DetectionResults;
import model.DetectorModel;
import tracking.ResultsSink;
import time.Clock;
import util.IdFactory;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.tensorflow.lite.Interpreter;

public final class FrameProcessor implements Runnable {
    public final DetectorActivity activity;

    public FrameProcessor(DetectorActivity activity, long j) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DetectorActivity detectorActivity = this.activity;
        int i = DetectorActivity.DEFAULT_STATE;
        detectorActivity.getClass();
        // The model sees this rotated copy; box coordinates are mapped back to the unrotated crop
        // further down.
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0f);
        Bitmap croppedBitmap = detectorActivity.croppedBitmap;
        int width = croppedBitmap.getWidth();
        int height = detectorActivity.croppedBitmap.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, width, height, matrix, true);
        DetectorModel detector = (DetectorModel) detectorActivity.detector;
        Objects.requireNonNull(detector);
        Trace.beginSection("recognizeImage");
        Trace.beginSection("preprocessBitmap");
        // Pixels are copied into intValues using the rotated bitmap's width as stride, while the
        // loops below index by inputSize, so the rotated bitmap is expected to be inputSize pixels
        // wide and high.
        bitmap.getPixels(detector.intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Rewinding resets the write position to zero, so each frame overwrites the previous input
        // instead of overflowing the buffer.
        detector.imgData.rewind();
        for (int row = 0; row < detector.inputSize; row++) {
            for (int column = 0; column < detector.inputSize; column++) {
                int pixel = detector.intValues[(detector.inputSize * row) + column];
                // Quantized models get one unsigned byte per channel in R, G, B order; float
                // models get three floats per pixel.
                if (detector.isQuantized) {
                    detector.imgData.put((byte) ((pixel >> 16) & 255));
                    detector.imgData.put((byte) ((pixel >> 8) & 255));
                    detector.imgData.put((byte) (pixel & 255));
                } else {
                    detector.imgData.putFloat((((pixel >> 16) & 255) - 256.0f) / 256.0f);
                    detector.imgData.putFloat((((pixel >> 8) & 255) - 256.0f) / 256.0f);
                    detector.imgData.putFloat(((pixel & 255) - 256.0f) / 256.0f);
                }
            }
        }
        Trace.endSection();
        Trace.beginSection("feed");
        // Output arrays are allocated fresh for every frame: ten detections with four box values
        // each, one class and one score per detection, and a detection count.
        detector.outputLocations = (float[][][]) Array.newInstance(Float.TYPE, 1, 10, 4);
        detector.outputClasses = (float[][]) Array.newInstance(Float.TYPE, 1, 10);
        detector.outputScores = (float[][]) Array.newInstance(Float.TYPE, 1, 10);
        detector.numDetections = new float[1];
        ByteBuffer byteBuffer = detector.imgData;
        Object[] inputs = {byteBuffer};
        // The map keys are output tensor indices: 0 boxes, 1 classes, 2 scores, 3 detection count.
        HashMap hashMap = new HashMap();
        hashMap.put(0, detector.outputLocations);
        hashMap.put(1, detector.outputClasses);
        hashMap.put(2, detector.outputScores);
        hashMap.put(3, detector.numDetections);
        Trace.endSection();
        Trace.beginSection("run");
        Interpreter wrapper = detector.interpreter;
        if (wrapper == null) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
        // Inference writes its results into the four output arrays in place.
        wrapper.runForMultipleInputsOutputs(inputs, hashMap);
        Trace.endSection();
        ArrayList<DetectionResults.Detection> detections = new ArrayList<>(10);
        // Each of the ten slots becomes a detection; weak ones drop out later at the 0.7
        // confidence check.
        for (int index = 0; index < 10; index++) {
            // Box values are read as top, left, bottom, right (indices 0 to 3) and scaled by
            // inputSize into pixels of the rotated model input.
            RectF location = new RectF(detector.outputLocations[0][index][1] * detector.inputSize, detector.outputLocations[0][index][0] * detector.inputSize, detector.outputLocations[0][index][3] * detector.inputSize, detector.outputLocations[0][index][2] * detector.inputSize);
            // The class output is a float; it is cast to int and shifted by one to pick the label,
            // so class 0 maps to labels entry 1.
            detections.add(new DetectionResults.Detection(IdFactory.create("", index), detector.labels.get(((int) detector.outputClasses[0][index]) + 1), Float.valueOf(detector.outputScores[0][index]), location));
        }
        Trace.endSection();
        // yuvBitmap is a copy of the cropped frame that serves only as the canvas for drawing the
        // accepted box in red.
        detectorActivity.yuvBitmap = Bitmap.createBitmap(detectorActivity.croppedBitmap);
        Canvas canvas = new Canvas(detectorActivity.yuvBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        LinkedList<DetectionResults.Detection> trackedDetections = new LinkedList<>();
        DetectionResults.Detection detection;
        // Keeps the single highest-confidence detection; on a tie the earlier one wins because the
        // comparison is strict.
        if (detections.size() > 0) {
            detection = detections.get(0);
            for (DetectionResults.Detection candidate : detections) {
                if (candidate.confidence > detection.confidence) {
                    detection = candidate;
                }
            }
        } else {
            detection = null;
        }
        Log.d("processImage", "VUTF entering first evaluation");
        // Side 1 needs a label containing front, and any other side needs back. A missing or
        // wrong-side detection adds nothing this frame, but the candidate timing below still runs.
        if (detection != null && detection.title.contains(detectorActivity.documentSide == 1 ? "front" : "back")) {
            RectF location = detection.getLocation();
            Log.d("processImage", "VUTF confidence " + detection.confidence);
            if (detection.confidence >= 0.7f) {
                // Rotate the detected box back into the orientation of the unrotated bitmap.
                RectF rectF = new RectF();
                rectF.left = location.top;
                // Example with a cropped width of 300: the rotated box left 10, top 20, right 110,
                // bottom 220 becomes left 20, top 190, right 220, bottom 290.
                rectF.top = detectorActivity.croppedBitmap.getWidth() - location.right;
                rectF.right = location.bottom;
                rectF.bottom = detectorActivity.croppedBitmap.getWidth() - location.left;
                canvas.drawRect(rectF, paint);
                // After drawing in crop coordinates, the box is mapped into full-frame coordinates
                // and stored on the detection for the tracker.
                detectorActivity.cropToFrameTransform.mapRect(rectF);
                detection.location = rectF;
                Bitmap frameBitmap = detectorActivity.rgbFrameBitmap;
                String label = detection.title;
                float previewWidth = detectorActivity.previewWidth;
                float previewHeight = detectorActivity.previewHeight;
                float rectWidth = rectF.right - rectF.left;
                // Size is the mean of the height and width ratios to the preview, as a percentage.
                // A 900 by 540 box in a 1000 by 600 preview gives (0.9 + 0.9) / 2 * 100 = 90,
                // which passes the 85 threshold.
                float sizePercentage = (((rectF.bottom - rectF.top) / previewHeight) + (rectWidth / previewWidth)) / 2.0f * 100.0f;
                Log.d("processImage", "VUTF sizePercentage " + sizePercentage);
                // The box must end strictly inside the preview; its left and top edges are not
                // checked.
                if (rectF.bottom < previewHeight && rectF.right < previewWidth) {
                    double size = sizePercentage;
                    if (size > 85.0) {
                        CaptureResult captureResult = new CaptureResult();
                        // The full rgb frame is stored rather than the crop, and confidence holds
                        // the size percentage, so selection later prefers the largest document.
                        captureResult.bitmap = frameBitmap;
                        captureResult.label = label;
                        captureResult.confidence = size;
                        captureResult.timestampMillis = Clock.now();
                        detectorActivity.candidates.add(captureResult);
                        // candidates is the working window and is cleared by the timing rules;
                        // detectionResults keeps every accepted capture and is not cleared here.
                        detectorActivity.detectionResults.add(captureResult);
                        Log.d("processImage", "VUTF selectedItems " + detectorActivity.detectionResults.size());
                    }
                }
                trackedDetections.add(detection);
            }
        }
        CaptureResult selected;
        // With two or more candidates: if the newest is more than 1800 ms old, the window resets;
        // if the oldest is more than 4000 ms old, one is chosen; otherwise the overlay alpha
        // follows the elapsed time.
        if (detectorActivity.candidates.size() > 1) {
            CaptureResult first = detectorActivity.candidates.get(0);
            List<CaptureResult> list = detectorActivity.candidates;
            CaptureResult last = list.get(list.size() - 1);
            if (Clock.now() - last.timestampMillis > 1800L) {
                Log.d("processImage", "VUTF clear 579");
                detectorActivity.candidates.clear();
                detectorActivity.setOverlayAlpha(0.0f);
                selected = null;
            } else if (Clock.now() - first.timestampMillis > 4000L) {
                selected = null;
                for (CaptureResult candidate : detectorActivity.candidates) {
                    if (Clock.now() - candidate.timestampMillis > 3000L && (selected == null || candidate.confidence > selected.confidence)) {
                        selected = candidate;
                    }
                }
                Log.d("processImage", "VUTF selectedItem is null " + (selected == null));
                if (selected == null) {
                    for (CaptureResult candidate : detectorActivity.candidates) {
                        if (candidate.confidence > first.confidence) {
                            first = candidate;
                        }
                    }
                    selected = first;
                }
                Log.d("processImage", "VUTF clear 590");
                // The window is emptied whether or not the choice survives the side check below.
                detectorActivity.candidates.clear();
                int documentType = detectorActivity.getDocumentId(detectorActivity.getDetectedDocumentName());
                int expectedSide = 1;
                // The document id's ordinal goes through a switch table: cases 1, 3 and 5 expect
                // side 1, cases 2, 4 and 6 expect side 2, and anything else expects side 3.
                switch (DetectorActivity$a.a[EnumOrdinals.ordinal(documentType)]) {
                    case 1:
                    case 3:
                    case 5:
                        break;
                    case 2:
                    case 4:
                    case 6:
                        expectedSide = 2;
                        break;
                    default:
                        expectedSide = 3;
                        break;
                }
                int side = detectorActivity.documentSide;
                detectorActivity.setOverlayAlpha(0.0f);
                // A pick whose expected side differs from the side being scanned is discarded, so
                // the frame ends with processing cleared.
                if (expectedSide != side) {
                    selected = null;
                }
            } else {
                // The milliseconds elapsed since the first candidate are passed as the alpha
                // value.
                detectorActivity.setOverlayAlpha(Clock.now() - first.timestampMillis);
                selected = null;
            }
        } else {
            // A lone candidate older than 1000 ms is dropped; a single candidate never leads to a
            // selection.
            if (detectorActivity.candidates.size() == 1 && Clock.now() - detectorActivity.candidates.get(0).timestampMillis > 1000L) {
                detectorActivity.setOverlayAlpha(0.0f);
                Log.d("processImage", "VUTF clear 615");
                detectorActivity.candidates.clear();
            }
            selected = null;
        }
        ResultsSink tracker = detectorActivity.tracker;
        // Results are handed over while holding the tracker's monitor; the list holds either
        // nothing or the one accepted detection.
        synchronized (tracker) {
            tracker.onResults(trackedDetections);
        }
        detectorActivity.overlayView.postInvalidate();
        // processing stays set on every hand-off path below; only a frame with no selection
        // clears it at the end.
        if (selected != null) {
            // The chosen frame is encoded and stored in AppState.label for the next screen.
            AppState.getInstance().label = BitmapUtils.encode(selected.bitmap);
            if (detectorActivity.screenConfig.showPreview) {
                detectorActivity.dismissFeedback();
                Intent intent = new Intent(detectorActivity, PreviewActivity.class);
                intent.putExtra("confirmationText", detectorActivity.screenConfig.previewConfirmationText);
                intent.putExtra("color", detectorActivity.screenConfig.color);
                intent.putExtra("previewConfirmationTitle", detectorActivity.screenConfig.previewConfirmationTitle);
                intent.putExtra("yesPreviewText", detectorActivity.screenConfig.yesPreviewText);
                intent.putExtra("noPreviewText", detectorActivity.screenConfig.noPreviewText);
                intent.putExtra("tutorialNextButtonText", detectorActivity.screenConfig.tutorialNextButtonText);
                // Request code 2 identifies the preview result when it returns to the activity.
                detectorActivity.startActivityForResult(intent, 2);
                return;
            } else if (detectorActivity.isDetectedDocumentValid()) {
                detectorActivity.showBarcodeTutorial();
                return;
            } else {
                detectorActivity.finishWithResult(null);
                return;
            }
        }
        detectorActivity.processing = false;
    }
}
