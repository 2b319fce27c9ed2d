/*
 * Bundles static helpers for LAN discovery, the app language setting, cookie-style date parsing,
 * Compose accessibility semantics, and packed-long ordering, plus thin pass-throughs to Compose,
 * kotlin-reflect, okhttp, kotlinx-io and kotlinx.coroutines functions. The static block fills the
 * shared static finals once at class load, and any reflective failure there stops the class from
 * initializing. The network helpers catch every exception, log it, and fall back to printing when
 * android.util.Log throws. isScreenReaderFocusable combines getDisplayedText, getStateDescription,
 * describesState and isUnmergedLeafNode. parseDateTime cuts its input into tokens with
 * findDateTokenBoundary, and compareFlags reads packed values through hasFirstFlag, hasSecondFlag
 * and unpackValue.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.util.Log;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function1;
import java.lang.reflect.InvocationTargetException;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.FocusedBoundsKt;
import androidx.compose.foundation.text.TextPointerIcon_androidKt;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function8;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.ConcurrentLinkedListKt;
import kotlinx.io.Buffer;
import kotlinx.io.Utf8Kt;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;
import okhttp3.Handshake;
import okhttp3.internal._UtilJvmKt;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import sun.misc.Unsafe;

/**
 * loadValue is the only abstract member, so a subclass implements just that one method; every
 * other member is static and needs no instance.
 */
public abstract class CommonUtils {

    public static final float[] sinTable = new float[91];
    /**
     * Both lambdas are set once by the static block, and the casts there fix their arities at
     * eight and three; a getter returning another function type fails with ClassCastException
     * during class initialization.
     */
    public static final Function8 lambdaFirst;
    public static final Function3 lambdaSecond;
    public static final Symbol closedSentinel;
    /**
     * A single zero-length array that callers can share instead of allocating a new empty one each
     * time.
     */
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * Both keys are taken from the ui library's Android semantics object at class load rather than
     * created here.
     */
    public static final SemanticsPropertyKey testTagsAsResourceIdKey;
    public static final SemanticsPropertyKey accessibilityClassNameKey;
    public static final SemanticsPropertyKey credentialRequestKey;
    public static final PointerIcon sizedHolder;

    static {
        // foundation's context-menu singletons; Java cannot name their getters, so they are read
        // by reflection
        lambdaFirst = (Function8) contextMenuLambda("getLambda$-1571120048$foundation");
        lambdaSecond = (Function3) contextMenuLambda("getLambda$-1455401925$foundation");
        // The CLOSED marker that findOrCreateSegment (kotlinx.coroutines) returns for a closed
        // chain, compared by identity; it is private there, so it is read by reflection.
        closedSentinel = (Symbol) libraryField(ConcurrentLinkedListKt.class, "CLOSED");
        emptyStackTrace = new StackTraceElement[0];
        testTagsAsResourceIdKey = SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId();
        accessibilityClassNameKey = SemanticsPropertiesAndroid.INSTANCE.getAccessibilityClassName();
        // Not in the served ui; the parent's value wins when merging, as for the keys above
        credentialRequestKey = new SemanticsPropertyKey("CredentialRequest", false, (Function2) (parent, child) -> parent, null);
        // foundation's stylus handwriting pointer icon (PointerIcon type 1022)
        sizedHolder = TextPointerIcon_androidKt.getHandwritingPointerIcon();
    }

    /**
     * Loads the singletons class by name, reads its public static INSTANCE, and calls the named
     * no-argument public getter on it. Any lookup or invocation failure becomes an
     * IllegalStateException, which surfaces from the static block as an
     * ExceptionInInitializerError and leaves the class unusable.
     */
    private static Object contextMenuLambda(final String getter) {
        try {
            final Class<?> singletons = Class.forName("androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt");
            return singletons.getMethod(getter).invoke(singletons.getField("INSTANCE").get(null));
        }
        catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getDeclaredField sees only fields declared on owner itself, not inherited ones, and
     * setAccessible lifts private access. get(null) works only for a static field; an instance
     * field would throw NullPointerException, which is not wrapped.
     */
    private static Object libraryField(final Class<?> owner, final String name) {
        try {
            final java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        }
        catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The static helpers below never call this, so subclasses are free to define what a key maps
     * to.
     */
    public abstract List loadValue(final String key, final List values);

    /**
     * Walks every interface and each of its addresses in enumeration order and returns the first
     * non-loopback IPv4 address with a LAN prefix, so when several interfaces qualify, the
     * enumeration order picks the winner. It returns "Unknown" both when nothing matches and after
     * any exception.
     */
    public static String getLocalIpv4Address() {
        try {
            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                final Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    final InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        final String hostAddress = ((Inet4Address) inetAddress).getHostAddress();
                        // only addresses with a LAN prefix are reported
                        if (hostAddress != null && (StringUtils.startsWith(hostAddress, "192.168.", false)
                                || StringUtils.startsWith(hostAddress, "10.", false)
                                || StringUtils.startsWith(hostAddress, "172.", false))) {
                            return hostAddress;
                        }
                    }
                }
            }
        }
        catch (final Exception ex) {
            // The failure is only reported, never rethrown; control falls through to the fallback
            // return.
            try {
                Log.w("LanNetwork", "IP \uc8fc\uc18c\ub97c \uc77d\uc9c0 \ubabb\ud568", ex);
            }
            catch (final RuntimeException logFailure) {
                // android.util.Log is unavailable, e.g. in local unit tests
                final String message = LogFormat.withThrowable(ex, " \u2014 ", "W/LanNetwork: IP \uc8fc\uc18c\ub97c \uc77d\uc9c0 \ubabb\ud568");
                System.out.println((Object) message);
            }
        }
        // Reached after a full scan with no match and also after the catch block.
        return "Unknown";
    }

    /**
     * An empty tag falls back to the language of DeviceUtils.locale.
     */
    public static String currentLanguageTag() {
        // getAppLanguage never returns null, so only the tag's emptiness decides the branch. For
        // example, tag "ko" is returned as is, while an empty tag yields the device locale's
        // language, such as "en".
        final String tag = getAppLanguage().getTag();
        String language;
        if (tag.length() == 0) {
            language = DeviceUtils.locale.getLanguage();
        }
        else {
            language = tag;
        }
        return language;
    }

    /**
     * Any IOException raised by okhttp while reading the session propagates unchanged to the
     * caller.
     */
    public static Handshake parseTlsSession(final SSLSession sSLSession) throws IOException {
        // Was okhttp's Handshake.get(SSLSession) inlined over its private cipher-suite cache.
        return Handshake.Companion.get(sSLSession);
    }

    /**
     * Reads "app_language" from the shared preferences, with a missing value treated as "".
     * Language entries are tried in declaration order, and the first non-empty tag that prefixes
     * the stored string wins. With entries "pt" before "pt-BR", a stored "pt-BR" resolves to "pt".
     * No match, including a missing value, gives Language.SYSTEM.
     */
    public static Language getAppLanguage() {
        final SharedPreferences prefs = PreferenceStore.open("pdf_viewer_prefs").prefs;
        final String string = prefs.getString("app_language", (String)null);
        String str;
        if (string == null) {
            str = "";
        }
        else {
            str = string;
        }
        final Iterator iterator = Language.getEntries().iterator();
        Object instance = null;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Language language = (Language)next;
            // The length check is needed because an empty tag is a prefix of every string; without
            // it, such an entry would match any stored value, including "".
            if (language.getTag().length() > 0 && StringUtils.startsWith(str, language.getTag(), false)) {
                instance = next;
                break;
            }
        }
        final Language lang = (Language)instance;
        if (lang == null) {
            return Language.SYSTEM;
        }
        return lang;
    }

    /**
     * Writes the whole sequence, from index 0 to its length, into the buffer as UTF-8. A null
     * sequence throws at length() before anything is written.
     */
    public static void appendAllText(final Buffer channelBuffer, final CharSequence charSequence) {
        Utf8Kt.writeString(channelBuffer, charSequence, 0, charSequence.length());
    }

    public static final void attachSavedStateCleanup(final ViewModel savedStateOwner, final SavedStateRegistry clipOwner, final Lifecycle lifecycleHolder) {
        // Was lifecycle's LegacySavedStateHandleController.attachHandleIfNeeded inlined over the
        // ViewModel's private closeables.
        LegacySavedStateHandleController.attachHandleIfNeeded(savedStateOwner, clipOwner, lifecycleHolder);
    }

    public static final BasicTextContextMenuProvider rememberCompositionHolder(final Function5 composableLambda, final Composer2 composer2, final int n) {
        // Was foundation's basicTextContextMenuProvider inlined over the composer's slots.
        return BasicTextContextMenuProviderKt.basicTextContextMenuProvider(composableLambda, composer2, n);
    }

    /**
     * Orders packed values: a set first flag always sorts ahead, then the high-half floats compare
     * by sign of their difference. When neither float is negative and the second flags differ, the
     * entry with the second flag sorts first regardless of the floats. Example: values 2.0 and
     * 5.0, both without the first flag and with only the second entry's second flag set, compare
     * as 1, although 2.0 is smaller.
     */
    public static final int compareFlags(final long n, final long n2) {
        final boolean first = hasFirstFlag(n);
        if (first != hasFirstFlag(n2)) {
            if (first) {
                return -1;
            }
            return 1;
        }
        // Math.signum keeps the result within -1, 0 and 1; a NaN difference casts to 0, so NaN
        // ties with anything here.
        final int sign = (int)Math.signum(unpackValue(n) - unpackValue(n2));
        // Once either float is negative, the second flag is ignored and float order alone decides.
        // Math.min returns NaN when a float is NaN, and NaN < 0 is false, so NaN pairs still reach
        // the second-flag tie-break.
        if (Math.min(unpackValue(n), unpackValue(n2)) < 0.0f || hasSecondFlag(n) == hasSecondFlag(n2)) {
            return sign;
        }
        if (hasSecondFlag(n)) {
            return -1;
        }
        return 1;
    }

    public static final void AnimatedContainer(final Modifier modifier, final Arrangement.Horizontal state, final Alignment.Vertical shape, final FlowRowOverflow measurePolicy, final Function3 composableLambda, final Composer2 composer2, final int n) {
        // Was foundation-layout's FlowRow with the overflow, inlined over its private measure
        // policy; the vertical arrangement is Top and both limits are Integer.MAX_VALUE.
        FlowLayoutKt.FlowRow(modifier, state, Arrangement.INSTANCE.getTop(), shape, Integer.MAX_VALUE, Integer.MAX_VALUE, measurePolicy, composableLambda, composer2, n, 0);
    }

    public static final void FadeScaffold(final Painter function3Holder, final Modifier modifier3, Alignment owner, ContentScale layoutSpec, float weightValue, final Composer2 composer2, final int n) {
        // Was foundation's Image(painter) with no content description; alignment, content scale,
        // alpha and color filter take their defaults (mask 0x78).
        ImageKt.Image(function3Holder, null, modifier3, owner, layoutSpec, weightValue, null, composer2, n, 0x78);
    }

    public static final void ProvidePressableState(final Modifier modifier3, final ProvidableCompositionLocal providerHolder, final Function2 composableLambda, final Composer2 composer2, final int n) {
        // Was foundation's ProvideBasicTextContextMenu with the default dropdown menu block.
        BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(modifier3, providerHolder, ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.INSTANCE.getLambda$636288403$foundation(), composableLambda, composer2, n);
    }

    /**
     * Runs three passes: keep up, non-loopback interfaces; gather all their interface addresses;
     * map each address to its broadcast address as text, dropping nulls. Java reports no broadcast
     * address for IPv6 entries, so only IPv4 broadcasts remain.
     */
    public static List getBroadcastAddresses() {
        try {
            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // Collections.list copies the whole enumeration into an ArrayList first, so the later
            // loops iterate a fixed snapshot.
            final ArrayList<NetworkInterface> allInterfaces = Collections.list(networkInterfaces);
            final ArrayList<NetworkInterface> list = new ArrayList<>();
            for (final NetworkInterface networkInterface : allInterfaces) {
                // isLoopback and isUp can throw SocketException; one failing interface sends the
                // whole call to the catch block and the empty result, not a partial list.
                if (!networkInterface.isLoopback() && networkInterface.isUp()) {
                    list.add(networkInterface);
                }
            }
            final ArrayList<InterfaceAddress> list2 = new ArrayList<>();
            for (final NetworkInterface networkInterface : list) {
                final List<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
                ListOps.addAll(list2, interfaceAddresses);
            }
            final ArrayList<String> list3 = new ArrayList<>();
            for (final InterfaceAddress address : list2) {
                final InetAddress broadcast = address.getBroadcast();
                String hostAddress;
                if (broadcast != null) {
                    hostAddress = broadcast.getHostAddress();
                }
                else {
                    hostAddress = null;
                }
                if (hostAddress != null) {
                    list3.add(hostAddress);
                }
            }
            return ListUtil.toList(ListUtil.asLinkedSet(list3));
        }
        catch (final Exception ex) {
            try {
                Log.w("LanNetwork", "\ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8 \uc8fc\uc18c\ub97c \uc77d\uc9c0 \ubabb\ud568", ex);
            }
            catch (final RuntimeException logFailure) {
                final String message = LogFormat.withThrowable(ex, " \u2014 ",
                        "W/LanNetwork: \ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8 \uc8fc\uc18c\ub97c \uc77d\uc9c0 \ubabb\ud568");
                System.out.println((Object) message);
            }
            // Any failure yields the shared empty list rather than null, so callers can iterate
            // the result without a check.
            return ConstantHolder.EMPTY;
        }
    }

    /**
     * The flags sit in bits 1 and 0 of the low half, apart from the float that unpackValue reads
     * from the high 32 bits, so setting a flag never changes the float. For example, packed 3 has
     * both flags set.
     */
    public static final boolean hasSecondFlag(final long packed) {
        return (packed & 2L) != 0L;
    }

    public static final boolean hasFirstFlag(final long packed) {
        return (packed & 1L) != 0L;
    }

    public static final boolean hasNoGetter(final PropertyDescriptor accessors) {
        return accessors.getGetter() == null;
    }

    /**
     * NaN and any magnitude below one half count as zero: -0.3 and 0.49 give true, while 0.5 and
     * both infinities give false.
     */
    public static final boolean isNearZeroOrNaN(final float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5F;
    }

    /**
     * Hidden nodes are never focusable, and nodes that merge their descendants always are. Any
     * other node must be an unmerged leaf and must also have something to speak: its first content
     * description, displayed text, a state description, or selection or toggle state. For example,
     * a leaf with only a toggle state qualifies, while a non-leaf with text does not.
     */
    public static final boolean isScreenReaderFocusable(final SemanticsNode node, final Resources resources) {
        if (!SemanticsOwnerKt.isHidden(node)) {
            final SemanticsConfiguration config = node.getUnmergedConfig$ui();
            if (!config.isMergingSemanticsOfDescendants()) {
                final List descriptions = (List) SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
                // Because && binds tighter than ||, this reads as "nothing to speak, or not a
                // leaf", and either half alone returns false.
                if ((descriptions != null ? (String) ListUtil.firstOrNull(descriptions) : null) == null
                        && getDisplayedText(node) == null && getStateDescription(node, resources) == null
                        && !describesState(node) || !isUnmergedLeafNode(node)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final boolean isUnmergedLeafNode(final SemanticsNode node) {
        // Was ui's SemanticsNode.isUnmergedLeafNode inlined over the node's internal children.
        return node.isUnmergedLeafNode$ui();
    }

    public static final Modifier withObserver(final Modifier modifier, final Function1 callback) {
        // foundation's onFocusedBoundsChanged
        return FocusedBoundsKt.onFocusedBoundsChanged(modifier, callback);
    }

    /**
     * fraction 0 gives start and 1 gives stop, with no clamping, so 1.5 extrapolates past stop.
     * Example: lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
     */
    public static final float lerp(final float start, final float stop, final float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    /**
     * Takes fraction first, unlike lerp. Math.round rounds halves toward positive infinity, so
     * going from 0 to 3 at 0.5 gives 0 + round(1.5) = 2, while going from 3 to 0 at 0.5 gives 3 +
     * round(-1.5) = 3 - 1 = 2.
     */
    public static final int lerpInt(final float fraction, final int start, final int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    public static final void measureChild(final Measurable measurable, final FlowLineMeasurePolicy track, final long constraints, final Function1 onMeasured) {
        // Was foundation-layout's measureAndCache; Java cannot name it (its Constraints parameter
        // is a value class), so it is called by reflection.
        try {
            // The method is looked up again on every call; the long argument carries the packed
            // Constraints value.
            FlowLayoutKt.class.getMethod("measureAndCache-rqJ1uqs", Measurable.class, FlowLineMeasurePolicy.class, long.class, Function1.class)
                    .invoke(null, measurable, track, constraints, onMeasured);
        }
        catch (final InvocationTargetException e) {
            // Unwrapping the InvocationTargetException lets the callee's own exception, checked or
            // not, reach the caller unwrapped and unchanged.
            throw rethrowUnchecked(e.getCause());
        }
        catch (final ReflectiveOperationException e) {
            // Covers a missing method or denied access, reported as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts throwing any
     * Throwable without declaring it; erasure makes the cast a no-op. The RuntimeException return
     * type only lets callers write throw, and it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Scans tokens in [0, limit) and tries each one against TIME, DAY_OF_MONTH, MONTH and YEAR in
     * that order; each field keeps the first token that matched it. It normalizes two-digit years,
     * checks ranges, and returns epoch milliseconds in UTC.
     */
    public static long parseDateTime(final int limit, final String input) {
        // With invert false the search skips leading delimiters, so pos lands on the first token
        // character or on limit.
        int pos = findDateTokenBoundary(input, 0, limit, false);
        final Matcher matcher = DatePatterns.TIME.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < limit) {
            // The search starts at pos + 1 because pos already holds a token character; end is the
            // first delimiter after it, or limit.
            final int end = findDateTokenBoundary(input, pos + 1, limit, true);
            matcher.region(pos, end);
            // Each -1 check means a field is taken once: a second token that also fits TIME is
            // tried against the later patterns instead.
            if (hour == -1 && matcher.usePattern(DatePatterns.TIME).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH).matches()) {
                // Lower-casing with Locale.US keeps the name comparable under any default locale,
                // such as Turkish, where 'I' would lower-case differently.
                final String monthName = matcher.group(1).toLowerCase(Locale.US);
                final String monthPattern = DatePatterns.MONTH.pattern();
                // the month number follows from the name's position inside the pattern
                month = StringsKt.indexOf(monthPattern, monthName, 0, false) / 4;
            } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR).matches()) {
                year = Integer.parseInt(matcher.group(1));
            }
            // Skipping one past end is safe because end is either a delimiter or limit; from limit
            // the search returns limit at once and the loop stops.
            pos = findDateTokenBoundary(input, end + 1, limit, false);
        }
        // Two-digit years split at 70: 94 becomes 1994 and 25 becomes 2025. Four-digit years pass
        // unchanged, and a missing year stays -1 and fails the check below.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // The day check allows only 1 to 31 without regard to month; impossible dates such as
        // February 30 are rejected later by the non-lenient calendar, whose getTimeInMillis then
        // throws IllegalArgumentException.
        if (year < 1601 || month == -1 || !(1 <= dayOfMonth && dayOfMonth < 32) || !(hour >= 0 && hour < 24)
                || !(minute >= 0 && minute < 60) || !(second >= 0 && second < 60)) {
            // 0 is returned only if failArgument comes back without throwing.
            Assertions.failArgument("Failed requirement.");
            return 0L;
        }
        // The calendar uses UTC, so the result does not depend on the device's time zone.
        final Calendar calendar = new GregorianCalendar(_UtilJvmKt.UTC);
        calendar.setLenient(false);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // A new calendar starts at the current instant, so without this the present milliseconds
        // would leak into the result.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Maps the descriptor to its Java class and then to a KClass. A null class throws
     * KotlinReflectionInternalError naming the containing declaration, and a KClass of another
     * implementation fails the cast with ClassCastException.
     */
    public static final KClassImpl resolveTypeParameterContainer(final ClassDescriptor descriptor) {
        final Class javaClass = UtilKt.toJavaClass(descriptor);
        final KClassImpl reflected = (KClassImpl) (javaClass != null ? kotlin.jvm.JvmClassMappingKt.getKotlinClass(javaClass) : null);
        if (reflected != null) {
            return reflected;
        }
        throw new KotlinReflectionInternalError("Type parameter container is not resolved: " + descriptor.getContainingDeclaration());
    }

    public static final List buildGroupTrace(final SlotReader reader, int group, final Integer childIndex) {
        // Was compose runtime's traceForGroup inlined over the reader's private group arrays.
        return ComposeStackTraceBuilderKt.traceForGroup(reader, group, childIndex);
    }

    /**
     * Follows causes through consecutive CancellationExceptions and returns the first cause of
     * another type. For example, a cancellation caused by a cancellation caused by an IOException
     * yields the IOException. A cancellation with no cause returns the original throwable.
     */
    public static final Throwable unwrapCancellation(final Throwable throwable) {
        Throwable current = throwable;
        while (current instanceof CancellationException) {
            final CancellationException cancellation = (CancellationException) current;
            // A cancellation that is its own cause would otherwise loop forever; here it returns
            // the original throwable.
            if (current.equals(cancellation.getCause())) {
                return throwable;
            }
            current = cancellation.getCause();
        }
        if (current != null) {
            return current;
        }
        return throwable;
    }

    public static final void AnimatedContainerWithDefaults(final Modifier modifier, final Arrangement.Horizontal state, Arrangement.Vertical alignment, final Alignment.Vertical shape, int firstLimit, int secondLimit, final Function3 content, final Composer2 composer2, final int changed, final int defaults) {
        // Was foundation-layout's FlowRow, inlined over its private measure policy.
        FlowLayoutKt.FlowRow(modifier, state, alignment, shape, firstLimit, secondLimit, content, composer2, changed, defaults);
    }

    /**
     * Needs AppContextHolder.context set beforehand. Whether throwUninitialized throws an
     * Exception or returns and reaches throw null, the catch turns it into a null result.
     */
    public static MulticastLockHandle acquireMulticastLock() {
        try {
            final Context context = AppContextHolder.context;
            if (context == null) {
                Checks.throwUninitialized("context");
                throw null;
            }
            // A service that is not a WifiManager fails the cast, which the catch also turns into
            // null.
            final Object systemService = context.getApplicationContext().getSystemService("wifi");
            final WifiManager.MulticastLock lock = ((WifiManager) systemService).createMulticastLock("Notavela-ensemble");
            // Without reference counting, repeated acquires do not stack, and a single release
            // frees the lock.
            lock.setReferenceCounted(false);
            lock.acquire();
            return new MulticastLockHandle(lock);
        } catch (final Exception ex) {
            try {
                Log.w("LanNetwork",
                        "\uba40\ud2f0\uce90\uc2a4\ud2b8 \uc7a0\uae08 \uc2e4\ud328 \u2014 \ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8\ub97c \ubabb \ubc1b\uc744 \uc218 \uc788\ub2e4",
                        ex);
            } catch (final RuntimeException logFailure) {
                final String message = LogFormat.withThrowable(ex, " \u2014 ",
                        "W/LanNetwork: \uba40\ud2f0\uce90\uc2a4\ud2b8 \uc7a0\uae08 \uc2e4\ud328 \u2014 \ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8\ub97c \ubabb \ubc1b\uc744 \uc218 \uc788\ub2e4");
                System.out.println((Object) message);
            }
            // null is the only failure signal, so callers must check it before using the handle.
            return null;
        }
    }

    public static final List buildWriterGroupTrace(final SlotWriter writer, Integer childIndex, int group, final Integer parentOverride) {
        // Was compose runtime's SlotWriter.buildTrace inlined over the writer's private group arrays.
        return ComposeStackTraceBuilderKt.buildTrace(writer, childIndex, group, parentOverride);
    }

    /**
     * Walks the classifiers of scope and, for an expect class, swaps in whatever classifier the
     * same scope holds under that name: a class, or a type alias's class; anything else is
     * skipped. Direct subclasses of sealedClass go into result, where the LinkedHashSet drops
     * repeats and keeps insertion order.
     */
    public static final void collectSubclasses(final ClassDescriptor sealedClass, final LinkedHashSet result, final MemberScope scope, final boolean includeNested) {
        for (final DeclarationDescriptor descriptor : (Collection<DeclarationDescriptor>) scope.getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS, MemberScope.Companion.getALL_NAME_FILTER())) {
            if (descriptor instanceof ClassDescriptor) {
                ClassDescriptor candidate = (ClassDescriptor) descriptor;
                if (candidate.isExpect()) {
                    final Name name = candidate.getName();
                    final ClassifierDescriptor classifier = scope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptor) {
                        candidate = (ClassDescriptor) classifier;
                    } else if (classifier instanceof TypeAliasDescriptor) {
                        candidate = ((TypeAliasDescriptor) classifier).getClassDescriptor();
                    } else {
                        candidate = null;
                    }
                }
                if (candidate == null) {
                    continue;
                }
                // Was the supertype loop of DescriptorUtils.isDirectSubclass inlined
                if (DescriptorUtils.isDirectSubclass(candidate, sealedClass)) {
                    result.add(candidate);
                }
                // Recursion runs for every class found, matched or not, so subclasses nested
                // inside unrelated classes are still found; its depth equals the nesting depth.
                if (includeNested) {
                    final MemberScope innerScope = candidate.getUnsubstitutedInnerClassesScope();
                    collectSubclasses(sealedClass, result, innerScope, includeNested);
                }
            }
        }
    }

    /**
     * Token characters are digits, ASCII letters, ':', control characters other than tab, and
     * chars from DEL upward; everything else, including space, tab and other punctuation, is a
     * delimiter. invert false returns the first token character, and invert true the first
     * delimiter. For "Nov 1994", a search from 1 with invert true returns 3.
     */
    public static int findDateTokenBoundary(final String input, int pos, final int limit, final boolean invert) {
        for (; pos < limit; pos++) {
            final char charAt = input.charAt(pos);
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }

    /**
     * Reads the merged config and tests only whether the HideFromAccessibility key is present,
     * whatever its value.
     */
    public static final boolean isNotHidden(final SemanticsNode node) {
        final SemanticsConfiguration config = node.getConfig();
        final SemanticsPropertyKey hidden = SemanticsProperties.INSTANCE.getHideFromAccessibility();
        return !config.contains(hidden);
    }

    public static final float fastCbrt(final float value) {
        // bit-level initial guess refined by two Newton steps
        final float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each Newton step is x - (x - v/x²)/3. For value 27, a guess of 3.3 moves to 3.3 - (3.3 -
        // 2.479)/3 ≈ 3.026, and 3 itself is a fixed point, since 27/9 = 3.
        final float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    public static final Object findOrCreateSegment(Segment start, final long id, final Function2 createSegment) {
        // Was kotlinx.coroutines' findSegmentInternal inlined over its private next-pointer field.
        return ConcurrentLinkedListKt.findSegmentInternal(start, id, createSegment);
    }

    /**
     * Scans sibling groups in [group, end), stepping past each group's whole subtree. A hit is a
     * marked group with key 206 and the composer's reference object key, whose slot 0 holds a
     * wrapper around a CompositionContextHolder for scope. It returns the first hit in slot order,
     * or null.
     */
    public static final Integer findGroupForScope(final SlotReader reader, final CompositionContext scope, int group, final int end) {
        while (true) {
            if (group >= end) {
                return null;
            }
            // The recursion below searches group + 1 up to next, so a group's size covers the
            // group itself plus all its descendants.
            final int next = reader.groupSize(group) + group;
            if (reader.hasMark(group) && reader.groupKey(group) == 206 && Checks.areEqual(reader.groupObjectKey(group), ComposerKt.getReference())) {
                final Object slot = reader.groupGet(group, 0);
                final RememberObserver wrapped = slot instanceof RememberObserverHolder ? ((RememberObserverHolder) slot).getWrapped() : null;
                if (wrapped instanceof GapComposer.CompositionContextHolder && Checks.areEqual(((GapComposer.CompositionContextHolder) wrapped).getRef(), scope)) {
                    return group;
                }
            }
            // hasMark tests the group itself, while containsMark tells whether any descendant is
            // marked; descent happens only then, which prunes unmarked subtrees.
            if (reader.containsMark(group)) {
                final Integer found = findGroupForScope(reader, scope, group + 1, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            group = next;
        }
    }

    public static final Modifier thenIf(final Modifier modifier, final boolean enabled, final MutableInteractionSource source) {
        // Was foundation's focusable, which adds its element only when enabled
        return FocusableKt.focusable(modifier, enabled, source);
    }

    /**
     * Reinterprets the high 32 bits as a float. For example, the raw bits of 1.5f shifted left 32
     * places, ORed with 3, unpack to 1.5 with both flags set.
     */
    public static final float unpackValue(final long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * A selected property counts only when the role is absent or its value is not 4, while any
     * toggleable state counts regardless of role.
     */
    public static final boolean describesState(final SemanticsNode node) {
        final ToggleableState toggleState = (ToggleableState) SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui(), SemanticsProperties.INSTANCE.getToggleableState());
        final SemanticsConfiguration props = node.getUnmergedConfig$ui();
        final Object role = SemanticsConfigurationKt.getOrNull(props, SemanticsProperties.INSTANCE.getRole());
        final boolean hasToggleState = toggleState != null;
        if ((Boolean) SemanticsConfigurationKt.getOrNull(props, SemanticsProperties.INSTANCE.getSelected()) != null && (role == null || roleValue(role) != 4)) {
            return true;
        }
        return hasToggleState;
    }

    /**
     * Role is a value class over an int, and its hashCode is that int; Java cannot name its getter.
     */
    private static int roleValue(final Object role) {
        return role.hashCode();
    }

    /**
     * An explicit state description wins, and each default below fills in only while the
     * description is still null, in the order toggle, selection, then progress. On and Off get
     * defaults only for role value 2, Indeterminate for any role, and selection for roles other
     * than 4. For editable nodes, the last block replaces whatever was gathered before.
     */
    public static final String getStateDescription(final SemanticsNode node, final Resources resources) {
        final SemanticsConfiguration config = node.getUnmergedConfig$ui();
        Object description = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getStateDescription());
        String emptyDescription = null;
        final SemanticsConfiguration props = config;
        final ToggleableState toggleState = (ToggleableState) SemanticsConfigurationKt.getOrNull(props, SemanticsProperties.INSTANCE.getToggleableState());
        final Object role = SemanticsConfigurationKt.getOrNull(props, SemanticsProperties.INSTANCE.getRole());
        if (toggleState != null) {
            switch (toggleState) {
                case On:
                    if (role == null || roleValue(role) != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(2131296347);
                    break;
                case Off:
                    if (role == null || roleValue(role) != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(2131296346);
                    break;
                case Indeterminate:
                    if (description == null) {
                        description = resources.getString(2131296272);
                    }
                    break;
                // The enum has three constants, so this branch runs only if ToggleableState gains
                // another value.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        final Boolean selected = (Boolean) SemanticsConfigurationKt.getOrNull(props, SemanticsProperties.INSTANCE.getSelected());
        if (selected != null) {
            final boolean isSelected = selected;
            if ((role == null || roleValue(role) != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(2131296343);
                } else {
                    description = resources.getString(2131296340);
                }
            }
        }
        final ProgressBarRangeInfo progress = (ProgressBarRangeInfo) SemanticsConfigurationKt.getOrNull(props, SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
        if (progress != null) {
            if (progress != ProgressBarRangeInfo.Companion.getIndeterminate()) {
                if (description == null) {
                    final ClosedFloatingPointRange range = progress.getRange();
                    final float end = (Float) range.getEndInclusive();
                    final float start = (Float) range.getStart();
                    float fraction;
                    // A zero-width range reports 0% instead of dividing by zero.
                    if (end - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.getCurrent() - start) / ((Float) range.getEndInclusive() - start);
                    }
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // percentages strictly between the ends never round to 0 or 100
                    description = resources.getString(2131296351,
                            Integer.valueOf(fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                // Indeterminate progress has no fraction, so it gets a fixed string, again only
                // when no description exists.
                description = resources.getString(2131296271);
            }
        }
        final SemanticsPropertyKey editableKey = SemanticsProperties.INSTANCE.getEditableText();
        if (props.contains(editableKey)) {
            // The copy is built with merging enabled, so content description and text from
            // descendants count when deciding whether the field looks empty.
            final SemanticsConfiguration merged = new SemanticsNode(node.getOuterSemanticsNode$ui(), true, node.getLayoutNode$ui(), config).getConfig();
            final Collection descriptions = (Collection) SemanticsConfigurationKt.getOrNull(merged, SemanticsProperties.INSTANCE.getContentDescription());
            if (descriptions == null || descriptions.isEmpty()) {
                final Collection texts = (Collection) SemanticsConfigurationKt.getOrNull(merged, SemanticsProperties.INSTANCE.getText());
                if (texts == null || texts.isEmpty()) {
                    final CharSequence editable = (CharSequence) SemanticsConfigurationKt.getOrNull(merged, editableKey);
                    if (editable == null || editable.length() == 0) {
                        emptyDescription = resources.getString(2131296345);
                    }
                }
            }
            // The editable branch ends with either the empty-field string or null, discarding any
            // toggle, selection or progress text found before.
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Editable text takes precedence over the first entry of the text list; the result is null
     * when neither exists.
     */
    public static final AnnotatedString getDisplayedText(final SemanticsNode node) {
        final AnnotatedString editable = (AnnotatedString) SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui(), SemanticsProperties.INSTANCE.getEditableText());
        AnnotatedString first = null;
        final List texts = (List) SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            first = (AnnotatedString) ListUtil.firstOrNull(texts);
        }
        if (editable == null) {
            return first;
        }
        return editable;
    }

    public static KotlinJvmBinaryClass resolveContainerClass(final ProtoContainer container, final boolean forProperty, final boolean forField, final Boolean isConst, final boolean movedFromInterfaceCompanion, final KotlinClassFinder finder, final MetadataVersion version) {
        // Was kotlin-reflect's getSpecialCaseContainerClass inlined over its private containers.
        return AbstractBinaryClassAnnotationLoader.Companion.getSpecialCaseContainerClass(container, forProperty, forField, isConst, movedFromInterfaceCompanion, finder, version);
    }

    /** Writes the whole string to the sink as UTF-8 (kotlinx-io's writeString). */
    public static void writeString(kotlinx.io.Sink sink, String text) {
        // A null text throws at length() before anything reaches the sink.
        kotlinx.io.Utf8Kt.writeString(sink, text, 0, text.length());
    }
}
