package drawing;

/** The shape a stroke on the whiteboard canvas draws. */
public enum DrawingTool {
    PEN,
    LINE,
    RECTANGLE,
    ELLIPSE
}
