/*
 * Group node of a vector drawing tree: it owns child nodes, an optional transform built from
 * pivot, rotation, scale and translation, and an optional clip path, and draws its children inside
 * both. dispatch rebuilds the matrix and clip path only when dirtyMatrix or dirty is set, reusing
 * the same objects. insertChild tracks in tint and canMerge whether all children share one solid
 * color, and hands each child invalidateCallback as its handler.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class VGroup extends Listenable {
    public Path clipPath;
    public boolean dirty;
    public boolean dirtyMatrix;
    public Function1 invalidator;
    public List clipPathNodes = EmptyListKt.EMPTY;
    public final ArrayList children = new ArrayList();
    public boolean canMerge = true;
    /**
     * tint holds the common color so far; canMerge turns false as soon as children disagree, and
     * nothing shown sets it back.
     */
    public long tint = ColorComponents.UNSPECIFIED;
    public String name = "";
    public float rotation = 0.0f;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float[] matrix = null;
    public final TaskDispatcher invalidateCallback = new TaskDispatcher((byte) 4, this);

    public VGroup() {
        int i = DefaultsHolder.VALUE;
        // Both flags start true so the first dispatch builds the matrix and clip path.
        this.dirty = true;
        this.dirtyMatrix = true;
    }

    @Override // unnamed.Listenable
    public final void dispatch(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        boolean matrixDirty = this.dirtyMatrix;
        float[] matrix = this.matrix;
        int i = 0;
        // Steps compose translate(translation + pivot), rotate, scale, then translate(-pivot), so
        // rotation and scaling happen about the pivot. Example: pivot (10, 10), scale 2 and no
        // rotation or translation leave the point (10, 10) where it is.
        if (matrixDirty) {
            if (matrix == null) {
                matrix = MatrixUtils.create();
                this.matrix = matrix;
            } else {
                MatrixUtils.reset(matrix);
            }
            float pivotX = this.pivotX;
            float translationX = this.translationX;
            float pivotY = this.pivotY;
            float translationY = this.translationY;
            MatrixUtils.translate(matrix, translationX + pivotX, translationY + pivotY);
            MatrixUtils.rotate(matrix, this.rotation);
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            // Entries 0–3 are multiplied by scaleX and 4–7 by scaleY; entries 8–11 times 1.0f are
            // unchanged, and arrays shorter than 16 skip scaling.
            if (matrix.length >= 16) {
                matrix[0] = matrix[0] * scaleX;
                matrix[1] = matrix[1] * scaleX;
                matrix[2] = matrix[2] * scaleX;
                matrix[3] = matrix[3] * scaleX;
                matrix[4] = matrix[4] * scaleY;
                matrix[5] = matrix[5] * scaleY;
                matrix[6] = matrix[6] * scaleY;
                matrix[7] = matrix[7] * scaleY;
                matrix[8] = matrix[8] * 1.0f;
                matrix[9] = matrix[9] * 1.0f;
                matrix[10] = matrix[10] * 1.0f;
                matrix[11] = matrix[11] * 1.0f;
            }
            MatrixUtils.translate(matrix, -this.pivotX, -this.pivotY);
            this.dirtyMatrix = false;
        }
        if (this.dirty) {
            // An empty clipPathNodes list leaves any old clip path untouched, and dirty is cleared
            // either way; drawing then skips the clip.
            if (!this.clipPathNodes.isEmpty()) {
                Path clipPath = this.clipPath;
                if (clipPath == null) {
                    clipPath = ClipPathFactory.create();
                    this.clipPath = clipPath;
                }
                MathClamp.applyClipPath(this.clipPathNodes, clipPath);
            }
            this.dirty = false;
        }
        DrawContext taggedHolder = drawScope.getDrawContext();
        long size = VectorDrawing.getSize(taggedHolder);
        // Canvas is saved before the try and restoreCanvas runs in finally with the size read
        // beforehand, so it still runs when a child throws.
        taggedHolder.getCanvas().save();
        try {
            DrawTransform inner = taggedHolder.getTransform();
            if (matrix != null) {
                VectorDrawing.transform(inner, matrix);
            }
            Path clipPath = this.clipPath;
            if (!this.clipPathNodes.isEmpty() && clipPath != null) {
                VectorDrawing.clipPath(inner, clipPath);
            }
            ArrayList arrayList = this.children;
            int childCount = arrayList.size();
            while (i < childCount) {
                ((Listenable) arrayList.get(i)).dispatch(drawScope);
                i++;
            }
        } finally {
            DbUtils.restoreCanvas(taggedHolder, size);
        }
    }

    @Override // unnamed.Listenable
    public final Function1 getHandler() {
        return this.invalidator;
    }

    /**
     * An index inside the list replaces the child there; any larger index appends. Example: with 2
     * children, i = 5 places the new child at position 2.
     */
    public final void insertChild(int i, Listenable listenable) {
        ArrayList arrayList = this.children;
        if (i < arrayList.size()) {
            arrayList.set(i, listenable);
        } else {
            arrayList.add(listenable);
        }
        mergeChildTint(listenable);
        listenable.setHandler(this.invalidateCallback);
        notifyHandler();
    }

    /**
     * Folds a ColorNode's fill then stroke, or a child group's merged tint, into tint; a non-solid
     * brush or a child group that cannot merge disables merging here. Other node kinds leave tint
     * alone.
     */
    public final void mergeChildTint(Listenable listenable) {
        if (listenable instanceof ColorNode) {
            ColorNode colorNode = (ColorNode) listenable;
            Brush paint = colorNode.fillPaint;
            if (this.canMerge && paint != null) {
                if (paint instanceof SolidColor) {
                    mergeTint(VectorDrawing.colorOf((SolidColor) paint));
                } else {
                    this.canMerge = false;
                    this.tint = ColorComponents.UNSPECIFIED;
                }
            }
            Brush paint2 = colorNode.strokePaint;
            if (!this.canMerge || paint2 == null) {
                return;
            }
            if (paint2 instanceof SolidColor) {
                mergeTint(VectorDrawing.colorOf((SolidColor) paint2));
                return;
            } else {
                this.canMerge = false;
                this.tint = ColorComponents.UNSPECIFIED;
                return;
            }
        }
        if (listenable instanceof VGroup) {
            VGroup vGroup = (VGroup) listenable;
            if (vGroup.canMerge && this.canMerge) {
                mergeTint(vGroup.tint);
                return;
            } else {
                this.canMerge = false;
                this.tint = ColorComponents.UNSPECIFIED;
                return;
            }
        }
    }

    /**
     * A color equal to 16L is skipped, and a current tint of 16L is simply replaced by the
     * incoming color.
     */
    public final void mergeTint(long j) {
        if (!this.canMerge || j == 16L) {
            return;
        }
        long j2 = this.tint;
        if (j2 != 16L) {
            int i = DefaultsHolder.VALUE;
            // Only channel1 to channel3 are compared; a difference elsewhere in the packed values
            // keeps the merge going.
            if (ColorComponents.channel1(j2) == ColorComponents.channel1(j) && ColorComponents.channel2(j2) == ColorComponents.channel2(j) && ColorComponents.channel3(j2) == ColorComponents.channel3(j)) {
                return;
            }
            this.canMerge = false;
            this.tint = ColorComponents.UNSPECIFIED;
            return;
        }
        this.tint = j;
    }

    @Override // unnamed.Listenable
    public final void setHandler(TaskDispatcher listener) {
        this.invalidator = listener;
    }

    /**
     * Prints the name, then for each child a tab, its text and a newline, so the first child
     * follows the name on the same line.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Listenable listenable = (Listenable) arrayList.get(i);
            sb.append("\t");
            sb.append(listenable.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
