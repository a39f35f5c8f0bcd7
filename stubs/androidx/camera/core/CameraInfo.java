// Stand-in for CameraX's CameraInfo (androidx.camera:camera-core), part of the camera stand-in (see ProcessCameraProvider).
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** What the bound camera reports: its torch state. */
public final class CameraInfo {
    final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

    public LiveData<Integer> getTorchState() {
        return torchState;
    }
}
