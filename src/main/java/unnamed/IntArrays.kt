/*
 * Collects unrelated static helpers in the companion of an abstract item callback. The composable
 * helpers (StyledText, TextFieldLayout, SelectionList, ToggleBackground) share one call order:
 * open a restart group with a fixed key, fold per-argument change checks into bit masks, run or
 * skip the body, then close the group and, if a scope comes back, hand it an object holding every
 * argument. Their state lives only in the composer's remembered slots, except that
 * ToggleBackground also caches colors on the palette object. The remaining functions are plain
 * helpers: byte search, bounded and unbounded reads, and UTF-8 writing over a segmented buffer,
 * timeout wrappers, byte-size and staff-layout text, a PDF predictor stream wrapper, and key-event
 * matching. The companion holds no fields.
 */
package unnamed

import android.view.KeyEvent
import java.io.EOFException
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.Collections
import java.util.regex.Pattern
import androidx.compose.material3.ColorScheme as Palette
import androidx.compose.ui.Modifier as UiModifier
import kotlin.text.Charsets as Encodings
import kotlinx.io.Source as ByteSource
import unnamed.ComposerSlots as ComposerConstants
import unnamed.DpAnimations as Animations
import unnamed.FourLongKey as ToggleColors
import unnamed.MotionTokens as MotionKind
import unnamed.PackedColors as ColorValue
import unnamed.PaddingOps as Paddings
import unnamed.RadioTokens as ToggleTokens
import unnamed.SchemeLocals as PaletteLocals
import unnamed.SizeOps as SizeModifiers
import unnamed.UpdatedStates as SyntaxNode
import unnamed.UiNodeSetters as UiDefaults
import unnamed.LayoutHelpers
import unnamed.LayoutHelpers as Boxes
import unnamed.LayoutLocals as UiLocals
import androidx.compose.foundation.layout.PaddingValues as Insets
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.ui.text.input.VisualTransformation as TextTransformation
import androidx.compose.foundation.text.KeyboardOptions as KeyboardSettings
import androidx.compose.foundation.text.KeyboardActions as KeyboardHandlers
import androidx.compose.ui.graphics.Shape as OutlineShape

/**
 * Base for item callbacks. A subclass must supply onAction and may override onChanged, which does
 * nothing here. It may also override applyItems, which by default hands the new collection, null
 * included, straight to el.setItems without filtering it.
 */
abstract class IntArrays : ItemCallback {
    open fun onChanged(old: ItemNode, new: ItemNode) {}

    abstract fun onAction(action: ItemNode)

    open fun applyItems(
        el: ItemNode,
        new: Collection<*>?
    ) {
        el.setItems(new)
    }

    companion object {
        /**
         * Resolves defaults for unset arguments and remembers one InteractionTracker per call
         * site. It picks a text color when the style has none, then renders StyledTextContent
         * inside a provider of the field's selection colors. Bits in incorporation say which
         * arguments take defaults: 4 for selectableText, 0x8000 for render, 0x20000 for lambda2
         * and 0x40000 for lambda3. arg0 and arg1 carry change slots the caller already knows, and
         * dirty, dirty1 and dirty3 collect the rest.
         */
        @JvmStatic
        fun StyledText(
            text: String,
            html: OneArgCallback,
            selectableText: UiModifier,
            excludeUnspecifiedStyles: Boolean,
            style: TextStyleSpec,
            state: TwoArgCallback,
            tracer: TextTransformation,
            render: KeyboardSettings,
            lambda: KeyboardHandlers,
            lambda2: Boolean,
            lambda3: Int,
            state2: Int,
            old: OutlineShape,
            newFilter: FieldColors,
            progress: UiComposer,
            arg0: Int,
            arg1: Int,
            incorporation: Int
        ) {
            (progress as UiComposerImpl).beginRestartGroup(1901501544)
            // Each argument owns a 3-bit slot where 4 means the composer saw a change and 2 means
            // it did not. text sits in the lowest slot above bit 0, so a changed text adds 4, and
            // arg0's own bits are kept as given.
            var dirty = (if (progress.changedValue(text)) 4 else 2) or arg0
            // When this default bit is set, selectableText is not compared at all: its slot is
            // forced to 0x180 and the body later swaps in EmptyModifier.
            val modifierDefault = incorporation and 4
            var visitor = selectableText
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if (arg0 and 0x180 == 0) {
                dirty = dirty or (if (progress.changedValue(selectableText)) 256 else 128)
            }
            // Fixed bits fill the slots of arguments that this function does not compare one by
            // one.
            val dirtyWithDefaults = dirty or 0x196c00
            // state is compared by identity, not equality, and only when arg0 leaves its slot
            // empty. The 0x36000000 bits fill two more slots unconditionally.
            val dirty1 = (if (arg0 and 0xc00000 == 0) {
                dirtyWithDefaults or (if (progress.changedInstance(state)) 8388608 else 4194304)
            } else {
                dirtyWithDefaults
            }) or 0x36000000
            val keyboardDefault = incorporation and 0x8000
            var indexProvider = render
            // With the keyboard default bit set, render is not compared and its slot gets fixed
            // bits. Otherwise render is compared by value and the 131072/65536 pair records the
            // result.
            val dirty2 = if (keyboardDefault != 0) {
                0x36db6 or arg1
            } else {
                (arg1 or 0x6db6) or (if (progress.changedValue(render)) 131072 else 65536)
            }
            var dirty3 = 0x180000 or dirty2
            val singleLineDefault = incorporation and 0x20000
            // A defaulted lambda2 gets fixed bits; otherwise it is compared only when arg1 leaves
            // slot 0xc00000 empty. The test is written inverted: unchanged gives 4194304 and
            // changed 8388608, the same 2/4 scheme shifted up.
            if (singleLineDefault != 0) {
                dirty3 = dirty2 or 0xd80000
            } else if (0xc00000 and arg1 == 0) {
                dirty3 = dirty3 or (if (!progress.changedBoolean(lambda2)) 4194304 else 8388608)
            }
            // lambda3 counts as changed only when bit 0x40000 does not default it and the composer
            // reports a new Int. A defaulted lambda3 always records 33554432.
            if (0x6000000 and arg1 == 0) {
                dirty3 = dirty3 or
                    (if (incorporation and 0x40000 == 0 && progress.changedInt(lambda3)) 67108864 else 33554432)
            }
            // These locals start as the caller's values and are overwritten only on the defaults
            // path. The restart object built at the end therefore carries the resolved values into
            // the next call.
            var trueBoolean = excludeUnspecifiedStyles
            var kotlinClass = lambda2
            var rootDesc = lambda3
            var writers = state2
            val style2: TextStyleSpec
            val tabOpen: TextTransformation
            val colorModifier: KeyboardHandlers
            val jvmWrapper: OutlineShape
            val fieldColors: FieldColors
            // The second argument is true when either mask differs from 306783378, with 0x30000000
            // forced into dirty3 first. 306783378 is 0x12492492: bit 0 clear and the 2 bit set in
            // every checked slot, the all-unchanged pattern. When it matches, the composer may
            // skip the group.
            if (progress.shouldRun(
                    dirty1 and 1,
                    (dirty1 and 0x12492493) != 306783378 || ((0x30000000 or dirty3) and 0x12492493) != 306783378
                )
            ) {
                progress.beginDefaults()
                // Bit 1 of arg0 together with still-valid defaults means the defaults were
                // resolved on an earlier pass. The defaults group is then skipped and the passed
                // style, transformation, handlers, shape and colors are used as they are.
                if (arg0 and 1 != 0 && !progress.defaultsInvalid()) {
                    progress.skipGroup()
                    style2 = style
                    tabOpen = tracer
                    colorModifier = lambda
                    jvmWrapper = old
                    fieldColors = newFilter
                } else {
                    // On this path tabOpen, colorModifier, trueBoolean and writers are always
                    // replaced (NONE, DEFAULT, true, 1), whatever the caller passed. The other
                    // values change only when their own default bit is set.
                    if (modifierDefault != 0) {
                        visitor = EmptyModifier.INSTANCE
                    }
                    // Whenever defaults are resolved, the style comes from the ambient text style
                    // local, not from the style argument.
                    style2 = progress.currentValue(TextStyleLocals.localTextStyle) as TextStyleSpec
                    tabOpen = TransformationDefaults.NONE
                    if (keyboardDefault != 0) {
                        indexProvider = KeyboardSettings.DEFAULT
                    }
                    if (singleLineDefault != 0) {
                        kotlinClass = false
                    }
                    // Order matters: lambda2's default is applied first, so a call that defaults
                    // both gets kotlinClass false and rootDesc Int.MAX_VALUE. An explicit lambda2
                    // of true with a defaulted lambda3 gives rootDesc 1.
                    if (incorporation and 0x40000 != 0) {
                        rootDesc = if (kotlinClass) 1 else Int.MAX_VALUE
                    }
                    jvmWrapper = ShapeResolver.resolve(ShapeKey.FIELD, progress)
                    fieldColors = UiDefaults.fieldColors(progress)
                    colorModifier = KeyboardHandlers.DEFAULT
                    trueBoolean = true
                    writers = 1
                }
                progress.endDefaults()
                progress.beginReplaceGroup(1310051731)
                // The tracker is created only while the slot still holds EMPTY. Later passes reuse
                // the same instance, so its focus state carries over between passes.
                var remembered = progress.rememberedValue()
                if (remembered === ComposerConstants.EMPTY) {
                    remembered = InteractionTracker()
                    progress.updateRemembered(remembered)
                }
                val interactionSource = remembered as InteractionTracker
                progress.endGroup(false)
                progress.beginReplaceGroup(1981927842)
                // colorValue returns a packed Long; only the 16L value triggers the fallback
                // below, and any other color from the style is kept.
                var textColor = style2.colorValue()
                // 16L: 스타일에 색이 지정되지 않은 경우
                if (textColor == 16L) {
                    // Focus is read from the remembered tracker only inside this branch, and the
                    // replace group opened above keeps this conditional read in its own group.
                    val focused = FocusStates.collectFocused(interactionSource, progress, 0).value as Boolean
                    // trueBoolean false wins over focus: a disabled field uses disabledTextColor
                    // even when focused. Otherwise the field uses focusedTextColor or
                    // unfocusedTextColor.
                    textColor = if (!trueBoolean) {
                        fieldColors.disabledTextColor
                    } else if (focused) {
                        fieldColors.focusedTextColor
                    } else {
                        fieldColors.unfocusedTextColor
                    }
                }
                progress.endGroup(false)
                // The chosen color is merged over style2 through a TextStyleSpec that sets only
                // the color and leaves its other fields zero or null. The last argument is passed
                // as given.
                val mergedStyle = style2.mergedWith(TextStyleSpec(textColor, 0L, null, 0L, null, 0, 0L, 16777214))
                // The content lambda receives the resolved values, never the raw arguments. It
                // runs under a provider that binds fieldColors.selectionColors to the selection
                // local.
                PartNameKt.provide(
                    SelectionLocals.localSelectionColors.providing(fieldColors.selectionColors),
                    UiUtils.composableLambda(
                        1874034984,
                        StyledTextContent(
                            visitor,
                            fieldColors,
                            text,
                            html,
                            trueBoolean,
                            mergedStyle,
                            indexProvider,
                            colorModifier,
                            kotlinClass,
                            rootDesc,
                            writers,
                            tabOpen,
                            interactionSource,
                            state,
                            jvmWrapper
                        ),
                        progress
                    ),
                    ComposerImpl.of(progress),
                    56
                )
            } else {
                // When skipped, nothing is re-resolved and the arguments pass straight through to
                // the restart object.
                progress.skipGroup()
                tabOpen = tracer
                colorModifier = lambda
                fieldColors = newFilter
                style2 = style
                jvmWrapper = old
            }
            // A non-null scope gets a StyledTextRestart holding the resolved values plus the
            // original arg0, arg1 and incorporation, so a restart replays the same default bits.
            val writer = progress.endRestartGroup()
            if (writer != null) {
                writer.updateScope(
                    StyledTextRestart(
                        text,
                        html,
                        visitor,
                        trueBoolean,
                        style2,
                        state,
                        tabOpen,
                        indexProvider,
                        colorModifier,
                        kotlinClass,
                        rootDesc,
                        writers,
                        jvmWrapper,
                        fieldColors,
                        arg0,
                        arg1,
                        incorporation
                    ))
            }
        }

        /**
         * Lays out a text field as one layout node measured by a remembered TextFieldMeasurePolicy
         * and calls colors inside it. It then adds child boxes tagged by layoutId in this fixed
         * order: trailingIcon as "Leading", placeholder as "Trailing", label as "Prefix", prefix
         * as "Suffix", innerTextField as "Hint", decorationBox in "TextField", leadingIcon as
         * "Label" and border as "Supporting". Only the "TextField" box is always present. changed
         * and newToken carry slots the caller already knows.
         */
        @JvmStatic
        fun TextFieldLayout(
            decorationBox: TwoArgCallback,
            innerTextField: ModifierSlot?,
            leadingIcon: TwoArgCallback?,
            trailingIcon: TwoArgCallback?,
            placeholder: TwoArgCallback?,
            label: TwoArgCallback?,
            prefix: TwoArgCallback?,
            singleLine: Boolean,
            value: FieldState,
            visualTransformation: LabelPlacement,
            interactionSource: OneArgCallback,
            colors: ContainerSlot,
            border: TwoArgCallback?,
            contentPadding: Insets,
            progress: UiComposer,
            changed: Int,
            newToken: Int
        ) {
            val firstSegment = Alignments.center
            val displayAsType = Alignments.centerStart
            (progress as UiComposerImpl).beginRestartGroup(753699262)
            // One EmptyModifier is the base for the parent node and every child. It takes the
            // lowest slot of dirty even though it is not a parameter.
            val a = EmptyModifier.INSTANCE
            var dirty = if (changed and 6 == 0) {
                changed or (if (progress.changedValue(a)) 4 else 2)
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (progress.changedInstance(decorationBox)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (progress.changedInstance(innerTextField)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (progress.changedInstance(leadingIcon)) 2048 else 1024)
            }
            if (changed and 0x6000 == 0) {
                dirty = dirty or (if (progress.changedInstance(trailingIcon)) 16384 else 8192)
            }
            if (changed and 0x30000 == 0) {
                dirty = dirty or (if (progress.changedInstance(placeholder)) 131072 else 65536)
            }
            if (changed and 0x180000 == 0) {
                dirty = dirty or (if (progress.changedInstance(label)) 1048576 else 524288)
            }
            if (changed and 0xc00000 == 0) {
                dirty = dirty or (if (progress.changedInstance(prefix)) 8388608 else 4194304)
            }
            if (changed and 0x6000000 == 0) {
                dirty = dirty or (if (progress.changedBoolean(singleLine)) 67108864 else 33554432)
            }
            if (changed and 0x30000000 == 0) {
                dirty = dirty or (if (progress.changedValue(value)) 536870912 else 268435456)
            }
            // Bit 8 of newToken selects how visualTransformation is compared here: by value when
            // the bit is clear, by identity when it is set. When the bit is set, the rebuild
            // checks for the measure policy and the label callback compare it again.
            var dirty1 = if (newToken and 6 == 0) {
                newToken or (if (if (newToken and 8 == 0) {
                        progress.changedValue(visualTransformation)
                    } else {
                        progress.changedInstance(visualTransformation)
                    }
                ) 4 else 2)
            } else {
                newToken
            }
            if (newToken and 0x30 == 0) {
                dirty1 = dirty1 or (if (progress.changedInstance(interactionSource)) 32 else 16)
            }
            if (newToken and 0x180 == 0) {
                dirty1 = dirty1 or (if (progress.changedInstance(colors)) 256 else 128)
            }
            if (newToken and 0xc00 == 0) {
                dirty1 = dirty1 or (if (progress.changedInstance(border)) 2048 else 1024)
            }
            if (newToken and 0x6000 == 0) {
                dirty1 = dirty1 or (if (progress.changedValue(contentPadding)) 16384 else 8192)
            }
            // This is the same run test used elsewhere: 306783378 is 0x12492492 and 9362 is
            // 0x2492, the all-unchanged patterns for dirty and dirty1.
            if (progress.shouldRun(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                // writers is the icon padding as a Float. It is subtracted from the side paddings
                // below and is itself part of the policy's rebuild key.
                val writers = FieldDimensions.iconPadding(progress)
                val transformationDirty = dirty1 and 0xe
                // The policy is rebuilt when any input it captures has changed: singleLine,
                // interactionSource, value, visualTransformation, contentPadding or writers. A
                // test like (dirty and 0x70000000) == 536870912 means that slot holds 4, the
                // changed value.
                val invalid = ((dirty and 0xe000000) == 67108864) or
                    ((dirty1 and 0x70) == 32) or
                    ((dirty and 0x70000000) == 536870912) or
                    (transformationDirty == 4 || ((dirty1 and 8) != 0 && progress.changedValue(visualTransformation))) or
                    ((dirty1 and 0xe000) == 16384) or
                    progress.changedFloat(writers)
                var remembered = progress.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (invalid || remembered === empty) {
                    val policy = TextFieldMeasurePolicy(
                        interactionSource,
                        singleLine,
                        value,
                        visualTransformation,
                        contentPadding,
                        writers
                    )
                    progress.updateRemembered(policy)
                    remembered = policy
                }
                val measurePolicy = remembered as TextFieldMeasurePolicy
                // Node setup order, repeated for every child: read the composite hash, locals and
                // materialized modifier, then create the node on insertion or reuse it. After
                // that, apply the measure policy, locals, hash and modifier in that order.
                val layoutDirection = progress.currentValue(UiLocals.localLayoutDirection) as Direction
                val hash = ComposeUtils.compositeKeyHash(progress)
                val indexProvider = progress.currentLocals()
                val materialized = CommonOps.materialize(progress, a)
                progress.beginReusableNode()
                val classMetadata = NodeFactories.layoutNode
                if (progress.inserting) {
                    progress.createNode(classMetadata)
                } else {
                    progress.useNode()
                }
                val text = UiDefaults.setMeasurePolicy
                NodeUpdates.update(progress, text, measurePolicy)
                val selectableText = UiDefaults.setLocals
                NodeUpdates.update(progress, selectableText, indexProvider)
                val spans = UiDefaults.setCompositeHash
                // The composite hash is written only on insertion or when the remembered value
                // differs from it.
                if (progress.inserting || !LayoutHelpers.areEqual(progress.rememberedValue(), hash)) {
                    MixedHelpers.applyCompositeHash(hash, progress, hash, spans)
                }
                val attr = UiDefaults.setModifier
                NodeUpdates.update(progress, attr, materialized)
                // colors runs inside the parent before any child. Its slot is moved from 0x180 of
                // dirty1 down into the low bits, so it sees the 2/4 encoding.
                colors.invoke(progress, dirty1 shr 6 and 0xe)
                val visitor = ExtraModifier.INSTANCE
                // trailingIcon goes in a center-aligned box tagged "Leading". Its slot 0x6000 is
                // shifted down by 12, so a changed value (16384) arrives as 4.
                if (trailingIcon != null) {
                    progress.beginReplaceGroup(2145628269)
                    val boxModifier = LayoutHelpers.layoutId(a, "Leading").andThen(visitor)
                    val boxPolicy = Boxes.boxPolicy(firstSegment, false)
                    val boxHash = ComposeUtils.compositeKeyHash(progress)
                    val boxLocals = progress.currentLocals()
                    val boxMaterialized = CommonOps.materialize(progress, boxModifier)
                    progress.beginReusableNode()
                    if (progress.inserting) {
                        progress.createNode(classMetadata)
                    } else {
                        progress.useNode()
                    }
                    NodeUpdates.update(progress, text, boxPolicy)
                    NodeUpdates.update(progress, selectableText, boxLocals)
                    if (progress.inserting || !LayoutHelpers.areEqual(progress.rememberedValue(), boxHash)) {
                        MixedHelpers.applyCompositeHash(boxHash, progress, boxHash, spans)
                    }
                    NodeUpdates.update(progress, attr, boxMaterialized)
                    trailingIcon.invoke(progress, dirty shr 12 and 0xe)
                    progress.endGroup(true)
                    progress.endGroup(false)
                } else {
                    // An empty group with its own key stands in for the missing box, so present
                    // and absent content sit in differently keyed groups.
                    progress.beginReplaceGroup(2145874285)
                    progress.endGroup(false)
                }
                // placeholder goes in a center-aligned box tagged "Trailing" and receives its slot
                // shifted by 15.
                if (placeholder != null) {
                    progress.beginReplaceGroup(2145917003)
                    val boxModifier = LayoutHelpers.layoutId(a, "Trailing").andThen(visitor)
                    val boxPolicy = Boxes.boxPolicy(firstSegment, false)
                    val boxHash = ComposeUtils.compositeKeyHash(progress)
                    val boxLocals = progress.currentLocals()
                    val boxMaterialized = CommonOps.materialize(progress, boxModifier)
                    progress.beginReusableNode()
                    if (progress.inserting) {
                        progress.createNode(classMetadata)
                    } else {
                        progress.useNode()
                    }
                    NodeUpdates.update(progress, text, boxPolicy)
                    NodeUpdates.update(progress, selectableText, boxLocals)
                    if (progress.inserting || !LayoutHelpers.areEqual(progress.rememberedValue(), boxHash)) {
                        MixedHelpers.applyCompositeHash(boxHash, progress, boxHash, spans)
                    }
                    NodeUpdates.update(progress, attr, boxMaterialized)
                    placeholder.invoke(progress, dirty shr 15 and 0xe)
                    progress.endGroup(true)
                    progress.endGroup(false)
                } else {
                    progress.beginReplaceGroup(2146164941)
                    progress.endGroup(false)
                }
                val inlineList = Direction.Ltr
                // xCoordinate is the start-side padding and score the end-side padding: left and
                // right in Ltr, swapped otherwise.
                var xCoordinate = if (layoutDirection == inlineList) {
                    contentPadding.leftPadding(layoutDirection)
                } else {
                    contentPadding.rightPadding(layoutDirection)
                }
                var score = if (layoutDirection == inlineList) {
                    contentPadding.rightPadding(layoutDirection)
                } else {
                    contentPadding.leftPadding(layoutDirection)
                }
                // An icon on a side eats into that side's padding, floored at 0. Example: padding
                // 16 with writers 12 leaves 4; writers 20 leaves 0.
                if (trailingIcon != null) {
                    xCoordinate -= writers
                    if (xCoordinate < 0.0f) {
                        xCoordinate = 0.0f
                    }
                }
                if (placeholder != null) {
                    score -= writers
                    if (score < 0.0f) {
                        score = 0.0f
                    }
                }
                // label goes in a centerStart box tagged "Prefix", wrapped to its content with 24
                // as the first minimum size and NaN leaving the other unset. It is padded by
                // xCoordinate and 2, and the final 10 is passed as given.
                if (label != null) {
                    progress.beginReplaceGroup(2146868920)
                    val boxModifier = Paddings.paddingWithDefaults(
                        SizeModifiers.wrapContent(
                            SizeModifiers.defaultMinSize(LayoutHelpers.layoutId(a, "Prefix"), 24.0f, Float.NaN)
                        ),
                        xCoordinate,
                        0.0f,
                        2.0f,
                        0.0f,
                        10
                    )
                    val boxPolicy = Boxes.boxPolicy(displayAsType, false)
                    val boxHash = ComposeUtils.compositeKeyHash(progress)
                    val boxLocals = progress.currentLocals()
                    val boxMaterialized = CommonOps.materialize(progress, boxModifier)
                    progress.beginReusableNode()
                    if (progress.inserting) {
                        progress.createNode(classMetadata)
                    } else {
                        progress.useNode()
                    }
                    NodeUpdates.update(progress, text, boxPolicy)
                    NodeUpdates.update(progress, selectableText, boxLocals)
                    if (progress.inserting || !LayoutHelpers.areEqual(progress.rememberedValue(), boxHash)) {
                        MixedHelpers.applyCompositeHash(boxHash, progress, boxHash, spans)
                    }
                    NodeUpdates.update(progress, attr, boxMaterialized)
                    label.invoke(progress, dirty shr 18 and 0xe)
                    progress.endGroup(true)
                    progress.endGroup(false)
                } else {
                    progress.beginReplaceGroup(2147196621)
                    progress.endGroup(false)
                }
                // prefix mirrors label on the other side: a "Suffix" box padded by 2 and score.
                if (prefix != null) {
                    progress.beginReplaceGroup(2147239866)
                    val boxModifier = Paddings.paddingWithDefaults(
                        SizeModifiers.wrapContent(
                            SizeModifiers.defaultMinSize(LayoutHelpers.layoutId(a, "Suffix"), 24.0f, Float.NaN)
                        ),
                        2.0f,
                        0.0f,
                        score,
                        0.0f,
                        10
                    )
                    val boxPolicy = Boxes.boxPolicy(displayAsType, false)
                    val boxHash = ComposeUtils.compositeKeyHash(progress)
                    val boxLocals = progress.currentLocals()
                    val boxMaterialized = CommonOps.materialize(progress, boxModifier)
                    progress.beginReusableNode()
                    if (progress.inserting) {
                        progress.createNode(classMetadata)
                    } else {
                        progress.useNode()
                    }
                    NodeUpdates.update(progress, text, boxPolicy)
                    NodeUpdates.update(progress, selectableText, boxLocals)
                    if (progress.inserting || !LayoutHelpers.areEqual(progress.rememberedValue(), boxHash)) {
                        MixedHelpers.applyCompositeHash(boxHash, progress, boxHash, spans)
                    }
                    NodeUpdates.update(progress, attr, boxMaterialized)
                    prefix.invoke(progress, dirty shr 21 and 0xe)
                    progress.endGroup(true)
                    progress.endGroup(false)
                } else {
                    progress.beginReplaceGroup(-2147401651)
                    progress.endGroup(false)
                }
                // The field text takes a side padding only where no label or prefix box already
                // holds it. With a label present the start value is 0; with a prefix present the
                // end value is 0.
                val textModifier = Paddings.paddingWithDefaults(
                    SizeModifiers.wrapContent(SizeModifiers.defaultMinSize(a, 24.0f, Float.NaN)),
                    if (label == null) xCoordinate else 0.0f,
                    0.0f,
                    if (prefix == null) score else 0.0f,
                    0.0f,
                    10
                )
                // innerTextField renders itself with the "Hint" id plus textModifier. Its slot is
                // shifted by 3 and masked with 0x70, a different position from the boxed children.
                if (innerTextField != null) {
                    progress.beginReplaceGroup(-2147031666)
                    innerTextField.render(
                        LayoutHelpers.layoutId(a, "Hint").andThen(textModifier),
                        progress,
                        dirty shr 3 and 0x70
                    )
                    progress.endGroup(false)
                } else {
                    progress.beginReplaceGroup(-2146940371)
                    progress.endGroup(false)
                }
                // The "TextField" box is always built. Its centerStart policy gets true as the
                // second argument, unlike the optional boxes, and it holds decorationBox.
                val fieldModifier = LayoutHelpers.layoutId(a, "TextField").andThen(textModifier)
                val fieldPolicy = Boxes.boxPolicy(displayAsType, true)
                val fieldHash = ComposeUtils.compositeKeyHash(progress)
                val fieldLocals = progress.currentLocals()
                val fieldMaterialized = CommonOps.materialize(progress, fieldModifier)
                progress.beginReusableNode()
                if (progress.inserting) {
                    progress.createNode(classMetadata)
                } else {
                    progress.useNode()
                }
                NodeUpdates.update(progress, text, fieldPolicy)
                NodeUpdates.update(progress, selectableText, fieldLocals)
                if (progress.inserting || !LayoutHelpers.areEqual(progress.rememberedValue(), fieldHash)) {
                    MixedHelpers.applyCompositeHash(fieldHash, progress, fieldHash, spans)
                }
                NodeUpdates.update(progress, attr, fieldMaterialized)
                decorationBox.invoke(progress, dirty shr 3 and 0xe)
                progress.endGroup(true)
                // leadingIcon goes in a content-sized box tagged "Label". Its
                // LabelPositionCallback is remembered and rebuilt only when visualTransformation
                // changes, compared by identity when bit 8 is set, and is attached through
                // CallbackModifier.
                if (leadingIcon != null) {
                    progress.beginReplaceGroup(-2146287790)
                    val transformationChanged = transformationDirty == 4 ||
                        ((dirty1 and 8) != 0 && progress.changedInstance(visualTransformation))
                    var callback = progress.rememberedValue()
                    if (transformationChanged || callback === empty) {
                        callback = LabelPositionCallback(visualTransformation, 0.toByte())
                        progress.updateRemembered(callback)
                    }
                    val spanStr = callback as NoArgCallback
                    val boxModifier = LayoutHelpers.layoutId(
                        SizeModifiers.wrapContent(UiUtils.withCallback(a, CallbackModifier(spanStr, 1.toByte()))),
                        "Label"
                    ).andThen(a)
                    val boxPolicy = Boxes.boxPolicy(displayAsType, false)
                    val boxHash = ComposeUtils.compositeKeyHash(progress)
                    val boxLocals = progress.currentLocals()
                    val boxMaterialized = CommonOps.materialize(progress, boxModifier)
                    progress.beginReusableNode()
                    if (progress.inserting) {
                        progress.createNode(classMetadata)
                    } else {
                        progress.useNode()
                    }
                    NodeUpdates.update(progress, text, boxPolicy)
                    NodeUpdates.update(progress, selectableText, boxLocals)
                    if (progress.inserting || !LayoutHelpers.areEqual(progress.rememberedValue(), boxHash)) {
                        MixedHelpers.applyCompositeHash(boxHash, progress, boxHash, spans)
                    }
                    NodeUpdates.update(progress, attr, boxMaterialized)
                    leadingIcon.invoke(progress, dirty shr 9 and 0xe)
                    progress.endGroup(true)
                    progress.endGroup(false)
                } else {
                    progress.beginReplaceGroup(-2145892819)
                    progress.endGroup(false)
                }
                // border goes in a "Supporting" box with 16 as the first minimum size. Its
                // PaddingValues are 16 start, 4 top, 16 end and 0 bottom.
                if (border != null) {
                    progress.beginReplaceGroup(-2145844304)
                    val boxModifier = Paddings.paddingInsets(
                        SizeModifiers.wrapContent(
                            SizeModifiers.defaultMinSize(LayoutHelpers.layoutId(a, "Supporting"), 16.0f, Float.NaN)
                        ),
                        Insets(16.0f, 4.0f, 16.0f, 0.0f)
                    )
                    val boxPolicy = Boxes.boxPolicy(displayAsType, false)
                    val boxHash = ComposeUtils.compositeKeyHash(progress)
                    val boxLocals = progress.currentLocals()
                    val boxMaterialized = CommonOps.materialize(progress, boxModifier)
                    progress.beginReusableNode()
                    if (progress.inserting) {
                        progress.createNode(classMetadata)
                    } else {
                        progress.useNode()
                    }
                    NodeUpdates.update(progress, text, boxPolicy)
                    NodeUpdates.update(progress, selectableText, boxLocals)
                    if (progress.inserting || !LayoutHelpers.areEqual(progress.rememberedValue(), boxHash)) {
                        MixedHelpers.applyCompositeHash(boxHash, progress, boxHash, spans)
                    }
                    NodeUpdates.update(progress, attr, boxMaterialized)
                    border.invoke(progress, dirty1 shr 9 and 0xe)
                    progress.endGroup(true)
                    progress.endGroup(false)
                } else {
                    progress.beginReplaceGroup(-2145508915)
                    progress.endGroup(false)
                }
                // Closes the parent node opened before colors, after every child has been emitted.
                progress.endGroup(true)
            } else {
                progress.skipGroup()
            }
            // The restart object holds every argument plus changed and newToken, so a restart
            // repeats this call with the same known slots.
            val writer = progress.endRestartGroup()
            if (writer != null) {
                writer.updateScope(
                    TextFieldLayoutRestart(
                        decorationBox,
                        innerTextField,
                        leadingIcon,
                        trailingIcon,
                        placeholder,
                        label,
                        prefix,
                        singleLine,
                        value,
                        visualTransformation,
                        interactionSource,
                        colors,
                        border,
                        contentPadding,
                        changed,
                        newToken
                    ))
            }
        }

        @JvmStatic
        fun SelectionList(
            todo: List<*>?,
            etag: Set<*>?,
            timestamp: OneArgCallback,
            etags: NoArgCallback,
            attrs: UiComposer,
            builder: Int
        ) {
            (attrs as UiComposerImpl).beginRestartGroup(-73928850)
            val dirty = builder or
                (if (attrs.changedValue(todo)) 4 else 2) or
                (if (attrs.changedValue(etag)) 32 else 16) or
                (if (attrs.changedInstance(timestamp)) 256 else 128)
            // 1170 is 0x492, the all-unchanged pattern for these three slots with bit 0 clear.
            if (attrs.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
                var remembered = attrs.rememberedValue()
                if (remembered === ComposerConstants.EMPTY) {
                    val selection = StateList()
                    remembered = selection
                    // A null etag leaves the new list empty.
                    if (etag != null) {
                        selection.addAll(etag)
                    }
                    attrs.updateRemembered(remembered)
                }
                val trueBoolean = remembered as StateList
                UiComponents.dialog(
                    etags,
                    UiUtils.composableLambda(710607286, SelectionContent(timestamp, trueBoolean, 22.toByte()), attrs),
                    null,
                    UiUtils.composableLambda(4010680, SelectionButtons(etags, timestamp), attrs),
                    DialogSlots.title,
                    UiUtils.composableLambda(1091599419, SelectionContent(todo, trueBoolean, 23.toByte()), attrs),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    attrs,
                    1772598,
                    16276
                )
            } else {
                attrs.skipGroup()
            }
            val writer = attrs.endRestartGroup()
            if (writer != null) {
                // The restart object keeps the arguments and builder so the same call can be
                // repeated.
                writer.updateScope(SelectionListRestart(todo, etag, timestamp, etags, builder, 9.toByte()))
            }
        }

        /**
         * Draws a toggle background on a canvas with an elevation animated to 6 when state is true
         * and 0 otherwise. The fill color is chosen from four cached colors by state and newEtag.
         * When newEtag is true the color animates; otherwise rememberUpdated holds it and it
         * changes at once. Only state is compared; 0x32d80 fills the other slots.
         */
        @JvmStatic
        fun ToggleBackground(
            state: Boolean,
            value: UiModifier?,
            events: Boolean,
            ex: ToggleColors?,
            entries: UiComposer,
            entry: Int
        ) {
            (entries as UiComposerImpl).beginRestartGroup(408580840)
            val dirty = entry or (if (entries.changedBoolean(state)) 4 else 2) or 0x32d80
            // newEtag starts true and takes events only when the defaults group is skipped; on the
            // defaults path it stays true.
            var newEtag = true
            val keyEventsTab: UiModifier?
            val builder: ToggleColors?
            if (entries.shouldRun(dirty and 1, (0x12493 and dirty) != 74898)) {
                entries.beginDefaults()
                val todo = EmptyModifier.INSTANCE
                if (entry and 1 != 0 && !entries.defaultsInvalid()) {
                    entries.skipGroup()
                    keyEventsTab = value
                    newEtag = events
                    builder = ex
                } else {
                    // ToggleColors are built once per palette object and stored in its
                    // toggleColors field, so later calls with the same palette reuse them. The
                    // disabled variants are the token colors at 0.38 alpha.
                    val obj = entries.currentValue(PaletteLocals.localPalette) as Palette
                    var cached = obj.toggleColors
                    if (cached == null) {
                        cached = ToggleColors(
                            PaletteLocals.colorFor(obj, ToggleTokens.SELECTED_COLOR),
                            PaletteLocals.colorFor(obj, ToggleTokens.UNSELECTED_COLOR),
                            ColorValue.withAlpha(0.38f, PaletteLocals.colorFor(obj, ToggleTokens.DISABLED_SELECTED_COLOR)),
                            ColorValue.withAlpha(0.38f, PaletteLocals.colorFor(obj, ToggleTokens.DISABLED_UNSELECTED_COLOR))
                        )
                        obj.toggleColors = cached
                    }
                    builder = cached
                    keyEventsTab = todo
                }
                entries.endDefaults()
                // Both values are assigned on every path above; these checks only narrow the
                // nullable types.
                checkNotNull(builder); checkNotNull(keyEventsTab)
                // Example: switching state from false to true animates elevation from 0 to 6 with
                // the FastSpatial motion spec.
                val elevation = Animations.animateDp(
                    if (state) 6.0f else 0.0f,
                    ComposeUtils.motionSpec(MotionKind.FastSpatial, entries),
                    entries
                )
                // Color choice by newEtag and state: true/true gives selected, true/false
                // unselected, false/true disabled selected and false/false disabled unselected.
                val quotaBackground = if (newEtag && state) {
                    builder.selectedColor
                } else if (newEtag && !state) {
                    builder.unselectedColor
                } else if (!newEtag && state) {
                    builder.disabledSelectedColor
                } else {
                    builder.disabledUnselectedColor
                }
                // Separate replace keys keep the animated and fixed color states apart, so a
                // change in newEtag moves between the two groups.
                val color = if (newEtag) {
                    entries.beginReplaceGroup(1194696477)
                    val animated = ColorAnimations.animateColor(
                        quotaBackground,
                        ComposeUtils.motionSpec(MotionKind.DefaultEffects, entries),
                        entries
                    )
                    entries.endGroup(false)
                    animated
                } else {
                    entries.beginReplaceGroup(1194874138)
                    val fixed = SyntaxNode.rememberUpdated(ColorValue(quotaBackground), entries)
                    entries.endGroup(false)
                    fixed
                }
                // The modifier applies keyEventsTab and then the empty modifier twice, wraps to
                // content size, pads 2 on all sides and sizes to ToggleTokens.SIZE.
                val modifier = SizeModifiers.size(
                    Paddings.paddingAll(SizeModifiers.wrapContentSize(keyEventsTab.andThen(todo).andThen(todo)), 2.0f),
                    ToggleTokens.SIZE
                )
                // The drawer captures color and elevation, so it is rebuilt when the composer
                // reports that either one changed.
                val invalid = entries.changedValue(color) or entries.changedValue(elevation)
                var remembered = entries.rememberedValue()
                if (invalid || remembered === ComposerConstants.EMPTY) {
                    remembered = ToggleDrawer(color, elevation, 9.toByte())
                    entries.updateRemembered(remembered)
                }
                UiComponents.canvas(modifier, remembered as OneArgCallback, entries, 0)
            } else {
                entries.skipGroup()
                keyEventsTab = value
                newEtag = events
                builder = ex
            }
            val writer = entries.endRestartGroup()
            if (writer != null) {
                writer.updateScope(ToggleBackgroundRestart(state, keyEventsTab, newEtag, builder, entry))
            }
        }

        /**
         * Same as ToggleBackground under another name.
         */
        @JvmStatic fun radioButton(state: Boolean, value: UiModifier?, events: Boolean, ex: ToggleColors?, entries: UiComposer, entry: Int) = ToggleBackground(state, value, events, ex, entries, entry)

        /**
         * Adapts a runtime Composer through ComposerImpl.of before delegating to ToggleBackground.
         */
        @JvmStatic fun apply(state: Boolean, value: UiModifier?, events: Boolean, ex: ToggleColors?, entries: androidx.compose.runtime.Composer, entry: Int) = ToggleBackground(state, value, events, ex, ComposerImpl.of(entries), entry)

        /** 원시 타입이면 래퍼 클래스 이름의 객체 타입으로 바꿈. */
        @JvmStatic
        fun resolveWrapperName(opt: Any, isSynthetic: Boolean): Any {
            // opt is cast to JvmTypeDesc only when isSynthetic is true; an object of another type
            // then fails with ClassCastException.
            if (isSynthetic) {
                val type = opt as JvmTypeDesc
                if (type is PrimitiveDesc) {
                    val primitive = type.primitiveType
                    // A primitive descriptor with no primitiveType falls through and is returned
                    // unchanged, as is every input when isSynthetic is false.
                    if (primitive != null) {
                        return ObjectDesc(ClassIdent.topLevel(primitive.getWrapperFqName()).asString())
                    }
                }
            }
            return opt
        }

        /** 바이트 수를 B/KB/MB/GB 단위 문자열로 변환함. */
        @JvmStatic
        fun formatByteSize(cnt: Long): String {
            // Zero and negative counts both print as "0 B".
            if (cnt <= 0L) {
                return "0 B"
            }
            val cTab = arrayOf("B", "KB", "MB", "GB")
            val energy = cnt.toDouble()
            // unit is floor(log base 1024 of cnt), clamped to 0..3, so larger sizes still print in
            // GB. Example: for 1536 the log is about 1.058, so unit is 1.
            val unit = RangeOps.clamp(Math.floor(Math.log(energy) / Math.log(1024.0)).toInt(), 0, 3)
            // tabOpen is the scaled value in hundredths: 1536 / 1024 = 1.5, times 100, rounds to
            // 150.
            val tabOpen = UiUtils.roundLong(energy / Math.pow(1024.0, unit.toDouble()) * 100.0)
            // The result is the integer part, a dot, then the remainder padded to two digits. 150
            // becomes "1.50 KB", and 1000 bytes stays in unit 0 as "1000.00 B".
            return (tabOpen / 100L).toString() + "." + TextOps.padLeft((tabOpen % 100L).toString(), 2, '0') + " " +
                cTab[unit]
        }

        /** 소스에서 바이트가 처음 나오는 위치를 찾음. 없으면 -1. */
        @JvmStatic
        fun indexOfByte(
            uchar: ByteSource,
            tab: Byte,
            pos: Long,
            order: Int
        ): Long {
            // pos is the exclusive end of the search range, starting from 0. Bit 4 of order
            // replaces it with Long.MAX_VALUE so the whole source is searched.
            var pos = pos
            if (order and 4 != 0) {
                pos = Long.MAX_VALUE
            }
            // A negative end goes to the error below. An end of 0 is an empty range and returns -1
            // without reading.
            if (0L <= pos) {
                if (0L != pos) {
                    var offset = 0L
                    // Each round asks the source for at least one byte past what has been scanned.
                    // When the source cannot supply it, the loop ends and -1 is returned.
                    while (offset < pos && uchar.request(1L + offset)) {
                        val buffer = uchar.buffer()
                        // end is this round's scan limit: the requested end or the bytes buffered
                        // so far, whichever is smaller.
                        val min = Math.min(pos, uchar.buffer().size)
                        val end = Math.min(min, buffer.size)
                        Paddings.checkBounds(buffer.size, offset, end)
                        var found = -1L
                        var head = buffer.head
                        if (offset != end && head != null) {
                            var start = buffer.size
                            // Example: with 100 bytes buffered and offset 80, 20 < 80, so the walk
                            // starts at the tail.
                            if (start - offset < offset) {
                                // 끝 쪽이 더 가까우면 뒤에서부터 시작 세그먼트를 찾음
                                var segment = buffer.tail
                                while (segment != null && start > offset) {
                                    // Subtracting segment lengths from the total moves start back
                                    // to the first byte of the segment that contains offset.
                                    start -= (segment.limit - segment.pos).toLong()
                                    if (start <= offset) {
                                        break
                                    }
                                    segment = segment.prev
                                }
                                if (start != -1L) {
                                    // The containing segment must begin before end; otherwise the
                                    // check fails and 0 is returned.
                                    if (end <= start) {
                                        Errors.checkFailed("Check failed.")
                                        return 0L
                                    }
                                    while (end > start) {
                                        val current = segment!!
                                        // Only the part of this segment inside [offset, end) is
                                        // searched. The index is relative to the segment, so
                                        // adding start makes it a position in the whole buffer.
                                        val index = RangeOps.segmentIndexOf(
                                            current,
                                            tab,
                                            Math.max((offset - start).toInt(), 0),
                                            Math.min(current.byteCount(), (end - start).toInt())
                                        )
                                        if (index != -1) {
                                            found = start + index
                                            break
                                        }
                                        // Moves to the next segment, stopping once start reaches
                                        // end or the chain runs out.
                                        start += current.byteCount().toLong()
                                        segment = current.next
                                        if (segment == null || start >= end) {
                                            break
                                        }
                                    }
                                }
                            } else {
                                // The forward walk from the head advances start by whole segments
                                // until the next boundary would pass offset.
                                start = 0L
                                while (head != null) {
                                    val next = head.limit - head.pos + start
                                    if (next > offset) {
                                        break
                                    }
                                    head = head.next
                                    start = next
                                }
                                if (start != -1L) {
                                    if (end <= start) {
                                        Errors.checkFailed("Check failed.")
                                        return 0L
                                    }
                                    while (end > start) {
                                        val current = head!!
                                        val index = RangeOps.segmentIndexOf(
                                            current,
                                            tab,
                                            Math.max((offset - start).toInt(), 0),
                                            Math.min(current.byteCount(), (end - start).toInt())
                                        )
                                        if (index != -1) {
                                            found = start + index
                                            break
                                        }
                                        start += current.byteCount().toLong()
                                        head = current.next
                                        if (head == null || start >= end) {
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        if (found != -1L) {
                            return found
                        }
                        // The next round resumes at the previous buffer size, so bytes already
                        // scanned are not searched again.
                        offset = uchar.buffer().size
                    }
                }
                return -1L
            }
            // Reached only with a negative end. The message wraps pos between the prefix and
            // suffix text before illegalArgument reports it.
            val prefix: String
            val suffix: String
            if (pos < 0L) {
                prefix = "startIndex (0) and endIndex ("
                suffix = ") should be non negative"
            } else {
                prefix = "startIndex (0) is not within the range [0..endIndex("
                suffix = "))"
            }
            Errors.illegalArgument(Concat.wrapLong(pos, prefix, suffix))
            return 0L
        }

        /**
         * Alias of isKeyCode.
         */
        @JvmStatic fun isKey(code: Int, event: KeyEvent): Boolean = isKeyCode(code, event)

        /**
         * True when the upper 32 bits of the Long from PartNameKt.keyOf(Color2) equal Color; the
         * lower 32 bits are ignored.
         */
        @JvmStatic
        fun isKeyCode(Color: Int, Color2: KeyEvent): Boolean =
            PartNameKt.keyOf(Color2).shr(32).toInt() == Color

        /**
         * Turns a StaffLayout into display text. NoStaff and SingleStaff get fixed text,
         * MixedStaffCounts lists its sorted counts, and StaffList gives the entry count followed
         * by the entries joined in brackets through StaffSelector(6). Any other subtype reaches
         * Unreachable.noBranch before null.
         */
        @JvmStatic
        fun describeState(newValue: StaffLayout): String? {
            return when (newValue) {
                NoStaff.INSTANCE -> "보표 없음"
                SingleStaff.INSTANCE -> "보표 하나"
                is MixedStaffCounts ->
                    "시스템마다 보표 수가 다름 " +
                    IterableOps.sortedCopy(newValue.counts)
                is StaffList -> {
                    val sum = newValue.staffs
                    sum.size.toString() +
                    "개 [" +
                    IterableOps.joinText(sum, null, null, null, StaffSelector(6.toByte()), 31) +
                        "]"
                }

                else -> {
                    Unreachable.noBranch()
                    null
                }
            }
        }

        /** 시스템별 보표 수를 비교해 보표 구성을 판정함. */
        @JvmStatic
        fun buildChoiceState(list: List<StaffItem>): StaffLayout {
            // An empty list means no staff at all.
            if (list.isEmpty()) {
                return NoStaff.INSTANCE
            }
            // Items are grouped by a Pair of pageIndex and systemIndex. The LinkedHashMap keeps
            // groups in first-seen order and items in list order within a group.
            val rem = LinkedHashMap<Pair, MutableList<StaffItem>>()
            val occupied = list.iterator()
            while (occupied.hasNext()) {
                val incorporation = occupied.next()
                val keyStr = Pair(incorporation.pageIndex, incorporation.systemIndex)
                val writer: MutableList<StaffItem> =
                    rem.getOrPut(keyStr) {
                        ArrayList()
                    }
                writer.add(incorporation)
            }
            // sizes holds one item count per group, for example [2, 2, 3] for three systems.
            val sizes = ArrayList<Any?>(CollectionOps.sizeOrDefault(rem.values, 10))
            val inlineList = rem.values.iterator()
            while (inlineList.hasNext()) {
                sizes.add(inlineList.next().size)
            }
            val distinctSizes = IterableOps.toSetCopy(sizes)
            // Differing counts cannot form one staff list, so the distinct counts are returned;
            // [2, 2, 3] gives the set of 2 and 3.
            if (distinctSizes.size > 1) {
                return MixedStaffCounts(distinctSizes)
            }
            // Here every group has the same count, and its single value is read back as min. A
            // count of 1 means one staff everywhere.
            val min = (IterableOps.singleItem(distinctSizes) as Number).toInt()
            if (min == 1) {
                return SingleStaff.INSTANCE
            }
            // The whole list, not one system, is sorted by three StaffSelector keys, so the name
            // search below meets items in that order.
            val merged = IterableOps.sortedWithComparator(
                list,
                UiComponents.comparing(StaffSelector(3.toByte()), StaffSelector(4.toByte()), StaffSelector(5.toByte()))
            )
            val span = RangeOps.upTo(0, min)
            val entries = ArrayList<Any?>(CollectionOps.sizeOrDefault(span, 10))
            // For each staff index from RangeOps.upTo(0, min), the first sorted item at that index
            // with a non-blank name supplies the name.
            for (src in span) {
                var found: StaffItem? = null
                val typeName = merged.iterator()
                while (typeName.hasNext()) {
                    val tabOpen = typeName.next() as StaffItem
                    if (tabOpen.staffIndex != src) {
                        continue
                    }
                    val name = tabOpen.name
                    if (name != null && !TextOps.isBlankText(name)) {
                        found = tabOpen
                        break
                    }
                }
                // A missing name falls back to a numbered label built from src + 1, and the third
                // field records whether a real name was found. Example: with count 2 and only
                // index 0 named, index 0 gets its name and true, and index 1 gets label number 2
                // and false.
                val staffName = found?.name
                entries.add(
                    StaffEntry(
                        src,
                        staffName ?: Concat.appendInt(src + 1, "보표 "),
                        staffName != null
                    )
                )
            }
            return StaffList(entries)
        }

        @JvmStatic
        fun readByteArray(
            uchar: ByteSource,
            minutes: Int
        ): ByteArray? {
            // Every negative count, -1 included, is rejected here, returning null after
            // illegalArgument. The read-to-end path of readAllBytes is therefore never reached
            // through this method.
            val dataSize = minutes.toLong()
            if (dataSize >= 0L) {
                return readAllBytes(uchar, minutes)
            }
            Errors.illegalArgument(Concat.wrapLong(dataSize, "byteCount (", ") < 0"))
            return null
        }

        /** -1이면 소스를 끝까지 읽고, 아니면 지정한 바이트 수만큼 읽음. */
        @JvmStatic
        fun readAllBytes(uchar: ByteSource, minutes: Int): ByteArray {
            var minutes = minutes
            // -1 means read to the end. Requests double in size while fewer than Int.MAX_VALUE
            // bytes are buffered, and the loop stops when a request fails.
            if (minutes == -1) {
                var r = 2147483647L
                while (uchar.buffer().size < 2147483647L) {
                    if (uchar.request(r)) {
                        r *= 2L
                        continue
                    }
                    break
                }
                // A buffer that reached Int.MAX_VALUE bytes cannot fit in one ByteArray, so this
                // throws rather than truncating.
                if (uchar.buffer().size >= 2147483647L) {
                    throw IllegalStateException(
                        "Can\'t create an array of size " + uchar.buffer().size
                    )
                }
                minutes = uchar.buffer().size.toInt()
            } else {
                // For any other count, require must make exactly that many bytes available before
                // the copy.
                uchar.require(minutes)
            }
            val dataSize = ByteArray(minutes)
            // The copy reads from the buffer, not the source, once enough bytes have been loaded.
            readFully(
                uchar.buffer(),
                dataSize,
                0,
                dataSize.size
            )
            return dataSize
        }

        @JvmStatic
        fun readFully(uchar: ByteSource, minutes: ByteArray, minute: Int, minute2: Int) {
            // minute is the start and minute2 the exclusive end within minutes; checkBounds
            // validates both against the array size before reading.
            Paddings.checkBounds(minutes.size.toLong(), minute.toLong(), minute2.toLong())
            var cs = minute
            // readInto may return fewer bytes than asked, so the loop repeats until the range is
            // full.
            while (cs < minute2) {
                val read = uchar.readInto(minutes, cs, minute2)
                // -1 means the source ended. Example: filling 0..10 after 6 bytes fails with
                // "reading 10 bytes. Only 6 bytes were read."
                if (read == -1) {
                    throw EOFException(
                        "Source exhausted before reading " +
                                (minute2 - minute) +
                                " bytes. Only " +
                                (cs - minute) +
                                " bytes were read."
                    )
                }
                cs += read
            }
        }

        /**
         * Returns an immutable one-element set. Collections.singleton accepts null, so a null
         * element is kept.
         */
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> =
            Collections.singleton(element)

        /**
         * Schedules newState on the Delay found in its continuation's context, to fire after
         * newState.time. It attaches a DisposeHandler wrapping the scheduled handle to newState's
         * completion, then starts result, passing newState twice. withTimeout and
         * withTimeoutOrNull build the TimeoutTask and call this.
         */
        @JvmStatic
        fun runWithTimeout(uuid: TimeoutTask, result: TwoArgCallback): Any? {
            val newState = uuid
            val delay = CommonOps.delayFor(newState.continuation.context)
            val dispenser =
                delay.scheduleTimeout(
                    newState.time,
                    newState,
                    newState.parentContext
                )
            JobOps.onCompletion(
                newState,
                true,
                DisposeHandler(dispenser)
            )
            return StartOps.startIgnoringTimeout(
                newState,
                false,
                newState,
                result
            )
        }

        @JvmStatic
        fun encodeToByteArray(text: String, charset: Charset): ByteArray {
            // UTF_8 goes straight to Utf8Codec. Any other charset gets a fresh encoder over the
            // whole string, from 0 to its length.
            if (charset == Encodings.UTF_8) {
                return Utf8Codec.encode(text)
            }
            return CharsetCodec.encodeRange(charset.newEncoder(), text, 0, text.length)
        }

        @JvmStatic
        fun withTimeout(time: Long, block: TwoArgCallback, cont: ResumeHandle): Any? {
            // A zero or negative time throws TimeoutError before block starts; otherwise the block
            // runs under a new TimeoutTask.
            if (time <= 0L) {
                throw TimeoutError("Timed out immediately", null)
            }
            return runWithTimeout(TimeoutTask(time, cont), block)
        }

        /** 시간이 초과되면 이 호출의 타임아웃에 한해 null을 반환함. */
        @JvmStatic
        fun withTimeoutOrNull(time: Long, block: TwoArgCallback, cont: ResumeHandle): Any? {
            // A zero or negative time returns null without running block.
            if (time <= 0L) {
                return null
            }
            val timeout = TimeoutTask(time, cont)
            return try {
                runWithTimeout(timeout, block)
            } catch (e: TimeoutError) {
                // Ownership is decided by source identity. A TimeoutError raised by another
                // TimeoutTask, such as an enclosing one, is rethrown, so each call returns null
                // only when its own task expires.
                if (e.source !== timeout) {
                    throw e
                }
                null
            }
        }

        @JvmStatic
        fun wrapOutputStream(stream: OutputStream, attributes: PdfDictionary): OutputStream {
            // A Predictor value above 1 wraps stream in a PredictorStream; an absent value
            // (default -1) or 1 returns the stream unchanged. Colors defaults to 1 and is capped
            // at 32, bits per component defaults to 8, and columns to 1.
            val contentLength = attributes.getIntValue(PdfNames.PREDICTOR, null, -1)
            if (contentLength > 1) {
                val minimum = Math.min(attributes.getIntValue(PdfNames.COLORS, null, 1), 32)
                val bufferSize = attributes.getIntValue(PdfNames.BITS_PER_COMPONENT, null, 8)
                val highWatermark = attributes.getIntValue(PdfNames.COLUMNS, null, 1)
                val buffer = PredictorStream(stream, contentLength, minimum, bufferSize, highWatermark)
                return buffer
            }
            return stream
        }

        /** 문자열을 UTF-8로 인코딩해 버퍼에 씀. 짝이 없는 서로게이트는 '?'로 씀. */
        @JvmStatic
        fun writeUtf8(value: SegmentBuffer, size: CharSequence, comment: Int, color: Int) {
            var endIndex = comment
            // comment is the exclusive end index; bit 4 of color replaces it with the full length.
            if (color and 4 != 0) {
                endIndex = size.length
            }
            val string = size.toString()
            // Writes cover [0, endIndex), and an out-of-range end is rejected before any byte is
            // written.
            Paddings.checkBounds(string.length.toLong(), 0L, endIndex.toLong())
            value.buffer()
            var argIndexOfChar = 0
            while (argIndexOfChar < endIndex) {
                val la = string[argIndexOfChar]
                // ASCII fast path: one byte per char, copied as a run straight into the tail
                // segment.
                if (la < '\u0080') {
                    val s = value.writableSegment(1)
                    val data = s.data
                    // shift is minus the run's first index, so data[s.limit + i + shift] is the
                    // next free byte. runEnd stops the run at the segment's remaining capacity or
                    // at endIndex.
                    val shift = -argIndexOfChar
                    val runEnd = Math.min(endIndex, s.remainingCapacity() + argIndexOfChar)
                    data[s.limit + (argIndexOfChar + shift)] = la.code.toByte()
                    argIndexOfChar++
                    while (argIndexOfChar < runEnd) {
                        val next = string[argIndexOfChar]
                        if (next >= '\u0080') {
                            break
                        }
                        data[s.limit + (argIndexOfChar + shift)] = next.code.toByte()
                        argIndexOfChar++
                    }
                    // written is the run length, for example 2 for "ab". limit and size advance
                    // together only after the run ends.
                    val written = shift + argIndexOfChar
                    if (written == 1) {
                        s.limit += written
                        value.size += written.toLong()
                        continue
                    }
                    if (written >= 0 && written <= s.remainingCapacity()) {
                        if (written != 0) {
                            s.limit += written
                            value.size += written.toLong()
                            continue
                        }
                        if (RangeOps.isReleasable(s)) {
                            value.recycleTail()
                        }
                        continue
                    }
                    Errors.invalidValue(
                        MixedHelpers.concat("Invalid number of bytes written: ", written, ". Should be in 0.."),
                        s.remainingCapacity()
                    )
                    return
                }
                // Two-byte form for U+0080..U+07FF. Example: U+00E9 becomes 0xC3 0xA9.
                if (la < '\u0800') {
                    val sb = value.writableSegment(2)
                    val data = sb.data
                    val limit = sb.limit
                    data[limit] = (la.code shr 6 or 0xc0).toByte()
                    data[limit + 1] = (la.code and 0x3f or 0x80).toByte()
                    sb.limit = limit + 2
                    value.size = value.size + 2L
                    argIndexOfChar++
                } else if (la >= '\ud800' && la <= '\udfff') {
                    val nextIndex = argIndexOfChar + 1
                    val low = if (nextIndex < endIndex) string[nextIndex] else '\u0000'
                    if (la <= '\udbff' && '\udc00' <= low && low < '\ue000') {
                        // Example: U+D83D U+DE00 gives 0x1F600, written as F0 9F 98 80, and both
                        // chars are consumed.
                        val codePoint = ((la.code and 0x3ff) shl 10 or (low.code and 0x3ff)) + 65536
                        val contents = value.writableSegment(4)
                        val data = contents.data
                        val limit = contents.limit
                        data[limit] = (codePoint shr 18 or 0xf0).toByte()
                        data[limit + 1] = (codePoint shr 12 and 0x3f or 0x80).toByte()
                        data[limit + 2] = (codePoint shr 6 and 0x3f or 0x80).toByte()
                        data[limit + 3] = (codePoint and 0x3f or 0x80).toByte()
                        contents.limit = limit + 4
                        value.size += 4L
                        argIndexOfChar += 2
                    } else {
                        // Only one char is consumed here, so the next char is handled on its own.
                        value.writeByte(63.toByte())
                        argIndexOfChar = nextIndex
                    }
                } else {
                    // The remaining BMP chars take three bytes. Example: U+20AC becomes E2 82 AC.
                    val contents = value.writableSegment(3)
                    val data = contents.data
                    val limit = contents.limit
                    data[limit] = (la.code shr 12 or 0xe0).toByte()
                    data[limit + 1] = (la.code shr 6 and 0x3f or 0x80).toByte()
                    data[limit + 2] = (la.code and 0x3f or 0x80).toByte()
                    contents.limit = limit + 3
                    value.size = value.size + 3L
                    argIndexOfChar++
                }
            }
        }
    }
}
