/*
 * Wraps one target object, whose type is fixed by the kind byte chosen at construction, and offers
 * many unrelated operations that each cast target to the one type they need. These include
 * metric-entry lookups over a HashMap, ASN.1-style tag and length encoding into a
 * ByteArrayOutputStream, AFM font-metric parsing from a BufferedInputStream, bit-trie insertion,
 * connection-pool cleanup, collaboration-server message handling, declaration rendering through a
 * DeclarationRenderer, and canvas transforms. Only lookupGlyph and toString read kind; every other
 * method casts target directly, so calling it on an instance built for another purpose throws
 * ClassCastException. The encoders all write through writeRawByte and writeRawBytes, and the AFM
 * parser reads through readToken and readLine, so each group shares one stream position.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import androidx.compose.ui.node.LayoutNode;
import io.ktor.http.UnsafeHeaderException;
import kotlin.collections.EmptyList;
import okhttp3.internal.concurrent.TaskRunner;
import androidx.emoji2.text.EmojiCompat;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Implements several interfaces at once, and the interface methods follow the same pattern as the
 * rest: each casts target to whatever its work needs. An instance is therefore usable only through
 * the interfaces that match the target it was given.
 */
public class ColorStandards implements FontLookup, LockHandle, MetadataLoader, DeclarationVisitor, ClassDataFinder,
        EmojiCompat.MetadataRepoLoader, ChainableBuilder {

    // Bradford chromatic adaptation matrix
    public static final ColorStandards BRADFORD_MATRIX = new ColorStandards((byte) 1, new float[]{
        0.8951f, -0.7502f, 0.0389f,
        0.2664f, 1.7135f, -0.0685f,
        -0.1614f, 0.0367f, 1.0296f
    });

    /**
     * Tag for what target holds, set once per instance: 1 for the shared matrix, 5 for the segment
     * table, 12 for parsed CMS data, 13 for encrypted content bytes, 27 for an application
     * context, and caller-chosen values elsewhere. Only lookupGlyph (kind 8 reads a glyph table)
     * and toString (kinds 0, 1 and 22) branch on it.
     */
    public final byte kind;
    /**
     * Public and mutable. Every operation reads it through a cast, so its runtime type must match
     * the operation being called.
     */
    public Object target;

    /**
     * Leaves target null. The builder setters and static helpers still work, but the operations
     * that dereference target throw NullPointerException until something is assigned to it.
     */
    public ColorStandards(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Used by the CMS constructor to wrap the encrypted octets in a kind-13 instance before they
     * are handed to CmsContentFactory.
     */
    public ColorStandards(ObjectId contentType, ProcessableBytes content) {
        this.kind = 13;
        this.target = content;
    }

    public ColorStandards(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind-5 table with one row for each interval between consecutive bounds. Row i holds
     * one ColorSegment per interleaved pair in values[i], each running from that pair to the
     * matching pair in values[i+1]. types needs at least bounds.length - 1 entries and values
     * needs at least bounds.length. An empty bounds array gives a segment count of -1 and
     * NegativeArraySizeException; a single bound gives an empty table.
     */
    public ColorStandards(int[] types, float[] bounds, float[][] values) {
        this((byte) 5, (Object) null);
        // lastOrder persists across segments so type 3 can alternate. order also persists, so an
        // unrecognised type code reuses the previous segment's order, which is 1 for the very
        // first segment.
        int lastOrder = 1;
        int order = 1;
        int segmentCount = bounds.length - 1;
        ColorSegment[][] segments = new ColorSegment[segmentCount][];

        for (int index = 0; index < segmentCount; ++index) {
            // Type codes map to orders 0→3, 1→1, 2→2, 4→4 and 5→5, and type 3 alternates. Only
            // types 1, 2 and 3 update lastOrder, so a type-0 segment between two type-3 segments
            // does not break their alternation: types {3, 0, 3} give orders 2, 3, 1.
            switch (types[index]) {
                case 0:
                    order = 3;
                    break;
                case 1:
                    lastOrder = 1;
                    order = lastOrder;
                    break;
                case 2:
                    lastOrder = 2;
                    order = lastOrder;
                    break;
                case 3:
                    // alternates between the two orders on consecutive segments
                    lastOrder = lastOrder != 1 ? 1 : 2;
                    // Starting from the initial lastOrder of 1, three type-3 segments in a row get
                    // orders 2, 1, 2. A type-2 segment just before makes the next type-3 segment
                    // get 1.
                    order = lastOrder;
                    break;
                case 4:
                    order = 4;
                    break;
                case 5:
                    order = 5;
                    break;
                default:
                    break;
            }

            float[] start = values[index];
            float[] end = values[index + 1];
            float from = bounds[index];
            float to = bounds[index + 1];
            // Values are read as (a, b) pairs, so an odd-length start array drops its last
            // element, and end must hold at least 2 * pairCount values. Example: start {0.1, 0.2,
            // 0.3, 0.4} gives two segments, built from (0.1, 0.2) and (0.3, 0.4) with the same
            // from and to bounds.
            int pairCount = start.length / 2;
            ColorSegment[] row = new ColorSegment[pairCount];

            for (int pair = 0; pair < pairCount; ++pair) {
                row[pair] = new ColorSegment(order,
                    from,
                    to,
                    start[pair * 2],
                    start[pair * 2 + 1],
                    end[pair * 2],
                    end[pair * 2 + 1]);
            }

            segments[index] = row;
        }

        this.target = segments;
    }

    public ColorStandards(Context context) {
        this.kind = 27;
        // Stores the application context instead of the caller's context, so holding this object
        // does not keep a shorter-lived context, such as an Activity, alive.
        this.target = context.getApplicationContext();
    }

    /**
     * Creates an empty container suited to the kind. Kind 7 gets a trie root for insertLeaf and
     * insertCodeNode, 18 a connection pool for cleanupClients, 19 a HashSet, and 22 a depth-sorted
     * node set for addCosObject and removeCosObject. Every other kind, including 0, gets a HashMap
     * for the metric lookups and toString.
     */
    public ColorStandards(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = new TrieNode();
                return;
            case 18:
                this.target = new ConnectionPool(TaskRunner.INSTANCE);
                return;
            case 19:
                this.target = new HashSet<>();
                return;
            case 22:
                this.target = new DepthSortedSet(NodeDepthComparator.INSTANCE);
                return;
            default:
                this.target = new HashMap<>();
                return;
        }
    }

    /**
     * Decodes one ASN.1 object from the bytes and requires it to be a ContentInfo that wraps
     * encrypted data. It stores the object that CmsContentFactory builds from the attributes, the
     * encryption algorithm and the encrypted octets. I/O errors, wrong element types
     * (ClassCastException) and bad values (IllegalArgumentException) are each rethrown as
     * CmsException with the cause attached.
     */
    public ColorStandards(byte[] encoded) throws CmsException {
        this.kind = 12;
        Asn1Reader reader = new Asn1Reader(encoded);
        ContentInfo info;
        try {
            info = ContentInfo.getInstance(reader.readObject());
            // ContentInfo.getInstance can yield null, so that case is rejected before info.content
            // is read further down.
            if (info == null) {
                throw new CmsException("No content found.");
            }
        } catch (IOException e) {
            throw new CmsException("IOException reading content.", e);
        } catch (ClassCastException e) {
            throw new CmsException("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new CmsException("Malformed content.", e);
        }
        try {
            // The second try covers the structure inside ContentInfo, and its type and value
            // errors are also reported as malformed content. The encrypted octets are wrapped in a
            // kind-13 instance before being passed to the factory.
            EncryptedDataInfo data = EncryptedDataInfo.getInstance(info.content);
            Asn1Integer version = data.version;
            Asn1Set attributes = data.attributes;
            EncryptedContentInfo contentInfo = data.contentInfo;
            AlgorithmId algorithm = contentInfo.algorithm;
            ProcessableBytes content = new ProcessableBytes(contentInfo.encryptedContent.octets);
            this.target = CmsContentFactory.create(attributes, algorithm,
                    new ColorStandards(contentInfo.contentType, content));
        } catch (ClassCastException e) {
            throw new CmsException("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new CmsException("Malformed content.", e);
        }
    }

    /**
     * Fetches every value of the named header from the TaskOwner target. An absent header (a null
     * list) becomes an empty list before ListUtil.firstOrNull is applied, so the lookup never
     * dereferences null.
     */
    public String getFirstString(String name) {
        List values = ((TaskOwner) this.target).headers.getAll(name);
        return (String) ListUtil.firstOrNull(values == null ? EmptyList.INSTANCE : values);
    }

    /**
     * Returns the entry's own values list, not a copy, so callers that change it change the stored
     * entry. A missing key and an empty list both yield defaultValue.
     */
    public List getListOrDefault(String key, List defaultValue) {
        MetricEntry entry = this.getEntry(key);
        if (entry != null) {
            ArrayList values = entry.values;
            if (!values.isEmpty()) {
                return values;
            }
        }

        return defaultValue;
    }

    /**
     * Only an Integer first value of exactly 0 or 1 counts. Any other first value, such as Integer
     * 2 or Float 1.0, logs a warning and gives false. A missing key or an empty list gives false
     * without a warning, so the result is never null. A first value that is not a Number throws
     * ClassCastException.
     */
    public Boolean getBooleanValue(String key) {
        MetricEntry entry = this.getEntry(key);
        boolean result = false;
        if (entry != null) {
            ArrayList values = entry.values;
            if (!values.isEmpty()) {
                Boolean value = Boolean.FALSE;
                Number number = (Number) values.get(0);
                // The labelled block lets 0 and 1 jump past the warning with break; every other
                // first value falls through to it.
                parse: {
                    if (number instanceof Integer) {
                        int intValue = number.intValue();
                        if (intValue == 0) {
                            break parse;
                        }

                        if (intValue == 1) {
                            value = Boolean.TRUE;
                            break parse;
                        }
                    }

                    Log.w("PdfBox-Android", "Expected boolean, got " + number + ", returning default " + value);
                }
                result = value;
            }
        }

        return result;
    }

    /**
     * Both output factories wrap the same ByteArrayOutputStream target with kind 3, so anything
     * written through either one is appended to this object's buffer after the bytes already
     * there.
     */
    public TagOutput newTagOutput() {
        return new TagOutput((byte) 3, (ByteArrayOutputStream) this.target);
    }

    public ByteOutput newByteOutput() {
        return new ByteOutput((byte) 3, (ByteArrayOutputStream) this.target);
    }

    /**
     * Returns a new list whose element i is a running total, built from intValue truncations. [2,
     * 3, 4] becomes [2, 5, 9]. [1.7, 2.9] becomes [1.7, 3]: the first element stays as stored, and
     * later ones become Integers. The sums go into a copy, so the stored entry is unchanged.
     * Unlike getListOrDefault, a missing or empty entry yields null.
     */
    public List getAccumulatedList(String key) {
        MetricEntry entry = this.getEntry(key);
        if (entry != null) {
            ArrayList values = entry.values;
            if (!values.isEmpty()) {
                ArrayList accumulated = new ArrayList<>(values);

                // each element becomes the running sum of itself and the previous (already summed) element
                for (int index = 1; index < accumulated.size(); ++index) {
                    Number previous = (Number) accumulated.get(index - 1);
                    Number current = (Number) accumulated.get(index);
                    int previousValue = previous.intValue();
                    // The addition is done in int, so very large totals wrap around instead of
                    // failing.
                    accumulated.set(index, current.intValue() + previousValue);
                }

                return accumulated;
            }
        }

        return null;
    }

    /**
     * Returns null when the key is absent. target must be the HashMap that the single-byte
     * constructor creates for kinds without a special container.
     */
    public MetricEntry getEntry(String key) {
        return (MetricEntry) ((HashMap) this.target).get(key);
    }

    /**
     * A present but empty entry also falls back to defaultValue, so numberAt(0) is reached only
     * when at least one value exists.
     */
    public Number getNumberOrDefault(String key, Number defaultValue) {
        MetricEntry entry = this.getEntry(key);
        return entry == null || entry.values.isEmpty() ? defaultValue : entry.numberAt(0);
    }

    /**
     * A detached node is reported through NodeChecks.fail before the depth-sorted set is touched.
     */
    public void addCosObject(LayoutNode node) {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.add called on an unattached node");
        }

        ((DepthSortedSet) this.target).add(node);
    }

    /**
     * Runs the same attachment check as addCosObject, then returns whatever the set reports for
     * the removal.
     */
    public boolean removeCosObject(LayoutNode node) {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.remove called on an unattached node");
        }

        return ((DepthSortedSet) this.target).remove(node);
    }

    /**
     * When checkUnsafe is set, the name is compared by StringMatching.equalsText, with its flag
     * set to true, against the first two entries of HeaderChecks.UNSAFE_HEADERS. A match throws
     * UnsafeHeaderException before anything is appended. The name check and then the value check
     * run before the header is added to the TaskOwner target's headers.
     */
    public void appendHeader(String name, String value, boolean checkUnsafe) {
        if (checkUnsafe) {
            String[] unsafeHeaders = HeaderChecks.UNSAFE_HEADERS;
            for (int index = 0; index < 2; index++) {
                if (StringMatching.equalsText(unsafeHeaders[index], name, true)) {
                    throw new UnsafeHeaderException(name);
                }
            }
        }
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value);
        ((TaskOwner) this.target).headers.append(name, value);
    }

    /**
     * Consists only of a cast and getClass. It throws ClassCastException when target is not a
     * PlaceholderState, throws NullPointerException when target is null, and otherwise has no
     * effect.
     */
    public void verify() {
        ((PlaceholderState) this.target).getClass();
    }

    /**
     * Writes into the Parcel target. Values must later be read back in the same order and with the
     * same widths.
     */
    public void writeByteField(byte value) {
        ((Parcel) this.target).writeByte(value);
    }

    public void writeFloatField(float value) {
        ((Parcel) this.target).writeFloat(value);
    }

    /**
     * Writes a marker byte for the packed value's type, then the float value whenever the type
     * bits are nonzero. Traced: a zero type writes only byte 0; type 1L << 32 writes byte 1 and
     * then the float; type 2L << 32 writes byte 2 and then the float.
     */
    public void writeLongField(long value) {
        long type = TextUnitPacking.rawType(value);
        int marker = 0;
        if (!TextUnitTypes.same(type, 0L)) {
            if (TextUnitTypes.same(type, 4294967296L)) {
                marker = 1;
            } else if (TextUnitTypes.same(type, 8589934592L)) {
                marker = 2;
            }
        }

        this.writeByteField((byte) marker);
        if (!TextUnitTypes.same(TextUnitPacking.rawType(value), 0L)) {
            this.writeFloatField(TextUnitPacking.value(value));
        }

    }

    /**
     * Closes every pooled connection that has no active calls. Once the queue is empty, it cancels
     * the pool's cleanup queue. A connection that still has calls stays in the queue untouched.
     */
    public void cleanupClients() {
        ConnectionPool pool = (ConnectionPool) this.target;
        Iterator iterator = ((ConcurrentLinkedQueue) pool.connections).iterator();

        while (iterator.hasNext()) {
            ClientConnection connection = (ClientConnection) iterator.next();
            Socket socket;
            // The idle test, the removal and the noNewExchanges flag all happen under the
            // connection's monitor, so code that also locks the connection cannot attach a call
            // between the check and the removal. The socket is closed only after the monitor is
            // released, so a slow close does not hold up those threads.
            synchronized (connection) {
                if (connection.calls.isEmpty()) {
                    // Removing through the iterator is allowed because ConcurrentLinkedQueue
                    // iterators are weakly consistent and support remove while other threads keep
                    // adding.
                    iterator.remove();
                    connection.noNewExchanges = true;
                    socket = connection.socket;
                } else {
                    socket = null;
                }
            }

            if (socket != null) {
                SocketUtils.closeQuietly(socket);
            }
        }

        // The cleanup queue is cancelled only when no connection at all remains, including busy
        // ones that were kept.
        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
            ((IntradayRepository) pool.cleanupQueue).cancelAll();
        }

    }

    /**
     * Returns target as the built declaration. None of the setters below change target.
     */
    @Override
    public FunctionDecl build() {
        return (FunctionDeclImpl) this.target;
    }

    // number of octets needed to encode a length: one for short form, else the value bytes plus one
    public static int computeVarintSize(int value) {
        if (value < 128) {
            return 1;
        } else {
            int extra = 0;

            int next;
            // The first iteration adds nothing, so extra ends one below the count of significant
            // bytes, and the result is that count plus one. Example: 200 fits in one byte and
            // gives 2, matching the 0x81 0xC8 that writeVarint emits; 300 needs two bytes and
            // gives 3; any negative input is below 128 and gives 1.
            for (boolean first = true; value != 0; extra = next) {
                next = extra;
                if (!first) {
                    next = extra + 1;
                }

                first = false;
                value >>>= 8;
            }

            return extra + 2;
        }
    }

    /**
     * Total encoded size of an element: an optional one-octet tag, then the length octets, then
     * the content. Example: length 200 with a tag gives 1 + 2 + 200 = 203.
     */
    public static int taggedSize(int length, boolean withTag) {
        return (withTag ? 1 : 0) + computeVarintSize(length) + length;
    }

    /**
     * Counts the octets writeTaggedLength produces for a tag number: one for numbers below 31,
     * otherwise one leading octet plus one per 7-bit group. Examples: 31 gives 2; 200 has two
     * groups and gives 3; 20000 has three groups (20000 → 156 → 1) and gives 4.
     */
    public static int varintLengthBytes(int value) {
        if (value < 31) {
            return 1;
        } else {
            int extra = 0;

            int next;
            for (boolean first = true; value != 0; extra = next) {
                next = extra;
                if (!first) {
                    next = extra + 1;
                }

                first = false;
                value >>>= 7;
            }

            return extra + 2;
        }
    }

    /**
     * Recognises only space, tab, carriage return and line feed. The -1 returned by an exhausted
     * stream is not whitespace, so the skipping loops in readToken and readLine stop at end of
     * input.
     */
    public static boolean isWhitespace(int character) {
        return character == 32 || character == 9 || character == 13 || character == 10;
    }

    /**
     * Fills in defaults from the mask bits before searching. Bit 2 starts at 0, bit 4 ends at
     * sequence.length(), and a clear bit 8 searches with ignoreCase true. Example: mask 6 searches
     * the whole sequence with ignoreCase true; mask 8 keeps the given bounds and uses ignoreCase
     * false.
     */
    public static List findInCharTreeDefault(ColorStandards tree, CharSequence sequence, int start, int end,
            CharFilter stopFilter, int mask) {
        return tree.findInCharTree(sequence, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? sequence.length() : end,
                (mask & 8) == 0, stopFilter);
    }

    /**
     * Each ChainableBuilder setter here ignores its argument and returns this. A chain of setters
     * therefore leaves target unchanged, and build() returns whatever target holds.
     */
    @Override
    public ChainableBuilder setPreserveSourceElement() {
        return this;
    }

    @Override
    public ChainableBuilder setDropOriginalInContainingParts() {
        return this;
    }

    @Override
    public ChainableBuilder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public ChainableBuilder setHiddenForResolutionEverywhereBesideSupercalls() {
        return this;
    }

    @Override
    public ChainableBuilder setSignatureChange() {
        return this;
    }

    @Override
    public ChainableBuilder setJustForTypeSubstitution() {
        return this;
    }

    @Override
    public ChainableBuilder setNoCopyOverrides() {
        return this;
    }

    @Override
    public ChainableBuilder setValueParameters(List parameters) {
        return this;
    }

    @Override
    public ChainableBuilder setModality(ModalityKind modality) {
        return this;
    }

    @Override
    public ChainableBuilder setOwner(Declaration owner) {
        return this;
    }

    @Override
    public ChainableBuilder setDispatchReceiverParameter(ReceiverParameterDecl receiver) {
        return this;
    }

    @Override
    public ChainableBuilder setName(DeclName name) {
        return this;
    }

    @Override
    public ChainableBuilder setKind(MemberKind memberKind) {
        return this;
    }

    @Override
    public ChainableBuilder setVisibility(VisibilityDecl visibility) {
        return this;
    }

    @Override
    public ChainableBuilder setSubstitution(TypeSubstitution substitution) {
        return this;
    }

    @Override
    public ChainableBuilder setReturnType(KotlinType type) {
        return this;
    }

    /**
     * Reads an AFM document token by token. The stream must open with StartFontMetrics and a
     * version number; key-value pairs then follow until EndFontMetrics. Recognised keys fill
     * FontMetrics fields, and the other known keys still have their values read so the stream
     * stays positioned at the next key. The result is null when the opening token is wrong, a
     * character line holds a malformed number, EndCharMetrics is missing, or an unknown key
     * appears before the character metrics.
     */
    public FontMetrics parseFontMetrics() throws IOException {
        FontMetrics result = new FontMetrics();
        String charMetricsToken = readToken();
        if ("StartFontMetrics".equals(charMetricsToken)) {
            // The version number is parsed only to move past it. A non-numeric version makes
            // readFloat throw NumberFormatException, which this method does not catch.
            readFloat();
            boolean charMetricsRead = false;
            while (true) {
                charMetricsToken = readToken();
                if ("EndFontMetrics".equals(charMetricsToken)) {
                    break;
                } else if ("FontName".equals(charMetricsToken)) {
                    // Name-like values use readLine so that embedded spaces are kept; numeric and
                    // boolean values use readToken.
                    result.fontName = readLine();
                } else if ("FullName".equals(charMetricsToken)) {
                    String value = readLine();
                } else if ("FamilyName".equals(charMetricsToken)) {
                    result.familyName = readLine();
                } else if ("Weight".equals(charMetricsToken)) {
                    String value = readLine();
                } else if ("FontBBox".equals(charMetricsToken)) {
                    BoundingBox bBox = new BoundingBox((byte) 0);
                    bBox.lowerLeftX = readFloat();
                    bBox.lowerLeftY = readFloat();
                    bBox.upperRightX = readFloat();
                    bBox.upperRightY = readFloat();
                    result.fontBBox = bBox;
                } else if ("Version".equals(charMetricsToken)) {
                    String value = readLine();
                } else if ("Notice".equals(charMetricsToken)) {
                    String value = readLine();
                } else if ("EncodingScheme".equals(charMetricsToken)) {
                    String value = readLine();
                    result.encodingScheme = value;
                } else if ("MappingScheme".equals(charMetricsToken)) {
                    int value = readInt();
                } else if ("EscChar".equals(charMetricsToken)) {
                    int value = readInt();
                } else if ("CharacterSet".equals(charMetricsToken)) {
                    String value = readLine();
                    result.characterSet = value;
                } else if ("Characters".equals(charMetricsToken)) {
                    int value = readInt();
                } else if ("IsBaseFont".equals(charMetricsToken)) {
                    Boolean value = Boolean.parseBoolean(readToken());
                } else if ("VVector".equals(charMetricsToken)) {
                    float x = readFloat();
                    float y = readFloat();
                } else if ("IsFixedV".equals(charMetricsToken)) {
                    Boolean value = Boolean.parseBoolean(readToken());
                } else if ("CapHeight".equals(charMetricsToken)) {
                    float value = readFloat();
                    result.capHeight = value;
                } else if ("XHeight".equals(charMetricsToken)) {
                    float value = readFloat();
                    result.xHeight = value;
                } else if ("Ascender".equals(charMetricsToken)) {
                    float value = readFloat();
                    result.ascender = value;
                } else if ("Descender".equals(charMetricsToken)) {
                    float value = readFloat();
                    result.descender = value;
                } else if ("StdHW".equals(charMetricsToken)) {
                    float value = readFloat();
                } else if ("StdVW".equals(charMetricsToken)) {
                    float value = readFloat();
                } else if ("Comment".equals(charMetricsToken)) {
                    String value = readLine();
                    result.comments.add(value);
                } else if ("UnderlinePosition".equals(charMetricsToken)) {
                    float value = readFloat();
                } else if ("UnderlineThickness".equals(charMetricsToken)) {
                    float value = readFloat();
                } else if ("ItalicAngle".equals(charMetricsToken)) {
                    float value = readFloat();
                    result.italicAngle = value;
                } else if ("CharWidth".equals(charMetricsToken)) {
                    float x = readFloat();
                    float y = readFloat();
                } else if ("IsFixedPitch".equals(charMetricsToken)) {
                    Boolean value = Boolean.parseBoolean(readToken());
                } else if ("StartCharMetrics".equals(charMetricsToken)) {
                    // readInt turns a malformed count into 0. That gives an empty list, and the
                    // next token is then expected to be EndCharMetrics.
                    int count = readInt();
                    ArrayList charMetrics = new ArrayList(count);
                    for (int i = 0; i < count; i++) {
                        CharMetric ch = new CharMetric();
                        ch.ligatures = new ArrayList();
                        // Each character takes one line of 'KEY values ;' groups. Example: 'C 32 ;
                        // WX 250 ; N space ; B 0 0 0 0 ;' sets code 32, width 250 and the name
                        // space. Each command reads exactly its own value tokens, and
                        // expectSemicolon then takes one more token.
                        String nextLine = readLine();
                        StringTokenizer st = new StringTokenizer(nextLine);
                        try {
                            while (st.hasMoreTokens()) {
                                String metricKey = st.nextToken();
                                if (metricKey.equals("C")) {
                                    ch.code = Integer.parseInt(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("CH")) {
                                    // CH gives the code in hexadecimal, so 'CH 20' sets code 32,
                                    // while C gives it in decimal.
                                    ch.code = Integer.parseInt(st.nextToken(), 16);
                                    expectSemicolon(st);
                                } else if (metricKey.equals("WX")) {
                                    ch.wx = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("W0X")) {
                                    float w0x = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("W1X")) {
                                    float w1x = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("WY")) {
                                    float wy = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("W0Y")) {
                                    float w0y = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("W1Y")) {
                                    float w1y = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("W")) {
                                    float wx = Float.parseFloat(st.nextToken());
                                    float wy = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("W0")) {
                                    float w0x = Float.parseFloat(st.nextToken());
                                    float w0y = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("W1")) {
                                    float w1x = Float.parseFloat(st.nextToken());
                                    float w1y = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("VV")) {
                                    float vvx = Float.parseFloat(st.nextToken());
                                    float vvy = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("N")) {
                                    ch.name = st.nextToken();
                                    expectSemicolon(st);
                                } else if (metricKey.equals("B")) {
                                    float llx = Float.parseFloat(st.nextToken());
                                    float lly = Float.parseFloat(st.nextToken());
                                    float urx = Float.parseFloat(st.nextToken());
                                    float ury = Float.parseFloat(st.nextToken());
                                    expectSemicolon(st);
                                } else if (metricKey.equals("L")) {
                                    AnnouncementUtils ligature = new AnnouncementUtils((byte) 19);
                                    String successorName = st.nextToken();
                                    String ligatureName = st.nextToken();
                                    ch.ligatures.add(ligature);
                                    expectSemicolon(st);
                                } else {
                                    // An unrecognised command is thrown as IOException. The
                                    // NumberFormatException handler below does not catch it, so it
                                    // reaches the caller.
                                    throw new IOException("Unknown CharMetrics command '" + metricKey + "'");
                                }
                            }
                        } catch (NumberFormatException e) {
                            // A malformed number anywhere in a character line abandons the whole
                            // parse with null, rather than skipping just that character.
                            Errors.log(e, "Error: Corrupt AFM document:");
                            return null;
                        }
                        charMetrics.add(ch);
                    }
                    // The token after the last character line must be EndCharMetrics. If the count
                    // is smaller than the real number of lines, this token is a command such as C,
                    // and the method returns null.
                    charMetricsToken = readToken();
                    if (!charMetricsToken.equals("EndCharMetrics")) {
                        Logger.warn(StringUtils.concat3("Error: Expected 'EndCharMetrics' actual '", charMetricsToken, "'"));
                        return null;
                    }
                    result.charMetrics = charMetrics;
                    // Metrics are indexed by name, so a later character with the same name
                    // replaces an earlier one in the map while both stay in the list.
                    result.charMetricMap = new HashMap(result.charMetrics.size());
                    Iterator it = charMetrics.iterator();
                    while (it.hasNext()) {
                        CharMetric metric = (CharMetric) it.next();
                        result.charMetricMap.put(metric.name, metric);
                    }
                    charMetricsRead = true;
                } else {
                    // an unknown key ends parsing; it is only an error before the char metrics were read
                    if (!charMetricsRead) {
                        Logger.warn(StringUtils.concat3("Unknown AFM key '", charMetricsToken, "'"));
                        return null;
                    }
                    return result;
                }
            }
            // Reached only through the EndFontMetrics break.
            return result;
        } else {
            Logger.warn(StringUtils.concat3("Error: The AFM file should start with StartFontMetrics and not '", charMetricsToken, "'"));
            return null;
        }
    }

    /**
     * A non-numeric token throws NumberFormatException to the caller, unlike readInt.
     */
    public float readFloat() throws IOException {
        return Float.parseFloat(readToken());
    }

    /**
     * A malformed integer is logged and read as 0 instead of failing.
     */
    public int readInt() throws IOException {
        String token = readToken();
        try {
            return Integer.parseInt(token);
        } catch (NumberFormatException e) {
            Errors.log(e, "Error parsing AFM document:");
            return 0;
        }
    }

    /**
     * Skips leading whitespace, including a line break left by the previous read, then collects
     * characters up to CR, LF or end of stream. The terminator is consumed but not returned. After
     * a CRLF ending, the LF stays in the stream and is skipped as leading whitespace by the next
     * read. Each byte is cast straight to one char.
     */
    public String readLine() throws IOException {
        StringBuilder builder = new StringBuilder(60);
        InputStream input = (BufferedInputStream) this.target;
        int read;
        // skip leading whitespace
        for (read = input.read(); isWhitespace(read); read = input.read()) {}
        builder.append((char) read);
        for (int next = input.read(); next != -1 && next != 13 && next != 10; next = input.read()) {
            builder.append((char) next);
        }
        return builder.toString();
    }

    /**
     * Skips whitespace the same way as readLine, but stops at the first whitespace byte and
     * consumes it. Reading a token therefore also removes the separator that follows it.
     */
    public String readToken() throws IOException {
        StringBuilder builder = new StringBuilder(24);
        InputStream input = (BufferedInputStream) this.target;
        int read;
        // skip leading whitespace
        for (read = input.read(); isWhitespace(read); read = input.read()) {}
        builder.append((char) read);
        for (int next = input.read(); next != -1 && !isWhitespace(next); next = input.read()) {
            builder.append((char) next);
        }
        return builder.toString();
    }

    /**
     * Values below 128 use the one-octet short form. Larger values are filled in from the end of a
     * 5-byte buffer, low byte first, and emitted as a count octet with the high bit set followed
     * by the big-endian value bytes. Example: 300 stores 0x2C and then 0x01, stops with index 3,
     * puts 0x82 at position 2 and emits 0x82 0x01 0x2C; 200 emits 0x81 0xC8.
     */
    public void writeVarint(int value) throws IOException {
        if (value < 128) {
            this.writeRawByte(value);
            return;
        }
        int position = 5;
        byte[] buffer = new byte[5];
        while (true) {
            int index = position - 1;
            buffer[index] = (byte) value;
            value >>>= 8;
            if (value == 0) {
                // long form: count byte with the high bit set, followed by the value bytes
                position -= 2;
                buffer[position] = (byte) (5 - index | 0x80);
                // 6 - index is the number of value bytes plus the count octet: for 300, index 3
                // gives 3 bytes starting at position 2. Five buffer bytes cover the four bytes of
                // any int plus the count.
                this.writeRawBytes(buffer, position, 6 - index);
                return;
            }
            position = index;
        }
    }

    /**
     * Tag numbers below 31 share one octet with flags. Larger numbers get an octet of flags with
     * the low five bits set, then the number in 7-bit groups, most significant first, with the
     * high bit set on every group except the last. Example: 200 becomes flags|31, then 0x81, then
     * 0x48.
     */
    public void writeTaggedLength(int flags, int tagNumber) throws IOException {
        if (tagNumber < 31) {
            this.writeRawByte(flags | tagNumber);
        } else {
            byte[] buffer = new byte[6];
            int position = 5;
            // The last group is written first, at the end of the buffer and without a continuation
            // bit; the loop then adds the earlier groups in front of it.
            buffer[5] = (byte) (tagNumber & 127);

            while (tagNumber > 127) {
                tagNumber >>>= 7;
                --position;
                buffer[position] = (byte) (tagNumber & 127 | 128);
            }

            --position;
            buffer[position] = (byte) (flags | 31);
            this.writeRawBytes(buffer, position, 6 - position);
        }
    }

    /**
     * Writes the optional tag, then the length of the whole array, then every byte of it.
     */
    public void writeTaggedBytes(int tag, boolean withTag, byte[] bytes) throws IOException {
        this.writeOptionalTag(tag, withTag);
        this.writeVarint(bytes.length);
        this.writeRawBytes(bytes, 0, bytes.length);
    }

    /**
     * Consumes exactly one token, whatever it is. It only logs a warning when that token is not
     * ';' or when the line has no tokens left.
     */
    public static void expectSemicolon(StringTokenizer tokenizer) {
        if (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            if (!";".equals(token)) {
                Logger.warn(StringUtils.concat3("Error: Expected semicolon in stream actual='", token, "'"));
            }
        } else {
            Logger.warn("CharMetrics is missing a semicolon after a command");
        }
    }

    public void writeRawByte(int value) throws IOException {
        ((ByteArrayOutputStream) this.target).write(value);
    }

    public void writeRawBytes(byte[] bytes, int offset, int length) throws IOException {
        ((ByteArrayOutputStream) this.target).write(bytes, offset, length);
    }

    public void writeOptionalTag(int tag, boolean withTag) throws IOException {
        if (withTag) {
            this.writeRawByte(tag);
        }

    }

    /**
     * Passes true as the flag to encode, as writeAll and writeAllTagged do for every element.
     */
    public void writePrimitive(Primitive primitive) throws IOException {
        primitive.encode(this, true);
    }

    /**
     * Encodes the primitives in array order into this writer; an empty array writes nothing.
     */
    public void writeAll(Primitive[] primitives) throws IOException {
        int count = primitives.length;

        for (int index = 0; index < count; ++index) {
            Primitive primitive = primitives[index];
            primitive.encode(this, true);
        }

    }

    /**
     * Converts each item with toPrimitive before encoding it.
     */
    public void writeAllTagged(TaggedItem[] items) throws IOException {
        int count = items.length;

        for (int index = 0; index < count; ++index) {
            TaggedItem item = items[index];
            item.toPrimitive().encode(this, true);
        }

    }

    /**
     * Because the length is left open, the items' total size never has to be computed before they
     * are written.
     */
    public void writeTaggedGroup(boolean withTag, int tag, TaggedItem[] items) throws IOException {
        this.writeOptionalTag(tag, withTag);
        // indefinite length, closed by two zero octets
        this.writeRawByte(128);
        this.writeAllTagged(items);
        this.writeRawByte(0);
        this.writeRawByte(0);

    }

    /**
     * Kind 8 returns glyph 0 of a GlyphTable, whatever the name. Otherwise target must be a
     * Type1Font. For a non-CID charset, the name is mapped to a SID (unknown names use SID 0) and
     * then to a glyph id. A CID-keyed charset is reported as unsupported and gives null.
     */
    @Override
    public DeclarationHolder lookupGlyph(String glyphName) {
        switch (this.kind) {
            case 8:
                return ((GlyphTable) this.target).glyphAt(0);
            default: {
                Type1Font font = (Type1Font) this.target;
                FontCharset charset = font.charset;
                GlyphSpec glyph;
                if (!charset.isCid) {
                    Integer sid = (Integer) charset.nameMap.get(glyphName);
                    int code = sid != null ? sid.intValue() : 0;
                    glyph = font.getGlyph(font.charset.gidForSid(code), glyphName);
                } else {
                    Logger.reportUnsupported("Not a Type 1-equivalent font");
                    glyph = null;
                }

                return glyph;
            }
        }
    }

    /**
     * Clips through the holder's current transform, using the given clip operation.
     */
    public void drawRect(float left, float top, float right, float bottom, int clipOp) {
        ((TaggedHolder) this.target).getTransform().clipRect(left, top, right, bottom, clipOp);
    }

    public void translateCanvas(float dx, float dy) {
        PathBuilder transform = ((TaggedHolder) this.target).getTransform();
        transform.translate(dx, dy);
    }

    /**
     * The pivot packs the bits of two floats into one long, with X in the high 32 bits and Y in
     * the low 32. The translate, scale, translate-back order makes the scaling relative to the
     * pivot; reordering the calls changes which point stays fixed.
     */
    public void scaleRect(float scaleX, float scaleY, long pivot) {
        PathBuilder transform = ((TaggedHolder) this.target).getTransform();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        transform.translate(pivotX, pivotY);
        transform.scale(scaleX, scaleY);
        transform.translate(-pivotX, -pivotY);
    }

    /**
     * Unpacks the pivot the same way as scaleRect and brackets the rotation with translations to
     * and from it, so the rotation is about the pivot.
     */
    public void transformRect(float degrees, long pivot) {
        PathBuilder transform = ((TaggedHolder) this.target).getTransform();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        transform.translate(pivotX, pivotY);
        transform.rotate(degrees);
        transform.translate(-pivotX, -pivotY);
    }

    /**
     * Shrinks the holder's size by the insets and moves the origin to the top-left inset. Example:
     * a 100 × 50 size with left 10, top 5, right 20 and bottom 5 becomes 70 × 40, and the
     * transform is then translated by (10, 5). A negative or NaN width or height goes to
     * SizeChecks.fail, because the test is written as not greater-or-equal to zero.
     */
    public void setSizeRect(float left, float top, float right, float bottom) {
        TaggedHolder holder = (TaggedHolder) this.target;
        PathBuilder transform = holder.getTransform();
        float width = Float.intBitsToFloat((int) (holder.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (holder.getSize() & 4294967295L)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        // Packs the width bits into the high half and the height bits into the low half, matching
        // how getSize is unpacked above. The mask stops the sign extension of a negative height's
        // bits from overwriting the width half.
        long size = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0F)) {
            SizeChecks.fail("Width and height must be greater than or equal to zero");
        }
        holder.setSize(size);
        transform.translate(left, top);
    }

    /**
     * Removes the client and its device name under the server lock, so code that also takes that
     * lock sees both maps change together. The removed name is null when none was stored. Logging
     * and the listener call run after the lock is released.
     */
    public void onClientDisconnected(ClientSession session) {
        CollaborationServer collaborationServer = (CollaborationServer) this.target;
        String clientId = session.id;
        String removedDeviceName;

        synchronized (collaborationServer.lock) {
            collaborationServer.clients.remove(clientId);
            removedDeviceName = (String) collaborationServer.deviceNames.remove(clientId);
        }

        String msg = "Client disconnected: " + clientId + " (" + removedDeviceName + ")";
        // If android.util.Log throws a RuntimeException, as its stub versions do outside a device,
        // the same message goes to standard output with a D/ prefix. The other logging calls below
        // use the same fallback with their own level prefix.
        try {
            Log.d("CollaborationServer", msg);
        } catch (RuntimeException e) {
            System.out.println(StringUtils.concat3("D/CollaborationServer: ", msg, ""));
        }

        ClickHandler listener = collaborationServer.disconnectListener;
        if (listener != null) {
            listener.invoke(clientId);
        }
    }

    /**
     * Parses the message as JSON and dispatches on its action field. client_connect, heartbeat,
     * clock_ping and request_sync are handled; anything else, including a missing action, is
     * logged as unknown. Replies are launched on the server scope, so this method returns before
     * they are delivered. Any exception thrown while parsing or handling is logged rather than
     * rethrown.
     */
    public void handleClientMessage(ClientSession session, String message) {
        CollaborationServer server = (CollaborationServer) this.target;
        // Captured before parsing, so the server_ns sent back for clock_ping reflects when
        // handling began rather than after the parse.
        long nanoTime = System.nanoTime();
        String clientId = session.id;

        try {
            JsonParser reader = new JsonParser(message, (byte) 0);
            reader.skipWhitespace();
            JsonValue root;
            // An empty or all-whitespace message parses as JSON null.
            if (reader.atEnd()) {
                root = JsonNull.INSTANCE;
            } else {
                root = reader.parseValue();
                reader.skipWhitespace();
                // Content after the first value is rejected. If reader.fail returns, the throw
                // null raises NullPointerException, and the outer catch logs it like any other
                // failure.
                if (!reader.atEnd()) {
                    reader.fail("\ub4a4\uc5d0 \ub0a8\uc740 \uae00");
                    throw null;
                }
            }

            JsonBuilder json = root.asObject();
            // A message without an action key leaves action null, and it skips the switch and
            // reaches the unknown-action warning.
            JsonValue actionValue = json.get("action");
            String action;
            if (actionValue != null) {
                action = actionValue.asString();
            } else {
                action = null;
            }

            if (action != null) {
                // Actions are matched by hash first and then confirmed with equals. An unrelated
                // action whose hash collides breaks out to the unknown-action warning.
                switch (action.hashCode()) {
                    case -906487690: {
                        if (!action.equals("client_connect")) {
                            break;
                        }
                        JsonValue deviceValue = json.get("device_name");
                        String deviceName;
                        // A missing device_name, or one whose asString is null, falls back to
                        // Unknown Device. app_version and ensemble_version stay null when absent.
                        if (deviceValue == null || (deviceName = deviceValue.asString()) == null) {
                            deviceName = "Unknown Device";
                        }

                        JsonValue appVersionValue = json.get("app_version");
                        String appVersion;
                        if (appVersionValue != null) {
                            appVersion = appVersionValue.asString();
                        } else {
                            appVersion = null;
                        }

                        JsonValue ensembleValue = json.get("ensemble_version");
                        String ensembleVersion = ensembleValue != null ? ensembleValue.asString() : null;

                        // The name is stored only for a client already present in clients. A
                        // client_connect from an unregistered session is still answered but not
                        // recorded.
                        synchronized (server.lock) {
                            if (server.clients.containsKey(clientId)) {
                                server.deviceNames.put(clientId, deviceName);
                            }
                        }

                        Logger2.info("CollaborationServer", "Client " + clientId + " connected: " + deviceName + " (" + appVersion + ")");
                        JsonBuilder response = new JsonBuilder();
                        response.putString("action", "connect_response");
                        response.putString("status", "success");
                        response.putString("server_version", "v0.1.5");
                        response.putString("app_version", DeviceUtils.versionName());
                        response.putString("ensemble_version", "0.4.0");
                        response.putNumber("timestamp", System.currentTimeMillis());
                        // The response is handed to a coroutine launched on the server scope, and
                        // sending it is not awaited here.
                        BuildersKt2.launch$default(server.scope, null, null, new SuspendingSender(session, response, null, (byte) 2), 3);
                        // A non-null result is logged with the device name and, if a listener is
                        // set, passed to it through buildResult.
                        VersionInfo2 mismatch = VersionResolver.resolveVersion(DeviceUtils.versionName(), appVersion, ensembleVersion);
                        if (mismatch != null) {
                            Logger2.warn(null, "CollaborationServer",
                                    "\uc5f0\uc8fc\uc790 " + deviceName + " \uc640 \ubc84\uc804\uc774 \ub2e4\ub974\ub2e4: "
                                    + mismatch);
                            ByteConfigB listener = server.versionMismatchListener;
                            if (listener != null) {
                                listener.invoke(VersionResolver.buildResult(deviceName, mismatch));
                                return;
                            }
                        }
                        return;
                    }
                    case 200896764: {
                        if (!action.equals("heartbeat")) {
                            break;
                        }
                        JsonBuilder response = new JsonBuilder();
                        response.putString("action", "heartbeat_response");
                        response.putNumber("timestamp", System.currentTimeMillis());
                        // A heartbeat is answered with only the action and the current wall-clock
                        // time.
                        BuildersKt2.launch$default(server.scope, null, null, new SuspendingSender(session, response, null, (byte) 1), 3);
                        return;
                    }
                    case 1089910531: {
                        if (!action.equals("clock_ping")) {
                            break;
                        }
                        Long clientTime;
                        // t0 is used only when the key is present, its value is not JSON null, and
                        // asLong succeeds. Any failure in asLong is caught, turned into null
                        // through the Failure wrapper, and then no pong is sent.
                        if (json.content.containsKey("t0")) {
                            JsonValue timeValue = json.get("t0");
                            if (!(timeValue instanceof JsonNull)) {
                                Object parsed;
                                try {
                                    parsed = json.get("t0").asLong();
                                } catch (Throwable e) {
                                    parsed = new Failure(e);
                                }
                                clientTime = (Long) (parsed instanceof Failure ? null : parsed);
                            } else {
                                clientTime = null;
                            }
                        } else {
                            clientTime = null;
                        }

                        if (clientTime != null) {
                            JsonBuilder pong = new JsonBuilder();
                            pong.putString("action", "clock_pong");
                            // The client's t0 is echoed unchanged next to server_ns, a
                            // System.nanoTime reading. nanoTime is monotonic but has no fixed
                            // origin, so it is meaningful only when compared with other readings
                            // from this server process.
                            pong.putNumber("t0", clientTime);
                            pong.putNumber("server_ns", nanoTime);
                            String payload = pong.toString();
                            BuildersKt2.launch$default(server.scope, null, null, new SendTask(session, payload, null, (byte) 9), 3);
                        }
                        return;
                    }
                    case 1303257675: {
                        if (!action.equals("request_sync")) {
                            break;
                        }
                        // request_sync is only logged; no reply is sent.
                        String note = "Client " + clientId + " requested sync";
                        try {
                            Log.d("CollaborationServer", note);
                            return;
                        } catch (RuntimeException e) {
                            System.out.println("D/CollaborationServer: " + note);
                            return;
                        }
                    }
                    default:
                        break;
                }
            }

            // Reached for unknown actions, colliding hashes and a missing action field, which
            // appears in the text as null.
            String warning = "Unknown action from client " + clientId + ": " + action;
            try {
                Log.w("CollaborationServer", warning, null);
            } catch (RuntimeException e) {
                System.out.println("W/CollaborationServer: " + warning);
            }
        } catch (Exception e) {
            // The error log names the client id and includes the exception, but not the message
            // text.
            String error = StringUtils.concat2("Error handling message from client ", clientId);
            try {
                Log.e("CollaborationServer", error, e);
            } catch (RuntimeException logFailure) {
                System.out.println(StringUtils.concat3("E/CollaborationServer: ", error, " \u2014 " + e));
            }
        }

    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        // Loads metadata on a new executor with no core threads and at most one thread, so tasks
        // run one at a time on a single thread created on demand. allowCoreThreadTimeOut and the
        // 15-second keep-alive let that thread end after 15 idle seconds. The executor is passed
        // into InitTask along with the callback.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new InitTask(this, callback, executor, (byte) 1));
    }

    /**
     * Returns a completed true value at once when the dispatcher's load state is 1. Otherwise it
     * wraps the request with a result created from Boolean.FALSE. The request is queued on the
     * dispatcher's callbacks when the state is neither 1 nor 2, or posted to its handler together
     * with the current state.
     */
    public ListenableValue requestSingleton() {
        IntentDispatcher dispatcher = IntentDispatcher.getInstance();
        if (dispatcher.getLoadState() == 1) {
            return new ImmediateValue(true);
        }
        MutableLiveState result = AppUtils2.settableFuture(Boolean.FALSE);
        PendingRequest request = new PendingRequest(result, this);
        ((ReadWriteLock) dispatcher.lock).writeLock().lock();

        // The state test and the enqueue happen under one write lock, so no other holder of the
        // lock can change the state between them. The finally block releases the lock even when
        // posting throws.
        try {
            if (dispatcher.state != 1 && dispatcher.state != 2) {
                dispatcher.callbacks.add(request);
            } else {
                Handler handler = dispatcher.handler;
                byte state = dispatcher.state;
                List requests = Arrays.asList(new PendingRequest[]{request});
                handler.post(new DispatchRunnable(requests, state, null));
            }
        } finally {
            ((ReadWriteLock) dispatcher.lock).writeLock().unlock();
        }
        return result;
    }

    /**
     * Walks codeBits bits of code from the most significant down, taking the one child for a 1 bit
     * and the zero child for a 0 bit, and creates missing nodes on the way. The node created for
     * the last bit becomes a leaf holding glyphIndex. Example: codeBits 3 and code 5 (binary 101)
     * follow one, zero, one. Bits of code above codeBits are ignored.
     */
    public void insertLeaf(int codeBits, int code, int glyphIndex) {
        TrieNode curr = (TrieNode) target;
        for (int i = 0; i < codeBits; i++) {
            int bit = (code >> (codeBits - 1 - i)) & 1;
            TrieNode next = (bit == 1) ? curr.one : curr.zero;
            if (next == null) {
                next = new TrieNode();
                if (i == codeBits - 1) {
                    next.code = glyphIndex;
                    next.leaf = true;
                }
                // For code 0, every node created along the path is flagged zeroPath; nodes that
                // already existed keep their flag.
                if (code == 0) {
                    next.zeroPath = true;
                }
                if (bit == 0) {
                    curr.zero = next;
                } else {
                    curr.one = next;
                }
            } else {
                // An existing leaf on the path stops the insertion with a warning. This includes
                // the last bit when the same code was inserted before. Nodes already created in
                // this walk remain.
                if (next.leaf) {
                    Logger.warn("node is leaf, no other following");
                    return;
                }
            }
            curr = next;
        }
    }

    /**
     * Places the given node at the end of a fixed 12-bit path spelled by glyphIndex, most
     * significant bit first, and creates intermediate nodes as needed. Example: 5 follows nine
     * zero steps, then one, zero, one. Only the low 12 bits count, so 4101 follows the same path
     * as 5. If the final slot already holds a non-leaf node, the given node is not placed.
     */
    public void insertCodeNode(int glyphIndex, TrieNode node) {
        TrieNode curr = (TrieNode) target;
        int codeBits = 12;
        for (int i = 0; i < codeBits; i++) {
            int bit = (glyphIndex >> (codeBits - 1 - i)) & 1;
            TrieNode next = (bit == 1) ? curr.one : curr.zero;
            if (next == null) {
                next = (i == codeBits - 1) ? node : new TrieNode();
                // Only the final node is the caller's, and when glyphIndex is 0 it also gets
                // zeroPath set.
                if (glyphIndex == 0) {
                    next.zeroPath = true;
                }
                if (bit == 0) {
                    curr.zero = next;
                } else {
                    curr.one = next;
                }
            } else {
                if (next.leaf) {
                    Logger.warn("node is leaf, no other following");
                    return;
                }
            }
            curr = next;
        }
    }

    /**
     * Renders a constructor into the StringBuilder passed as data. Visibility is skipped only when
     * default-visibility rendering is off and the owning class is sealed. The constructor keyword
     * is written when the option asks for it, for any secondary constructor, or when
     * renderVisibility reported that it wrote something.
     */
    @Override
    public Object visitConstructorDescriptor(ConstructorDecl constructor, Object data) {
        boolean primary = constructor.primary;
        StringBuilder builder = (StringBuilder) data;
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        renderer.renderAnnotations(builder, constructor, null);
        RendererOptions options = renderer.options;
        boolean visibilityRendered;
        if ((Boolean) options.renderDefaultVisibility.value
                || constructor.getConstructedClass().getModality() != ModalityKind.SEALED) {
            visibilityRendered = renderer.renderVisibility(constructor.getVisibility(), builder);
        } else {
            visibilityRendered = false;
        }
        renderer.renderMemberKind(constructor, builder);
        boolean keywordRendered = (Boolean) options.renderConstructorKeyword.value || !primary || visibilityRendered;
        if (keywordRendered) {
            builder.append(renderer.renderKeyword("constructor"));
        }
        ClassDecl owner = constructor.getContainingDeclaration();
        // With secondaryConstructorsAsPrimary set, the class name and type parameters follow the
        // keyword, and the where clause is added at the end.
        if ((Boolean) options.secondaryConstructorsAsPrimary.value) {
            if (keywordRendered) {
                builder.append(" ");
            }
            renderer.renderName(owner, builder, true);
            renderer.renderTypeParameters(builder, constructor.getTypeParameters(), false);
        }
        renderer.renderValueParameters(builder, constructor.getValueParameters(),
                constructor.hasSynthesizedParameterNames());
        if ((Boolean) options.renderConstructorDelegation.value && !primary) {
            ClassConstructorDecl primaryConstructor = owner.getPrimaryConstructor();
            if (primaryConstructor != null) {
                // parameters without defaults and not vararg must be passed on to this(...)
                ArrayList parameters = new ArrayList<>();
                for (Object item : primaryConstructor.getValueParameters()) {
                    ValueParameterDecl parameter = (ValueParameterDecl) item;
                    if (!parameter.declaresDefaultValue() && parameter.varargElementType == null) {
                        parameters.add(item);
                    }
                }
                // Example: a primary constructor (a, b = 0, vararg c) selects only a, which gives
                // ' : this' followed by a parenthesised list built with
                // RenderLambdas.PARAMETER_NAME. When every parameter has a default or is vararg,
                // nothing is appended.
                if (!parameters.isEmpty()) {
                    builder.append(" : ");
                    builder.append(renderer.renderKeyword("this"));
                    builder.append(ListUtil.joinToString(parameters, ", ", "(", ")", RenderLambdas.PARAMETER_NAME, 24));
                }
            }
        }
        if ((Boolean) options.secondaryConstructorsAsPrimary.value) {
            renderer.renderWhereSuffix(builder, constructor.getTypeParameters());
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Writes the package keyword and the escaped fully qualified name; an empty name leaves only
     * the keyword. Debug mode appends ' in context of ' and the module.
     */
    @Override
    public Object visitPackageViewDescriptor(PackageViewDecl packageView, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        FqName fqName = packageView.fqName;
        builder.append(renderer.renderKeyword("package"));
        UnsafeFqName unsafeName = fqName.unsafe;
        String name = renderer.escape(NameRendering.renderFqName(UnsafeFqName.pathSegments(unsafeName)));
        if (name.length() > 0) {
            builder.append(" ");
            builder.append(name);
        }
        if (renderer.options.isDebugMode()) {
            StringBuilder contextBuilder = builder.append(" in context of ");
            renderer.renderName(packageView.module, contextBuilder, false);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders annotations, visibility, modifiers, the typealias keyword, the name and type
     * parameters, then ' = ' and the underlying type.
     */
    @Override
    public Object visitTypeAliasDescriptor(TypeAliasDecl typeAlias, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        renderer.renderAnnotations(builder, typeAlias, null);
        renderer.renderVisibility(typeAlias.visibility, builder);
        renderer.renderMemberModifiers(typeAlias, builder);
        builder.append(renderer.renderKeyword("typealias"));
        builder.append(" ");
        renderer.renderName(typeAlias, builder, true);
        renderer.renderTypeParameters(builder, typeAlias.getDeclaredTypeParameters(), false);
        renderer.renderCapturedTypeParametersIfRequired(typeAlias, builder);
        builder.append(" = ").append(renderer.renderType(typeAlias.getUnderlyingType()));
        return UnitValue.INSTANCE;
    }

    /**
     * Modules render as their name only.
     */
    @Override
    public Object visitModuleDeclaration(ModuleDecl module, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((DeclarationRenderer) this.target).renderName(module, builder, true);
        return UnitValue.INSTANCE;
    }

    /**
     * Getters and setters share renderAccessor and differ only in the keyword text passed to it.
     */
    @Override
    public Object visitPropertyGetterDescriptor(PropertyGetterDecl getter, Object data) {
        renderAccessor(getter, (StringBuilder) data, "getter");
        return UnitValue.INSTANCE;
    }

    @Override
    public Object visitValueParameterDescriptor(ValueParameterDecl parameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((DeclarationRenderer) this.target).renderValueParameter(parameter, true, builder, true);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object visitTypeParameterDescriptor(TypeParameterDecl typeParameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((DeclarationRenderer) this.target).renderTypeParameter(typeParameter, builder, true);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object visitPropertyDescriptor(PropertyDecl property, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((DeclarationRenderer) this.target).renderProperty(property, builder);
        return UnitValue.INSTANCE;
    }

    /**
     * Receiver parameters render as their name only, with no annotations or type.
     */
    @Override
    public Object visitReceiverParameterDescriptor(ReceiverParameterDecl receiver, Object data) {
        ((StringBuilder) data).append(receiver.getName());
        return UnitValue.INSTANCE;
    }

    @Override
    public Object visitFunctionDescriptor(FunctionDecl function, Object data) {
        renderFunction(function, (StringBuilder) data);
        return UnitValue.INSTANCE;
    }

    /**
     * Mirrors visitPackageViewDescriptor, with the package-fragment keyword and, in debug mode, '
     * in ' followed by the containing declaration.
     */
    @Override
    public Object visitPackageFragmentDescriptor(PackageFragmentDecl fragment, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        FqName fqName = fragment.fqName;
        builder.append(renderer.renderKeyword("package-fragment"));
        UnsafeFqName unsafeName = fqName.unsafe;
        String name = renderer.escape(NameRendering.renderFqName(UnsafeFqName.pathSegments(unsafeName)));
        if (name.length() > 0) {
            builder.append(" ");
            builder.append(name);
        }
        if (renderer.options.isDebugMode()) {
            StringBuilder moduleBuilder = builder.append(" in ");
            renderer.renderName(fragment.getContainingDeclaration(), moduleBuilder, false);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object visitPropertySetterDescriptor(PropertySetterDecl setter, Object data) {
        renderAccessor(setter, (StringBuilder) data, "setter");
        return UnitValue.INSTANCE;
    }

    /**
     * Renders a class header. Unless the renderer starts from the name, it writes context
     * receivers, annotations, visibility (skipped for enum entries), modality, modifiers and the
     * kind keyword. It then writes the name and, except for enum entries, type parameters, the
     * primary constructor, supertypes and the where clause.
     */
    @Override
    public Object visitClassDescriptor(ClassDecl klass, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        RendererOptions options = renderer.options;
        boolean enumEntry = klass.getKind() == ClassKindType.ENUM_ENTRY;
        if (!renderer.getStartFromName()) {
            renderer.renderContextReceivers(builder, klass.getContextReceivers());
            renderer.renderAnnotations(builder, klass, null);
            if (!enumEntry) {
                renderer.renderVisibility(klass.getVisibility(), builder);
            }
            // Modality is left out where it is implicit: for abstract interfaces and for final
            // singletons.
            if ((klass.getKind() != ClassKindType.INTERFACE || klass.getModality() != ModalityKind.ABSTRACT)
                    && (!klass.getKind().isSingleton() || klass.getModality() != ModalityKind.FINAL)) {
                renderer.renderModality(klass.getModality(), builder, DeclarationRenderer.implicitModality(klass));
            }
            renderer.renderMemberModifiers(klass, builder);
            // Each modifier prints only when the renderer's modifier set includes it and the class
            // has that property.
            renderer.renderModifier(builder, renderer.getModifiers().contains(RenderModifier.INNER) && klass.isInner(), "inner");
            renderer.renderModifier(builder, renderer.getModifiers().contains(RenderModifier.DATA) && klass.isData(), "data");
            renderer.renderModifier(builder, renderer.getModifiers().contains(RenderModifier.INLINE) && klass.isInline(), "inline");
            renderer.renderModifier(builder, renderer.getModifiers().contains(RenderModifier.VALUE) && klass.isValue(), "value");
            renderer.renderModifier(builder, renderer.getModifiers().contains(RenderModifier.FUN) && klass.isFun(), "fun");
            String keyword;
            if (klass.isCompanionObject()) {
                keyword = "companion object";
            } else {
                switch (klass.getKind()) {
                    case CLASS:
                        keyword = "class";
                        break;
                    case INTERFACE:
                        keyword = "interface";
                        break;
                    case ENUM_CLASS:
                        keyword = "enum class";
                        break;
                    case OBJECT:
                        keyword = "object";
                        break;
                    case ANNOTATION_CLASS:
                        keyword = "annotation class";
                        break;
                    case ENUM_ENTRY:
                        keyword = "enum entry";
                        break;
                    default:
                        // A kind outside these cases goes to WhenFailures.noBranchMatched and
                        // renders nothing further.
                        WhenFailures.noBranchMatched();
                        return null;
                }
            }
            builder.append(renderer.renderKeyword(keyword));
        }
        // Companion objects follow a separate path. With renderCompanionObjectName set, they get
        // 'of' and the containing declaration's name. Their own name appears only in verbose mode
        // or when it differs from the default companion name.
        if (!DescriptorChecks.isCompanionObject(klass)) {
            if (!renderer.getStartFromName()) {
                DeclarationRenderer.appendSpace(builder);
            }
            renderer.renderName(klass, builder, true);
        } else {
            if ((Boolean) options.renderCompanionObjectName.value) {
                if (renderer.getStartFromName()) {
                    builder.append("companion object");
                }
                DeclarationRenderer.appendSpace(builder);
                Declaration container = klass.getContainingDeclaration();
                if (container != null) {
                    builder.append("of ");
                    builder.append(renderer.renderNameString(container.getName(), false));
                }
            }
            if (renderer.getVerbose() || !Equality.areEqual(klass.getName(), ReservedNames.DEFAULT_COMPANION)) {
                if (!renderer.getStartFromName()) {
                    DeclarationRenderer.appendSpace(builder);
                }
                builder.append(renderer.renderNameString(klass.getName(), true));
            }
        }
        if (!enumEntry) {
            List typeParameters = klass.getDeclaredTypeParameters();
            renderer.renderTypeParameters(builder, typeParameters, false);
            renderer.renderCapturedTypeParametersIfRequired(klass, builder);
            // Singletons never show a primary constructor here. Other classes show one only when
            // classWithPrimaryConstructor is set and a primary constructor exists.
            if (!klass.getKind().isSingleton() && (Boolean) options.classWithPrimaryConstructor.value) {
                ConstructorDecl primaryConstructor = klass.getPrimaryConstructor();
                if (primaryConstructor != null) {
                    builder.append(" ");
                    renderer.renderAnnotations(builder, primaryConstructor, null);
                    renderer.renderVisibility(primaryConstructor.getVisibility(), builder);
                    builder.append(renderer.renderKeyword("constructor"));
                    renderer.renderValueParameters(builder, primaryConstructor.getValueParameters(),
                            primaryConstructor.hasSynthesizedParameterNames());
                }
            }
            if (!(Boolean) options.withoutSuperTypes.value && !BuiltInTypes.isNothing(klass.getDefaultType())) {
                Collection supertypes = klass.getTypeConstructor().getSupertypes();
                // Supertypes are skipped when there are none or the only one is Any or Any?. They
                // are skipped entirely for Nothing and when withoutSuperTypes is set.
                if (!supertypes.isEmpty()
                        && (supertypes.size() != 1 || !BuiltInTypes.isAnyOrNullableAny((KotlinType) supertypes.iterator().next()))) {
                    DeclarationRenderer.appendSpace(builder);
                    builder.append(": ");
                    ListUtil.joinTo(supertypes, builder, ", ", null, null, new RendererLambda(renderer, (byte) 1), 60);
                }
            }
            renderer.renderWhereSuffix(builder, typeParameters);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders a function signature. Starting from the name skips everything before the name;
     * startFromDeclarationKeyword skips only the modifiers before 'fun'.
     */
    public void renderFunction(FunctionDecl function, StringBuilder builder) {
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        RendererOptions options = renderer.options;
        if (!renderer.getStartFromName()) {
            if (!(Boolean) options.startFromDeclarationKeyword.value) {
                renderer.renderContextReceivers(builder, function.getContextReceiverParameters());
                renderer.renderAnnotations(builder, function, null);
                renderer.renderVisibility(function.getVisibility(), builder);
                renderer.renderModalityForCallable(function, builder);
                if ((Boolean) options.includeAdditionalModifiers.value) {
                    renderer.renderMemberModifiers(function, builder);
                }
                renderer.renderOverride(function, builder);
                if ((Boolean) options.includeAdditionalModifiers.value) {
                    // an inherited modifier is repeated only when all modifiers are rendered
                    boolean isOperator = false;
                    // Example: by default, an override of an operator function prints without
                    // 'operator', because an overridden function already declares it; with
                    // alwaysRenderModifiers set, it prints the modifier.
                    if (function.isOperator()) {
                        isOperator = true;
                        for (Object overridden : function.getOverriddenDescriptors()) {
                            if (((FunctionDecl) overridden).isOperator()) {
                                isOperator = (Boolean) options.alwaysRenderModifiers.value;
                                break;
                            }
                        }
                    }
                    boolean isInfix = false;
                    if (function.isInfix()) {
                        isInfix = true;
                        for (Object overridden : function.getOverriddenDescriptors()) {
                            if (((FunctionDecl) overridden).isInfix()) {
                                isInfix = (Boolean) options.alwaysRenderModifiers.value;
                                break;
                            }
                        }
                    }
                    renderer.renderModifier(builder, function.isTailrec(), "tailrec");
                    renderer.renderModifier(builder, function.isSuspend(), "suspend");
                    renderer.renderModifier(builder, function.isInline(), "inline");
                    renderer.renderModifier(builder, isInfix, "infix");
                    renderer.renderModifier(builder, isOperator, "operator");
                } else {
                    // Without the additional modifiers, suspend is still written.
                    renderer.renderModifier(builder, function.isSuspend(), "suspend");
                }
                renderer.renderMemberKind(function, builder);
                if (renderer.getVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            builder.append(renderer.renderKeyword("fun"));
            builder.append(" ");
            renderer.renderTypeParameters(builder, function.getTypeParameters(), true);
            renderer.renderReceiver(function, builder);
        }
        renderer.renderName(function, builder, true);
        renderer.renderValueParameters(builder, function.getValueParameters(), function.hasSynthesizedParameterNames());
        renderer.renderReceiverAfterName(function, builder);
        KotlinType returnType = function.getReturnType();
        // withoutReturnType drops the return type. With unitReturnType off, a Unit return is
        // omitted. Otherwise ': type' is written, and a null type prints [NULL]; a null type with
        // unitReturnType off also reaches the else branch and prints ': [NULL]'.
        if (!(Boolean) options.withoutReturnType.value) {
            if (!(Boolean) options.unitReturnType.value && returnType != null) {
                if (!BuiltInTypes.isConstructedFrom(returnType, BuiltInNames.UNIT)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
                }
            } else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
        }
        renderer.renderWhereSuffix(builder, function.getTypeParameters());
    }

    /**
     * Renders an accessor according to the policy. PRETTY gives modifiers, then 'getter for' or
     * 'setter for', then the property. DEBUG renders it as a full function. NONE renders nothing.
     */
    public void renderAccessor(PropertyAccessorDecl accessor, StringBuilder builder, String keyword) {
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        AccessorRenderingMode mode = (AccessorRenderingMode) renderer.options.propertyAccessorRenderingPolicy.value;
        switch (mode) {
            case PRETTY:
                renderer.renderMemberModifiers(accessor, builder);
                builder.append(keyword.concat(" for "));
                renderer.renderProperty(accessor.correspondingProperty, builder);
                return;
            case DEBUG:
                renderFunction(accessor, builder);
                return;
            case NONE:
                return;
            default:
                WhenFailures.noBranchMatched();
                return;
        }
    }

    /**
     * Asks the provider for every fragment of the class's package and returns the first non-null
     * result from a deserialized fragment's finder. Fragments of other types are skipped, and null
     * means that no fragment found the class.
     */
    @Override
    public ClassData findClassData(ClassIdKey classId) {
        FragmentProvider provider = (FragmentProvider) this.target;
        FqName packageName = classId.packageFqName;
        ArrayList fragments = new ArrayList<>();
        provider.collectFragments(packageName, fragments);
        for (Object item : fragments) {
            PackageFragment fragment = (PackageFragment) item;
            if (fragment instanceof DeserializedFragment) {
                ClassData classData = ((DeserializedFragment) fragment).finder.findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    /**
     * Walks from the root one child per character, indexing children by the character's value, and
     * returns the values stored on the node reached. The stop filter ends the walk early with the
     * node reached so far: searching 'ab!' with a filter that stops at '!' returns the values of
     * 'ab'. A start not below end returns the root's values. A missing child is retried in lower
     * case when ignoreCase is set, and otherwise gives an empty list.
     */
    public List findInCharTree(CharSequence sequence, int start, int end, boolean ignoreCase, CharFilter stopFilter) {
        if (sequence.length() != 0) {
            CharTreeNode node = (CharTreeNode) this.target;
            for (; start < end; start++) {
                char character = sequence.charAt(start);
                if ((Boolean) stopFilter.invoke(character, (int) character)) {
                    break;
                }
                CharTreeNode[] children = node.children;
                node = children[character];
                if (node == null) {
                    if (ignoreCase) {
                        node = children[Character.toLowerCase(character)];
                    } else {
                        node = null;
                    }
                    if (node == null) {
                        return EmptyList.INSTANCE;
                    }
                }
            }
            return node.values;
        }
        // An empty sequence is reported through reportIllegalArgument, and the search returns
        // null.
        Logger.reportIllegalArgument("Couldn't search in char tree for empty string");
        return null;
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    /**
     * Each lock must be matched by one unlock from the same thread; ReentrantLock throws
     * IllegalMonitorStateException when a thread that does not hold it calls unlock.
     */
    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    /**
     * Only kinds 0, 1 and 22 have their own text, and kind 0 lists the HashMap entries.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ColorStandards.class.getName() + "[entries=" + (HashMap) this.target + "]";
            case 1:
                return "Bradford";
            case 22:
                return ((DepthSortedSet) this.target).toString();
            default:
                return super.toString();
        }
    }
}
