/*
 * Declaration order gives DRAW ordinal 0 and TEXT ordinal 1.
 */
package drawing;

/** What a touch on the whiteboard canvas does: draw with the current tool, or place the text. */
public enum DrawMode {
    DRAW,
    TEXT
}
