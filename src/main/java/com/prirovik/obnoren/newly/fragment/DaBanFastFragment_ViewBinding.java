/*
 * Binds a DaBanFastFragment to its inflated layout. The constructor looks up views in source by
 * resource id and stores seven of them in the fragment's fields. It also attaches a debouncing
 * click listener to twelve views, each of which forwards the click to target.onClick. Every
 * clickable view is kept in a view7f09... field so that unbind can detach its listener. The
 * constructor must run first, and unbind may run only once: a second call throws, and afterwards
 * the fragment's bound fields are null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.EditTextWithDel;
import com.prirovik.obnoren.R;
import com.youth.banner.Banner;

public class DaBanFastFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private DaBanFastFragment target;

    /**
     * There is one field per clickable view, holding the exact View that got a listener. unbind
     * can then clear it, even for the eight click-only views that have no matching field on the
     * fragment.
     */
    private View view7f090842;
    private View view7f09029e;
    private View view7f09014c;
    private View view7f090b6e;
    private View view7f090db9;
    private View view7f090843;
    private View view7f09029f;
    private View view7f09014d;
    private View view7f090f4e;
    private View view7f090889;
    private View view7f090a11;
    private View view7f09052f;

    public DaBanFastFragment_ViewBinding(final DaBanFastFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is absent from source or the view is not the requested class. A layout missing any of
        // these ids therefore fails here, not later through a null field.
        target.dabanbannerbg = Utils.findRequiredViewAsType(source, R.id.dabanbannerbg, "field 'dabanbannerbg'", Banner.class);
        View view;
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast. The same instance is stored on the fragment, kept for unbind and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.origincity, "field 'origincity' and method 'onClick'");
        target.origincity = Utils.castView(view, R.id.origincity, "field 'origincity'", TextView.class);
        view7f090842 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve listeners call the same target.onClick, which must tell the source
                // views apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.destcity, "field 'destcity' and method 'onClick'");
        target.destcity = Utils.castView(view, R.id.destcity, "field 'destcity'", TextView.class);
        view7f09029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // phone and customers are bound without listeners, because their ids are not click targets
        // in this binding.
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.carttype, "field 'carttype' and method 'onClick'");
        target.carttype = Utils.castView(view, R.id.carttype, "field 'carttype'", TextView.class);
        view7f09014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.customers = Utils.findRequiredViewAsType(source, R.id.customers, "field 'customers'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBeizhu, "field 'tvBeizhu' and method 'onClick'");
        target.tvBeizhu = Utils.castView(view, R.id.tvBeizhu, "field 'tvBeizhu'", TextView.class);
        view7f090b6e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_ok and the views after it are click-only: they must exist in the layout but are not
        // stored on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        view7f090db9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.origincity_ll, "method 'onClick'");
        view7f090843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.destcity_ll, "method 'onClick'");
        view7f09029f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.carttype_ll, "method 'onClick'");
        view7f09014d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weixinview, "method 'onClick'");
        view7f090f4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phoneview, "method 'onClick'");
        view7f090889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service, "method 'onClick'");
        view7f090a11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
        view7f09052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DaBanFastFragment target = this.target;
        // The first call nulls this.target, so any later call throws instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view tree.
        target.dabanbannerbg = null;
        target.origincity = null;
        target.destcity = null;
        target.phone = null;
        target.carttype = null;
        target.customers = null;
        target.tvBeizhu = null;

        // Removing each listener breaks the chain from View to listener to fragment; only then is
        // the stored View released.
        view7f090842.setOnClickListener(null);
        view7f090842 = null;
        view7f09029e.setOnClickListener(null);
        view7f09029e = null;
        view7f09014c.setOnClickListener(null);
        view7f09014c = null;
        view7f090b6e.setOnClickListener(null);
        view7f090b6e = null;
        view7f090db9.setOnClickListener(null);
        view7f090db9 = null;
        view7f090843.setOnClickListener(null);
        view7f090843 = null;
        view7f09029f.setOnClickListener(null);
        view7f09029f = null;
        view7f09014d.setOnClickListener(null);
        view7f09014d = null;
        view7f090f4e.setOnClickListener(null);
        view7f090f4e = null;
        view7f090889.setOnClickListener(null);
        view7f090889 = null;
        view7f090a11.setOnClickListener(null);
        view7f090a11 = null;
        view7f09052f.setOnClickListener(null);
        view7f09052f = null;
    }
}
