package unnamed

/** The blink loop's name for the cursor blink state. */
typealias BlinkState = TaskRef
