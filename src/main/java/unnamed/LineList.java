package unnamed;

import java.util.ArrayList;

/** A list of text lines built up one by one (kotlin's buildList), as the recordings details panel makes its body. */
public final class LineList extends ArrayList<String> {
}
