package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * kotlin-reflect's descriptor Modality under the copied renderer's name; real maps each to the
 * library's constant.
 */
public enum ModalityKind {
    FINAL(Modality.FINAL),
    SEALED(Modality.SEALED),
    OPEN(Modality.OPEN),
    ABSTRACT(Modality.ABSTRACT);

    public final Modality real;

    ModalityKind(Modality real) {
        this.real = real;
    }

    public static ModalityKind of(Modality modality) {
        return modality == null ? null : valueOf(modality.name());
    }
}
