package unnamed

import kotlin.jvm.internal.ClassBasedDeclarationContainer

/** The Java class behind a Kotlin declaration container (ClassBasedDeclarationContainer.jClass). */
fun ClassBasedDeclarationContainer.getJClass(): Class<*> = jClass
