// Stand-in for ML Kit vision-common InputImage: only its format (-1 for a bitmap).
package frames;

public final class FrameInput {
    public final int format;

    public FrameInput(int format) {
        this.format = format;
    }
}
