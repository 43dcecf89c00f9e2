/*
 * Stand-in for the ExpandableTextView library, which no registry serves: a long text shows its
 * beginning with 全文, and a tap shows it all (收起 folds it again).
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int FOLDED_LENGTH = 60;
    private String content = "";
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        show();
    }

    private void show() {
        if (content.length() <= FOLDED_LENGTH) {
            setText(content);
        } else {
            setText(expanded ? content + " 收起" : content.substring(0, FOLDED_LENGTH) + "… 全文");
        }
    }
}
