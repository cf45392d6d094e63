package app.ui.dialogs2

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog

/** Every semantics node of the latest dialog's window, in tree order (the dialog tests read and tap them). */
fun latestDialogNodes(): List<SemanticsNode> {
    val found = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        found += node
        node.children.forEach(::walk)
    }
    fun find(view: View) {
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
    }
    find(ShadowDialog.getLatestDialog().window!!.decorView)
    return found
}

fun nodeText(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
