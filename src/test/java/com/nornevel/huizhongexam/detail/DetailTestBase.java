package com.nornevel.huizhongexam.detail;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActSubjectDetailAct;

/** Opens the course detail as the search and main screens do. */
abstract class DetailTestBase extends AppTestBase {

    /** The detail of course id, with its lessons listed. */
    ActSubjectDetailAct openDetail(String id, int type, int isvip) {
        ActSubjectDetailAct act = open(ActSubjectDetailAct.class,
                new Intent().putExtra("id", id).putExtra("type", type).putExtra("isvip", isvip));
        // The loading view stands in the place of the whole layout until the detail arrives.
        waitFor("lessons", () -> act.findViewById(R.id.grid_view) != null
                && ((RecyclerView) act.findViewById(R.id.grid_view)).getChildCount() > 0);
        return act;
    }

    static View row(ActSubjectDetailAct act, int position) {
        return ((RecyclerView) act.findViewById(R.id.grid_view)).findViewHolderForAdapterPosition(position).itemView;
    }
}
