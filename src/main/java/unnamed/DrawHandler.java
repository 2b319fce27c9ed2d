package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A layer drawn through a graphics layer (ui's GraphicsLayerOwnerLayer): onDraw is its draw
 * block, called with the canvas and the graphics layer being recorded; null draws nothing.
 */
public final class DrawHandler {
    public Function2 onDraw;

    public DrawHandler(Function2 onDraw) {
        this.onDraw = onDraw;
    }
}
