/*
 * Finds and presses Compose nodes by reading semantics trees straight from the view hierarchy,
 * with no Compose test rule: nodes are gathered from every Compose root under a view, matched by
 * their Text property or by the texts of their children, and pressed by invoking their OnClick
 * action, after which the main looper is idled so the press's effects run.
 */
package app.ui.dialogs2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Every semantics node of the Compose views under [root], in tree order (the screen and dialog tests read and tap them). */
fun semanticsNodes(root: View): List<SemanticsNode> {
    val found = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        found += node
        node.children.forEach(::walk)
    }
    fun find(view: View) {
        // The unmerged tree is walked, so each text stays on its own node instead of being merged
        // into its clickable parent; button relies on this when it matches a child's text.
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        // Views are searched depth first, so a Compose root nested inside other views is still
        // found.
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
    }
    find(root)
    return found
}

/** Every semantics node of the latest dialog's window. */
fun latestDialogNodes() = semanticsNodes(ShadowDialog.getLatestDialog().window!!.decorView)

/**
 * Several texts are joined with the default comma-and-space separator; a node with no Text gives
 * an empty string.
 */
fun nodeText(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

/** Each text the nodes show, one entry a text. */
fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

/** The texts of the node and of all below it. */
fun textsUnder(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

/** The clickable nodes that hold [label] somewhere below them, in tree order. */
fun List<SemanticsNode>.clickablesWith(label: String) =
    filter { it.config.getOrNull(SemanticsActions.OnClick) != null && label in textsUnder(it) }

/** The first clickable node with a child that shows [label]: a button, found by its text. */
fun List<SemanticsNode>.button(label: String) =
    first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> nodeText(c) == label } }

fun SemanticsNode.click() {
    // Throws when the node has no OnClick action or its action is null.
    config[SemanticsActions.OnClick].action!!.invoke()
}

/** Taps the latest dialog's button that shows [label] and runs what the tap set off. */
fun clickDialogButton(label: String) {
    latestDialogNodes().button(label).click()
    shadowOf(Looper.getMainLooper()).idle()
}
