/*
 * Callback for an item tap, given the tapped view and its position.
 */
package com.nornevel.huizhongexam.widget.horizontalrecycle;

import android.view.View;

public interface AutoAdjustItemClickListener {
	void onItemClick(View view, int position);
}
