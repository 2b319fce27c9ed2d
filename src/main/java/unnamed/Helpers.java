/*
 * Static helpers for Compose layout emission, bit packing and stepped-range arithmetic,
 * text-selection handle placement, note bounds, HTTP Content-Length checks, PDF title and author
 * reading, system-property parsing, and string-resource and signature builders. Most methods stand
 * alone. The selection helpers work together: createHandles builds both handles through
 * computeHandlePosition, and adjustHandle and copyWithOffset produce pb4 values from a wd1
 * selection and its layout.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import io.ktor.http.HttpMethod;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.LazyThreadSafetyMode;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.RawSourceChannel;
import io.ktor.utils.io.pool.ByteArrayPoolKt;
import io.ktor.utils.io.pool.ObjectPool;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.io.JvmCoreKt;
import kotlinx.io.RawSource;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.NameAndSignature;
import org.jetbrains.compose.resources.ResourceReader;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;

public abstract class Helpers {
    /**
     * Emits one layout node whose children come from content, following the restartable group
     * pattern. It starts a keyed group, derives change bits, runs or skips the body, and finally
     * registers a restart lambda that can re-run this call with the same arguments.
     */
    public static final void composeRestartable(Modifier modifier, Function2 content, Composer composer, int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.a0(-1854833411);
        // Bit value 4 marks a changed modifier and 2 an unchanged one, ORed with the caller's bits
        // i. The second argument to R is false only when changed & 0x13 equals 18. For example, i
        // = 16 with an unchanged modifier gives 18, and 18 & 0x13 = 18.
        int changed = (composerImpl.f(modifier) ? 4 : 2) | i;
        if (composerImpl.R(changed & 1, (changed & 0x13) != 18)) {
            Object cached = composerImpl.O();
            // The measure policy is remembered in the slot table: the first composition finds the
            // empty marker and stores i9.i, and later compositions reuse the stored value.
            if (cached == EmptyMarker.EMPTY) {
                cached = i9.i;
                composerImpl.i0(cached);
            }
            MeasurePolicy provider = (MeasurePolicy) cached;
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.l();
            Modifier materialized = DelayUtils.A(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.c0();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the Updater2 calls then set the policy, locals, key hash and modifier on
            // it.
            if (composerImpl.getInserting()) {
                composerImpl.k(ContextKey.e0);
            } else {
                composerImpl.l0();
            }
            Updater2.B(composerImpl, ContextKey.A, provider);
            Updater2.B(composerImpl, ContextKey.z, locals);
            Updater2.B(composerImpl, ContextKey.B, Integer.valueOf(hashCode));
            Updater2.z(composerImpl);
            Updater2.B(composerImpl, ContextKey.y, materialized);
            content.invoke(composerImpl, 6);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        // The lambda captures the same modifier, content and bits, so this call can be re-run on
        // its own.
        ScopeUpdateScope scope = composerImpl.t();
        if (scope != null) {
            scope.updateScope(new ProgressCallback((byte) 26, i, modifier, content));
        }
    }

    /**
     * Places f's raw bits in the upper 32 bits and f2's in the lower 32. The mask stops f2's sign
     * extension from overwriting f. For example, packFloats(1f, 0f) gives 0x3F80000000000000.
     */
    public static final long packFloats(float f, float f2) {
        long packed = (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
        int i = j15.c;
        return packed;
    }

    /**
     * The message depends on the state. Disabled uses co4.P. Enabled and complete uses co4.y with
     * the count. Enabled but not complete uses co4.z with the count. The title is always co4.x.
     */
    public static ToolSpec buildAccompanimentSpec(AccompanimentState state) {
        ResolvedCall message;
        MenuAction toolMode = MenuAction.ACCOMPANIMENT;
        if (!state.enabled) {
            message = AppUtils.resolve((StringResource) co4.P.getValue());
        } else if (state.complete) {
            message = AppUtils.resolve((StringResource) co4.y.getValue(), Integer.valueOf(state.count));
        } else {
            message = AppUtils.resolve((StringResource) co4.z.getValue(), Integer.valueOf(state.count));
        }
        ResolvedCall title = AppUtils.resolve((StringResource) co4.x.getValue());
        return new ToolSpec(toolMode, title, message, 8);
    }

    public static final qb4 createHandles(SelectionState selectionState, cp measurer) {
        // crossed is true only when the selection state reports kg0.CROSSED, and both handles
        // share that flag.
        boolean crossed = selectionState.crossingState() == kg0.CROSSED;
        wd1 selection = (wd1) selectionState.data;
        return new qb4(computeHandlePosition(selection, crossed, true, measurer), computeHandlePosition(selection, crossed, false, measurer), crossed);
    }

    public static final pb4 computeHandlePosition(wd1 selection, boolean crossed, boolean isStart, cp measurer) {
        // measurer.s packs a range for one offset into a long: the start handle measures from b,
        // and the end handle from c.
        long range = measurer.s(selection, isStart ? selection.b : selection.c);
        int i = by4.c;
        // the high half holds one end of the packed range, the low half the other
        if (crossed ^ isStart) {
            range >>= 32;
        }
        return selection.a((int) range);
    }

    /**
     * Returns left, top, right and bottom for a note. Text notes use the widest piece and a height
     * scaled by the piece count. Ink strokes use the extremes of their points, widened by half the
     * stroke width. Any other shape goes to Errors.throwNoMatch.
     */
    public static float[] measureBounds(NoteShape shape) {
        shape.getClass();
        if (shape instanceof TextNote) {
            TextNote textShape = (TextNote) shape;
            String text = textShape.text;
            float fontSize = textShape.fontSize;
            float top = textShape.y;
            float left = textShape.x;
            text.getClass();
            Iterator it = kp4.u0(text, new char[]{}).iterator();
            // Each piece from kp4.u0 is measured and the largest width is kept. With no pieces,
            // Errors.throwNoSuchElement is reached instead.
            if (it.hasNext()) {
                float maxWidth = TextMeasure.width((String) it.next(), fontSize);
                while (it.hasNext()) {
                    maxWidth = Math.max(maxWidth, TextMeasure.width((String) it.next(), fontSize));
                }
                text.getClass();
                // The bottom is top plus the piece count times fontSize times 1.2. For example,
                // two pieces at fontSize 10 with y 5 give 5 + 24 = 29.
                return new float[]{left, top, left + maxWidth, (fontSize * 1.2f * kp4.u0(text, new char[]{}).size()) + top};
            }
            Errors.throwNoSuchElement();
            return null;
        }
        if (shape instanceof InkStroke) {
            InkStroke strokeShape = (InkStroke) shape;
            // Points form a flat list of alternating values. Even-index values feed the first and
            // third results, and odd-index values feed the second and fourth, matching the text
            // case's left, top, right, bottom order.
            ArrayList values = a70.a0(strokeShape.points);
            ArrayList arrayList = new ArrayList();
            Iterator it2 = values.iterator();
            int i = 0;
            while (it2.hasNext()) {
                Object next = it2.next();
                int i2 = i + 1;
                if (i >= 0) {
                    ((Number) next).floatValue();
                    if (i % 2 == 0) {
                        arrayList.add(next);
                    }
                    i = i2;
                } else {
                    k8.S();
                    throw null;
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = values.iterator();
            int i3 = 0;
            while (it3.hasNext()) {
                Object next2 = it3.next();
                int i4 = i3 + 1;
                if (i3 >= 0) {
                    ((Number) next2).floatValue();
                    if (i3 % 2 == 1) {
                        arrayList2.add(next2);
                    }
                    i3 = i4;
                } else {
                    k8.S();
                    throw null;
                }
            }
            float halfStroke = strokeShape.width / 2.0f;
            return new float[]{z60.B0(arrayList) - halfStroke, z60.B0(arrayList2) - halfStroke, z60.z0(arrayList) + halfStroke, z60.z0(arrayList2) + halfStroke};
        }
        Errors.throwNoMatch();
        return null;
    }

    /**
     * Keeps the anchor's c value but replaces its offset with i and its direction with the
     * layout's a(i) for that offset.
     */
    public static final pb4 copyWithOffset(pb4 anchor, wd1 selection, int i) {
        ResolvedTextDirection resolved = ((qx4) selection.e).a(i);
        long j = anchor.c;
        return new pb4(resolved, i, j);
    }

    public static final void checkContentLength(Long l, long j, HttpMethod method) {
        method.getClass();
        // Only a known, non-negative expected length is checked. HEAD responses are skipped
        // because HTTP gives them no body.
        if (l == null || l.longValue() < 0 || method.equals(HttpMethod.Companion.getHead())) {
            return;
        }
        // The received count must match exactly: for example, an expected 100 and a received 90
        // throw IllegalStateException.
        if (l.longValue() != j) {
            throw new IllegalStateException(("Content-Length mismatch: expected " + l.longValue() + " bytes, but received " + j + " bytes").toString());
        }
    }

    public static final ResourceReader invokeCached(ProvidableCompositionLocal local, Composer composer) {
        local.getClass();
        w8.a(composer, 0);
        return (ResourceReader) ComposerImpl.of(composer).j(local);
    }

    /**
     * Returns the last value of the progression start, start + step, … that does not pass end, for
     * either step sign. A zero step reaches Logger.fail.
     */
    public static final int coerceInRangeStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Adding step after a negative difference turns Java's %, which keeps the
                // dividend's sign, into a true modulo, and step % step is always 0. For example,
                // start 1, end 10, step 4 gives 2 − 1 = 1, so the result is 10 − 1 = 9, the last
                // of 1, 5, 9.
                int difference = (end % step) - (start % step);
                if (difference < 0) {
                    difference += step;
                }
                int remainder = (difference % step) - (step % step);
                if (remainder < 0) {
                    remainder += step;
                }
                return end - remainder;
            }
            // When start is not below end, end is returned as is.
            return end;
        }
        if (step < 0) {
            // This mirrors the ascending case for descending ranges. For example, start 10, end 1,
            // step −4 gives 1 + 1 = 2, the last of 10, 6, 2.
            if (start > end) {
                int negatedStep = -step;
                int difference = (start % negatedStep) - (end % negatedStep);
                if (difference < 0) {
                    difference += negatedStep;
                }
                int remainder = (difference % negatedStep) - (negatedStep % negatedStep);
                if (remainder < 0) {
                    remainder += negatedStep;
                }
                return end + remainder;
            }
            return end;
        }
        Logger.fail("Step is zero.");
        return 0;
    }

    public static final AnnotatedText substringOfRange(bx4 value) {
        AnnotatedText text = value.a;
        long j = value.b;
        // by4.f and by4.e read the two offsets packed into b, and the text between them is sliced.
        return text.subSequence(by4.f(j), by4.e(j));
    }

    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class<?>[] parameterTypes = method.getParameterTypes();
        parameterTypes.getClass();
        // ni.x0 joins the parameter types between "(" and ")" using gw3.B, and hw3.b of the return
        // type is appended. A method with no parameters yields its name, "()" and the return part.
        return name + ni.x0(parameterTypes, "(", ")", gw3.B, 24) + hw3.b(method.getReturnType());
    }

    public static final AnnotatedText takeAfter(bx4 value, int i) {
        AnnotatedText text = value.a;
        long j = value.b;
        // Takes up to i characters after the range end, clamped to the text length. For example,
        // length 10, end 7 and i 5 give 12, which is clamped to 10, so 7..10 is returned.
        int e = by4.e(j);
        int e2 = by4.e(j) + i;
        // on int overflow fall back to the full length
        return text.subSequence(e, Math.min(((i ^ e2) & (e ^ e2)) < 0 ? value.a.text.length() : e2, value.a.text.length()));
    }

    public static final AnnotatedText takeBefore(bx4 value, int i) {
        AnnotatedText text = value.a;
        long j = value.b;
        // Takes up to i characters before the range start, clamped at zero. For example, start 3
        // and i 5 give −2, so 0..3 is returned.
        int f = by4.f(j);
        int i2 = f - i;
        // on int overflow start from the beginning
        if (((f ^ i2) & (i ^ f)) < 0) {
            i2 = 0;
        }
        return text.subSequence(Math.max(0, i2), by4.f(j));
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        // True when the current tag has the attribute in the Android resource namespace, whatever
        // its value.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * Writes i into four bytes starting at i2, most significant byte first, so 0x01020304 becomes
     * 01 02 03 04. The array must have room up to i2 + 3.
     */
    public static void writeIntBigEndian(byte[] bArr, int i, int i2) {
        bArr[i2] = (byte) (i >>> 24);
        bArr[i2 + 1] = (byte) (i >>> 16);
        bArr[i2 + 2] = (byte) (i >>> 8);
        bArr[i2 + 3] = (byte) i;
    }

    public static NameAndSignature createSpec(String str, String str2, String str3, String str4) {
        return new NameAndSignature(str, ks2.e(str2), str3, str4);
    }

    /**
     * true picks the co4.Q string resource and false picks co4.P, each with an empty argument
     * list.
     */
    public static ResolvedCall createTint(boolean z) {
        if (z) {
            return new ResolvedCall((StringResource) co4.Q.getValue(), ni.E0(new Object[0]));
        }
        return new ResolvedCall((StringResource) co4.P.getValue(), ni.E0(new Object[0]));
    }

    /**
     * Opens the PDF at the file's path and returns its title and author. An empty value becomes
     * null. Password-protected or unreadable files are logged and give null instead of throwing.
     */
    public static DocumentInfo readPdfMetadata(PathFile dbFile) {
        String str = dbFile.path;
        str.getClass();
        try {
            PDDocument document = PDDocument.load(new File(str));
            DocumentInfo info;
            try {
                PDDocumentInformation information = document.getDocumentInformation();
                // A document without an information dictionary gets an empty one stored under INFO
                // in the trailer, so the reads below always have a dictionary to query.
                if (information == null) {
                    COSDictionary trailer = document.getDocument().getTrailer();
                    COSName key = COSName.INFO;
                    COSDictionary dictionary = trailer.getCOSDictionary(key);
                    if (dictionary == null) {
                        dictionary = new COSDictionary();
                        trailer.setItem(key, dictionary);
                    }
                    information = new PDDocumentInformation(dictionary);
                    document.setDocumentInformation(information);
                }
                COSDictionary fields = information.getCOSObject();
                String rawFirst = kx2.t(fields, COSName.TITLE, fields.getDictionaryObject(COSName.TITLE));
                String firstValue;
                // The raw value passes through rp4.P and kp4.I0, and an empty result counts as
                // absent.
                if (rawFirst == null || (firstValue = kp4.I0(rp4.P(rawFirst, "", "")).toString()) == null || firstValue.length() <= 0) {
                    firstValue = null;
                }
                String rawSecond = kx2.t(fields, COSName.AUTHOR, fields.getDictionaryObject(COSName.AUTHOR));
                String secondValue;
                if (rawSecond == null || (secondValue = kp4.I0(rp4.P(rawSecond, "", "")).toString()) == null || secondValue.length() <= 0) {
                    secondValue = null;
                }
                info = new DocumentInfo(firstValue, secondValue);
            } catch (Throwable t) {
                CloseableKt.closeFinally(document, t);
                throw t;
            }
            document.close();
            return info;
        } catch (InvalidPasswordException unused) {
            String message = StringConcat.concat("암호가 걸린 PDF 라 문서 정보를 읽지 않음: ", new File(str).getName());
            // Log.w may throw RuntimeException where Android's logging is unavailable. In that
            // case the same warning is printed to standard output.
            try {
                Log.w("PdfMetadataReader", message, null);
            } catch (RuntimeException e) {
                System.out.println((Object) StringConcat.concatWithCause("W/PdfMetadataReader: ", message, ""));
            }
            return null;
        } catch (Exception e) {
            String message = StringConcat.concat("문서 정보 읽기 실패: ", new File(str).getName());
            try {
                Log.w("PdfMetadataReader", message, e);
                return null;
            } catch (RuntimeException e1) {
                System.out.println((Object) StringConcat.concatWithCause("W/PdfMetadataReader: ", message, "" + e));
                return null;
            }
        }
    }

    /**
     * Returns default j when the property is unset or cannot be read because of a
     * SecurityException. A numeric value outside j2..j3 throws IllegalStateException; for example,
     * range 1..10 and value "20" throws. A non-numeric value goes to Errors.throwWithMessage.
     */
    public static final long getLongProperty(long j, long j2, long j3, String str) {
        int i = rs4.a;
        String str2 = null;
        try {
            str2 = System.getProperty(str);
        } catch (SecurityException unused) {
        }
        if (str2 == null) {
            return j;
        }
        Long parsed = rp4.U(str2);
        if (parsed != null) {
            long longValue = parsed.longValue();
            if (j2 > longValue || longValue > j3) {
                throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3 + ", but is '" + longValue + '\'').toString());
            }
            return longValue;
        }
        Errors.throwWithMessage("System property '", str, "' has unrecognized value '", str2);
        return 0L;
    }

    public static int getIntProperty$default(String str, int i, int i2) {
        // Bit 8 of i2 makes Integer.MAX_VALUE the upper bound, otherwise the bound is 2097150. The
        // lower bound is always 1, so the cast to int cannot overflow.
        return (int) getLongProperty(i, 1L, (i2 & 8) != 0 ? Integer.MAX_VALUE : 2097150, str);
    }

    public static ByteReadChannel openReader(InputStream inputStream) {
        CoroutineDispatcher defaultContext = ur0.a;
        CoroutineDispatcher ioContext = Dispatchers.getIO();
        ObjectPool pool = ByteArrayPoolKt.getByteArrayPool();
        inputStream.getClass();
        ioContext.getClass();
        pool.getClass();
        int flag = nw1.a;
        // The stream is adapted to a kotlinx-io source, and the returned channel reads it on
        // Dispatchers.IO.
        RawSource source = JvmCoreKt.asSource(inputStream);
        return new RawSourceChannel(source, ioContext);
    }

    /**
     * Decides where the moving handle lands. layoutInfo.changed picks whether the start or the end
     * handle is moving. Coordinates are kept while that handle is still at the anchor. Otherwise
     * the result either snaps to selection.a(currentOffset) or uses the fallback built by rb4.
     */
    public static final pb4 adjustHandle(SelectionState layoutInfo, wd1 selection, pb4 coordinates) {
        int endOffset = selection.c;
        int startOffset = selection.b;
        boolean startHandle = layoutInfo.changed;
        int currentOffset = startHandle ? startOffset : endOffset;
        qx4 layout = (qx4) selection.e;
        int anchorOffset = selection.d;
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // Both values use LazyThreadSafetyMode.NONE, so each is computed at most once, and only on
        // the paths that read it.
        z72 relativeBounds = zo.E(lazyMode, new yk2(selection, currentOffset));
        z72 unselectedRectScreen = zo.E(lazyMode, new rb4(selection, currentOffset, startHandle ? endOffset : startOffset, layoutInfo, relativeBounds));
        // Coordinates whose c is not 1 go straight to the fallback.
        if (1L != coordinates.c) {
            return (pb4) unselectedRectScreen.getValue();
        }
        if (currentOffset == anchorOffset) {
            return coordinates;
        }
        int anchorLine = layout.b.d(anchorOffset);
        // When relativeBounds differs from the anchor offset's line from layout.b.d, the fallback
        // is used.
        if (((Number) relativeBounds.getValue()).intValue() != anchorLine) {
            return (pb4) unselectedRectScreen.getValue();
        }
        int offset = coordinates.b;
        long range = layout.j(offset);
        // Crossing is recomputed from the offsets: start < end is NOT_CROSSED, start > end is
        // CROSSED, and equal is COLLAPSED. When crossed XOR startHandle holds, the handle counts
        // as past the anchor if currentOffset < anchorOffset; otherwise it counts as past if
        // currentOffset > anchorOffset.
        if (anchorOffset == -1 || currentOffset != anchorOffset
                && ((startOffset < endOffset ? kg0.NOT_CROSSED : startOffset > endOffset ? kg0.CROSSED : kg0.COLLAPSED) == kg0.CROSSED ^ startHandle ? currentOffset < anchorOffset : currentOffset > anchorOffset)) {
            int c = by4.c;
            // If the coordinates' offset is neither end of the range layout.j gives for it, the
            // handle snaps to currentOffset. At either end the fallback is used.
            if (offset != (int) (range >> 32) && offset != (int) (0xffffffffL & range)) {
                return selection.a(currentOffset);
            }
            return (pb4) unselectedRectScreen.getValue();
        }
        return selection.a(currentOffset);
    }
}
