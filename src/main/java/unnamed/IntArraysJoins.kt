@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.io.Source
import io.ktor.utils.io.charsets.encodeToByteArray
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/*
 * IntArrays' library calls under the names it gives them (joined there by import aliases): the
 * radio button (material3's RadioButton), Modifier/animation helpers, and kotlinx-io's
 * Source/Buffer reads.
 */

/** Runs a composable body with the caller's composer, as the compiled (Composer, changed) call. */
internal fun <T> composedWith(composer: Composer, block: @Composable () -> T): T =
    (block as Function2<Composer, Int, T>).invoke(composer, 0)

/** The app's composable callbacks as Java hands them over: Function0/1/2 of any arguments. */
typealias NoArgCallback = () -> Any?
typealias OneArgCallback = (Any?) -> Any?
typealias TwoArgCallback = (Any?, Any?) -> Any?

/** Modifier.then. */
fun Modifier.andThen(other: Modifier): Modifier = then(other)

/** RadioButtonColors as four packed colours: FourLongKey(selected, unselected, disabledSelected, disabledUnselected). */
val FourLongKey.selectedColor: Long get() = first
val FourLongKey.unselectedColor: Long get() = second
val FourLongKey.disabledSelectedColor: Long get() = third
val FourLongKey.disabledUnselectedColor: Long get() = fourth

/** ColorScheme.defaultRadioButtonColorsCached, read and written as FourLongKey. */
var ColorScheme.toggleColors: FourLongKey?
    get() = IntArraysInternals.radioColorsCache(this)?.let {
        FourLongKey(
            it.selectedColor.value.toLong(), it.unselectedColor.value.toLong(),
            it.disabledSelectedColor.value.toLong(), it.disabledUnselectedColor.value.toLong()
        )
    }
    set(colors) {
        IntArraysInternals.setRadioColorsCache(this, colors?.let {
            RadioButtonColors(
                Color(it.first.toULong()), Color(it.second.toULong()),
                Color(it.third.toULong()), Color(it.fourth.toULong())
            )
        })
    }

/** LocalColorScheme and ColorScheme.fromToken. */
object SchemeLocals {
    val localPalette get() = IntArraysInternals.localColorScheme()

    fun colorFor(scheme: ColorScheme, token: Any?): Long = IntArraysInternals.colorFor(scheme, token)
}

/** RadioButtonTokens. */
object RadioTokens {
    val SELECTED_COLOR: Any get() = IntArraysInternals.radioSelectedColor()
    val UNSELECTED_COLOR: Any get() = IntArraysInternals.radioUnselectedColor()
    val DISABLED_SELECTED_COLOR: Any get() = IntArraysInternals.radioDisabledSelectedColor()
    val DISABLED_UNSELECTED_COLOR: Any get() = IntArraysInternals.radioDisabledUnselectedColor()

    /** IconSize in dp. */
    val SIZE: Float get() = IntArraysInternals.radioIconSize()
}

/** MotionSchemeKeyTokens. */
object MotionTokens {
    val FastSpatial: Any get() = IntArraysInternals.fastSpatial()
    val DefaultEffects: Any get() = IntArraysInternals.defaultEffects()
}

/** Packed colours (Color's bits as a Long). */
object PackedColors {
    /** Color.copy(alpha = alpha). */
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The Color of the packed bits. */
    operator fun invoke(color: Long): Color = Color(color.toULong())
}

/** Composer helpers. */
object ComposeUtils {
    /** MotionSchemeKeyTokens.value(): the motion scheme's spec for the token. */
    fun motionSpec(token: Any, composer: Composer): AnimationSpec<Any?> =
        IntArraysInternals.motionSpec(token, composer) as AnimationSpec<Any?>

    /** currentCompositeKeyHash as Compose reads it. */
    fun compositeKeyHash(composer: Composer): Int = composedWith(composer) { currentCompositeKeyHash }
}

/** animateDpAsState. */
object DpAnimations {
    fun animateDp(target: Float, spec: AnimationSpec<*>, composer: Composer): State<Dp> =
        composedWith(composer) { animateDpAsState(target.dp, spec as AnimationSpec<Dp>) }
}

/** animateColorAsState. */
object ColorAnimations {
    fun animateColor(color: Long, spec: AnimationSpec<*>, composer: Composer): State<Color> =
        composedWith(composer) { animateColorAsState(Color(color.toULong()), spec as AnimationSpec<Color>) }
}

/** rememberUpdatedState. */
object UpdatedStates {
    fun <T> rememberUpdated(value: T, composer: Composer): State<T> = composedWith(composer) { rememberUpdatedState(value) }
}

/** Size modifiers. */
object SizeOps {
    /** Modifier.requiredSize(size.dp). */
    fun size(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    /** Modifier.wrapContentSize() (centred, bounded). */
    fun wrapContentSize(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** Modifier.heightIn(min.dp, max.dp) (NaN = Dp.Unspecified). */
    fun defaultMinSize(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** Modifier.wrapContentHeight() (centred vertically, bounded). */
    fun wrapContent(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}

/** Padding modifiers and kotlinx-io's range check. */
object PaddingOps {
    /** Modifier.padding(all.dp). */
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(start, top, end, bottom) with R8's default mask (a set bit leaves that side at 0.dp). */
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp
        )

    /** Modifier.padding(paddingValues). */
    fun paddingInsets(modifier: Modifier, insets: PaddingValues): Modifier = modifier.padding(insets)

    /** kotlinx-io's checkBounds(size, startIndex, endIndex). */
    fun checkBounds(size: Long, startIndex: Long, endIndex: Long) {
        if (startIndex < 0 || endIndex > size) {
            throw IndexOutOfBoundsException("startIndex ($startIndex) and endIndex ($endIndex) are not within the range [0..size($size))")
        }
        if (startIndex > endIndex) {
            throw IllegalArgumentException("startIndex ($startIndex) > endIndex ($endIndex)")
        }
    }
}

/** Composer.Empty. */
object ComposerSlots {
    val EMPTY: Any get() = Composer.Empty
}

/** Foundation's Canvas. */
object UiComponents {
    /** compareBy(selectors). */
    fun comparing(vararg selectors: Function1<*, *>): Comparator<Any?> =
        compareBy(*(selectors as Array<(Any?) -> Comparable<*>?>))

    fun canvas(modifier: Modifier, onDraw: Any, composer: Composer, changed: Int) =
        IntArraysInternals.canvas(modifier, onDraw as Function1<*, *>, composer, changed)
}

/**
 * material3 RadioButton's drawing (R8's merged draw lambda, kind 9): a ring of the radio colour
 * and, while the dot radius is above zero, the dot.
 */
class ToggleDrawer(val color: State<*>, val dotRadius: State<*>, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val radioColor = (color.value as Color)
        val strokeWidth = with(draw) { 2.dp.toPx() }
        val ringRadius = with(draw) { (IntArraysInternals.radioIconSize() / 2).dp.toPx() } - strokeWidth / 2
        draw.drawCircle(radioColor, ringRadius, style = Stroke(strokeWidth))
        val dot = dotRadius.value as Dp
        if (dot > 0.dp) {
            draw.drawCircle(radioColor, with(draw) { dot.toPx() } - strokeWidth / 2, style = Fill)
        }
        return Unit
    }
}

/** String concatenations R8 kept as helpers. */
object Concat {
    fun wrapLong(value: Long, prefix: String, suffix: String): String = prefix + value + suffix

    fun appendInt(value: Int, prefix: String): String = prefix + value
}

/** Source.require with an Int count. */
fun Source.require(byteCount: Int) = require(byteCount.toLong())

/** Source.readAtMostTo(sink, startIndex, endIndex). */
fun Source.readInto(sink: ByteArray, startIndex: Int, endIndex: Int): Int = readAtMostTo(sink, startIndex, endIndex)

/** kotlin-reflect's CallableMemberDescriptor as IntArrays' override strategy names it: the app's copy types it DataHolder. */
typealias ItemNode = DataHolder

/** setOverriddenDescriptors(items). */
fun CallableMemberDescriptor.setItems(items: Collection<*>?) = setOverriddenDescriptors(items as Collection<CallableMemberDescriptor>)

/** The caller's continuation, as IntArrays' suspend copies take it. */
typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>

/** kotlin.collections calls R8 kept as helpers. */
object IterableOps {
    fun sortedCopy(items: Iterable<*>): List<Any?> = (items as Iterable<Comparable<Any>>).sorted()

    fun joinText(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: Function1<*, *>?, defaults: Int
    ): String = items.joinToString(
        if (defaults and 1 != 0) ", " else separator!!,
        if (defaults and 2 != 0) "" else prefix!!,
        if (defaults and 4 != 0) "" else postfix!!,
        transform = (transform as ((Any?) -> CharSequence)?)?.let { t -> { t(it).toString() } }
    )

    fun <T> singleItem(items: Iterable<T>): T = items.single()

    fun <T> toSetCopy(items: Iterable<T>): Set<T> = items.toSet()

    fun <T> sortedWithComparator(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}

/** kotlin.ranges calls and kotlinx-io's segment search R8 kept as helpers. */
object RangeOps {
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    fun upTo(from: Int, until: Int): IntRange = from until until
}

/** kotlin-reflect's JVM signature types (boxTypeIfNeeded), as IntArrays.resolveWrapperName names them. */
typealias JvmTypeDesc = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
typealias PrimitiveDesc = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive
typealias ObjectDesc = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object
typealias ClassIdent = kotlin.reflect.jvm.internal.impl.name.ClassId

/** JvmType.Primitive.jvmPrimitiveType. */
val PrimitiveDesc.primitiveType: kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType? get() = jvmPrimitiveType

/** ktor-io's CharsetEncoder.encodeToByteArray(input, fromIndex, toIndex) (String.toByteArray for other charsets). */
object CharsetCodec {
    fun encodeRange(encoder: java.nio.charset.CharsetEncoder, text: CharSequence, fromIndex: Int, toIndex: Int): ByteArray =
        encoder.encodeToByteArray(text, fromIndex, toIndex)
}

/** ComposeUiNode's node setters (ContextKey's), as IntArrays' text-field layout names them. */
object UiNodeSetters {
    val setMeasurePolicy: Function2<Any?, Any?, Unit> get() = ContextKey.setMeasurePolicy as Function2<Any?, Any?, Unit>
    val setLocals: Function2<Any?, Any?, Unit> get() = ContextKey.setLocals as Function2<Any?, Any?, Unit>
    val setCompositeHash: Function2<Any?, Any?, Unit> get() = ContextKey.setCompositeKeyHash as Function2<Any?, Any?, Unit>
    val setModifier: Function2<Any?, Any?, Unit> get() = ContextKey.setModifier as Function2<Any?, Any?, Unit>
}

/** Helpers R8 shared between the layouts: the composite-hash update (DbUtils.applyKeyHash) and a string concat. */
object MixedHelpers {
    fun applyCompositeHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        DbUtils.applyKeyHash(hash, composer, value, setter as Function2<Any?, Any?, Unit>)

    fun concat(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}

/** PaddingValues(start, top, end, bottom) in dp, as the text field's padding is built. */
fun Insets(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues.calculateLeftPadding(direction), in dp. */
fun PaddingValues.leftPadding(direction: LayoutDirection): Float = calculateLeftPadding(direction).value

/** PaddingValues.calculateRightPadding(direction), in dp. */
fun PaddingValues.rightPadding(direction: LayoutDirection): Float = calculateRightPadding(direction).value

/** LocalLayoutDirection. */
object LayoutLocals {
    val localLayoutDirection get() = LocalLayoutDirection
}

/** material3's text-field dimensions. */
object FieldDimensions {
    /** textFieldHorizontalIconPadding(), in dp. */
    fun iconPadding(composer: Composer): Float = IntArraysInternals.textFieldIconPadding(composer)
}
