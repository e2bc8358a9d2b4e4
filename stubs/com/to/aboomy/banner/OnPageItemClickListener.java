// Stand-in for the Banner library (com.to.aboomy): a tap on a banner page.
package com.to.aboomy.banner;

import android.view.View;

public interface OnPageItemClickListener {
    void onPageItemClick(View view, int position);
}
