// Stand-in for CameraX's UseCase (androidx.camera:camera-core), part of the camera stand-in (see ProcessCameraProvider).
package androidx.camera.core;

/** What a camera is bound for (preview, picture); bound to at most one camera at a time. */
public abstract class UseCase {
    Camera camera;
}
