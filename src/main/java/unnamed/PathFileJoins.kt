package unnamed

import okio.BufferedSink
import okio.Sink
import okio.buffer

/** A write sink on this path (PathFile.getFileHandle), as the download and upload code name it. */
fun PathFile.sink(): Sink = getFileHandle()

/** Deletes this path if it exists (PathFile.deleteFile); false when nothing was deleted. */
fun PathFile.delete(): Boolean = deleteFile()

/** okio's buffered sink over [sink]. */
fun BufferedOutput(sink: Sink): BufferedSink = sink.buffer()
