/*
 * Binds a DabanLineFragment's widgets from an inflated layout using Butter Knife helpers and sends
 * every clickable one to the fragment's single onClick(View) method. The constructor looks up each
 * view by id and assigns 13 fragment fields; for the seven click targets it also keeps the view in
 * a private field so that unbind can detach its listener later. unbind may run only once, and
 * afterwards the fragment's fields and this object's view references are all null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DabanLineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled in; unbind sets it to null and uses that null to detect a second
     * call.
     */
    private DabanLineFragment target;

    /**
     * These views are kept only so unbind can remove their listeners. For the four views bound
     * only to 'onClick' (ivChange, tvJpzxMore, tvTjMore, llSearch), these fields are the only
     * references this class holds.
     */
    private View view2131297286;
    private View view2131297284;
    private View view2131296631;
    private View view2131297500;
    private View view2131297632;
    private View view2131297634;
    private View view2131296529;

    /**
     * source must contain every id used below. A missing id or a view of the wrong class makes the
     * helper throw IllegalStateException, with a message built from the quoted field or method
     * text. Construction then stops part-way, with some fields already set.
     */
    public DabanLineFragment_ViewBinding(final DabanLineFragment target, View source) {
        this.target = target;

        target.vpSLine = Utils.findRequiredViewAsType(source, R.id.vpSLine, "field 'vpSLine'", ViewPager.class);
        target.miSLine = Utils.findRequiredViewAsType(source, R.id.miSLine, "field 'miSLine'", MagicIndicator.class);
        target.vpTLine = Utils.findRequiredViewAsType(source, R.id.vpTLine, "field 'vpTLine'", ViewPager.class);
        target.miTLine = Utils.findRequiredViewAsType(source, R.id.miTLine, "field 'miTLine'", MagicIndicator.class);
        target.tvOriginCity = Utils.findRequiredViewAsType(source, R.id.tvOriginCity, "field 'tvOriginCity'", TextView.class);
        target.tvDestCity = Utils.findRequiredViewAsType(source, R.id.tvDestCity, "field 'tvDestCity'", TextView.class);
        View view;
        // A view that is both a field and a click target is found untyped first and then cast. The
        // same View instance serves as the field, the listener host and the kept reference.
        view = Utils.findRequiredView(source, R.id.llOriginCity, "field 'llOriginCity' and method 'onClick'");
        target.llOriginCity = Utils.castView(view, R.id.llOriginCity, "field 'llOriginCity'", LinearLayout.class);
        view2131297286 = view;
        // The anonymous listener holds the final target parameter, so the view keeps a path to the
        // fragment until unbind clears the listener. DebouncingOnClickListener filters rapid
        // repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven click targets share this one method, so the fragment has to tell them
                // apart by the passed view, for example by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llDestCity, "field 'llDestCity' and method 'onClick'");
        target.llDestCity = Utils.castView(view, R.id.llDestCity, "field 'llDestCity'", LinearLayout.class);
        view2131297284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two RelativeLayout containers are plain lookups and get no listener.
        target.rlJptjEmpty = Utils.findRequiredViewAsType(source, R.id.rlJptjEmpty, "field 'rlJptjEmpty'", RelativeLayout.class);
        target.rlTEmpty = Utils.findRequiredViewAsType(source, R.id.rlTEmpty, "field 'rlTEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.llCoupon, "field 'llCoupon' and method 'onClick'");
        target.llCoupon = Utils.castView(view, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
        view2131296631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tvCouponNum, "field 'tvCouponNum'", TextView.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tvCouponMoney, "field 'tvCouponMoney'", TextView.class);
        // This view and the three after it are click targets only, so no fragment field is
        // assigned.
        view = Utils.findRequiredView(source, R.id.ivChange, "method 'onClick'");
        view2131297500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvJpzxMore, "method 'onClick'");
        view2131297632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTjMore, "method 'onClick'");
        view2131297634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
        view2131296529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DabanLineFragment target = this.target;
        // A second call throws instead of doing nothing. Clearing this.target before anything else
        // is what marks the binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 13 fields are nulled, so the fragment keeps no references to the bound views.
        target.vpSLine = null;
        target.miSLine = null;
        target.vpTLine = null;
        target.miTLine = null;
        target.tvOriginCity = null;
        target.tvDestCity = null;
        target.llOriginCity = null;
        target.llDestCity = null;
        target.rlJptjEmpty = null;
        target.rlTEmpty = null;
        target.llCoupon = null;
        target.tvCouponNum = null;
        target.tvCouponMoney = null;

        // Setting each listener to null removes the captured fragment reference from the view.
        // None of these fields can be null here, because the constructor either set all seven or
        // threw.
        view2131297286.setOnClickListener(null);
        view2131297286 = null;
        view2131297284.setOnClickListener(null);
        view2131297284 = null;
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131297500.setOnClickListener(null);
        view2131297500 = null;
        view2131297632.setOnClickListener(null);
        view2131297632 = null;
        view2131297634.setOnClickListener(null);
        view2131297634 = null;
        view2131296529.setOnClickListener(null);
        view2131296529 = null;
    }
}
