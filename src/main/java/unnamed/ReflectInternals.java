package unnamed;

import static unnamed.ReflectionAccess.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.util.ArrayMap;

/**
 * Reaches library members that Kotlin code can't name (Kotlin-internal or protected members of
 * kotlin-reflect and Room) for AppUtils' copies of them; each hands over to the library's own.
 */
public final class ReflectInternals {
    private ReflectInternals() {
    }

    /** TypeAttributes' attribute array (AttributeArrayOwner.arrayMap, protected). */
    public static ArrayMap<?> arrayMap(TypeAttributes attributes) {
        try {
            Method method = kotlin.reflect.jvm.internal.impl.util.AttributeArrayOwner.class.getDeclaredMethod("getArrayMap");
            method.setAccessible(true);
            return (ArrayMap<?>) method.invoke(attributes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The accessor behind TypeAttributes.annotationsAttribute (AnnotationsTypeAttributeKt). */
    public static Object annotationsAccessor() {
        return read(AnnotationsTypeAttributeKt.class, null, "annotationsAttribute$delegate");
    }

    /** The index an array-map accessor reads (AbstractArrayMapAccessor.id). */
    public static int accessorIndex(Object accessor) {
        return (Integer) read(kotlin.reflect.jvm.internal.impl.util.AbstractArrayMapOwner.AbstractArrayMapAccessor.class, accessor, "id");
    }

    /** AnnotationsTypeAttributeKt's delegated properties ($$delegatedProperties). */
    public static Object[] annotationsProperties() {
        return (Object[]) read(AnnotationsTypeAttributeKt.class, null, "$$delegatedProperties");
    }

    /** kotlin-reflect's ValueClassAwareCaller over a caller (Kotlin-internal class). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object valueClassAwareCaller(Object caller, Object callable, List members, boolean isDefault) {
        return new kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller(
                (kotlin.reflect.jvm.internal.ReflectKCallable) callable,
                (kotlin.reflect.jvm.internal.calls.Caller) caller, isDefault, members);
    }

    /** Room's close barrier of a database (RoomDatabase.closeBarrier, Kotlin-internal). */
    public static Object closeBarrier(androidx.room.RoomDatabase database) {
        return database.getCloseBarrier$room_runtime_release();
    }

    /** The barrier's closed flag (CloseBarrier.closeInitiated, private). */
    public static Object closeInitiated(Object barrier) {
        return read(androidx.room.concurrent.CloseBarrier.class, barrier, "closeInitiated");
    }

    /** The database's transaction context (RoomDatabase.transactionContext, Kotlin-internal). */
    public static kotlin.coroutines.CoroutineContext transactionContext(androidx.room.RoomDatabase database) {
        return database.getTransactionContext$room_runtime_release();
    }

    /** RoomDatabase.useConnection (Kotlin-internal): runs the block on a pooled connection. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object useConnection(androidx.room.RoomDatabase database, boolean isReadOnly,
            kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return database.useConnection$room_runtime_release(isReadOnly, block, continuation);
    }

    /** TypeAttributes.Companion.create: attributes holding the given ones. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static TypeAttributes createAttributes(List attributes) {
        return TypeAttributes.Companion.create(attributes);
    }

    /** Room's DBUtil.getCoroutineContext (suspend): the context a connection call runs in. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object coroutineContext(androidx.room.RoomDatabase database, boolean inTransaction,
            kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.getCoroutineContext(database, inTransaction, continuation);
    }

    /** All parameters of a kotlin-reflect callable, receivers included (ReflectKCallable.allParameters). */
    public static List<kotlin.reflect.KParameter> allParameters(kotlin.reflect.KCallable<?> callable) {
        return ((kotlin.reflect.jvm.internal.ReflectKCallable<?>) callable).getAllParameters();
    }

    /** The class or package a kotlin-reflect callable is declared in (ReflectKCallable.container). */
    public static kotlin.reflect.KDeclarationContainer container(kotlin.reflect.KCallable<?> callable) {
        return ((kotlin.reflect.jvm.internal.ReflectKCallable<?>) callable).getContainer();
    }

    /** A class's Kotlin metadata (KClassImpl.data.kmClass), null for a class without it. */
    public static kotlin.reflect.jvm.internal.impl.km.KmClass kmClass(kotlin.reflect.KClass<?> klass) {
        if (!(klass instanceof kotlin.reflect.jvm.internal.KClassImpl)) {
            return null;
        }
        return ((kotlin.reflect.jvm.internal.KClassImpl<?>) klass).getData().getValue().getKmClass();
    }
}
