/*
 * Flattens a view tree into text for assertions by walking the children depth first. It writes
 * each visible TextView's text followed by a newline. A view that is not VISIBLE is skipped
 * together with its whole subtree.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Reads what a screen or dialog shows. */
final class TestViews {

    private TestViews() {
    }

    static String textOf(Dialog dialog) {
        return textOf(dialog.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under view, one per line. */
    static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An INVISIBLE or GONE parent hides its children too, so they are not read even if they
        // are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // An empty TextView still adds a newline, which is why expected row texts can end in a
            // blank line.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
