// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core), part of the camera stand-in (see ProcessCameraProvider):
// a picture is the bound camera's frame written as a JPEG file; no lens is here, so the frame is plain grey.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/** Takes pictures with the camera it is bound to. */
public final class ImageCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private final int captureMode;

    private ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    /** Writes the frame to the options' file; the callback hears on the executor where it was saved, or why not. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (camera == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
            return;
        }
        Bitmap frame = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(options.file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, captureMode == CAPTURE_MODE_MINIMIZE_LATENCY ? 80 : 95, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e)));
            return;
        }
        Uri saved = Uri.fromFile(options.file);
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(saved)));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }
}
