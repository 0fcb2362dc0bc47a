/*
 * Types two keys on the search keypad, then clicks delete and clear, checking the editor text
 * after each step to show that the binding's listeners reach the screen.
 */
package com.nornevel.huizhongexam.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActSearchResultAct;

import org.junit.Test;

/** A hand-written binding's click listener reaches the views its Impl wires. */
public class BindingClickTest extends AppTestBase {

    @Test
    public void searchDeleteAndClearReachTheScreen() {
        ActSearchResultAct act = open(ActSearchResultAct.class, new Intent().putExtra("type", 0));
        RecyclerView keys = act.findViewById(R.id.grid_view);
        TextView editor = act.findViewById(R.id.editor);
        // Waiting for position 1 ensures both keys used below are bound; positions 0 and 1 type A
        // and B.
        waitFor("the keypad", () -> keys.findViewHolderForAdapterPosition(1) != null);
        keys.findViewHolderForAdapterPosition(0).itemView.performClick();
        keys.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("AB", editor.getText().toString());

        // Delete drops the last character and clear empties the editor; both take effect at once,
        // with no wait.
        act.findViewById(R.id.delete).performClick();
        assertEquals("A", editor.getText().toString());
        act.findViewById(R.id.clear).performClick();
        assertEquals("", editor.getText().toString());
    }
}
