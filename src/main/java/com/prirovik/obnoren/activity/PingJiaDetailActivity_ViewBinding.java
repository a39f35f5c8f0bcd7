/*
 * Connects PingJiaDetailActivity's view fields to the views in its layout. A constructor looks up
 * every id under a root view and assigns the result straight into the activity's fields, and
 * unbind later clears them. Binding must happen before the activity reads any of those fields, and
 * unbind may run only once per binding object.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalriza.common.widget.Stars;
import com.prirovik.obnoren.R;

public class PingJiaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private PingJiaDetailActivity target;

  public PingJiaDetailActivity_ViewBinding(PingJiaDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaDetailActivity_ViewBinding(PingJiaDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name is used in that message. Fields are assigned directly, so they must not be
    // private in the activity.
    target.ivManyi = Utils.findRequiredViewAsType(source, R.id.ivManyi, "field 'ivManyi'", ImageView.class);
    target.tvManyi = Utils.findRequiredViewAsType(source, R.id.tvManyi, "field 'tvManyi'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tvOrderno, "field 'tvOrderno'", TextView.class);
    target.tvOriginProvince = Utils.findRequiredViewAsType(source, R.id.tvOriginProvince, "field 'tvOriginProvince'", TextView.class);
    target.tvOriginDistrict = Utils.findRequiredViewAsType(source, R.id.tvOriginDistrict, "field 'tvOriginDistrict'", TextView.class);
    target.tvDestinationProvince = Utils.findRequiredViewAsType(source, R.id.tvDestinationProvince, "field 'tvDestinationProvince'", TextView.class);
    target.tvDestinationDistrict = Utils.findRequiredViewAsType(source, R.id.tvDestinationDistrict, "field 'tvDestinationDistrict'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tvDriver, "field 'tvDriver'", TextView.class);
    target.tvOccurTime = Utils.findRequiredViewAsType(source, R.id.tvOccurTime, "field 'tvOccurTime'", TextView.class);
    target.tvSatisfaction = Utils.findRequiredViewAsType(source, R.id.tvSatisfaction, "field 'tvSatisfaction'", TextView.class);
    target.stars1 = Utils.findRequiredViewAsType(source, R.id.stars1, "field 'stars1'", Stars.class);
    target.stars2 = Utils.findRequiredViewAsType(source, R.id.stars2, "field 'stars2'", Stars.class);
    target.stars3 = Utils.findRequiredViewAsType(source, R.id.stars3, "field 'stars3'", Stars.class);
    target.ivAnonStatus = Utils.findRequiredViewAsType(source, R.id.ivAnonStatus, "field 'ivAnonStatus'", ImageView.class);
    target.llManyi = Utils.findRequiredViewAsType(source, R.id.llManyi, "field 'llManyi'", LinearLayout.class);
    target.llPingjiaStatus = Utils.findRequiredViewAsType(source, R.id.llPingjiaStatus, "field 'llPingjiaStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PingJiaDetailActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; any code that reads them
    // afterwards gets null.
    target.ivManyi = null;
    target.tvManyi = null;
    target.tvContent = null;
    target.tvOrderno = null;
    target.tvOriginProvince = null;
    target.tvOriginDistrict = null;
    target.tvDestinationProvince = null;
    target.tvDestinationDistrict = null;
    target.tvDistance = null;
    target.tvDriver = null;
    target.tvOccurTime = null;
    target.tvSatisfaction = null;
    target.stars1 = null;
    target.stars2 = null;
    target.stars3 = null;
    target.ivAnonStatus = null;
    target.llManyi = null;
    target.llPingjiaStatus = null;
  }
}
