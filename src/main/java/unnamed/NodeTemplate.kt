/*
 * Turns a tree of nodes into one string: a resolved call looks up a string resource and fills it
 * with its arguments, resolving any nested node first; a literal block gives its text; a join
 * block joins its children with a separator. evaluate walks the tree from a coroutine, render
 * during composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

abstract class NodeTemplate {

    suspend fun evaluate(): String = when (this) {
        is ResolvedCall -> {
            getString(callId, *arguments.map { if (it is NodeTemplate) it.evaluate() else it }.toTypedArray())
        }
        is LiteralBlock -> text
        is JoinBlock -> {
            items.map { it.evaluate() }.joinToString(separator)
        }
        else -> throw NoWhenBranchMatchedException()
    }

    @Composable
    fun render(): String = when (this) {
        is ResolvedCall -> {
            stringResource(callId, *arguments.map { if (it is NodeTemplate) it.render() else it }.toTypedArray())
        }
        is LiteralBlock -> text
        is JoinBlock -> {
            items.map { it.render() }.joinToString(separator)
        }
        else -> throw NoWhenBranchMatchedException()
    }

}
