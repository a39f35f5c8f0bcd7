// Stand-in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view): the camera is a device, which
// Robolectric does not have (CameraX finds no camera implementation and throws). The phone has one camera on the back:
// use cases bind to it for a screen's lifecycle (until the screen is destroyed), the preview shows nothing, and a
// picture is its plain frame written as a JPEG file (ImageCapture).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/** The process's camera provider: binds use cases to the phone's camera for a lifecycle. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Binds the use cases to the camera the selector names; they are unbound when the owner is destroyed. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        Camera camera = Camera.bind(selector, useCases);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                Camera.unbind(useCases);
            }
        });
        return camera;
    }
}
