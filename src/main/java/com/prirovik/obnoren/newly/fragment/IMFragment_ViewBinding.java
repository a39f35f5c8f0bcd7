/*
 * Binds IMFragment's imported ConversationLayout and a LinearLayout field named not from an
 * inflated layout, with no click handling, and clears both in unbind.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public class IMFragment_ViewBinding implements Unbinder {
    private IMFragment target;

    public IMFragment_ViewBinding(IMFragment target, View source) {
        this.target = target;

        // The field name differs from the id: the layout id is conversation_layout, while the
        // field is mConversationLayout. Any error message names the field.
        target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
        target.not = Utils.findRequiredViewAsType(source, R.id.not, "field 'not'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IMFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConversationLayout = null;
        target.not = null;
    }
}
