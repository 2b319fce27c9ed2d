/*
 * Groups static helpers for building and parsing conductor announcement JSON, expanding target
 * network addresses, choosing typefaces and building paths, with one instance class serving many
 * small interfaces. buildAnnouncementJson and parseAnnouncement use the same field names and the
 * same 9090 port default, so one reads what the other writes. The instance methods are mostly
 * identity or no-op implementations, except the Ktor plugin pair: prepare creates the plugin
 * instance, then install hooks its interceptor into the send phase. The kind byte set at
 * construction is inspected only by getType.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestPipeline;
import io.ktor.util.AttributeKey;
import org.slf4j.Logger;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NullabilityChecker;

public final class AnnouncementUtils implements IdentityMapping, ReceiverValue, ScaleStrategy, ClientPlugin, EntryLookup, ErrorReporter, CoroutineContext.Key, EquivalenceCheck {
    public final byte kind;

    public AnnouncementUtils(byte b) {
        this.kind = b;
    }

    public static Typeface createTypeface(String str, FontWeight fontWeight, int i) {
        // Style 0 with normal weight and no family name reuses the shared default typeface instead
        // of building one.
        if (i == 0 && ObjectUtils.areEqual(fontWeight, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (i == 0 && ObjectUtils.areEqual(fontWeight, FontWeight.Companion.getBold()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        Typeface family;
        if (str == null) {
            family = Typeface.DEFAULT;
        } else {
            // A non-null name, even an empty one past the two shortcuts, is resolved through
            // Typeface.create with style 0; weight and italic are applied in the next call.
            family = Typeface.create(str, 0);
        }
        // Style 1 selects italic; any other value gives upright text at the requested weight.
        return Typeface.create(family, fontWeight.getWeight(), i == 1);
    }

    public static String buildAnnouncementJson(String conductorName, String ipAddress) {
        Locale locale = DeviceUtils.locale;
        long currentTimeMillis = System.currentTimeMillis();
        JsonBuilder json = new JsonBuilder();
        json.putString("type", "conductor_announcement");
        json.putString("conductor_name", conductorName);
        // The port is fixed here; parseAnnouncement falls back to the same 9090 when the field is
        // absent.
        json.putNumber("websocket_port", 9090);
        json.putNumber("timestamp", currentTimeMillis);
        json.putString("ip_address", ipAddress);

        return json.toString();
    }

    public static FileLike openFile(File nativeFile) {
        String str = FileLike.SEPARATOR;
        String parent = nativeFile.toString();

        // Always builds with false as openPath's flag.
        return openPath(parent, false);
    }

    public static FileLike openPath(String str, boolean z) {
        ByteSeq slash = PathUtil.SLASH;
        DataBuffer builder = new DataBuffer();
        builder.writeText(str);
        return PathUtil.buildPath(builder, z);
    }

    public static DefinitelyNotNullType asSpecialType(UnwrappedType a, boolean z) {
        // An existing definitely-not-null type is returned unchanged.
        if (a instanceof DefinitelyNotNullType) {
            return (DefinitelyNotNullType) a;
        }
        a.getConstructor();
        boolean special;
        if (!(a.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor) && !(a instanceof StubTypeForBuilderInference)) {
            special = false;
        } else {
            ClassifierDescriptor classifier = a.getConstructor().getDeclarationDescriptor();
            TypeParameterDescriptorImpl parameter = classifier instanceof TypeParameterDescriptorImpl ? (TypeParameterDescriptorImpl) classifier : null;
            special = true;
            // A type parameter whose descriptor is not yet initialized counts as special without
            // further checks; otherwise, with z set and a type-parameter constructor, nullability
            // decides, and in every other case the type is special when it is not a subtype of
            // Any.
            if (parameter == null || parameter.isInitialized()) {
                special = z && a.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor
                        ? TypeUtils.isNullableType(a)
                        : !NullabilityChecker.INSTANCE.isSubtypeOfAny(a);
            }
        }
        if (special) {
            if (a instanceof FlexibleType) {
                FlexibleType abstractRangeSpec = (FlexibleType) a;
                ObjectUtils.areEqual(abstractRangeSpec.getLowerBound().getConstructor(), abstractRangeSpec.getUpperBound().getConstructor());
            }
            return DefinitelyNotNullType.Companion.makeDefinitelyNotNull(a, z, true);
        }
        // Types that are neither type parameters nor builder-inference stubs, or that fail the
        // checks above, give null.
        return null;
    }

    // returns the current flag and doubles the counter for the next call
    public static int nextFlagValue() {
        int current = FlagCounter.next;
        // Example: with next at 4 the call returns 4 and leaves 8; once the value reaches 1 << 31
        // the next shift leaves 0, and every later call returns 0.
        FlagCounter.next = current << 1;
        return current;
    }

    public static ConductorInfo parseAnnouncement(String str, String ipAddress) {
        JsonValue root;
        try {
            JsonParser reader = new JsonParser(str, (byte) 0);
            reader.skipWhitespace();
            if (reader.atEnd()) {
                // Empty or whitespace-only input gives JsonNull rather than a parse error.
                root = JsonNull.INSTANCE;
            } else {
                root = reader.parseValue();
                reader.skipWhitespace();
                if (!reader.atEnd()) {
                    reader.fail("\ub4a4\uc5d0 \ub0a8\uc740 \uae00");
                    // If fail returns instead of throwing, throw null raises a
                    // NullPointerException, which the catch below turns into a null result.
                    throw null;
                }
            }

            JsonBuilder json = root.asObject();
            JsonValue typeElem = json.get("type");
            String typeStr = typeElem != null ? typeElem.asString() : null;
            // Any other message type, or a missing type field, is ignored by returning null.
            if (!ObjectUtils.areEqual(typeStr, "conductor_announcement")) {
                return null;
            }

            JsonValue nameElem = json.get("conductor_name");
            String conductorName;
            if (nameElem == null || (conductorName = nameElem.asString()) == null) {
                conductorName = "Unknown Conductor";
            }
            // A caller-supplied address, such as the packet's sender, takes precedence over the
            // one in the JSON; with neither present it becomes the empty string.
            if (ipAddress == null) {
                JsonValue ipElem = json.get("ip_address");
                ipAddress = ipElem != null ? ipElem.asString() : null;
                if (ipAddress == null) {
                    ipAddress = "";
                }
            }

            JsonValue portElem = json.get("websocket_port");
            // Missing port defaults to 9090, the value buildAnnouncementJson writes.
            int port = portElem != null ? portElem.asInt() : 9090;

            JsonValue timeJsonElem = json.get("timestamp");
            long timestamp;
            if (timeJsonElem != null) {
                timestamp = timeJsonElem.asLong();
            } else {
                Locale locale = DeviceUtils.locale;
                // Missing timestamp falls back to the receiver's current time.
                timestamp = System.currentTimeMillis();
            }
            return new ConductorInfo(port, timestamp, conductorName, ipAddress);
        } catch (Exception exception) {
            // Any parse or conversion failure yields null rather than propagating.
            return null;
        }
    }

    public static List<String> expandAddresses(String originalIp, List<String> addresses) {
        List parts;
        ArrayList allAddresses = new ArrayList<>(addresses);
        // Splits into at most 6 pieces, so a well-formed IPv4 string gives exactly 4 parts and
        // anything else fails the size check below.
        parts = StringsKt.split(originalIp, new String[]{"."}, 6);
        if (!originalIp.equals("Unknown") && parts.size() == 4) {
            Object obj = parts.get(0);
            Object obj2 = parts.get(1);
            Object obj3 = parts.get(2);

            String str = obj + "." + obj2 + "." + obj3;

            String str2 = str.concat(".255");
            String str3 = str.concat(".1");

            allAddresses.add(str2);
            allAddresses.add(str3);
        }

        // The limited broadcast address is added for every input, then the set conversion removes
        // duplicates from the caller's list and the derived addresses.
        allAddresses.add(NetworkInfo.limitedBroadcast());
        Set set = CollectionSortKt.toSet(allAddresses);

        return CollectionSortKt.toList(set);
    }

    @Override
    public final Logger lookup(String s) {
        // Every name maps to the same Entries.EMPTY result.
        return Entries.EMPTY;
    }

    @Override
    public final boolean areEquivalent(TypeConstructor first, TypeConstructor second) {
        return first.equals(second);
    }

    @Override
    public final int toTransformed(int i) {
        // Identity mapping: offsets are the same in both directions, so
        // toOriginal(toTransformed(i)) == i.
        return i;
    }

    @Override
    public final int toOriginal(int i) {
        return i;
    }

    // packs the same scale value into both halves of the result
    public final long computeScale(long size, long bounds) {
        float value = ScaleMath.fitScale(size, bounds);
        // Example: a scale of 0.5 has bits 0x3F000000, giving 0x3F0000003F000000, the same factor
        // in both halves; the mask stops a sign bit in the low half from spreading into the high
        // half.
        long packed = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
        Object marker = ScaleDefaults.DEFAULT;
        return packed;
    }

    @Override
    public final void reportCannotInferVisibility(CallableMemberDescriptor holder) {
    }

    @Override
    public final AttributeKey getKey() {
        return HttpSendLogHolder.logger;
    }

    @Override
    public final KotlinType getType() {
        // Both branches throw, so every kind fails here.
        switch (this.kind) {
            case 6:
                throw new IllegalStateException("This method should not be called");
            default:
                throw new IllegalStateException("This method should not be called");
        }
    }

    @Override
    public final void install(Object obj, HttpClient host) {
        HttpSendLogHolder plugin = (HttpSendLogHolder) obj;
        // Installs SendInterceptor in the send phase of the request pipeline, giving it both the
        // plugin instance and the client.
        host.getRequestPipeline().intercept(HttpRequestPipeline.Phases.getSend(), new SendInterceptor(plugin, host, null));
    }

    @Override
    public final Object prepare(Function1 pluginSetup) {
        // The setup lambda runs once against a fresh ConfigBuilder before the plugin instance is
        // created; install then receives that instance.
        pluginSetup.invoke(new ConfigBuilder((byte) 13));
        return new HttpSendLogHolder();
    }

    @Override
    public final void reportIncompleteHierarchy(ClassDescriptor node, List<String> list) {
    }

}
