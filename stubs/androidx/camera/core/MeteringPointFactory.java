// Stand-in for CameraX's MeteringPointFactory (androidx.camera:camera-core), part of the camera stand-in (see ProcessCameraProvider).
package androidx.camera.core;

/** Turns a point of a view of the picture, in the view's pixels, into a point of the picture. */
public class MeteringPointFactory {
    private final float width;
    private final float height;

    protected MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0, height > 0 ? y / height : 0);
    }
}
