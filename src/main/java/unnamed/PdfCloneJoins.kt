package unnamed

import com.tom_roush.pdfbox.cos.COSArray
import com.tom_roush.pdfbox.cos.COSBase
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSDocument
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSObject
import com.tom_roush.pdfbox.cos.COSStream
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable
import java.io.InputStream
import java.io.OutputStream

// pdfbox-android's COS object model under the member names that the PDF object cloner
// (TaggedHolder kind 20, pdfbox's PDFCloneUtility) calls. Each one hands to pdfbox's own member.

/** The array's elements, in order. */
val COSArray.items: List<COSBase?>
    get() = toList()

/** The dictionary's entries, in insertion order. */
val COSDictionary.items: Map<COSName, COSBase?>
    get() {
        val entries = LinkedHashMap<COSName, COSBase?>()
        for (entry in entrySet()) {
            entries[entry.key] = entry.value
        }
        return entries
    }

/** The COS object behind a PDModel wrapper (getCOSObject). */
fun COSObjectable.toBase(): COSBase = cosObject

/** The object an indirect reference points at, loaded on first use. */
val COSObject.target: COSBase?
    get() = getObject()

val COSObject.generation: Int
    get() = generationNumber

/** A new stream in the document (createCOSStream). */
fun COSDocument.createStream(): COSStream = createCOSStream()

/** An output stream that encodes through the given filters. */
fun COSStream.openOutputWith(filters: COSBase?): OutputStream = createOutputStream(filters)

/** The decoded data. */
fun COSStream.openInput(): InputStream = createInputStream()

/** The entry as stored, without following an indirect reference (getItem). */
fun COSDictionary.item(key: COSName): COSBase? = getItem(key)

/** The entry with an indirect reference followed (getDictionaryObject). */
fun COSDictionary.lookup(key: COSName): COSBase? = getDictionaryObject(key)

fun COSDictionary.put(key: COSName, value: COSBase?) {
    setItem(key, value)
}
