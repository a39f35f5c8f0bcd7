// Stand-in for CameraX's Camera (androidx.camera:camera-core), part of the camera stand-in (see ProcessCameraProvider).
package androidx.camera.core;

/** The phone's camera (one, on its back), with use cases bound to it. */
public final class Camera {
    private final CameraInfo info = new CameraInfo();
    private final CameraControl control = new CameraControl(info.torchState);

    private Camera() {
    }

    /** Binds the use cases to the camera the selector names. */
    public static Camera bind(CameraSelector selector, UseCase... useCases) {
        if (selector.lensFacing != CameraSelector.LENS_FACING_BACK) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        Camera camera = new Camera();
        for (UseCase u : useCases) {
            u.camera = camera;
        }
        return camera;
    }

    /** The use cases no longer use the camera. */
    public static void unbind(UseCase... useCases) {
        for (UseCase u : useCases) {
            u.camera = null;
        }
    }

    public CameraControl getCameraControl() {
        return control;
    }

    public CameraInfo getCameraInfo() {
        return info;
    }
}
