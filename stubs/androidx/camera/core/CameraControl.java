// Stand-in for CameraX's CameraControl (androidx.camera:camera-core), part of the camera stand-in (see ProcessCameraProvider).
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls the bound camera: its torch and where it focuses. */
public final class CameraControl {
    private final MutableLiveData<Integer> torchState;
    FocusMeteringAction focus;

    CameraControl(MutableLiveData<Integer> torchState) {
        this.torchState = torchState;
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        torchState.setValue(torch ? TorchState.ON : TorchState.OFF);
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        focus = action;
        return Futures.immediateFuture(null);
    }
}
