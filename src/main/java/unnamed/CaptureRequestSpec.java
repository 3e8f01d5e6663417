/*
 * Holds the camera2 template id that CaptureController passes to createCaptureRequest.
 */
package unnamed;

/**
 * The template of a capture request.
 */
public final class CaptureRequestSpec {
    public final int template;

    public CaptureRequestSpec(int template) {
        this.template = template;
    }
}
