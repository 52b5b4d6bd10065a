package model;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import org.tensorflow.lite.Interpreter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * The document detector: an SSD TensorFlow Lite model run by the interpreter, with its labels.
 * FrameProcessor fills imgData from intValues, runs the interpreter and reads the four outputs
 * (boxes, classes, scores, count) for up to ten detections.
 */
public class DetectorModel implements DetectionResults {

    public static final int NUM_DETECTIONS = 10;

    public boolean isQuantized;
    public int inputSize;
    public final List<String> labels = new ArrayList<>();
    public int[] intValues;
    public float[][][] outputLocations;
    public float[][] outputClasses;
    public float[][] outputScores;
    public float[] numDetections;
    public ByteBuffer imgData;
    public Interpreter interpreter;

    /**
     * labelFilename names an asset as file:///android_asset/name; the model file is an asset
     * stored uncompressed (hence its .rtttl name), mapped as it is.
     */
    public static DetectionResults create(AssetManager assetManager, String modelFilename, String labelFilename,
                                          int inputSize, boolean isQuantized) throws IOException {
        DetectorModel model = new DetectorModel();
        String labelAsset = labelFilename.split("file:///android_asset/")[1];
        try (InputStream labelsInput = assetManager.open(labelAsset);
             BufferedReader reader = new BufferedReader(new InputStreamReader(labelsInput))) {
            String line;
            while ((line = reader.readLine()) != null) {
                model.labels.add(line);
            }
        }
        model.inputSize = inputSize;
        model.interpreter = new Interpreter(loadModelFile(assetManager, modelFilename));
        model.isQuantized = isQuantized;
        int numBytesPerChannel = isQuantized ? 1 : 4;
        model.imgData = ByteBuffer.allocateDirect(inputSize * inputSize * 3 * numBytesPerChannel);
        model.imgData.order(ByteOrder.nativeOrder());
        model.intValues = new int[inputSize * inputSize];
        model.outputLocations = new float[1][NUM_DETECTIONS][4];
        model.outputClasses = new float[1][NUM_DETECTIONS];
        model.outputScores = new float[1][NUM_DETECTIONS];
        model.numDetections = new float[1];
        return model;
    }

    public static MappedByteBuffer loadModelFile(AssetManager assets, String modelFilename) throws IOException {
        AssetFileDescriptor fileDescriptor = assets.openFd(modelFilename);
        try (FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
            FileChannel fileChannel = inputStream.getChannel();
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, fileDescriptor.getStartOffset(), fileDescriptor.getDeclaredLength());
        }
    }
}
